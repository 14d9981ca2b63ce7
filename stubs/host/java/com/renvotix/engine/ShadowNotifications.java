package com.renvotix.engine;

import com.renvotix.game.ui.Notifications;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's implementation of Notifications's native methods: records each call.
 */
@Implements(Notifications.class)
public class ShadowNotifications {

    @Implementation
    protected void init() {
        EngineRecord.record("init");
    }

    @Implementation
    protected void click(int clickId) {
        EngineRecord.record("click", clickId);
    }
}
