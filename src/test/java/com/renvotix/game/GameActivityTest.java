package com.renvotix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.renvotix.engine.EngineRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Test
    public void gameOpensWithItsLayersAndReachesTheEngine() {
        GTASA game = Robolectric.buildActivity(GTASA.class).setup().get();
        assertNotNull(game.getFrontUILayout());
        EngineRecord.clear();
        game.sendClick("/menu");
        game.turnEngine();
        assertEquals("[sendClick(/menu), turnEngine()]", EngineRecord.calls().toString());
    }
}
