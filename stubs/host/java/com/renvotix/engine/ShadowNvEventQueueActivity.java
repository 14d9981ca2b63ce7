package com.renvotix.engine;

import com.nvidia.devtech.NvEventQueueActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stand-in for the engine's implementation of NvEventQueueActivity's native methods: records each
 * call; the HUD element getters answer the engine's defaults.
 */
@Implements(NvEventQueueActivity.class)
public class ShadowNvEventQueueActivity extends ShadowActivity {

    @Implementation
    protected void sendClick(String command) {
        EngineRecord.record("sendClick", command);
    }

    @Implementation
    protected void turnEngine() {
        EngineRecord.record("turnEngine");
    }

    @Implementation
    protected void onWeaponChanged() {
        EngineRecord.record("onWeaponChanged");
    }
}
