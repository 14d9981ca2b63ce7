package com.renvotix.engine;

import com.renvotix.game.ui.casino.WheelManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of the prize wheel: records each call of WheelManager's native methods.
 */
@Implements(WheelManager.class)
public class ShadowWheelManager {

    @Implementation
    protected void returnWheelManager(int is_start) {
        EngineRecord.record("returnWheelManager", is_start);
    }
}
