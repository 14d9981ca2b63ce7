package com.renvotix.game;

import android.os.Bundle;

import com.nvidia.devtech.NvEventQueueActivity;
import com.renvotix.game.ui.inventory.Inventory;
import com.renvotix.game.ui.inventory.InventoryTrade;
import com.renvotix.game.ui.inventory.InventoryUniversal;
import com.renvotix.game.ui.Notifications;
import com.renvotix.game.ui.SelectServer;
import com.renvotix.game.ui.hud.Hud;
import com.renvotix.game.ui.speedometr.Speedometr;
import com.renvotix.game.ui.casino.AppleManager;
import com.renvotix.game.ui.casino.BinaryManager;
import com.renvotix.game.ui.casino.JackpotManager;
import com.renvotix.game.ui.casino.RouletteManager;
import com.renvotix.game.ui.casino.WheelManager;

/**
 * The game's activity: loads the engine and creates the overlays it drives.
 */
public class GTASA extends NvEventQueueActivity {

    static {
        System.loadLibrary("GTASA");
    }

    // Inventories: the engine reaches them through these fields.
    public Inventory mInventory;
    public InventoryUniversal mInventoryUniversal;
    public InventoryTrade mInventoryTrade;
    // HUD, speedometer, notifications, server choice, HUD settings
    public Hud mHud;
    public Speedometr mSpeedometr;
    public Notifications mNotifications;
    public SelectServer mSelectServer;
    public DialogClientSettingsFPSFragment mSettingsFpsFragment;
    // casino: the engine drives the five games through these
    public AppleManager mAppleManager;
    public BinaryManager mBinaryManager;
    public JackpotManager mJackpotManager;
    public RouletteManager mRouletteManager;
    public WheelManager mWheelManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inventories
        mInventory = new Inventory(this);
        mInventoryUniversal = new InventoryUniversal(this);
        mInventoryTrade = new InventoryTrade(this);
        // HUD, speedometer, notifications, server choice, HUD settings: the layouts the overlays
        // look up in the screen go into the UI layer first, bottom to top; spawn choice, fishing
        // and the metal detector stay hidden there until the engine creates them.
        getLayoutInflater().inflate(R.layout.speedometr, mRenderMoreViews, true);
        mHud = new Hud(this);
        mRenderMoreViews.addView(mHud.getInputLayout());
        for (int layout : new int[]{R.layout.fishing, R.layout.metal_detector, R.layout.notifications,
                R.layout.select_spawn, R.layout.select_server}) {
            getLayoutInflater().inflate(layout, mRenderMoreViews, true);
        }
        mSpeedometr = new Speedometr(this);
        mNotifications = new Notifications(this);
        mSelectServer = new SelectServer(this);
        mSettingsFpsFragment = DialogClientSettingsFPSFragment.createInstance(null).setRoot(getFrontUILayout());
        // casino
        mAppleManager = new AppleManager(this);
        mBinaryManager = new BinaryManager(this);
        mJackpotManager = new JackpotManager(this);
        mRouletteManager = new RouletteManager(this);
        mWheelManager = new WheelManager(this);
    }

    /** The engine opens the HUD settings over the game, in the front layer. */
    public void showHudSettings() {
        getSupportFragmentManager().beginTransaction().add(R.id.front_ui_layout, mSettingsFpsFragment).commit();
    }

    /** The engine closes the HUD settings. */
    public void hideHudSettings() {
        getSupportFragmentManager().beginTransaction().remove(mSettingsFpsFragment).commit();
    }
}
