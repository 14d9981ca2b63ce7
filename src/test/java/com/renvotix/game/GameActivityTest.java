package com.renvotix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.renvotix.engine.EngineRecord;
import com.renvotix.game.util.SnapShotHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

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

    @Test
    public void snapshotComesBackAsABitmapOfTheAskedSize() {
        GTASA game = Robolectric.buildActivity(GTASA.class).setup().get();
        Bitmap[] rendered = new Bitmap[1];
        game.getSnapShotHelper().RequestSnapShot(SnapShotHelper.RENDER_TYPE_CAR, 64, 32, 0, 1f, 0f, 0f, 0f,
                1, 2, "infernus", 411, (bitmap, page, slot) -> rendered[0] = bitmap);
        ShadowLooper.idleMainLooper();
        assertEquals(64, rendered[0].getWidth());
        assertEquals(32, rendered[0].getHeight());
    }
}
