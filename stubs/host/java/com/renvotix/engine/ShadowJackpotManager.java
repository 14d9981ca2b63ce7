package com.renvotix.engine;

import com.renvotix.game.ui.casino.JackpotManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of the jackpot slot machine: records each call of JackpotManager's native methods.
 */
@Implements(JackpotManager.class)
public class ShadowJackpotManager {

    @Implementation
    protected void returnJackpotManager(int is_start, int bet) {
        EngineRecord.record("returnJackpotManager", is_start, bet);
    }
}
