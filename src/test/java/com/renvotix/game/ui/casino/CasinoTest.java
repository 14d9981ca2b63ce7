/*
 * Runs the five casino games through the GTASA fields and entry points the engine uses. Each test
 * checks the screen and the exact list EngineRecord logs as sent to the engine. Each game follows
 * the same cycle: Show, a bet typed into the input and checked against limits, a start request
 * sent to the engine, the engine's answer through Start or an update method, and the result shown.
 * Closing then hides the panel. The helpers look views up in the front UI layout, by resource id
 * or by a generated resource name. They also compare drawables by resource entry name.
 */
package com.renvotix.game.ui.casino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvotix.engine.EngineRecord;
import com.renvotix.game.GTASA;
import com.renvotix.game.R;
import com.renvotix.game.ui.AndroidUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;

/**
 * The five casino games in the game's activity, driven as the engine drives them (entry points on the UI
 * thread, through GTASA's fields), read back from the screen and from what reached the engine.
 */
@RunWith(RobolectricTestRunner.class)
public class CasinoTest {

    private GTASA game;

    @Before
    public void openGame() {
        game = Robolectric.buildActivity(GTASA.class).setup().get();
        // Cleared after the activity is built, so each test's asserted call lists start empty.
        EngineRecord.clear();
    }

    private <T extends View> T view(int id) {
        return game.getFrontUILayout().findViewById(id);
    }

    private <T extends View> T view(String id) {
        // Looks up a view by resource name, for views the tests address by generated names such as
        // apple_row_0 or recycler_2. An unknown name yields id 0, which findViewById does not
        // match.
        return view(game.getResources().getIdentifier(id, "id", game.getPackageName()));
    }

    private String text(int id) {
        return this.<TextView>view(id).getText().toString();
    }

    private String drawable(ImageView image) {
        // Returns the resource entry name, such as ic_casino_bomb, of the resource the image's
        // drawable was created from.
        return game.getResources().getResourceEntryName(shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    private void calls(String... expected) {
        // Compares the whole log, in order. With no arguments it asserts that nothing has reached
        // the engine.
        assertEquals(Arrays.asList(expected), EngineRecord.calls());
    }

    /** Closes as the player does (the game hides itself) and checks the panel is gone. */
    private void closeBy(int closeId, AndroidUI overlay, String call) {
        view(closeId).performClick();
        ShadowLooper.idleMainLooper();
        // The close click's own call must be the newest log entry. After the looper runs, the game
        // must report itself hidden and must have removed its view from the front layout.
        assertEquals(call, EngineRecord.calls().get(EngineRecord.calls().size() - 1));
        assertFalse(overlay.isShow());
        assertEquals(0, game.getFrontUILayout().getChildCount());
    }

    @Test
    public void appleRoundWithAWinningAppleThenABomb() {
        AppleManager apple = game.mAppleManager;
        apple.Show();
        ShadowLooper.idleMainLooper();
        EditText input = view(R.id.apple_input);
        // A bet of 999 is refused, so the click sends nothing. A bet of 2000 is accepted.
        input.setText("999");
        view(R.id.apple_start).performClick();
        calls();
        input.setText("2000");
        // The bet label updates as soon as the text changes, before any click, and groups
        // thousands with a space.
        assertEquals("Сумма ставки: 2 000", text(R.id.apple_bet));
        view(R.id.apple_start).performClick();
        calls("startBet(2000)");

        apple.Start();
        ShadowLooper.idleMainLooper();
        assertFalse(input.isEnabled());
        // Only row 0 can be picked at first, so this click on row 1 sends nothing.
        view("apple_row_1").findViewById(R.id.apple_row_apple_0).performClick(); // not yet playable
        View row0 = view("apple_row_0");
        row0.findViewById(R.id.apple_row_apple_2).performClick();
        calls("startBet(2000)", "selectApple(0, 2)");

        // A safe pick on row 0 turns that apple green, shows the win as 2 200 and dims row 0 to
        // 0.25 alpha, which opens row 1.
        apple.ProcessBid(0, 2, false, 1);
        ShadowLooper.idleMainLooper();
        assertEquals("Ваш выигрыш: 2 200", text(R.id.apple_win));
        View cell = row0.findViewById(R.id.apple_row_apple_2);
        assertEquals("ic_casino_apple_green", drawable(cell.findViewById(R.id.apple_row_apple_image)));
        assertEquals(0.25f, row0.getAlpha(), 0.001f);
        View row1 = view("apple_row_1");
        row1.findViewById(R.id.apple_row_apple_4).performClick();
        // A bomb on row 1 drops the win to 0 and marks the cell with the bomb image on a red
        // background. Afterwards, further picks in the round send nothing.
        apple.ProcessBid(1, 4, true, 1);
        ShadowLooper.idleMainLooper();
        assertEquals("Ваш выигрыш: 0", text(R.id.apple_win));
        assertEquals("ic_casino_bomb", drawable(row1.findViewById(R.id.apple_row_apple_4).findViewById(R.id.apple_row_apple_image)));
        assertEquals("casino_item_bg_red", drawable(row1.findViewById(R.id.apple_row_apple_4).findViewById(R.id.apple_row_apple_bg)));
        row1.findViewById(R.id.apple_row_apple_0).performClick(); // no more picks after a bomb

        // The stop click logs stopBet(). Stop() from the engine re-enables the input, but the
        // revealed bomb stays on screen.
        view(R.id.apple_stop).performClick();
        apple.Stop();
        ShadowLooper.idleMainLooper();
        assertTrue(input.isEnabled());
        assertEquals("ic_casino_bomb", drawable(row1.findViewById(R.id.apple_row_apple_4).findViewById(R.id.apple_row_apple_image)));
        closeBy(R.id.apple_close, apple, "close()");
        assertEquals("[startBet(2000), selectApple(0, 2), selectApple(1, 4), stopBet(), close()]", EngineRecord.calls().toString());
    }

    @Test
    public void binaryRollThenHigherWins() {
        BinaryManager binary = game.mBinaryManager;
        binary.Show();
        ShadowLooper.idleMainLooper();
        EditText input = view(R.id.binary_input);
        // 500 is refused and 1500 is accepted, so only one startBet call is logged.
        input.setText("500");
        view(R.id.binary_start).performClick();
        input.setText("1500");
        view(R.id.binary_start).performClick();
        calls("startBet(1500)");

        // Start gives the engine's first value. Idling lets the roll finish on 100, after which
        // the new-value panel is fully opaque.
        binary.Start(100);
        ShadowLooper.idleMainLooper(); // the 3 s roll settles on the engine's value
        assertEquals("100", text(R.id.binary_old_value));
        assertEquals(1f, view(R.id.binary_new).getAlpha(), 0.001f);
        // The start button loses its listener while a guess is pending, and gets it back once the
        // result arrives.
        assertFalse(view(R.id.binary_start).hasOnClickListeners());
        view(R.id.binary_up).performClick();
        calls("startBet(1500)", "selectArrow(true)");

        // The result shows both the next value and the win, 3 000. The down click after it sends
        // nothing, because the guess has already been made.
        binary.ProcessNextValue(150, 3000);
        ShadowLooper.idleMainLooper();
        assertEquals("150", text(R.id.binary_new_value));
        assertEquals("Ваш выигрыш: 3 000", text(R.id.binary_win));
        assertEquals(View.VISIBLE, view(R.id.binary_win).getVisibility());
        view(R.id.binary_down).performClick(); // the choice is over
        assertTrue(view(R.id.binary_start).hasOnClickListeners());

        binary.Start(150);
        view(R.id.binary_stop).performClick();
        // Stop hides the old value with GONE but only makes the win INVISIBLE, so the win's space
        // stays in the layout.
        binary.Stop();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, view(R.id.binary_old_value).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.binary_win).getVisibility());
        closeBy(R.id.binary_close, binary, "close()");
        assertEquals("[startBet(1500), selectArrow(true), stopBet(), close()]", EngineRecord.calls().toString());
    }

    /** The symbol whose centre is nearest the reel's middle line. */
    private String middleSymbol(ViewGroup reel) {
        String nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < reel.getChildCount(); i++) {
            View item = reel.getChildAt(i);
            ImageView image = item.findViewById(R.id.image);
            // Takes the image's vertical centre inside the reel (item top + image top + half the
            // image height) and measures how far it is from half the reel's height. The child with
            // the smallest distance wins, and the earliest child wins a tie. An empty reel returns
            // null.
            int off = Math.abs(item.getTop() + image.getTop() + image.getHeight() / 2 - reel.getHeight() / 2);
            if (off < best) {
                best = off;
                nearest = drawable(image);
            }
        }
        return nearest;
    }

    @Test
    public void jackpotSpinsTheReelsToTheResult() {
        JackpotManager jackpot = game.mJackpotManager;
        jackpot.Show();
        ShadowLooper.idleMainLooper();
        assertEquals("777ackpot", text(R.id.name));
        EditText input = view(R.id.input);
        // Both a bet that is too low and one that is too high are refused, so the log stays empty.
        for (String refused : new String[] {"999", "10000001"}) {
            input.setText(refused);
            view(R.id.btn_start).performClick();
        }
        calls();
        input.setText("5000");
        assertEquals("5 000", text(R.id.text_bet));
        view(R.id.btn_start).performClick();
        // Starting logs returnJackpotManager(1, bet); closing later logs returnJackpotManager(0,
        // 0).
        calls("returnJackpotManager(1, 5000)");

        jackpot.Start(2, 15000);
        assertFalse(input.isEnabled());
        // its animator steps by posting to the looper: let the 6 s pass, then run the posted step
        ShadowSystemClock.advanceBy(Duration.ofSeconds(7));
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 3; i++) {
            // Start(2, …) must leave the icon for symbol 2 on the middle line of all three reels,
            // and show the win of 15000 as 15 000.
            assertEquals("reel " + i, "jackpot_icon_2", middleSymbol(view("recycler_" + i)));
        }
        assertEquals("15 000", text(R.id.text_win));
        assertEquals(View.VISIBLE, view(R.id.text_win_layout).getVisibility());
        assertEquals(1f, view(R.id.image_selected).getAlpha(), 0.001f);
        assertTrue(input.isEnabled());

        view(R.id.btn_close).performClick();
        calls("returnJackpotManager(1, 5000)", "returnJackpotManager(0, 0)");
        jackpot.Hide();
        // Calling Show during Hide's fade-out must keep the game shown, with exactly one panel,
        // and must not remove or duplicate its view.
        jackpot.Show(); // reopened while it fades out
        ShadowLooper.idleMainLooper();
        assertTrue(jackpot.isShow());
        assertEquals(1, game.getFrontUILayout().getChildCount());
        jackpot.Hide();
        ShadowLooper.idleMainLooper();
        assertFalse(jackpot.isShow());
    }

    @Test
    public void rouletteModesPickAndSpin() {
        RouletteManager roulette = game.mRouletteManager;
        roulette.Show();
        ShadowLooper.idleMainLooper();
        this.<EditText>view(R.id.roulette_input).setText("3000");
        // No field has been picked in any mode yet, so start sends nothing even with a valid bet.
        view(R.id.roulette_start).performClick(); // nothing picked yet
        calls();

        view(R.id.btn_color).performClick();
        view("roulette_row_2").findViewById(R.id.roulette_row_num_5).performClick();
        ShadowLooper.idleMainLooper();
        // In colour mode, picking one red cell highlights every cell of that colour. Cell 2 in row
        // 0 stays fully opaque while cell 1 is dimmed to 0.25.
        assertEquals("Сумма ставки: 3 000 (цвет красный)", text(R.id.roulette_bet));
        assertEquals(1f, view("roulette_row_0").findViewById(R.id.roulette_row_num_2).findViewById(R.id.roulette_row_num_bg).getAlpha(), 0.001f);
        assertEquals(0.25f, view("roulette_row_0").findViewById(R.id.roulette_row_num_1).findViewById(R.id.roulette_row_num_bg).getAlpha(), 0.001f);
        view(R.id.btn_row).performClick();
        view("roulette_row_3").findViewById(R.id.roulette_row_text).performClick();
        // Row mode names rows from 1, so roulette_row_3 appears as row 4.
        assertEquals("Сумма ставки: 3 000 (ряд 4)", text(R.id.roulette_bet));
        view(R.id.btn_number).performClick();
        View cell17 = view("roulette_row_1").findViewById(R.id.roulette_row_num_7);
        cell17.performClick();
        // Row 1, cell 7 is number 17. Each mode change replaces the earlier pick, so start sends
        // only the number: startBet(3000, 0, 17).
        assertEquals("Сумма ставки: 3 000 (число 17)", text(R.id.roulette_bet));
        view(R.id.roulette_start).performClick();
        calls("startBet(3000, 0, 17)");

        // Start disables the input straight away. After the looper runs, the win 108 000 is shown,
        // cell 17 is highlighted and the input is enabled again.
        roulette.Start(17, 108000);
        assertFalse(view(R.id.roulette_input).isEnabled());
        ShadowLooper.idleMainLooper();
        assertEquals("Ваш выигрыш: 108 000", text(R.id.roulette_win));
        assertEquals(View.VISIBLE, view(R.id.roulette_win).getVisibility());
        assertEquals(1f, cell17.findViewById(R.id.roulette_row_num_bg).getAlpha(), 0.001f);
        assertTrue(view(R.id.roulette_input).isEnabled());
        closeBy(R.id.roulette_close, roulette, "close()");
    }

    @Test
    public void wheelSpinsToThePrize() {
        WheelManager wheel = game.mWheelManager;
        wheel.Show(1, "Бесплатное вращение");
        ShadowLooper.idleMainLooper();
        assertEquals("Бесплатное вращение", text(R.id.casino_wheel_text_time));
        view(R.id.casino_wheel_btn).performClick();
        // The first spin click logs returnWheelManager(1). The wheel is then locked, so the second
        // spin click and the close click log nothing.
        view(R.id.casino_wheel_btn).performClick(); // locked after the request
        view(R.id.casino_wheel_btn_close).performClick();
        calls("returnWheelManager(1)");

        wheel.updateData(3, 1, 411, 3, 1, "Infernus");
        ShadowLooper.idleMainLooper();
        // With 3 as the first argument, the wheel's final rotation is expected to be 1800 − 3 × 18
        // = 1746 degrees.
        assertEquals(1800f - 3 * 18f, view(R.id.casino_wheel_spin).getRotation(), 0.001f);
        assertEquals(View.VISIBLE, view(R.id.casino_wheel_prize_frame).getVisibility());
        assertEquals("Infernus", text(R.id.casino_wheel_prize_frame_text));
        ImageView prize = view(R.id.casino_wheel_prize_image);
        // The prize image must be a generated bitmap rather than a resource drawable, and fully
        // opaque once shown.
        assertTrue(prize.getDrawable() instanceof BitmapDrawable);
        assertEquals(1f, prize.getAlpha(), 0.001f);

        view(R.id.casino_wheel_prize_close).performClick();
        // The log now also holds a snapshot request carrying 411, and closing the prize frame ends
        // with returnWheelManager(0).
        calls("returnWheelManager(1)", "requestSnapShot(1, 0, 411, 3, , 1)", "returnWheelManager(0)");
        wheel.Hide();
        ShadowLooper.idleMainLooper();
        assertFalse(wheel.isShow());
    }
}
