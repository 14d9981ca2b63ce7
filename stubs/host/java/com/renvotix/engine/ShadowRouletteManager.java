package com.renvotix.engine;

import com.renvotix.game.ui.casino.RouletteManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of the roulette: records each call of RouletteManager's native methods.
 */
@Implements(RouletteManager.class)
public class ShadowRouletteManager {

    @Implementation
    protected void startBet(int bid, int type, int number) {
        EngineRecord.record("startBet", bid, type, number);
    }

    @Implementation
    protected void close() {
        EngineRecord.record("close");
    }
}
