package com.renvotix.game;

import android.os.Bundle;

import com.nvidia.devtech.NvEventQueueActivity;
import com.renvotix.game.ui.inventory.Inventory;
import com.renvotix.game.ui.inventory.InventoryTrade;
import com.renvotix.game.ui.inventory.InventoryUniversal;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inventories
        mInventory = new Inventory(this);
        mInventoryUniversal = new InventoryUniversal(this);
        mInventoryTrade = new InventoryTrade(this);
    }
}
