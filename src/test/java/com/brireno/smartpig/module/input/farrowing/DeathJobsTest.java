package com.brireno.smartpig.module.input.farrowing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.childbirth.newChildbirth.NewChildbirthActivity;
import com.brireno.smartpig.module.input.childbirth.newChildbirth.queryEarnockForChildbirth.QueryEarnockForChildbirthActivity;
import com.brireno.smartpig.module.input.death.newdieboar.NewDieBoarActivity;
import com.brireno.smartpig.module.input.death.newdieboar.record.DieBoarRecordActivity;
import com.brireno.smartpig.module.input.death.newdiepig.NewDiePigActivity;
import com.brireno.smartpig.module.input.death.newdiepig.edit.AlertNewDiePigActivity;
import com.brireno.smartpig.module.input.death.newdiepig.inputcode.InputDiePigCodeActivity;
import com.brireno.smartpig.module.input.death.newdiepig.record.DiePigRecordActivity;
import com.brireno.smartpig.module.input.death.newdiepig.record.detail.DiePigRecordDetailActivity;
import com.brireno.smartpig.module.input.death.newdiepig.weight.DieWeightActivity;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.DifTransSaleOutActivity;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.outinput.DifTransSaleOutInputActivity;
import com.brireno.smartpig.module.input.foster.detailNew.QueryPigletInfoActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.reasonnew.BottomSheetReaonChooseActivity;
import com.brireno.smartpig.module.input.transfer.newpig.TransferNewPigActivity;
import com.brireno.smartpig.module.input.transfer.newpig.inputbatch.TransPigInputBatchActivity;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.module.query.newQuery.daily.piglet.DailyPigLetFragment;
import com.brireno.smartpig.module.query.newQuery.daily.sale.DailySaleFragment;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.view.AddPhotoBiggerView;
import com.brireno.smartpig.view.InputView;
import com.common.zxing.CaptureActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Breeding-pig death and piglet / commodity-pig death. */
@RunWith(RobolectricTestRunner.class)
public class DeathJobsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    private MainActivity main;

    @Before
    public void setUp() {
        main = TestBackEnd.openMainScreen();
    }

    /** 种猪死亡: pick the sow, the death reason, the disposal, a photo and the weight; the record comes back in the history. */
    @Test
    public void breedingPigDeathIsSubmittedAndListed() throws Exception {
        NewDieBoarActivity screen = TestBackEnd.fromMenu(main, "种猪死亡", NewDieBoarActivity.class);
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(R.id.fl_code).performClick();
        TestBackEnd.pick(screen, InputDiePigCodeActivity.class, R.id.et_code, "S3001", R.id.lv_code, 0);

        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.et_reason).performClick();
        Intent reason = shadowOf(screen).getNextStartedActivityForResult().intent;
        BottomSheetReaonChooseActivity reasons = Robolectric.buildActivity(BottomSheetReaonChooseActivity.class, reason).setup().get();
        TestBackEnd.waitFor(() -> TestBackEnd.shows(reasons.findViewById(R.id.rv_reason1), "产道感染"));
        reasons.findViewById(R.id.btn_confirm).performClick();
        shadowOf(screen).receiveResult(reason, Activity.RESULT_OK, shadowOf(reasons).getResultIntent());
        assertEquals("产道感染", ((TextView) screen.findViewById(R.id.et_reason)).getText().toString());

        ListView deals = screen.findViewById(R.id.lv_bottom_values);
        TestBackEnd.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            screen.findViewById(R.id.et_deal).performClick();
            return deals.getAdapter().getCount() > 0;
        });
        deals.getAdapter().getView(1, null, deals).performClick();

        addPhoto(screen, screen.findViewById(R.id.addphoto));
        ((EditText) screen.findViewById(R.id.et_weight)).setText("210.5");
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("deathculls/cowdeath").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("deathculls/cowdeath").get(0);
        assertEquals("pig-301", stored.get("animalId"));
        assertEquals("sow_deathReason_new-1", stored.get("deatchCullReason"));
        assertEquals("dispose_method-2", stored.get("handleMethod"));
        assertEquals(210.5, ((Number) stored.get("weight")).doubleValue(), 0.01);
        assertPhoto(stored);
        TestBackEnd.waitFor(() -> ((TextView) screen.findViewById(R.id.tv_earnock)).getText().length() == 0);

        String rows = TestBackEnd.history(screen, R.id.tv_tittle_record, DieBoarRecordActivity.class, R.id.lv_main, "种猪耳牌号S3001");
        assertTrue(rows, rows.contains("死亡日期" + LocalDate.now() + "|种猪耳牌号S3001|(生产母猪,配怀舍配怀1单元,日龄" + java.time.temporal.ChronoUnit.DAYS.between(TestBackEnd.seeded("2023-06-01"), java.time.LocalDate.now(java.time.ZoneId.of("GMT+08:00"))) + "天)|") && rows.contains("|产道感染|深埋|张场长    " + stored.get("createTime").toString().substring(0, 16)));
        // the rows sit in the pull that pages them, not above an empty half-screen pull
        assertEquals(TestBackEnd.shown().findViewById(R.id.lv_main), TestBackEnd.shown().findViewById(R.id.scrollView).findViewById(R.id.lv_main));
        // and fill it: a scroll view gives a list of its own height one row's height
        assertEquals(TestBackEnd.laidOut(TestBackEnd.shown()).findViewById(R.id.scrollView).getHeight(), TestBackEnd.shown().findViewById(R.id.lv_main).getHeight());
        // 编辑: weight 200 and 提交; the record keeps her, though she has left the herd
        Activity history = TestBackEnd.shown();
        ListView records = history.findViewById(R.id.lv_main);
        TestBackEnd.swipeOpen(records.getChildAt(0));
        records.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        NewDieBoarActivity edit = TestBackEnd.open(NewDieBoarActivity.class, shadowOf(history).getNextStartedActivityForResult().intent);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        ((EditText) edit.findViewById(R.id.et_weight)).setText("200");
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> ((Number) TestBackEnd.server().records("deathculls/cowdeath").get(0).get("weight")).doubleValue() == 200);
        assertEquals("pig-301 S3001", TestBackEnd.server().records("deathculls/cowdeath").get(0).get("animalId") + " " + TestBackEnd.server().records("deathculls/cowdeath").get(0).get("earnock"));
        // the dead sow has left the herd: the pig picker finds her no more
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.fl_code).performClick();
        InputDiePigCodeActivity again = TestBackEnd.open(InputDiePigCodeActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent);
        ((EditText) again.findViewById(R.id.et_code)).setText("S3001");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        TestBackEnd.waitFor(TestBackEnd::quiet);
        ListView none = again.findViewById(R.id.lv_code);
        assertTrue(none.getAdapter() == null || none.getAdapter().getCount() == 0);
        // a boar's reasons are the farm's boar death reasons
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.fl_code).performClick();
        TestBackEnd.pick(screen, InputDiePigCodeActivity.class, R.id.et_code, "B2001", R.id.lv_code, 0);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.et_reason).performClick();
        BottomSheetReaonChooseActivity boarReasons = Robolectric.buildActivity(BottomSheetReaonChooseActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        TestBackEnd.waitFor(() -> TestBackEnd.shows(boarReasons.findViewById(R.id.rv_reason1), "肢蹄病"));
        // the day's report counts her among the breeding pigs' deaths with her weight (as edited), and its row opens their history
        main.findViewById(R.id.rb_query_main).performClick();
        TestBackEnd.waitFor(() -> main.findViewById(R.id.tv_event_name) != null && "死亡".equals(text(main, R.id.tv_event_name)));
        assertEquals("1", text(main, R.id.tv_center));
        assertEquals("总重200kg", text(main, R.id.tv_bottom));
        main.findViewById(R.id.tv_more_detail).performClick();
        TestBackEnd.started(main, DieBoarRecordActivity.class);
    }

    /** 种猪死亡 refuses a sow that is suckling piglets: the screen keeps no pig. */
    @Test
    public void sucklingSowIsRefused() {
        NewDieBoarActivity screen = TestBackEnd.fromMenu(main, "种猪死亡", NewDieBoarActivity.class);
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(R.id.fl_code).performClick();
        TestBackEnd.pick(screen, InputDiePigCodeActivity.class, R.id.et_code, "S3002", R.id.lv_code, 0);
        assertEquals("哺乳母猪，请先断奶或仔猪寄养后再录入", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_earnock)).getText().toString());
        assertEquals(false, screen.findViewById(R.id.tv_submit).isEnabled());
        assertEquals(false, screen.findViewById(R.id.et_virtual_info).isShown()); // no gilt's virtual stock to deduct
        TestBackEnd.waitFor(TestBackEnd::quiet);
    }

    /** 种猪死亡: a QR ear tag scanned after another pig was picked brings up the scanned pig. */
    @Test
    public void scanAfterPickFindsScannedPig() {
        NewDieBoarActivity screen = TestBackEnd.fromMenu(main, "种猪死亡", NewDieBoarActivity.class);
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(R.id.fl_code).performClick();
        TestBackEnd.pick(screen, InputDiePigCodeActivity.class, R.id.et_code, "S3001", R.id.lv_code, 0);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.iv_earnock_scanner).performClick();
        shadowOf(screen).receiveResult(TestBackEnd.started(screen, CaptureActivity.class), Activity.RESULT_OK, new Intent().putExtra("codedContent", "B2001,pig-006"));
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertEquals("B2001", ((TextView) screen.findViewById(R.id.tv_earnock)).getText().toString());
    }

    /** 仔猪死亡: piglets of a sow's litter die; reason, disposal, head count, weights by hand and a photo; listed in the history. */
    @Test
    public void pigletDeathIsSubmittedAndListed() throws Exception {
        NewDiePigActivity screen = TestBackEnd.fromMenu(main, "仔猪死亡", NewDiePigActivity.class);
        assertTrue(((android.widget.RadioButton) screen.findViewById(R.id.rb_sow)).isChecked()); // 哺乳仔猪, the mode the form opens in
        assertEquals(false, screen.findViewById(R.id.tv_submit).isEnabled()); // the empty form can't be sent
        assertEquals(false, screen.findViewById(R.id.tv_sale_num1).isShown()); // a farm without the sale platform: no sale counts
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(R.id.fl_code).performClick();
        TestBackEnd.pick(screen, InputDiePigCodeActivity.class, R.id.et_code, "S3003", R.id.lv_code, 0);

        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.et_reason).performClick();
        Intent reason = shadowOf(screen).getNextStartedActivityForResult().intent;
        BottomSheetReaonChooseActivity reasons = Robolectric.buildActivity(BottomSheetReaonChooseActivity.class, reason).setup().get();
        TestBackEnd.waitFor(() -> TestBackEnd.shows(reasons.findViewById(R.id.rv_reason1), "压死"));
        reasons.findViewById(R.id.btn_confirm).performClick();
        shadowOf(screen).receiveResult(reason, Activity.RESULT_OK, shadowOf(reasons).getResultIntent());

        ListView deals = screen.findViewById(R.id.lv_bottom_values);
        TestBackEnd.waitFor(() -> deals.getAdapter().getCount() > 0);
        deals.getAdapter().getView(0, null, deals).performClick();
        ((EditText) screen.findViewById(R.id.et_count)).setText("2");
        ((EditText) screen.findViewById(R.id.et_weight)).setText("3.2");
        ((EditText) screen.findViewById(R.id.et_avg_weight)).setText("1.6");
        addPhoto(screen, screen.findViewById(R.id.addphoto));

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, screen.findViewById(R.id.tv_submit).isEnabled());
        screen.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("deathculls/salepigdeath").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("deathculls/salepigdeath").get(0);
        assertEquals("suckling_piglet", stored.get("type"));
        assertEquals("S3003", stored.get("earnock"));
        assertEquals("wb-03", stored.get("weanBatchId"));
        assertEquals(2, ((Number) stored.get("quantity")).intValue());
        assertEquals("piglet_deathReason_new-1", stored.get("deatchCullReason"));
        assertEquals(3.2, ((Number) stored.get("weight")).doubleValue(), 0.001);
        assertPhoto(stored);
        // her litter of 11 lost the two
        assertEquals(9L, TestBackEnd.server().records("pigs").stream().filter(p -> "S3003".equals(p.get("earnock"))).findFirst().get().get("litterSize"));
        TestBackEnd.waitFor(() -> ((TextView) screen.findViewById(R.id.tv_code_result)).getText().length() == 0);

        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_tittle_record).performClick();
        DiePigRecordActivity history = Robolectric.buildActivity(DiePigRecordActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ListView rows = history.findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        assertTrue(TestBackEnd.shows(history.findViewById(R.id.ll_no_data), "暂无数据")); // its empty view's word
        assertEquals(true, TestBackEnd.shows(rows.getAdapter().getView(0, null, rows), "死亡头数2"));
        assertTrue(rowsText(rows), rowsText(rows).contains("批次号WB2025-13") && rowsText(rows).contains("母猪耳牌号S3003") && rowsText(rows).contains("(3胎，哺乳13天)")
                && rowsText(rows).contains("死亡日龄13")); // her piglets' age
        TestBackEnd.waitFor(TestBackEnd::quiet);
        // the day's piglet report counts the two suckling piglets with their weight
        main.findViewById(R.id.rb_query_main).performClick();
        TestBackEnd.waitFor(() -> main.findViewById(R.id.rb_piglet) != null);
        main.findViewById(R.id.rb_piglet).performClick();
        View report = part(DailyPigLetFragment.class);
        TestBackEnd.waitFor(() -> ((TextView) report.findViewById(R.id.tv_saledeath_count)).getText().toString().startsWith("共2头\n哺乳仔猪2头,"));
        assertEquals("3.2", ((TextView) report.findViewById(R.id.tv_saledeath_weight)).getText().toString());
        assertEquals(View.GONE, report.findViewById(R.id.rv_trans).getVisibility()); // no sale row counting the deaths
        // S1003's litter of 10 refuses 11; a death of 1 reads her wean batch WB2025-12 (wb-003, as seeded)
        TestBackEnd.history(overLitter("S1003", "11", "1"), R.id.tv_tittle_record, DiePigRecordActivity.class, R.id.lv_main, "批次号WB2025-12");
    }

    /** 仔猪死亡 of a litter farrowed in the app (分娩): S1001's 9 piglets hold her wean batch, so a death of 2 of them is stored with it, and reads it after her 断奶 too. */
    @Test
    public void farrowedLitterPigletDeathIsSubmitted() throws Exception {
        farrowS1001(main, LocalDate.now(), "9");
        NewDiePigActivity screen = TestBackEnd.fromMenu(main, "仔猪死亡", NewDiePigActivity.class);
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(R.id.fl_code).performClick();
        TestBackEnd.pick(screen, InputDiePigCodeActivity.class, R.id.et_code, "S1001", R.id.lv_code, 0);
        fill(screen, "压死", "2", "30");
        addPhoto(screen, screen.findViewById(R.id.addphoto));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, screen.findViewById(R.id.tv_submit).isEnabled());
        screen.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("deathculls/salepigdeath").isEmpty());
        Map<String, Object> sow = TestBackEnd.server().records("pigs").stream().filter(p -> "S1001".equals(p.get("earnock"))).findFirst().get();
        assertEquals(sow.get("weanBatchId"), TestBackEnd.server().records("deathculls/salepigdeath").get(0).get("weanBatchId"));
        // a second death above the 7 left: 12 shows the red line's reason and leaves 提交 grey, 7 is stored
        overLitter("S1001", "12", "7");
        String rows = TestBackEnd.history(screen, R.id.tv_tittle_record, DiePigRecordActivity.class, R.id.lv_main, "母猪耳牌号S1001");
        assertTrue(rows, rows.contains("死亡头数2") && rows.contains("批次号" + sow.get("weanBatchCode") + "|"));
        // weaned since, she holds no wean batch: the death reads its own as of its day
        String code = (String) sow.get("weanBatchCode");
        ChildbirthJobTest.weanS1001(main, "7", "50");
        rows = TestBackEnd.history(screen, R.id.tv_tittle_record, DiePigRecordActivity.class, R.id.lv_main, "母猪耳牌号S1001");
        assertTrue(rows, sow.get("weanBatchCode") == null && rows.contains("批次号" + code + "|"));
    }

    /** 仔猪死亡 on a farm managing selection piglets: S1007's death offers her litter's P3002 under 其中选育猪数量 and stores her; her next death offers none. */
    @Test
    public void selectionPigletDeathIsSubmitted() throws Exception {
        NewDiePigActivity screen = TestBackEnd.fromMenu(main, "仔猪死亡", NewDiePigActivity.class);
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(R.id.fl_code).performClick();
        TestBackEnd.pick(screen, InputDiePigCodeActivity.class, R.id.et_code, "S1007", R.id.lv_code, 0);
        fill(screen, "压死", "1", "15");
        addPhoto(screen, screen.findViewById(R.id.addphoto));
        assertTrue(screen.findViewById(R.id.tv_breeding_count).isShown());
        FosterJobTest.pickSelectionPiglet(screen, R.id.tv_breeding_count, "P3002");
        assertEquals("其中选育猪数量为：1", text(screen, R.id.tv_breeding_count));
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("deathculls/salepigdeath").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("deathculls/salepigdeath").get(0);
        assertTrue(String.valueOf(stored), ((Number) stored.get("pigletQuantity")).intValue() == 1 && String.valueOf(stored.get("pigletList")).contains("P3002"));
        // its history detail lists her among the selection piglets, and 仔猪信息 opens her
        TestBackEnd.history(screen, R.id.tv_tittle_record, DiePigRecordActivity.class, R.id.lv_main, "母猪耳牌号S1007");
        ListView deaths = TestBackEnd.shown().findViewById(R.id.lv_main);
        deaths.performItemClick(deaths.getAdapter().getView(0, null, deaths), 0, 0);
        Activity detail = TestBackEnd.open(DiePigRecordDetailActivity.class, TestBackEnd.started(TestBackEnd.shown(), DiePigRecordDetailActivity.class));
        ListView breeding = detail.findViewById(R.id.lv_breed);
        assertTrue(detail.findViewById(R.id.ll_breed_layout).isShown() && breeding.getAdapter().getCount() == 1 && TestBackEnd.shows(breeding.getAdapter().getView(0, null, breeding), "P3002"));
        detail.findViewById(R.id.ll_pigletInfo).performClick();
        Activity info = TestBackEnd.open(QueryPigletInfoActivity.class, TestBackEnd.started(detail, QueryPigletInfoActivity.class));
        ListView listed = info.findViewById(R.id.lv_detail);
        TestBackEnd.waitFor(() -> listed.getAdapter() != null && listed.getAdapter().getCount() == 1 && TestBackEnd.shows(listed.getAdapter().getView(0, null, listed), "耳牌号: P3002"));
        NewDiePigActivity next = TestBackEnd.fromMenu(main, "仔猪死亡", NewDiePigActivity.class);
        shadowOf(next).clearNextStartedActivities();
        next.findViewById(R.id.fl_code).performClick();
        TestBackEnd.pick(next, InputDiePigCodeActivity.class, R.id.et_code, "S1007", R.id.lv_code, 0);
        assertEquals(false, next.findViewById(R.id.tv_breeding_count).isShown());
    }

    /** 仔猪死亡's 编辑 of S1007's death with her selection piglet P3002: 其中选育猪数量 stays offered, and 1 again is taken, her own piglet counting as stock. */
    @Test
    public void selectionPigletDeathIsEdited() throws Exception {
        NewDiePigActivity screen = TestBackEnd.fromMenu(main, "仔猪死亡", NewDiePigActivity.class);
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(R.id.fl_code).performClick();
        TestBackEnd.pick(screen, InputDiePigCodeActivity.class, R.id.et_code, "S1007", R.id.lv_code, 0);
        fill(screen, "压死", "1", "15");
        addPhoto(screen, screen.findViewById(R.id.addphoto));
        FosterJobTest.pickSelectionPiglet(screen, R.id.tv_breeding_count, "P3002");
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("deathculls/salepigdeath").isEmpty());
        TestBackEnd.history(screen, R.id.tv_tittle_record, DiePigRecordActivity.class, R.id.lv_main, "母猪耳牌号S1007");
        Activity history = TestBackEnd.shown();
        ListView deaths = history.findViewById(R.id.lv_main);
        deaths.getAdapter().getView(0, null, deaths).findViewById(R.id.tv_edit).performClick();
        AlertNewDiePigActivity edit = TestBackEnd.open(AlertNewDiePigActivity.class, shadowOf(history).getNextStartedActivityForResult().intent);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        EditText breeding = edit.findViewById(R.id.et_breeding_count);
        assertTrue(breeding.isShown());
        breeding.setText("");
        breeding.setText("1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, edit.getSupportFragmentManager().getFragments().stream().filter(Fragment::isAdded).count());
    }

    /** 分娩 of S1001 from the menu, dated that day on its calendar, with the healthy head, until it is stored. */
    static void farrowS1001(MainActivity main, LocalDate day, String head) {
        NewChildbirthActivity farrowing = TestBackEnd.fromMenu(main, "分娩", NewChildbirthActivity.class);
        farrowing.findViewById(R.id.viewinputqr).performClick();
        TestBackEnd.pick(farrowing, QueryEarnockForChildbirthActivity.class, "S1001");
        if (!day.equals(LocalDate.now())) {
            farrowing.findViewById(R.id.tv_date).performClick();
            TestBackEnd.waitFor(() -> calendar() != null);
            TestBackEnd.tapDay(calendar(), day);
        }
        ((InputView) farrowing.findViewById(R.id.input_healthyCount)).getEditText().setText(head);
        ((InputView) farrowing.findViewById(R.id.input_healthyCount_weight)).getEditText().setText("1.5");
        RecyclerView abnormal = CullBoarJobTest.findRecycler(farrowing.findViewById(R.id.grid_choose_reason));
        TestBackEnd.waitFor(() -> CullBoarJobTest.clickText(abnormal, "无异常"));
        shadowOf(Looper.getMainLooper()).idle();
        farrowing.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("farr").stream().anyMatch(f -> "pig-001".equals(f.get("animalId")) && day.toString().equals(f.get("farrDate"))));
    }

    private static android.app.Dialog calendar() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.compactcalendar_view) != null).findFirst().orElse(null);
    }

    /** 仔猪死亡 of the sow's litter, its count typed last above her litter after one she holds: the red line says so and 提交 turns grey; then the count she holds is submitted. */
    private NewDiePigActivity overLitter(String sow, String above, String held) throws Exception {
        NewDiePigActivity screen = TestBackEnd.fromMenu(main, "仔猪死亡", NewDiePigActivity.class);
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(R.id.fl_code).performClick();
        TestBackEnd.pick(screen, InputDiePigCodeActivity.class, R.id.et_code, sow, R.id.lv_code, 0);
        fill(screen, "压死", "", "15");
        addPhoto(screen, screen.findViewById(R.id.addphoto));
        ((EditText) screen.findViewById(R.id.et_count)).setText("1");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.findViewById(R.id.tv_submit).isEnabled()); // 1 enables 提交
        ((EditText) screen.findViewById(R.id.et_count)).setText(above);
        assertTrue(screen.findViewById(R.id.tv_hint_tips_red).isShown() && TestBackEnd.shows(screen.findViewById(R.id.tv_hint_tips_red), "死亡头数超过存栏数") && !screen.findViewById(R.id.tv_submit).isEnabled());
        ((EditText) screen.findViewById(R.id.et_count)).setText(held);
        shadowOf(Looper.getMainLooper()).idle();
        int stored = TestBackEnd.server().records("deathculls/salepigdeath").size();
        screen.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("deathculls/salepigdeath").size() > stored);
        return screen;
    }

    /** Gives the death its first reason (shown as given) and disposal, the head and their weight (15 kg each). */
    static void fill(NewDiePigActivity screen, String first, String head, String weight) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.et_reason).performClick();
        Intent reason = shadowOf(screen).getNextStartedActivityForResult().intent;
        BottomSheetReaonChooseActivity reasons = TestBackEnd.open(BottomSheetReaonChooseActivity.class, reason);
        TestBackEnd.waitFor(() -> TestBackEnd.shows(reasons.findViewById(R.id.rv_reason1), first));
        reasons.findViewById(R.id.btn_confirm).performClick();
        shadowOf(screen).receiveResult(reason, Activity.RESULT_OK, shadowOf(reasons).getResultIntent());
        ListView deals = screen.findViewById(R.id.lv_bottom_values);
        TestBackEnd.waitFor(() -> deals.getAdapter().getCount() > 0);
        deals.getAdapter().getView(0, null, deals).performClick();
        ((EditText) screen.findViewById(R.id.et_count)).setText(head);
        ((EditText) screen.findViewById(R.id.et_weight)).setText(weight);
        ((EditText) screen.findViewById(R.id.et_avg_weight)).setText("15");
    }

    /** Taps 删除 on the history's first row and 是 on the dialog it opens, and waits until no death is stored. */
    private static void delete(Activity history) {
        ListView deaths = history.findViewById(R.id.lv_main);
        shadowOf(Looper.getMainLooper()).idle(); // the calls started (each shows its wait dialog) and answered first
        TestBackEnd.waitFor(TestBackEnd::quiet);
        deaths.getAdapter().getView(0, null, deaths).findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestBackEnd.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是").performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("deathculls/salepigdeath").isEmpty());
    }

    /** The view of the daily report's page of that kind, once shown. */
    private View part(Class<? extends Fragment> kind) {
        TestBackEnd.waitFor(() -> part(main.getSupportFragmentManager(), kind) != null && part(main.getSupportFragmentManager(), kind).getView() != null);
        return part(main.getSupportFragmentManager(), kind).getView();
    }

    /** The daily report's page of that kind among the screen's fragments at any depth. */
    private static Fragment part(FragmentManager fragments, Class<? extends Fragment> kind) {
        for (Fragment f : fragments.getFragments()) {
            Fragment found = kind.isInstance(f) ? f : part(f.getChildFragmentManager(), kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String rowsText(ListView rows) {
        StringBuilder out = new StringBuilder();
        collect(rows.getAdapter().getView(0, null, rows), out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('|');
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The death record holds the one uploaded photo, at the address the stand-in keeps it under. */
    private static void assertPhoto(Map<String, Object> stored) {
        List<?> photos = (List<?>) stored.get("pigAttachmentsReqs");
        assertEquals(1, photos.size());
        assertEquals(true, String.valueOf(((Map<?, ?>) photos.get(0)).get("saveAddress")).startsWith(TestBackEnd.server().url() + "files/"));
    }

    /** Presses the photo view's add cell and answers the picker it opens with a picture file the test writes. */
    private void addPhoto(Activity screen, AddPhotoBiggerView photos) throws Exception {
        View cell = photos.getAdapter().getView(photos.getAdapter().getCount() - 1, null, photos);
        cell.findViewById(R.id.item_grida_image).performClick();
        Intent pickPhoto = shadowOf(screen).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("death-", ".jpg", folder.getRoot());
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        // the system picker (ACTION_GET_CONTENT) answers the file picked
        shadowOf(screen).receiveResult(pickPhoto, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /**
     * 商品猪死亡: commodity-pig death takes its house from the farm's houses, its batch from the batches there, a reason,
     * disposal, head count, weights and a photo; listed in the history. 分娩舍 offers its finishing batch FB2025-09; a death of it
     * in 分娩1单元 deleted after a send-out (商品猪跨场转出) gives its head back to the unit as well as to the batch.
     */
    @Test
    public void commodityPigDeathIsSubmittedAndListed() throws Exception {
        NewDiePigActivity screen = TestBackEnd.fromMenu(main, "商品猪死亡", NewDiePigActivity.class);
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(R.id.fl_to_farm).performClick();
        // the house itself, the first row under it once its units are in
        TestBackEnd.pickPlace(screen, com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity.class, "保育2舍", "保育2舍");

        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.fl_code).performClick();
        TestBackEnd.pick(screen, InputDiePigCodeActivity.class, R.id.et_code, "NB", R.id.lv_code, 0);
        assertEquals("NB2025-12", ((TextView) screen.findViewById(R.id.tv_code_result)).getText().toString());

        fill(screen, "呼吸道疾病", "3", "45");
        assertEquals(false, screen.findViewById(R.id.tv_submit).isEnabled()); // a house without scales takes a photo
        addPhoto(screen, screen.findViewById(R.id.addphoto));
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("deathculls/salepigdeath").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("deathculls/salepigdeath").get(0);
        assertEquals("b-408", stored.get("batchId"));
        assertEquals(3, ((Number) stored.get("quantity")).intValue());
        assertEquals("sale_pig_deathReason_new-1", stored.get("deatchCullReason"));
        assertEquals(45.0, ((Number) stored.get("weight")).doubleValue(), 0.001);
        String rows = TestBackEnd.history(screen, R.id.tv_tittle_record, DiePigRecordActivity.class, R.id.lv_main, "死亡头数3");
        assertTrue(rows, !rows.contains("null") && rows.contains("|张场长  " + LocalDate.now()) && rows.contains("死亡日期 " + LocalDate.now() + "|保育2舍|批次号NB2025-12|"));
        Activity history = TestBackEnd.shown();
        // the batch picker's stock of NB2025-12 follows: 40 less the 3
        offers(screen, "NB", "存栏37");
        regroups("NB2025-12", "保育2舍·保育2舍1单元", "37"); // and its unit's under 保育2舍, the house it was picked on
        // the day's commodity-pig report counts the three deaths, nursery pigs by their batch, and no sale row counting them
        TestBackEnd.waitFor(TestBackEnd::quiet);
        main.findViewById(R.id.rb_query_main).performClick();
        TestBackEnd.waitFor(() -> main.findViewById(R.id.rb_sale) != null);
        main.findViewById(R.id.rb_sale).performClick();
        View report = part(DailySaleFragment.class);
        TestBackEnd.waitFor(() -> ((TextView) report.findViewById(R.id.tv_saledeath_count)).getText().toString().startsWith("共3头\n"));
        assertTrue(((TextView) report.findViewById(R.id.tv_saledeath_count)).getText().toString().contains("保育仔猪3头"));
        assertEquals(View.GONE, report.findViewById(R.id.rv_trans).getVisibility());
        // its 编辑 (AlertNewDiePigActivity) to 5: the batch reads 40 less the 5
        ListView deaths = history.findViewById(R.id.lv_main);
        deaths.getAdapter().getView(0, null, deaths).findViewById(R.id.tv_edit).performClick();
        Activity edit = TestBackEnd.open(AlertNewDiePigActivity.class, shadowOf(history).getNextStartedActivityForResult().intent);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        ((EditText) edit.findViewById(R.id.et_count)).setText("4");
        assertTrue(edit.findViewById(R.id.tv_submit).isEnabled());
        ((EditText) edit.findViewById(R.id.et_count)).setText("44"); // above the 37 left and its own 3: 提交 turns grey
        assertTrue(TestBackEnd.shows(edit.findViewById(R.id.tv_hint_tips_red), "死亡头数超过存栏数") && !edit.findViewById(R.id.tv_submit).isEnabled());
        ((EditText) edit.findViewById(R.id.et_count)).setText("5");
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> ((Number) TestBackEnd.server().records("deathculls/salepigdeath").get(0).get("quantity")).intValue() == 5);
        offers(screen, "NB", "存栏35");
        // 删除 of the death in its history gives NB2025-12 its head back: 存栏40 in the batch picker
        delete(history);
        offers(screen, "NB", "存栏40");
        regroups("NB2025-12", "保育2舍·保育2舍1单元", "40");
        // under 分娩舍 the batch picker offers the finishing batch there, FB2025-09, with its head
        screen.findViewById(R.id.fl_to_farm).performClick();
        TestBackEnd.pickPlace(screen, com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity.class, "分娩舍", "分娩1单元");
        screen.findViewById(R.id.fl_code).performClick();
        Activity farrowing = TestBackEnd.open(InputDiePigCodeActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent);
        ((TextView) farrowing.findViewById(R.id.et_code)).setText("FB");
        ListView fb = farrowing.findViewById(R.id.lv_code);
        TestBackEnd.waitFor(() -> fb.getAdapter() != null && fb.getAdapter().getCount() > 0 && TestBackEnd.shows(fb.getAdapter().getView(0, null, fb), "FB2025-09") && TestBackEnd.shows(fb.getAdapter().getView(0, null, fb), "存栏118"));
        // a death of 5 of it there (118 -> 113), then 商品猪跨场转出 sends 7 of it (-> 106), then the death's 删除
        NewDiePigActivity next = TestBackEnd.fromMenu(main, "商品猪死亡", NewDiePigActivity.class);
        shadowOf(next).clearNextStartedActivities();
        next.findViewById(R.id.fl_to_farm).performClick();
        TestBackEnd.pickPlace(next, com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity.class, "分娩舍", "分娩1单元");
        shadowOf(Looper.getMainLooper()).idle();
        next.findViewById(R.id.fl_code).performClick();
        TestBackEnd.pick(next, InputDiePigCodeActivity.class, R.id.et_code, "FB", R.id.lv_code, 0);
        fill(next, "呼吸道疾病", "5", "75");
        addPhoto(next, next.findViewById(R.id.addphoto));
        shadowOf(Looper.getMainLooper()).idle();
        next.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("deathculls/salepigdeath").isEmpty());
        int sent = TestBackEnd.server().records("cross/out").size();
        DifTransSaleOutActivity out = TestBackEnd.fromMenu(main, "商品猪跨场转出", DifTransSaleOutActivity.class);
        out.findViewById(R.id.tv_trans_out).performClick();
        Intent put = TestBackEnd.started(out, DifTransSaleOutInputActivity.class);
        DifTransSaleOutInputActivity input = TestBackEnd.open(DifTransSaleOutInputActivity.class, put);
        ExpandableListView houses = input.findViewById(R.id.exlist_data);
        TestBackEnd.waitFor(() -> houses.getExpandableListAdapter() != null && houses.getExpandableListAdapter().getGroupCount() > 0);
        for (int g = 0; g < houses.getExpandableListAdapter().getGroupCount(); g++) {
            View house = houses.getExpandableListAdapter().getGroupView(g, false, null, houses);
            if (TestBackEnd.shows(house, "分娩舍")) {
                house.findViewById(R.id.iv_selected).performClick();
            }
        }
        input.findViewById(R.id.tv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestBackEnd.waitFor(() -> input.findViewById(R.id.lv_input) != null && ((ListView) input.findViewById(R.id.lv_input)).getCount() > 0);
        ListView counts = input.findViewById(R.id.lv_input);
        ((EditText) counts.getAdapter().getView(0, null, counts).findViewById(R.id.et_input)).setText("7");
        input.findViewById(R.id.tv_complete).performClick();
        shadowOf(out).receiveResult(put, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        ((EditText) out.findViewById(R.id.et_weight)).setText("700");
        TestBackEnd.waitFor(() -> {
            out.findViewById(R.id.sp_receive_farmid).performClick();
            return ShadowListPopupWindow.getLatestListPopupWindow() != null && ShadowListPopupWindow.getLatestListPopupWindow().getListView().getCount() > 1;
        });
        ListPopupWindow farms = ShadowListPopupWindow.getLatestListPopupWindow();
        farms.performItemClick(IntStream.range(0, farms.getListView().getCount()).filter(i -> "二号育肥场".equals(String.valueOf(farms.getListView().getItemAtPosition(i)))).findFirst().getAsInt());
        out.findViewById(R.id.rb_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // piglet_manager's farm asks first of a send-out with no selection piglet
        View asked = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(TestBackEnd.shows(asked, "选育猪数量为0,是否继续提交?"));
        TestBackEnd.find(asked, "继续提交").performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("cross/out").size() > sent);
        TestBackEnd.history(next, R.id.tv_tittle_record, DiePigRecordActivity.class, R.id.lv_main, "死亡头数5");
        delete(TestBackEnd.shown());
        // 商品猪转群 offers the unit with the batch's 111 head, the 5 given back there too
        regroups("FB2025-09", "分娩舍·分娩1单元", "111");
        // 仔猪死亡's 断奶仔猪 on 分娩1单元 offers farm 1's weaning batch PB2025-10: a death of 3 leaves 57, its 删除 60
        NewDiePigActivity weaned = TestBackEnd.fromMenu(main, "仔猪死亡", NewDiePigActivity.class);
        weaned.findViewById(R.id.rb_boar).performClick();
        shadowOf(weaned).clearNextStartedActivities();
        weaned.findViewById(R.id.fl_to_farm).performClick();
        TestBackEnd.pickPlace(weaned, com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity.class, "分娩舍", "分娩1单元");
        offers(weaned, "PB", "存栏60");
        weaned.findViewById(R.id.fl_code).performClick();
        TestBackEnd.pick(weaned, InputDiePigCodeActivity.class, R.id.et_code, "PB", R.id.lv_code, 0);
        fill(weaned, "压死", "3", "45");
        addPhoto(weaned, weaned.findViewById(R.id.addphoto));
        FosterJobTest.pickSelectionPiglet(weaned, R.id.tv_breeding_count, "P3001"); // the batch's selection piglet among the three
        shadowOf(Looper.getMainLooper()).idle();
        weaned.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("deathculls/salepigdeath").isEmpty());
        offers(weaned, "PB", "存栏57");
        TestBackEnd.history(weaned, R.id.tv_tittle_record, DiePigRecordActivity.class, R.id.lv_main, "死亡头数3");
        // its detail names no sow, P3001 only among its selection piglets
        Activity weanedHistory = TestBackEnd.shown();
        ListView weanedDeaths = weanedHistory.findViewById(R.id.lv_main);
        weanedDeaths.performItemClick(weanedDeaths.getAdapter().getView(0, null, weanedDeaths), 0, 0);
        Activity detail = TestBackEnd.open(DiePigRecordDetailActivity.class, TestBackEnd.started(weanedHistory, DiePigRecordDetailActivity.class));
        ListView breeding = detail.findViewById(R.id.lv_breed);
        assertEquals("分娩舍 分娩1单元", text(detail, R.id.tv_house_earnock));
        assertTrue(detail.findViewById(R.id.ll_breed_layout).isShown() && TestBackEnd.shows(breeding.getAdapter().getView(0, null, breeding), "P3001"));
        delete(weanedHistory);
        offers(weaned, "PB", "存栏60");
    }

    /**
     * Death weighing: deaths on a house on a scale (farm 1's 分娩舍, farm 2's 育肥舍) are stored without weights; the
     * link 当日待称重死亡猪只N头 opens the day's weighing, which shares a total among their batches by head and age, and 提交
     * gives each death its batch's share.
     */
    @Test
    public void scaleHouseDeathsAreWeighed() throws Exception {
        NewDiePigActivity piglets = scaleDeath("仔猪死亡", "分娩舍", "分娩1单元", "PB2025-10", "压死", "3");
        // not yet weighed, the death's history row opens its detail, with no photo
        TestBackEnd.history(piglets, R.id.tv_tittle_record, DiePigRecordActivity.class, R.id.lv_main, "批次号PB2025-10");
        ListView unweighed = TestBackEnd.shown().findViewById(R.id.lv_main);
        unweighed.performItemClick(unweighed.getAdapter().getView(0, null, unweighed), 0, 0);
        Activity photoless = TestBackEnd.open(DiePigRecordDetailActivity.class, TestBackEnd.started(TestBackEnd.shown(), DiePigRecordDetailActivity.class));
        assertEquals(View.GONE, photoless.findViewById(R.id.m_photo).getVisibility());
        Map<String, Double> shares = weigh(piglets, "3头", "30");
        TestBackEnd.switchFarm(main, "二号");
        scaleDeath("商品猪死亡", "育肥舍", "育肥1单元", "NB2025-10", "呼吸道疾病", "3");
        Map<String, Double> commodity = weigh(scaleDeath("商品猪死亡", "育肥舍", "育肥1单元", "FB2025-08", "呼吸道疾病", "2"), "5头", "100");
        assertEquals(commodity.toString(), 2, commodity.size());
        shares.putAll(commodity);
        for (Map<String, Object> death : TestBackEnd.server().records("deathculls/salepigdeath")) {
            assertEquals(String.valueOf(death), shares.get(death.get("batchCode")), ((Number) death.get("weight")).doubleValue(), 0.001);
        }
        // the link goes; the history's detail of a death shows its share
        TestBackEnd.waitFor(TestBackEnd::quiet);
        NewDiePigActivity again = TestBackEnd.fromMenu(main, "商品猪死亡", NewDiePigActivity.class);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertEquals(false, again.findViewById(R.id.tv_skip_weight).isShown());
        TestBackEnd.history(again, R.id.tv_tittle_record, DiePigRecordActivity.class, R.id.lv_main, "批次号NB2025-10");
        ListView rows = TestBackEnd.shown().findViewById(R.id.lv_main);
        String code = text(rows.getAdapter().getView(0, null, rows), R.id.tv_batch_code).substring(3);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Activity detail = TestBackEnd.open(DiePigRecordDetailActivity.class, TestBackEnd.started(TestBackEnd.shown(), DiePigRecordDetailActivity.class));
        assertEquals(NumberUnits.toDecimalFormat2(shares.get(code)) + "kg", text(detail, R.id.tv_weight));
    }

    /** A death of the head of the batch (仔猪死亡: 断奶仔猪) on the house, which is on a scale: no weights or photo asked, stored with none. */
    private NewDiePigActivity scaleDeath(String title, String house, String unit, String batch, String reason, String head) {
        NewDiePigActivity screen = TestBackEnd.fromMenu(main, title, NewDiePigActivity.class);
        if (title.equals("仔猪死亡")) {
            screen.findViewById(R.id.rb_boar).performClick();
        }
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(R.id.fl_to_farm).performClick();
        TestBackEnd.pickPlace(screen, SelectPigHouseWithUnitActivity.class, house, unit);
        screen.findViewById(R.id.fl_code).performClick();
        TestBackEnd.pick(screen, InputDiePigCodeActivity.class, R.id.et_code, batch, R.id.lv_code, 0);
        fill(screen, reason, head, "");
        assertEquals(false, screen.findViewById(R.id.et_weight).isShown() || screen.findViewById(R.id.addphoto).isShown());
        int stored = TestBackEnd.server().records("deathculls/salepigdeath").size();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("deathculls/salepigdeath").size() > stored);
        List<Map<String, Object>> deaths = TestBackEnd.server().records("deathculls/salepigdeath");
        assertEquals(0.0, ((Number) deaths.get(deaths.size() - 1).get("weight")).doubleValue(), 0);
        return screen;
    }

    /**
     * The death screen's link, reading the day's unweighed head, opens the weighing: its rows stand one under the other; an
     * empty or 0 total is refused, 分配重量 shares the total by head and age; a photo and 提交. Gives each batch's share.
     */
    private Map<String, Double> weigh(NewDiePigActivity screen, String head, String total) throws Exception {
        TextView link = screen.findViewById(R.id.tv_skip_weight);
        TestBackEnd.waitFor(() -> link.isShown() && ("当日待称重死亡猪只" + head).equals(link.getText().toString()));
        link.performClick();
        DieWeightActivity weighing = TestBackEnd.open(DieWeightActivity.class, TestBackEnd.started(screen, DieWeightActivity.class));
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && text(weighing, R.id.tv_weighting_count_str).equals("当日待称重死亡猪只" + head));
        for (String wrong : new String[] {"", "0"}) {
            ((EditText) weighing.findViewById(R.id.et_breeding_count)).setText(wrong);
            shadowOf(Looper.getMainLooper()).idle();
            weighing.findViewById(R.id.tv_dispatch_weight).performClick();
            assertEquals(wrong.isEmpty() ? "请填入死亡总重" : "请输入大于0的死亡总重", ShadowToast.getTextOfLatestToast());
        }
        ((EditText) weighing.findViewById(R.id.et_breeding_count)).setText(total);
        shadowOf(Looper.getMainLooper()).idle();
        weighing.findViewById(R.id.tv_dispatch_weight).performClick();
        android.view.ViewGroup rows = weighing.findViewById(R.id.ll_container);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && rows.getChildCount() > 0 && text(rows.getChildAt(rows.getChildCount() - 1), R.id.et_weight).length() > 0);
        TestBackEnd.laidOut(weighing);
        Map<String, Double> shares = new java.util.HashMap<>(), parts = new java.util.HashMap<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            assertTrue(row.getHeight() > 0 && (i == 0 || row.getTop() >= rows.getChildAt(i - 1).getBottom()));
            shares.put(text(row, R.id.tv_batch_code), Double.valueOf(text(row, R.id.et_weight)));
            parts.put(text(row, R.id.tv_batch_code), Double.parseDouble(text(row, R.id.tv_count)) * Double.parseDouble(text(row, R.id.tv_age)));
        }
        double all = parts.values().stream().mapToDouble(Double::doubleValue).sum();
        assertEquals(Double.parseDouble(total), shares.values().stream().mapToDouble(Double::doubleValue).sum(), 0.001);
        // each batch's share of the total: its head times its age
        shares.forEach((code, share) -> assertEquals(code, Double.parseDouble(total) * parts.get(code) / all, share, 0.01));
        addPhoto(weighing, weighing.findViewById(R.id.addphoto));
        shadowOf(Looper.getMainLooper()).idle();
        weighing.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(weighing::isFinishing);
        return shares;
    }

    /** The death screen's batch picker, searched for the code, offers that batch first with the text (its head). */
    static void offers(Activity screen, String search, String shown) {
        screen.findViewById(R.id.fl_code).performClick();
        Activity codes = TestBackEnd.open(InputDiePigCodeActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent);
        ((TextView) codes.findViewById(R.id.et_code)).setText(search);
        ListView batches = codes.findViewById(R.id.lv_code);
        TestBackEnd.waitFor(() -> batches.getAdapter() != null && batches.getAdapter().getCount() > 0 && TestBackEnd.shows(batches.getAdapter().getView(0, null, batches), shown));
    }

    /** 商品猪转群 from the menu: its batch picker offers the batch with the head, and the screen the place with the same head. */
    private void regroups(String batch, String place, String head) {
        TransferNewPigActivity regroup = TestBackEnd.fromMenu(main, "商品猪转群", TransferNewPigActivity.class);
        regroup.findViewById(R.id.fl_batch_code).performClick();
        TestBackEnd.pick(regroup, TransPigInputBatchActivity.class, R.id.et_batch_code, batch, R.id.lv_code, 0);
        String offered = String.valueOf(((ListView) TestBackEnd.shown().findViewById(R.id.lv_code)).getItemAtPosition(0));
        assertTrue(offered, offered.startsWith(batch + " 存栏:" + head + " "));
        TestBackEnd.waitFor(() -> TestBackEnd.shows(regroup.findViewById(R.id.ll_container), place));
        assertEquals("存栏" + head, String.valueOf(((EditText) regroup.findViewById(R.id.ll_container).findViewById(R.id.et_out_count)).getHint()));
    }
}
