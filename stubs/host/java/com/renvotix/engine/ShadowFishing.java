package com.renvotix.engine;

import com.renvotix.game.ui.Fishing;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's implementation of Fishing's native methods: records each call.
 */
@Implements(Fishing.class)
public class ShadowFishing {

    @Implementation
    protected void nativeSendButt(int clickId) {
        EngineRecord.record("nativeSendButt", clickId);
    }
}
