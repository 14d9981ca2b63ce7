package com.renvotix.engine;

import com.nvidia.devtech.NvEventQueueActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stand-in for the engine's implementation of NvEventQueueActivity's native methods: records each
 * call; the HUD element getters answer the engine's plain values: position {0, 0}, scale
 * {100, 100}.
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

    @Implementation
    protected void onSettingsWindowSave() {
        EngineRecord.record("onSettingsWindowSave");
    }

    @Implementation
    protected int[] getNativeHudElementPosition(int id) {
        EngineRecord.record("getNativeHudElementPosition", id);
        return new int[]{0, 0};
    }

    @Implementation
    protected void setNativeHudElementPosition(int id, int x, int y) {
        EngineRecord.record("setNativeHudElementPosition", id, x, y);
    }

    @Implementation
    protected int[] getNativeHudElementScale(int id) {
        EngineRecord.record("getNativeHudElementScale", id);
        return new int[]{100, 100};
    }

    @Implementation
    protected void setNativeHudElementScale(int id, int x, int y) {
        EngineRecord.record("setNativeHudElementScale", id, x, y);
    }
}
