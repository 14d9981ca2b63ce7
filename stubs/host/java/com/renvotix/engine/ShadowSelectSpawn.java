package com.renvotix.engine;

import com.renvotix.game.ui.SelectSpawn;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's implementation of SelectSpawn's native methods: records each call.
 */
@Implements(SelectSpawn.class)
public class ShadowSelectSpawn {

    @Implementation
    protected void nativeSendClick(int clickId) {
        EngineRecord.record("nativeSendClick", clickId);
    }
}
