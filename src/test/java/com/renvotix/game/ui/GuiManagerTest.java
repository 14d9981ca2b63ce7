/*
 * Feeds server GUI packets straight into GuiManager.receiveUiPacket and checks two things: what
 * appears in the activity's front layout, and what EngineRecord logs as reaching the engine. Each
 * packet names a GUI id, an action code and a JSON payload. A prize GUI is created, filled,
 * answered through its buttons and then destroyed. A treasure GUI is opened by its first data
 * packet and spun. An id that has no GUI is shown to change nothing.
 */
package com.renvotix.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvotix.engine.EngineRecord;
import com.renvotix.game.GTASA;
import com.renvotix.game.R;
import com.renvotix.game.ui.treasure.Treasure;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The engine drives the server GUIs through GuiManager.receiveUiPacket, as JNI would. */
@RunWith(RobolectricTestRunner.class)
public class GuiManagerTest {

    private GTASA game;
    private FrameLayout front;

    @Before
    public void openGame() {
        // A fresh activity is built for each test, so the front layout starts empty and the count
        // assertions below hold.
        game = Robolectric.buildActivity(GTASA.class).setup().get();
        front = game.getFrontUILayout();
        // EngineRecord is used statically across tests, so it is emptied here and every call list
        // asserted below starts from nothing.
        EngineRecord.clear();
    }

    /**
     * Advances the main looper's clock by the given seconds and runs whatever work falls due in
     * that span, such as delayed posts and animation steps.
     */
    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void prizeIsFilledShownAndAnswersItsButtons() {
        GuiManager.receiveUiPacket(0, GuiManager.ACTION_CREATE, "");
        // Fills the prize created above. The next three assertions show that the caption, button
        // text and image all come straight from this JSON.
        GuiManager.receiveUiPacket(0, Prize.ACTION_UPDATE_DATA,
                "{\"caption\":\"Your prize\",\"buttonText\":\"Collect\",\"img\":\"sprite_gift\"}");
        assertEquals(1, front.getChildCount());
        assertEquals("Your prize", ((TextView) front.findViewById(R.id.caption)).getText().toString());
        assertEquals("Collect", ((TextView) front.findViewById(R.id.giveButtonText)).getText().toString());
        ImageView item = front.findViewById(R.id.itemImg);
        assertTrue(item.getDrawable() != null);

        GuiManager.receiveUiPacket(0, Prize.ACTION_UPDATE_DATA,
                "{\"caption\":\"Car\",\"buttonText\":\"Take\",\"img\":\"veh_411_1_1_20_180_45_0.78\"}");
        // The vehicle image only arrives through posted work, so the looper must run before its
        // bitmap can be read. The test expects a bitmap 411 pixels wide.
        idle(1);
        assertEquals(411, ((BitmapDrawable) item.getDrawable()).getBitmap().getWidth());

        // Exit is clicked before give, so the log below shows exit sending action 1 and give
        // sending action 2, both with an empty payload.
        front.findViewById(R.id.exitButton).performClick();
        front.findViewById(R.id.giveButton).performClick();
        idle(1);
        // The snapshot request from the vehicle image comes first in the log, because it was
        // recorded before either click.
        assertEquals("[requestSnapShot(1, 0, 411, 1, , 0), nativeSendPacket(0, 1, ), nativeSendPacket(0, 2, )]",
                EngineRecord.calls().toString());

        GuiManager.receiveUiPacket(0, GuiManager.ACTION_DESTROY, "");
        assertEquals(0, front.getChildCount());
    }

    @Test
    public void treasureSpinsToTheWinnerAndReportsItsEnd() {
        // No ACTION_CREATE is sent for id 1, yet the views exist after this packet, so a first
        // data packet is enough to open the treasure GUI.
        GuiManager.receiveUiPacket(1, Treasure.ACTION_UPDATE_DATA, "{\"caption\":\"Chest\",\"buttonText\":\"Open\",\"items\":"
                + "[{\"img\":\"sprite_gift\"},{\"img\":\"sprite_money\"},{\"img\":\"sprite_gift\"}]}");
        idle(1);
        assertEquals("Open", ((TextView) front.findViewById(R.id.openButtonText)).getText().toString());
        front.findViewById(R.id.openButton).performClick();
        idle(1);
        GuiManager.receiveUiPacket(1, Treasure.ACTION_START_SPIN, "{\"winnerId\":1}");
        // Thirty seconds gives the spin time to settle. Once it has, the GUI sends action 2
        // unprompted, the second entry in the log below.
        idle(30);
        RecyclerView strip = front.findViewById(R.id.recyclerView);
        int centre = strip.getChildAdapterPosition(strip.findChildViewUnder(strip.getWidth() / 2f, strip.getHeight() / 2f));
        // The expected adapter position is 10: the winner index 1 plus three times the three
        // items. The strip therefore lists the items more than once.
        assertEquals(1 + 3 * 3, centre);
        front.findViewById(R.id.exitButton).performClick();
        idle(1);
        // Open sends action 3 and exit sends action 4, with the spin's end report between them.
        assertEquals("[nativeSendPacket(1, 3, ), nativeSendPacket(1, 2, ), nativeSendPacket(1, 4, )]",
                EngineRecord.calls().toString());
        GuiManager.receiveUiPacket(1, GuiManager.ACTION_DESTROY, "");
    }

    @Test
    public void anIdWithNoGuiIsIgnored() {
        // Id 7 has neither a create nor any data, so both packets must be ignored without adding
        // views or engine calls.
        GuiManager.receiveUiPacket(7, GuiManager.ACTION_CREATE, "");
        GuiManager.receiveUiPacket(7, 0, "{}");
        assertEquals(0, front.getChildCount());
        assertTrue(EngineRecord.calls().isEmpty());
    }
}
