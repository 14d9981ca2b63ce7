/*
 * Drives the game activity's HUD under Robolectric in landscape and checks both directions of its
 * link with the engine. Calls made into the engine are read back from EngineRecord, which is
 * cleared before each stretch so only that stretch's calls are compared. Values pushed through
 * Hud.updateHud and the logo and button toggles are checked on the inflated views. A separate pure
 * check covers the radar coordinate conversion.
 */
package com.renvotix.game.ui.hud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvotix.engine.EngineRecord;
import com.renvotix.game.GTASA;
import com.renvotix.game.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class HudTest {

    /**
     * Reads the resource id that the ImageView's current drawable was inflated from, so the test
     * can compare against R.drawable ids instead of bitmaps.
     */
    private static int drawableOf(GTASA game, int id) {
        return shadowOf(((ImageView) game.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(GTASA game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    @Test
    public void engineUpdatesShowOnTheHudAndItsButtonsReachTheEngine() {
        EngineRecord.clear();
        GTASA game = Robolectric.buildActivity(GTASA.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The prefix "setRadarSizes(" is 14 characters long, so substring(14, length - 1) leaves
        // just the comma-separated arguments without the closing parenthesis; findFirst().get()
        // fails the test if the first layout sent no such call.
        String radar = EngineRecord.calls().stream().filter(c -> c.startsWith("setRadarSizes(")).findFirst().get();
        for (String value : radar.substring(14, radar.length() - 1).split(", "))
            assertTrue(radar, Float.parseFloat(value) > 0);

        Hud hud = game.mHud;
        // The expected text below shows health and armour as percentages, money in grouped
        // thousands after the ruble sign, and ammo as the sixth and seventh arguments joined by a
        // slash.
        hud.updateHud(75, 40, 1234567, 24, 7, 17, 30);
        assertEquals("75%", text(game, R.id.health_text));
        assertEquals("40%", text(game, R.id.armour_text));
        assertEquals("\u20BD 1,234,567", text(game, R.id.hud_money));
        assertEquals(R.drawable.weapon_24, drawableOf(game, R.id.weapon_button));
        // With 7 as the fifth argument the fifth star is lit, the highest star this check looks
        // at.
        assertEquals(R.drawable.ic_starnew_on, drawableOf(game, R.id.star_5));
        assertEquals("17/30", text(game, R.id.hud_ammo));
        hud.updateHud(75, 40, 1234567, 31, 7, 50, 50); // another weapon, another clip
        assertEquals("50/50", text(game, R.id.hud_ammo));
        // With the fifth argument 2, star_2 is lit and star_3 is dark, and a zero weapon with 0/0
        // ammo hides the ammo text but keeps its space (INVISIBLE, not GONE).
        hud.updateHud(75, 40, 0, 0, 2, 0, 0);
        assertEquals(R.drawable.ic_starnew_on, drawableOf(game, R.id.star_2));
        assertEquals(R.drawable.ic_starnew_off, drawableOf(game, R.id.star_3));
        assertEquals(View.INVISIBLE, game.findViewById(R.id.hud_ammo).getVisibility());

        hud.toggleLogo(true);
        hud.updateLogoText(3, "Red_Rock");
        hud.toggleSampButtons(false);
        assertEquals(View.VISIBLE, game.findViewById(R.id.hud_logo_layout).getVisibility());
        // The name's underscore shows as a space, and only the first line is checked because more
        // text follows the newline.
        assertTrue(text(game, R.id.hud_logo_text).startsWith("ID 3: Red Rock\n"));
        assertEquals(View.GONE, game.findViewById(R.id.samp_buttons_layout).getVisibility());

        // Cleared again so the list below holds only the calls made by the six taps.
        EngineRecord.clear();
        for (int id : new int[]{R.id.hud_button_menu, R.id.hud_button_shop, R.id.hud_button_star,
                R.id.hud_button_inv, R.id.hud_button_help, R.id.select_weapon})
            game.findViewById(id).performClick();
        // The five HUD buttons map to sendClickSampButt indexes 0 to 4 in tap order, and the
        // weapon selector sends onWeaponChanged with no argument.
        assertEquals("[sendClickSampButt(0), sendClickSampButt(1), sendClickSampButt(2), sendClickSampButt(3), "
                + "sendClickSampButt(4), onWeaponChanged()]", EngineRecord.calls().toString());
    }

    @Test
    public void radarCentreAndWidthMapToTheGameScreen() {
        // The expected results are compared to within 0.01, so rounding in the conversion does not
        // fail the check.
        Data gta = Hud.convertCoordsToGta(new Data(100, 0, 200, 220, 1920, 1080));
        assertEquals(66.67f, gta.getX(), 0.01f);
        assertEquals(44.44f, gta.getY(), 0.01f);
        assertEquals(66.67f, gta.getWidth(), 0.01f);
    }
}
