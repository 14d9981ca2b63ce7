package com.renvotix.engine;

import com.renvotix.game.ui.Detector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's implementation of Detector's native methods: records each call.
 */
@Implements(Detector.class)
public class ShadowDetector {

    @Implementation
    protected void nativeSendClick(int clickId) {
        EngineRecord.record("nativeSendClick", clickId);
    }
}
