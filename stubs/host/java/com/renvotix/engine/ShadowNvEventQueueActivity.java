package com.renvotix.engine;

import com.nvidia.devtech.NvEventQueueActivity;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stand-in for the engine's implementation of NvEventQueueActivity's native methods: records each
 * call; the HUD element getters answer what the setters stored, -1 (unset) before that.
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

    /** The engine's HUD element positions and scales, by "pos"/"scale" and element id: what the setters stored. */
    public static final Map<String, int[]> hudElements = new HashMap<>();

    @Implementation
    protected void onSettingsWindowSave() {
        EngineRecord.record("onSettingsWindowSave");
    }

    @Implementation
    protected int[] getNativeHudElementPosition(int id) {
        return hudElements.getOrDefault("pos" + id, new int[]{-1, -1}).clone();
    }

    @Implementation
    protected void setNativeHudElementPosition(int id, int x, int y) {
        EngineRecord.record("setNativeHudElementPosition", id, x, y);
        hudElements.put("pos" + id, new int[]{x, y});
    }

    @Implementation
    protected int[] getNativeHudElementScale(int id) {
        return hudElements.getOrDefault("scale" + id, new int[]{-1, -1}).clone();
    }

    @Implementation
    protected void setNativeHudElementScale(int id, int x, int y) {
        EngineRecord.record("setNativeHudElementScale", id, x, y);
        hudElements.put("scale" + id, new int[]{x, y});
    }
}
