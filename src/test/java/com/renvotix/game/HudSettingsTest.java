package com.renvotix.game;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.renvotix.engine.EngineRecord;
import com.renvotix.engine.ShadowNvEventQueueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HudSettingsTest {

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void seekBarsStartFromTheEngineSendChangesAndSaveOnRelease() {
        ShadowNvEventQueueActivity.hudElements.clear();
        ShadowNvEventQueueActivity.hudElements.put("pos10", new int[]{30, 60});
        ShadowNvEventQueueActivity.hudElements.put("scale11", new int[]{-1, 80});
        GTASA game = Robolectric.buildActivity(GTASA.class).setup().get();
        EngineRecord.clear();
        game.showHudSettings();
        ShadowLooper.idleMainLooper();
        SeekBar posX10 = game.findViewById(R.id.hud_element_pos_x_10);
        assertEquals(30, posX10.getProgress());
        assertEquals(60, ((SeekBar) game.findViewById(R.id.hud_element_pos_y_10)).getProgress());
        assertEquals(1, ((SeekBar) game.findViewById(R.id.hud_element_scale_x_11)).getProgress());
        assertEquals(80, ((SeekBar) game.findViewById(R.id.hud_element_scale_y_11)).getProgress());
        assertEquals("[]", EngineRecord.calls().toString());

        posX10.setProgress(45);
        assertEquals("[setNativeHudElementPosition(10, 45, 60), setNativeHudElementPosition(11, 1, 1), "
                + "setNativeHudElementScale(10, 1, 1), setNativeHudElementScale(11, 1, 80)]",
                EngineRecord.calls().toString());

        EngineRecord.clear();
        View label = ((ViewGroup) posX10.getParent()).getChildAt(0);
        touch(posX10, MotionEvent.ACTION_DOWN, 10);
        touch(posX10, MotionEvent.ACTION_MOVE, posX10.getWidth() / 4f);
        assertEquals(0f, label.getAlpha(), 0f);
        assertEquals(1f, posX10.getAlpha(), 0f);
        assertEquals(1f, game.findViewById(R.id.health_text).getAlpha(), 0f);
        touch(posX10, MotionEvent.ACTION_UP, posX10.getWidth() / 4f);
        assertEquals(1f, label.getAlpha(), 0f);
        assertEquals("onSettingsWindowSave()", EngineRecord.calls().get(EngineRecord.calls().size() - 1));

        game.hideHudSettings();
        ShadowLooper.idleMainLooper();
        assertEquals(0, game.getFrontUILayout().getChildCount());
    }
}
