package com.renvotix.engine;

import com.renvotix.game.ui.newbattlepass.NewBattlePassManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's implementation of NewBattlePassManager's native methods: records each
 * battle pass answer.
 */
@Implements(NewBattlePassManager.class)
public class ShadowNewBattlePassManager {

    @Implementation
    protected void SendResponse(int choice, int argument, int respVal) {
        EngineRecord.record("SendResponse", choice, argument, respVal);
    }

    @Implementation
    protected void HideResponse() {
        EngineRecord.record("HideResponse");
    }
}
