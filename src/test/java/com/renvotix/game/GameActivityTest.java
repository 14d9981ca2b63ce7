package com.renvotix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.view.inputmethod.EditorInfo;

import com.renvotix.game.databinding.MainRenderScreenBinding;

import com.renvotix.engine.EngineRecord;
import com.renvotix.game.util.SnapShotHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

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
    public void chatInputSendsItsLineAndStepsThroughTheLinesSent() throws Exception {
        GTASA game = Robolectric.buildActivity(GTASA.class).setup().get();
        java.lang.reflect.Field field = com.nvidia.devtech.NvEventQueueActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        MainRenderScreenBinding screen = (MainRenderScreenBinding) field.get(game);
        assertEquals(View.VISIBLE, screen.mainInput.getVisibility());
        assertTrue(screen.mainInput.isShown());
        EngineRecord.clear();
        screen.mainButInputSlash.performClick();
        screen.mainEtInput.append("gps");
        screen.mainEtInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
        screen.mainEtInput.append("hi");
        screen.mainEtInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("[sendClick(/gps), sendClick(hi)]", EngineRecord.calls().toString());
        assertEquals("", screen.mainEtInput.getText().toString());
        screen.mainButInputPrev.performClick();
        screen.mainButInputPrev.performClick();
        assertEquals("/gps", screen.mainEtInput.getText().toString());
        screen.mainButInputPrev.performClick();
        assertEquals("/gps", screen.mainEtInput.getText().toString());
        screen.mainButInputNext.performClick();
        screen.mainButInputNext.performClick();
        assertEquals("", screen.mainEtInput.getText().toString());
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

    /** A finger on the view's centre, sent to the window as the screen sends it. */
    private static void tap(GTASA game, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            game.getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void overlaysTakeTheirTapsOverTheChatInputAndTheInputTakesTheRest() {
        GTASA game = Robolectric.buildActivity(GTASA.class).setup().get();
        game.mJackpotManager.Show();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        ((EditText) game.getFrontUILayout().findViewById(R.id.input)).setText("5000");
        EngineRecord.clear();
        tap(game, game.getFrontUILayout().findViewById(R.id.btn_start));
        assertEquals("[returnJackpotManager(1, 5000)]", EngineRecord.calls().toString());

        game.mJackpotManager.Hide();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        tap(game, game.findViewById(R.id.main_but_input_slash));
        assertEquals("/", ((EditText) game.findViewById(R.id.main_et_input)).getText().toString());
    }
}
