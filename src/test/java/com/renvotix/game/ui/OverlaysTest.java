/*
 * Drives the game's overlays other than the HUD through their public methods and clicks:
 * speedometer, notifications, server choice, spawn choice, fishing and metal detector. Each test
 * checks the visible state on the activity's views and the exact engine calls logged by
 * EngineRecord. The speedometer, notifications and server choice are reached through fields on
 * GTASA. The spawn, fishing and detector overlays show themselves when constructed and are hidden
 * again at the end of their tests.
 */
package com.renvotix.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvotix.engine.EngineRecord;
import com.renvotix.game.GTASA;
import com.renvotix.game.R;
import com.renvotix.game.ui.speedometr.Speedometr;
import com.triggertrap.seekarc.SeekArc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The engine's overlays other than the HUD, driven as the engine drives them, read back on the game's screen. */
@RunWith(RobolectricTestRunner.class)
public class OverlaysTest {

    private GTASA game;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(GTASA.class).setup().get();
        // The engine call log is static, so it is cleared after the activity is built and each
        // test's expected list covers only its own calls.
        EngineRecord.clear();
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private int shown(int id) {
        return game.findViewById(id).getVisibility();
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, so icons are compared by
     * resource rather than by bitmap.
     */
    private int drawableOf(int id) {
        return shadowOf(((ImageView) game.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Clicks the views in the order given, so the order of calls in an asserted log follows the
     * order of the arguments.
     */
    private void click(int... ids) {
        for (int id : ids) game.findViewById(id).performClick();
    }

    @Test
    public void speedometerShowsTheCarAndStartsTheEngine() {
        Speedometr speedometr = game.mSpeedometr;
        // The speedometer stays hidden until show() is called.
        assertEquals(View.GONE, shown(R.id.speed_layout));
        speedometr.show();
        // Arguments map to state, as the assertions show: 120 sets both the speed text and the arc
        // progress, the next three values give engine on, doors unlocked and lights on.
        speedometr.updateSpeedMainInfo(120, 1, 0, 1);
        // The three values give the fuel type (1 shows the gas icon), the fuel level 65, used for
        // both text and arc, and the mileage.
        speedometr.updateSpeedRaknetInfo(1, 65, 4242);
        assertEquals(View.VISIBLE, shown(R.id.speed_layout));
        assertEquals("120", text(R.id.speed_text));
        assertEquals(120, ((SeekArc) game.findViewById(R.id.speed_line)).getProgress());
        assertEquals("65", text(R.id.fuel_text));
        assertEquals(65, ((SeekArc) game.findViewById(R.id.fuel_line)).getProgress());
        // The mileage 4242 is zero-padded to seven digits.
        assertEquals("0004242", text(R.id.milleage_text));
        assertEquals(R.drawable.ic_engine_on, drawableOf(R.id.speed_engine));
        assertEquals(R.drawable.ic_lights_on, drawableOf(R.id.speed_lights));
        assertEquals(R.drawable.ic_doors_unlocked, drawableOf(R.id.speed_doors));
        assertEquals(R.drawable.ic_gas, drawableOf(R.id.fuel_type));
        speedometr.updateSpeedMainInfo(0, 0, 1, 0);
        // Fuel type 2 switches the icon to flash. A mileage of 0 does not overwrite the displayed
        // mileage, so the next assertion still expects 0004242.
        speedometr.updateSpeedRaknetInfo(2, 5, 0);
        assertEquals(R.drawable.ic_engine_off, drawableOf(R.id.speed_engine));
        assertEquals(R.drawable.ic_doors_locked, drawableOf(R.id.speed_doors));
        assertEquals(R.drawable.ic_flash, drawableOf(R.id.fuel_type));
        assertEquals("0004242", text(R.id.milleage_text));
        // The start button only logs turnEngine(); none of the update calls above reached the
        // engine.
        click(R.id.engine_start);
        assertEquals("[turnEngine()]", EngineRecord.calls().toString());
    }

    @Test
    public void notificationsShowEachStyleAndCloseByTimeOrTap() throws InterruptedException {
        Notifications notifications = game.mNotifications;
        int[] backgrounds = {R.drawable.notify_bg_action, R.drawable.notify_bg_success, R.drawable.notify_bg_info,
                R.drawable.notify_bg_error};
        // Styles 1 to 4 map in order onto the backgrounds array, which is indexed with style - 1.
        for (int style = 1; style <= 4; style++) {
            // The {RRGGBB} markers are removed from the shown text and turned into opaque colour
            // spans. FF0000 becomes 0xFFFF0000, and it covers "Red ".
            notifications.show(style, "{FF0000}Red {00FF00}green", "Accept", 30);
            ShadowLooper.idleMainLooper();
            assertEquals(View.VISIBLE, shown(R.id.notify_bg));
            assertEquals(backgrounds[style - 1], shadowOf(game.findViewById(R.id.notify_bg).getBackground()).getCreatedFromResId());
            Spanned shownText = (Spanned) ((TextView) game.findViewById(R.id.notify_text)).getText();
            assertEquals("Red green", shownText.toString());
            ForegroundColorSpan[] colours = shownText.getSpans(0, shownText.length(), ForegroundColorSpan.class);
            assertEquals(0xFFFF0000, colours[0].getForegroundColor());
            assertEquals(0xFF00FF00, colours[1].getForegroundColor());
            // Only style 1 shows the action button; the other styles hide it.
            assertEquals(style == 1 ? View.VISIBLE : View.GONE, shown(R.id.notify_butt));
        }
        assertEquals("Accept", text(R.id.notify_butt));
        // After the loop, style 4 is the one on screen, yet the button's "Accept" text set earlier
        // remains. Clicking the button closes the notification and logs click(1).
        click(R.id.notify_butt);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, shown(R.id.notify_bg));
        notifications.show(3, "Info", "", 30);
        ShadowLooper.idleMainLooper();
        // Tapping the notification body also closes it and logs click(0).
        click(R.id.notify_bg);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, shown(R.id.notify_bg));

        // A one-second notification is replaced at once by a thirty-second one. It is still
        // visible 1.3 s later, so the second show cancels the first timeout.
        notifications.show(2, "Saved", "", 1);
        notifications.show(2, "Saved again", "", 30);
        // Real time is slept here and then the looper is idled. The timeout is therefore measured
        // against the wall clock, not Robolectric's paused looper clock.
        Thread.sleep(1300);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, shown(R.id.notify_bg));
        notifications.show(2, "Saved", "", 1);
        Thread.sleep(1300);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, shown(R.id.notify_bg));
        // Only the two taps reached the engine; closing on timeout sends nothing.
        assertEquals("[click(1), click(0)]", EngineRecord.calls().toString());
    }

    @Test
    public void serverChoiceConnectsAndHides() {
        for (int server = 0; server < 2; server++) {
            // The same overlay is reused for both servers. Each connect button hides it, so it has
            // to be shown again before the next pass.
            game.mSelectServer.show();
            assertEquals(View.VISIBLE, shown(R.id.main_layout_server));
            click(server == 0 ? R.id.button_connect1 : R.id.button_connect2);
            assertEquals(View.GONE, shown(R.id.main_layout_server));
        }
        assertEquals("[connect(0), connect(1)]", EngineRecord.calls().toString());
    }

    @Test
    public void spawnChoiceTintsTheAvailableOptionsAndSendsOnlyThose() {
        // Constructing SelectSpawn shows it at once, with no separate show call. The five flags
        // decide which options are available.
        SelectSpawn spawn = new SelectSpawn(true, false, true, false, false);
        assertEquals(View.VISIBLE, shown(R.id.selectSpawnMainLayout));
        // An available option is tinted orange (0xFFFF8500), while an unavailable one has no tint
        // list at all.
        assertEquals(0xFFFF8500, ((ImageView) game.findViewById(R.id.selectSpawnItemFractionImg)).getImageTintList().getDefaultColor());
        assertNull(((ImageView) game.findViewById(R.id.selectSpawnItemStationImg)).getImageTintList());
        // All five options are clicked, but only two calls are logged, so clicks on unavailable
        // options never reach the engine.
        click(R.id.selectSpawnItemStation, R.id.selectSpawnItemFraction, R.id.selectSpawnItemHome,
                R.id.selectSpawnItemFamily, R.id.selectSpawnItemLogout);
        assertEquals("[nativeSendClick(2), nativeSendClick(0)]", EngineRecord.calls().toString());
        spawn.hide();
        assertEquals(View.GONE, shown(R.id.selectSpawnMainLayout));
    }

    @Test
    public void fishingShowsTheTextBobsTheFloatAndSendsTheButtons() {
        Fishing fishing = new Fishing();
        assertEquals(View.VISIBLE, shown(R.id.fishingMainLayout));
        // The float is still after this text and bobs after the next one, so the text decides
        // whether the animation runs.
        fishing.update("Ждите поклёвки");
        assertNull(game.findViewById(R.id.fishingFloat).getAnimation());
        fishing.update("Поплавок КОЛЫШЕТСЯ!");
        assertEquals("Поплавок КОЛЫШЕТСЯ!", text(R.id.fishingText));
        // The animation attached to the float is the very instance the Fishing object exposes, not
        // a copy.
        assertSame(fishing.getBobbingAnimation(), game.findViewById(R.id.fishingFloat).getAnimation());
        click(R.id.fishingOkButt, R.id.fishingCancelButt);
        // The OK button sends 1 and cancel sends 0, in click order.
        assertEquals("[nativeSendButt(1), nativeSendButt(0)]", EngineRecord.calls().toString());
        fishing.hide();
        assertEquals(View.GONE, shown(R.id.fishingMainLayout));
    }

    @Test
    public void metalDetectorShowsItsReadingsAndSendsPowerAndClose() {
        Detector detector = new Detector();
        assertEquals(View.VISIBLE, shown(R.id.detectorMainLayout));
        // State 0 is the powered-off look: the display-off cover is shown, the power button is
        // tinted red (0xFFFF4545) and the plain search icon is used. The percent text gains a %
        // sign.
        detector.update(0, "Поиск...", 15, 40);
        assertEquals("Поиск...", text(R.id.detectorText));
        assertEquals("15", text(R.id.detectorDistance));
        assertEquals("40%", text(R.id.detectorPercent));
        assertEquals(View.VISIBLE, shown(R.id.detectorDisplayOff));
        assertEquals(0xFFFF4545, ((ImageView) game.findViewById(R.id.detectorPowerButt)).getImageTintList().getDefaultColor());
        assertEquals(R.drawable.search_icon, drawableOf(R.id.detectorSearchIcon));
        // State 1 hides the cover, removes the red tint and switches the search icon.
        detector.update(1, "Клад рядом", 3, 90);
        assertEquals(View.GONE, shown(R.id.detectorDisplayOff));
        assertNull(((ImageView) game.findViewById(R.id.detectorPowerButt)).getImageTintList());
        assertEquals(R.drawable.detectoor_more_icon, drawableOf(R.id.detectorSearchIcon));
        click(R.id.detectorPowerButt, R.id.detectorCloseButt);
        // The power button sends 0 and close sends 1, whatever the current state.
        assertEquals("[nativeSendClick(0), nativeSendClick(1)]", EngineRecord.calls().toString());
        detector.hide();
        assertEquals(View.GONE, shown(R.id.detectorMainLayout));
    }
}
