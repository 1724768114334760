package com.brireno.smartpig.module.input.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.Spinner;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.entity.DifCrossHouseResult;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.module.input.difcompany.difoutboar.DifTransBoarOutActivity;
import com.brireno.smartpig.module.input.difcompany.difoutboar.query.DifBoarQueryActivity;
import com.brireno.smartpig.module.input.difcompany.difoutboar.query.mult.DifBoarMultFragment;
import com.brireno.smartpig.module.input.difcompany.difoutboar.query.mult.result.DifBoarMultQueryResultActivity;
import com.brireno.smartpig.module.input.difcompany.difoutboar.query.manual.DifBoarInputManualActivity;
import com.brireno.smartpig.module.input.difcompany.difoutboar.record.DifBoarRecordActivity;
import com.brireno.smartpig.module.input.difcompany.difinboar.DifInBoarActivity;
import com.brireno.smartpig.module.input.difcompany.difinboar.backup.DifInBoarBackupActivity;
import com.brireno.smartpig.module.input.difcompany.difinboar.record.DifInBoarRecordActivity;
import com.brireno.smartpig.module.input.difcompany.difinboar.record.detail.DifInBoarRecordDetailActivity;
import com.brireno.smartpig.module.input.difcompany.difoutboar.record.detail.DifBoarRecordDetailActivity;
import com.brireno.smartpig.module.input.difcompany.transferinsale.DifTransSaleInActivity;
import com.brireno.smartpig.module.input.difcompany.transferinsale.record.DifTransInRecordActivity;
import com.brireno.smartpig.module.input.difcompany.transferinsale.record.detailAB.DifTransInRecordDetailABActivity;
import com.brireno.smartpig.module.input.difcompany.transferinsale.record.editAB.EditABNumberActivity;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submit.DifInSubmitActivity;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.DifInSubmitxActivity;
import com.brireno.smartpig.module.input.health.HealthJobsTest;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.FinishPigTowerActivity;
import com.brireno.smartpig.module.input.newFeed.finishingPig.FinishPigActivity;
import com.brireno.smartpig.module.input.transfer.newpig.TransferNewPigActivity;
import com.brireno.smartpig.module.input.transfer.newpig.handovers.HandOverActivity;
import com.brireno.smartpig.module.input.transfer.newpig.inputbatch.TransPigInputBatchActivity;
import com.brireno.smartpig.module.input.transfer.newpig.locationbatch.TransNewPigLocationBatchActivity;
import com.brireno.smartpig.module.input.commodity.Rows;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.module.query.QueryJobsTest;
import com.brireno.smartpig.module.query.newQuery.fragment1.Fragment1Fragment;
import com.brireno.smartpig.view.InputView;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.DifTransSaleOutActivity;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.historydata.DifTransSaleHistoryActivity;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.historydata.detail.DifTransSaleDetailActivity;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.outinput.DifTransSaleOutInputActivity;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2.PigletManage2Activity;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2.remove.PigletManageRemoveActivity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import fj.edittextcount.lib.FJEditTextCount;

import org.angmarch.views.NiceSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.IntStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Transfers between the two farms of the seed, against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CrossFarmJobsTest {

    private MainActivity main;

    @Before
    public void setUp() {
        // the main screen loads the farm's settings before any menu screen opens
        main = TestBackEnd.openMainScreen();
    }

    /** Lets the answers still on their way reach this test's screens, not the next test's. */
    @After
    public void settle() throws InterruptedException {
        TestBackEnd.closeScreens();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a view dy pixels from its middle as a finger does, then lets the answers come. */
    static void drag(View v, int dy) {
        for (int[] touch : new int[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, dy / 2}, {MotionEvent.ACTION_MOVE, dy}, {MotionEvent.ACTION_UP, dy}}) {
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], v.getWidth() / 2, v.getHeight() / 2 + touch[1], 0));
        }
        TestBackEnd.waitFor(TestBackEnd::quiet);
    }

    /** Opens a NiceSpinner's list once the screen has filled it from the stand-in. */
    static ListPopupWindow pick(NiceSpinner spinner) {
        TestBackEnd.waitFor(() -> {
            spinner.performClick();
            ListPopupWindow popup = ShadowListPopupWindow.getLatestListPopupWindow();
            return popup != null && popup.getListView() != null && popup.getListView().getCount() > 1;
        });
        return ShadowListPopupWindow.getLatestListPopupWindow();
    }

    /**
     * 仔猪跨场转出 -> 商品猪跨场转入: piglets of a batch go out to the fattening farm, whose history row opens the transfer's detail; on the
     * fattening farm the sent pigs wait to be taken in, go into a finishing batch found by its code and leave the backlog.
     */
    @Test
    public void commodityPigsOut() throws InterruptedException {
        int sent = TestBackEnd.server().records("cross/out").size();
        DifTransSaleOutActivity screen = TestBackEnd.fromMenu(main, "仔猪跨场转出", DifTransSaleOutActivity.class);
        piglets(screen, true);
        ((EditText) screen.findViewById(R.id.et_weight)).setText("160");
        ListPopupWindow popup = pick(screen.findViewById(R.id.sp_receive_farmid));
        for (int i = 0; i < popup.getListView().getCount(); i++) {
            if ("二号育肥场".equals(String.valueOf(popup.getListView().getItemAtPosition(i)))) {
                popup.performItemClick(i);
                break;
            }
        }
        click(screen, R.id.rb_submit);
        TestBackEnd.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续提交").performClick(); // no selection piglet picked (piglet_manager)
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("cross/out").size() > sent);
        Map<String, Object> stored = TestBackEnd.server().records("cross/out").get(sent);
        assertEquals("f-02", stored.get("toFarmId"));
        assertEquals("f-01", stored.get("farmId"));
        // the head sent (10 of FB2025-09, 20 of PB2025-10) leave their batches' herd rows in the farrowing house
        for (Object[] left : new Object[][] {{"b-21", 108}, {"b-06", 40}}) {
            assertEquals(left[1], TestBackEnd.server().records("pigherds/getquantity").stream().filter(r -> left[0].equals(r.get("batchId"))
                    && "h-02".equals(r.get("houseId"))).mapToInt(r -> ((Number) r.get("quantity")).intValue()).sum());
        }
        // and 商品猪饲喂's feeding list (the farm's feed-tower screen) of its tower reads FB2025-09's head as it stands
        assertTrue(fed(FinishPigTowerActivity.class, "2号料塔", "FB2025-09").contains("|当前存栏108头|"));
        click(screen, R.id.tv_history);
        DifTransSaleHistoryActivity history = TestBackEnd.open(DifTransSaleHistoryActivity.class, TestBackEnd.started(screen, DifTransSaleHistoryActivity.class));
        ListView records = history.findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> records.getAdapter().getCount() == records.getHeaderViewsCount() + 1);
        String shown = Rows.shown(records.getAdapter().getView(records.getHeaderViewsCount(), null, records));
        assertTrue(shown, shown.contains("二号育肥场") && shown.contains("|待接收|") && shown.contains("|数量30|"));
        assertTrue(TestBackEnd.shows(records.getAdapter().getView(records.getHeaderViewsCount(), null, records).findViewById(R.id.cl_root), "待接收")); // the box the adapter tints for make-up records holds the row
        // a pull-down reloads the history and ends, so a pull-up after it (at the list's end) is answered: no more pages
        PullToRefreshScrollView pull = TestBackEnd.laidOut(history).findViewById(R.id.scrollView);
        drag(pull, 200);
        for (int i = 0; i < 20 && pull.getRefreshableView().canScrollVertically(1); i++) {
            drag(pull, -200);
        }
        drag(pull, -200);
        assertEquals("没有更多数据...", ShadowToast.getTextOfLatestToast());
        // the row opens the transfer's detail: 160 kg over 30 head, each batch's row its head and age (born 2026-09-11, 2026-10-01),
        // the average age theirs weighted by their head
        LocalDate today = LocalDate.now(ZoneId.of("GMT+08:00"));
        long older = ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-09-11"), today);
        long younger = ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-10-01"), today);
        long age = Math.round((10 * older + 20 * younger) / 30.0);
        records.performItemClick(null, records.getHeaderViewsCount(), 0);
        DifTransSaleDetailActivity detail = TestBackEnd.open(DifTransSaleDetailActivity.class, TestBackEnd.started(history, DifTransSaleDetailActivity.class));
        assertTrue(TestBackEnd.shows(detail.getWindow().getDecorView(), "接收场：二号育肥场"));
        assertTrue(TestBackEnd.shows(detail.getWindow().getDecorView(), "均重5.33kg/头"));
        assertTrue(TestBackEnd.shows(detail.getWindow().getDecorView(), "平均日龄 " + age));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_delete).getVisibility()); // its maker may delete it (canDelete)
        ListView batches = detail.findViewById(R.id.lv_detail);
        TestBackEnd.waitFor(() -> batches.getAdapter() != null && batches.getAdapter().getCount() == 2);
        StringBuilder each = new StringBuilder();
        for (int b = 0; b < 2; b++) {
            View batch = batches.getAdapter().getView(b, null, batches);
            ListView items = batch.findViewById(R.id.lv_item);
            each.append(((TextView) batch.findViewById(R.id.tv_batch_code)).getText()).append(':').append(Rows.shown(items.getAdapter().getView(0, null, items)));
        }
        assertTrue(each.toString(), each.toString().contains("FB2025-09:分娩舍-分娩1单元||  日龄" + older + "|转出10头|")
                && each.toString().contains("PB2025-10:分娩舍-分娩1单元||  日龄" + younger + "|转出20头|"));
        screen.finish();

        // 商品猪跨场转入 on the receiving farm (the farm switch of the "mine" tab): the sent pigs wait there to be taken in, of their age
        TestBackEnd.switchFarm(main, "育肥");
        DifTransSaleInActivity in = TestBackEnd.fromMenu(main, "商品猪跨场转入", DifTransSaleInActivity.class);
        TestBackEnd.waitFor(() -> TestBackEnd.shows(in.findViewById(R.id.lv_backup), "平均日龄" + age));
        assertTrue(TestBackEnd.shows(in.findViewById(R.id.lv_backup), "30"));
        // the farm's finish_plan takes them in by grade (of a weaning batch, A/B): into the stocked finishing batch, within the farm's
        // 30 days of their age (agedays_diff); 20 of the 30 head are refused, all 30 taken
        DifInSubmitxActivity receiving = takeInByGrade(in, "来源:一号种猪场", "二场育肥舍", "二场育肥1单元", "20");
        assertEquals("还剩10头需要转入.", ShadowToast.getTextOfLatestToast());
        ((InputView) receiving.findViewById(R.id.et_countB)).getEditText().setText("10");
        Thread.sleep(2000); // past the screen's double-submit guard (2 s of wall-clock time)
        click(receiving, R.id.rb_submit);
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("cross/in").stream().anyMatch(r -> stored.get("uid").equals(r.get("crossId"))));
        // the finishing batch holds its 60 and the 30 head; the transfer waits no more
        assertEquals(90, ((Number) TestBackEnd.server().records("batch").stream().filter(b -> "FB20250913".equals(b.get("batchCode"))).findFirst().get().get("quantity")).intValue());
        // as 商品猪饲喂's feeding list reads it
        assertTrue(fed(FinishPigActivity.class, "二场2号料塔", "FB20250913").contains("|当前存栏90头|"));
        // and its herd row of the receiving farm's house the 30
        assertEquals(List.of(List.of("f-02", 30)), TestBackEnd.server().records("pigherds/getquantity").stream().filter(r -> "b-23".equals(r.get("batchId"))
                && "h-11".equals(r.get("houseId"))).map(r -> List.of(r.get("farmId"), ((Number) r.get("quantity")).intValue())).collect(java.util.stream.Collectors.toList()));
        DifTransSaleInActivity after = TestBackEnd.fromMenu(main, "商品猪跨场转入", DifTransSaleInActivity.class);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertTrue(!TestBackEnd.shows(after.findViewById(R.id.lv_backup), "来源:一号种猪场"));
        click(after, R.id.tv_history);
        DifTransInRecordActivity taken = TestBackEnd.open(DifTransInRecordActivity.class, TestBackEnd.started(after, DifTransInRecordActivity.class));
        ListView rows = taken.findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> rows.getAdapter().getCount() == rows.getHeaderViewsCount() + 1);
        shown = Rows.shown(rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows));
        assertTrue(shown, shown.contains("来源场:一号种猪场|") && shown.contains("|数量30|"));
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        DifTransInRecordDetailABActivity takenDetail = TestBackEnd.open(DifTransInRecordDetailABActivity.class, TestBackEnd.started(taken, DifTransInRecordDetailABActivity.class));
        ListView received = takenDetail.findViewById(R.id.lv_detail);
        TestBackEnd.waitFor(() -> received.getAdapter() != null && received.getAdapter().getCount() == 1);
        View batch = received.getAdapter().getView(0, null, received);
        ListView items = batch.findViewById(R.id.lv_item);
        shown = ((TextView) batch.findViewById(R.id.tv_batch_code)).getText() + ":" + Rows.shown(items.getAdapter().getView(0, null, items));
        assertEquals("FB20250913:二场育肥舍-二场育肥1单元|  |  日龄" + age + "|接收30|", shown);
        assertTrue(TestBackEnd.shows(takenDetail.getWindow().getDecorView(), "平均日龄 " + age));
        assertTrue(TestBackEnd.shows(takenDetail.getWindow().getDecorView(), "均重5.33kg/头") && TestBackEnd.shows(takenDetail.getWindow().getDecorView(), "来源：一号种猪场"));
        assertTrue(TestBackEnd.shows(takenDetail.getWindow().getDecorView(), "A级苗  20头") && TestBackEnd.shows(takenDetail.getWindow().getDecorView(), "B级苗  10头"));
        // 商品猪转群 there offers the batch with the head taken in, and its unit in the receiving house
        TransferNewPigActivity regroup = TestBackEnd.fromMenu(main, "商品猪转群", TransferNewPigActivity.class);
        click(regroup, R.id.fl_batch_code);
        Intent pick = shadowOf(regroup).getNextStartedActivity();
        TransPigInputBatchActivity picker = Robolectric.buildActivity(TransPigInputBatchActivity.class, pick).setup().get();
        ((EditText) picker.findViewById(R.id.et_batch_code)).setText("FB20250913");
        ListView found = picker.findViewById(R.id.lv_code);
        TestBackEnd.waitFor(() -> found.getAdapter().getCount() == 1);
        long batchAge = ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-09-13"), today);
        assertEquals("FB20250913 存栏:90 批次日龄:" + batchAge, String.valueOf(found.getItemAtPosition(0)));
        found.performItemClick(null, 0, 0);
        shadowOf(regroup).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        TestBackEnd.waitFor(() -> TestBackEnd.shows(regroup.getWindow().getDecorView(), "二场育肥舍·二场育肥1单元"));
        // taken in: the sending farm's history shows the send-out done
        TestBackEnd.switchFarm(main, "种猪");
        String done = TestBackEnd.history(TestBackEnd.fromMenu(main, "仔猪跨场转出", DifTransSaleOutActivity.class), R.id.tv_history, DifTransSaleHistoryActivity.class, R.id.lv_main, "接收场:二号育肥场");
        assertTrue(done, done.contains("|已完成|") && !done.contains("待接收"));
    }

    /**
     * 仔猪跨场转出 on farm 1 (piglet_manager): PB2025-10 holds the selection piglet P3001; the 选育猪 row lists her (仔猪转群's picker), excluded
     * there and put back from the removed list (移除猪只), she goes with the 20 head and the send-out's detail lists her. 商品猪跨场转入 on
     * 二号育肥场 (finish_plan) takes them in as A grade; its history's A/B detail edits the grades (EditABNumberActivity). P3001
     * is then on 二号育肥场, and farm 1's next send-out offers her no more.
     */
    @Test
    public void selectionPigletOut() throws InterruptedException {
        DifTransSaleOutActivity screen = TestBackEnd.fromMenu(main, "仔猪跨场转出", DifTransSaleOutActivity.class);
        piglets(screen, false);
        assertTrue(screen.findViewById(R.id.ll_pigletNum_new).isShown());
        click(screen, R.id.tv_pigletNum_new);
        Intent choose = shadowOf(screen).getNextStartedActivityForResult().intent;
        PigletManage2Activity chosen = TestBackEnd.open(PigletManage2Activity.class, choose);
        ListView listed = chosen.findViewById(R.id.lv_earnock);
        TestBackEnd.waitFor(() -> listed.getAdapter().getCount() == 1 && TestBackEnd.shows(listed.getAdapter().getView(0, null, listed), "P3001"));
        listed.getAdapter().getView(0, null, listed).findViewById(R.id.iv_delete).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.shows(chosen.findViewById(R.id.ll_removed_list), "已排除猪只1"));
        click(chosen, R.id.ll_removed_list);
        Intent removing = shadowOf(chosen).getNextStartedActivityForResult().intent;
        PigletManageRemoveActivity removed = TestBackEnd.open(PigletManageRemoveActivity.class, removing);
        ListView out = removed.findViewById(R.id.lv_remove);
        click(removed, R.id.tv_return_status);
        out.getAdapter().getView(0, null, out).findViewById(R.id.iv_delete).performClick();
        TestBackEnd.waitFor(() -> out.getAdapter().getCount() == 0);
        click(removed, R.id.img_back);
        shadowOf(chosen).receiveResult(removing, Activity.RESULT_OK, shadowOf(removed).getResultIntent());
        TestBackEnd.waitFor(() -> TestBackEnd.shows(chosen.mFragments.get(0).getView(), "已排除猪只0"));
        click(chosen, R.id.tv_confirm);
        shadowOf(screen).receiveResult(choose, Activity.RESULT_OK, shadowOf(chosen).getResultIntent());
        assertEquals("其中选育猪数量为:1头", ((TextView) screen.findViewById(R.id.tv_pigletNum_new)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_weight)).setText("100");
        ListPopupWindow popup = pick(screen.findViewById(R.id.sp_receive_farmid));
        IntStream.range(0, popup.getListView().getCount()).filter(i -> "二号育肥场".equals(String.valueOf(popup.getListView().getItemAtPosition(i)))).findFirst().ifPresent(popup::performItemClick);
        click(screen, R.id.rb_submit);
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("cross/out").size() == 2); // after ci-01, sent from the other farm
        assertEquals(List.of("pig-101"), TestBackEnd.server().records("cross/out").get(1).get("pigletIdList"));
        // its history's detail lists the selection piglet it took
        DifTransSaleDetailActivity detail = lastSent(screen);
        ListView taken = detail.findViewById(R.id.lv_detail_piglet);
        TestBackEnd.waitFor(() -> taken.getAdapter() != null && taken.getAdapter().getCount() == 1);
        assertTrue(TestBackEnd.shows(taken.getAdapter().getView(0, null, taken), "耳牌号: P3001") && TestBackEnd.shows(detail.findViewById(R.id.tv_total), "选猪总计:1头"));
        // 商品猪跨场转入 on 二号育肥场 (finish_plan): the 20 wait there, P3001 counted among them, and are taken in as A grade; the record's
        // 编辑 (its batch sent a weaning one, shown once its detail has loaded) splits them 15 A / 5 B in place, as the record
        // reopened shows
        Object sent = TestBackEnd.server().records("cross/out").get(1).get("uid");
        TestBackEnd.switchFarm(main, "育肥");
        DifTransSaleInActivity in = TestBackEnd.fromMenu(main, "商品猪跨场转入", DifTransSaleInActivity.class);
        ViewGroup backlog = in.findViewById(R.id.lv_backup);
        TestBackEnd.waitFor(() -> TestBackEnd.shows(backlog, "来源:一号种猪场"));
        View waiting = IntStream.range(0, backlog.getChildCount()).mapToObj(backlog::getChildAt).filter(r -> TestBackEnd.shows(r, "来源:一号种猪场")).findFirst().get();
        assertEquals("20|1", ((TextView) waiting.findViewById(R.id.tv_count)).getText() + "|" + ((TextView) waiting.findViewById(R.id.tv_pigletCount)).getText()); // its head, its selection piglets
        DifInSubmitxActivity receiving = takeInByGrade(in, "来源:一号种猪场", "二场育肥舍", "二场育肥1单元", "20");
        assertEquals("选育猪转入头数总必须是1头.", ShadowToast.getTextOfLatestToast()); // the farm (piglet_manager off) asks how many of them are selection piglets
        ((InputView) receiving.findViewById(R.id.et_pigletCount)).getEditText().setText("1");
        Thread.sleep(2000); // past the screen's double-submit guard (2 s of wall-clock time)
        click(receiving, R.id.rb_submit);
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("cross/in").stream().anyMatch(r -> sent.equals(r.get("crossId"))));
        DifTransInRecordDetailABActivity graded = lastTaken(in);
        TestBackEnd.waitFor(() -> ((ListView) graded.findViewById(R.id.lv_detail)).getCount() == 1);
        assertTrue(graded.findViewById(R.id.tv_edit).isShown());
        click(graded, R.id.tv_edit);
        EditABNumberActivity edit = TestBackEnd.open(EditABNumberActivity.class, shadowOf(graded).getNextStartedActivityForResult().intent);
        ListView split = edit.findViewById(R.id.lv_detail);
        TestBackEnd.waitFor(() -> split.getCount() == 1);
        ViewGroup line = (ViewGroup) ((ViewGroup) split.getAdapter().getView(0, null, split)).getChildAt(1); // under its batch code: 接收20, A, B
        ((EditText) line.getChildAt(1)).setText("15");
        ((EditText) line.getChildAt(2)).setText("5");
        click(edit, R.id.tv_edit);
        TestBackEnd.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是").performClick();
        TestBackEnd.waitFor(edit::isFinishing);
        View reopened = lastTaken(TestBackEnd.fromMenu(main, "商品猪跨场转入", DifTransSaleInActivity.class)).getWindow().getDecorView();
        TestBackEnd.waitFor(() -> TestBackEnd.shows(reopened, "A级苗  15头") && TestBackEnd.shows(reopened, "B级苗  5头"));
        assertEquals(1, TestBackEnd.server().records("cross/in").stream().filter(r -> sent.equals(r.get("crossId"))).count());
        // P3001 went with them: she is on 二号育肥场, and farm 1's next send-out of PB2025-10 offers no selection piglet
        assertEquals("f-02", TestBackEnd.server().records("pigs").stream().filter(p -> "pig-101".equals(p.get("uid"))).findFirst().get().get("farmId"));
        TestBackEnd.switchFarm(main, "种猪");
        DifTransSaleOutActivity next = TestBackEnd.fromMenu(main, "仔猪跨场转出", DifTransSaleOutActivity.class);
        piglets(next, false);
        assertFalse(next.findViewById(R.id.ll_pigletNum_new).isShown());
    }

    /** 仔猪跨场转出's 选育猪 list: P3001 excluded, put back from the removed list (移除猪只) and left by the system back, is listed again. */
    @Test
    public void returnedPigletComesBackOnSystemBack() {
        DifTransSaleOutActivity screen = TestBackEnd.fromMenu(main, "仔猪跨场转出", DifTransSaleOutActivity.class);
        piglets(screen, false);
        click(screen, R.id.tv_pigletNum_new);
        PigletManage2Activity chosen = TestBackEnd.open(PigletManage2Activity.class, shadowOf(screen).getNextStartedActivityForResult().intent);
        ListView listed = chosen.findViewById(R.id.lv_earnock);
        TestBackEnd.waitFor(() -> listed.getAdapter().getCount() == 1);
        listed.getAdapter().getView(0, null, listed).findViewById(R.id.iv_delete).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.shows(chosen.findViewById(R.id.ll_removed_list), "已排除猪只1") && listed.getAdapter().getCount() == 0);
        click(chosen, R.id.ll_removed_list);
        Intent removing = shadowOf(chosen).getNextStartedActivityForResult().intent;
        PigletManageRemoveActivity removed = TestBackEnd.open(PigletManageRemoveActivity.class, removing);
        ListView out = removed.findViewById(R.id.lv_remove);
        out.getAdapter().getView(0, null, out).findViewById(R.id.iv_delete).performClick();
        TestBackEnd.waitFor(() -> out.getAdapter().getCount() == 0);
        removed.onBackPressed();
        shadowOf(chosen).receiveResult(removing, shadowOf(removed).getResultCode(), shadowOf(removed).getResultIntent());
        assertEquals(1, listed.getAdapter().getCount());
        assertTrue(TestBackEnd.shows(listed.getAdapter().getView(0, null, listed), "P3001"));
    }

    /** 仔猪跨场转出: P3001 picked, then the transfer data edited (编辑转出数据, the same 20 head): the send-out shows and takes no selection piglet. */
    @Test
    public void editedTransferDropsPickedPiglets() {
        DifTransSaleOutActivity screen = TestBackEnd.fromMenu(main, "仔猪跨场转出", DifTransSaleOutActivity.class);
        piglets(screen, false);
        click(screen, R.id.tv_pigletNum_new);
        Intent choose = shadowOf(screen).getNextStartedActivityForResult().intent;
        PigletManage2Activity chosen = TestBackEnd.open(PigletManage2Activity.class, choose);
        ListView listed = chosen.findViewById(R.id.lv_earnock);
        TestBackEnd.waitFor(() -> listed.getAdapter().getCount() == 1);
        click(chosen, R.id.tv_confirm);
        shadowOf(screen).receiveResult(choose, Activity.RESULT_OK, shadowOf(chosen).getResultIntent());
        click(screen, R.id.tv_edit_trans_data);
        Intent edit = TestBackEnd.started(screen, DifTransSaleOutInputActivity.class);
        DifTransSaleOutInputActivity input = TestBackEnd.open(DifTransSaleOutInputActivity.class, edit);
        ExpandableListView houses = input.findViewById(R.id.exlist_data);
        TestBackEnd.waitFor(() -> houses.getExpandableListAdapter() != null && houses.getExpandableListAdapter().getGroupCount() > 0);
        click(input, R.id.tv_next);
        TestBackEnd.waitFor(() -> input.findViewById(R.id.lv_input) != null && ((ListView) input.findViewById(R.id.lv_input)).getCount() > 0);
        ListView batches = input.findViewById(R.id.lv_input);
        for (int at = 0; at < batches.getCount(); at++) {
            View row = batches.getAdapter().getView(at, null, batches);
            ((EditText) row.findViewById(R.id.et_input)).setText(TestBackEnd.shows(row, "PB2025-10") ? "20" : "");
        }
        click(input, R.id.tv_complete);
        shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        assertEquals("其中选育猪数量为：0头", ((TextView) screen.findViewById(R.id.tv_pigletNum_new)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_weight)).setText("100");
        ListPopupWindow popup = pick(screen.findViewById(R.id.sp_receive_farmid));
        IntStream.range(0, popup.getListView().getCount()).filter(i -> "二号育肥场".equals(String.valueOf(popup.getListView().getItemAtPosition(i)))).findFirst().ifPresent(popup::performItemClick);
        click(screen, R.id.rb_submit);
        TestBackEnd.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续提交").performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("cross/out").size() == 2);
        assertEquals(null, TestBackEnd.server().records("cross/out").get(1).get("pigletIdList"));
    }

    /** 仔猪跨场转出's 选育猪 picker: P3001 excluded from a search (查询 P3001) and confirmed with the search still typed stays out. */
    @Test
    public void pigletExcludedInSearchStaysOut() {
        DifTransSaleOutActivity screen = TestBackEnd.fromMenu(main, "仔猪跨场转出", DifTransSaleOutActivity.class);
        piglets(screen, false);
        click(screen, R.id.tv_pigletNum_new);
        Intent choose = shadowOf(screen).getNextStartedActivityForResult().intent;
        PigletManage2Activity chosen = TestBackEnd.open(PigletManage2Activity.class, choose);
        TestBackEnd.waitFor(() -> ((ListView) chosen.findViewById(R.id.lv_earnock)).getAdapter().getCount() == 1);
        click(chosen, R.id.tv_query_btn);
        ((EditText) chosen.findViewById(R.id.et_earnock)).setText("P3001");
        ListView found = chosen.findViewById(R.id.lv_earnockSearch);
        TestBackEnd.waitFor(() -> found.getAdapter().getCount() == 1);
        found.getAdapter().getView(0, null, found).findViewById(R.id.iv_delete).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.shows(chosen.findViewById(R.id.ll_removed_list), "已排除猪只1"));
        click(chosen, R.id.tv_confirm);
        shadowOf(screen).receiveResult(choose, Activity.RESULT_OK, shadowOf(chosen).getResultIntent());
        assertEquals("其中选育猪数量为:0头", ((TextView) screen.findViewById(R.id.tv_pigletNum_new)).getText().toString());
    }

    /** 商品猪跨场转入's history from the screen's button (finish_plan): its first (latest) record's A/B detail. */
    static DifTransInRecordDetailABActivity lastTaken(DifTransSaleInActivity screen) {
        click(screen, R.id.tv_history);
        ListView records = TestBackEnd.open(DifTransInRecordActivity.class, TestBackEnd.started(screen, DifTransInRecordActivity.class)).findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> records.getAdapter().getCount() > records.getHeaderViewsCount());
        records.performItemClick(null, records.getHeaderViewsCount(), 0);
        return TestBackEnd.open(DifTransInRecordDetailABActivity.class, TestBackEnd.started((Activity) records.getContext(), DifTransInRecordDetailABActivity.class));
    }

    /** The send-out's input screen: ticks the farrowing house in its list, goes on to the house's batch rows and gives 20 head of the piglet batch (and 10 of the finishing batch). */
    static void piglets(DifTransSaleOutActivity screen, boolean both) {
        sendOut(screen, "分娩舍", "PB2025-10", "20", both ? "FB2025-09" : "PB2025-10", both ? "10" : "20");
    }

    /** The send-out's input screen: ticks the house in its list, goes on to its batch rows and gives each batch named its head (pairs of batch, head). */
    static void sendOut(DifTransSaleOutActivity screen, String house, String... head) {
        click(screen, R.id.tv_trans_out);
        Intent pick = TestBackEnd.started(screen, DifTransSaleOutInputActivity.class);
        DifTransSaleOutInputActivity input = TestBackEnd.open(DifTransSaleOutInputActivity.class, pick);
        ExpandableListView houses = input.findViewById(R.id.exlist_data);
        TestBackEnd.waitFor(() -> houses.getExpandableListAdapter() != null && houses.getExpandableListAdapter().getGroupCount() > 0);
        ExpandableListAdapter list = houses.getExpandableListAdapter();
        int g = 0;
        while (!house.equals(((DifCrossHouseResult.HousetListBean) list.getGroup(g)).getName())) {
            g++;
        }
        list.getGroupView(g, false, null, houses).findViewById(R.id.iv_selected).performClick(); // the whole house
        click(input, R.id.tv_next);
        TestBackEnd.waitFor(() -> input.findViewById(R.id.lv_input) != null && ((ListView) input.findViewById(R.id.lv_input)).getCount() > 0);
        ListView batches = input.findViewById(R.id.lv_input);
        for (int at = 0; at < batches.getCount(); at++) {
            View row = batches.getAdapter().getView(at, null, batches);
            int b = IntStream.of(0, 2).filter(i -> TestBackEnd.shows(row, head[i])).findFirst().orElse(-1);
            ((EditText) row.findViewById(R.id.et_input)).setText(b < 0 ? "" : head[b + 1]);
        }
        click(input, R.id.tv_complete);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(input).getResultIntent());
    }

    /** 仔猪跨场转出's input screen: a unit of the house ticked and unticked again, the house's own tick then takes the whole house, whose batch rows follow. */
    @Test
    public void houseTickedAfterItsUnitUnticked() {
        DifTransSaleOutActivity screen = TestBackEnd.fromMenu(main, "仔猪跨场转出", DifTransSaleOutActivity.class);
        click(screen, R.id.tv_trans_out);
        DifTransSaleOutInputActivity input = TestBackEnd.open(DifTransSaleOutInputActivity.class, TestBackEnd.started(screen, DifTransSaleOutInputActivity.class));
        ExpandableListView houses = input.findViewById(R.id.exlist_data);
        TestBackEnd.waitFor(() -> houses.getExpandableListAdapter() != null && houses.getExpandableListAdapter().getGroupCount() > 0);
        ExpandableListAdapter list = houses.getExpandableListAdapter();
        int g = 0;
        while (!"分娩舍".equals(((DifCrossHouseResult.HousetListBean) list.getGroup(g)).getName())) {
            g++;
        }
        list.getChildView(g, 0, false, null, houses).findViewById(R.id.iv_selected).performClick();
        list.getChildView(g, 0, false, null, houses).findViewById(R.id.iv_selected).performClick();
        list.getGroupView(g, false, null, houses).findViewById(R.id.iv_selected).performClick();
        click(input, R.id.tv_next);
        TestBackEnd.waitFor(() -> input.findViewById(R.id.lv_input) != null && ((ListView) input.findViewById(R.id.lv_input)).getCount() > 0);
    }

    /**
     * On 二号育肥场, the farm of hand_over_piglet_move: 仔猪跨场转出's 排苗计划 row opens HandOverActivity, whose weaning
     * plan to 一号种猪场 the send-out stores; its detail shows the plan. 21 head, within the farm's 10% of the plan's 20
     * (hand_over_piglet_move_percentage), store without asking; 23 ask why, the reason picked (piglet_move_plan_reason) stored
     * and named in its detail.
     */
    @Test
    public void pigletsOutToPlan() {
        TestBackEnd.switchFarm(main, "育肥");
        DifTransSaleOutActivity screen = sentToPlan("21");
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("cross/out").size() == 2); // after ci-01, sent from the other farm
        assertEquals(Arrays.asList("mp-01", false), Arrays.asList(TestBackEnd.server().records("cross/out").get(1).get("schedulePigletPlanId"), TestBackEnd.server().records("cross/out").get(1).get("existReason")));
        String plan = "一号种猪场_" + LocalDate.now(ZoneId.of("GMT+08:00")) + "断奶_20头";
        DifTransSaleDetailActivity detail = lastSent(screen);
        TestBackEnd.waitFor(() -> TestBackEnd.shows(detail.getWindow().getDecorView(), "排苗计划:" + plan));
        DifTransSaleOutActivity again = sentToPlan("23");
        View asked = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(TestBackEnd.shows(asked, "·转出头数与排苗计划相差超过10%"));
        ListPopupWindow reasons = pick(asked.findViewById(R.id.spinner));
        IntStream.range(0, reasons.getListView().getCount()).filter(i -> "接收场栏位不足".equals(String.valueOf(reasons.getListView().getItemAtPosition(i)))).findFirst().ifPresent(reasons::performItemClick);
        ((FJEditTextCount) asked.findViewById(R.id.fjEdit)).setText("保育舍未腾空");
        TestBackEnd.find(asked, "继续提交").performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("cross/out").size() == 3);
        Map<String, Object> stored = TestBackEnd.server().records("cross/out").get(2);
        assertEquals(List.of("piglet_move_plan_reason-2", "保育舍未腾空"), List.of(stored.get("reason"), stored.get("reasonRemark")));
        // its detail from the history names the reason picked, not its uid
        TextView tips = lastSent(again, "23").findViewById(R.id.tv_tips);
        TestBackEnd.waitFor(() -> tips.length() > 0);
        assertEquals("·转出头数与排苗计划相差超过10%\n  接收场栏位不足\n  保育舍未腾空", tips.getText().toString());
    }

    /** 仔猪跨场转出 on 二号育肥场 from its menu entry: head of WB2025-11 to 一号种猪场 on its 排苗计划 (mp-01, 20 head today), 提交 tapped. */
    private DifTransSaleOutActivity sentToPlan(String head) {
        DifTransSaleOutActivity screen = TestBackEnd.fromMenu(main, "仔猪跨场转出", DifTransSaleOutActivity.class);
        sendOut(screen, "育肥舍", "WB2025-11", head, "WB2025-11", head);
        ((EditText) screen.findViewById(R.id.et_weight)).setText("200");
        ListPopupWindow popup = pick(screen.findViewById(R.id.sp_receive_farmid));
        IntStream.range(0, popup.getListView().getCount()).filter(i -> "一号种猪场".equals(String.valueOf(popup.getListView().getItemAtPosition(i)))).findFirst().ifPresent(popup::performItemClick);
        click(screen, R.id.fl_batchCode_handOver);
        TestBackEnd.pick(screen, HandOverActivity.class, R.id.et_batch_code, null, R.id.lv_code, 0);
        assertEquals("一号种猪场_" + LocalDate.now(ZoneId.of("GMT+08:00")) + "断奶_20头", ((TextView) screen.findViewById(R.id.tv_batchCode_handOver_result)).getText().toString());
        click(screen, R.id.rb_submit);
        return screen;
    }

    /** The send-out's history from the screen's button: its first (latest) record's detail, or that of the first record of the head given. */
    static DifTransSaleDetailActivity lastSent(DifTransSaleOutActivity screen, String... head) {
        click(screen, R.id.tv_history);
        ListView records = TestBackEnd.open(DifTransSaleHistoryActivity.class, TestBackEnd.started(screen, DifTransSaleHistoryActivity.class)).findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> records.getAdapter().getCount() > records.getHeaderViewsCount());
        records.performItemClick(null, IntStream.range(records.getHeaderViewsCount(), records.getCount()).filter(i -> head.length == 0
                || TestBackEnd.shows(records.getAdapter().getView(i, null, records), "数量" + head[0])).findFirst().orElse(-1), 0);
        return TestBackEnd.open(DifTransSaleDetailActivity.class, TestBackEnd.started((Activity) records.getContext(), DifTransSaleDetailActivity.class));
    }

    /** 商品猪跨场转入 from its menu entry: the backlog row opens the receive screen; its 30 head go into a nursery batch found by its code and a unit of the nursery house; stored and listed in the records. */
    @Test
    public void commodityPigsTakenIn() throws InterruptedException {
        DifTransSaleInActivity screen = TestBackEnd.fromMenu(main, "商品猪跨场转入", DifTransSaleInActivity.class);
        takeIn(screen, "来源:二号育肥场", "NB2025111", "保育舍", "保育1单元", "30");
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("cross/in").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("cross/in").get(0);
        assertEquals("ci-01", stored.get("crossId"));
        Map<?, ?> into = (Map<?, ?>) ((List<?>) stored.get("address")).get(0);
        assertEquals(List.of("b-410", "h-07", "un-07", 30L), List.of(into.get("batchId"), into.get("houseId"), into.get("unitId"), into.get("number")));
        click(screen, R.id.tv_history);
        ListView records = TestBackEnd.open(DifTransInRecordActivity.class, TestBackEnd.started(screen, DifTransInRecordActivity.class)).findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> records.getAdapter().getCount() == records.getHeaderViewsCount() + 1);
        String shown = Rows.shown(records.getAdapter().getView(records.getHeaderViewsCount(), null, records));
        assertTrue(shown, shown.contains("来源场:二号育肥场|") && shown.contains("|数量30|"));
        // the batch it filled moves on: 商品猪转群's batch picker offers it with its 30 head
        TransferNewPigActivity next = TestBackEnd.fromMenu(main, "商品猪转群", TransferNewPigActivity.class);
        click(next, R.id.fl_batch_code);
        Intent pick = shadowOf(next).getNextStartedActivity();
        TransPigInputBatchActivity batches = Robolectric.buildActivity(TransPigInputBatchActivity.class, pick).setup().get();
        ((EditText) batches.findViewById(R.id.et_batch_code)).setText("NB20251115");
        ListView offered = batches.findViewById(R.id.lv_code);
        TestBackEnd.waitFor(() -> offered.getAdapter().getCount() == 1);
        assertTrue(String.valueOf(offered.getAdapter().getItem(0)), String.valueOf(offered.getAdapter().getItem(0)).startsWith("NB20251115 存栏:30"));
        // picked, it offers the unit the take-in filled, with its head; 20 of them move into the farm's nursery batch
        offered.performItemClick(null, 0, 0);
        shadowOf(next).receiveResult(pick, Activity.RESULT_OK, shadowOf(batches).getResultIntent());
        TestBackEnd.waitFor(() -> TestBackEnd.shows(next.getWindow().getDecorView(), "保育舍·保育1单元"));
        EditText out = next.findViewById(R.id.et_out_count);
        assertEquals("存栏30", out.getHint().toString());
        out.setText("20");
        click(next, R.id.tv_next);
        TransNewPigLocationBatchActivity target = Robolectric.buildActivity(TransNewPigLocationBatchActivity.class,
                BoarTransferJobsTest.waitForStart(next, TransNewPigLocationBatchActivity.class)).setup().get();
        BoarTransferJobsTest.pickNurseryBatch(target);
        BoarTransferJobsTest.placeHerd(target, R.id.et_out_count, "保育舍", "保育1单元", 12, "育肥舍", "育肥2单元", 8);
        Map<String, Object> moved = TestBackEnd.server().records("salepigtransfer").get(0);
        assertEquals(List.of("b-410", "b-07", 20L), List.of(moved.get("originBatchId"), moved.get("targetBatchId"), moved.get("totalQuantity")));
        assertEquals(Map.of("h-07", 10), BoarTransferJobsTest.herds("b-410"));
    }

    /** 商品猪跨场转入: ticking 新批次 shows the farm's next nursery batch code; the 30 head taken in go into that new batch, in the unit picked. */
    @Test
    public void commodityPigsTakenIntoNewBatch() {
        DifInSubmitActivity in = takeIn(TestBackEnd.fromMenu(main, "商品猪跨场转入", DifTransSaleInActivity.class), "来源:二号育肥场", "新NB20251116", "保育舍", "保育1单元", "30");
        assertFalse("分段负责人 is asked only on a farm of the 140-day setting", in.findViewById(R.id.user_batch_view).isShown());
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("cross/in").isEmpty());
        Map<String, Object> batch = TestBackEnd.server().records("batch").stream().filter(b -> "NB20251116".equals(b.get("batchCode"))).findFirst().get();
        Map<?, ?> into = (Map<?, ?>) ((List<?>) TestBackEnd.server().records("cross/in").get(0).get("address")).get(0);
        assertEquals(List.of(batch.get("uid"), "nursery_batch", "f-01", "30"), List.of(into.get("batchId"), batch.get("batchType"), batch.get("farmId"), String.valueOf(batch.get("quantity"))));
        assertEquals(Map.of("h-07", 30), BoarTransferJobsTest.herds(String.valueOf(batch.get("uid"))));
    }

    /** 商品猪跨场转入's receive screen from the backlog row showing where it came from: a batch found by part of its code, a house's unit and the head, submitted; the screen. */
    static DifInSubmitActivity takeIn(DifTransSaleInActivity screen, String from, String code, String house, String unit, String count) {
        ViewGroup backlog = screen.findViewById(R.id.lv_backup);
        TestBackEnd.waitFor(() -> TestBackEnd.shows(backlog, from));
        IntStream.range(0, backlog.getChildCount()).mapToObj(backlog::getChildAt).filter(row -> TestBackEnd.shows(row, from)).findFirst().get().performClick();
        DifInSubmitActivity in = TestBackEnd.open(DifInSubmitActivity.class, TestBackEnd.started(screen, DifInSubmitActivity.class));
        BoarTransferJobsTest.ticked(in, in.findViewById(R.id.rb_baoyu).isShown() ? R.id.rb_baoyu : R.id.rb_yufei); // the type it searches: 保育, 育肥 alone on a finishing farm
        if (code.startsWith("新")) { // 新批次: it shows the code the farm's next batch gets
            click(in, R.id.rb_new);
            TestBackEnd.waitFor(() -> code.equals("新" + ((EditText) in.findViewById(R.id.et_in_batch_code)).getText()));
        } else {
            ((EditText) in.findViewById(R.id.et_in_batch_code)).setText(code);
            TestBackEnd.waitFor(() -> popup() != null && popup().isShowing());
            ListView batches = popup().getContentView().findViewById(R.id.lv_pigItem);
            assertEquals(1, batches.getCount());
            assertTrue(String.valueOf(batches.getItemAtPosition(0)), String.valueOf(batches.getItemAtPosition(0)).matches("(?s)\\n" + code + "\\d* 类型:\\S+批 存栏:\\d+ .*"));
            batches.performItemClick(null, 0, 0);
        }
        in.findViewById(R.id.tv_check_house).findViewById(R.id.tv_input_hint).performClick();
        TestBackEnd.pickPlace(in, SelectPigHouseWithUnitActivity.class, house, unit);
        ((InputView) in.findViewById(R.id.et_count)).getEditText().setText(count);
        click(in, R.id.rb_submit);
        return in;
    }

    /**
     * 商品猪跨场转入 on a farm of finish_plan: the backlog row showing where the pigs came from opens DifInSubmitxActivity; the finishing
     * batch FB20250913 found by its code fills in its leader, a house's unit and the A grade's head are given and submitted.
     */
    static DifInSubmitxActivity takeInByGrade(DifTransSaleInActivity screen, String from, String house, String unit, String a) {
        ViewGroup backlog = screen.findViewById(R.id.lv_backup);
        TestBackEnd.waitFor(() -> TestBackEnd.shows(backlog, from));
        IntStream.range(0, backlog.getChildCount()).mapToObj(backlog::getChildAt).filter(row -> TestBackEnd.shows(row, from)).findFirst().get().performClick();
        DifInSubmitxActivity in = TestBackEnd.open(DifInSubmitxActivity.class, TestBackEnd.started(screen, DifInSubmitxActivity.class));
        ((EditText) in.findViewById(R.id.et_in_batch_code)).setText("FB20250913");
        TestBackEnd.waitFor(() -> popup() != null && popup().isShowing());
        ((ListView) popup().getContentView().findViewById(R.id.lv_pigItem)).performItemClick(null, 0, 0);
        TestBackEnd.waitFor(() -> TestBackEnd.shows(in.findViewById(R.id.tv_batch_user), "张场长")); // the batch's leader, of its farm
        in.findViewById(R.id.tv_check_house).findViewById(R.id.tv_input_hint).performClick();
        TestBackEnd.pickPlace(in, SelectPigHouseWithUnitActivity.class, house, unit);
        ((InputView) in.findViewById(R.id.et_countA)).getEditText().setText(a);
        click(in, R.id.rb_submit);
        return in;
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * 种猪跨场转出 from its menu entry: two gilts found by their ear tags go out to the other farm of the company (submitted first without it: refused); the stand-in stores the transfer-out.
     * 种猪跨场转入 on that farm lists it among the pigs to take in; its receive button opens the transfer, which puts them in the batch picked (submitted first without it: refused).
     * Both details read each gilt's own age.
     */
    @Test
    public void breedingPigOut() {
        long age = ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-05-20"), LocalDate.now(ZoneId.of("GMT+08:00"))); // S1006's
        DifTransBoarOutActivity screen = boarOut("S1004", "S1006");
        click(screen, R.id.rb_submit);
        assertEquals("请选择转入猪场", ShadowToast.getTextOfLatestToast());
        Spinner farms = screen.findViewById(R.id.sp_farm_list);
        TestBackEnd.waitFor(() -> farms.getCount() > 1);
        for (int i = 0; i < farms.getCount(); i++) {
            if ("二号育肥场".equals(String.valueOf(farms.getItemAtPosition(i)))) {
                farms.setSelection(i);
            }
        }
        View weights = screen.findViewById(R.id.weightInputView); // opens on 均重 (typeAvgWeight), 总重 offered, its total titled, its field named for either
        assertTrue(((android.widget.CompoundButton) weights.findViewById(R.id.rb_default)).isChecked() && TestBackEnd.shows(weights, "总重") && TestBackEnd.shows(weights, "总重(kg):")
                && "重量".contentEquals(((EditText) weights.findViewById(R.id.et_weight)).getHint()));
        ((EditText) weights.findViewById(R.id.et_weight)).setText("120");
        shadowOf(Looper.getMainLooper()).idle();
        click(screen, R.id.rb_submit);
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("boarAcross/transferOut").size() == 2); // after ti-01, sent from the other farm
        Map<String, Object> stored = TestBackEnd.server().records("boarAcross/transferOut").get(1);
        assertEquals("f-02", stored.get("toFarmId"));
        assertEquals(Arrays.asList("pig-004", "pig-201"), stored.get("addNewAnimalIds"));
        String rows = TestBackEnd.history(screen, R.id.tv_tittle_record, DifBoarRecordActivity.class, R.id.lv_main, "转入猪场：二号育肥场");
        assertTrue(rows, rows.contains("|转群数量：2|") && rows.contains("|待接收|") && rows.contains("|均重：120.0kg|总重：240.0kg|") && rows.matches("(?s).*\\d:\\d\\d.*") && !rows.contains("null"));
        android.widget.ListView tinted = TestBackEnd.shown().findViewById(R.id.lv_main);
        assertTrue(TestBackEnd.shows(tinted.getAdapter().getView(0, null, tinted).findViewById(R.id.cl_root), "待接收")); // the box the adapter tints for make-up records holds the row
        screen.finish();

        TestBackEnd.switchFarm(main, "育肥");
        {
            DifInBoarBackupActivity in = TestBackEnd.fromMenu(main, "种猪跨场转入", DifInBoarBackupActivity.class);
            ListView list = in.findViewById(R.id.lv_backup);
            TestBackEnd.waitFor(() -> list.getAdapter().getCount() == 1);
            View row = list.getAdapter().getView(0, null, list);
            assertEquals("一号种猪场", ((TextView) row.findViewById(R.id.tv_location)).getText().toString());
            assertEquals("2", ((TextView) row.findViewById(R.id.tv_count)).getText().toString());
            // 种猪跨场转入: the receive screen shows the boar; house and reserve batch picked as a user does
            DifInBoarActivity receiving = receive(row, 2);
            assertTrue(TestBackEnd.shows(receiving.getWindow().getDecorView(), "后备母猪"));
            BoarTransferJobsTest.ticked(receiving, R.id.rb_already); // 已有后备批, beside the batch list it shows
            click(receiving, R.id.rb_submit);
            assertEquals("请选择后备母猪“后备母猪”的转入批次号", ShadowToast.getTextOfLatestToast());
            click(receiving, R.id.fl_in_house);
            TestBackEnd.pickPlace(receiving, SelectPigHouseWithUnitActivity.class, "二场配怀舍", "二场配怀1单元");
            Spinner batches = receiving.findViewById(R.id.sp_batch);
            TestBackEnd.waitFor(() -> batches.getCount() > 1);
            for (int i = 0; i < batches.getCount(); i++) {
                if ("RB2025-11".equals(((SearchSeedBatchResult.LstBatchInfoBean) batches.getItemAtPosition(i)).getBatchCode())) {
                    batches.setSelection(i);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            click(receiving, R.id.rb_submit);
            TestBackEnd.waitFor(() -> TestBackEnd.server().records("boarAcross/transferIn").stream().anyMatch(r -> stored.get("uid").equals(r.get("transferId"))));
            Map<?, ?> taken = (Map<?, ?>) ((List<?>) TestBackEnd.server().records("boarAcross/transferIn").stream()
                    .filter(r -> stored.get("uid").equals(r.get("transferId"))).findFirst().get().get("inAddItems")).get(0);
            assertEquals("h-10", taken.get("toHouseId"));
            assertEquals("un-10", taken.get("toUnitId"));
            assertEquals("b-409", taken.get("batchId"));
            assertEquals("reserved_sow", taken.get("pigTypeCode"));
            assertEquals("pig-004", ((Map<?, ?>) ((List<?>) taken.get("animalList")).get(0)).get("animalId"));
            Map<String, Object> moved = TestBackEnd.server().records("pigs").stream().filter(p -> "pig-201".equals(p.get("uid"))).findFirst().get();
            assertEquals(List.of("f-02", "h-10", "un-10", "b-409", "RB2025-11"), List.of(moved.get("farmId"), moved.get("houseId"), moved.get("unitId"), moved.get("batchId"), moved.get("batchCode")));
            // taken in: no longer waiting on this farm
            DifInBoarBackupActivity after = TestBackEnd.fromMenu(main, "种猪跨场转入", DifInBoarBackupActivity.class);
            TestBackEnd.waitFor(TestBackEnd::quiet);
            assertEquals(0, ((ListView) after.findViewById(R.id.lv_backup)).getAdapter().getCount());
            rows = TestBackEnd.history(after, R.id.tv_tittle_record, DifInBoarRecordActivity.class, R.id.lv_main, "|转出猪场 一号种猪场|");
            assertTrue(rows, rows.contains("|张场长|") && rows.contains("|转出数量 2|后备母猪|二场配怀舍二场配怀1单元|RB2025-11|2|") && rows.contains("|转入均重（kg/头）      120|") && !rows.contains("null"));
            // the record's detail: a row per gilt, of her own age and parity, in the batch taken into
            assertEquals(List.of("S1004|日龄" + ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-04-20"), LocalDate.now(ZoneId.of("GMT+08:00"))) + "|后备母猪|胎次0|批次号RB2025-11||删除|", "S1006|日龄" + age + "|后备母猪|胎次0|批次号RB2025-11||删除|"),
                    takenDetail(after, 2));
        }
        // taken in: the sending farm's history shows the send-out done
        TestBackEnd.switchFarm(main, "种猪");
        DifBoarQueryActivity sender = TestBackEnd.fromMenu(main, "种猪跨场转出", DifBoarQueryActivity.class);
        rows = TestBackEnd.history(sender, R.id.tv_tittle_record, DifBoarRecordActivity.class, R.id.lv_main, "转入猪场：二号育肥场");
        assertTrue(rows, rows.contains("|已完成|") && !rows.contains("待接收"));
        // its detail: each gilt of her own age, of the batch she was sent from
        assertEquals(List.of("S1004|" + ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-04-20"), LocalDate.now(ZoneId.of("GMT+08:00"))) + "|后备母猪|0|RB2024-06|", "S1006|" + age + "|后备母猪|0|RB2024-06|"), sentDetail(sender, 2));
        // an empty sow and a pregnant one sent there together (S3001, S1008) and taken into 二场配怀舍 with no batch, each in a part of her status
        // picking its own house: the take-in stores and its detail reads each sow's own age, status and parity
        DifTransBoarOutActivity sow = boarOut("S3001", "S1008");
        Spinner to = sow.findViewById(R.id.sp_farm_list);
        TestBackEnd.waitFor(() -> to.getCount() > 1);
        IntStream.range(0, to.getCount()).filter(i -> "二号育肥场".equals(String.valueOf(to.getItemAtPosition(i)))).forEach(to::setSelection);
        ((EditText) sow.findViewById(R.id.weightInputView).findViewById(R.id.et_weight)).setText("150");
        click(sow, R.id.rb_submit);
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("boarAcross/transferOut").size() == 3);
        TestBackEnd.switchFarm(main, "育肥");
        ListView waiting = TestBackEnd.fromMenu(main, "种猪跨场转入", DifInBoarBackupActivity.class).findViewById(R.id.lv_backup);
        TestBackEnd.waitFor(() -> waiting.getAdapter().getCount() == 1);
        DifInBoarActivity into = receive(waiting.getAdapter().getView(0, null, waiting), 1);
        ViewGroup parts = into.findViewById(R.id.ll_container);
        StringBuilder each = new StringBuilder();
        for (int p = 0; p < parts.getChildCount(); p++) {
            View part = parts.getChildAt(p);
            Arrays.asList(R.id.tv_pig_type, R.id.tv_status, R.id.tv_transin_count).forEach(id -> each.append(((TextView) part.findViewById(id)).getText()).append('|'));
            TestBackEnd.laidOut(into);
            View house = part.findViewById(R.id.fl_in_house);
            assertTrue("part " + p + "'s house picker lies on the screen, under the part before", house.isShown() && house.getWidth() > 0 && (p == 0 || part.getTop() >= parts.getChildAt(p - 1).getBottom()));
            house.performClick();
            TestBackEnd.pickPlace(into, SelectPigHouseWithUnitActivity.class, "二场配怀舍", "二场配怀1单元");
        }
        assertEquals("生产母猪|空怀|转入数量1|生产母猪|妊娠|转入数量1|", each.toString());
        click(into, R.id.rb_submit);
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("boarAcross/transferIn").size() == 2);
        assertEquals(List.of("nonpregnant_sow:pig-301", "pregnant_sow:pig-502"), ((List<?>) TestBackEnd.server().records("boarAcross/transferIn").get(1).get("inAddItems")).stream()
                .map(i -> ((Map<?, ?>) i).get("pigStatusCode") + ":" + ((Map<?, ?>) ((List<?>) ((Map<?, ?>) i).get("animalList")).get(0)).get("animalId")).collect(java.util.stream.Collectors.toList()));
        // its history row lists both parts, one under the other
        DifInBoarBackupActivity backlog = TestBackEnd.fromMenu(main, "种猪跨场转入", DifInBoarBackupActivity.class);
        rows = TestBackEnd.history(backlog, R.id.tv_tittle_record, DifInBoarRecordActivity.class, R.id.lv_main, "生产母猪(妊娠)");
        ListView records = TestBackEnd.laidOut(TestBackEnd.shown()).findViewById(R.id.lv_main);
        ViewGroup items = IntStream.range(0, records.getChildCount()).mapToObj(records::getChildAt).filter(r -> TestBackEnd.shows(r, "生产母猪(妊娠)")).findFirst().get().findViewById(R.id.lv_child);
        assertTrue(rows, items.getChildCount() == 2 && items.getChildAt(1).getWidth() > 0 && items.getChildAt(1).getTop() >= items.getChildAt(0).getBottom());
        assertTrue(rows, rows.contains("|转出数量 2|生产母猪(空怀)|")); // its count the parts' head summed
        String taken = String.join("\n", takenDetail(backlog, 2));
        String days = "|日龄" + ChronoUnit.DAYS.between(TestBackEnd.seeded("2023-06-01"), LocalDate.now(ZoneId.of("GMT+08:00")));
        assertTrue(taken, taken.contains("S3001" + days + "|空怀|胎次5|") && taken.contains("S1008" + days + "|妊娠|胎次2|"));
    }

    /** Opens the last record of the take-in history (种猪跨场转入) from the screen's history button and gives the rows its detail shows once it lists count. */
    static List<String> takenDetail(Activity screen, int count) {
        click(screen, R.id.tv_tittle_record);
        ListView records = TestBackEnd.open(DifInBoarRecordActivity.class, TestBackEnd.started(screen, DifInBoarRecordActivity.class)).findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> records.getAdapter().getCount() > records.getHeaderViewsCount());
        TestBackEnd.waitFor(TestBackEnd::quiet);
        records.performItemClick(null, records.getAdapter().getCount() - records.getFooterViewsCount() - 1, 0);
        ListView pigs = TestBackEnd.open(DifInBoarRecordDetailActivity.class, TestBackEnd.started((Activity) records.getContext(), DifInBoarRecordDetailActivity.class)).findViewById(R.id.lv_detail);
        TestBackEnd.waitFor(() -> pigs.getAdapter().getCount() == count);
        return IntStream.range(0, count).mapToObj(i -> Rows.shown(pigs.getAdapter().getView(i, null, pigs))).collect(java.util.stream.Collectors.toList());
    }

    /** 种猪跨场转出 from its menu entry, its 批量 page: the farm's qualified gilts found by their status, confirmed and sent to the other farm; the history and its detail list them. */
    @Test
    public void breedingPigsOutByQuery() {
        DifBoarQueryActivity query = TestBackEnd.fromMenu(main, "种猪跨场转出", DifBoarQueryActivity.class);
        BoarTransferJobsTest.ticked(query, R.id.rb_rules);
        View rules = query.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DifBoarMultFragment).findFirst().get().getView();
        rules.findViewById(R.id.tv_status).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView statuses = rules.findViewById(R.id.lv_bottom_values);
        statuses.getAdapter().getView(1, null, statuses).performClick();
        rules.findViewById(R.id.tv_query_pig).performClick();
        Activity found = TestBackEnd.open(DifBoarMultQueryResultActivity.class, BoarTransferJobsTest.waitForStart(query, DifBoarMultQueryResultActivity.class));
        ListView pigs = found.findViewById(R.id.lv_earnock);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && pigs.getAdapter().getCount() == 7);
        click(found, R.id.tv_confirm);
        DifTransBoarOutActivity screen = TestBackEnd.open(DifTransBoarOutActivity.class, BoarTransferJobsTest.waitForStart(found, DifTransBoarOutActivity.class));
        Spinner farms = screen.findViewById(R.id.sp_farm_list);
        TestBackEnd.waitFor(() -> farms.getCount() > 1);
        for (int i = 0; i < farms.getCount(); i++) {
            if ("二号育肥场".equals(String.valueOf(farms.getItemAtPosition(i)))) {
                farms.setSelection(i);
            }
        }
        ((EditText) screen.findViewById(R.id.weightInputView).findViewById(R.id.et_weight)).setText("120");
        shadowOf(Looper.getMainLooper()).idle();
        click(screen, R.id.rb_submit);
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("boarAcross/transferOut").size() == 2); // after ti-01, sent from the other farm
        assertEquals(List.of("pig-004", "pig-005", "pig-201", "pig-203", "pig-204", "pig-205", "pig-206"), TestBackEnd.server().records("boarAcross/transferOut").get(1).get("addNewAnimalIds"));
        String rows = TestBackEnd.history(screen, R.id.tv_tittle_record, DifBoarRecordActivity.class, R.id.lv_main, "转入猪场：二号育肥场");
        assertTrue(rows, rows.contains("|转群数量：7|") && rows.contains("|待接收|") && !rows.contains("null"));
        // its detail: each gilt of her age, status and batch, S1006 too
        assertEquals("S1006|" + ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-05-20"), LocalDate.now(ZoneId.of("GMT+08:00"))) + "|后备母猪|0|RB2024-06|", sentDetail(screen, 7).get(2));
    }

    /** 种猪跨场转出 from its menu entry: the pigs' ear numbers typed into the ear-tag page's manual entry, each picked from its list, and confirmed. */
    private DifTransBoarOutActivity boarOut(String... earnocks) {
        DifBoarQueryActivity query = TestBackEnd.fromMenu(main, "种猪跨场转出", DifBoarQueryActivity.class);
        click(query, R.id.rb_earnock);
        // 扫描耳标 opens the scanner panel, which stays open while its 手动输入 adds each pig
        click(query, R.id.ll_scanner_button);
        for (String earnock : earnocks) {
            assertTrue(query.findViewById(R.id.tv_manual_earnock).isShown());
            click(query, R.id.tv_manual_earnock);
            TestBackEnd.pick(query, DifBoarInputManualActivity.class, R.id.et_code, earnock, R.id.lv_code, 0);
        }
        click(query, R.id.tv_confirm_pig);
        return TestBackEnd.open(DifTransBoarOutActivity.class, BoarTransferJobsTest.waitForStart(query, DifTransBoarOutActivity.class));
    }

    /** The list of batches to feed (商品猪饲喂, the tower screen where the farm has feed towers) of the tower picked: the batch's row as shown, once listed. */
    private String fed(Class<? extends Activity> type, String tower, String batch) {
        ListView rows = ((PullToRefreshListView) HealthJobsTest.pickTower(TestBackEnd.fromMenu(main, "商品猪饲喂", type), tower).findViewById(R.id.lv_data)).getRefreshableView();
        String[] row = new String[1];
        TestBackEnd.waitFor(() -> IntStream.range(0, rows.getAdapter().getCount()).mapToObj(i -> rows.getAdapter().getView(i, null, rows))
                .filter(r -> TestBackEnd.shows(r, batch)).peek(r -> row[0] = Rows.shown(r)).findFirst().isPresent());
        return row[0];
    }

    /** Opens the first record of the send-out history (种猪跨场转出) from the screen's history button and gives the rows its detail shows once it lists count. */
    static List<String> sentDetail(Activity screen, int count) {
        click(screen, R.id.tv_tittle_record);
        ListView sent = TestBackEnd.open(DifBoarRecordActivity.class, TestBackEnd.started(screen, DifBoarRecordActivity.class)).findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> sent.getAdapter().getCount() > sent.getHeaderViewsCount());
        assertTrue(TestBackEnd.shows(sent.getRootView().findViewById(R.id.ll_no_data), "暂无数据")); // its empty view's word
        sent.performItemClick(null, sent.getHeaderViewsCount(), 0);
        ListView out = TestBackEnd.open(DifBoarRecordDetailActivity.class, TestBackEnd.started((Activity) sent.getContext(), DifBoarRecordDetailActivity.class)).findViewById(R.id.lv_detail);
        TestBackEnd.waitFor(() -> out.getAdapter().getCount() == count);
        return IntStream.range(0, count).mapToObj(i -> Rows.shown(out.getAdapter().getView(i, null, out))).collect(java.util.stream.Collectors.toList());
    }

    /** Taps a backlog row's receive button and opens the receive screen it started once it shows the sent pig. */
    static DifInBoarActivity receive(View row, int count) {
        row.findViewById(R.id.tv_receive).performClick();
        DifInBoarActivity in = TestBackEnd.open(DifInBoarActivity.class, TestBackEnd.started((Activity) row.getContext(), DifInBoarActivity.class));
        TestBackEnd.waitFor(() -> TestBackEnd.shows(in.getWindow().getDecorView(), "转入数量" + count));
        return in;
    }

    /**
     * A required field left empty on each screen that checks it on submit, all shown and nothing stored: 仔猪跨场转出 without
     * the receiving farm, 种猪跨场转出 without the farm the boar goes to, 种猪跨场转入 taking in without its house and batch.
     */
    @Test
    public void missingFieldsAreRefused() {
        int taken = TestBackEnd.server().records("boarAcross/transferIn").size();
        // 商品猪跨场转出 (the send-out screen's second entry) shows its own name as the title
        DifTransSaleOutActivity commodity = TestBackEnd.fromMenu(main, "商品猪跨场转出", DifTransSaleOutActivity.class);
        assertEquals("商品猪跨场转出", ((TextView) commodity.findViewById(R.id.txt_title)).getText().toString());
        DifTransSaleOutActivity out = TestBackEnd.fromMenu(main, "仔猪跨场转出", DifTransSaleOutActivity.class);
        piglets(out, true);
        // the form lists both batches picked under the house
        ListView form = out.findViewById(R.id.lv_trans_data);
        form.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        form.layout(0, 0, 1080, 1920);
        String shown = Rows.shown(form);
        assertTrue(shown, shown.contains("|PB2025-10|") && shown.contains("|FB2025-09|"));
        ((EditText) out.findViewById(R.id.et_weight)).setText("160");
        click(out, R.id.rb_submit);
        assertEquals("请选择接收猪场", ShadowToast.getTextOfLatestToast());

        DifTransBoarOutActivity boarOut = boarOut("B2002");
        click(boarOut, R.id.rb_submit);
        assertEquals("请选择转入猪场", ShadowToast.getTextOfLatestToast());

        ListView backlog = TestBackEnd.fromMenu(main, "种猪跨场转入", DifInBoarBackupActivity.class).findViewById(R.id.lv_backup);
        TestBackEnd.waitFor(() -> backlog.getAdapter().getCount() == 1); // ti-01, sent from the other farm
        DifInBoarActivity in = receive(backlog.getAdapter().getView(0, null, backlog), 1);
        assertTrue(TestBackEnd.shows(in.getWindow().getDecorView(), "后备公猪"));
        click(in, R.id.rb_submit);
        assertEquals("请选择后备公猪“后备”的转入批次号", ShadowToast.getTextOfLatestToast());
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertEquals(1, TestBackEnd.server().records("cross/out").size()); // ci-01, sent from the other farm
        assertEquals(1, TestBackEnd.server().records("boarAcross/transferOut").size()); // ti-01
        assertEquals(taken, TestBackEnd.server().records("boarAcross/transferIn").size());
        // taken in with a place and a new batch, 李饲养员 picked as its 分段负责人: B3001 arrives there, S1006 stays where she was, and ti-01 waits no more
        BoarTransferJobsTest.ticked(in, R.id.rb_already);
        click(in, R.id.fl_in_house);
        TestBackEnd.pickPlace(in, SelectPigHouseWithUnitActivity.class, "配怀舍", "配怀1单元");
        click(in, R.id.rb_new);
        TextView code = in.findViewById(R.id.tv_new_batch);
        TestBackEnd.waitFor(() -> code.getText().toString().matches("RB\\d{4}-\\d{2}"));
        BoarTransferJobsTest.pickLeader(in, in.findViewById(R.id.user_batch_view));
        click(in, R.id.rb_submit);
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("boarAcross/transferIn").size() > taken);
        Function<String, List<Object>> at = uid -> TestBackEnd.server().records("pigs").stream().filter(p -> uid.equals(p.get("uid"))).findFirst()
                .map(p -> Arrays.asList(p.get("farmId"), p.get("unitId"), p.get("batchCode"))).get();
        assertEquals(List.of(Arrays.asList("f-01", "un-01", code.getText().toString()), Arrays.asList("f-01", "un-02", "RB2024-06")), List.of(at.apply("pig-403"), at.apply("pig-201")));
        ListView after = TestBackEnd.fromMenu(main, "种猪跨场转入", DifInBoarBackupActivity.class).findViewById(R.id.lv_backup);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertEquals(0, after.getAdapter().getCount());
        // the history, from the take-in's day (ti-01's) on, lists it with its leader
        click((Activity) after.getContext(), R.id.tv_tittle_record);
        Activity history = TestBackEnd.open(DifInBoarRecordActivity.class, TestBackEnd.started((Activity) after.getContext(), DifInBoarRecordActivity.class));
        click(history, R.id.fl_date);
        startOn(history.findViewById(R.id.filter_layout), TestBackEnd.seeded("2026-11-01"));
        click(history, R.id.tv_submit);
        ListView records = history.findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> records.getAdapter().getCount() > records.getHeaderViewsCount()
                && Rows.shown(records.getAdapter().getView(records.getHeaderViewsCount(), null, records)).contains("|分段负责人      李饲养员|"));
        // B3001's pig file shows his status
        Fragment1Fragment file = QueryJobsTest.openPigFilePage(main);
        ((TextView) file.getView().findViewById(R.id.edit_earBrand)).setText("B3001");
        TestBackEnd.waitFor(() -> shadowOf(main.getApplication()).getLatestPopupWindow() != null && shadowOf(main.getApplication()).getLatestPopupWindow().isShowing());
        ((ListView) shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pigItem)).performItemClick(null, 0, 0);
        TestBackEnd.waitFor(() -> "B3001".equals(((TextView) file.getView().findViewById(R.id.tv_eph)).getText().toString()));
        assertEquals("后备公猪", ((TextView) file.getView().findViewById(R.id.tv_zt)).getText().toString());
    }

    /** Taps a date range's start and, in the calendar it opens on this month (laid out 700 px square), the day, months back as needed. */
    public static void startOn(View range, LocalDate day) {
        range.findViewById(R.id.tv_start_time).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestBackEnd.tapDay(ShadowDialog.getLatestDialog(), day);
    }
}
