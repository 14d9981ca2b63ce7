/*
 * Records Hud's native calls in EngineRecord instead of reaching the engine.
 */
package com.renvotix.engine;

import com.renvotix.game.ui.hud.Hud;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's implementation of Hud's native methods: records each call.
 */
@Implements(Hud.class)
public class ShadowHud {

    @Implementation
    protected void native_init() {
        EngineRecord.record("native_init");
    }

    @Implementation
    protected void sendClickSampButt(int sampButtId) {
        EngineRecord.record("sendClickSampButt", sampButtId);
    }

    @Implementation
    protected void setRadarSizes(float x, float y, float size) {
        EngineRecord.record("setRadarSizes", x, y, size);
    }
}
