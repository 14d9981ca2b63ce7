package com.renvotix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvotix.engine.EngineRecord;
import com.renvotix.game.ui.inventory.Inventory;
import com.renvotix.game.ui.inventory.InventoryTrade;
import com.renvotix.game.ui.inventory.InventoryUniversal;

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
        for (int i = 0; i < 5; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private String text(int id) {
        TextView view = screen.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "(hidden)";
    }

    /** What reached the engine since the last look, snapshot requests left out. */
    private String calls() {
        StringBuilder calls = new StringBuilder();
        for (String call : EngineRecord.calls()) {
            if (!call.startsWith("requestSnapShot")) calls.append(call).append(' ');
        }
        EngineRecord.clear();
        return calls.toString().trim();
    }

    private void taps(int... ids) {
        for (int id : ids) screen.findViewById(id).performClick();
    }

    private int image(int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Width of the rendered model an image shows: the renderer's stand-in makes them 64 wide. */
    private int rendered(int id) {
        return ((BitmapDrawable) ((ImageView) screen.findViewById(id)).getDrawable()).getBitmap().getWidth();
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
        assertTrue(EngineRecord.calls().contains("requestSnapShot(2, 0, 230, 0, , 0)"));
        assertEquals(64, rendered(R.id.skin_image));
        assertEquals(64, rendered(R.id.snapshot_item_1));
        assertEquals(64, rendered(R.id.acs_slot_8));
        assertEquals("90%|70%|40%|1500 ₽|25|1/2", text(R.id.hp_text) + "|" + text(R.id.satiety_text) + "|"
                + text(R.id.hunger_text) + "|" + text(R.id.inventory_money_text) + "|"
                + text(R.id.inventory_donate_text) + "|" + text(R.id.inv_page_text));
        // a PNG item shows its count like a rendered one
        assertEquals("5|7|(hidden)", text(R.id.snapshot_amount_1) + "|" + text(R.id.snapshot_amount_2) + "|"
                + text(R.id.snapshot_amount_3));
        calls();

        taps(R.id.snapshot_item_1, R.id.snapshot_item_3);
        assertEquals("sendInfoButtonActions(2, 0, 2)", calls());
        taps(R.id.snapshot_item_1, R.id.snapshot_item_1);
        assertEquals("Аптечка|Лечит|ИСПОЛЬЗОВАТЬ|РАЗДЕЛИТЬ", text(R.id.info_caption) + "|" + text(R.id.info_information)
                + "|" + text(R.id.button_use) + "|" + text(R.id.button_divide));
        taps(R.id.button_use);
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.inventory_info_layout).getVisibility());
        taps(R.id.snapshot_item_1, R.id.snapshot_item_1, R.id.button_divide);
        taps(R.id.snapshot_item_1, R.id.snapshot_item_1, R.id.button_combine, R.id.snapshot_item_2);
        assertEquals("sendInfoButtonActions(0, 0, 0) sendInfoButtonActions(6, 0, 0) sendInfoButtonActions(7, 0, 1)",
                calls());

        taps(R.id.snapshot_item_1, R.id.acs_slot_8, R.id.acs_slot_8, R.id.snapshot_item_3,
                R.id.acs_slot_8, R.id.acs_slot_10, R.id.acs_slot_8, R.id.acs_slot_8);
        assertEquals("Шлем|СНЯТЬ", text(R.id.info_caption) + "|" + text(R.id.button_use));
        taps(R.id.button_use);
        assertEquals("sendInfoButtonActions(4, 0, 0) sendInfoButtonActions(5, 0, 2) sendInfoButtonActions(3, 0, 1) "
                + "sendInfoButtonActions(1, 0, 0)", calls());

        taps(R.id.inv_arrow_right);
        settle();
        assertEquals("2/2|НАДЕТ|(hidden)", text(R.id.inv_page_text) + "|" + text(R.id.snapshot_amount_2) + "|"
                + text(R.id.snapshot_amount_1));
        assertFalse(screen.findViewById(R.id.snapshot_item_11).isClickable());
        // back on page 1 the empty cell takes taps again, as a move target
        taps(R.id.inv_arrow_left);
        settle();
        assertTrue(screen.findViewById(R.id.snapshot_item_11).isClickable());

        taps(R.id.inventory_button_donate, R.id.imageView50, R.id.inventory_close);
        assertEquals("sendClick(/donatedialog) sendInfoButtonActions(8, 0, 0) sendClick(/gps) hideInventory() "
                + "sendInfoButtonActions(8, 0, 0) hideInventory()", calls());
        inv.hide();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(screen.getParent());

        // a shortcut closes it over an item's info: reopened, the info is gone
        inv.show(2, 30);
        inv.updateSlotsInfo(0, 3, 5, 1575, 0f, 0f, 0f, 1f, "Аптечка", "Лечит", 0, "");
        taps(R.id.snapshot_item_1, R.id.snapshot_item_1, R.id.imageView50);
        inv.hide();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        inv.show(2, 30);
        assertNotEquals(View.VISIBLE, screen.findViewById(R.id.inventory_info_layout).getVisibility());
    }

    @Test
    public void storageAndMarketPutTakeAndClose() throws Exception {
        InventoryUniversal inv = game.mInventoryUniversal;
        screen = inv.getInputLayout();
        inv.show(1, 20, 2, 25);
        assertSame(game.mRenderMoreViews, screen.getParent());
        inv.setInfo(1500, 25, "ИНВЕНТАРЬ", "ШКАФ");
        inv.updateSlotsRightInfo(0, 3, 3, 1575, 0f, 0f, 0f, 1f, "Аптечка", "Лечит", 0, "");
        inv.updateSlotsRightInfo(-1, 0, 0, 0, 0f, 0f, 0f, 0f, "", "", 0, "");
        inv.updateSlotsLeftInfo(0, 0, 3, 2, 0, 0f, 0f, 0f, 0f, "Бинт", "Перевязка", 0, 1, "ic_inv_slot_used");
        inv.updateSlotsLeftInfo(0, 1, 2, 1, 19006, 0f, 0f, 0f, 1f, "Очки", "Надеты", 0, 0, "");
        inv.updateSlotsLeftInfo(0, -1, 0, 0, 0, 0f, 0f, 0f, 0f, "", "", 0, 0, "");
        settle();
        assertEquals("1500 ₽|25|ШКАФ|ИНВЕНТАРЬ|1/2|1/1|3|2|НАДЕТ", text(R.id.universal_inventory_money_text) + "|"
                + text(R.id.universal_inventory_donate_text) + "|" + text(R.id.left_inventory_text) + "|"
                + text(R.id.right_inventory_text) + "|" + text(R.id.inv_left_page_text) + "|"
                + text(R.id.inv_right_page_text) + "|" + text(R.id.snapshot_right_amount_1) + "|"
                + text(R.id.snapshot_left_amount_1) + "|" + text(R.id.snapshot_left_amount_2));
        assertEquals(64, rendered(R.id.snapshot_right_item_1));
        // a drawable item is drawn upright, in its cell and in the info
        assertEquals(0f, screen.findViewById(R.id.snapshot_left_item_1).getRotation(), 0f);
        calls();

        taps(R.id.snapshot_right_item_1);
        assertEquals("Аптечка|ПОЛОЖИТЬ", text(R.id.info_caption) + "|" + text(R.id.button_use));
        taps(R.id.button_use, R.id.snapshot_left_item_1);
        assertEquals("Бинт|ВЗЯТЬ", text(R.id.info_caption) + "|" + text(R.id.button_use));
        assertEquals(0f, screen.findViewById(R.id.info_bitmap).getRotation(), 0f);
        taps(R.id.button_use);
        assertEquals("sendInfoButtonActions(1, 9, 0, 1) sendInfoButtonActions(2, 10, 0, 1)", calls());

        // market: the left side shows amount and price, a tap goes straight to the engine
        inv.updateSlotsLeftInfo(1, 0, 3, 4, 1575, 0f, 0f, 0f, 1f, "Аптечка", "Лечит", 300, 0, "");
        inv.updateSlotsLeftInfo(1, -1, 0, 0, 0, 0f, 0f, 0f, 0f, "", "", 0, 0, "");
        settle();
        assertEquals("4 | 300", text(R.id.snapshot_left_amount_1));
        inv.setLeftNullSlot(1);
        taps(R.id.snapshot_left_item_1, R.id.snapshot_right_item_1);
        assertEquals("sendInfoButtonActionsMarket(12, 0) sendInfoButtonActionsMarket(11, 0)", calls());
        assertEquals(View.GONE, screen.findViewById(R.id.inventory_info_layout).getVisibility());

        taps(R.id.inventory_close, R.id.inventory_button_donate);
        assertEquals("sendInfoButtonActions(0, 8, 0, 0) hideInventory() sendClick(/donatedialog) hideInventory()", calls());
        inv.hide();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(screen.getParent());

        // closed and opened again within the fade: the reopened panel stays
        inv.show(1, 20, 2, 25);
        inv.hide();
        inv.show(1, 20, 2, 25);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertSame(game.mRenderMoreViews, screen.getParent());
        assertEquals(View.VISIBLE, screen.getVisibility());

        // donate tapped over an item's info: reopened, the info is gone
        inv.updateSlotsLeftInfo(0, -1, 0, 0, 0, 0f, 0f, 0f, 0f, "", "", 0, 0, "");
        inv.updateSlotsRightInfo(0, 3, 3, 1575, 0f, 0f, 0f, 1f, "Аптечка", "Лечит", 0, "");
        taps(R.id.snapshot_right_item_1, R.id.inventory_button_donate);
        inv.hide();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        inv.show(1, 20, 2, 25);
        assertNotEquals(View.VISIBLE, screen.findViewById(R.id.inventory_info_layout).getVisibility());
    }

    @Test
    public void tradeShowsBothOffersAndSendsEachAction() throws Exception {
        InventoryTrade trade = game.mInventoryTrade;
        screen = trade.getInputLayout();
        trade.show(20, 25);
        assertSame(game.mRenderMoreViews, screen.getParent());
        trade.setTradeMaxPages(2);
        trade.setPlayerName(0, "Ivan_Petrov");
        trade.setPlayerName(1, "Oleg_Sidorov");
        trade.setMoney(0, 0, "5000");
        trade.setReadiness(1, 1);
        trade.updateSlotsRightInfo(0, 2, 0, 230, 0f, 0f, 0f, 1f, "Скин", "Одежда", "1");
        trade.updateSlotsRightInfo(21, 1, 0, 1575, 0f, 0f, 0f, 1f, "Аптечка", "Лечит", "3");
        trade.updateSlotsRightInfo(-1, 0, 0, 0, 0f, 0f, 0f, 0f, "", "", "");
        trade.updateSlotsLeftInfo(0, 1, 0, 1575, 0f, 0f, 0f, 1f, "Аптечка", "Лечит", "2");
        trade.updateSlotsLeftInfo(10, 2, 0, 230, 0f, 0f, 0f, 1f, "Скин", "Одежда", "1");
        trade.updateSlotsLeftInfo(-1, 0, 0, 0, 0f, 0f, 0f, 0f, "", "", "");
        settle();
        assertEquals("Ivan_Petrov|Oleg_Sidorov|5000|1/2|1|2|1", text(R.id.trade_player2_name) + "|"
                + text(R.id.trade_player1_name) + "|" + text(R.id.textView50) + "|" + text(R.id.inv_page_text) + "|"
                + text(R.id.snapshot_amount_1) + "|" + text(R.id.trade_player2_snapshot_amount_1) + "|"
                + text(R.id.trade_player1_snapshot_amount_1));
        assertEquals(R.drawable.icon_ready, image(R.id.trade_player1_icon));
        assertEquals(64, rendered(R.id.snapshot_item_1));
        assertEquals(64, rendered(R.id.trade_player1_snapshot_item_1));
        calls();

        taps(R.id.snapshot_item_1);
        assertEquals("Скин|ПОЛОЖИТЬ", text(R.id.info_caption) + "|" + text(R.id.button_use));
        taps(R.id.button_use, R.id.trade_player2_snapshot_item_1);
        assertEquals("Аптечка|ВЕРНУТЬ", text(R.id.info_caption) + "|" + text(R.id.button_use));
        taps(R.id.button_use, R.id.trade_player1_snapshot_item_1);
        assertEquals("Скин|(hidden)", text(R.id.info_caption) + "|" + text(R.id.button_use));
        taps(R.id.button_information);
        assertEquals("sendInfoButtonActions(1, 0, 0) sendInfoButtonActions(2, 0, 0) sendInfoButtonActions(2, 10, 1)",
                calls());

        taps(R.id.inv_arrow_right);
        settle();
        assertEquals("2/2|3", text(R.id.inv_page_text) + "|" + text(R.id.snapshot_amount_2));

        taps(R.id.trade_button_ready, R.id.trade_button_filter);
        assertEquals(R.drawable.button_ready, image(R.id.trade_button_ready));
        taps(R.id.inventory_close);
        assertEquals("sendInfoButtonActions(4, 0, 0) sendInfoButtonActions(3, 0, 0) sendInfoButtonActions(0, 0, 0) "
                + "hideInventoryTrade()", calls());
        trade.hide();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(screen.getParent());

        // the trade ended while ready: in the next one the first press makes the player ready
        trade.show(20, 25);
        assertEquals(R.drawable.button_notready, image(R.id.trade_button_ready));
        taps(R.id.trade_button_ready);
        assertEquals(R.drawable.button_ready, image(R.id.trade_button_ready));

        // the engine ends the trade over an item's info: the next trade opens without it
        trade.updateSlotsRightInfo(0, 2, 0, 230, 0f, 0f, 0f, 1f, "Скин", "Одежда", "1");
        taps(R.id.snapshot_item_1);
        trade.hide();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        trade.show(20, 25);
        assertNotEquals(View.VISIBLE, screen.findViewById(R.id.inventory_info_layout).getVisibility());
    }
}
