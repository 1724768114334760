package com.brireno.smartpig.module.input.health;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.entity.CurePigItems;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.TreatBoarListResult;
import com.brireno.smartpig.module.input.healthsale.NewHealthySalePigActivity;
import com.brireno.smartpig.module.input.healthsale.history.HealthySalePigHistoryActivity;
import com.brireno.smartpig.module.input.healthsale.history.details.HistoryDetilsActivity;
import com.brireno.smartpig.module.input.healthsale.searchbatch.SearchBatchActivity;
import com.brireno.smartpig.module.input.healthsale.submit.SubmitHealthCareActivity;
import com.brireno.smartpig.module.input.immune.pigHouse.SelectPigHouseActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnitMult.SelectPigHouseWithUnitMultActivity;
import com.brireno.smartpig.module.input.immuneAgain.ImmuneAgainActivity;
import com.brireno.smartpig.module.input.immuneAgain.immuneAdd.ImmuneAddActivity;
import com.brireno.smartpig.module.input.immuneAgain.jobPigDetail.ImmuneJobPigDetailActivity;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.AddFeedsTowerActivity;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.FinishPigTowerActivity;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.SowsFeedTowerActivity;
import com.brireno.smartpig.module.input.newFeed.finishingPig.FinishPigActivity;
import com.brireno.smartpig.module.input.newFeed.selectWare.SelectWarehouseActivity;
import com.brireno.smartpig.module.input.newFeed.finishingPig.addFeeds.AddFeedsActivity;
import com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQuery.FinishPigQueryActivity;
import com.brireno.smartpig.module.input.newFeed.sowsFeed.SowsFeedActivity;
import com.brireno.smartpig.module.input.newFeed.sowsFeed.addFeed.AddFeedActivity;
import com.brireno.smartpig.module.input.newFeed.sowsFeed.queryFeed.SearchFeedActivity;
import com.brireno.smartpig.module.input.newFeed.sowsFeed.sowsQuery.SowsQueryActivity;
import com.brireno.smartpig.module.input.newImmune.NewImmuneActivity;
import com.brireno.smartpig.module.input.newImmune.baseImmune.NewBaseImmuneActivity;
import com.brireno.smartpig.module.input.immune.searchVaccine.SearchVaccineActivity;
import com.brireno.smartpig.module.input.newImmune.immuneHistory.NewImmuneHistoryActivity;
import com.brireno.smartpig.module.input.newImmuneFinishPig.NewImmuneFinishingPigActivity;
import com.brireno.smartpig.module.input.newImmuneFinishPig.appendImmuneFinishPig.AppendImmuneFinishPigActivity;
import com.brireno.smartpig.module.input.newImmuneFinishPig.cancelImmune.NewCancelImmuneActivity;
import com.brireno.smartpig.module.input.newImmuneFinishPig.queryBatch.QueryBatchToFeedingActivity;
import com.brireno.smartpig.module.input.pigHealthCare.NewPigHealthCareActivity;
import com.brireno.smartpig.module.input.pigHealthCare.history.PigHealthCareHistoryActivity;
import com.brireno.smartpig.module.input.pigHealthCare.repeat.RepeatActivity;
import com.brireno.smartpig.module.input.pigHealthCare.selectpig.PigHealthCareSelectActivity;
import com.brireno.smartpig.module.input.pigHealthCare.submit.SubmitDrugActivity;
import com.brireno.smartpig.module.input.treat.common.input.TreatInputActivity;
import com.brireno.smartpig.module.input.treat.common.inputOld.TreatInputOldActivity;
import com.brireno.smartpig.module.input.treat.common.query.TreatQueryActivity;
import com.brireno.smartpig.module.input.treat.boar.TreatBoarActivity;
import com.brireno.smartpig.module.input.treat.newBoar.NewTreatBoarActivity;
import com.brireno.smartpig.module.input.treat.newBoar.detail.NewTreatBoarDetailActivity;
import com.brireno.smartpig.module.input.treat.newBoar.history.NewTreatBoarHistoryActivity;
import com.brireno.smartpig.module.input.treat.newBoar.mult.NewTreatBoarMultFragment;
import com.brireno.smartpig.module.input.treat.newBoar.mult.result.TreatBoarMultResultActivity;
import com.brireno.smartpig.module.input.treat.pig.TreatPigActivity;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.view.InputView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Feeding, immunization, health care and treatment, against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthJobsTest {
    @Before
    public void setUp() {
        TestBackEnd.server().reset();
        TestBackEnd.loginAsSeededUser();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void closeScreens() {
        TestBackEnd.closeScreens();
    }

    /** 种猪免疫 (a farm outside new_immune_farm_setting): the herd's due immunization is listed and cancelled with the first reason. */
    @Test
    public void breedingImmunizationIsCancelled() {
        NewImmuneActivity screen = fromMenu("育肥", "种猪免疫", NewImmuneActivity.class);
        ListView rows = list(screen, R.id.list_view);
        TestBackEnd.waitFor(() -> count(rows) == 1);
        row(rows, 0).findViewById(R.id.tv_cancel).performClick();
        ListView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        TestBackEnd.waitFor(() -> reasons.getAdapter().getCount() > 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_go).performClick();
        TestBackEnd.waitFor(() -> count(rows) == 0);
        Map<String, Object> saved = TestBackEnd.server().records("newimmune/cancel").get(0);
        assertEquals("ipd-02", saved.get("immunePlanDetailId"));
        assertEquals("猪只患病", saved.get("cancelImmuneReason"));
        assertEquals("1", saved.get("pigBigType"));
    }

    /**
     * 种猪免疫: the herd's due immunization is given with two vaccines of the farm's stock (the second in the row 添加 adds); the due list
     * no longer shows it, the history (its button) does, its detail (the row tapped) listing both vaccines with their doses.
     */
    @Test
    public void breedingHerdIsImmunized() {
        NewImmuneActivity screen = fromMenu("育肥", "种猪免疫", NewImmuneActivity.class);
        ListView rows = list(screen, R.id.list_view);
        TestBackEnd.waitFor(() -> count(rows) == 1);
        // past its plan date by the days since it
        assertTrue(TestBackEnd.shows(row(rows, 0), TestBackEnd.seeded("2026-12-14").toString()) && TestBackEnd.shows(row(rows, 0), "超计划" + java.time.temporal.ChronoUnit.DAYS.between(
                TestBackEnd.seeded("2026-12-14"), LocalDate.now(java.time.ZoneId.of("GMT+08:00"))) + "天"));
        Map<?, ?> given = immunize(screen, rows, NewBaseImmuneActivity.class, "V032  口蹄疫灭活疫苗", "V036  猪瘟活疫苗");
        assertEquals("ipd-02", given.get("immunePlanDetailId"));
        assertEquals(3.0, ((Number) ((Map<?, ?>) ((List<?>) given.get("materialInfos")).get(0)).get("realQuantity")).doubleValue(), 0);
        listed(screen, R.id.tv_history, NewImmuneHistoryActivity.class, "免疫日期" + LocalDate.now(), "|口蹄疫|", "|育肥舍|", "|免疫头数 1|张场长|" + LocalDate.now(),
                "|提交成功|", "|标准|");
        assertEquals("口蹄疫灭活疫苗|3毫升|\n猪瘟活疫苗|2头份|", shown(detail(com.brireno.smartpig.module.input.newImmune.immuneHistory.NewImmuneInfoActivity.class).findViewById(R.id.listview)));
    }

    /**
     * 种猪免疫 追加: the extra immunization of a house's sows offers the farm's vaccine use methods (after its placeholder); given with two
     * vaccines of the house's stock (the second in the row 添加 adds), its detail (the history's row tapped) lists both with their doses.
     */
    @Test
    public void extraImmunizationOffersUseMethods() {
        NewImmuneActivity screen = fromMenu("育肥", "种猪免疫", NewImmuneActivity.class);
        press(screen, R.id.tv_add);
        Activity select = TestBackEnd.open(com.brireno.smartpig.module.input.newImmune.selectPig.NewSelectPigActivity.class,
                TestBackEnd.started(screen, com.brireno.smartpig.module.input.newImmune.selectPig.NewSelectPigActivity.class));
        assertEquals(false, select.findViewById(R.id.lv_bottom_values).isShown()); // the type list shows only while a type is chosen
        press(select, R.id.rv_location);
        TestBackEnd.pickPlace(select, SelectPigHouseWithUnitMultActivity.class, "二场配怀舍", "二场配怀1单元");
        press(select, R.id.tv_type);
        ListView types = select.findViewById(R.id.lv_bottom_values);
        types.getAdapter().getView(2, null, types).performClick(); // 后备公猪: B3001 (sent, there until taken in)
        press(select, R.id.btn_select);
        TestBackEnd.waitFor(() -> shadowOf(select).peekNextStartedActivity() != null);
        Activity pigs = TestBackEnd.open(com.brireno.smartpig.module.input.newImmune.selectPigList.NewSelectPigListActivity.class,
                TestBackEnd.started(select, com.brireno.smartpig.module.input.newImmune.selectPigList.NewSelectPigListActivity.class));
        // 添加猪只 finds the farm's pigs by ear number (X9999 none, S4 S4001 and S4002): S4001 joins B3001
        press(pigs, R.id.add_btn);
        Intent adding = shadowOf(pigs).getNextStartedActivityForResult().intent;
        Activity found = TestBackEnd.open(com.brireno.smartpig.module.input.newImmune.selectPigList.addpig.AddPigActivity.class, adding);
        ListView ears = list(found, R.id.data_list);
        for (String typed : new String[] {"X9999", "S4"}) {
            ((TextView) found.findViewById(R.id.et_earnock)).setText(typed);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the search waits for typing to end
            TestBackEnd.waitFor(TestBackEnd::quiet);
            assertEquals(typed, typed.equals("S4") ? 2 : 0, ears.getAdapter().getCount() - ears.getHeaderViewsCount() - ears.getFooterViewsCount());
        }
        IntStream.range(0, 2).mapToObj(i -> row(ears, i)).filter(row -> TestBackEnd.shows(row, "S4001")).findFirst().get().findViewById(R.id.item_layout).performClick();
        shadowOf(pigs).receiveResult(adding, shadowOf(found).getResultCode(), shadowOf(found).getResultIntent());
        press(pigs, R.id.submit_btn);
        TestBackEnd.waitFor(() -> shadowOf(pigs).peekNextStartedActivity() != null);
        Activity add = TestBackEnd.open(com.brireno.smartpig.module.input.newImmune.addImmune.NewAddImmuneActivity.class,
                TestBackEnd.started(pigs, com.brireno.smartpig.module.input.newImmune.addImmune.NewAddImmuneActivity.class));
        TestBackEnd.waitFor(TestBackEnd::quiet); // the illnesses are loaded as the screen opens, as a user waits for them
        press(add, R.id.tv_type1); // an illness without a plan: the use method is the user's pick
        TestBackEnd.pick(add, com.brireno.smartpig.module.input.newImmune.addImmune.selectillness.NewImmuneSelectIllnessActivity.class, 0, null, R.id.listview, 0);
        ListView methods = add.findViewById(R.id.lv_bottom_values);
        TestBackEnd.waitFor(() -> methods.getAdapter().getCount() == 3);
        // given with two vaccines of the stock: the history names the house and its unit
        methods.getAdapter().getView(1, null, methods).performClick();
        assertEquals(false, methods.isShown()); // the use-method list closes with the pick
        vaccinate(add, "V033  猪瘟活疫苗", "V038  伪狂犬活疫苗");
        assertEquals(List.of("m-33", "m-38"), vaccines(first(TestBackEnd.server().records("newimmune").get(0), "immuneRecodeItems")));
        String rows = TestBackEnd.history(screen, R.id.tv_history, NewImmuneHistoryActivity.class, R.id.lv_main, "免疫日期" + LocalDate.now());
        assertTrue(rows, rows.contains("|二场配怀舍/二场配怀1单元|免疫头数 2|") && !rows.contains("null")); // B3001 and S4001
        assertTrue(TestBackEnd.server().records("newimmune").get(0).toString().contains("pig-401"));
        android.widget.ListView tinted = TestBackEnd.shown().findViewById(R.id.lv_main);
        assertTrue(TestBackEnd.shows(tinted.getAdapter().getView(0, null, tinted).findViewById(R.id.ll_background), "免疫头数 2")); // the box the adapter tints for make-up records holds the row
        assertEquals("猪瘟活疫苗|3头份|\n伪狂犬活疫苗|2毫升|", shown(detail(com.brireno.smartpig.module.input.newImmune.immuneHistory.NewImmuneInfoActivity.class).findViewById(R.id.listview)));
    }

    /**
     * 商品猪免疫: a batch's due immunization is given to its unit's head with two vaccines of the farm's stock (the second in the row 添加
     * adds); the due list no longer shows it, the history does, its detail (the row tapped) listing both vaccines with their doses.
     */
    @Test
    public void commodityPigsAreImmunized() {
        NewImmuneFinishingPigActivity screen = fromMenu("育肥", "商品猪免疫", NewImmuneFinishingPigActivity.class);
        ListView rows = list(screen, R.id.lv_data);
        TestBackEnd.waitFor(() -> count(rows) == 1);
        // the batch's day age, from its birth date
        assertTrue(TestBackEnd.shows(row(rows, 0), String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-08-21"), LocalDate.now(java.time.ZoneId.of("GMT+08:00"))))));
        assertTrue(TestBackEnd.shows(row(rows, 0), TestBackEnd.seeded("2026-12-15").toString()) && TestBackEnd.shows(row(rows, 0), "超计划" + java.time.temporal.ChronoUnit.DAYS.between(
                TestBackEnd.seeded("2026-12-15"), LocalDate.now(java.time.ZoneId.of("GMT+08:00"))) + "天"));
        Map<?, ?> given = immunize(screen, rows, com.brireno.smartpig.module.input.newImmuneFinishPig.baseImmune.NewBaseImmuneActivity.class, "V035  蓝耳病活疫苗", "V036  猪瘟活疫苗");
        assertEquals("ipd-13", given.get("immunePlanDetailId"));
        assertEquals("b-04", given.get("batchId"));
        assertEquals(TestBackEnd.seeded("2026-08-21").toString(), given.get("birthDate")); // the batch's, not the plan day
        assertEquals(200, ((Number) given.get("currentHerds")).intValue());
        assertEquals("m-35", ((Map<?, ?>) ((List<?>) given.get("materialInfos")).get(0)).get("materielId")); // its disease's own vaccine
        listed(screen, R.id.tv_history, com.brireno.smartpig.module.input.newImmuneFinishPig.immuneHistory.NewImmuneHistoryActivity.class,
                "免疫日期" + LocalDate.now(), "|蓝耳病|", "|批次号FB2025-08|", "|免疫头数 200|", "|张场长|", "|标准|");
        assertEquals("蓝耳病活疫苗|3毫升|\n猪瘟活疫苗|2头份|", shown(detail(com.brireno.smartpig.module.input.newImmuneFinishPig.immuneHistory.NewImmuneInfoActivity.class).findViewById(R.id.listview)));
    }

    /**
     * 商品猪免疫 追加: the batch picker offers the farm's batch found by its code, with the houses and units its herd holds it in;
     * its unit's head is immunized with two vaccines of the farm's stock (the second in the row 添加 adds) and stored with the batch,
     * house and unit; its detail (the history's row tapped) lists both vaccines with their doses.
     */
    @Test
    public void commodityPigsExtraImmunization() {
        NewImmuneFinishingPigActivity screen = fromMenu("育肥", "商品猪免疫", NewImmuneFinishingPigActivity.class);
        press(screen, R.id.tv_title_append);
        AppendImmuneFinishPigActivity append = TestBackEnd.open(AppendImmuneFinishPigActivity.class, TestBackEnd.started(screen, AppendImmuneFinishPigActivity.class));
        press(append, R.id.tv_batch_show);
        // the picker offers batches holding head only: the emptied FB20251201 is not found
        Activity offered = TestBackEnd.open(QueryBatchToFeedingActivity.class, shadowOf(append).peekNextStartedActivityForResult().intent);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        ((TextView) offered.findViewById(R.id.et_search)).setText("FB20251201");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the search waits for typing to end
        TestBackEnd.waitFor(TestBackEnd::quiet);
        ListView none = ((PullToRefreshListView) offered.findViewById(R.id.lv_data)).getRefreshableView();
        assertEquals(none.getHeaderViewsCount() + none.getFooterViewsCount(), none.getAdapter().getCount());
        TestBackEnd.pick(append, QueryBatchToFeedingActivity.class, "FB2025-08");
        assertEquals("FB2025-08", text(append, R.id.tv_batch));
        press(append, R.id.rv_location);
        TestBackEnd.pickPlace(append, SelectPigHouseWithUnitMultActivity.class, "育肥舍", "育肥1单元");
        assertEquals("育肥舍/育肥1单元", text(append, R.id.tv_out_house));
        assertEquals("存栏200", ((TextView) append.findViewById(R.id.ed_num)).getHint().toString());
        press(append, R.id.tv_next);
        com.brireno.smartpig.module.input.newImmuneFinishPig.addImmuneDisease.NewAddImmuneActivity add = TestBackEnd.open(
                com.brireno.smartpig.module.input.newImmuneFinishPig.addImmuneDisease.NewAddImmuneActivity.class,
                TestBackEnd.started(append, com.brireno.smartpig.module.input.newImmuneFinishPig.addImmuneDisease.NewAddImmuneActivity.class));
        TestBackEnd.waitFor(TestBackEnd::quiet); // the illnesses are loaded as the screen opens
        press(add, R.id.tv_type1);
        TestBackEnd.pick(add, com.brireno.smartpig.module.input.newImmune.addImmune.selectillness.NewImmuneSelectIllnessActivity.class, 0, null, R.id.listview, 0);
        ListView methods = add.findViewById(R.id.lv_bottom_values); // an illness without a plan: the use method is the user's pick
        TestBackEnd.waitFor(() -> methods.getAdapter() != null && methods.getAdapter().getCount() == 3);
        methods.getAdapter().getView(1, null, methods).performClick();
        vaccinate(add, "V032  口蹄疫灭活疫苗", "V036  猪瘟活疫苗");
        Map<?, ?> given = first(TestBackEnd.server().records("newimmune").get(0), "immuneRecodeItems");
        assertEquals(List.of("b-04", "h-03", "un-04", 200, "add_immune"), List.of(given.get("batchId"), given.get("houseId"), given.get("unitId"),
                ((Number) given.get("currentHerds")).intValue(), given.get("immuneType")));
        assertEquals(List.of("m-32", "m-36"), vaccines(given));
        listed(screen, R.id.tv_history, com.brireno.smartpig.module.input.newImmuneFinishPig.immuneHistory.NewImmuneHistoryActivity.class,
                "免疫日期" + LocalDate.now(), "|批次号FB2025-08|");
        assertEquals("口蹄疫灭活疫苗|3毫升|\n猪瘟活疫苗|2头份|", shown(detail(com.brireno.smartpig.module.input.newImmuneFinishPig.immuneHistory.NewImmuneInfoActivity.class).findViewById(R.id.listview)));
    }

    /**
     * 仔猪免疫: a weaning batch's due immunization (WB2025-11, 猪瘟) is given to the head its place holds (育肥舍/育肥1单元, 50) with
     * a vaccine and dose of the user's; the history lists it under 今天, its detail (the row tapped) naming the place and the vaccine.
     */
    @Test
    public void pigletsAreImmunized() {
        NewImmuneFinishingPigActivity screen = fromMenu("育肥", "仔猪免疫", NewImmuneFinishingPigActivity.class);
        ListView rows = list(screen, R.id.lv_data);
        TestBackEnd.waitFor(() -> count(rows) == 1);
        immunize(screen, rows, com.brireno.smartpig.module.input.newImmuneFinishPig.baseImmune.NewBaseImmuneActivity.class, "V036  猪瘟活疫苗");
        listed(screen, R.id.tv_history, com.brireno.smartpig.module.input.newImmuneFinishPig.immuneHistory.NewImmuneHistoryActivity.class,
                "免疫日期" + LocalDate.now(), "|猪瘟|", "|批次号WB2025-11|", "|免疫头数 50|");
        assertTrue(dated(TestBackEnd.shown(), R.id.tv_date, "今天").contains("批次号WB2025-11"));
        Activity detail = detail(com.brireno.smartpig.module.input.newImmuneFinishPig.immuneHistory.NewImmuneInfoActivity.class);
        assertEquals("批次号WB2025-11 \u2022 育肥舍 育肥1单元|猪瘟活疫苗|3头份|", text(detail, R.id.tv_batchCode) + "|" + shown(detail.findViewById(R.id.listview)));
    }

    /**
     * From the due list's first row to its immunization screen, its vaccines given there (vaccinate); the due list reloads without the
     * row. Gives the stored immunization.
     */
    private static Map<?, ?> immunize(Activity screen, ListView rows, Class<? extends Activity> type, String... vaccines) {
        row(rows, 0).findViewById(R.id.tv_go).performClick();
        Intent go = TestBackEnd.started(screen, type);
        Activity immune = TestBackEnd.open(type, go);
        vaccinate(immune, vaccines);
        shadowOf(screen).receiveResult(go, shadowOf(immune).getResultCode(), shadowOf(immune).getResultIntent());
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && count(rows) == 0);
        return first(TestBackEnd.server().records("newimmune").get(0), "immuneRecodeItems");
    }

    /**
     * Gives an immune form's vaccines the user's way and submits it: 3 of the vaccine of the farm's stock shown so (null: the first),
     * 2 of each further one in a row 添加 adds; each row, on the screen laid out as a phone, lies under the one before, as wide as
     * the rows' box (fl_immune) and of some height.
     */
    private static void vaccinate(Activity form, String... vaccines) {
        for (int i = 0; i < vaccines.length; i++) {
            if (i > 0) {
                press(form, R.id.tv_addImmune);
            }
            ViewGroup doses = TestBackEnd.laidOut(form).findViewById(R.id.fl_immune);
            View dose = doses.getChildAt(i);
            assertTrue("row " + i, dose.getWidth() == doses.getWidth() && dose.getHeight() > 0 && (i == 0 || dose.getTop() >= doses.getChildAt(i - 1).getBottom()));
            dose.findViewById(R.id.tv_vaccine).performClick();
            pickVaccine(form, vaccines[i]);
            ((TextView) dose.findViewById(R.id.edit_number)).setText(i == 0 ? "3" : "2");
        }
        press(form, R.id.btn_commit);
        TestBackEnd.waitFor(form::isFinishing);
    }

    /** The vaccines (materielId) a stored immunization lists, in order. */
    private static List<Object> vaccines(Map<?, ?> given) {
        return ((List<?>) given.get("materialInfos")).stream().map(m -> ((Map<?, ?>) m).get("materielId")).collect(java.util.stream.Collectors.toList());
    }

    /** 商品猪免疫 (a farm outside new_immune_farm_setting): commodity pigs list their batches' due immunizations; one is cancelled for a reason. */
    @Test
    public void commodityImmunizationIsCancelled() {
        NewImmuneFinishingPigActivity screen = fromMenu("育肥", "商品猪免疫", NewImmuneFinishingPigActivity.class);
        ListView rows = list(screen, R.id.lv_data);
        TestBackEnd.waitFor(() -> count(rows) == 1);
        row(rows, 0).findViewById(R.id.tv_cancel).performClick();
        Intent cancel = shadowOf(screen).getNextStartedActivity();
        assertEquals("FB2025-08", cancel.getStringExtra("batchCode"));
        NewCancelImmuneActivity reasons = TestBackEnd.open(NewCancelImmuneActivity.class, cancel);
        ListView reasonList = reasons.findViewById(R.id.lv_reason);
        TestBackEnd.waitFor(() -> reasonList.getAdapter().getCount() == 2);
        reasonList.performItemClick(null, 1, 1);
        press(reasons, R.id.btn_commit);
        TestBackEnd.waitFor(reasons::isFinishing);
        Map<String, Object> saved = TestBackEnd.server().records("newimmune/cancel").get(0);
        assertEquals("ipd-13", saved.get("immunePlanDetailId"));
        assertEquals("疫苗缺货", saved.get("cancelImmuneReason"));
        assertEquals("2", saved.get("pigBigType"));
    }

    /**
     * Immunization by job: the overdue tab (超期) holds the head of the farm's jobs dated before today, today's tab its date; the
     * overdue jobs are listed, one is carried out with a vaccine, saved and listed in the breeding-herd immunization history
     * under its day's ranges (今天, 最近一个月), not 昨天, its detail naming its batch, house and vaccine with its dose. The
     * commodity pigs' job (分娩舍/分娩1单元) is carried out too, its detail in their history naming its unit and vaccine.
     */
    @Test
    public void immunizationJobIsCarriedOut() {
        ImmuneAgainActivity screen = fromMenu(null, "种猪免疫", ImmuneAgainActivity.class);
        RecyclerView days = screen.findViewById(R.id.rv_title);
        TestBackEnd.waitFor(() -> days.getAdapter().getItemCount() == 8);
        assertTrue(TestBackEnd.shows(rowView(days, 0), "超期") && TestBackEnd.shows(rowView(days, 0), "6头待执行")); // 跟胎免疫's 3 too
        days.scrollToPosition(1);
        assertTrue(TestBackEnd.shows(rowView(days, 1), LocalDate.now().toString().substring(5)) && TestBackEnd.shows(rowView(days, 1), "0头待执行"));
        ListView rows = overdueJobs(screen);
        TestBackEnd.waitFor(() -> count(rows) == 2);
        View row = jobRow(rows, "计划免疫");
        assertEquals("计划头数:3头", ((TextView) row.findViewById(R.id.tv_immuneNum)).getText().toString());
        row.findViewById(R.id.tv_go).performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals("501", add.getStringExtra("jobId"));
        ImmuneAddActivity job = TestBackEnd.open(ImmuneAddActivity.class, add);
        TestBackEnd.waitFor(() -> "肌肉注射:1头份".equals(((TextView) job.findViewById(R.id.tv_usered)).getText().toString()));
        give(job, null);
        Map<String, Object> saved = TestBackEnd.server().records("plan/immune").get(0);
        assertEquals(501, ((Number) saved.get("planId")).intValue());
        assertEquals("f-01", saved.get("farmId"));
        Map<?, ?> used = first(saved, "materialInfos");
        assertEquals("m-31", used.get("materielId"));
        assertEquals(3.0, ((Number) used.get("realQuantity")).doubleValue(), 0);
        listed(screen, R.id.tv_history, NewImmuneHistoryActivity.class, "免疫日期" + LocalDate.now(), "|猪瘟|", "|配怀舍|免疫头数 3|张场长|" + LocalDate.now(), "|提交成功|", "|标准|");
        Activity history = TestBackEnd.shown();
        // its detail (the row tapped) names its batch and its house whole, having no unit, and the vaccine given with its dose
        Activity given = detail(com.brireno.smartpig.module.input.newImmune.immuneHistory.NewImmuneInfoActivity.class);
        assertEquals("批次号SB2023-01 \u2022 配怀舍", text(given, R.id.tv_houseUnit));
        assertEquals("猪瘟活疫苗|3头份|", shown(given.findViewById(R.id.listview)));
        // listed under the opening filter (今天), under 今天 and 最近一个月 too, not under 昨天
        for (String range : new String[] {"今天", "最近一个月", "昨天"}) {
            assertEquals(range, !"昨天".equals(range), dated(history, R.id.tv_date, range).contains("|猪瘟|"));
        }
        // the job carried out, the overdue tab has 跟胎免疫's head left to do
        RecyclerView after = fromMenu(null, "种猪免疫", ImmuneAgainActivity.class).findViewById(R.id.rv_title);
        TestBackEnd.waitFor(() -> after.getAdapter().getItemCount() == 8 && TestBackEnd.shows(rowView(after, 0), "3头待执行"));
        // the commodity pigs' and the piglets' entries list their own jobs
        ImmuneAgainActivity sales = fromMenu(null, "商品猪免疫", ImmuneAgainActivity.class);
        ListView sale = overdueJobs(sales);
        TestBackEnd.waitFor(() -> count(sale) == 1 && TestBackEnd.shows(row(sale, 0), "批次号:FB2025-09"));
        // carried out, its detail in 商品猪免疫's history (the row tapped) names its batch, house and unit
        row(sale, 0).findViewById(R.id.tv_go).performClick();
        give(TestBackEnd.open(ImmuneAddActivity.class, shadowOf(sales).getNextStartedActivity()), null);
        TestBackEnd.history(sales, R.id.tv_history, com.brireno.smartpig.module.input.newImmuneFinishPig.immuneHistory.NewImmuneHistoryActivity.class, R.id.lv_main, "FB2025-09");
        Activity detail = detail(com.brireno.smartpig.module.input.newImmuneFinishPig.immuneHistory.NewImmuneInfoActivity.class);
        assertEquals("批次号FB2025-09 \u2022 分娩舍 分娩1单元", text(detail, R.id.tv_batchCode));
        assertEquals("猪瘟活疫苗|3头份|", shown(detail.findViewById(R.id.listview)));
        ListView piglets = overdueJobs(fromMenu(null, "仔猪免疫", ImmuneAgainActivity.class));
        TestBackEnd.waitFor(() -> count(piglets) == 1 && TestBackEnd.shows(row(piglets, 0), "批次号:PB2025-10"));
    }

    /**
     * 跟胎免疫 (par_immune), an overdue job of 分娩舍/分娩1单元's sows: its 头数 lists them; it is carried out and listed in the
     * history, its row and its detail (the row tapped) naming the house and unit.
     */
    @Test
    public void parityJobListsItsPigs() {
        ImmuneAgainActivity screen = fromMenu(null, "种猪免疫", ImmuneAgainActivity.class);
        jobRow(overdueJobs(screen), "跟胎免疫").findViewById(R.id.tv_go).performClick();
        ImmuneAddActivity job = TestBackEnd.open(ImmuneAddActivity.class, shadowOf(screen).getNextStartedActivity());
        TestBackEnd.waitFor(() -> text(job, R.id.tv_immuneNum).equals("计划头数:3头"));
        assertEquals("舍/单元:分娩舍/分娩1单元", text(job, R.id.tv_immuneHouse));
        job.findViewById(R.id.tv_immuneNum).performClick();
        ListView pigs = TestBackEnd.open(ImmuneJobPigDetailActivity.class, TestBackEnd.started(job, ImmuneJobPigDetailActivity.class)).findViewById(R.id.lv_data);
        TestBackEnd.waitFor(() -> pigs.getAdapter().getCount() == 3);
        String first = com.brireno.smartpig.module.input.commodity.Rows.shown(pigs.getAdapter().getView(0, null, pigs));
        assertTrue(first, first.contains("S1003") && first.contains("哺乳"));
        give(job, "V034  伪狂犬活疫苗");
        assertEquals(504, ((Number) TestBackEnd.server().records("plan/immune").get(0).get("planId")).intValue());
        listed(screen, R.id.tv_history, NewImmuneHistoryActivity.class, "免疫日期" + LocalDate.now(), "|伪狂犬|跟胎免疫|", "|分娩舍/分娩1单元|免疫头数 3|");
        Activity detail = detail(com.brireno.smartpig.module.input.newImmune.immuneHistory.NewImmuneInfoActivity.class);
        String place = text(detail, R.id.tv_immune) + "|" + text(detail, R.id.tv_houseUnit); // with its batch: 批次号SB2023-01 • 分娩舍分娩1单元
        assertTrue(place, place.startsWith("伪狂犬|") && place.endsWith("分娩舍分娩1单元"));
    }

    /** Taps the first row of the history shown and opens the detail screen it starts. */
    private static Activity detail(Class<? extends Activity> type) {
        Activity history = TestBackEnd.shown();
        ((ListView) history.findViewById(R.id.lv_main)).performItemClick(null, 0, 0);
        return TestBackEnd.open(type, TestBackEnd.started(history, type));
    }

    /** The row of the job list showing the text, once listed. */
    private static View jobRow(ListView rows, String text) {
        java.util.function.IntSupplier at = () -> IntStream.range(0, count(rows)).filter(i -> TestBackEnd.shows(row(rows, i), text)).findFirst().orElse(-1);
        TestBackEnd.waitFor(() -> at.getAsInt() >= 0);
        return row(rows, at.getAsInt());
    }

    /** Gives the loaded job 3 of the vaccine of the farm's stock shown so (null: the first) and submits it. */
    private static void give(ImmuneAddActivity job, String vaccine) {
        ListView vaccines = job.findViewById(R.id.ll_materialInfo);
        TestBackEnd.waitFor(() -> vaccines.getAdapter().getCount() == 1);
        vaccines.getAdapter().getView(0, null, vaccines).findViewById(R.id.tv_vaccine).performClick();
        pickVaccine(job, vaccine);
        type(vaccines.getAdapter().getView(0, null, vaccines), R.id.edit_number, "3");
        press(job, R.id.tv_submit);
        TestBackEnd.waitFor(job::isFinishing);
    }

    /**
     * 种猪诊疗: in the house picked from the farm's houses a scanned ear number finds its pig, whose treatment (symptom, medicine) is saved;
     * the history lists it, and its detail (the row's button) its pig.
     */
    @Test
    public void breedingTreatmentIsSaved() {
        MainActivity main = mainScreen(null);
        NewTreatBoarActivity screen = TestBackEnd.fromMenu(main, "种猪诊疗", NewTreatBoarActivity.class);
        screen.findViewById(R.id.select_house_btn).performClick();
        pickHouse(screen, "配怀舍");
        screen.findViewById(R.id.img_QRCode).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "S1001,pig-001"));
        TestBackEnd.waitFor(() -> "S1001、".equals(text(screen, R.id.tv_sow_code)));
        assertEquals("1个", text(screen, R.id.tv_num));
        screen.findViewById(R.id.btn_input_treat).performClick();
        Intent input = shadowOf(screen).getNextStartedActivity();
        assertEquals(TreatInputActivity.class.getName(), input.getComponent().getClassName());
        assertEquals("h-01", input.getStringExtra("houseId"));
        TreatInputActivity treat = TestBackEnd.open(TreatInputActivity.class, input);
        fillTreatment(treat);
        press(treat, R.id.tv_submit);
        TestBackEnd.waitFor(treat::isFinishing);
        Map<String, Object> saved = TestBackEnd.server().records("cure").get(0);
        assertEquals("pig-001", first(saved, "earnockItems").get("animalId"));
        assertEquals(list("fever"), saved.get("symptoms"));
        assertEquals(list("diag-1"), saved.get("diagnosis"));
        assertEquals(Map.of("med-01", 1.5, "med-02", 2.0), doses(saved));
        press(screen, R.id.tv_tittle_record);
        NewTreatBoarHistoryActivity history = TestBackEnd.open(NewTreatBoarHistoryActivity.class, shadowOf(screen).getNextStartedActivity());
        ListView listed = history.findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> listed.getAdapter() != null && listed.getAdapter().getCount() > 0);
        assertEquals(saved.get("uid"), ((TreatBoarListResult.ListBean) listed.getAdapter().getItem(0)).getUid());
        assertEquals("发热", ((TreatBoarListResult.ListBean) listed.getAdapter().getItem(0)).getSymptomNames());
        View treated = listed.getAdapter().getView(0, null, listed);
        assertTrue(TestBackEnd.shows(treated, "氟苯尼考粉2克,阿莫西林可溶性粉1.5克") && TestBackEnd.shows(treated, "耳牌号：S1001") && TestBackEnd.shows(treated, "配怀舍 共计1头")
                && TestBackEnd.shows(treated, "支原体肺炎"));
        listed.getAdapter().getView(0, null, listed).findViewById(R.id.tv_detail).performClick();
        ListView rows = TestBackEnd.open(NewTreatBoarDetailActivity.class, TestBackEnd.started(history, NewTreatBoarDetailActivity.class)).findViewById(R.id.lv_data);
        TestBackEnd.waitFor(() -> rows.getAdapter().getCount() == 1);
        assertEquals("S1001", ((CurePigItems) rows.getAdapter().getItem(0)).getEarnock());
        assertEquals("妊娠", ((CurePigItems) rows.getAdapter().getItem(0)).getCurrentStatus());
        // 查询 > 日报 > 种猪 > 营养保健: its 诊疗 row opens the day's treatments (TreatBoarActivity), listing this one
        main.findViewById(R.id.rb_query_main).performClick();
        TestBackEnd.waitFor(() -> main.findViewById(R.id.rb_healthy) != null && main.findViewById(R.id.rb_healthy).isShown());
        main.findViewById(R.id.rb_healthy).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.shows(TestBackEnd.laidOut((RecyclerView) main.findViewById(R.id.rv_nutrition)), "诊疗"));
        ((View) TestBackEnd.find(main.findViewById(R.id.rv_nutrition), "诊疗").getParent()).findViewById(R.id.tv_detail).performClick();
        ListView day = TestBackEnd.open(TreatBoarActivity.class, TestBackEnd.started(main, TreatBoarActivity.class)).findViewById(R.id.lv_treat_boar);
        TestBackEnd.waitFor(() -> day.getAdapter().getCount() == 1 && TestBackEnd.shows(day.getAdapter().getView(0, null, day), "耳牌号：S1001"));
    }

    /**
     * 种猪诊疗 by rules: the house, pig type, status and batch picked list the house's pigs of them on the result screen; the pig ticked there
     * is treated and saved, and the form starts over.
     */
    @Test
    public void breedingTreatmentByRulesIsSaved() throws InterruptedException {
        NewTreatBoarActivity screen = fromMenu(null, "种猪诊疗", NewTreatBoarActivity.class);
        View rulesTab = screen.findViewById(R.id.rb_earnock); // the code turns this tab to page 1, the rules form
        assertEquals("按条件查询", ((TextView) rulesTab).getText().toString());
        rulesTab.performClick();
        View rules = screen.getSupportFragmentManager().getFragments().stream().filter(NewTreatBoarMultFragment.class::isInstance).findFirst().get().getView();
        rules.findViewById(R.id.select_house_btn).performClick();
        pickHouse(screen, "配怀舍");
        pickOption(rules, R.id.pig_type_layout, "生产母猪");
        pickOption(rules, R.id.type_layout, "妊娠");
        shadowOf(Looper.getMainLooper()).idle();
        rules.findViewById(R.id.select_batch_btn).performClick(); // its 选择批次 lists the batches of 配怀舍's 生产母猪
        TestBackEnd.pick(screen, SearchBatchActivity.class, R.id.et_search, "SB", R.id.lv_data, R.id.item_layout);
        assertEquals("SB2023-01", ((TextView) rules.findViewById(R.id.batch_no_tv)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        rules.findViewById(R.id.submit_btn).performClick();
        Intent query = shadowOf(screen).getNextStartedActivityForResult().intent;
        TreatBoarMultResultActivity result = TestBackEnd.open(TreatBoarMultResultActivity.class, query);
        ListView pigs = list(result, R.id.pigDataList);
        TestBackEnd.waitFor(() -> count(pigs) == 1);
        assertTrue(TestBackEnd.shows(row(pigs, 0), "S1001"));
        press(result, R.id.submit_btn); // none ticked yet: refused
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请最少选择一头猪", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2000); // past the screen's double-submit guard (2 s of wall-clock time)
        row(pigs, 0).findViewById(R.id.placeholder_iv).performClick();
        assertEquals("已选择猪只1头", text(result, R.id.tvPigNum));
        press(result, R.id.submit_btn);
        Intent input = shadowOf(result).getNextStartedActivityForResult().intent;
        assertEquals(TreatInputActivity.class.getName(), input.getComponent().getClassName());
        TreatInputActivity treat = TestBackEnd.open(TreatInputActivity.class, input);
        fillTreatment(treat);
        press(treat, R.id.tv_submit);
        TestBackEnd.waitFor(treat::isFinishing);
        assertEquals("pig-001", first(TestBackEnd.server().records("cure").get(0), "earnockItems").get("animalId"));
        shadowOf(result).receiveResult(input, shadowOf(treat).getResultCode(), shadowOf(treat).getResultIntent());
        assertTrue(result.isFinishing());
        shadowOf(screen).receiveResult(query, shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
        assertEquals("猪舍", ((TextView) rules.findViewById(R.id.select_house_tv)).getText().toString());
    }

    /** 种猪诊疗 by rules: an ear number scanned alone (S1001, without its pig's id) joins 配怀舍's pigs ticked; S1002 found by the search and tapped is ticked beside it. */
    @Test
    public void scannedEarnockAloneLetsTheSearchTick() {
        NewTreatBoarActivity screen = fromMenu(null, "种猪诊疗", NewTreatBoarActivity.class);
        screen.findViewById(R.id.rb_earnock).performClick();
        View rules = screen.getSupportFragmentManager().getFragments().stream().filter(NewTreatBoarMultFragment.class::isInstance).findFirst().get().getView();
        rules.findViewById(R.id.select_house_btn).performClick();
        pickHouse(screen, "配怀舍");
        shadowOf(Looper.getMainLooper()).idle();
        rules.findViewById(R.id.submit_btn).performClick();
        TreatBoarMultResultActivity result = TestBackEnd.open(TreatBoarMultResultActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent);
        TestBackEnd.waitFor(() -> count(list(result, R.id.pigDataList)) > 1);
        press(result, R.id.qrcode_btn);
        shadowOf(result).receiveResult(shadowOf(result).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("codedContent", "S1001"));
        TestBackEnd.waitFor(() -> "已选择猪只1头".equals(text(result, R.id.tvPigNum)));
        press(result, R.id.search_btn);
        ((TextView) result.findViewById(R.id.etEarnock)).setText("S1002");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the search waits for typing to end
        row(list(result, R.id.pigDataListShow), 0).findViewById(R.id.placeholder_iv).performClick();
        assertEquals("已选择猪只2头", text(result, R.id.tvPigNum));
    }

    /**
     * 种猪保健: the breeding pigs of the whole house picked are looked up and handed to the pig selection; their health care
     * is saved and listed in the health-care history under the house alone. Beside it one of 配怀1单元 dated four days back:
     * the history's date ranges list each by its date; 重复's last five days offer both, not one of 配怀2单元 six days back.
     * A batch picked in 选择批次 (配怀舍's 生产母猪, found by part of its code) is cared for, its sows alone.
     */
    @Test
    public void breedingHealthCareIsSaved() {
        NewPigHealthCareActivity screen = fromMenu(null, "种猪保健", NewPigHealthCareActivity.class);
        screen.findViewById(R.id.select_house_btn).performClick();
        TestBackEnd.pickPlace(screen, SelectPigHouseWithUnitMultActivity.class, "分娩舍", "分娩舍");
        press(screen, R.id.submit_btn);
        TestBackEnd.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent select = shadowOf(screen).getNextStartedActivity();
        assertEquals(PigHealthCareSelectActivity.class.getName(), select.getComponent().getClassName());
        PigHealthDataBase pigs = select.getParcelableExtra("data");
        assertTrue(pigs.getList().stream().anyMatch(pig -> "S1003".equals(pig.getEarnock())));
        assertTrue(pigs.getList().stream().noneMatch(pig -> "h-01".equals(pig.getHouseId())));
        PigHealthCareSelectActivity pick = TestBackEnd.open(PigHealthCareSelectActivity.class, select);
        press(pick, R.id.submit_btn);
        careWithMedicine(TestBackEnd.open(SubmitDrugActivity.class, shadowOf(pick).getNextStartedActivity()));
        Map<String, Object> saved = TestBackEnd.server().records("healthcare").get(0);
        assertEquals("h-02", saved.get("houseId"));
        assertEquals("health_type-1", saved.get("healthType"));
        assertEquals("med-01", first(saved, "medRecordsList").get("materielId"));
        LocalDate today = LocalDate.now(), back = today.minusDays(4);
        careOn(back, "配怀1单元"); // another unit's, dated four days back
        listed(screen, R.id.tv_history, PigHealthCareHistoryActivity.class, "|分娩舍|", "|驱虫|", "保健日期 " + today);
        Activity history = TestBackEnd.shown();
        assertEquals(today.toString(), days(shown(history.findViewById(R.id.lv_main)))); // its opening 今天: today's alone
        assertEquals("阿莫西林可溶性粉|2克|", drugs(history)); // its detail's dose, with its unit
        // its 删除 asks about the house's pigs by their types
        ListView cares = history.findViewById(R.id.lv_main);
        cares.getAdapter().getView(cares.getHeaderViewsCount(), null, cares).findViewById(R.id.del_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String asked = com.brireno.smartpig.module.input.commodity.Rows.shown(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(asked, asked.contains("对4头生产母猪,选育猪的驱虫记录？"));
        // 昨天 lists none, 最近一个月 both, the day four days back (picked in its start and end calendars) that care alone
        for (String[] range : new String[][] {{"昨天", ""}, {"最近一个月", back + " " + today}, {back.toString(), back.toString()}}) {
            assertEquals(range[0], range[1], days(dated(history, R.id.date_btn, range[0])));
        }
        careOn(today.minusDays(6), "配怀2单元"); // before 重复's last five days
        // 重复保健: the care's 继续 brings back its pigs, which are cared for again
        press(screen, R.id.repeat_btn);
        Activity repeat = TestBackEnd.open(RepeatActivity.class, TestBackEnd.started(screen, RepeatActivity.class));
        ListView done = list(repeat, R.id.content_list);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && count(done) > 0);
        assertEquals(back + " " + today, days(shown(done))); // its last five days: today's and the one four days back
        row(done, IntStream.range(0, count(done)).filter(i -> TestBackEnd.shows(row(done, i), "分娩舍")).findFirst().getAsInt()).findViewById(R.id.carry_on_btn).performClick();
        TestBackEnd.waitFor(TestBackEnd::quiet);
        Intent again = TestBackEnd.started(repeat, PigHealthCareSelectActivity.class);
        assertEquals(earnocks(pigs), earnocks(again.getParcelableExtra("data")));
        PigHealthCareSelectActivity pickAgain = TestBackEnd.open(PigHealthCareSelectActivity.class, again);
        press(pickAgain, R.id.submit_btn);
        careWithMedicine(TestBackEnd.open(SubmitDrugActivity.class, shadowOf(pickAgain).getNextStartedActivity()), "3.1", "氟苯尼考", "0.8");
        assertEquals(3, TestBackEnd.server().records("healthcare").size()); // the repeat stores onto its care (SubmitDrugActivity's edit mode, by its uid)
        // its detail reads each drug's dose typed (the items name no uid: each stands for itself)
        listed(screen, R.id.tv_history, PigHealthCareHistoryActivity.class, "|分娩舍|");
        assertEquals("阿莫西林可溶性粉|3.1克|氟苯尼考粉|0.8克|", drugs(TestBackEnd.shown()));
        // 配怀舍's 生产母猪: 选择批次 lists the farm's batches holding them there, by code and 存栏数, as far as the code typed
        NewPigHealthCareActivity batch = fromMenu(null, "种猪保健", NewPigHealthCareActivity.class);
        batch.findViewById(R.id.select_house_btn).performClick();
        TestBackEnd.pickPlace(batch, SelectPigHouseWithUnitMultActivity.class, "配怀舍", "配怀舍");
        TestBackEnd.waitFor(TestBackEnd::quiet);
        pickOption(batch.getWindow().getDecorView(), R.id.pig_type_layout, "生产母猪");
        press(batch, R.id.select_batch_btn);
        Intent search = shadowOf(batch).getNextStartedActivityForResult().intent;
        SearchBatchActivity batches = TestBackEnd.open(SearchBatchActivity.class, search);
        ListView found = list(batches, R.id.lv_data);
        for (String[] typed : new String[][] {{"B20", "SB2023-01|存栏数  3||"}, {"RB", ""}, {"SB20", "SB2023-01|存栏数  3||"}}) { // (its prompt line empty)
            ((TextView) batches.findViewById(R.id.et_search)).setText(typed[0]);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the search waits for typing to end
            TestBackEnd.waitFor(TestBackEnd::quiet);
            assertEquals(typed[0], typed[1], shown(found));
        }
        row(found, 0).findViewById(R.id.item_layout).performClick();
        shadowOf(batch).receiveResult(search, shadowOf(batches).getResultCode(), shadowOf(batches).getResultIntent());
        assertEquals("SB2023-01", text(batch, R.id.batch_no_tv));
        // the batch's sows are cared for, listed under 今天 as 配怀舍's 3
        press(batch, R.id.submit_btn);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        Intent sows = TestBackEnd.started(batch, PigHealthCareSelectActivity.class);
        assertEquals(list("S1001", "S1002", "S3001"), earnocks(sows.getParcelableExtra("data")));
        PigHealthCareSelectActivity pickSows = TestBackEnd.open(PigHealthCareSelectActivity.class, sows);
        press(pickSows, R.id.submit_btn);
        careWithMedicine(TestBackEnd.open(SubmitDrugActivity.class, shadowOf(pickSows).getNextStartedActivity()));
        listed(batch, R.id.tv_history, PigHealthCareHistoryActivity.class, "保健日期 " + today + "|驱虫|配怀舍|3|");
    }

    /** 种猪保健's 添加猪只: a pig of the house beyond the unit picked (S1001 of 配怀1单元), added twice, stays an addition sent. */
    @Test
    public void pigAddedTwiceStaysAdded() {
        NewPigHealthCareActivity screen = fromMenu(null, "种猪保健", NewPigHealthCareActivity.class);
        screen.findViewById(R.id.select_house_btn).performClick();
        TestBackEnd.pickPlace(screen, SelectPigHouseWithUnitMultActivity.class, "配怀舍", "配怀2单元");
        press(screen, R.id.submit_btn);
        TestBackEnd.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        PigHealthCareSelectActivity pick = TestBackEnd.open(PigHealthCareSelectActivity.class, TestBackEnd.started(screen, PigHealthCareSelectActivity.class));
        for (int twice = 0; twice < 2; twice++) {
            press(pick, R.id.add_btn);
            Intent adding = shadowOf(pick).getNextStartedActivityForResult().intent;
            Activity found = TestBackEnd.open(com.brireno.smartpig.module.input.pigHealthCare.addpig.AddPigActivity.class, adding);
            ((TextView) found.findViewById(R.id.et_earnock)).setText("S1");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the search waits for typing to end
            TestBackEnd.waitFor(TestBackEnd::quiet);
            row(list(found, R.id.data_list), 0).findViewById(R.id.item_layout).performClick();
            shadowOf(pick).receiveResult(adding, shadowOf(found).getResultCode(), shadowOf(found).getResultIntent());
        }
        press(pick, R.id.submit_btn);
        ArrayList<PigHealthDataBase.PigInfoResult> added = shadowOf(pick).getNextStartedActivity().getParcelableArrayListExtra("addList");
        assertEquals(list("S1001"), added.stream().map(PigHealthDataBase.PigInfoResult::getEarnock).collect(java.util.stream.Collectors.toList()));
    }

    /** 种猪保健's pig selection: a pig added (S1001, beyond 配怀2单元) and then excluded leaves the total as it was, also once a sort reloads the list. */
    @Test
    public void excludedAdditionKeepsTheTotal() {
        PigHealthCareSelectActivity pick = careFor("配怀2单元");
        String total = text(pick, R.id.all_num_tv);
        press(pick, R.id.add_btn);
        Intent adding = shadowOf(pick).getNextStartedActivityForResult().intent;
        Activity found = TestBackEnd.open(com.brireno.smartpig.module.input.pigHealthCare.addpig.AddPigActivity.class, adding);
        ((TextView) found.findViewById(R.id.et_earnock)).setText("S1001");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the search waits for typing to end
        TestBackEnd.waitFor(TestBackEnd::quiet);
        row(list(found, R.id.data_list), 0).findViewById(R.id.item_layout).performClick();
        shadowOf(pick).receiveResult(adding, shadowOf(found).getResultCode(), shadowOf(found).getResultIntent());
        press(pick, R.id.del_btn);
        ListView rows = list(TestBackEnd.laidOut(pick), R.id.pig_data_list);
        rows.getChildAt(rows.getHeaderViewsCount() - rows.getFirstVisiblePosition()).findViewById(R.id.placeholder_iv).performClick(); // S1001, on top
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(total, text(pick, R.id.all_num_tv));
        press(pick, R.id.sorting_btn);
        press(pick, R.id.eartags_sorting_btn);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertEquals(total, text(pick, R.id.all_num_tv));
    }

    /** 种猪免疫 追加's pig list: a pig added (S4001, beside B3001) and then excluded leaves the total as it was, also once a sort reloads the list. */
    @Test
    public void immunizationExcludedAdditionKeepsTheTotal() {
        NewImmuneActivity screen = fromMenu("育肥", "种猪免疫", NewImmuneActivity.class);
        press(screen, R.id.tv_add);
        Activity select = TestBackEnd.open(com.brireno.smartpig.module.input.newImmune.selectPig.NewSelectPigActivity.class,
                TestBackEnd.started(screen, com.brireno.smartpig.module.input.newImmune.selectPig.NewSelectPigActivity.class));
        press(select, R.id.rv_location);
        TestBackEnd.pickPlace(select, SelectPigHouseWithUnitMultActivity.class, "二场配怀舍", "二场配怀1单元");
        press(select, R.id.tv_type);
        ListView types = select.findViewById(R.id.lv_bottom_values);
        types.getAdapter().getView(2, null, types).performClick(); // 后备公猪: B3001
        press(select, R.id.btn_select);
        TestBackEnd.waitFor(() -> shadowOf(select).peekNextStartedActivity() != null);
        Activity pigs = TestBackEnd.open(com.brireno.smartpig.module.input.newImmune.selectPigList.NewSelectPigListActivity.class,
                TestBackEnd.started(select, com.brireno.smartpig.module.input.newImmune.selectPigList.NewSelectPigListActivity.class));
        String total = text(pigs, R.id.all_num_tv);
        press(pigs, R.id.add_btn);
        Intent adding = shadowOf(pigs).getNextStartedActivityForResult().intent;
        Activity found = TestBackEnd.open(com.brireno.smartpig.module.input.newImmune.selectPigList.addpig.AddPigActivity.class, adding);
        ((TextView) found.findViewById(R.id.et_earnock)).setText("S4001");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the search waits for typing to end
        TestBackEnd.waitFor(TestBackEnd::quiet);
        row(list(found, R.id.data_list), 0).findViewById(R.id.item_layout).performClick();
        shadowOf(pigs).receiveResult(adding, shadowOf(found).getResultCode(), shadowOf(found).getResultIntent());
        press(pigs, R.id.del_btn);
        ListView rows = list(TestBackEnd.laidOut(pigs), R.id.pig_data_list);
        rows.getChildAt(rows.getHeaderViewsCount() - rows.getFirstVisiblePosition()).findViewById(R.id.placeholder_iv).performClick(); // S4001, on top
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(total, text(pigs, R.id.all_num_tv));
        press(pigs, R.id.sorting_btn);
        press(pigs, R.id.eartags_sorting_btn);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertEquals(total, text(pigs, R.id.all_num_tv));
    }

    /** 种猪保健's pig selection of the whole 配怀舍: an ear number typed once the second page is loaded lists the pigs it finds from the first page. */
    @Test
    public void searchAfterMorePagesStartsAtFirstPage() {
        PigHealthCareSelectActivity pick = careFor("配怀舍");
        PullToRefreshListView pull = pick.findViewById(R.id.pig_data_list);
        com.brireno.smartpig.module.input.reserve.Weigh160DayJobTest.pullUp(pull, pull.getRefreshableView());
        TestBackEnd.waitFor(() -> count(pull.getRefreshableView()) > 10);
        press(pick, R.id.search_btn);
        ((TextView) pick.findViewById(R.id.et_earnock)).setText("S1001");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the search waits for typing to end
        TestBackEnd.waitFor(TestBackEnd::quiet);
        String found = shown(pull.getRefreshableView());
        assertTrue(found, found.startsWith("S1001|"));
    }

    /** 种猪保健's pig selection of the whole 配怀舍: an ear tag scanned once the second page is loaded lists its pig from the first page. */
    @Test
    public void scanAfterMorePagesStartsAtFirstPage() {
        PigHealthCareSelectActivity pick = careFor("配怀舍");
        PullToRefreshListView pull = pick.findViewById(R.id.pig_data_list);
        com.brireno.smartpig.module.input.reserve.Weigh160DayJobTest.pullUp(pull, pull.getRefreshableView());
        TestBackEnd.waitFor(() -> count(pull.getRefreshableView()) > 10);
        press(pick, R.id.qrcode_btn);
        shadowOf(pick).receiveResult(shadowOf(pick).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("codedContent", "S1001,pig-001"));
        TestBackEnd.waitFor(TestBackEnd::quiet);
        String found = shown(pull.getRefreshableView());
        assertTrue(found, found.startsWith("S1001|"));
    }

    /** 种猪保健's pig selection of the whole 配怀舍: an ear number typed after a scan lists the pigs it finds. */
    @Test
    public void searchTypedAfterScanRuns() {
        PigHealthCareSelectActivity pick = careFor("配怀舍");
        press(pick, R.id.qrcode_btn);
        shadowOf(pick).receiveResult(shadowOf(pick).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("codedContent", "S1001,pig-001"));
        TestBackEnd.waitFor(TestBackEnd::quiet);
        ((TextView) pick.findViewById(R.id.et_earnock)).setText("S1002");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the search waits for typing to end
        TestBackEnd.waitFor(TestBackEnd::quiet);
        String found = shown(list(pick, R.id.pig_data_list));
        assertTrue(found, found.startsWith("S1002|"));
    }

    /** 种猪保健's pig selection, opened for all the pigs of 配怀舍 or of its unit so named. */
    private static PigHealthCareSelectActivity careFor(String unit) {
        NewPigHealthCareActivity screen = fromMenu(null, "种猪保健", NewPigHealthCareActivity.class);
        screen.findViewById(R.id.select_house_btn).performClick();
        TestBackEnd.pickPlace(screen, SelectPigHouseWithUnitMultActivity.class, "配怀舍", unit);
        press(screen, R.id.submit_btn);
        TestBackEnd.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return TestBackEnd.open(PigHealthCareSelectActivity.class, TestBackEnd.started(screen, PigHealthCareSelectActivity.class));
    }

    /** 种猪保健's 重复保健: a care continued with its drugs and doses as loaded is stored again. */
    @Test
    public void repeatedCareKeepsItsDoses() {
        careOn(LocalDate.now(), "配怀1单元");
        NewPigHealthCareActivity screen = fromMenu(null, "种猪保健", NewPigHealthCareActivity.class);
        press(screen, R.id.repeat_btn);
        Activity repeat = TestBackEnd.open(RepeatActivity.class, TestBackEnd.started(screen, RepeatActivity.class));
        ListView done = list(repeat, R.id.content_list);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && count(done) > 0);
        row(done, 0).findViewById(R.id.carry_on_btn).performClick();
        TestBackEnd.waitFor(TestBackEnd::quiet);
        PigHealthCareSelectActivity pick = TestBackEnd.open(PigHealthCareSelectActivity.class, TestBackEnd.started(repeat, PigHealthCareSelectActivity.class));
        press(pick, R.id.submit_btn);
        SubmitDrugActivity submit = TestBackEnd.open(SubmitDrugActivity.class, shadowOf(pick).getNextStartedActivity());
        ListView drugs = submit.findViewById(R.id.drug_list);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && drugs.getAdapter().getCount() > 0);
        assertEquals("2", ((TextView) drugs.getAdapter().getView(0, null, drugs).findViewById(R.id.edit_dosage)).getText().toString()); // its dose field shows the dose loaded
        press(submit, R.id.submit_btn);
        TestBackEnd.waitFor(submit::isFinishing);
        assertEquals("2", first(TestBackEnd.server().records("healthcare").get(0), "medRecordsList").get("primaryUnitQuantity"));
    }

    /** 种猪保健 on a new form from the menu: dated that day on its calendar, all the pigs of 配怀舍's unit cared for. */
    private static void careOn(LocalDate day, String unit) {
        NewPigHealthCareActivity screen = fromMenu(null, "种猪保健", NewPigHealthCareActivity.class);
        pickDay(screen, R.id.data_btn, day);
        screen.findViewById(R.id.select_house_btn).performClick();
        TestBackEnd.pickPlace(screen, SelectPigHouseWithUnitMultActivity.class, "配怀舍", unit);
        press(screen, R.id.submit_btn);
        TestBackEnd.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        PigHealthCareSelectActivity pick = TestBackEnd.open(PigHealthCareSelectActivity.class, TestBackEnd.started(screen, PigHealthCareSelectActivity.class));
        press(pick, R.id.submit_btn);
        careWithMedicine(TestBackEnd.open(SubmitDrugActivity.class, shadowOf(pick).getNextStartedActivity()));
    }

    /** Taps the history's date button, the range named so (a day: that day as start and end, each in its calendar) and 确定; gives what its rows then show. */
    private static String dated(Activity history, int button, String range) {
        press(history, button);
        if (range.matches("\\d{4}-\\d{2}-\\d{2}")) {
            pickDay(history, R.id.tv_start_time, LocalDate.parse(range));
            pickDay(history, R.id.tv_end_time, LocalDate.parse(range));
        } else {
            TestBackEnd.tapRange(history.getWindow().getDecorView(), range);
        }
        history.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(TestBackEnd::quiet);
        return shown(history.findViewById(R.id.lv_main));
    }

    /** Taps the screen's date field and, once the click guard re-arms, the day in the calendar it opened (SemenJobTest.pickDay's way; that one is not reached from here). */
    private static void pickDay(Activity screen, int field, LocalDate day) {
        press(screen, field);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        TestBackEnd.tapDay(ShadowDialog.getLatestDialog(), day);
    }

    /** What the list's rows show (Rows.shown), a line a row. */
    private static String shown(ListView rows) {
        return IntStream.range(rows.getHeaderViewsCount(), rows.getAdapter().getCount())
                .mapToObj(i -> com.brireno.smartpig.module.input.commodity.Rows.shown(rows.getAdapter().getView(i, null, rows))).collect(java.util.stream.Collectors.joining("\n"));
    }

    /** The days (yyyy-MM-dd) the rows show as a text's end, in order, spaced. */
    private static String days(String rows) {
        return java.util.regex.Pattern.compile("\\d{4}-\\d{2}-\\d{2}(?=\\|)").matcher(rows).results().map(java.util.regex.MatchResult::group).sorted().collect(java.util.stream.Collectors.joining(" "));
    }

    private static List<String> earnocks(PigHealthDataBase pigs) {
        return pigs.getList().stream().map(PigHealthDataBase.PigInfoResult::getEarnock).sorted().collect(java.util.stream.Collectors.toList());
    }

    /**
     * 种猪饲喂 (a farm outside msp_open_farm_boar_feeding, feeding by tower: enable_feeding_by_tower): for the chosen tower the last
     * approved feeding date and the standard feeds are shown; the feed given is saved and listed in the feeding history.
     */
    @Test
    public void breedingFeedingIsSaved() {
        SowsFeedActivity screen = fromMenu("育肥", "种猪饲喂", SowsFeedActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // nothing fed yet today: the history's empty view reads 暂无数据
        screen.findViewById(R.id.tv_history).performClick();
        View none = TestBackEnd.open(SowsQueryActivity.class, TestBackEnd.started(screen, SowsQueryActivity.class)).findViewById(R.id.ll_no_data);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertTrue(none.isShown() && TestBackEnd.shows(none, "暂无数据"));
        shadowOf(Looper.getMainLooper()).idle();
        pickTower(screen, "二场1号料塔");
        TestBackEnd.waitFor(() -> "后备母猪".equals(text(screen, R.id.tv_feedPigType)));
        // the period begins the day after the tower's last feeding (2026-12-13)
        assertEquals(TestBackEnd.seeded("2026-12-14") + "至", text(screen, R.id.tv_approvalDate));
        ListView rows = list(screen, R.id.lv_data);
        assertEquals(1, rows.getAdapter().getCount() - rows.getHeaderViewsCount());
        feed(rows, rows.getHeaderViewsCount(), "50");
        // 追加: a second feed, 20 kg
        press(screen, R.id.tv_add);
        Intent append = TestBackEnd.started(screen, AddFeedActivity.class);
        AddFeedActivity add = TestBackEnd.open(AddFeedActivity.class, append);
        add.findViewById(R.id.tv_name_code).performClick();
        TestBackEnd.pick(add, SearchFeedActivity.class, R.id.et_search, "育肥", R.id.lv_data, View.NO_ID);
        ((TextView) add.findViewById(R.id.et_actual_num)).setText("20");
        // the pig types offered: 全部 and the house's sows' type
        add.findViewById(R.id.tv_sowType).performClick();
        ListView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_bottom_values);
        assertEquals(2, types.getAdapter().getCount());
        types.performItemClick(null, 1, 1);
        assertEquals("生产母猪", text(add, R.id.tv_sowType));
        press(add, R.id.btn_commit);
        shadowOf(screen).receiveResult(append, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        press(screen, R.id.tv_submit);
        TestBackEnd.waitFor(() -> rows.getAdapter().getCount() == rows.getHeaderViewsCount());
        Map<String, Object> saved = TestBackEnd.server().records("feeding/boarandsowsfeedings").get(0);
        assertEquals("t-11", saved.get("towerId"));
        assertEquals("m-01", first(saved, "details").get("materielId"));
        assertEquals(50.0, ((Number) first(saved, "details").get("realQuantity")).doubleValue(), 0);
        assertEquals("producted_sow", ((Map<?, ?>) ((List<?>) saved.get("details")).get(1)).get("pigType"));
        // farm 2 names no cargo space: its stock of 妊娠母猪料 (300 kg) reads less the 50 fed
        assertEquals("饲料编码  M-01    库存量(kg)  250", stock(screen));
        // so does its form's row, its day picked again
        screen.findViewById(R.id.tv_date).performClick();
        TestBackEnd.tapDay(ShadowDialog.getLatestDialog(), LocalDate.now());
        assertEquals("妊娠母猪料 (库存量:250.0kg)", pickedFeed(rows));
        listed(screen, R.id.tv_history, SowsQueryActivity.class, "|二场1号料塔|", "|投料量(kg)：|70|", "张场长", "饲喂核准日期" + TestBackEnd.seeded("2026-12-14") + "至");
        // its 删除 deletes the feeding: the history opened again reads 暂无数据
        ListView records = TestBackEnd.shown().findViewById(R.id.lv_main);
        records.getAdapter().getView(records.getHeaderViewsCount(), null, records).findViewById(R.id.tv_slide_delete_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestBackEnd.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("feeding/boarandsowsfeedings").isEmpty());
        assertEquals("饲料编码  M-01    库存量(kg)  300", stock(screen));
        screen.findViewById(R.id.tv_date).performClick();
        TestBackEnd.tapDay(ShadowDialog.getLatestDialog(), LocalDate.now());
        assertEquals("妊娠母猪料 (库存量:300.0kg)", pickedFeed(rows));
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_history).performClick();
        View empty = TestBackEnd.open(SowsQueryActivity.class, TestBackEnd.started(screen, SowsQueryActivity.class)).findViewById(R.id.ll_no_data);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && empty.isShown());
    }

    /**
     * 种猪饲喂 with feed towers (the farm is in msp_open_farm_boar_feeding): the menu opens the tower screen; the
     * chosen tower's standard feed is taken from it, and the weight given per tower is saved; so is a feed added through
     * 追加投料 with its weight typed at its tower, and a feed at 3号料塔, which, fed through today, offers no day again and
     * holds 800 kg less what it fed.
     */
    @Test
    public void breedingTowerFeedingIsSaved() throws Exception {
        SowsFeedTowerActivity screen = fromMenu(null, "种猪饲喂", SowsFeedTowerActivity.class);
        feedAtTower(screen, "1号料塔", "45");
        Map<String, Object> saved = TestBackEnd.server().records("feeding/boarandsowsfeedings").get(0);
        assertEquals("t-01", saved.get("towerId"));
        assertEquals("m-03", first(saved, "details").get("materielId"));
        assertEquals("msp-03", first(saved, "details").get("mspMaterialId"));
        Map<?, ?> tower = (Map<?, ?>) ((List<?>) first(saved, "details").get("cargoSpaces")).get(0);
        assertEquals("t-01", tower.get("cargoSpaceId"));
        assertEquals(45.0, ((Number) tower.get("amount")).doubleValue(), 0);
        listed(screen, R.id.tv_history, SowsQueryActivity.class, "|1号料塔|", "|投料量(kg)：|45|", "张场长");
        press(screen, R.id.tv_add);
        Intent append = TestBackEnd.started(screen, AddFeedActivity.class);
        AddFeedActivity add = TestBackEnd.open(AddFeedActivity.class, append);
        add.findViewById(R.id.tv_name_code).performClick();
        TestBackEnd.pick(add, SearchFeedActivity.class, R.id.et_search, "育肥", R.id.lv_data, View.NO_ID);
        ((TextView) rowView(add.findViewById(R.id.rv_msp_data), 0).findViewById(R.id.et_input)).setText("20");
        assertEquals(false, add.findViewById(R.id.et_actual_num).isShown()); // the weight is typed at its tower, not as one total
        add.findViewById(R.id.tv_sowType).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_bottom_values)).performItemClick(null, 0, 0);
        press(add, R.id.btn_commit);
        shadowOf(screen).receiveResult(append, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        Thread.sleep(2000); // past the screen's double-submit guard (2 s of wall-clock time)
        press(screen, R.id.tv_submit);
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("feeding/boarandsowsfeedings").size() == 2);
        Map<?, ?> appended = first(TestBackEnd.server().records("feeding/boarandsowsfeedings").get(1), "details");
        assertEquals("append", appended.get("feedType"));
        assertEquals("m-02", appended.get("materielId"));
        assertEquals(20.0, ((Number) appended.get("realQuantity")).doubleValue(), 0);
        // 3号料塔 (配怀舍's 妊娠母猪料) takes its feed at its cargo space too
        Thread.sleep(2000);
        feedAtTower(screen, "3号料塔", "30");
        assertEquals("t-03", TestBackEnd.server().records("feeding/boarandsowsfeedings").get(2).get("towerId"));
        listed(screen, R.id.tv_history, SowsQueryActivity.class, "|3号料塔|", "|投料量(kg)：|30|", "张场长");
        // reopened, 3号料塔, fed through today, offers no day: its period would begin tomorrow, after today, and no feed is listed
        SowsFeedTowerActivity again = pickTower(fromMenu(null, "种猪饲喂", SowsFeedTowerActivity.class), "3号料塔");
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertEquals("开始时间不能大于结束时间.", ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackEnd.shows(rowView(again.findViewById(R.id.lv_data), 0), "暂无数据"));
        // its 追加投料's 添加饲料 lists the feeds holding the text typed: none for X9, 妊娠母猪料 alone for 妊娠, 3号料塔 holding 800 less the 30 fed
        press(again, R.id.tv_add);
        AddFeedActivity more = TestBackEnd.open(AddFeedActivity.class, TestBackEnd.started(again, AddFeedActivity.class));
        more.findViewById(R.id.tv_name_code).performClick();
        Intent search = shadowOf(more).getNextStartedActivityForResult().intent;
        SearchFeedActivity feeds = TestBackEnd.open(SearchFeedActivity.class, search);
        ListView found = list(feeds, R.id.lv_data);
        for (String typed : new String[] {"X9", "妊娠"}) {
            ((TextView) feeds.findViewById(R.id.et_search)).setText(typed);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the box's typing delay
            TestBackEnd.waitFor(TestBackEnd::quiet);
            assertEquals(typed, typed.equals("X9") ? 0 : 1, count(found));
        }
        assertTrue(TestBackEnd.shows(row(found, 0), "妊娠母猪料"));
        row(found, 0).performClick();
        shadowOf(more).receiveResult(search, shadowOf(feeds).getResultCode(), shadowOf(feeds).getResultIntent());
        assertTrue(TestBackEnd.shows(rowView(more.findViewById(R.id.rv_msp_data), 0), "库存770.0Kg"));
    }

    /** What 添加标准饲喂's 添加饲料 reads of 妊娠母猪料: its row's code and stock. */
    private static String stock(Activity screen) {
        press(screen, R.id.tv_add);
        AddFeedActivity add = TestBackEnd.open(AddFeedActivity.class, TestBackEnd.started(screen, AddFeedActivity.class));
        add.findViewById(R.id.tv_name_code).performClick();
        SearchFeedActivity feeds = TestBackEnd.open(SearchFeedActivity.class, shadowOf(add).getNextStartedActivityForResult().intent);
        ((TextView) feeds.findViewById(R.id.et_search)).setText("妊娠");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the box's typing delay
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && count(list(feeds, R.id.lv_data)) == 1);
        return ((TextView) row(list(feeds, R.id.lv_data), 0).findViewById(R.id.tv_show2)).getText().toString();
    }

    /** On the tower screen: picks the tower, its row's first feed, types the weight at its cargo space and submits. */
    private static void feedAtTower(SowsFeedTowerActivity screen, String tower, String weight) {
        pickTower(screen, tower);
        RecyclerView rows = screen.findViewById(R.id.lv_data);
        TestBackEnd.waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        rowView(rows, 1).findViewById(R.id.cl_feed_name).performClick();
        RecyclerView feeds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_data);
        BaseQuickAdapter<?, ?> feedList = (BaseQuickAdapter<?, ?>) feeds.getAdapter();
        feedList.getOnItemClickListener().onItemClick(feedList, null, 0);
        RecyclerView towers = rowView(rows, 1).findViewById(R.id.rv_feed_tower_list);
        ((TextView) rowView(towers, 0).findViewById(R.id.et_input)).setText(weight);
        press(screen, R.id.tv_submit);
        TestBackEnd.waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
    }

    /**
     * 商品猪饲喂 (a farm outside msp_open_farm, feeding by tower): the chosen tower's commodity batches due feeding are listed; one is fed its standard
     * feed, which is saved and listed in the feeding history.
     */
    @Test
    public void commodityFeedingIsSaved() {
        FinishPigActivity screen = fromMenu("育肥", "商品猪饲喂", FinishPigActivity.class);
        pickTower(screen, "二场2号料塔");
        ListView rows = list(screen, R.id.lv_data);
        TestBackEnd.waitFor(() -> count(rows) == 3); // the farm's commodity batches: FB2025-08, NB2025-10, FB20250913
        View row = row(rows, 0);
        // the batch was last fed on the seed's 2026-12-15; its age from its birth date (2026-08-21)
        LocalDate today = LocalDate.now(java.time.ZoneId.of("GMT+08:00"));
        assertEquals(java.time.temporal.ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-12-15"), today) + "天未饲喂", ((TextView) row.findViewById(R.id.tv_noFeedingDay)).getText().toString());
        assertTrue(TestBackEnd.shows(row, "当前批次日龄" + java.time.temporal.ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-08-21"), today) + "天"));
        row.findViewById(R.id.tv_doFeeding).performClick();
        Intent feeds = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddFeedsActivity.class.getName(), feeds.getComponent().getClassName());
        assertEquals("b-04", feeds.getStringExtra("batchId"));
        assertEquals("t-12", feeds.getStringExtra("towerId"));
        AddFeedsActivity add = TestBackEnd.open(AddFeedsActivity.class, feeds);
        // the calendar offers the days unfed since the last feeding; today's is chosen
        android.widget.GridView days = add.findViewById(R.id.gr_date);
        TestBackEnd.waitFor(() -> IntStream.range(0, days.getAdapter().getCount()).anyMatch(i -> today.toString().equals(day(days, i).getDateStr())));
        int chosen = IntStream.range(0, days.getAdapter().getCount()).filter(i -> today.toString().equals(day(days, i).getDateStr())).findFirst().getAsInt();
        assertMonthGrid(add, today);
        assertEquals("need", day(days, chosen).getStatus());
        // the chosen day, the one the form files, wears a mark of its own in place of its status ring
        View chosenCell = days.getAdapter().getView(chosen, null, days);
        assertEquals(View.GONE, chosenCell.findViewById(R.id.tv_day).getVisibility());
        assertTrue(chosenCell.findViewById(R.id.tv_day_checked).getVisibility() == View.VISIBLE && chosenCell.findViewById(R.id.tv_day_checked).getBackground() != null);
        assertEquals("normal", day(days, IntStream.range(0, days.getAdapter().getCount()).filter(i -> TestBackEnd.seeded("2026-12-15").toString().equals(day(days, i).getDateStr())).findFirst().getAsInt()).getStatus());
        days.getAdapter().getView(chosen, null, days).performClick();
        ListView feedRows = add.findViewById(R.id.lv_data);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && feedRows.getAdapter().getCount() == 1);
        feed(feedRows, 0, "300");
        press(add, R.id.tv_submit);
        TestBackEnd.waitFor(add::isFinishing);
        List<Map<String, Object>> fed = TestBackEnd.server().records("feeding/salepig/feeding");
        Map<String, Object> saved = fed.get(fed.size() - 1);
        assertEquals("b-04", saved.get("batchId"));
        assertEquals("t-12", saved.get("towerId"));
        assertEquals("sale_pig", saved.get("feedingBigType"));
        assertEquals("m-02", first(saved, "details").get("materielId"));
        assertEquals(today.toString(), saved.get("endFeedDate"));
        // the batch's form again (the day after): its row reads the farm's 1500 kg of 育肥猪料 less the 300 fed
        row(rows, 0).findViewById(R.id.tv_doFeeding).performClick();
        assertEquals("育肥猪料 (库存量:1200.0kg)", pickedFeed(TestBackEnd.open(AddFeedsActivity.class, TestBackEnd.started(screen, AddFeedsActivity.class)).findViewById(R.id.lv_data)));
        listed(screen, R.id.tv_history, FinishPigQueryActivity.class, "|二场2号料塔|", "|FB2025-08      投料量(kg)300.0|", "张场长");
        // on a farm whose settings turn no automatic feeding on (feedEnableFlagBeforeDate), 删除 on one's own feeding asks to confirm
        shadowOf(Looper.getMainLooper()).idle();
        TestBackEnd.waitFor(TestBackEnd::quiet);
        // 删除 waits off the row's right edge: a drag to the left slides it in
        View feeding = TestBackEnd.laidOut(TestBackEnd.shown().findViewById(R.id.lv_main)).getChildAt(0);
        int w = feeding.getWidth(), y = feeding.getHeight() / 2;
        TestBackEnd.swipeOpen(feeding);
        int[] delete = new int[2], from = new int[2];
        feeding.findViewById(R.id.tv_slide_delete_item).getLocationInWindow(delete);
        feeding.getLocationInWindow(from);
        assertTrue(delete[0] - from[0] + feeding.findViewById(R.id.tv_slide_delete_item).getWidth() <= w);
        TestBackEnd.laidOut(TestBackEnd.shown().findViewById(R.id.lv_main)).getChildAt(0).findViewById(R.id.tv_slide_delete_item).performClick();
        String asked = com.brireno.smartpig.module.input.commodity.Rows.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(asked, ShadowDialog.getLatestDialog().isShowing() && asked.contains("二场2号料塔的饲喂记录？"));
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        // the batch's row counts the days unfed since the feeding's last day
        String unfed = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(String.valueOf(saved.get("endFeedDate"))), LocalDate.now()) + "天未饲喂";
        ListView again = list(pickTower(fromMenu(null, "商品猪饲喂", FinishPigActivity.class), "二场2号料塔"), R.id.lv_data);
        TestBackEnd.waitFor(() -> count(again) == 3 && unfed.equals(((TextView) row(again, 0).findViewById(R.id.tv_noFeedingDay)).getText().toString()));
        // its 确定 deletes the feeding
        TestBackEnd.find(confirm.getWindow().getDecorView(), "确定").performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("feeding/salepig/feeding").contains(saved));
        row(again, 0).findViewById(R.id.tv_doFeeding).performClick();
        assertEquals("育肥猪料 (库存量:1500.0kg)", pickedFeed(TestBackEnd.open(AddFeedsActivity.class, TestBackEnd.started(screen, AddFeedsActivity.class)).findViewById(R.id.lv_data)));
    }

    /**
     * 商品猪饲喂 with feed towers (the farm is in msp_open_farm): the menu opens the tower screen; a due batch of the chosen tower is fed a
     * feed added by hand, weighed out of its tower, and saved with the tower's share.
     */
    @Test
    public void commodityTowerFeedingIsSaved() throws Exception {
        FinishPigTowerActivity screen = fromMenu(null, "商品猪饲喂", FinishPigTowerActivity.class);
        pickTower(screen, "2号料塔");
        ListView rows = list(screen, R.id.lv_data);
        TestBackEnd.waitFor(() -> count(rows) == 1);
        row(rows, 0).findViewById(R.id.tv_doFeeding).performClick();
        AddFeedsTowerActivity add = TestBackEnd.open(AddFeedsTowerActivity.class, shadowOf(screen).getNextStartedActivity());
        RecyclerView feedRows = add.findViewById(R.id.lv_data);
        // the calendar's answer picks the default date and only then loads the materials, which replace the rows
        TestBackEnd.waitFor(() -> ((TextView) rowView(feedRows, 0).findViewById(R.id.tv_select_time)).length() > 0 && TestBackEnd.quiet());
        assertMonthGrid(add, LocalDate.now(java.time.ZoneId.of("GMT+08:00")));
        rowView(feedRows, 1).findViewById(R.id.ll_add).performClick();
        rowView(feedRows, 1).findViewById(R.id.cl_feed_name).performClick();
        TestBackEnd.pick(add, SearchFeedActivity.class, R.id.et_search, "育肥", R.id.lv_data, View.NO_ID);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && rowView(feedRows, 1).findViewById(R.id.rv_feed_tower_list) != null);
        RecyclerView towers = rowView(feedRows, 1).findViewById(R.id.rv_feed_tower_list);
        ((InputView) rowView(towers, 0).findViewById(R.id.input_feed)).getEditText().setText("280");
        press(add, R.id.tv_submit);
        TestBackEnd.waitFor(add::isFinishing);
        List<Map<String, Object>> fed = TestBackEnd.server().records("feeding/salepig/feeding");
        Map<String, Object> saved = fed.get(fed.size() - 1);
        assertEquals("b-21", saved.get("batchId"));
        assertEquals("t-02", saved.get("towerId"));
        assertEquals("m-02", first(saved, "details").get("materielId"));
        assertEquals(280.0, ((Number) first(saved, "details").get("realQuantity")).doubleValue(), 0);
        assertEquals("t-02", ((Map<?, ?>) ((List<?>) first(saved, "details").get("cargoSpaces")).get(0)).get("cargoSpaceId"));
        // the batch again: its calendar holds the filed day, so the form starts on the day after it
        row(rows, 0).findViewById(R.id.tv_doFeeding).performClick();
        RecyclerView again = TestBackEnd.open(AddFeedsTowerActivity.class, shadowOf(screen).getNextStartedActivity()).findViewById(R.id.lv_data);
        TestBackEnd.waitFor(() -> ((TextView) rowView(again, 0).findViewById(R.id.tv_select_time)).length() > 0 && TestBackEnd.quiet());
        assertEquals(LocalDate.parse(String.valueOf(saved.get("endFeedDate")).substring(0, 10)).plusDays(1).toString(),
                ((TextView) rowView(again, 0).findViewById(R.id.tv_select_time)).getText().toString());
        listed(screen, R.id.tv_tittle_record, FinishPigQueryActivity.class, "|2号料塔|", "|FB2025-09      投料量(kg)280.0|", "张场长");
    }

    /**
     * 商品猪保健: a batch of the whole house picked in the app's pickers gets a health care dated four days back on its calendar, with a
     * chosen type and a dosed medicine; the history lists it under the house, by its date: not under its opening 今天.
     */
    @Test
    public void commodityHealthCareIsSaved() {
        NewHealthySalePigActivity screen = fromMenu(null, "商品猪保健", NewHealthySalePigActivity.class);
        LocalDate back = LocalDate.now().minusDays(4);
        pickDay(screen, R.id.data_btn, back);
        screen.findViewById(R.id.select_house_btn).performClick();
        TestBackEnd.pickPlace(screen, SelectPigHouseWithUnitMultActivity.class, "分娩舍", "分娩舍");
        screen.findViewById(R.id.search_btn).performClick();
        TestBackEnd.pick(screen, SearchBatchActivity.class, R.id.et_search, "FB2025", R.id.lv_data, R.id.item_layout);
        press(screen, R.id.submit_btn);
        careWithMedicine(TestBackEnd.open(SubmitHealthCareActivity.class, shadowOf(screen).getNextStartedActivity()));
        Map<String, Object> saved = TestBackEnd.server().records("salespig/healthcare").get(0);
        assertEquals("b-21", saved.get("batchId"));
        assertEquals("health_type-1", saved.get("healthType"));
        assertEquals("sale_pig", saved.get("pigBigType"));
        assertEquals("med-01", first(saved, "medRecordsList").get("materielId"));
        press(screen, R.id.tv_history);
        Activity history = TestBackEnd.open(HealthySalePigHistoryActivity.class, TestBackEnd.started(screen, HealthySalePigHistoryActivity.class));
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertEquals("its opening 今天 lists it not", "", shown(history.findViewById(R.id.lv_main)));
        String rows = dated(history, R.id.date_btn, "最近一个月");
        assertTrue(rows, rows.contains("|FB2025-09|") && rows.contains("|118|") && rows.contains("|驱虫|") && rows.contains("(分娩舍)") && rows.contains("保健日期 " + back));
        assertEquals("阿莫西林可溶性粉|2克|", drugs(TestBackEnd.shown())); // its detail's dose, with its unit
    }

    /** Taps the health-care history's first row and gives what its detail's first drug row shows. */
    private static String drugs(Activity history) {
        ListView cares = history.findViewById(R.id.lv_main);
        cares.getAdapter().getView(cares.getHeaderViewsCount(), null, cares).findViewById(R.id.item_layout).performClick();
        ListView drugs = TestBackEnd.open(HistoryDetilsActivity.class, TestBackEnd.started(history, HistoryDetilsActivity.class)).findViewById(R.id.drug_list);
        TestBackEnd.waitFor(() -> drugs.getAdapter() != null && drugs.getAdapter().getCount() > 0);
        return IntStream.range(0, drugs.getAdapter().getCount()).mapToObj(i -> com.brireno.smartpig.module.input.commodity.Rows.shown(drugs.getAdapter().getView(i, null, drugs)))
                .collect(java.util.stream.Collectors.joining());
    }

    private static void careWithMedicine(Activity submit) {
        careWithMedicine(submit, "2");
    }

    /**
     * Chooses the second health type, doses the first medicine the search lists in place of the empty row (2 by default), adds
     * each further medicine listed (by name, then its dose) and submits.
     */
    private static void careWithMedicine(Activity submit, String dose, String... more) {
        // each press opens a new list of the health types loaded so far
        TestBackEnd.waitFor(() -> {
            submit.findViewById(R.id.type_layout).performClick();
            return popupList().getAdapter().getCount() == 3;
        });
        assertEquals("驱虫", ((TextView) popupList().getAdapter().getView(1, null, popupList())).getText().toString());
        assertEquals("no 暂无数据 under the types", View.INVISIBLE, ((View) popupList().getParent()).findViewById(R.id.emptyview).getVisibility());
        popupList().performItemClick(null, 1, 1);
        assertEquals("驱虫", text(submit, R.id.type_tv));
        ListView drugs = submit.findViewById(R.id.drug_list);
        TestBackEnd.waitFor(() -> drugs.getAdapter().getCount() > 0); // a repeat's care loads its drug rows first
        drugs.getAdapter().getView(0, null, drugs).findViewById(R.id.del_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        submit.findViewById(R.id.add_btn).performClick();
        TestBackEnd.pick(submit, TreatQueryActivity.class, R.id.et_query, null, R.id.lv_query_result, 0);
        ((TextView) drugs.getAdapter().getView(0, null, drugs).findViewById(R.id.edit_dosage)).setText(dose);
        for (int i = 0; i < more.length; i += 2) {
            String name = more[i];
            submit.findViewById(R.id.add_btn).performClick();
            Intent search = shadowOf(submit).getNextStartedActivityForResult().intent;
            TreatQueryActivity query = TestBackEnd.open(TreatQueryActivity.class, search);
            ListView found = query.findViewById(R.id.lv_query_result);
            TestBackEnd.waitFor(() -> TestBackEnd.quiet() && found.getAdapter().getCount() > 0);
            found.performItemClick(null, IntStream.range(0, found.getAdapter().getCount()).filter(r -> com.brireno.smartpig.module.input.commodity.Rows.shown(found.getAdapter().getView(r, null, found)).startsWith(name)).findFirst().getAsInt(), 0);
            shadowOf(submit).receiveResult(search, shadowOf(query).getResultCode(), shadowOf(query).getResultIntent());
            ((TextView) drugs.getAdapter().getView(i / 2 + 1, null, drugs).findViewById(R.id.edit_dosage)).setText(more[i + 1]);
        }
        press(submit, R.id.submit_btn);
        TestBackEnd.waitFor(submit::isFinishing);
    }

    /** 仔猪诊疗: a found batch of the unit picked is treated: count, a symptom and a medicine picked from their searches are saved and listed. */
    @Test
    public void pigletTreatmentIsSaved() throws Exception {
        TreatPigActivity screen = fromMenu(null, "仔猪诊疗", TreatPigActivity.class);
        com.brireno.smartpig.module.input.transfer.BoarTransferJobsTest.ticked(screen, R.id.rb_self); // 查看自己, the scope its list is asked for
        screen.findViewById(R.id.ll_selectHouse).performClick();
        TestBackEnd.pickPlace(screen, SelectPigHouseWithUnitActivity.class, "分娩舍", "分娩1单元");
        ((TextView) screen.findViewById(R.id.et_batch_code)).setText("PB2025");
        TestBackEnd.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && popupList().getAdapter().getCount() == 1);
        popupList().performItemClick(null, 0, 0);
        ((TextView) screen.findViewById(R.id.et_count)).setText("5");
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_input_treat).performClick();
        Intent input = TestBackEnd.started(screen, TreatInputOldActivity.class);
        TreatInputOldActivity treat = TestBackEnd.open(TreatInputOldActivity.class, input);
        fillTreatment(treat);
        press(treat, R.id.iv_submit);
        shadowOf(screen).receiveResult(input, shadowOf(treat).getResultCode(), shadowOf(treat).getResultIntent());
        press(screen, R.id.rb_submit);
        TestBackEnd.waitFor(() -> text(screen, R.id.et_count).isEmpty());
        Map<String, Object> saved = TestBackEnd.server().records("salespig/cure").get(0);
        assertEquals("piglet", saved.get("pigBigType"));
        assertEquals("h-02", saved.get("houseId"));
        Map<?, ?> batch = (Map<?, ?>) ((List<?>) saved.get("salesPigbatchItems")).get(0);
        assertEquals("b-06", batch.get("batchId")); // 分娩1单元's batch
        assertEquals(5, ((Number) batch.get("quantity")).intValue());
        assertEquals(list("diarrhea"), saved.get("symptoms"));
        assertEquals(list("diag-1"), saved.get("diagnosis"));
        assertEquals(Map.of("med-01", 1.5, "med-02", 2.0), doses(saved));
        ListView listed = screen.findViewById(R.id.lv_treat_pig);
        TestBackEnd.waitFor(() -> listed.getAdapter().getCount() == 1);
        View row = listed.getAdapter().getView(0, null, listed);
        assertTrue(TestBackEnd.shows(row, "PB2025-10") && TestBackEnd.shows(row, "腹泻") && TestBackEnd.shows(row, "分娩舍 分娩1单元: 5头") && TestBackEnd.shows(row, "氟苯尼考粉2克,阿莫西林可溶性粉1.5克")
                && TestBackEnd.shows(row, "支原体肺炎"));
        // the next entry: a medicine without its dose is refused, and with no batch picked again nothing is saved
        ((TextView) screen.findViewById(R.id.et_count)).setText("3");
        screen.findViewById(R.id.btn_input_treat).performClick();
        Intent next = TestBackEnd.started(screen, TreatInputOldActivity.class);
        TreatInputOldActivity again = TestBackEnd.open(TreatInputOldActivity.class, next);
        press(again, R.id.tv_first_input);
        TestBackEnd.pick(again, TreatQueryActivity.class, R.id.et_query, null, R.id.lv_query_result, 0);
        press(again, R.id.tv_third_input);
        TestBackEnd.pick(again, TreatQueryActivity.class, R.id.et_query, null, R.id.lv_query_result, 0);
        press(again, R.id.iv_submit);
        assertEquals("请填写完所有用量", ShadowToast.getTextOfLatestToast());
        ((TextView) again.findViewById(R.id.et_count)).setText("1");
        press(again, R.id.iv_submit);
        shadowOf(screen).receiveResult(next, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        Thread.sleep(2000); // the screen's guard against a double submit counts real time since the first save
        press(screen, R.id.rb_submit);
        assertEquals("请填写批次号", ShadowToast.getTextOfLatestToast());
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertEquals(1, TestBackEnd.server().records("salespig/cure").size());
    }

    /** 商品猪保健, 仔猪诊疗, 种猪饲喂: entries lacking their house, batch, head count or feed are refused, nothing is sent. */
    @Test
    public void incompleteEntriesAreRefused() {
        MainActivity main = mainScreen("育肥");
        NewHealthySalePigActivity care = TestBackEnd.fromMenu(main, "商品猪保健", NewHealthySalePigActivity.class);
        press(care, R.id.submit_btn);
        assertEquals("请先选择舍/单元", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        care.findViewById(R.id.select_house_btn).performClick();
        TestBackEnd.pickPlace(care, SelectPigHouseWithUnitMultActivity.class, "育肥舍", "育肥舍");
        press(care, R.id.submit_btn);
        assertEquals("请选择批次", ShadowToast.getTextOfLatestToast());

        TreatPigActivity treat = TestBackEnd.fromMenu(main, "仔猪诊疗", TreatPigActivity.class);
        press(treat, R.id.rb_submit);
        assertEquals("请填入诊疗头数", ShadowToast.getTextOfLatestToast());
        // the fattening farm's batch in the picked unit is offered for treatment
        shadowOf(Looper.getMainLooper()).idle();
        treat.findViewById(R.id.ll_selectHouse).performClick();
        TestBackEnd.pickPlace(treat, SelectPigHouseWithUnitActivity.class, "育肥舍", "育肥1单元");
        ((TextView) treat.findViewById(R.id.et_batch_code)).setText("FB2025-08");
        TestBackEnd.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null && popupList().getAdapter().getCount() == 1
                && TestBackEnd.shows(popupList().getAdapter().getView(0, null, popupList()), "FB2025-08"));

        SowsFeedActivity feed = TestBackEnd.fromMenu(main, "种猪饲喂", SowsFeedActivity.class);
        press(feed, R.id.tv_add);
        assertEquals("请选择舍或者料塔.", ShadowToast.getTextOfLatestToast());
        press(feed, R.id.tv_submit);
        assertEquals("请添加饲料.", ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackEnd.server().records("salespig/cure").isEmpty());
        assertTrue(TestBackEnd.server().records("feeding/boarandsowsfeedings").isEmpty());
    }

    /** In the house list (SelectPigHouseActivity) the screen opened, taps the house's row (after its type's title) and hands the answer back. */
    private static void pickHouse(Activity screen, String house) {
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        SelectPigHouseActivity houses = TestBackEnd.open(SelectPigHouseActivity.class, pick);
        RecyclerView rows = houses.findViewById(R.id.rv_data);
        TestBackEnd.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        IntStream.range(0, rows.getAdapter().getItemCount()).mapToObj(i -> rowView(rows, i))
                .filter(row -> TestBackEnd.shows(row, house)).reduce((title, row) -> row).get().performClick();
        shadowOf(screen).receiveResult(pick, shadowOf(houses).getResultCode(), shadowOf(houses).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a feeding screen's tower row (tv_out_house), taps the tower's row in the list it opens (SelectWarehouseActivity) and hands the answer back. */
    public static <T extends Activity> T pickTower(T screen, String tower) {
        screen.findViewById(R.id.tv_out_house).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        SelectWarehouseActivity towers = TestBackEnd.open(SelectWarehouseActivity.class, pick);
        ListView rows = list(towers, R.id.lv_data);
        TestBackEnd.waitFor(() -> count(rows) > 0);
        rows.performItemClick(null, rows.getHeaderViewsCount() + IntStream.range(0, count(rows)).filter(i -> TestBackEnd.shows(row(rows, i), tower)).findFirst().getAsInt(), 0);
        shadowOf(screen).receiveResult(pick, shadowOf(towers).getResultCode(), shadowOf(towers).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Opens the rules form's option list (its button) and taps the option shown so. */
    private static void pickOption(View form, int button, String option) {
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(button).performClick();
        ListView options = form.findViewById(R.id.data_list);
        assertTrue(options.isShown());
        IntStream.range(0, options.getAdapter().getCount()).mapToObj(i -> options.getAdapter().getView(i, null, options))
                .filter(row -> TestBackEnd.shows(row, option)).findFirst().get().findViewById(R.id.item_tv).performClick();
    }

    /** Picks the first feed of a feeding row's feed list and types the quantity given. */
    private static void feed(ListView rows, int position, String quantity) {
        View row = rows.getAdapter().getView(position, null, rows);
        ((AutoCompleteTextView) row.findViewById(R.id.sp_feeds)).getOnItemClickListener().onItemClick(null, null, 0, 0);
        type(rows.getAdapter().getView(position, null, rows), R.id.tv_actual_num, quantity);
    }

    /** A feeding form's single row once its first feed is picked: the feed as the row shows it, with its stock. */
    private static String pickedFeed(ListView rows) {
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && count(rows) == 1);
        feed(rows, rows.getHeaderViewsCount(), "1");
        return ((TextView) row(rows, 0).findViewById(R.id.sp_feeds)).getText().toString();
    }

    /** The feeding calendar's day at a position of its grid. */
    private static com.brireno.smartpig.entity.GetFeedingCalendarItemVO day(android.widget.GridView days, int position) {
        return (com.brireno.smartpig.entity.GetFeedingCalendarItemVO) days.getAdapter().getItem(position);
    }

    /** The calendar reads as a month: the month's first Sunday and the Saturday after it share a row, left to right. */
    private static void assertMonthGrid(Activity screen, LocalDate today) {
        View decor = screen.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        android.widget.GridView days = screen.findViewById(R.id.gr_date);
        LocalDate sunday = today.with(java.time.temporal.TemporalAdjusters.firstInMonth(java.time.DayOfWeek.SUNDAY));
        View first = cell(days, sunday), last = cell(days, sunday.plusDays(6));
        assertEquals(first.getTop(), last.getTop());
        assertTrue(last.getLeft() > first.getLeft());
    }

    private static View cell(android.widget.GridView days, LocalDate date) {
        int position = IntStream.range(0, days.getAdapter().getCount()).filter(i -> date.toString().equals(day(days, i).getDateStr())).findFirst().getAsInt();
        return days.getChildAt(position - days.getFirstVisiblePosition());
    }

    /** Types into a list row's field, which takes its typing only while focused. */
    private static void type(View row, int id, String text) {
        TextView field = row.findViewById(id);
        field.getOnFocusChangeListener().onFocusChange(field, true);
        field.setText(text);
    }

    /** Picks the vaccine of the farm's stock shown so (null: the first) in the vaccine search the screen opened. */
    private static void pickVaccine(Activity screen, String vaccine) {
        Intent search = TestBackEnd.started(screen, SearchVaccineActivity.class);
        SearchVaccineActivity vaccines = TestBackEnd.open(SearchVaccineActivity.class, search);
        ListView found = list(vaccines, R.id.lv_data);
        TestBackEnd.waitFor(() -> count(found) > 0);
        row(found, vaccine == null ? 0 : IntStream.range(0, count(found)).filter(i -> TestBackEnd.shows(row(found, i), vaccine)).findFirst().getAsInt()).performClick();
        shadowOf(screen).receiveResult(search, Activity.RESULT_OK, shadowOf(vaccines).getResultIntent());
    }

    /** Opens the history the screen's button starts: its row (lv_main) shows each value, and no "null". */
    private static void listed(Activity screen, int button, Class<? extends Activity> type, String... values) {
        String rows = TestBackEnd.history(screen, button, type, R.id.lv_main, values[0]);
        assertTrue(rows, java.util.Arrays.stream(values).allMatch(rows::contains) && !rows.contains("null"));
    }

    /** The first item of a stored record's list field. */
    private static Map<?, ?> first(Map<String, Object> record, String field) {
        return (Map<?, ?>) ((List<?>) record.get(field)).get(0);
    }

    /** The saved record's medicines (materielId) with their doses (primaryUnitQuantity). */
    private static Map<Object, Double> doses(Map<String, Object> record) {
        return ((List<?>) record.get("pharmacys")).stream().map(Map.class::cast)
                .collect(java.util.stream.Collectors.toMap(m -> m.get("materielId"), m -> ((Number) m.get("primaryUnitQuantity")).doubleValue()));
    }

    /** The list of the pop-up the screen showed last. */
    private static ListView popupList() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pigItem);
    }

    private static ArrayList<String> list(String... items) {
        return new ArrayList<>(java.util.Arrays.asList(items));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static ListView list(Activity screen, int id) {
        return ((PullToRefreshListView) screen.findViewById(id)).getRefreshableView();
    }

    /** The list's rows, without the pull-to-refresh header. */
    private static int count(ListView rows) {
        return rows.getAdapter().getCount() - rows.getHeaderViewsCount();
    }

    private static View row(ListView rows, int index) {
        return rows.getAdapter().getView(rows.getHeaderViewsCount() + index, null, rows);
    }

    /** Opens the screen the input tab's menu entry starts, on the first farm or on the farm the mine tab's search finds. */
    private static <T extends Activity> T fromMenu(String farm, String entry, Class<T> type) {
        return TestBackEnd.fromMenu(mainScreen(farm), entry, type);
    }

    /** The main screen with the farm's settings loaded, switched to the farm the search finds (null: the first farm). */
    private static MainActivity mainScreen(String farm) {
        MainActivity main = TestBackEnd.open(MainActivity.class, new Intent());
        TestBackEnd.waitFor(TestBackEnd::quiet);
        if (farm != null) {
            TestBackEnd.switchFarm(main, farm);
        }
        return main;
    }

    /** The jobs an immunization screen lists once its overdue tab (超期, the first) is taken. */
    private static ListView overdueJobs(ImmuneAgainActivity screen) {
        RecyclerView days = screen.findViewById(R.id.rv_title);
        TestBackEnd.waitFor(() -> days.getAdapter().getItemCount() == 8);
        days.scrollToPosition(0);
        rowView(days, 0).findViewById(R.id.ll_item).performClick();
        return list(screen, R.id.list_view);
    }

    /** A recycler row's view, the list laid out on a screen-sized area. */
    private static View rowView(RecyclerView rows, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Fills a treatment input screen: the first symptom (its row showing its name), diagnosis and the first medicine from their searches,
     * a dose of 1.5, then the second medicine listed, dosed 2 in its own row within the screen's width.
     */
    private static void fillTreatment(Activity treat) {
        press(treat, R.id.tv_first_input);
        Intent search = shadowOf(treat).getNextStartedActivityForResult().intent;
        TreatQueryActivity symptoms = TestBackEnd.open(TreatQueryActivity.class, search);
        ListView found = symptoms.findViewById(R.id.lv_query_result);
        TestBackEnd.waitFor(() -> found.getAdapter().getCount() > 0);
        found.performItemClick(null, 0, 0);
        assertEquals(shadowOf(symptoms).getResultIntent().getStringExtra("name"), ((TextView) found.getAdapter().getView(0, null, found)).getText().toString());
        int toasts = ShadowToast.shownToastCount();
        shadowOf(treat).receiveResult(search, Activity.RESULT_OK, shadowOf(symptoms).getResultIntent());
        // the symptom picked, no Bluetooth connecting (正在连接蓝牙设备...) follows
        assertEquals(toasts, ShadowToast.shownToastCount());
        press(treat, R.id.tv_second_input);
        TestBackEnd.pick(treat, TreatQueryActivity.class, R.id.et_query, null, R.id.lv_query_result, 0);
        // the picked diagnosis reads whole, beside its delete icon
        shadowOf(Looper.getMainLooper()).idle();
        View diagnosis = ((RecyclerView) treat.findViewById(R.id.rv_second)).getChildAt(0);
        TextView picked = diagnosis.findViewById(R.id.tv_text);
        assertTrue(picked.getLineCount() == 1 && picked.getRight() <= diagnosis.findViewById(R.id.iv_delete).getLeft());
        press(treat, R.id.tv_third_input);
        TestBackEnd.pick(treat, TreatQueryActivity.class, R.id.et_query, null, R.id.lv_query_result, 0);
        ((TextView) treat.findViewById(R.id.et_count)).setText("1.5");
        press(treat, R.id.tv_third_input);
        Intent drugs = shadowOf(treat).getNextStartedActivityForResult().intent;
        TreatQueryActivity medicines = TestBackEnd.open(TreatQueryActivity.class, drugs);
        ListView offered = medicines.findViewById(R.id.lv_query_result);
        TestBackEnd.waitFor(() -> offered.getAdapter().getCount() > 1);
        offered.performItemClick(null, 1, 1);
        shadowOf(treat).receiveResult(drugs, Activity.RESULT_OK, shadowOf(medicines).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        TextView second = ((ViewGroup) treat.findViewById(R.id.ll_rv_third)).getChildAt(1).findViewById(R.id.et_count);
        int[] at = new int[2];
        second.getLocationOnScreen(at);
        assertTrue(second.getWidth() > 0 && at[0] + second.getWidth() <= treat.getWindow().getDecorView().getWidth());
        second.setText("2");
    }

    /**
     * Presses a button after the screens' two-second guard against a double submit (and the click
     * debouncer, which lets one click through per main-looper turn) has passed.
     */
    private static void press(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        screen.findViewById(id).performClick();
    }
}
