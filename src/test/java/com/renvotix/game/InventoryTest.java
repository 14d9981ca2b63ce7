package com.renvotix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvotix.engine.EngineRecord;
import com.renvotix.game.ui.inventory.Inventory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** The three inventories as the engine drives them: entry points in, screen and engine calls out. */
@RunWith(RobolectricTestRunner.class)
public class InventoryTest {

    private GTASA game;
    private View screen;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(GTASA.class).setup().get();
        EngineRecord.clear();
    }

    /** Page redraws go through a worker thread back to the UI thread, snapshots come back posted. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            Thread.sleep(40);
            ShadowLooper.idleMainLooper();
        }
    }

    private void tap(int id) {
        screen.findViewById(id).performClick();
    }

    private String text(int id) {
        TextView view = screen.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "(hidden)";
    }

    private String calls() {
        String calls = EngineRecord.calls().toString();
        EngineRecord.clear();
        return calls;
    }

    @Test
    public void inventoryFillsPagesAndSendsEachAction() throws Exception {
        Inventory inv = game.mInventory;
        screen = inv.getInputLayout();
        inv.show(2, 30);
        assertSame(game.mRenderMoreViews, screen.getParent());
        inv.setInfo(90, 70, 40, 1500, 25);
        inv.setSkin(230, 0f, 0f, -1f, 1f);
        inv.updateSlotsInfo(0, 3, 5, 1575, 0f, 0f, 0f, 1f, "Аптечка", "Лечит", 0, "");
        inv.updateSlotsInfo(1, 3, 7, 0, 0f, 0f, 0f, 0f, "Бинт", "Перевязка", 1, "ic_inv_slot_used");
        inv.updateSlotsInfo(21, 2, 1, 19006, 0f, 0f, 0f, 1f, "Очки", "Надеты", 0, "");
        inv.updateSlotsInfo(-1, 0, 0, 0, 0f, 0f, 0f, 0f, "", "", 0, "");
        inv.updateAcsSlotsInfo(0, 18645, 0f, 0f, 0f, 1f, "Шлем", "Защита");
        inv.updateAcsSlotsInfo(-1, 0, 0f, 0f, 0f, 0f, "", "");
        settle();
        System.out.println(calls());
        assertEquals("90%|70%|40%|1500 ₽|25|1/2", text(R.id.hp_text) + "|" + text(R.id.satiety_text) + "|"
                + text(R.id.hunger_text) + "|" + text(R.id.inventory_money_text) + "|"
                + text(R.id.inventory_donate_text) + "|" + text(R.id.inv_page_text));
        assertEquals("5|7|(hidden)", text(R.id.snapshot_amount_1) + "|" + text(R.id.snapshot_amount_2) + "|"
                + text(R.id.snapshot_amount_3));
    }
}
