package com.renvotix.engine;

import com.renvotix.game.ui.casino.BinaryManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of the binary (higher or lower) game: records each call of BinaryManager's native methods.
 */
@Implements(BinaryManager.class)
public class ShadowBinaryManager {

    @Implementation
    protected void close() {
        EngineRecord.record("close");
    }

    @Implementation
    protected void selectArrow(boolean up) {
        EngineRecord.record("selectArrow", up);
    }

    @Implementation
    protected void stopBet() {
        EngineRecord.record("stopBet");
    }

    @Implementation
    protected void startBet(int bid) {
        EngineRecord.record("startBet", bid);
    }
}
