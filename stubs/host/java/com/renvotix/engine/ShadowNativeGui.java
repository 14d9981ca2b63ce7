package com.renvotix.engine;

import com.renvotix.game.ui.NativeGui;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of the server-driven GUIs: records each packet a NativeGui sends.
 */
@Implements(NativeGui.class)
public class ShadowNativeGui {

    @Implementation
    protected void nativeSendPacket(int uiId, int actionId, String json) {
        EngineRecord.record("nativeSendPacket", uiId, actionId, json);
    }
}
