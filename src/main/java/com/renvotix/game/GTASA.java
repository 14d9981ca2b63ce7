package com.renvotix.game;

import android.os.Bundle;

import com.nvidia.devtech.NvEventQueueActivity;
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

    // casino: the engine drives the five games through these
    public AppleManager mAppleManager;
    public BinaryManager mBinaryManager;
    public JackpotManager mJackpotManager;
    public RouletteManager mRouletteManager;
    public WheelManager mWheelManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // casino
        mAppleManager = new AppleManager(this);
        mBinaryManager = new BinaryManager(this);
        mJackpotManager = new JackpotManager(this);
        mRouletteManager = new RouletteManager(this);
        mWheelManager = new WheelManager(this);
    }
}
