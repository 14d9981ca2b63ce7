package com.renvotix.game;

import android.os.Bundle;

import com.nvidia.devtech.NvEventQueueActivity;

/**
 * The game's activity: loads the engine and creates the overlays it drives.
 */
public class GTASA extends NvEventQueueActivity {

    static {
        System.loadLibrary("GTASA");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
