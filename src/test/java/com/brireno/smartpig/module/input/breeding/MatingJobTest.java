/*
 * Robolectric tests drive the breeding app's mating screens end to end against the TestBackEnd
 * fake server: each test opens a screen, picks sow and boar ear tags through picker activities,
 * taps reason chips and submits. Each then checks both the server's "mat" records and what the
 * screens show afterwards. mateS1002 is the shared setup that leaves one saved mating and returns
 * its form. The helpers open sub-screens from the intent the calling screen started, and results
 * are fed back with receiveResult, so a click must always come before the open. Breeding.main is
 * static state that fromMenu reads; firstMatingTabsListTheSows assigns it itself.
 */
package com.brireno.smartpig.module.input.breeding;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.mating.pigFarms.ChoosePigFarmsActivity;
import com.brireno.smartpig.module.input.commodity.Rows;
import com.brireno.smartpig.module.input.mating.DoMating.DoMatingActivity;
import com.brireno.smartpig.module.input.mating.DoMatingFirst.MatingFirstActivity;
import com.brireno.smartpig.module.input.mating.DoMatingMore.MatingMoreActivity;
import com.brireno.smartpig.module.input.mating.doMatingFirstNew.DoMatingFirstNewActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import org.robolectric.RuntimeEnvironment;
import com.brireno.smartpig.view.InputView;
import com.brireno.smartpig.module.input.gestation.newGestation.NewGestationActivity;
import com.brireno.smartpig.module.input.gestation.newGestation.queryEarnockForGestation.QueryEarnockForGestationActivity;
import com.brireno.smartpig.module.input.mating.newMating.NewMatingActivity;
import com.brireno.smartpig.module.input.mating.newMating.queryMatingHistroy.QueryMatingHistroyActivity;
import com.brireno.smartpig.module.input.mating.newMating.queryBoarEarnockForMating.QueryBoarEarnockForMating;
import com.brireno.smartpig.module.input.mating.newMating.querySowEarnockForMating.QuerySowEarnockForMating;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sow mating. */
@RunWith(RobolectricTestRunner.class)
public class MatingJobTest {

    /** A sow and a boar picked from the farm's pigs, a remark and the semen doses are stored as a mating. */
    @Test
    public void matingIsStored() {
        // The newest "mat" record is the one just saved, so the last element is read rather than
        // index 0, because the back end may already hold seeded matings.
        NewMatingActivity screen = mateS1002();
        List<Map<String, Object>> mats = TestBackEnd.server().records("mat");
        Map<String, Object> stored = mats.get(mats.size() - 1);
        assertEquals("pig-002", stored.get("animalId"));
        assertEquals("pig-006", stored.get("msireId"));
        assertFalse(String.valueOf(stored.get("remarks")).isEmpty());
        // The dose count comes back as a Long, so the expected value is 2L; an int 2 would box to
        // Integer and fail equals.
        assertEquals(2L, stored.get("semenUseQuantity"));
        // The technician id comes from the ChoosePigFarmsActivity pick made inside mateS1002.
        assertEquals("tech-01", stored.get("technicianId"));
        // the form opened again sums the day: one production sow mated, one insemination of 2 doses
        NewMatingActivity next = TestBackEnd.fromMenu(Breeding.main, "配种", NewMatingActivity.class);
        TextView all = next.findViewById(R.id.tv_allsum);
        // The day sums load asynchronously, so waitFor polls the first one and the other three are
        // read only after it has appeared.
        TestBackEnd.waitFor(() -> "今日配种头数 1".equals(all.getText().toString()));
        assertEquals("生产母猪头数 1", ((TextView) next.findViewById(R.id.tv_prdsum)).getText().toString());
        assertEquals("后备母猪头数 0", ((TextView) next.findViewById(R.id.tv_ressum)).getText().toString());
        // The leading space is part of the text the view shows.
        assertEquals(" 精液耗用份数 2", ((TextView) next.findViewById(R.id.tv_semenUseQuantity)).getText().toString());
        // rows is the history's rows as one string, searched below with contains so that row order
        // does not matter.
        String rows = TestBackEnd.history(screen, R.id.tv_history, QueryMatingHistroyActivity.class, R.id.lv_main, "S1002");
        // the sow's first mating: 1 insemination, 2 doses
        assertTrue(rows, !rows.contains("null") && rows.contains("配种日期" + LocalDate.now() + "|S1002|(生产母猪  日龄" + java.time.temporal.ChronoUnit.DAYS.between(TestBackEnd.seeded("2023-05-11"), LocalDate.now(java.time.ZoneId.of("GMT+08:00"))) + ")|输精次数|1|正常|")
                && rows.contains("|B2001|精液份数|2|张场长") && rows.contains("|王技术员|"));
        // its ear filter, a sow picked as it offers them: another sow's ear lists none of it, hers lists it
        screen.findViewById(R.id.tv_history).performClick();
        // The history activity can only be opened from the intent that screen started, so the
        // performClick above must run first.
        QueryMatingHistroyActivity history = TestBackEnd.open(QueryMatingHistroyActivity.class, TestBackEnd.started(screen, QueryMatingHistroyActivity.class));
        RecyclerView listed = history.findViewById(R.id.lv_main);
        // S1005 is filtered first and must give zero rows, then S1002 gives exactly one; the count
        // label reads selected over total, for example "1/1".
        for (String ear : new String[] {"S1005", "S1002"}) {
            // Waiting for quiet before each tap keeps an earlier load from overwriting the count
            // being asserted.
            TestBackEnd.waitFor(TestBackEnd::quiet);
            history.findViewById(R.id.rv_batch).performClick();
            TestBackEnd.pick(history, QuerySowEarnockForMating.class, ear);
            TestBackEnd.waitFor(TestBackEnd::quiet);
            assertEquals(ear.equals("S1002") ? 1 : 0, listed.getAdapter().getItemCount());
            assertEquals(ear.equals("S1002") ? "1/1" : "0/0", ((TextView) history.findViewById(R.id.tv_count_selected)).getText().toString());
        }
        // her row's 编辑 / 删除 / 备注 wait off its right edge: a drag to the left slides them in, and a tap on 删除 asks to confirm
        View row = TestBackEnd.laidOut(listed).getChildAt(0);
        // The width bounds the tap position checked below, and y is the row's vertical middle,
        // used for both touch events.
        int w = row.getWidth(), y = row.getHeight() / 2;
        TestBackEnd.swipeOpen(row);
        // Both positions are taken in window coordinates so that their difference is the delete
        // button's offset inside the row.
        int[] delete = new int[2], from = new int[2];
        row.findViewById(R.id.tv_slide_delete_item).getLocationInWindow(delete);
        row.getLocationInWindow(from);
        // Ten pixels past the button's left edge lands the tap inside it; x < w proves the swipe
        // brought the button within the row's visible width.
        int x = delete[0] - from[0] + 10;
        assertTrue(x < w);
        // A DOWN then an UP at the same point forms a tap, which the row routes to the child under
        // it.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper lets the confirm dialog post and show before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Rows.shown flattens the dialog's texts so one contains check can find the question.
        String asked = com.brireno.smartpig.module.input.commodity.Rows.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(asked, ShadowDialog.getLatestDialog().isShowing() && asked.contains("录入的母猪S1002的配种记录?"));
    }

    /** The mating opened again from its history's 编辑 shows the boar's own place (B2001: 配怀舍配怀2单元), none of the sow's before it. */
    @Test
    public void editedMatingShowsBoarPlace() {
        NewMatingActivity screen = mateS1002();
        screen.findViewById(R.id.tv_history).performClick();
        QueryMatingHistroyActivity history = TestBackEnd.open(QueryMatingHistroyActivity.class, TestBackEnd.started(screen, QueryMatingHistroyActivity.class));
        RecyclerView listed = history.findViewById(R.id.lv_main);
        // Reading child 0 before any item has arrived would find no row, so the wait includes an
        // item count above zero.
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && listed.getAdapter().getItemCount() > 0);
        TestBackEnd.laidOut(listed).getChildAt(0).findViewById(R.id.tv_slide_edit_item).performClick();
        // The edit form opens from the intent the history started when 编辑 was tapped.
        NewMatingActivity edit = TestBackEnd.open(NewMatingActivity.class, TestBackEnd.started(history, NewMatingActivity.class));
        String boar = ((TextView) edit.findViewById(R.id.tv_liveNumber_boar)).getText().toString();
        // The place is followed by two spaces and then the rest of the boar line, so only the
        // prefix is checked.
        assertTrue(boar, boar.startsWith("配怀舍配怀2单元  "));
    }

    /**
     * Shared setup: mates S1002 with B2001 on the 配种 form, picks a technician, saves, and returns
     * the form so callers can open its history.
     */
    public static NewMatingActivity mateS1002() {
        NewMatingActivity screen = Breeding.open("配种", NewMatingActivity.class);
        screen.findViewById(R.id.tv_earnock).performClick();
        TestBackEnd.pick(screen, QuerySowEarnockForMating.class, "S1002");
        String sow = ((android.widget.TextView) screen.findViewById(R.id.tv_liveNumber)).getText().toString();
        // The picked sow's summary line must end with her state, days and breeds as the seeded
        // data gives them.
        assertTrue(sow, sow.endsWith("空怀  5天  长白  丹系"));
        // The sow's state loads after the pick, so its visibility is checked only once the back
        // end is quiet.
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertEquals(View.GONE, screen.findViewById(R.id.tv_sowState).getVisibility()); // no abnormal pregnancy of hers to show
        // Chip 0 of the sow's reason grid; the stored remark is checked to be non-empty in
        // matingIsStored.
        chip(screen, R.id.grid_choose_reason, 0);
        screen.findViewById(R.id.tv_earnock_boar).performClick();
        TestBackEnd.pick(screen, QueryBoarEarnockForMating.class, "B2001");
        // his row reads the doses in stock of his semen batches (SB-B2001-01: 6)
        ListView boars = ((com.handmark.pulltorefresh.library.PullToRefreshListView) TestBackEnd.shown().findViewById(R.id.lv_data)).getRefreshableView();
        // The first row after the header views is B2001's, built directly through the adapter with
        // no recycled view.
        String boar = com.brireno.smartpig.module.input.commodity.Rows.shown(boars.getAdapter().getView(boars.getHeaderViewsCount(), null, boars));
        assertTrue(boar, boar.startsWith("B2001|") && boar.contains("  库存6|"));
        chip(screen, R.id.grid_choose_reason_boar, 1);
        // 技术员 (the farm's manual_choose_technician): picked from the farm's technicians
        assertTrue(screen.findViewById(R.id.rl_jsy).isShown());
        Breeding.click(screen, R.id.rl_jsy);
        // The chooser is started for a result, so its intent is taken from the shadow and the
        // result is handed back by hand with receiveResult.
        android.content.Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        ChoosePigFarmsActivity technicians = TestBackEnd.open(ChoosePigFarmsActivity.class, pick);
        // Item 0 of the chooser's list is the technician asserted two lines below.
        Breeding.tapItem(technicians.findViewById(R.id.rv), 0, 0);
        shadowOf(screen).receiveResult(pick, shadowOf(technicians).getResultCode(), shadowOf(technicians).getResultIntent());
        assertEquals("王技术员-2468", ((TextView) screen.findViewById(R.id.et_selected_jsy)).getText().toString());
        Breeding.click(screen, R.id.tv_submit);
        // waitToast blocks until the save answer arrives, so the returned form always has a stored
        // mating behind it.
        Breeding.waitToast("保存成功.");
        return screen;
    }

    /** The mated sow comes up in the pregnancy check's list as mated that day. */
    @Test
    public void matedSowIsDueForPregnancyCheck() {
        mateS1002();
        // The pregnancy check opens from the main screen's menu, after mateS1002 has stored the
        // mating it reads.
        NewGestationActivity check = TestBackEnd.fromMenu(Breeding.main, "妊检", NewGestationActivity.class);
        Breeding.click(check, R.id.tv_earnock);
        TestBackEnd.pick(check, QueryEarnockForGestationActivity.class, "S1002");
        String shown = ((TextView) check.findViewById(R.id.tv_liveNumber)).getText().toString();
        // "已配种0天" shows the mating counted from the same day.
        assertTrue(shown, shown.endsWith("已配种0天"));
        // checked 阴性, she is shown with it when picked for mating again
        Breeding.tapItem(check, R.id.rv_data, 0);
        // Submitting stores the check result that the next mating form reads back for S1002.
        Breeding.click(check, R.id.tv_submit);
        Breeding.waitToast("保存成功.");
        NewMatingActivity again = TestBackEnd.fromMenu(Breeding.main, "配种", NewMatingActivity.class);
        again.findViewById(R.id.tv_earnock).performClick();
        TestBackEnd.pick(again, QuerySowEarnockForMating.class, "S1002");
        TextView state = again.findViewById(R.id.tv_sowState);
        // The state view fills in after the pick, so both its text and its visibility are polled
        // together.
        TestBackEnd.waitFor(() -> "阴性".equals(state.getText().toString()) && state.getVisibility() == View.VISIBLE);
    }

    /**
     * A gilt's first mating needs her weight; without it nothing is sent. With it she is mated and stays a gilt: the
     * history shows her type and the form's day sums count her as one.
     */
    @Test
    public void giltNeedsFirstMatingWeight() throws InterruptedException {
        NewMatingActivity screen = Breeding.open("配种", NewMatingActivity.class);
        // The seeded count lets the refused submit below be proved to add no record.
        int seeded = TestBackEnd.server().records("mat").size();
        // The weight field is hidden until a gilt is picked.
        assertEquals(false, screen.findViewById(R.id.edit_weight).isShown()); // 首配体重 waits for a gilt
        screen.findViewById(R.id.tv_earnock).performClick();
        TestBackEnd.pick(screen, QuerySowEarnockForMating.class, "S1005");
        chip(screen, R.id.grid_choose_reason, 0);
        screen.findViewById(R.id.tv_earnock_boar).performClick();
        TestBackEnd.pick(screen, QueryBoarEarnockForMating.class, "B2001");
        chip(screen, R.id.grid_choose_reason_boar, 0);
        Breeding.click(screen, R.id.tv_submit);
        // The refusal is a toast only, and the record count stays at the seeded value.
        assertEquals("请输入首配体重", ShadowToast.getTextOfLatestToast());
        assertEquals(seeded, TestBackEnd.server().records("mat").size());
        ((InputView) screen.findViewById(R.id.edit_weight)).getEditText().setText("135");
        Thread.sleep(2000); // past the screen's double-submit guard (2 s of wall-clock time)
        Breeding.click(screen, R.id.tv_submit);
        Breeding.waitToast("保存成功.");
        NewMatingActivity next = TestBackEnd.fromMenu(Breeding.main, "配种", NewMatingActivity.class);
        TextView all = next.findViewById(R.id.tv_allsum);
        TestBackEnd.waitFor(() -> "今日配种头数 1".equals(all.getText().toString()));
        // The gilt lands in the 后备母猪 sum, not the production sow one.
        assertEquals("后备母猪头数 1", ((TextView) next.findViewById(R.id.tv_ressum)).getText().toString());
        String rows = TestBackEnd.history(screen, R.id.tv_history, QueryMatingHistroyActivity.class, R.id.lv_main, "S1005");
        // Her age in days is counted up to today in GMT+08:00, so the expected text matches the
        // zone the row is computed in.
        assertTrue(rows, rows.contains("|S1005|(后备母猪  日龄" + java.time.temporal.ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-04-20"), LocalDate.now(java.time.ZoneId.of("GMT+08:00"))) + ")|"));
    }

    /**
     * The mating screen's task bar: 去完成首配 lists the sows awaiting mating; a first mating moves S1002 on to 去完成复配's 待二配 and a second
     * on to 待三配, the bar counting each; a mating with no boar is refused.
     */
    @Test
    public void taskBarLeadsToFirstAndRepeatMatings() {
        NewMatingActivity screen = Breeding.open("配种", NewMatingActivity.class);
        // The task bar loads with the day's tasks, so it is read only when it is shown and the
        // back end is quiet.
        TestBackEnd.waitFor(() -> screen.findViewById(R.id.ll_mating).isShown() && TestBackEnd.quiet());
        // Rows.shown joins the bar's texts with "|"; the empty field between "已配 0 头" and "2"
        // gives the double bar.
        assertEquals("本日首配任务|去完成首配|已配 0 头||2|", Rows.shown(screen.findViewById(R.id.ll_mating)));
        Breeding.click(screen, R.id.tv_fupei);
        DoMatingFirstNewActivity first = TestBackEnd.open(DoMatingFirstNewActivity.class, TestBackEnd.started(screen, DoMatingFirstNewActivity.class));
        TestBackEnd.waitFor(() -> "待首配母猪2头".equals(((TextView) first.findViewById(R.id.txt_title)).getText().toString()));
        ListView sows = first.findViewById(R.id.lv_data);
        // Row 0 is S3001; mating row 1 below leaves S3001 at row 0 for the refused form at the
        // end.
        assertEquals("母猪耳牌号S3001(生产母猪)|空怀天数10天|配种|", Rows.shown(sows.getAdapter().getView(0, null, sows)));
        int seeded = TestBackEnd.server().records("mat").size();
        mate(first, sows.getAdapter().getView(1, null, sows));
        TestBackEnd.waitFor(() -> "待首配母猪1头".equals(((TextView) first.findViewById(R.id.txt_title)).getText().toString()));
        // The list drops the mated sow, from two rows to one.
        assertEquals(1, sows.getAdapter().getCount());
        NewMatingActivity again = TestBackEnd.fromMenu(Breeding.main, "配种", NewMatingActivity.class);
        // the sow remarks (sowShows) it hands on load beside the bar: a full run tapped before they came
        TestBackEnd.waitFor(() -> again.findViewById(R.id.ll_mating).isShown() && TestBackEnd.quiet());
        // After a first mating the bar turns to the repeat task and keeps a link to the
        // first-mating task with its count of 2.
        assertEquals("本日复配任务|去完成复配|已配 0 头||1|去完成首配任务(2)|", Rows.shown(again.findViewById(R.id.ll_mating)));
        Breeding.click(again, R.id.tv_fupei);
        MatingMoreActivity more = TestBackEnd.open(MatingMoreActivity.class, TestBackEnd.started(again, MatingMoreActivity.class));
        TextView second = more.findViewById(R.id.tv_time2), third = more.findViewById(R.id.tv_time3);
        TestBackEnd.waitFor(() -> "待二配(1)头".equals(second.getText().toString()));
        // The first fragment holds the 待二配 list.
        ListView due = more.fragments.get(0).getView().findViewById(R.id.lv_data);
        View her = due.getAdapter().getView(0, null, due);
        assertEquals("母猪耳牌号S1002(生产母猪)|首配|公猪耳牌号B2001|精液2份  |  正常|配种|", Rows.shown(her));
        mate(more, her);
        // The second mating moves her from 待二配 to 待三配, so both counts are polled together.
        TestBackEnd.waitFor(() -> "待二配(0)头".equals(second.getText().toString()) && "待三配(1)头".equals(third.getText().toString()));
        List<Map<String, Object>> mats = TestBackEnd.server().records("mat");
        // Two matings were added here: S1002's first and its repeat, both stored with the same sow
        // and boar ids.
        assertEquals(seeded + 2, mats.size());
        assertEquals("pig-002", mats.get(mats.size() - 1).get("animalId"));
        assertEquals("pig-006", mats.get(mats.size() - 1).get("msireId"));
        NewMatingActivity last = TestBackEnd.fromMenu(Breeding.main, "配种", NewMatingActivity.class);
        // the day's one repeat mating done: the bar gives its gift in place of 已配
        TestBackEnd.waitFor(() -> last.findViewById(R.id.img_gift).isShown() && TestBackEnd.quiet());
        // The gift image replaces the 已配 text, leaving an empty field in the joined row.
        assertEquals("本日复配任务|去完成复配||1||去完成首配任务(2)|", Rows.shown(last.findViewById(R.id.ll_mating)));
        // the day's figures: one sow mated twice, 1 head and 2 inseminations
        TextView head = last.findViewById(R.id.tv_allsum), times = last.findViewById(R.id.tv_semenTimes);
        // The day's sums: two inseminations, but one head, because the same sow was mated twice.
        TestBackEnd.waitFor(() -> "输精次数 2".equals(times.getText().toString()));
        assertEquals("今日配种头数 1", head.getText().toString());
        // S3001 with no boar: the form says so and stores nothing
        sows.getAdapter().getView(0, null, sows).findViewById(R.id.bt_submit).performClick();
        // The form opens from the intent the first-mating screen started; no boar is entered
        // before commit.
        DoMatingActivity form = TestBackEnd.open(DoMatingActivity.class, shadowOf(first).getNextStartedActivityForResult().intent);
        Breeding.click(form, R.id.btn_commit);
        assertEquals("请输入正确的公猪耳牌号", ShadowToast.getTextOfLatestToast());
        // The refused commit leaves the count at two above the seeded value.
        assertEquals(seeded + 2, TestBackEnd.server().records("mat").size());
    }

    /** The first-mating sows by nonpregnancy days and by ear tag: both tabs list the farm's two sows awaiting it. */
    @Test
    public void firstMatingTabsListTheSows() {
        // This test opens MatingFirstActivity directly rather than through a menu, so it sets the
        // static main screen itself.
        Breeding.main = TestBackEnd.openMainScreen();
        // sowShows is passed as an empty list, so the screen has no sow remarks handed on from the
        // mating form.
        MatingFirstActivity first = TestBackEnd.open(MatingFirstActivity.class, new Intent(RuntimeEnvironment.getApplication(), MatingFirstActivity.class).putParcelableArrayListExtra("sowShows", new ArrayList<>()));
        // Both tab fragments must exist before their lists are read.
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && first.fragments.size() == 2);
        ListView days = first.fragments.get(0).getView().findViewById(R.id.lv_data), ears = first.fragments.get(1).getView().findViewById(R.id.lv_data);
        assertEquals("母猪耳牌号S3001(生产母猪)|空怀天数10天|配种|", Rows.shown(days.getAdapter().getView(0, null, days)));
        // One assertion compares both tabs' counts, each expected to be 2.
        assertEquals(List.of(2, 2), List.of(days.getAdapter().getCount(), ears.getAdapter().getCount()));
    }

    /** Taps the row's 去配种, picks B2001 (typed, then picked from the list it brings), 2份 and the first remark, and saves. */
    private static void mate(android.app.Activity list, View row) {
        // Tapping the row's button starts the DoMatingActivity form for a result.
        row.findViewById(R.id.bt_submit).performClick();
        android.content.Intent go = shadowOf(list).getNextStartedActivityForResult().intent;
        DoMatingActivity form = TestBackEnd.open(DoMatingActivity.class, go);
        InputView boar = form.findViewById(R.id.edit_boarEarTag);
        // Tapping the hint starts input; the popup present before typing is recorded so the wait
        // can detect the new one the typing brings.
        boar.findViewById(R.id.tv_input_hint).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        boar.getEditText().setText("B2001");
        // The boar list arrives in a new popup window, so the wait compares it with the one
        // recorded before typing.
        TestBackEnd.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before && TestBackEnd.quiet());
        ListView boars = ((PullToRefreshListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_data)).getRefreshableView();
        // The first row after the headers is B2001; clicking its rv_root selects that boar into
        // the form.
        boars.getAdapter().getView(boars.getHeaderViewsCount(), null, boars).findViewById(R.id.rv_root).performClick();
        // Item 1 of the boar grid is 2份, and item 0 of the sow grid is the first remark.
        Breeding.tapItem(form.findViewById(R.id.grid_choose_reason_boar).findViewById(R.id.rv_content), 1, R.id.rb_reason);
        Breeding.tapItem(form.findViewById(R.id.grid_choose_reason).findViewById(R.id.rv_content), 0, R.id.rb_reason);
        Breeding.click(form, R.id.btn_commit);
        // The form sets its result intent when the save succeeds, which is the signal that it has
        // finished.
        TestBackEnd.waitFor(() -> shadowOf(form).getResultIntent() != null);
        // The result is handed back to the list screen so it reloads its sows.
        shadowOf(list).receiveResult(go, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // Idling lets the list apply the reload before the caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the radio button of the item at that position in the grid's inner RecyclerView.
     */
    private static void chip(NewMatingActivity screen, int grid, int position) {
        RecyclerView rv = screen.findViewById(grid).findViewById(R.id.rv_content);
        Breeding.tapItem(rv, position, R.id.rb_reason);
    }
}
