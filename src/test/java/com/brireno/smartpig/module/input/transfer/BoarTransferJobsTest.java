package com.brireno.smartpig.module.input.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ListView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.module.input.mating.newMating.queryOperator.QueryOperatorActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.transfer.toborn2.record.ToBornRecord2Activity;
import com.brireno.smartpig.module.input.transfer.toborn2.record.detail.ToBornRecordDetail2Activity;
import com.brireno.smartpig.module.input.transfer.tomate2.TransToMate2Activity;
import com.brireno.smartpig.module.input.transfer.tomate2.query.ToMateQuery2Activity;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.entity.TransferFarBatchResult;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.GenerBatchReq;
import com.brireno.smartpig.interactor.ChangePigInteractor;
import com.brireno.smartpig.interactor.DifTransBoarOutInteractor;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.batchUser.BatchUserActivity;
import com.brireno.smartpig.module.input.transfer.OtherPigTransfer.Manual.DifBoarInputManual2Activity;
import com.brireno.smartpig.module.input.transfer.OtherPigTransfer.ToOtherPigTransferActivity;
import com.brireno.smartpig.module.input.transfer.newboar.TransferBoarSubmitActivity;
import com.brireno.smartpig.module.input.transfer.newpig.TransferNewPigActivity;
import com.brireno.smartpig.module.input.transfer.newpig.TransferYoungPigActivity;
import com.brireno.smartpig.module.input.transfer.newpig.handovers.HandOverActivity;
import com.brireno.smartpig.module.input.transfer.newpig.record.TransPigRecordActivity;
import com.brireno.smartpig.module.input.transfer.newpig.record.detail.TransPigRecordDetailActivity;
import com.brireno.smartpig.module.input.transfer.newpig.record.detail.TransYoungPigRecordDetailActivity;
import com.brireno.smartpig.module.input.commodity.Rows;
import com.brireno.smartpig.module.input.transfer.newpig.inputbatch.TransPigInputBatchActivity;
import com.brireno.smartpig.module.input.transfer.newpig.locationbatch.TransNewPigLocationBatchActivity;
import com.brireno.smartpig.module.input.transfer.nurseryToFattening.NurseryToFatteningTransferActivity;
import com.brireno.smartpig.module.input.transfer.nurseryToFattening.locationbatch.NurseryToFatteningTransferLocationActivity;
import com.brireno.smartpig.module.input.transfer.nurseryToFattening.record.NurseryToFatteningTransferRecordActivity;
import com.brireno.smartpig.module.input.transfer.nurseryToFattening.record.detail.NurseryToFatteningTransferRecordDetailActivity;
import com.brireno.smartpig.module.input.transfer.newpig.young.TransYoungPigLocationBatchActivity;
import com.brireno.smartpig.module.input.transfer.newbreeding.TransferNewBreedActivity;
import com.brireno.smartpig.module.input.transfer.newbreeding.input.TransNewBreedInputActivity;
import com.brireno.smartpig.module.input.transfer.newbreeding.query.TransNewBreedQueryActivity;
import com.brireno.smartpig.module.input.transfer.newbreeding.query.mult.result.TransNewBreedMultQueryResultActivity;
import com.brireno.smartpig.module.input.transfer.newbreeding.remove.TransNewBreedRemoveActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnitMult.SelectPigHouseWithUnitMultActivity;
import com.brireno.smartpig.module.input.transfer.toborn2.query.mult.result.ToBornMultResult2Activity;
import com.brireno.smartpig.module.input.transfer.OtherPigTransfer.query.mult.result.TransBoarMultQueryResult2Activity;
import com.brireno.smartpig.module.input.transfer.tofattening.NurseryToFatteningSubmitActivity;
import com.brireno.smartpig.module.input.transfer.tofattening.queryboar.NurseryToFatteningQueryActivity;
import com.brireno.smartpig.module.input.transfer.tofattening.queryboar.mult.result.NurseryToFatteningMultQueryResultActivity;
import com.brireno.smartpig.module.input.transfer.tofattening.upcoming.NurseryToFatteningUpcomingActivity;
import com.brireno.smartpig.module.input.transfer.toborn.TransToBornActivity;
import com.brireno.smartpig.module.input.transfer.toborn.query.ToBornQueryActivity;
import com.brireno.smartpig.module.input.transfer.tomate.query.ToMateQueryActivity;
import com.brireno.smartpig.module.input.transfer.newboar.queryboar.TransBoarQueryActivity;
import com.brireno.smartpig.module.input.transfer.newboar.queryboar.mult.MultQueryBoarFragment;
import com.brireno.smartpig.module.input.transfer.newboar.queryboar.mult.result.TransBoarMultQueryResultActivity;
import com.brireno.smartpig.view.ZXingView.MyQRCodeView;
import com.brireno.smartpig.utils.pdascanutils.Barcode;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import com.brireno.smartpig.module.input.transfer.toborn2.TransToBorn2Activity;
import com.brireno.smartpig.module.input.transfer.toborn2.query.ToBornQuery2Activity;
import com.brireno.smartpig.module.input.transfer.toborn3.TransToBorn3Activity;
import com.brireno.smartpig.module.input.transfer.toborn3.query.mult.result.ToBornMultResult3Activity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnitMult.SelectPigHouseWithUnitMultActivity;
import com.brireno.smartpig.module.input.transfer.toborn3.query.ToBornQuery3Activity;
import com.brireno.smartpig.module.input.transfer.toborn3.query.manual.DifBoarInputManual3Activity;
import com.brireno.smartpig.module.input.transfer.toborn3.record.ToBornRecord3Activity;
import com.brireno.smartpig.module.input.transfer.toborn3.record.detail.ToBornRecordDetail3Activity;
import com.brireno.smartpig.module.input.transfer.toborn.record.ToBornRecordActivity;
import com.brireno.smartpig.module.input.transfer.toborn.record.detail.ToBornRecordDetailActivity;
import com.brireno.smartpig.module.input.transfer.newbreeding.record.TransNewBreedRecordActivity;
import com.brireno.smartpig.module.input.transfer.newbreeding.record.detail.TransNewBreedRecordDetailActivity;
import com.brireno.smartpig.module.input.newBreeding.NewBreedingActivity;
import com.brireno.smartpig.module.input.newBreeding.NewBreedingDetail.NewBreedingDetailActivity;
import com.brireno.smartpig.module.input.newBreeding.queryEarNumber.QueryEarNumberToBreedingActivity;
import com.brireno.smartpig.module.input.transfer.newpig.record.TransYoungPigRecordActivity;
import com.brireno.smartpig.module.input.transfer.tofattening.record.NurseryToFatteningRecordActivity;
import com.brireno.smartpig.module.input.transfer.tofattening.record.detail.NurseryToFatteningRecordDetailActivity;
import com.brireno.smartpig.module.input.difcompany.difoutboar.query.manual.DifBoarInputManualActivity;
import com.brireno.smartpig.module.input.transfer.tomate.TransToMateActivity;


import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Transfers of pigs inside a farm, against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BoarTransferJobsTest {

    private MainActivity main;

    @Before
    public void setUp() {
        // the main screen loads the farm's settings before any menu screen opens
        main = TestBackEnd.openMainScreen();
    }

    /** Lets the answers still on their way reach this test's screens, not the next test's. */
    @After
    public void settle() {
        TestBackEnd.closeScreens();
    }

    /** Opens the query screen's ear-tag tab and picks its house and unit in the picker its house field starts; the tab's page. */
    private static View earTagPage(Activity screen, List<? extends Fragment> tabs, String house, String unit) {
        click(screen, R.id.rb_earnock);
        View page = tabs.get(1).getView();
        page.findViewById(R.id.fl_house).performClick();
        TestBackEnd.pickPlace(screen, SelectPigHouseWithUnitActivity.class, house, unit);
        return page;
    }

    /** Presses a view, then lets the main looper run (ButterKnife lets one click through per turn). */
    /** Taps the leader line's picker button, picks 李饲养员 (the first offered) and hands the pick back to the screen. */
    public static void pickLeader(Activity screen, View line) {
        ((ViewGroup) line).getChildAt(2).performClick();
        Intent pick = TestBackEnd.started(screen, BatchUserActivity.class);
        BatchUserActivity picker = TestBackEnd.open(BatchUserActivity.class, pick);
        ListView leaders = ((PullToRefreshListView) picker.findViewById(R.id.lv_data)).getRefreshableView();
        TestBackEnd.waitFor(() -> leaders.getAdapter().getCount() > leaders.getHeaderViewsCount()
                && TestBackEnd.shows(leaders.getAdapter().getView(leaders.getHeaderViewsCount(), null, leaders), "李饲养员"));
        leaders.getAdapter().getView(leaders.getHeaderViewsCount(), null, leaders).findViewById(R.id.tv_do).performClick();
        click(picker, R.id.tv_submit);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen has started the given screen, and gives the intent it used. */
    static Intent waitForStart(Activity screen, Class<? extends Activity> wanted) {
        Intent[] found = new Intent[1];
        TestBackEnd.waitFor(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
                found[0] = wanted.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** 种猪转群 from its menu entry: two sows found by their ear tags typed in go to the chosen house (submitted first without it: refused); the stand-in stores the transfer with their animal ids and the records list it. */
    @Test
    public void transferBoarSubmits() {
        TransferBoarSubmitActivity screen = typedPigs(TestBackEnd.fromMenu(main, "种猪转群", TransBoarQueryActivity.class), TransferBoarSubmitActivity.class, "S1002", "S1003");
        click(screen, R.id.rb_submit);
        assertEquals("请选择转入舍", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.fl_to_house);
        TestBackEnd.pickPlace(screen, SelectPigHouseWithUnitActivity.class, "产房A栋", "产房A1单元");
        click(screen, R.id.rb_submit);
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("boar/transfer").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("boar/transfer").get(0);
        assertEquals("h-05", stored.get("toHouseId"));
        assertEquals(List.of("pig-002", "pig-003"), stored.get("addNewAnimalIds"));
        Activity query = TestBackEnd.open(TransBoarQueryActivity.class, waitForStart(screen, TransBoarQueryActivity.class));
        listed(query, TransBoarQueryActivity.class, ToBornRecordActivity.class, R.id.lv_main, "转群日期" + LocalDate.now() + "|提交成功|张场长|",
                "转群数量 2|转入舍/单元 产房A栋产房A1单元|", "成功数量 2");
        // the record's detail: a row per sow, of her own age, status, days in it and batch, and the place she went to
        assertEquals(List.of("S1002|日龄 " + ChronoUnit.DAYS.between(TestBackEnd.seeded("2023-05-11"), LocalDate.now(ZoneId.of("GMT+08:00"))) + "|空怀|发生天数 5|批次号 SB2023-01|转入舍/单元 产房A栋 产房A1单元|删除|",
                "S1003|日龄 " + ChronoUnit.DAYS.between(TestBackEnd.seeded("2022-11-20"), LocalDate.now(ZoneId.of("GMT+08:00"))) + "|哺乳|发生天数 21|批次号 SB2023-01|转入舍/单元 产房A栋 产房A1单元|删除|"), detailRows(query, 2));
        // her file on the query tab (her tag read by NFC) shows her new place, no pen in it yet
        main.findViewById(R.id.rb_query_main).performClick();
        TestBackEnd.waitFor(() -> main.findViewById(R.id.tv_warning) != null);
        main.findViewById(R.id.tv_warning).performClick();
        TestBackEnd.waitFor(() -> main.findViewById(R.id.tv_eph) != null);
        main.readNfc("E9002");
        TestBackEnd.waitFor(() -> "S1002".equals(((TextView) main.findViewById(R.id.tv_eph)).getText().toString()));
        assertEquals("产房A栋 产房A1单元", ((TextView) main.findViewById(R.id.tv_ls)).getText().toString());
    }

    /** 种猪转群 from its menu entry, its 批量 page: the farm's qualified gilts of an age range found, confirmed and kept in their batch in the chosen house; the record and its detail list them. */
    @Test
    public void transferBoarByQuery() {
        TransBoarQueryActivity query = TestBackEnd.fromMenu(main, "种猪转群", TransBoarQueryActivity.class);
        ticked(query, R.id.rb_rules); // 按条件查询, the page it opens on
        View rules = query.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MultQueryBoarFragment).findFirst().get().getView();
        ((EditText) rules.findViewById(R.id.et_min)).setText("200");
        ((EditText) rules.findViewById(R.id.et_max)).setText("300");
        rules.findViewById(R.id.tv_query_pig).performClick();
        Activity found = TestBackEnd.open(TransBoarMultQueryResultActivity.class, waitForStart(query, TransBoarMultQueryResultActivity.class));
        ListView pigs = found.findViewById(R.id.lv_earnock);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && pigs.getAdapter().getCount() == 3);
        click(found, R.id.tv_confirm);
        TransferBoarSubmitActivity screen = TestBackEnd.open(TransferBoarSubmitActivity.class, waitForStart(found, TransferBoarSubmitActivity.class));
        ticked(screen, R.id.rb_keep_old); // what the screen files (keepOld), its only choice here
        assertFalse(screen.findViewById(R.id.fl_old_batch).isShown()); // no 已有批次 list beside it
        click(screen, R.id.fl_to_house);
        TestBackEnd.pickPlace(screen, SelectPigHouseWithUnitActivity.class, "产房A栋", "产房A1单元");
        click(screen, R.id.rb_keep_old);
        click(screen, R.id.rb_submit);
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("boar/transfer").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("boar/transfer").get(0);
        assertEquals(List.of("h-05", "f-01"), List.of(stored.get("toHouseId"), stored.get("spPigFarmId")));
        Activity back = TestBackEnd.open(TransBoarQueryActivity.class, waitForStart(screen, TransBoarQueryActivity.class));
        listed(back, TransBoarQueryActivity.class, ToBornRecordActivity.class, R.id.lv_main, "转群日期" + LocalDate.now() + "|提交成功|张场长|",
                "转群数量 3|转入舍/单元 产房A栋产房A1单元|", "成功数量 3");
        // the detail: each gilt of her status (S1006's too) and batch
        assertEquals("S1006|日龄 " + ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-05-20"), LocalDate.now(ZoneId.of("GMT+08:00")))
                + "|后备母猪|发生天数 -|批次号 RB2024-06|转入舍/单元 产房A栋 产房A1单元|删除|", detailRows(back, 3).get(2));
    }

    /** 种猪转群's 批量 page: gilts of a reserve and an introduction batch found (150 to 300 days), one of them searched by her ear tag and confirmed: refused, as the whole query goes on. */
    @Test
    public void searchedGiltDoesNotPassTheWholeQuery() {
        TransBoarQueryActivity query = TestBackEnd.fromMenu(main, "种猪转群", TransBoarQueryActivity.class);
        ticked(query, R.id.rb_rules);
        View rules = query.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MultQueryBoarFragment).findFirst().get().getView();
        ((EditText) rules.findViewById(R.id.et_min)).setText("150");
        ((EditText) rules.findViewById(R.id.et_max)).setText("300");
        rules.findViewById(R.id.tv_query_pig).performClick();
        Activity found = TestBackEnd.open(TransBoarMultQueryResultActivity.class, waitForStart(query, TransBoarMultQueryResultActivity.class));
        ListView pigs = found.findViewById(R.id.lv_earnock);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && pigs.getAdapter().getCount() == 5);
        click(found, R.id.tv_query_btn);
        ((EditText) found.findViewById(R.id.et_earnock)).setText("S1011");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the search waits for typing to end
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && pigs.getAdapter().getCount() == 1);
        click(found, R.id.tv_confirm);
        assertEquals("请上拉加载全部猪只后再提交.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(found).getNextStartedActivity());
    }

    /** 种猪转群 from its menu entry: two gilts of an introduction batch typed in, put into a new batch, get the weight entry (均重 / 总重): their average weight gives their total. */
    @Test
    public void introducedGiltsWeighed() {
        TransferBoarSubmitActivity screen = typedPigs(TestBackEnd.fromMenu(main, "种猪转群", TransBoarQueryActivity.class), TransferBoarSubmitActivity.class, "S1011", "S1012");
        click(screen, R.id.rb_new);
        assertTrue(screen.findViewById(R.id.fl_weight).isShown());
        ((EditText) screen.findViewById(R.id.et_weight)).setText("120");
        assertEquals("240", ((TextView) screen.findViewById(R.id.tv_weight)).getText().toString());
    }

    /** 种猪转群 from its menu entry, the screen recreated while open (a setting changed): 按耳牌号 still turns to its page. */
    @Test
    public void boarQueryRecreatedTurnsPage() {
        TestBackEnd.fromMenu(main, "种猪转群", TransBoarQueryActivity.class).recreate();
        shadowOf(Looper.getMainLooper()).idle();
        TransBoarQueryActivity query = (TransBoarQueryActivity) TestBackEnd.shown();
        click(query, R.id.rb_earnock);
        assertEquals(1, ((ViewPager) query.findViewById(R.id.pager)).getCurrentItem());
    }

    /** On a query screen's ear-tag page: the pig's ear tag typed into the page's manual entry (manual) and picked, then confirmed; opens the submit screen it starts. */
    static <T extends Activity> T typed(FragmentActivity query, Class<? extends Activity> manual, String earnock, Class<T> submit) {
        click(query, R.id.rb_earnock);
        for (Fragment page : query.getSupportFragmentManager().getFragments()) {
            if (page instanceof MyQRCodeView.Delegate) {
                page.getView().findViewById(R.id.tv_manual_earnock).performClick();
                TestBackEnd.pick(query, manual, R.id.et_code, earnock, R.id.lv_code, 0);
                View confirm = page.getView().findViewById(R.id.tv_confirm_pig);
                (confirm != null ? confirm : page.getView().findViewById(R.id.tv_confirm)).performClick();
            }
        }
        return TestBackEnd.open(submit, waitForStart(query, submit));
    }

    /** typed() for several pigs: each one's ear tag typed into the page's manual entry and picked, then all confirmed. */
    static <T extends Activity> T typedPigs(FragmentActivity query, Class<T> submit, String... earnocks) {
        click(query, R.id.rb_earnock);
        View page = query.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyQRCodeView.Delegate).findFirst().get().getView();
        for (String earnock : earnocks) {
            page.findViewById(R.id.tv_manual_earnock).performClick();
            TestBackEnd.pick(query, DifBoarInputManualActivity.class, R.id.et_code, earnock, R.id.lv_code, 0);
        }
        View confirm = page.findViewById(R.id.tv_confirm_pig);
        (confirm != null ? confirm : page.findViewById(R.id.tv_confirm)).performClick();
        return TestBackEnd.open(submit, waitForStart(query, submit));
    }

    /** Opens the first record of the screen's history (ToBornRecordActivity) and gives the rows its detail shows once it lists count. */
    static List<String> detailRows(Activity screen, int count) {
        click(screen, R.id.tv_tittle_record);
        ListView records = TestBackEnd.open(ToBornRecordActivity.class, TestBackEnd.started(screen, ToBornRecordActivity.class)).findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> records.getAdapter().getCount() > 0);
        assertTrue(TestBackEnd.shows(records.getAdapter().getView(0, null, records).findViewById(R.id.cl_root), "提交成功")); // the box the adapter tints for make-up records holds the row
        List<String> rows = detailRows(records, ToBornRecordDetailActivity.class, count);
        // the pigs' rows stand in the pull that pages them, not above an empty half-screen pull
        assertEquals(TestBackEnd.shown().findViewById(R.id.lv_detail), TestBackEnd.shown().findViewById(R.id.scrollView).findViewById(R.id.lv_detail));
        return rows;
    }

    /** After a save: the screen the app returns to (back), its history button's list (history, listId) once it shows each text; no "null" in it. */
    static void listed(Activity saved, Class<? extends Activity> back, Class<? extends Activity> history, int listId, String... shown) {
        Activity screen = back.isInstance(saved) ? saved : TestBackEnd.open(back, waitForStart(saved, back));
        String rows = TestBackEnd.history(screen, R.id.tv_tittle_record, history, listId, shown[0]);
        for (String text : shown) {
            assertTrue(rows, rows.contains(text));
        }
        assertFalse(rows, rows.contains("null"));
    }

    /** 待产母猪上产床 from its menu entry: two due sows found by their ear tags typed in (an empty sow is not) go onto farrowing beds in the farm's new farrowing batch (创建批次). */
    @Test
    public void dueSowToFarrowingBed() {
        ToBornQueryActivity query = TestBackEnd.fromMenu(main, "待产母猪上产床", ToBornQueryActivity.class);
        ticked(query, R.id.rb_rules); // 按条件查询, the page it opens on
        click(query, R.id.rb_earnock);
        query.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyQRCodeView.Delegate).findFirst().get().getView().findViewById(R.id.tv_manual_earnock).performClick();
        Activity manual = TestBackEnd.open(DifBoarInputManualActivity.class, shadowOf(query).getNextStartedActivityForResult().intent);
        ((EditText) manual.findViewById(R.id.et_code)).setText("S1002");
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertEquals(0, ((ListView) manual.findViewById(R.id.lv_code)).getAdapter().getCount());
        manual.findViewById(R.id.tv_cancel).performClick();
        TransToBornActivity screen = typedPigs(query, TransToBornActivity.class, "S1001", "S1008");
        ticked(screen, R.id.rb_already); // 已有批次, beside the batch list it shows
        click(screen, R.id.fl_to_house);
        TestBackEnd.pickPlace(screen, SelectPigHouseWithUnitActivity.class, "产房A栋", "产房A1单元");
        selectFarrowingBatch(screen, "b-05"); // 已有批次 offers FB2025-11
        click(screen, R.id.rb_new); // 创建批次: the batch the farm's answer names new
        assertEquals("FB2025-12", ((TextView) screen.findViewById(R.id.tv_new_batch)).getText().toString());
        click(screen, R.id.rb_submit);
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("boar/transfer").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("boar/transfer").get(0);
        assertEquals("obstetric", stored.get("transferType"));
        assertEquals("b-415", stored.get("toBatchId"));
        assertEquals(List.of("pig-001", "pig-502"), stored.get("addNewAnimalIds"));
        Map<String, Object> moved = TestBackEnd.server().records("pigs").stream().filter(p -> "pig-001".equals(p.get("uid"))).findFirst().get();
        assertEquals(List.of("b-415", "FB2025-12"), List.of(moved.get("batchId"), moved.get("batchCode")));
        Activity back = TestBackEnd.open(ToBornQueryActivity.class, waitForStart(screen, ToBornQueryActivity.class));
        listed(back, ToBornQueryActivity.class, ToBornRecordActivity.class, R.id.lv_main, "转群日期" + LocalDate.now() + "|提交成功|张场长|",
                "转群数量 2|转入舍/单元 产房A栋产房A1单元|转入批次 FB2025-12|", "成功数量 2");
        // the detail: each sow of her own age, days pregnant and the batch she came from
        assertEquals(List.of("S1001|日龄 " + ChronoUnit.DAYS.between(TestBackEnd.seeded("2023-03-01"), LocalDate.now(ZoneId.of("GMT+08:00"))) + "|妊娠天数 60|批次号 SB2023-01|转入舍/单元 产房A栋 产房A1单元|删除|",
                "S1008|日龄 " + ChronoUnit.DAYS.between(TestBackEnd.seeded("2023-06-01"), LocalDate.now(ZoneId.of("GMT+08:00"))) + "|妊娠天数 100|批次号 FB2025-11|转入舍/单元 产房A栋 产房A1单元|删除|"),
                detailRows(back, 2));
    }

    /** Waits for the farm's farrowing batches in the screen's batch list and picks one. */
    static void selectFarrowingBatch(Activity screen, String batchId) {
        Spinner batches = screen.findViewById(R.id.sp_batch);
        TestBackEnd.waitFor(() -> batches.getCount() > 1);
        for (int i = 0; i < batches.getCount(); i++) {
            if (batchId.equals(((TransferFarBatchResult.SowTransferBatchItemListBean) batches.getItemAtPosition(i)).getFarrBatchId())) {
                batches.setSelection(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 断奶母猪转配怀 from its menu entry: two empty sows found by their ear tags typed in go to the mating house (submitted first without it: refused). */
    @Test
    public void weanedSowToMating() {
        TransToMateActivity screen = typedPigs(TestBackEnd.fromMenu(main, "断奶母猪转配怀", ToMateQueryActivity.class), TransToMateActivity.class, "S1002", "S3001");
        click(screen, R.id.rb_submit);
        assertEquals("请选择转入舍和单元", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.fl_to_house);
        TestBackEnd.pickPlace(screen, SelectPigHouseWithUnitActivity.class, "配怀舍", "配怀2单元");
        click(screen, R.id.rb_submit);
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("boar/transfer").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("boar/transfer").get(0);
        assertEquals("mathouse", stored.get("transferType"));
        assertEquals("h-01", stored.get("toHouseId"));
        assertEquals(List.of("pig-002", "pig-301"), stored.get("addNewAnimalIds"));
        Activity back = TestBackEnd.open(ToMateQueryActivity.class, waitForStart(screen, ToMateQueryActivity.class));
        listed(back, ToMateQueryActivity.class, ToBornRecordActivity.class, R.id.lv_main, "转群日期" + LocalDate.now() + "|提交成功|张场长|",
                "转群数量 2|转入舍/单元 配怀舍配怀2单元|", "成功数量 2");
        // the detail: each sow of her own age and days weaned
        assertEquals(List.of("S1002|日龄 " + ChronoUnit.DAYS.between(TestBackEnd.seeded("2023-05-11"), LocalDate.now(ZoneId.of("GMT+08:00"))) + "|断奶天数 5|批次号 SB2023-01|转入舍/单元 配怀舍 配怀2单元|删除|",
                "S3001|日龄 " + ChronoUnit.DAYS.between(TestBackEnd.seeded("2023-06-01"), LocalDate.now(ZoneId.of("GMT+08:00"))) + "|断奶天数 10|批次号 SB2023-01|转入舍/单元 配怀舍 配怀2单元|删除|"),
                detailRows(back, 2));
    }

    /** 断奶母猪转配怀: both sows whose delete taps come within the removal's delay leave the list, and the emptied list takes its commit bar with it. */
    @Test
    public void weanedSowsDeletedInQuickSuccession() {
        ToMateQueryActivity query = TestBackEnd.fromMenu(main, "断奶母猪转配怀", ToMateQueryActivity.class);
        click(query, R.id.rb_earnock);
        View page = query.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyQRCodeView.Delegate).findFirst().get().getView();
        page.findViewById(R.id.ll_scanner_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (String earnock : List.of("S1002", "S3001")) {
            page.findViewById(R.id.tv_manual_earnock).performClick();
            TestBackEnd.pick(query, DifBoarInputManualActivity.class, R.id.et_code, earnock, R.id.lv_code, 0);
        }
        ListView pigs = page.findViewById(R.id.lv_main);
        assertEquals(2, pigs.getAdapter().getCount());
        pigs.getAdapter().getView(0, null, pigs).findViewById(R.id.iv_delete).performClick();
        pigs.getAdapter().getView(1, null, pigs).findViewById(R.id.iv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(0, pigs.getAdapter().getCount());
        assertEquals(View.GONE, page.findViewById(R.id.ll_input_commit).getVisibility());
    }

    /** 保育转育肥 from its menu entry (its own query): a reserve pig of a batch that has its leader, found by her ear tag typed in, goes to fattening with its weight. */
    @Test
    public void nurseryToFattening() {
        // before any transfer its records read 暂无数据
        NurseryToFatteningUpcomingActivity first = TestBackEnd.fromMenu(main, "保育转育肥", NurseryToFatteningUpcomingActivity.class);
        click(first, R.id.tv_tittle_record);
        Activity none = TestBackEnd.open(NurseryToFatteningRecordActivity.class, waitForStart(first, NurseryToFatteningRecordActivity.class));
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && TestBackEnd.shows(none.findViewById(R.id.ll_no_data), "暂无数据") && none.findViewById(R.id.ll_no_data).isShown());
        NurseryToFatteningSubmitActivity screen = toFattening("S1004");
        TestBackEnd.waitFor(() -> ((TextView) screen.findViewById(R.id.tv_batchUser)).getText().toString().contains("李饲养员"));
        click(screen, R.id.fl_to_house);
        TestBackEnd.pickPlace(screen, SelectPigHouseWithUnitActivity.class, "配怀舍", "配怀1单元");
        ((EditText) screen.findViewById(R.id.et_weight)).setText("95");
        click(screen, R.id.rb_submit);
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("boar/transfer").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("boar/transfer").get(0);
        assertEquals("event_nursery_to_fattening", stored.get("eventType"));
        assertEquals(List.of("pig-004"), stored.get("addNewAnimalIds"));
        assertEquals("f-01", stored.get("spPigFarmId")); // her source farm, as she names its code
        Activity upcoming = TestBackEnd.open(NurseryToFatteningUpcomingActivity.class, waitForStart(screen, NurseryToFatteningUpcomingActivity.class));
        listed(upcoming, NurseryToFatteningUpcomingActivity.class, NurseryToFatteningRecordActivity.class, R.id.lv_main, "转育肥日期" + LocalDate.now() + "|提交成功|张场长|",
                "转育肥数量 1|转入舍/单元 配怀舍配怀1单元|", "成功数量 1", "|95.0|95.0|");
        // the record's detail: her row with the house and unit she went to
        click(upcoming, R.id.tv_tittle_record);
        ListView records = TestBackEnd.open(NurseryToFatteningRecordActivity.class, TestBackEnd.started(upcoming, NurseryToFatteningRecordActivity.class)).findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> records.getAdapter().getCount() > 0);
        assertTrue(TestBackEnd.shows(records.getAdapter().getView(0, null, records).findViewById(R.id.cl_root), "提交成功")); // the box the adapter tints for make-up records holds the row
        records.performItemClick(null, 0, 0);
        Activity detail = TestBackEnd.open(NurseryToFatteningRecordDetailActivity.class, TestBackEnd.started((Activity) records.getContext(), NurseryToFatteningRecordDetailActivity.class));
        TestBackEnd.waitFor(() -> TestBackEnd.shows(detail.getWindow().getDecorView(), "S1004"));
        assertEquals(detail.findViewById(R.id.lv_detail), detail.findViewById(R.id.scrollView).findViewById(R.id.lv_detail)); // in the pull that pages it
        assertTrue(TestBackEnd.shows(detail.getWindow().getDecorView(), "转入舍/单元 配怀舍 配怀1单元"));
    }

    /** 保育转育肥 from its menu entry: the upcoming list shows the batch due for fattening, whose confirm lists the batch's gilts of age; confirmed into a house, the query that listed them (no ear numbers) moves them there, but one left out. */
    @Test
    public void upcomingBatchListsItsPigs() {
        Activity found = upcomingPigs(TestBackEnd.fromMenu(main, "保育转育肥", NurseryToFatteningUpcomingActivity.class), "本次查询猪只3头");
        ListView pigs = found.findViewById(R.id.lv_earnock);
        TestBackEnd.waitFor(() -> pigs.getAdapter() != null && pigs.getAdapter().getCount() > 0);
        assertTrue(TestBackEnd.shows(pigs.getAdapter().getView(0, null, pigs), "S1004"));
        // S1004 left out (the delete column's row delete): the other two go
        click(found, R.id.tv_remove_status);
        pigs.getAdapter().getView(0, null, pigs).findViewById(R.id.iv_delete).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.shows(found.findViewById(R.id.tv_removed_list), "已排除猪只1"));
        click(found, R.id.tv_confirm);
        NurseryToFatteningSubmitActivity screen = TestBackEnd.open(NurseryToFatteningSubmitActivity.class, waitForStart(found, NurseryToFatteningSubmitActivity.class));
        assertFalse(ShadowToast.showedToast("所有的耳牌号中均未含来源厂的信息")); // the pigs name their source farm's code
        TestBackEnd.waitFor(() -> ((TextView) screen.findViewById(R.id.tv_batchUser)).getText().toString().contains("李饲养员"));
        click(screen, R.id.fl_to_house);
        TestBackEnd.pickPlace(screen, SelectPigHouseWithUnitActivity.class, "配怀舍", "配怀1单元");
        ((EditText) screen.findViewById(R.id.et_weight)).setText("95");
        click(screen, R.id.rb_submit);
        // the list the app returns to: the row's unit holds S1004 alone now; the history counts the two moved
        NurseryToFatteningUpcomingActivity upcoming = TestBackEnd.open(NurseryToFatteningUpcomingActivity.class, waitForStart(screen, NurseryToFatteningUpcomingActivity.class));
        upcomingPigs(upcoming, "本次查询猪只1头");
        listed(upcoming, NurseryToFatteningUpcomingActivity.class, NurseryToFatteningRecordActivity.class, R.id.lv_main, "转育肥日期" + LocalDate.now() + "|提交成功|张场长|",
                "转育肥数量 2|转入舍/单元 配怀舍配怀1单元|", "成功数量 2");
        // the record's detail: a row each, with her own age, her batch and where she went
        click(upcoming, R.id.tv_tittle_record);
        ListView records = TestBackEnd.open(NurseryToFatteningRecordActivity.class, TestBackEnd.started(upcoming, NurseryToFatteningRecordActivity.class)).findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> records.getAdapter().getCount() > 0);
        records.performItemClick(null, 0, 0);
        String detail = detail((Activity) records.getContext(), NurseryToFatteningRecordDetailActivity.class, "S1006");
        for (String pig : new String[] {"|S1005|日龄 " + ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-04-20"), LocalDate.now(ZoneId.of("GMT+08:00"))) + "|", "|S1006|日龄 " + ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-05-20"), LocalDate.now(ZoneId.of("GMT+08:00"))) + "|"}) {
            assertTrue(detail, detail.contains(pig + "||批次号 RB2024-06|转入舍/单元 配怀舍 配怀1单元|"));
        }
    }

    /** The upcoming list's row of RB2024-06 confirmed: the batch query it opens, once it counts its pigs (counted). */
    private static Activity upcomingPigs(NurseryToFatteningUpcomingActivity upcoming, String counted) {
        RecyclerView rows = upcoming.findViewById(R.id.rv_list);
        TestBackEnd.waitFor(() -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 4000);
            return TestBackEnd.shows(rows, "批次号：RB2024-06");
        });
        // its head: the pigs still to move, as many as its query finds
        assertEquals(counted.replaceAll("\\D", ""), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
        // and its age, by its birth date (RB2024-06 born 2026-04-20)
        assertTrue(TestBackEnd.shows(rows, "批次日龄：" + java.time.temporal.ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-04-20"), LocalDate.now())));
        rows.getChildAt(0).findViewById(R.id.tv_confirm).performClick();
        Activity found = TestBackEnd.open(NurseryToFatteningMultQueryResultActivity.class, waitForStart(upcoming, NurseryToFatteningMultQueryResultActivity.class));
        TestBackEnd.waitFor(() -> TestBackEnd.shows(found.findViewById(R.id.tv_query_count), counted));
        return found;
    }

    /** From the menu's upcoming list, its own query (tv_customize): the pig typed in on the ear-tag page, confirmed. */
    NurseryToFatteningSubmitActivity toFattening(String earnock) {
        NurseryToFatteningUpcomingActivity upcoming = TestBackEnd.fromMenu(main, "保育转育肥", NurseryToFatteningUpcomingActivity.class);
        click(upcoming, R.id.tv_customize);
        NurseryToFatteningQueryActivity query = TestBackEnd.open(NurseryToFatteningQueryActivity.class, waitForStart(upcoming, NurseryToFatteningQueryActivity.class));
        ticked(query, R.id.rb_rules); // 按条件查询, the page it opens on
        return typed(query, DifBoarInputManualActivity.class, earnock, NurseryToFatteningSubmitActivity.class);
    }

    /** 妊检阳性: a pregnancy-positive sow typed in is found on the farm (an unmated gilt is not, nor beside her a sow of another house), listed, and confirmed with the B-ultrasound operator's signature; the record's detail reads her figures. */
    @Test
    public void positiveSowScannedToConfirm() {
        ToBornQuery3Activity screen = TestBackEnd.fromMenu(main, "妊检阳性", ToBornQuery3Activity.class);
        // it opens on the 按条件查询 page, shown ticked
        ticked(screen, R.id.rb_rules);
        click(screen, R.id.rb_earnock);
        screen.mFragments.get(1).getView().findViewById(R.id.tv_manual_earnock).performClick();
        Activity manual = TestBackEnd.open(DifBoarInputManual3Activity.class, shadowOf(screen).getNextStartedActivityForResult().intent);
        ListView found = manual.findViewById(R.id.lv_code);
        ((EditText) manual.findViewById(R.id.et_code)).setText("S1008");
        TestBackEnd.waitFor(() -> found.getAdapter().getCount() > 0);
        // an unmated gilt is no pregnancy-positive sow: her ear tag lists nothing
        ((EditText) manual.findViewById(R.id.et_code)).setText("S1006");
        TestBackEnd.waitFor(() -> found.getAdapter().getCount() == 0);
        manual.findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View page = screen.mFragments.get(1).getView();
        page.findViewById(R.id.tv_manual_earnock).performClick();
        TestBackEnd.pick(screen, DifBoarInputManual3Activity.class, R.id.et_code, "S1008", R.id.lv_code, 0);
        // the entry then offers sows of her house only: S1001 (pregnant, 配怀舍) lists nothing
        page.findViewById(R.id.tv_manual_earnock).performClick();
        Activity more = TestBackEnd.open(DifBoarInputManual3Activity.class, shadowOf(screen).getNextStartedActivityForResult().intent);
        ((EditText) more.findViewById(R.id.et_code)).setText("S1001");
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertEquals(0, ((ListView) more.findViewById(R.id.lv_code)).getAdapter().getCount());
        more.findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.tv_confirm_pig).performClick();
        TransToBorn3Activity confirm = TestBackEnd.open(TransToBorn3Activity.class, waitForStart(screen, TransToBorn3Activity.class));
        File signature = operatorsAndSignature(confirm, "李饲养员", "张场长");
        click(confirm, R.id.tv_submit);
        TestBackEnd.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> stored = TestBackEnd.server().records("gestation/positiveunconfirmed").get(0);
        assertEquals(List.of("pig-502"), stored.get("animalIdList"));
        assertEquals("h-05", stored.get("houseId"));
        assertEquals("u-1001", stored.get("receiveUserId"));
        assertEquals(1, ((List<?>) stored.get("receiveAttachmentList")).size());
        assertTrue(signature.delete());
        listed(screen, ToBornQuery3Activity.class, ToBornRecord3Activity.class, R.id.lv_main, "妊检阳性日期" + LocalDate.now() + "|妊检阳性数量 1|李饲养员|张场长|", "|未确认|");
        // the record's detail lists her
        click(screen, R.id.tv_tittle_record);
        ListView records = TestBackEnd.open(ToBornRecord3Activity.class, TestBackEnd.started(screen, ToBornRecord3Activity.class)).findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> records.getAdapter().getCount() > 0);
        records.performItemClick(null, 0, 0);
        ListView sows = TestBackEnd.open(ToBornRecordDetail3Activity.class, TestBackEnd.started((Activity) records.getContext(), ToBornRecordDetail3Activity.class)).findViewById(R.id.lv_detail);
        TestBackEnd.waitFor(() -> sows.getAdapter() != null && sows.getAdapter().getCount() == 1);
        // her row: her age, her days since mating (as the entry listed them), her batch and place
        assertEquals("S1008|日龄 " + ChronoUnit.DAYS.between(TestBackEnd.seeded("2023-06-01"), LocalDate.now(ZoneId.of("GMT+08:00")))
                + "|已配种天数 100|转入批次 FB2025-11|产房A栋 产房A1单元 产房A1单元2栏|删除|", Rows.shown(sows.getAdapter().getView(0, null, sows)));
        // her row's 删除 takes her off the record, which goes with her: the history opened again lists none
        sows.getAdapter().getView(0, null, sows).findViewById(R.id.tv_slide_delete_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestBackEnd.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("gestation/positiveunconfirmed").isEmpty());
        click(screen, R.id.tv_tittle_record);
        ListView none = TestBackEnd.open(ToBornRecord3Activity.class, TestBackEnd.started(screen, ToBornRecord3Activity.class)).findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && none.getAdapter().getCount() == 0);
        // 按条件查询 of 配怀1单元 lists S1001, its one pregnant sow, and the confirm stores her alone
        click(screen, R.id.rb_rules);
        screen.mFragments.get(0).getView().findViewById(R.id.fl_house).performClick();
        TestBackEnd.pickPlace(screen, SelectPigHouseWithUnitMultActivity.class, "配怀舍", "配怀1单元");
        screen.mFragments.get(0).getView().findViewById(R.id.tv_query_pig).performClick();
        Activity listed = TestBackEnd.open(ToBornMultResult3Activity.class, waitForStart(screen, ToBornMultResult3Activity.class));
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && ((ListView) listed.findViewById(R.id.lv_earnock)).getAdapter().getCount() == 1);
        click(listed, R.id.tv_confirm);
        TransToBorn3Activity rules = TestBackEnd.open(TransToBorn3Activity.class, waitForStart(listed, TransToBorn3Activity.class));
        File signed = operatorsAndSignature(rules, "李饲养员", "张场长");
        click(rules, R.id.tv_submit);
        TestBackEnd.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(signed.delete());
        assertEquals(List.of("pig-001"), TestBackEnd.server().records("gestation/positiveunconfirmed").get(0).get("animalIdList"));
        listed(screen, ToBornQuery3Activity.class, ToBornRecord3Activity.class, R.id.lv_main, "妊检阳性数量 1|");
    }

    /**
     * 选育猪转后备 from its menu entry: two selected female piglets (P3001 and one registered from S1003's litter), picked on the ear-tag
     * page from the list of their farrowing unit, go as intoNewReserveBatch reads.
     */
    @Test
    public void pigletIntoReserve() throws InterruptedException {
        Map<?, ?> gilt = registeredGilt();
        TransNewBreedQueryActivity query = TestBackEnd.fromMenu(main, "选育猪转后备", TransNewBreedQueryActivity.class);
        // it opens on the 按条件查询 page, ticked, whose sex starts on 母猪, ticked
        ticked(query, R.id.rb_rules);
        assertTrue(((android.widget.Checkable) query.mFragments.get(0).getView().findViewById(R.id.rb_sow)).isChecked());
        View page = earTagPage(query, query.mFragments, "分娩舍", "分娩1单元");
        // the first pig through 输入耳牌号; the list it opens holds 添加猪只 for the next
        int add = R.id.tv_scanner_button;
        for (Object earnock : List.of(gilt.get("earnock"), "P3001")) {
            assertTrue(page.findViewById(add).isShown());
            page.findViewById(add).performClick();
            if (add == R.id.tv_scanner_button) { // the picker shows no empty view before a search, and 暂无数据 after one finding none
                Activity input = TestBackEnd.open(TransNewBreedInputActivity.class, shadowOf(query).peekNextStartedActivityForResult().intent);
                assertFalse(input.findViewById(R.id.ll_no_data).isShown());
                ((TextView) input.findViewById(R.id.et_code)).setText("X9999");
                TestBackEnd.waitFor(() -> input.findViewById(R.id.ll_no_data).isShown());
                assertTrue(TestBackEnd.shows(input.findViewById(R.id.ll_no_data), "暂无数据"));
            }
            add = R.id.ll_add_pig;
            TestBackEnd.pick(query, TransNewBreedInputActivity.class, R.id.et_code, earnock.toString(), R.id.lv_code, 0);
        }
        page.findViewById(R.id.tv_confirm_pig).performClick();
        intoNewReserveBatch(TestBackEnd.open(TransferNewBreedActivity.class, TestBackEnd.started(query, TransferNewBreedActivity.class)), gilt);
    }

    /**
     * 选育猪转后备 from its menu entry, its 按条件查询 page: 分娩舍 / 分娩1单元 lists the unit's two selection pigs (P3001 and the gilt
     * registered from S1003's litter), not its sows; one removed, then put back (恢复) from 已排除猪只, both go as intoNewReserveBatch reads.
     */
    @Test
    public void pigletsIntoReserveByQuery() throws InterruptedException {
        Map<?, ?> gilt = registeredGilt();
        TransNewBreedQueryActivity query = TestBackEnd.fromMenu(main, "选育猪转后备", TransNewBreedQueryActivity.class);
        Activity found = rulesQuery(query, query.mFragments.get(0).getView(), SelectPigHouseWithUnitActivity.class, "分娩舍", "分娩1单元", TransNewBreedMultQueryResultActivity.class);
        ListView pigs = found.findViewById(R.id.lv_earnock);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && TestBackEnd.shows(found.findViewById(R.id.tv_query_count), "本次查询猪只2头") && pigs.getAdapter().getCount() == 2);
        click(found, R.id.tv_remove_status);
        pigs.getAdapter().getView(0, null, pigs).findViewById(R.id.iv_delete).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.shows(found.findViewById(R.id.tv_removed_list), "已排除猪只1") && pigs.getAdapter().getCount() == 1);
        click(found, R.id.ll_removed_list);
        Intent pick = shadowOf(found).getNextStartedActivityForResult().intent;
        Activity removed = TestBackEnd.open(TransNewBreedRemoveActivity.class, pick);
        ListView out = removed.findViewById(R.id.lv_remove);
        click(removed, R.id.tv_return_status);
        out.getAdapter().getView(0, null, out).findViewById(R.id.iv_delete).performClick();
        TestBackEnd.waitFor(() -> out.getAdapter().getCount() == 0);
        click(removed, R.id.img_back);
        shadowOf(found).receiveResult(pick, shadowOf(removed).getResultCode(), shadowOf(removed).getResultIntent());
        TestBackEnd.waitFor(() -> TestBackEnd.shows(found.findViewById(R.id.tv_removed_list), "已排除猪只0") && pigs.getAdapter().getCount() == 2);
        click(found, R.id.tv_confirm);
        intoNewReserveBatch(TestBackEnd.open(TransferNewBreedActivity.class, waitForStart(found, TransferNewBreedActivity.class)), gilt);
    }

    /** 选育猪转后备, 按条件查询 分娩舍 / 分娩1单元: a pig removed, put back (恢复) from 已排除猪只 and left by the system back, is listed again. */
    @Test
    public void returnedPigComesBackOnSystemBack() {
        TransNewBreedQueryActivity query = TestBackEnd.fromMenu(main, "选育猪转后备", TransNewBreedQueryActivity.class);
        Activity found = rulesQuery(query, query.mFragments.get(0).getView(), SelectPigHouseWithUnitActivity.class, "分娩舍", "分娩1单元", TransNewBreedMultQueryResultActivity.class);
        ListView pigs = found.findViewById(R.id.lv_earnock);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && pigs.getAdapter().getCount() > 0);
        int listed = pigs.getAdapter().getCount();
        click(found, R.id.tv_remove_status);
        pigs.getAdapter().getView(0, null, pigs).findViewById(R.id.iv_delete).performClick();
        TestBackEnd.waitFor(() -> pigs.getAdapter().getCount() == listed - 1);
        click(found, R.id.ll_removed_list);
        Intent pick = shadowOf(found).getNextStartedActivityForResult().intent;
        Activity removed = TestBackEnd.open(TransNewBreedRemoveActivity.class, pick);
        ListView out = removed.findViewById(R.id.lv_remove);
        click(removed, R.id.tv_return_status);
        out.getAdapter().getView(0, null, out).findViewById(R.id.iv_delete).performClick();
        TestBackEnd.waitFor(() -> out.getAdapter().getCount() == 0);
        removed.onBackPressed();
        shadowOf(found).receiveResult(pick, shadowOf(removed).getResultCode(), shadowOf(removed).getResultIntent());
        assertEquals(listed, pigs.getAdapter().getCount());
    }

    /** On a query screen's 按条件查询 page: its house and unit picked (picker), 查询 pressed; opens the result screen it starts. */
    static <T extends Activity> T rulesQuery(Activity screen, View page, Class<? extends Activity> picker, String house, String unit, Class<T> result) {
        page.findViewById(R.id.fl_house).performClick();
        TestBackEnd.pickPlace(screen, picker, house, unit);
        page.findViewById(R.id.tv_query_pig).performClick();
        return TestBackEnd.open(result, waitForStart(screen, result));
    }

    /** 选育猪登记 from its menu entry: a selected gilt registered from S1003's litter, of P3001's unit and batch; her registered row. */
    private Map<?, ?> registeredGilt() {
        NewBreedingActivity register = TestBackEnd.fromMenu(main, "选育猪登记", NewBreedingActivity.class);
        register.findViewById(R.id.tv_earBrand).performClick();
        TestBackEnd.pick(register, QueryEarNumberToBreedingActivity.class, "S1003");
        TestBackEnd.waitFor(() -> ((EditText) register.findViewById(R.id.edit_batch)).length() == 2 && ((TextView) register.findViewById(R.id.tv_generations_boar)).length() > 0);
        ((EditText) register.findViewById(R.id.edit_num_mu)).setText("1");
        ((EditText) register.findViewById(R.id.edit_earBrand2)).setText("1");
        register.findViewById(R.id.tv_submit).performClick();
        NewBreedingDetailActivity registered = TestBackEnd.open(NewBreedingDetailActivity.class, shadowOf(register).getNextStartedActivityForResult().intent);
        ListView sows = registered.findViewById(R.id.lv_data1);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && sows.getAdapter().getCount() == 1);
        View row = sows.getAdapter().getView(0, null, sows);
        ((EditText) row.findViewById(R.id.et_weight)).setText("1.5");
        ((EditText) row.findViewById(R.id.et_rtNum_left)).setText("7");
        ((EditText) row.findViewById(R.id.et_rtNum_right)).setText("7");
        registered.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(registered::isFinishing);
        return (Map<?, ?>) ((List<?>) TestBackEnd.server().records("piglet/register").get(0).get("pigletRegisterAnimalItems")).get(0);
    }

    /**
     * 选育猪转后备's transfer screen for P3001 and the registered gilt: they go into a new reserve batch with a leader picked (a submit before
     * the pick is refused); the stand-in makes the one batch and puts both in it, the records list the transfer and its detail each
     * one's age, unit and batch.
     */
    private static void intoNewReserveBatch(TransferNewBreedActivity screen, Map<?, ?> gilt) throws InterruptedException {
        long reserveBatches = TestBackEnd.server().records("batch").stream().filter(b -> "reserve_batch".equals(b.get("batchType"))).count();
        // the target farm (this one) loads first, with its reserve batches
        Spinner batches = screen.findViewById(R.id.sp_batch);
        TestBackEnd.waitFor(() -> batches.getCount() > 1);
        // neither batch shown before 已有批次 or 创建批次 is ticked, nor 提交 offered
        assertFalse(screen.findViewById(R.id.fl_old_batch).isShown() || screen.findViewById(R.id.tv_new_batch).isShown() || screen.findViewById(R.id.rb_submit).isEnabled());
        click(screen, R.id.fl_to_house);
        TestBackEnd.pickPlace(screen, SelectPigHouseWithUnitActivity.class, "配怀舍", "配怀1单元");
        // a new batch gets a reserve batch's code, and its leader picker offers the farm's leaders: one is picked
        click(screen, R.id.rb_new);
        TextView code = screen.findViewById(R.id.tv_new_batch);
        TestBackEnd.waitFor(() -> code.getText().toString().matches("RB\\d{4}-\\d{2}"));
        ((EditText) screen.findViewById(R.id.et_weight)).setText("30");
        click(screen, R.id.rb_submit); // no leader yet
        assertEquals("请选择分段负责人.", ShadowToast.getTextOfLatestToast());
        below(screen, R.id.fl_batchUser, R.id.rb_submit); // 提交 follows the 分段负责人 it asks for
        pickLeader(screen, screen.findViewById(R.id.fl_batchUser));
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(2000); // past the screen's double-submit guard (2 s of wall-clock time)
        click(screen, R.id.rb_submit);
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("piglet/reserve").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("piglet/reserve").get(0);
        assertEquals(code.getText().toString(), stored.get("toBatchCode"));
        // one batch made, and both are in it
        List<Map<String, Object>> made = TestBackEnd.server().records("batch").stream().filter(b -> "reserve_batch".equals(b.get("batchType"))).collect(Collectors.toList());
        assertEquals(reserveBatches + 1, made.size());
        List<Object> moved = TestBackEnd.server().records("pigs").stream().filter(p -> ((List<?>) stored.get("addNewAnimalIds")).contains(p.get("uid")))
                .map(p -> List.of(p.get("earnock"), p.get("batchId"), p.get("batchCode"), p.get("pigType"), p.get("currentStatusName"))).collect(Collectors.toList());
        // reserve gilts now, as the seed's are
        assertEquals(List.of(List.of("P3001", made.get(made.size() - 1).get("uid"), code.getText().toString(), "reserved_sow", "后备母猪"),
                List.of(gilt.get("earnock"), made.get(made.size() - 1).get("uid"), code.getText().toString(), "reserved_sow", "后备母猪")), moved);
        Activity back = TestBackEnd.open(TransNewBreedQueryActivity.class, waitForStart(screen, TransNewBreedQueryActivity.class));
        listed(back, TransNewBreedQueryActivity.class, TransNewBreedRecordActivity.class, R.id.lv_main, "转群日期：" + LocalDate.now(), "转群头数2",
                "|配怀舍/配怀1单元|" + code.getText() + "|张场长|", "|提交成功|保育段|李饲养员|");
        // the record's detail: her age, and the unit and batch she came from
        click(back, R.id.tv_tittle_record);
        ListView records = TestBackEnd.open(TransNewBreedRecordActivity.class, TestBackEnd.started(back, TransNewBreedRecordActivity.class)).findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> records.getAdapter().getCount() > records.getHeaderViewsCount());
        assertTrue(TestBackEnd.shows(records.getAdapter().getView(records.getHeaderViewsCount(), null, records).findViewById(R.id.cl_root), "提交成功")); // the box the adapter tints for make-up records holds the row
        assertTrue(TestBackEnd.shows(records.getRootView().findViewById(R.id.ll_no_data), "暂无数据")); // its empty view's word
        records.performItemClick(null, records.getHeaderViewsCount(), 0);
        ListView pigs = TestBackEnd.open(TransNewBreedRecordDetailActivity.class, TestBackEnd.started(back, TransNewBreedRecordDetailActivity.class)).findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> pigs.getAdapter().getCount() == 2);
        long age = ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-10-01"), LocalDate.now(ZoneId.of("GMT+08:00")));
        assertEquals("P3001|(日龄" + age + " 母 长白)|分娩舍/分娩1单元|PB2025-10|删除|", Rows.shown(pigs.getAdapter().getView(0, null, pigs)));
        String second = Rows.shown(pigs.getAdapter().getView(1, null, pigs));
        // the registered gilt's age from her litter's birth (S1003's farrowing), her sex and breed as the herd's pigs hold them
        long litter = ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-11-25"), LocalDate.now(ZoneId.of("GMT+08:00")));
        assertEquals(gilt.get("earnock") + "|(日龄" + litter + " 母 长白)|分娩舍/分娩1单元|PB2025-10|删除|", second);
    }

    /** 其他种猪转群 from its menu entry: an empty sow read by the ear-tag reader goes to the other unit of her mating house, into the pen picked from those her row offers; stored and listed in the records. */
    @Test
    public void otherTransferSaved() {
        ToOtherPigTransferActivity screen = TestBackEnd.fromMenu(main, "其他种猪转群", ToOtherPigTransferActivity.class);
        ticked(screen, R.id.rb_rules); // 按条件查询, the page it opens on
        View page = earTagPage(screen, screen.mFragments, "配怀舍", "配怀2单元");
        screen.readScan("E9002"); // S1002, in 配怀1单元
        TestBackEnd.waitFor(() -> "1".equals(((TextView) page.findViewById(R.id.tv_input_earnock)).getText().toString()));
        pickFirstPen(page);
        page.findViewById(R.id.tv_confirm_pig).performClick();
        TransToMate2Activity confirm = TestBackEnd.open(TransToMate2Activity.class, waitForStart(screen, TransToMate2Activity.class));
        below(confirm, R.id.image_receive, R.id.tv_submit); // 提交 follows 转出人 / 接收人 and their signatures
        File signature = operatorsAndSignature(confirm);
        click(confirm, R.id.tv_submit);
        TestBackEnd.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> stored = TestBackEnd.server().records("pig/transfer").get(0);
        assertEquals("un-02", stored.get("toUnitId"));
        Map<?, ?> sow = (Map<?, ?>) ((List<?>) stored.get("animalItems")).get(0);
        assertEquals("pig-002", sow.get("animalId"));
        assertEquals("un-02-p1", sow.get("toPenId"));
        assertTrue(signature.delete());
        shadowOf(Looper.getMainLooper()).idle();
        assertRecordListed(screen, "配怀舍  配怀2单元", 1);
    }

    /** Taps the pen field of the ear-tag page's first row and picks 1栏, the first of the unit's pens the popup offers. */
    static void pickFirstPen(View page) {
        ListView pigs = page.findViewById(R.id.lv_main);
        pigs.getAdapter().getView(0, null, pigs).findViewById(R.id.tv_pen).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && ShadowDialog.getLatestDialog() != null && TestBackEnd.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1栏"));
        ((ListView) TestBackEnd.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1栏").getParent()).performItemClick(null, 0, 0);
    }

    /**
     * 其他种猪转群 from its menu entry: two gilts of one reserve batch typed into the manual entry are offered for the fattening unit, the
     * first put in the pen whose tag is read, the second in the unit's next pen, and go on to the confirm screen together; saved
     * (once its operators are picked), the record's detail lists both with their days and the unit they came from.
     */
    @Test
    public void giltsOfOneBatchTogether() {
        ToOtherPigTransferActivity screen = TestBackEnd.fromMenu(main, "其他种猪转群", ToOtherPigTransferActivity.class);
        View page = earTagPage(screen, screen.mFragments, "育肥舍", "育肥2单元");
        ListView gilts = page.findViewById(R.id.lv_main);
        for (String gilt : List.of("S1004", "S1005")) {
            page.findViewById(R.id.tv_manual_earnock).performClick();
            TestBackEnd.pick(screen, DifBoarInputManual2Activity.class, R.id.et_code, gilt, R.id.lv_code, 0);
            if (gilt.equals("S1004")) {
                screen.readScan("131000000081"); // the tag of the unit's first pen
                TestBackEnd.waitFor(() -> gilts.getAdapter().getCount() == 1 && "1栏".equals(((TextView) gilts.getAdapter().getView(0, null, gilts).findViewById(R.id.tv_pen)).getText().toString()));
            }
        }
        TestBackEnd.waitFor(() -> gilts.getAdapter().getCount() == 2 && "2栏".equals(((TextView) gilts.getAdapter().getView(1, null, gilts).findViewById(R.id.tv_pen)).getText().toString()));
        TestBackEnd.waitFor(() -> "2".equals(((TextView) page.findViewById(R.id.tv_input_earnock)).getText().toString()));
        page.findViewById(R.id.tv_confirm_pig).performClick();
        TransToMate2Activity confirm = TestBackEnd.open(TransToMate2Activity.class, waitForStart(screen, TransToMate2Activity.class));
        assertFalse(confirm.findViewById(R.id.sp_batch).isShown()); // they keep their batch: no 已有批次 to pick
        click(confirm, R.id.tv_submit); // no operators yet: refused
        assertEquals("请选择转出人.", ShadowToast.getTextOfLatestToast());
        File signature = operatorsAndSignature(confirm);
        click(confirm, R.id.tv_submit);
        TestBackEnd.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(signature.delete());
        shadowOf(Looper.getMainLooper()).idle();
        // each gilt's row: her days and the unit she came from, beside her pen (they keep their batch)
        assertEquals(List.of("S1004|日龄 " + ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-04-20"), LocalDate.now(ZoneId.of("GMT+08:00"))) + "|发生天数 30|转入批次 RB2024-06|配怀舍 配怀2单元|育肥舍 育肥2单元 1栏|删除|",
                "S1005|日龄 " + ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-04-20"), LocalDate.now(ZoneId.of("GMT+08:00"))) + "|发生天数 30|转入批次 RB2024-06|配怀舍 配怀2单元|育肥舍 育肥2单元 2栏|删除|"),
                detailRows(assertRecordListed(screen, "育肥舍  育肥2单元", 2), ToBornRecordDetail2Activity.class, 2));
    }

    /** 其他种猪转群's ear-tag page: the pen tag read goes to the first gilt, who is then taken off; the next pen tag read goes to the gilt left. */
    @Test
    public void penTagAfterGiltTakenOff() {
        ToOtherPigTransferActivity screen = TestBackEnd.fromMenu(main, "其他种猪转群", ToOtherPigTransferActivity.class);
        View page = earTagPage(screen, screen.mFragments, "育肥舍", "育肥2单元");
        ListView gilts = page.findViewById(R.id.lv_main);
        for (String gilt : List.of("S1004", "S1005")) {
            page.findViewById(R.id.tv_manual_earnock).performClick();
            TestBackEnd.pick(screen, DifBoarInputManual2Activity.class, R.id.et_code, gilt, R.id.lv_code, 0);
        }
        // the second gilt's pen lookup (for a pen after the first gilt's) has answered before the pen tag is read
        TestBackEnd.waitFor(() -> gilts.getAdapter().getCount() == 2 && TestBackEnd.quiet());
        screen.readScan("131000000081"); // the tag of the unit's first pen: the first gilt's, the second is next
        TestBackEnd.waitFor(() -> "1栏".equals(((TextView) gilts.getAdapter().getView(0, null, gilts).findViewById(R.id.tv_pen)).getText().toString()));
        gilts.getAdapter().getView(0, null, gilts).findViewById(R.id.iv_delete).performClick();
        TestBackEnd.waitFor(() -> gilts.getAdapter().getCount() == 1);
        screen.readScan("131000000081");
        TestBackEnd.waitFor(() -> "1栏".equals(((TextView) gilts.getAdapter().getView(0, null, gilts).findViewById(R.id.tv_pen)).getText().toString()));
        assertEquals("S1005", ((TextView) gilts.getAdapter().getView(0, null, gilts).findViewById(R.id.tv_earnock)).getText().toString());
    }

    /** 其他种猪转群 (and 转配怀确认's confirm screen) from its menu entry: two gilts of an introduction batch typed in, put into a new batch on confirming, get the weight entry: their total weight gives their average. */
    @Test
    public void introducedGiltsWeighedOnConfirm() {
        ToOtherPigTransferActivity screen = TestBackEnd.fromMenu(main, "其他种猪转群", ToOtherPigTransferActivity.class);
        View page = earTagPage(screen, screen.mFragments, "配怀舍", "配怀2单元");
        for (String gilt : List.of("S1011", "S1012")) {
            page.findViewById(R.id.tv_manual_earnock).performClick();
            TestBackEnd.pick(screen, DifBoarInputManual2Activity.class, R.id.et_code, gilt, R.id.lv_code, 0);
        }
        TestBackEnd.waitFor(() -> "2".equals(((TextView) page.findViewById(R.id.tv_input_earnock)).getText().toString()));
        page.findViewById(R.id.tv_confirm_pig).performClick();
        TransToMate2Activity confirm = TestBackEnd.open(TransToMate2Activity.class, waitForStart(screen, TransToMate2Activity.class));
        click(confirm, R.id.rb_new);
        assertTrue(confirm.findViewById(R.id.fl_weight).isShown());
        click(confirm, R.id.rb_no); // 总重
        ((EditText) confirm.findViewById(R.id.et_weight)).setText("250");
        assertEquals("125.0", ((TextView) confirm.findViewById(R.id.tv_weight)).getText().toString());
    }

    /** Opens the screen's records (ToBornRecord2Activity) and checks its one row shows the transfer's place and head count. */
    static ListView assertRecordListed(Activity screen, String place, int head) {
        click(screen, R.id.tv_tittle_record);
        ToBornRecord2Activity records = TestBackEnd.open(ToBornRecord2Activity.class, TestBackEnd.started(screen, ToBornRecord2Activity.class));
        ListView rows = records.findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> rows.getAdapter().getCount() > rows.getHeaderViewsCount());
        assertEquals(rows, records.findViewById(R.id.scrollView).findViewById(R.id.lv_main)); // in the pull that pages it
        // 舍/单元 shows only in the panel 位置 opens
        assertFalse(records.findViewById(R.id.fl_house_query).isShown());
        records.findViewById(R.id.fl_location).performClick();
        assertTrue(records.findViewById(R.id.fl_house_query).isShown());
        View row = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
        assertTrue(TestBackEnd.shows(row, place));
        Rows.shown(row); // its target batch too: no "null"
        assertTrue(TestBackEnd.shows(row, "转群数量 " + head));
        return rows;
    }

    /** 上产床确认 from its menu entry: two due sows read by the ear-tag reader (an empty one is not found) pass the pen check, are confirmed onto beds in a farrowing batch and listed in the records; the detail reads each one's days and the place she came from. */
    @Test
    public void confirmedSowToFarrowingBed() {
        ToBornQuery2Activity screen = TestBackEnd.fromMenu(main, "上产床确认", ToBornQuery2Activity.class);
        View page = earTagPage(screen, screen.mFragments, "产房A栋", "产房A1单元");
        screen.readScan("E9002"); // S1002 is empty: not found
        TestBackEnd.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("查询猪只信息异常"));
        screen.readScan("E9001");
        TestBackEnd.waitFor(() -> "已添加：S1001".equals(ShadowToast.getTextOfLatestToast()));
        screen.readScan("1310000502"); // the tag of the unit's free pen
        TestBackEnd.waitFor(TestBackEnd::quiet); // the pen's answer (no toast on success; the list is not laid out here)
        screen.readScan("E9008");
        TestBackEnd.waitFor(() -> "已添加：S1008".equals(ShadowToast.getTextOfLatestToast()));
        TestBackEnd.waitFor(TestBackEnd::quiet);
        page.findViewById(R.id.tv_confirm).performClick();
        TransToBorn2Activity confirm = TestBackEnd.open(TransToBorn2Activity.class, waitForStart(screen, TransToBorn2Activity.class));
        ticked(confirm, R.id.rb_already); // 已有批次, beside the batch list it shows
        selectFarrowingBatch(confirm, "b-05");
        below(confirm, R.id.image_launch_show, R.id.tv_receive); // 转出人's 签名 comes before 接收人
        assertFalse(confirm.findViewById(R.id.image_receive_delete).isShown()); // nothing signed: nothing to delete
        File signature = operatorsAndSignature(confirm);
        assertTrue(confirm.findViewById(R.id.image_receive_delete).isShown());
        click(confirm, R.id.tv_submit);
        TestBackEnd.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> stored = TestBackEnd.server().records("pig/transfer").get(0);
        assertEquals("b-05", stored.get("toBatchId"));
        Map<?, ?> sow = (Map<?, ?>) ((List<?>) stored.get("animalItems")).get(0);
        assertEquals("pig-001", sow.get("animalId"));
        assertEquals("un-05-p2", sow.get("toPenId"));
        assertEquals("u-1002", stored.get("receiveUserId"));
        assertTrue(signature.delete());
        // the sow is found on her new bed where the ear-tag lookup reads it
        DifOutBoarEarnockReq find = new DifOutBoarEarnockReq();
        find.setEarnock("S1001");
        DifOutBoarEarnockResult.ListBean moved = read(() -> new DifTransBoarOutInteractor.QueryEarnockLoader().loadDataFromNetwork(find)).getList().get(0);
        assertEquals("un-05-p2", moved.getPenId());
        assertEquals("产房A1单元", moved.getUnitName());
        shadowOf(Looper.getMainLooper()).idle();
        // each sow's row: her days and the place she was moved from as filed, beside her bed
        ListView rows = assertRecordListed(screen, "产房A栋  产房A1单元", 2);
        assertEquals(List.of("S1001|日龄 " + ChronoUnit.DAYS.between(TestBackEnd.seeded("2023-03-01"), LocalDate.now(ZoneId.of("GMT+08:00"))) + "|发生天数 60|转入批次 FB2025-11|配怀舍 配怀1单元|产房A栋 产房A1单元 2栏|删除|",
                "S1008|日龄 " + ChronoUnit.DAYS.between(TestBackEnd.seeded("2023-06-01"), LocalDate.now(ZoneId.of("GMT+08:00"))) + "|发生天数 100|转入批次 FB2025-11|产房A栋 产房A1单元|产房A栋 产房A1单元 2栏|删除|"),
                detailRows(rows, ToBornRecordDetail2Activity.class, 2));
        // 位置: the transfer into 产房A1单元 is listed for that unit, not for 产房A2单元
        Activity records = (Activity) rows.getContext();
        for (String unit : new String[] {"产房A1单元", "产房A2单元"}) {
            click(records, R.id.fl_house_query);
            TestBackEnd.pickPlace(records, SelectPigHouseWithUnitActivity.class, "产房A栋", unit);
            click(records, R.id.tv_submit_location);
            TestBackEnd.waitFor(TestBackEnd::quiet);
            assertEquals(unit.equals("产房A1单元") ? "共1条记录" : "共0条记录", ((TextView) records.findViewById(R.id.tv_total_count)).getText().toString());
            assertEquals(unit.equals("产房A1单元"), rows.isShown()); // no transfer there: no rows listed
        }
    }

    /** 上产床确认 from its menu entry, its 按条件查询 page: the due sow of 配怀1单元, given 产房A2单元's first bed from the pens it offers, is confirmed onto it. */
    @Test
    public void confirmedSowOntoPickedBed() {
        ToBornQuery2Activity screen = TestBackEnd.fromMenu(main, "上产床确认", ToBornQuery2Activity.class);
        Activity found = rulesQuery(screen, screen.mFragments.get(0).getView(), SelectPigHouseWithUnitMultActivity.class, "配怀舍", "配怀1单元", ToBornMultResult2Activity.class);
        ListView sows = found.findViewById(R.id.lv_earnock);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && sows.getAdapter().getCount() == 1);
        click(found, R.id.fl_house);
        TestBackEnd.pickPlace(found, SelectPigHouseWithUnitActivity.class, "产房A栋", "产房A2单元");
        sows.getAdapter().getView(0, null, sows).findViewById(R.id.tv_pen).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && ShadowDialog.getLatestDialog() != null && TestBackEnd.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2栏"));
        ((ListView) TestBackEnd.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1栏").getParent()).performItemClick(null, 0, 0);
        click(found, R.id.tv_confirm);
        TransToBorn2Activity confirm = TestBackEnd.open(TransToBorn2Activity.class, waitForStart(found, TransToBorn2Activity.class));
        selectFarrowingBatch(confirm, "b-05");
        File signature = operatorsAndSignature(confirm);
        click(confirm, R.id.tv_submit);
        TestBackEnd.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(signature.delete());
        Map<String, Object> sow = TestBackEnd.server().records("pigs").stream().filter(p -> "pig-001".equals(p.get("uid"))).findFirst().get();
        assertEquals(List.of("S1001", "un-06", "un-06-p1"), List.of(sow.get("earnock"), sow.get("unitId"), sow.get("penId")));
    }

    /** 上产床确认 from its menu entry, its ear-tag page: a due sow read by the reader, given 产房A2单元's first bed from the pens her row offers (栏位必填 here), is confirmed onto it. */
    @Test
    public void confirmedSowOntoBedPickedByEarTag() {
        ToBornQuery2Activity screen = TestBackEnd.fromMenu(main, "上产床确认", ToBornQuery2Activity.class);
        View page = earTagPage(screen, screen.mFragments, "产房A栋", "产房A2单元");
        screen.readScan("E9001");
        TestBackEnd.waitFor(() -> "已添加：S1001".equals(ShadowToast.getTextOfLatestToast()));
        pickFirstPen(page);
        page.findViewById(R.id.tv_confirm).performClick();
        TransToBorn2Activity confirm = TestBackEnd.open(TransToBorn2Activity.class, waitForStart(screen, TransToBorn2Activity.class));
        selectFarrowingBatch(confirm, "b-05");
        File signature = operatorsAndSignature(confirm);
        click(confirm, R.id.tv_submit);
        TestBackEnd.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(signature.delete());
        Map<?, ?> sow = (Map<?, ?>) ((List<?>) TestBackEnd.server().records("pig/transfer").get(0).get("animalItems")).get(0);
        assertEquals("pig-001", sow.get("animalId"));
        assertEquals("un-06-p1", sow.get("toPenId"));
    }

    /** 其他种猪转群 from its menu entry, its 按条件查询 page: the pigs found show no 暂无数据 beside their rows; a unit holding none shows it once. */
    @Test
    public void otherTransferQueryShowsNoDataOnlyWhenEmpty() {
        for (String unit : new String[] {"配怀1单元", "配怀2单元"}) {
            ToOtherPigTransferActivity screen = TestBackEnd.fromMenu(main, "其他种猪转群", ToOtherPigTransferActivity.class);
            View page = screen.mFragments.get(0).getView();
            ((EditText) page.findViewById(R.id.et_min)).setText("1");
            ((EditText) page.findViewById(R.id.et_max)).setText("9999");
            Activity found = rulesQuery(screen, page, SelectPigHouseWithUnitMultActivity.class, "配怀舍", unit, TransBoarMultQueryResult2Activity.class);
            TestBackEnd.waitFor(TestBackEnd::quiet);
            String shown = Rows.shown(TestBackEnd.laidOut(found).getWindow().getDecorView());
            assertEquals(shown, unit.equals("配怀1单元") ? 0 : 1, shown.split("暂无数据", -1).length - 1);
        }
    }

    /** 转配怀确认 from its menu entry: two weaned (empty) sows scanned on the ear-tag page (a pregnant one is not found) are found among the non-pregnant sows, confirmed into the chosen mating unit and listed in the records; the detail reads each one's days and the unit she came from. */
    @Test
    public void confirmedWeanedSowToMating() {
        ToMateQuery2Activity screen = TestBackEnd.fromMenu(main, "转配怀确认", ToMateQuery2Activity.class);
        ticked(screen, R.id.rb_rules); // 按条件查询, the page it opens on
        View page = earTagPage(screen, screen.mFragments, "配怀舍", "配怀2单元");
        Barcode tag = new Barcode(); // her printed ear tag read by the handheld's barcode scanner (asks for status nonpregnant_sow)
        tag.barcode = "S1001"; // pregnant: not found
        screen.readQrScan(tag);
        TestBackEnd.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("查询猪只信息异常"));
        tag.barcode = "S3001";
        screen.readQrScan(tag);
        TestBackEnd.waitFor(() -> "已添加：S3001".equals(ShadowToast.getTextOfLatestToast()));
        screen.readScan("E9002"); // S1002, empty 5 days in 配怀1单元
        TestBackEnd.waitFor(() -> "已添加：S1002".equals(ShadowToast.getTextOfLatestToast()));
        TestBackEnd.waitFor(TestBackEnd::quiet);
        page.findViewById(R.id.tv_confirm_pig).performClick();
        TransToMate2Activity confirm = TestBackEnd.open(TransToMate2Activity.class, waitForStart(screen, TransToMate2Activity.class));
        File signature = operatorsAndSignature(confirm);
        click(confirm, R.id.tv_submit);
        TestBackEnd.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> stored = TestBackEnd.server().records("pig/transfer").get(0);
        assertEquals("mathouse", stored.get("transferType"));
        assertEquals("un-02", stored.get("toUnitId"));
        assertEquals("pig-301", ((Map<?, ?>) ((List<?>) stored.get("animalItems")).get(0)).get("animalId"));
        assertTrue(signature.delete());
        shadowOf(Looper.getMainLooper()).idle();
        ListView records = assertRecordListed(screen, "配怀舍  配怀2单元", 2);
        assertEquals(List.of("S3001|日龄 " + ChronoUnit.DAYS.between(TestBackEnd.seeded("2023-06-01"), LocalDate.now(ZoneId.of("GMT+08:00"))) + "|发生天数 10|转入批次 SB2023-01|配怀舍 配怀1单元|配怀舍 配怀2单元|删除|",
                "S1002|日龄 " + ChronoUnit.DAYS.between(TestBackEnd.seeded("2023-05-11"), LocalDate.now(ZoneId.of("GMT+08:00"))) + "|发生天数 5|转入批次 SB2023-01|配怀舍 配怀1单元|配怀舍 配怀2单元|删除|"),
                detailRows(records, ToBornRecordDetail2Activity.class, 2));
        // 删除 on the record's row, then 确定: the transfer is deleted
        TestBackEnd.laidOut((Activity) records.getContext());
        TestBackEnd.swipeOpen(records.getChildAt(records.getHeaderViewsCount()));
        records.getChildAt(records.getHeaderViewsCount()).findViewById(R.id.tv_slide_delete_item).performClick();
        TestBackEnd.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && TestBackEnd.server().records("pig/transfer").isEmpty());
    }

    /** Opens the first record of a records list in its detail screen (detail); what each of its rows shows once it lists the pigs. */
    static List<String> detailRows(ListView records, Class<? extends Activity> detail, int pigs) {
        records.performItemClick(null, 0, 0);
        ListView rows = TestBackEnd.open(detail, TestBackEnd.started((Activity) records.getContext(), detail)).findViewById(R.id.lv_detail);
        TestBackEnd.waitFor(() -> rows.getAdapter().getCount() == pigs);
        return IntStream.range(0, pigs).mapToObj(i -> Rows.shown(rows.getAdapter().getView(i, null, rows))).collect(Collectors.toList());
    }

    /** Picks the two operators of a confirm screen and signs as the receiver; gives the file the app saved the signature in. */
    static File operatorsAndSignature(Activity screen) {
        return operatorsAndSignature(screen, "张场长", "李饲养员");
    }

    /** The same with the given launching and receiving operators. */
    static File operatorsAndSignature(Activity screen, String... names) {
        int[] pickers = {R.id.tv_launch, R.id.tv_receive};
        for (int i = 0; i < 2; i++) {
            click(screen, pickers[i]);
            TestBackEnd.pick(screen, QueryOperatorActivity.class, R.id.et_search, names[i], R.id.lv_search_data, R.id.rv_root);
        }
        click(screen, R.id.image_receive_show);
        View pad = ShadowDialog.getLatestDialog().findViewById(R.id.signature_view);
        pad.layout(0, 0, 200, 100);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 150, 80, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
        return new File(URI.create(screen.findViewById(R.id.image_receive).getTag().toString()));
    }

    /** 仔猪转群: 20 head of a piglet batch's herd go into the farm's nursery batch, in two units; the stand-in stores the transfer, the history's detail reads it. */
    @Test
    public void pigletTransferToTarget() throws InterruptedException {
        TransferYoungPigActivity screen = TestBackEnd.fromMenu(main, "仔猪转群", TransferYoungPigActivity.class);
        pickDue(screen, "待转保育1批", "PB2025-10(日龄76 ,存栏60,选育猪存栏1)", "PB2025-10", "分娩舍·分娩1单元");
        TestBackEnd.waitFor(() -> screen.findViewById(R.id.et_out_count_a) != null);
        ((EditText) screen.findViewById(R.id.et_out_count_a)).setText("20");
        click(screen, R.id.tv_next);
        TransYoungPigLocationBatchActivity target = Robolectric.buildActivity(TransYoungPigLocationBatchActivity.class,
                waitForStart(screen, TransYoungPigLocationBatchActivity.class)).setup().get();
        assertFalse(target.findViewById(R.id.user_batch_view).isShown()); // 分段负责人 is asked for a new batch only
        ticked(target, R.id.rb_trans_batch, R.id.rb_baoyu, R.id.rb_already); // 转批次, 保育, 已有批次: what the screen files
        pickNurseryBatch(target);
        placeHerd(target, R.id.et_out_count_a, "保育舍", "保育1单元", 12, "保育2舍", "保育2舍1单元", 8);
        Map<String, Object> stored = TestBackEnd.server().records("salepigtransfer").get(0);
        assertEquals("b-06", stored.get("originBatchId"));
        assertEquals("b-07", stored.get("targetBatchId"));
        assertEquals(Map.of("h-07", 12, "h-09", 8), herds("b-07"));
        listed(target, TransferYoungPigActivity.class, TransYoungPigRecordActivity.class, R.id.rv_history_young_trans, "\n转批|转群发生日期" + LocalDate.now() + "|转入批次NB2025-11|20头|", "|张场长   " + LocalDate.now());
        // the history's detail: where they came from and went, each unit's head (A grade as filed)
        TransferYoungPigActivity back = TestBackEnd.fromMenu(main, "仔猪转群", TransferYoungPigActivity.class);
        click(back, R.id.tv_tittle_record);
        Activity records = TestBackEnd.open(TransYoungPigRecordActivity.class, TestBackEnd.started(back, TransYoungPigRecordActivity.class));
        RecyclerView history = records.findViewById(R.id.rv_history_young_trans);
        TestBackEnd.waitFor(() -> {
            history.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            history.layout(0, 0, 1080, 4000);
            return history.getChildCount() > 0;
        });
        assertTrue(TestBackEnd.shows(records.findViewById(R.id.ll_no_data), "暂无数据")); // its empty view's word
        history.getChildAt(0).findViewById(R.id.cl_container).performClick();
        String detail = detail(records, TransYoungPigRecordDetailActivity.class, "转入位置");
        for (String row : new String[] {"|转群头数20|200kg|转出批次PB2025-10|转入批次NB2025-11|转出位置|转出头数|分娩舍分娩1单元|20头(A级20  |  B级0)|",
                "|保育舍保育1单元|12头(A级12  |  B级0)|", "|保育2舍保育2舍1单元|8头(A级8  |  B级0)|"}) {
            assertTrue(detail, detail.contains(row));
        }
        // the receiving batch's stock by unit, as the next transfer out of it (商品猪转群) offers it
        TransferNewPigActivity next = TestBackEnd.fromMenu(main, "商品猪转群", TransferNewPigActivity.class);
        pickBatch(next, "NB2025-11");
        TestBackEnd.waitFor(() -> ((ViewGroup) next.findViewById(R.id.ll_container)).getChildCount() == 2);
        stacked(next, next.findViewById(R.id.ll_container));
        String units = Rows.shown(next.findViewById(R.id.ll_container));
        assertTrue(units, units.contains("保育舍·保育1单元") && units.contains("保育2舍·保育2舍1单元"));
        // the batch picker's stock follows the herd: 40 of the 60 left, one of them the selection pig P3001; its age from the batch's birth date
        TransferYoungPigActivity again = TestBackEnd.fromMenu(main, "仔猪转群", TransferYoungPigActivity.class);
        pickDue(again, "待转保育1批", "PB2025-10(日龄76 ,存栏40,选育猪存栏1)", "PB2025-10", "分娩舍·分娩1单元"); // the due row too
        click(again, R.id.fl_batch_code);
        TransPigInputBatchActivity batches = Robolectric.buildActivity(TransPigInputBatchActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        ((EditText) batches.findViewById(R.id.et_batch_code)).setText("PB2025");
        ListView rows = batches.findViewById(R.id.lv_code);
        TestBackEnd.waitFor(() -> rows.getAdapter().getCount() == 1);
        assertEquals("PB2025-10 存栏:40 选育猪存栏:1 批次日龄:" + ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-10-01"), LocalDate.now(ZoneId.of("GMT+08:00"))),
                String.valueOf(rows.getAdapter().getItem(0)));
        // 删除 of the transfer in its history gives PB2025-10 its 20 head back
        history.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestBackEnd.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是").performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("salepigtransfer").isEmpty());
        ((EditText) batches.findViewById(R.id.et_batch_code)).setText("PB2025-");
        TestBackEnd.waitFor(() -> rows.getAdapter().getCount() == 1 && String.valueOf(rows.getAdapter().getItem(0)).startsWith("PB2025-10 存栏:60 "));
    }

    /** 仔猪转群, 商品猪转群, then 商品猪保育段转育肥段, recreated while open (a setting changed) after a head was typed: each new screen opens with none of the old batch's rows. */
    @Test
    public void transferRecreatedDropsOldRows() {
        TransferYoungPigActivity young = TestBackEnd.fromMenu(main, "仔猪转群", TransferYoungPigActivity.class);
        pickDue(young, "待转保育1批", "PB2025-10(日龄76 ,存栏60,选育猪存栏1)", "PB2025-10", "分娩舍·分娩1单元");
        ((EditText) young.findViewById(R.id.et_out_count_a)).setText("20");
        young.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewGroup) TestBackEnd.shown().findViewById(R.id.ll_container)).getChildCount());
        TransferNewPigActivity commodity = TestBackEnd.fromMenu(main, "商品猪转群", TransferNewPigActivity.class);
        pickBatch(commodity, "NB2025-12");
        TestBackEnd.waitFor(() -> commodity.findViewById(R.id.et_out_count) != null);
        ((EditText) commodity.findViewById(R.id.et_out_count)).setText("20");
        commodity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewGroup) TestBackEnd.shown().findViewById(R.id.ll_container)).getChildCount());
        TestBackEnd.switchFarm(main, "育肥");
        NurseryToFatteningTransferActivity nursery = TestBackEnd.fromMenu(main, "商品猪保育段转育肥段", NurseryToFatteningTransferActivity.class);
        pickDue(nursery, "待转育肥1批", "FB20250913(日龄94 ,存栏60,选育猪存栏0)", "FB20250913", "育肥舍·育肥1单元");
        ((EditText) nursery.findViewById(R.id.et_out_count)).setText("50");
        nursery.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewGroup) TestBackEnd.shown().findViewById(R.id.ll_container)).getChildCount());
    }

    /**
     * 仔猪转群 on 二号育肥场, the farm of hand_over_piglet_move: WB2025-11's head moves within the farm on the farm's own 排苗计划
     * (mp-02, its finishing plan of 20 head today). 23 head, past the farm's 10% (hand_over_piglet_move_percentage), ask the
     * count line only; 19, within it, store without asking, with the plan.
     */
    @Test
    public void pigletTransferOnOwnPlan() {
        TestBackEnd.switchFarm(main, "二号");
        TransferYoungPigActivity screen = TestBackEnd.fromMenu(main, "仔猪转群", TransferYoungPigActivity.class);
        pickDue(screen, "待转保育1批", "WB2025-11(日龄0 ,存栏50,选育猪存栏0)", "WB2025-11", "育肥舍·育肥1单元");
        onOwnPlan(screen, 23);
        View asked = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("·填写的数量超过断奶计划与育肥计划的数量交集10%", ((TextView) asked.findViewById(R.id.tv_tips)).getText().toString());
        asked.findViewById(R.id.tv_cancel).performClick();
        onOwnPlan(screen, 19);
        TestBackEnd.waitFor(() -> "转入成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> stored = TestBackEnd.server().records("salepigtransfer").get(0);
        assertEquals(List.of("mp-02", false, 19), List.of(stored.get("schedulePigletPlanId"), stored.get("existReason"), ((Number) stored.get("totalQuantity")).intValue()));
    }

    /** The head typed goes on (下一步) into a unit of the farm's other fattening house on the farm's own 排苗计划, picked by its 到; 确认 tapped. */
    private static void onOwnPlan(TransferYoungPigActivity screen, int head) {
        ((EditText) screen.findViewById(R.id.et_out_count_a)).setText(String.valueOf(head));
        click(screen, R.id.tv_next);
        TransYoungPigLocationBatchActivity target = TestBackEnd.open(TransYoungPigLocationBatchActivity.class, waitForStart(screen, TransYoungPigLocationBatchActivity.class));
        ticked(target, R.id.rb_trans_location); // the finishing farm's only choice
        View place = ((ViewGroup) target.findViewById(R.id.ll_container)).getChildAt(0);
        place.findViewById(R.id.fl_house).performClick();
        TestBackEnd.pickPlace(target, SelectPigHouseWithUnitActivity.class, "二场育肥舍", "二场育肥1单元");
        ((EditText) place.findViewById(R.id.et_out_count_a)).setText(String.valueOf(head));
        click(target, R.id.fl_batchCode_handOver);
        TestBackEnd.pick(target, HandOverActivity.class, R.id.et_batch_code, "到", R.id.lv_code, 0);
        assertEquals("二号育肥场到二号育肥场_" + LocalDate.now(ZoneId.of("GMT+08:00")) + "接苗_20头", ((TextView) target.findViewById(R.id.tv_batchCode_handOver_result)).getText().toString());
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && String.valueOf(head).equals(((TextView) target.findViewById(R.id.tv_pig_trans_count)).getText().toString()));
        click(target, R.id.tv_confirm);
    }

    /** A server read the app makes (a loader's call), run off the main thread; gives its answer. */
    static <R> R read(Read<R> call) {
        Object[] got = new Object[1];
        Thread worker = new Thread(() -> {
            try {
                got[0] = call.run();
            } catch (Throwable e) {
                got[0] = e;
            }
        });
        worker.start();
        TestBackEnd.waitFor(() -> !worker.isAlive());
        assertTrue(String.valueOf(got[0]), !(got[0] instanceof Throwable));
        @SuppressWarnings("unchecked") R answer = (R) got[0];
        return answer;
    }

    interface Read<R> {
        R run() throws Throwable;
    }

    /** The screen's 待转 bar counts the farm's due batches; tapped, it lists them, and a tap on the row fills the outgoing batch and its units. */
    static void pickDue(Activity screen, String bar, String row, String code, String unit) {
        TestBackEnd.waitFor(() -> TestBackEnd.shows(screen.findViewById(R.id.ll_waitList), bar) && screen.findViewById(R.id.ll_waitList).isShown());
        click(screen, R.id.ll_waitList);
        TestBackEnd.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), row).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && TestBackEnd.shows(screen.findViewById(R.id.fl_batch_code), code) && TestBackEnd.shows(screen.findViewById(R.id.ll_container), unit));
    }

    /** Picks the farm's nursery batch NB2025-11 as the target batch. */
    /** The choices the screen opens ticked. */
    public static void ticked(Activity screen, int... choices) {
        for (int choice : choices) {
            assertTrue(((android.widget.CompoundButton) screen.findViewById(choice)).isChecked());
        }
    }

    static void pickNurseryBatch(Activity target) {
        pickBatch(target, "NB2025-11");
    }

    /** Opens the screen's batch picker, types the code and picks the one batch of the farm it lists. */
    static void pickBatch(Activity screen, String code) {
        click(screen, R.id.fl_batch_code);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        TransPigInputBatchActivity batches = Robolectric.buildActivity(TransPigInputBatchActivity.class, pick).setup().get();
        ((EditText) batches.findViewById(R.id.et_batch_code)).setText(code);
        ListView rows = batches.findViewById(R.id.lv_code);
        TestBackEnd.waitFor(() -> rows.getAdapter().getCount() == 1);
        rows.performItemClick(null, 0, 0);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(batches).getResultIntent());
    }

    /**
     * Puts the head going out into two units of the farm (the second place added), waits until the screen counts them, confirms
     * without their total weight (refused), fills it in (10 kg each) and confirms.
     */
    static void placeHerd(Activity target, int countField, String house, String unit, int head, String house2, String unit2, int head2) throws InterruptedException {
        ViewGroup places = target.findViewById(R.id.ll_container);
        for (int i = 0; i < 2; i++) {
            if (i == 1) {
                click(target, R.id.ll_add_loc_count);
            }
            places.getChildAt(i).findViewById(R.id.fl_house).performClick();
            TestBackEnd.pickPlace(target, SelectPigHouseWithUnitActivity.class, i == 0 ? house : house2, i == 0 ? unit : unit2);
            ((EditText) places.getChildAt(i).findViewById(countField)).setText(String.valueOf(i == 0 ? head : head2));
        }
        TestBackEnd.waitFor(() -> String.valueOf(head + head2).equals(((TextView) target.findViewById(R.id.tv_pig_trans_count)).getText().toString()));
        // the places' total reads after its word, in the row the screen keeps for it
        String total = Rows.shown(target.findViewById(R.id.ll_pig_trans_count));
        assertTrue(total, total.matches("转(入|群)头数\\|" + (head + head2) + "\\|"));
        stacked(target, places);
        // each count follows its place and keeps its name: the TextInputLayout holding it names it
        below(target, R.id.fl_house, countField);
        assertTrue(named(target.findViewById(countField)) != null);
        click(target, R.id.tv_confirm);
        assertTrue(ShadowToast.getTextOfLatestToast().matches("请填入转(群|阶段)猪只总重"));
        ((EditText) target.findViewById(R.id.et_weight)).setText(String.valueOf((head + head2) * 10));
        Thread.sleep(2000); // past the screen's double-submit guard (2 s of wall-clock time)
        click(target, R.id.tv_confirm);
        TestBackEnd.waitFor(() -> "转入成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Laid out at 1080x1920, the screen's second place row lies below its first and inside the rows' box (not beside it, off the right edge, nor under a stretched first row). */
    static void stacked(Activity screen, ViewGroup rows) {
        View all = screen.getWindow().getDecorView();
        all.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        all.layout(0, 0, 1080, 1920);
        View first = rows.getChildAt(0);
        View second = rows.getChildAt(1);
        assertTrue(second.getLeft() + "," + second.getTop() + " after " + first.getBottom() + " in " + rows.getHeight(), second.getLeft() == first.getLeft() && second.getTop() >= first.getBottom() && second.getBottom() <= rows.getHeight());
    }

    /** Laid out at 1080x1920, the second view starts below the end of the first. */
    static void below(Activity screen, int upper, int lower) {
        View all = screen.getWindow().getDecorView();
        all.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        all.layout(0, 0, 1080, 1920);
        int[] up = new int[2];
        int[] low = new int[2];
        screen.findViewById(upper).getLocationInWindow(up);
        screen.findViewById(lower).getLocationInWindow(low);
        assertTrue(low[1] + " before " + (up[1] + screen.findViewById(upper).getHeight()), low[1] >= up[1] + screen.findViewById(upper).getHeight());
    }

    /** The hint of the TextInputLayout holding the field (null: none holds it). */
    static CharSequence named(View field) {
        for (android.view.ViewParent p = field.getParent(); p != null; p = p.getParent()) {
            if (p instanceof TextInputLayout) {
                return ((TextInputLayout) p).getHint();
            }
        }
        return null;
    }

    /** The batch's herd rows: head by house. */
    static Map<Object, Object> herds(String batchId) {
        Map<Object, Object> herds = new java.util.HashMap<>();
        TestBackEnd.server().records("pigherds/getquantity").stream().filter(r -> batchId.equals(r.get("batchId")))
                .forEach(r -> herds.put(r.get("houseId"), ((Number) r.get("quantity")).intValue()));
        return herds;
    }

    /** The history's detail screen the records screen started, once it shows the text: what it shows. */
    static String detail(Activity records, Class<? extends Activity> type, String shown) {
        Activity detail = TestBackEnd.open(type, TestBackEnd.started(records, type));
        View all = detail.getWindow().getDecorView();
        TestBackEnd.waitFor(() -> {
            all.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            all.layout(0, 0, 1080, 4000);
            return Rows.shown(all).contains(shown);
        });
        return Rows.shown(all);
    }

    /** 商品猪保育段转育肥段: a batch's whole stock moves on from the nursery stage into a fattening unit; the stand-in stores the transfer. */
    @Test
    public void nurseryStageToFattening() throws InterruptedException {
        TestBackEnd.switchFarm(main, "育肥"); // the farm whose setting (sale_pig_140d_config) shows the entry
        NurseryToFatteningTransferActivity screen = TestBackEnd.fromMenu(main, "商品猪保育段转育肥段", NurseryToFatteningTransferActivity.class);
        // before any transfer its records read 暂无数据
        click(screen, R.id.tv_tittle_record);
        Activity none = TestBackEnd.open(NurseryToFatteningTransferRecordActivity.class, waitForStart(screen, NurseryToFatteningTransferRecordActivity.class));
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && TestBackEnd.shows(none.findViewById(R.id.ll_no_data), "暂无数据") && none.findViewById(R.id.ll_no_data).isShown());
        none.finish();
        pickDue(screen, "待转育肥1批", "FB20250913(日龄94 ,存栏60,选育猪存栏0)", "FB20250913", "育肥舍·育肥1单元");
        pickBatch(screen, "FB2025"); // of the farm's finishing batches, the one of the nursery stage (FB2025-08's is the fattening stage)
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && screen.findViewById(R.id.et_out_count) != null);
        ((EditText) screen.findViewById(R.id.et_out_count)).setText("60");
        click(screen, R.id.tv_next);
        NurseryToFatteningTransferLocationActivity target = Robolectric.buildActivity(NurseryToFatteningTransferLocationActivity.class,
                waitForStart(screen, NurseryToFatteningTransferLocationActivity.class)).setup().get();
        ticked(target, R.id.rb_trans_location); // its only choice
        placeHerd(target, R.id.et_out_count, "二场育肥舍", "二场育肥1单元", 40, "二场配怀舍", "二场配怀1单元", 20);
        Map<String, Object> stored = TestBackEnd.server().records("salepigtransfer").get(0);
        assertEquals("b-23", stored.get("originBatchId"));
        assertEquals(true, stored.get("nurseryToFinishingStage"));
        // the head moves within its batch: the batch's herd rows now hold the 60 in the other houses, none in the first
        assertEquals(Map.of("h-03", 0, "h-11", 40, "h-10", 20), herds("b-23"));
        // the screen's records list the stored transfer
        click(screen, R.id.tv_tittle_record);
        Activity records = TestBackEnd.open(NurseryToFatteningTransferRecordActivity.class, waitForStart(screen, NurseryToFatteningTransferRecordActivity.class));
        android.widget.ListView rows = records.findViewById(R.id.lv_change_pig);
        TestBackEnd.waitFor(() -> rows.getAdapter().getCount() == 1);
        View row = rows.getAdapter().getView(0, null, rows);
        assertTrue(TestBackEnd.shows(row, "转群发生日期" + stored.get("transferDate")));
        assertTrue(TestBackEnd.shows(row, "转入头数 60"));
        assertTrue(Rows.shown(row), TestBackEnd.shows(row, "来源类型: 自繁")); // its personalBredFlag, by name
        // its detail: the unit they left and the two they went to, with their head
        rows.performItemClick(null, 0, 0);
        String detail = detail(records, NurseryToFatteningTransferRecordDetailActivity.class, "转入头数");
        for (String place : new String[] {"|批次 FB20250913|转群头数 60|", "|育肥舍 育肥1单元|转出头数 60|", "|二场育肥舍 二场育肥1单元|转入头数 40|", "|二场配怀舍 二场配怀1单元|转入头数 20|"}) {
            assertTrue(detail, detail.contains(place));
        }
        // moved whole, the batch is due no more: opened again, the screen has no 待转育肥 bar (one moved in part stays: 仔猪转群's)
        NurseryToFatteningTransferActivity again = TestBackEnd.fromMenu(main, "商品猪保育段转育肥段", NurseryToFatteningTransferActivity.class);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertEquals(View.GONE, again.findViewById(R.id.ll_waitList).getVisibility());
    }

    /** 商品猪转群: 20 head of a batch's herd go into the farm's nursery batch, in two units; the stand-in stores the transfer, the history's detail reads it. */
    @Test
    public void commodityPigTransferToTarget() throws InterruptedException {
        TransferNewPigActivity screen = TestBackEnd.fromMenu(main, "商品猪转群", TransferNewPigActivity.class);
        pickBatch(screen, "NB2025-12");
        TestBackEnd.waitFor(() -> screen.findViewById(R.id.et_out_count) != null);
        ((EditText) screen.findViewById(R.id.et_out_count)).setText("20");
        click(screen, R.id.tv_next);
        TransNewPigLocationBatchActivity target = Robolectric.buildActivity(TransNewPigLocationBatchActivity.class,
                waitForStart(screen, TransNewPigLocationBatchActivity.class)).setup().get();
        ticked(target, R.id.rb_trans_batch, R.id.rb_baoyu, R.id.rb_already); // 转批次, 保育, 已有批次: what the screen files
        pickNurseryBatch(target);
        placeHerd(target, R.id.et_out_count, "保育舍", "保育1单元", 12, "育肥舍", "育肥2单元", 8);
        Map<String, Object> stored = TestBackEnd.server().records("salepigtransfer").get(0);
        assertEquals("b-408", stored.get("originBatchId"));
        assertEquals("b-07", stored.get("targetBatchId"));
        assertEquals(Map.of("h-07", 12, "h-08", 8), herds("b-07"));
        click(screen, R.id.tv_tittle_record);
        ListView rows = TestBackEnd.open(TransPigRecordActivity.class, TestBackEnd.started(screen, TransPigRecordActivity.class)).findViewById(R.id.lv_change_pig);
        TestBackEnd.waitFor(() -> rows.getAdapter().getCount() == 1);
        String row = Rows.shown(rows.getAdapter().getView(0, null, rows));
        assertTrue(row, row.contains("|转批|转入批次NB2025-11|"));
        assertTrue(TestBackEnd.shows(rows.getAdapter().getView(0, null, rows).findViewById(R.id.cl_boot), "转批")); // the box the adapter tints for make-up records holds the row
        // its detail: the batches and units they left and went to, with their head
        rows.performItemClick(null, 0, 0);
        String detail = detail((Activity) rows.getContext(), TransPigRecordDetailActivity.class, "转入头数");
        for (String place : new String[] {"|转群头数 20|总重 200kg|批次号 NB2025-12|批次号 NB2025-11|", "|保育2舍 保育2舍1单元|转出头数 20|",
                "|保育舍 保育1单元|转入头数 12|", "|育肥舍 育肥2单元|转入头数 8|"}) {
            assertTrue(detail, detail.contains(place));
        }
    }

    /** 商品猪转群: a place picked once more (the same unit chosen again) stays the row's place; its head is saved there. */
    @Test
    public void placePickedAgainIsKept() throws InterruptedException {
        TransferNewPigActivity screen = TestBackEnd.fromMenu(main, "商品猪转群", TransferNewPigActivity.class);
        pickBatch(screen, "NB2025-12");
        TestBackEnd.waitFor(() -> screen.findViewById(R.id.et_out_count) != null);
        ((EditText) screen.findViewById(R.id.et_out_count)).setText("20");
        click(screen, R.id.tv_next);
        TransNewPigLocationBatchActivity target = Robolectric.buildActivity(TransNewPigLocationBatchActivity.class,
                waitForStart(screen, TransNewPigLocationBatchActivity.class)).setup().get();
        pickNurseryBatch(target);
        View place = ((ViewGroup) target.findViewById(R.id.ll_container)).getChildAt(0);
        for (int i = 0; i < 2; i++) {
            place.findViewById(R.id.fl_house).performClick();
            TestBackEnd.pickPlace(target, SelectPigHouseWithUnitActivity.class, "保育舍", "保育1单元");
        }
        ((EditText) place.findViewById(R.id.et_out_count)).setText("20");
        ((EditText) target.findViewById(R.id.et_weight)).setText("200");
        click(target, R.id.tv_confirm);
        TestBackEnd.waitFor(() -> "转入成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Map.of("h-07", 20), herds("b-07"));
    }

    /** 仔猪转群, 商品猪转群: 新批次 shows the farm's next nursery batch code (the next again for the second), and each transfer's head goes into it. */
    @Test
    public void transfersIntoNewBatch() throws InterruptedException {
        TransferYoungPigActivity young = TestBackEnd.fromMenu(main, "仔猪转群", TransferYoungPigActivity.class);
        pickBatch(young, "PB2025");
        TestBackEnd.waitFor(() -> young.findViewById(R.id.et_out_count_a) != null);
        ((EditText) young.findViewById(R.id.et_out_count_a)).setText("20");
        click(young, R.id.tv_next);
        intoNewBatch(Robolectric.buildActivity(TransYoungPigLocationBatchActivity.class, waitForStart(young, TransYoungPigLocationBatchActivity.class)).setup().get(),
                R.id.et_out_count_a, "NB20251116");
        TransferNewPigActivity commodity = TestBackEnd.fromMenu(main, "商品猪转群", TransferNewPigActivity.class);
        pickBatch(commodity, "NB2025-12");
        TestBackEnd.waitFor(() -> commodity.findViewById(R.id.et_out_count) != null);
        ((EditText) commodity.findViewById(R.id.et_out_count)).setText("20");
        click(commodity, R.id.tv_next);
        intoNewBatch(Robolectric.buildActivity(TransNewPigLocationBatchActivity.class, waitForStart(commodity, TransNewPigLocationBatchActivity.class)).setup().get(),
                R.id.et_out_count, "NB20251117");
    }

    /** 仔猪转群, 商品猪转群, then 商品猪保育段转育肥段: a destination screen recreated while open (a setting changed) shows one new row, not the old rows beside it. */
    @Test
    public void destinationRecreatedKeepsOneRow() throws InterruptedException {
        TransferYoungPigActivity young = TestBackEnd.fromMenu(main, "仔猪转群", TransferYoungPigActivity.class);
        pickBatch(young, "PB2025");
        TestBackEnd.waitFor(() -> young.findViewById(R.id.et_out_count_a) != null);
        ((EditText) young.findViewById(R.id.et_out_count_a)).setText("20");
        click(young, R.id.tv_next);
        assertRecreatedWithOneRow(Robolectric.buildActivity(TransYoungPigLocationBatchActivity.class, waitForStart(young, TransYoungPigLocationBatchActivity.class)).setup());
        TransferNewPigActivity commodity = TestBackEnd.fromMenu(main, "商品猪转群", TransferNewPigActivity.class);
        pickBatch(commodity, "NB2025-12");
        TestBackEnd.waitFor(() -> commodity.findViewById(R.id.et_out_count) != null);
        ((EditText) commodity.findViewById(R.id.et_out_count)).setText("20");
        click(commodity, R.id.tv_next);
        assertRecreatedWithOneRow(Robolectric.buildActivity(TransNewPigLocationBatchActivity.class, waitForStart(commodity, TransNewPigLocationBatchActivity.class)).setup());
        TestBackEnd.switchFarm(main, "育肥");
        NurseryToFatteningTransferActivity nursery = TestBackEnd.fromMenu(main, "商品猪保育段转育肥段", NurseryToFatteningTransferActivity.class);
        pickBatch(nursery, "FB2025");
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && nursery.findViewById(R.id.et_out_count) != null);
        ((EditText) nursery.findViewById(R.id.et_out_count)).setText("60");
        click(nursery, R.id.tv_next);
        assertRecreatedWithOneRow(Robolectric.buildActivity(NurseryToFatteningTransferLocationActivity.class, waitForStart(nursery, NurseryToFatteningTransferLocationActivity.class)).setup());
    }

    static void assertRecreatedWithOneRow(org.robolectric.android.controller.ActivityController<? extends Activity> target) {
        target.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) target.get().findViewById(R.id.ll_container)).getChildCount());
    }

    /** Ticks 新批次, which shows the code; the head placed in two units is saved into a nursery batch of the farm of that code. */
    static void intoNewBatch(Activity target, int countField, String code) throws InterruptedException {
        click(target, R.id.rb_new);
        TestBackEnd.waitFor(() -> code.equals(((TextView) target.findViewById(R.id.tv_batchcode_result)).getText().toString()));
        placeHerd(target, countField, "保育舍", "保育1单元", 12, "保育2舍", "保育2舍1单元", 8);
        List<Map<String, Object>> stored = TestBackEnd.server().records("salepigtransfer");
        assertEquals(code, stored.get(stored.size() - 1).get("targetBatchCode"));
        Map<String, Object> batch = TestBackEnd.server().records("batch").stream().filter(b -> code.equals(b.get("batchCode"))).findFirst().get();
        assertEquals(List.of("nursery_batch", "f-01", 20), List.of(batch.get("batchType"), batch.get("farmId"), ((Number) batch.get("quantity")).intValue()));
        assertEquals(Map.of("h-07", 12, "h-09", 8), herds(String.valueOf(batch.get("uid"))));
    }

    /** A finishing batch asked for by the farm and day is made as a finishing batch, not a nursery one. */
    @Test
    public void finishingBatchIsMadeAsFinishing() throws Exception {
        GenerBatchReq req = new GenerBatchReq();
        req.setFarmId("f-01");
        req.setBizDate(LocalDate.now().toString());
        int batches = TestBackEnd.server().records("batch").size();
        new ChangePigInteractor().createAndGetFinishingBatch(req);
        List<Map<String, Object>> made = TestBackEnd.server().records("batch");
        assertEquals(List.of(batches + 1, "finishing_batch"), List.of(made.size(), made.get(made.size() - 1).get("batchType")));
    }

    /** 种猪转群, 待产母猪上产床, 断奶母猪转配怀, 保育转育肥 from their menu entries: a transfer without a target house is refused and nothing is sent. */
    @Test
    public void transferWithoutHouseRefused() {
        click(typed(TestBackEnd.fromMenu(main, "种猪转群", TransBoarQueryActivity.class), DifBoarInputManualActivity.class, "S1002", TransferBoarSubmitActivity.class), R.id.rb_submit);
        assertEquals("请选择转入舍", ShadowToast.getTextOfLatestToast());
        click(typed(TestBackEnd.fromMenu(main, "待产母猪上产床", ToBornQueryActivity.class), DifBoarInputManualActivity.class, "S1001", TransToBornActivity.class), R.id.rb_submit);
        assertEquals("请选择转入舍和单元", ShadowToast.getTextOfLatestToast());
        click(typed(TestBackEnd.fromMenu(main, "断奶母猪转配怀", ToMateQueryActivity.class), DifBoarInputManualActivity.class, "S1002", TransToMateActivity.class), R.id.rb_submit);
        assertEquals("请选择转入舍和单元", ShadowToast.getTextOfLatestToast());
        click(toFattening("S1004"), R.id.rb_submit);
        assertEquals("请选择转入舍", ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackEnd.server().records("boar/transfer").isEmpty());
    }

    /** 仔猪转群, 商品猪转群, 商品猪保育段转育肥段: going on without an outgoing batch is refused. */
    @Test
    public void batchTransferWithoutBatchRefused() {
        Class<?>[] screens = {TransferYoungPigActivity.class, TransferNewPigActivity.class, NurseryToFatteningTransferActivity.class};
        String[] entries = {"仔猪转群", "商品猪转群", "商品猪保育段转育肥段"};
        for (int i = 0; i < screens.length; i++) {
            if (i == 2) {
                TestBackEnd.switchFarm(main, "育肥");
            }
            click(TestBackEnd.fromMenu(main, entries[i], screens[i].asSubclass(Activity.class)), R.id.tv_next);
            assertEquals("请输入转出批次.", ShadowToast.getTextOfLatestToast());
        }
    }
}
