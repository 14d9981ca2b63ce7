/*
 * Drives the battle pass screens the way the engine does, through NewBattlePassManager's Show,
 * Add, Set and Update calls, and checks both the views that result and the SendResponse calls that
 * taps send back. Each test starts the game activity with the choreographer paused, so frames,
 * animations and late image renders happen only when idle advances the clock. The page fragments
 * (main, tasks, stats, experience, case, roulette) and the prize and confirm dialogs share the
 * game's front UI layout, and answers are read from EngineRecord. Several tests scroll or tap
 * twice within one render to check that late work lands only where its item is still shown.
 */
package com.renvotix.game.ui.newbattlepass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvotix.engine.EngineRecord;
import com.renvotix.game.GTASA;
import com.renvotix.game.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The battle pass as the engine drives it: pages, rows, cases, roulette, dialogs. */
@RunWith(RobolectricTestRunner.class)
public class BattlePassTest {

    /**
     * The activity and its battle pass manager are rebuilt by start before every test.
     */
    private GTASA game;
    private NewBattlePassManager bp;

    @Before
    public void start() {
        // frames come as the clock is stepped (see idle)
        ShadowChoreographer.setPaused(true);
        // Built only after the choreographer is paused, so even the first layout's frame waits for
        // idle.
        game = Robolectric.buildActivity(GTASA.class).setup().get();
        bp = game.getNewBattlePassManager();
        idle(100); // the first layout, where the HUD sends its radar's size
        // Clearing here leaves EngineRecord with only the calls made by the test body.
        EngineRecord.clear();
    }

    /**
     * Runs the main looper for ms of clock, frame by frame: the case page's endless spinner and
     * NormalValueAnimator (which reposts itself at once) would keep idleFor from ending.
     */
    private void idle(long ms) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Steps of 10 ms: idle(100) advances the clock ten times and runs at most 500 tasks in
        // total.
        for (long t = 0; t < ms; t += 10) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            // The cap of 50 tasks per step is what lets the loop end while an animator keeps
            // reposting itself, and isIdle stops a step early once the queue is empty.
            for (int i = 0; i < 50 && !looper.isIdle(); i++) looper.runOneTask();
        }
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private void click(View root, int id) {
        assertTrue(root.findViewById(id).performClick());
    }

    @Test
    public void mainPageShowsLevelRowsAndAnswersTheEngine() {
        // The arguments fill the header: the level "5" and the 120 of 500 points, which also set
        // the progress bar below to 120.
        bp.ShowMainPage("Осталось 12 дней", "5", 120, 500, "Главный приз: Infernus");
        idle(100);
        // Ten levels give ten rows; the first row's premium car model 411 shows up as the preview
        // bitmap's width below.
        for (int i = 0; i < 10; i++) {
            // free money (claimable), premium gift (blocked) at level i; level 1's premium is a car model
            bp.AddBPItem("x" + (i + 1), "x1", "Деньги " + i, 3, 1, 1, "Подарок " + i, 2, 3, i == 0 ? 411 : 0, -1, i == 0 ? 1 : -1, i);
        }
        // A full second lets the rows lay out and the car preview finish rendering.
        idle(1000);
        View page = bp.nbpMainFragment.getView();
        assertEquals("5", text(R.id.nbp_main_lvl));
        assertEquals("120 / 500 очков", text(R.id.nbp_main_exp));
        assertEquals(120, ((ProgressBar) game.findViewById(R.id.nbp_main_progress)).getProgress());
        assertEquals("Главный приз: Infernus", text(R.id.nbp_main_prize));
        assertEquals("Подарок 0", text(R.id.nbp_main_item_name));
        assertEquals("Купить премиум", text(R.id.nbp_prem_text));
        // The header for the next item reads "10", the last level added.
        assertEquals("10", text(R.id.nbp_main_item_next_header));
        ImageView preview = game.findViewById(R.id.nbp_main_item_image);
        assertEquals(411, ((BitmapDrawable) preview.getDrawable()).getBitmap().getWidth());

        RecyclerView rows = page.findViewById(R.id.nbp_main_view);
        View row0 = rows.getLayoutManager().findViewByPosition(0);
        assertEquals("1", ((TextView) row0.findViewById(R.id.nbp_item_header)).getText().toString());
        assertEquals(View.VISIBLE, row0.findViewById(R.id.nbp_item_btn).getVisibility());
        assertEquals(View.VISIBLE, row0.findViewById(R.id.nbp_premitem_blocked_ic).getVisibility());

        // Updating row 0 turns its free slot into the claimed state (the success icon) and makes
        // its premium button show.
        bp.UpdateBPItem(0, "x10", "x1", "Деньги 0", 0, 1, 1, "Подарок 0", 3, 3, 0, -1, -1, 0);
        idle(500);
        // The row is fetched again because the update may rebind a different view at position 0.
        row0 = rows.getLayoutManager().findViewByPosition(0);
        assertEquals(View.VISIBLE, row0.findViewById(R.id.nbp_item_succes_ic).getVisibility());
        assertEquals(View.VISIBLE, row0.findViewById(R.id.nbp_premitem_btn).getVisibility());

        EngineRecord.clear();
        // This first tap is expected to send SendResponse(0, 3, 0).
        click(row0, R.id.nbp_premitem_btn);
        View row1 = rows.getLayoutManager().findViewByPosition(1);
        // Selecting row 1's free slot moves the large preview to that row's money item, as the
        // next assertion checks.
        click(row1, R.id.nbp_item_selectable);
        idle(500);
        assertEquals("Деньги 1", text(R.id.nbp_main_item_name));
        click(row1, R.id.nbp_item_btn);
        click(page, R.id.nbp_main_prem_btn);
        // Scrolling to the last of the ten rows happens between the premium tap and the tasks tap,
        // where the expected list holds SendResponse(0, 4, 10).
        rows.scrollToPosition(9);
        idle(500);
        click(page, R.id.nbp_btn_tasks);
        click(page, R.id.nbp_btn_exp);
        click(page, R.id.nbp_btn_stat);
        click(page, R.id.nbp_main_btn_close);
        // The page buttons give SendResponse(1, 0, 0) for tasks, (2, 0, 0) for experience and (3,
        // 0, 0) for stats, and the close button gives HideResponse.
        assertEquals("[SendResponse(0, 3, 0), SendResponse(0, 2, 1), SendResponse(0, 1, 0), SendResponse(0, 4, 10), "
                + "SendResponse(1, 0, 0), SendResponse(2, 0, 0), SendResponse(3, 0, 0), HideResponse()]",
                EngineRecord.calls().toString());

        bp.Hide();
        // One second is long enough for the hide to finish, after which the front UI layout holds
        // no child views.
        idle(1000);
        assertFalse(bp.isShow());
        assertEquals(0, game.getFrontUILayout().getChildCount());
    }

    @Test
    public void lateRenderGoesOnlyWhereItsItemStillShows() {
        // An empty prize string is allowed; this test looks only at the row icons.
        bp.ShowMainPage("Осталось 12 дней", "5", 120, 500, "");
        idle(100);
        // levels 1 to 10 have static gifts, 11 to 20 premium cars
        for (int i = 0; i < 20; i++) bp.AddBPItem("x1", "x1", "Деньги", 3, 1, 1, "Подарок", 2, 3, i < 10 ? 0 : 400 + i, -1, i < 10 ? -1 : 1, i);
        idle(1000);
        RecyclerView rows = bp.nbpMainFragment.getView().findViewById(R.id.nbp_main_view);
        // a quick swipe to the cars and back, within one render
        rows.scrollBy(5000, 0);
        rows.scrollBy(-5000, 0);
        idle(1000);
        // Every row still on screen shows a gift, so none of them may hold a rendered car bitmap.
        for (int i = 0; i < rows.getChildCount(); i++) {
            ImageView icon = rows.getChildAt(i).findViewById(R.id.nbp_premitem_ic);
            assertFalse(icon.getDrawable() instanceof BitmapDrawable);
        }
        rows.scrollToPosition(19);
        idle(1000);
        ImageView car = rows.getLayoutManager().findViewByPosition(19).findViewById(R.id.nbp_premitem_ic);
        // The bitmap's width matches the model 400 + 19 passed for the last level.
        assertEquals(419, ((BitmapDrawable) car.getDrawable()).getBitmap().getWidth());
        // the car's slot, then at once the money beside it: the preview keeps the money
        View row19 = rows.getLayoutManager().findViewByPosition(19);
        // The two taps come before any idle, so the car render for the preview finishes after the
        // money has already been chosen.
        click(row19, R.id.nbp_premitem_selectable);
        click(row19, R.id.nbp_item_selectable);
        idle(1000);
        assertFalse(((ImageView) game.findViewById(R.id.nbp_main_item_image)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void leavingTheMainPageLetsGoOfItsList() {
        bp.ShowMainPage("Осталось 12 дней", "5", 120, 500, "");
        idle(100);
        bp.ShowTasksPage("Осталось 12 дней", "5", 120, 500, "");
        idle(100);
        // Showing the tasks page drops the main page's RecyclerView, so the main adapter must have
        // no observers left.
        assertFalse(bp.mainAdapter.hasObservers());
    }

    @Test
    public void tasksPageLocksBlockedTasks() {
        bp.ShowTasksPage("Осталось 12 дней", "5", 120, 500, "Приз");
        // The last argument 0 marks an open task and 1 a blocked one, shown as the hidden or
        // visible lock icon below.
        bp.AddTaskItem("Проехать 10 км", "3 / 10", 0);
        bp.AddTaskItem("Поймать 5 рыб", "0 / 5", 1);
        idle(500);
        assertEquals("120 / 500 очков", text(R.id.nbp_main_exp));
        GridView grid = game.findViewById(R.id.nbp_tasks_view);
        assertEquals(2, grid.getChildCount());
        assertEquals("Поймать 5 рыб", ((TextView) grid.getChildAt(1).findViewById(R.id.nbp_tasks_item_text)).getText().toString());
        assertEquals("3 / 10", ((TextView) grid.getChildAt(0).findViewById(R.id.nbp_tasks_item_state)).getText().toString());
        assertEquals(View.INVISIBLE, grid.getChildAt(0).findViewById(R.id.nbp_tasks_item_icon).getVisibility());
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.nbp_tasks_item_icon).getVisibility());
        // The tab bar sits in donate_body, and its main-page button answers SendResponse(0, 0, 0).
        click(game.findViewById(R.id.donate_body), R.id.nbp_btn_main);
        assertEquals("[SendResponse(0, 0, 0)]", EngineRecord.calls().toString());
    }

    @Test
    public void statPageListsPlayersAndAsksForMoreAtTheEnd() {
        bp.ShowStatPage("Осталось 12 дней", "5", 120, 500, "Приз");
        // Twenty rows with alternating icon flags; the first row has flag 0 and so shows no icon.
        for (int i = 0; i < 20; i++) bp.AddStatItem("Player_" + i, i % 2, (30 - i) + " ур.", (1000 - i) + "");
        idle(500);
        RecyclerView list = game.findViewById(R.id.nbp_stat_view);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("1", ((TextView) first.findViewById(R.id.nbp_stat_item_id)).getText().toString());
        assertEquals("Player_0", ((TextView) first.findViewById(R.id.nbp_stat_item_name)).getText().toString());
        assertEquals(View.INVISIBLE, first.findViewById(R.id.nbp_stat_item_icon).getVisibility());
        EngineRecord.clear();
        // Reaching the twentieth row asks the engine for more with SendResponse(3, 1, 20), the
        // last number being how many rows are already loaded.
        list.scrollToPosition(19);
        idle(500);
        assertEquals("[SendResponse(3, 1, 20)]", EngineRecord.calls().toString());
    }

    @Test
    public void expPageShowsThreeOffersAndBuysOne() {
        bp.ShowExpPage("Осталось 12 дней", "5", 120, 500, "Приз");
        // Offer index i gets (i + 1) * 100 experience and (i + 1) * 50 roubles: index 1 reads "200
        // опыта" and index 2 reads "150 руб.".
        for (int i = 0; i < 3; i++) bp.SetExpInfo(i, (i + 1) * 100 + " опыта", (i + 1) * 50 + " руб.");
        idle(100);
        assertEquals("200 опыта", text(R.id.nbp_exp_item_count_1));
        assertEquals("150 руб.", text(R.id.nbp_exp_item_price_2));
        // Buying offer 1 sends SendResponse(2, 1, 1).
        click(game.findViewById(R.id.donate_body), R.id.nbp_exp_item_btn_1);
        assertEquals("[SendResponse(2, 1, 1)]", EngineRecord.calls().toString());
    }

    @Test
    public void caseRunsToThePrizeSlotTheEngineChose() {
        bp.ShowCasePage(3);
        // Slots 0 to 14 fill the case; only slot 14 has the last argument 1, and it shows as
        // blocked.
        for (int i = 0; i < 15; i++) bp.SetCaseInfo(i, -1, i, "Приз " + i, i % 4, i == 14 ? 1 : 0);
        idle(500);
        View page = bp.nbpCaseFragment.getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.nbp_case_state_0).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.nbp_case_item_blocked_14).getVisibility());
        // The start tap is expected to send SendResponse(4, 1, 3), with 3 being the value passed
        // to ShowCasePage.
        click(page, R.id.nbp_case_start_btn);
        // Index 15 is past the fifteen slots and carries the engine's answer, slot 7, which is
        // where the spin must stop.
        bp.SetCaseInfo(15, 7, 0, "", 0, 0);
        // Ten milliseconds is enough to reach the spinning state (state_1).
        idle(10);
        assertEquals(View.VISIBLE, page.findViewById(R.id.nbp_case_state_1).getVisibility());
        // Twelve seconds of frames let the spin run out and reach the result state (state_2)
        // showing slot 7's name.
        idle(12000);
        assertEquals(View.VISIBLE, page.findViewById(R.id.nbp_case_state_2).getVisibility());
        assertEquals("Приз 7", text(R.id.nbp_case_name));
        click(page, R.id.nbp_case_get_btn);
        assertEquals("[SendResponse(4, 1, 3), SendResponse(0, 0, 0)]", EngineRecord.calls().toString());

        // leaving the page: its arrow's pulse ends with the page, the main page runs on
        bp.ShowMainPage("Осталось 12 дней", "5", 120, 500, "");
        // Three seconds with the case page gone: the main page must still update, so its level
        // text is checked.
        idle(3000);
        assertEquals("5", text(R.id.nbp_main_lvl));
    }

    @Test
    public void rouletteSpinsToThePrizeAndOpensTheDialog() {
        bp.ShowMainPage("Осталось 12 дней", "5", 120, 500, "Приз");
        idle(100);
        // The roll is expected to send SendResponse(6, 1, 5), with 5 being ShowRoulette's first
        // argument.
        bp.ShowRoulette(5, true, 100);
        for (int i = 0; i < 6; i++) bp.AddRouletteItem(-1, 10 + i, 0, 0, 0, 0, 0, 1, i % 4);
        idle(500);
        View page = bp.nbpRouletteFragment.getView();
        assertEquals("Крутить рулетку", text(R.id.bp_roulette_roll_text));
        assertEquals(6, ((RecyclerView) page.findViewById(R.id.bp_roulette_items_list_recycler)).getAdapter().getItemCount());
        click(page, R.id.bp_roulette_roll);
        // The prize comes right after the roll, as the engine would answer, and the spin then has
        // to stop on it before the dialog opens.
        bp.ShowPrize(-1, 13, 1, 2, "Приз 13");
        // Split into 9 and 1 seconds: the spin runs out first, then the prize dialog gets time to
        // appear.
        idle(9000);
        idle(1000);
        assertEquals("Приз 13", text(R.id.bp_dialog_prize_text));
        click(game.getFrontUILayout(), R.id.bp_dialog_prize_button);
        // The dialog's button answers SendResponse(0, 0, 0) after the roll's SendResponse(6, 1,
        // 5).
        assertEquals("[SendResponse(6, 1, 5), SendResponse(0, 0, 0)]", EngineRecord.calls().toString());
    }

    @Test
    public void rouletteCellScrolledAwayBeforeItsRenderKeepsItsNewItem() {
        bp.ShowMainPage("Осталось 12 дней", "5", 120, 500, "Приз");
        idle(100);
        bp.ShowRoulette(5, true, 100);
        // 60 static prizes, then 60 cars
        for (int i = 0; i < 120; i++) bp.AddRouletteItem(i < 60 ? -1 : 1, i < 60 ? i % 8 : 400 + i, 1, 0, 0, 0, 0, 1, 0);
        idle(500);
        RecyclerView grid = bp.nbpRouletteFragment.getView().findViewById(R.id.bp_roulette_items_list_recycler);
        // a quick fling to the cars and back, within one render
        grid.scrollBy(0, 100000);
        grid.scrollBy(0, -100000);
        idle(500);
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView icon = grid.getChildAt(i).findViewById(R.id.bp_item_image);
            assertFalse(icon.getDrawable() instanceof BitmapDrawable);
        }
    }

    @Test
    public void dialogsAnswerOkAndCancel() {
        // A static prize (first argument -1), whose button answers SendResponse(0, 0, 0).
        bp.ShowPrize(-1, 2, 1, 0, "Вы получили опыт");
        idle(500);
        assertEquals("Вы получили опыт", text(R.id.bp_dialog_prize_text));
        click(game.getFrontUILayout(), R.id.bp_dialog_prize_button);
        idle(1000);
        // After the tap and a second of frames the prize dialog is closed.
        assertFalse(bp.nbpPrizeManager.isShow());

        bp.ShowDialog("Покупка", "Купить премиум?", "Да", "Нет");
        idle(500);
        assertEquals("Купить премиум?", text(R.id.bp_dialog_text));
        // The negative button answers SendResponse(7, 2, 0).
        click(game.getFrontUILayout(), R.id.bp_dialog_button_negative);
        idle(1000);
        // An empty negative label hides that button entirely (GONE), leaving only the positive
        // button, which answers SendResponse(7, 1, 0).
        bp.ShowDialog("Покупка", "Недостаточно средств", "OK", "");
        idle(500);
        assertEquals(View.GONE, game.findViewById(R.id.bp_dialog_button_negative).getVisibility());
        click(game.getFrontUILayout(), R.id.bp_dialog_button_positive);
        assertEquals("[SendResponse(0, 0, 0), SendResponse(7, 2, 0), SendResponse(7, 1, 0)]", EngineRecord.calls().toString());
    }

    @Test
    public void prizeTappedTwiceAnswersOnce() {
        bp.ShowPrize(-1, 2, 1, 0, "Вы получили опыт");
        idle(500);
        View button = game.getFrontUILayout().findViewById(R.id.bp_dialog_prize_button);
        // Both taps land before any idle, yet only one response may reach the engine.
        button.performClick();
        button.performClick();
        idle(1000);
        assertEquals("[SendResponse(0, 0, 0)]", EngineRecord.calls().toString());
    }

    @Test
    public void prizeArrivingWhileOneIsOpenReplacesIt() {
        bp.ShowPrize(-1, 2, 1, 0, "Первый");
        idle(500);
        // The second prize comes while the first is still open; it replaces the text and asks the
        // engine once for model 411's snapshot, the first call in the expected list.
        bp.ShowPrize(1, 411, 1, 0, "Второй");
        idle(1000);
        assertEquals("Второй", text(R.id.bp_dialog_prize_text));
        ImageView car = game.findViewById(R.id.bp_dialog_prize_image);
        assertEquals(411, ((BitmapDrawable) car.getDrawable()).getBitmap().getWidth());
        click(game.getFrontUILayout(), R.id.bp_dialog_prize_button);
        idle(1000);
        // One button tap closes the dialog, so the replaced prize did not leave a second dialog
        // behind.
        assertFalse(bp.nbpPrizeManager.isShow());
        assertEquals("[requestSnapShot(1, 0, 411, 1, , 1), SendResponse(0, 0, 0)]", EngineRecord.calls().toString());
    }
}
