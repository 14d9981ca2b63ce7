package com.renvotix.engine;

import com.renvotix.game.ui.casino.AppleManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of the apple game: records each call of AppleManager's native methods.
 */
@Implements(AppleManager.class)
public class ShadowAppleManager {

    @Implementation
    protected void startBet(int bid) {
        EngineRecord.record("startBet", bid);
    }

    @Implementation
    protected void stopBet() {
        EngineRecord.record("stopBet");
    }

    @Implementation
    protected void selectApple(int row, int item) {
        EngineRecord.record("selectApple", row, item);
    }

    @Implementation
    protected void close() {
        EngineRecord.record("close");
    }
}
