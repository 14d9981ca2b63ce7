package com.renvotix.engine;

import com.renvotix.game.ui.SelectServer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's implementation of SelectServer's native methods: records each call.
 */
@Implements(SelectServer.class)
public class ShadowSelectServer {

    @Implementation
    protected void connect(int server) {
        EngineRecord.record("connect", server);
    }
}
