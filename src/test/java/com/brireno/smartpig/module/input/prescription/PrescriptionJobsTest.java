/*
 * Drives two prescription screens end to end from the main menu. Each picker screen a form starts
 * is built by hand from the intent it asked for, driven there, and its result intent is handed
 * back through receiveResult. The first test fills an application, checks the head-count refusal,
 * attaches a photo and a video, and then checks the saved record, the history row and two details.
 * The second fills the usage form twice through fill: a treatment that is filtered by date in the
 * history and then deleted, and a healthcare use. Shared helpers find rows by their text, click
 * past list headers, and pick the screen's own views over a fragment's views with the same ids.
 */
package com.brireno.smartpig.module.input.prescription;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.entity.DifCrossHisBatQueryResult;
import com.brireno.smartpig.module.input.commodity.Rows;
import com.brireno.smartpig.module.input.immune.pigHouse.SelectPigHouseActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnitCunlan.SelectPigHouseWithUnitCunlanActivity;
import com.brireno.smartpig.module.input.prescription.apply.ApplyActivity;
import com.brireno.smartpig.module.input.prescription.apply.detail.ApplyRecordDetailActivity;
import com.brireno.smartpig.module.input.prescription.apply.player.VideoPlayerActivity;
import com.brireno.smartpig.module.input.prescription.apply.record.ApplyRecordActivity;
import com.brireno.smartpig.module.input.prescription.apply.selectBatch.SelectBatchActivity;
import com.brireno.smartpig.module.input.prescription.apply.selectDrugs.SelectDrugsActivity;
import com.brireno.smartpig.module.input.prescription.apply.selectzz.SelectZZActivity;
import com.brireno.smartpig.module.input.prescription.used.DrugUsedActivity;
import com.brireno.smartpig.module.input.prescription.used.applyList.ApplyListSearchActivity;
import com.brireno.smartpig.module.input.prescription.used.detail.DrugUsedDetailActivity;
import com.brireno.smartpig.module.input.prescription.used.record.DrugUsedHistoryActivity;
import com.brireno.smartpig.module.main.MainActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Prescription application and drug usage against prescriptions. Both screens work on the
 * stand-in's "prescription" records: the application 处方笺申请 saves (prescription/save) and the list and
 * detail 药品耗用 picks an issued prescription from (prescription/list, prescription/detail/{uid}).
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionJobsTest {
    /**
     * Set afresh by setUp before each test; every screen in the test is opened from this main
     * screen.
     */
    private MainActivity main;
    /**
     * Supplies real files for the picker result below; JUnit deletes the folder after each test.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        main = TestBackEnd.openMainScreen();
    }

    @After
    public void tearDown() {
        TestBackEnd.closeScreens();
    }

    /** 处方笺申请: treatment application for a nursery batch in its house: a symptom from the prescription symptoms, the sick head, one drug with its amount. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decoded as a phone does: a video is no picture to compress, it goes as it is
    public void prescriptionApplicationIsSaved() throws Exception {
        ApplyActivity screen = TestBackEnd.fromMenu(main, "处方笺申请", ApplyActivity.class);
        // Drops intents queued while the screen opened, so the next
        // getNextStartedActivityForResult returns the picker started by the tv6 tap.
        shadowOf(screen).clearNextStartedActivities();
        ((RadioGroup) screen.findViewById(R.id.rg_type)).check(R.id.rb_no);

        screen.findViewById(R.id.tv6).performClick();
        // The picker is not launched for us: the test builds it from the requested intent, and
        // later returns its result intent to the form.
        Intent house = shadowOf(screen).getNextStartedActivityForResult().intent;
        SelectPigHouseActivity houses = Robolectric.buildActivity(SelectPigHouseActivity.class, house).setup().get();
        RecyclerView houseRows = houses.findViewById(R.id.rv_data);
        // waitFor retries this block until it returns true; each pass lays the list out and clicks
        // the 保育2舍 row, and returns false while the rows are still loading.
        TestBackEnd.waitFor(() -> {
            // A RecyclerView gets no child rows until it is measured and laid out, and nothing
            // does that by itself here; the large height lets every row bind.
            houseRows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            houseRows.layout(0, 0, 1000, 5000);
            for (int i = 0; i < houseRows.getChildCount(); i++) {
                if (TestBackEnd.find(houseRows.getChildAt(i), "保育2舍") != null) {
                    // Returns performClick's result, so the wait ends only once a listener has
                    // taken the click.
                    return houseRows.getChildAt(i).performClick();
                }
            }
            return false;
        });
        shadowOf(screen).receiveResult(house, Activity.RESULT_OK, shadowOf(houses).getResultIntent());

        // Runs the tasks posted to the main looper, so the form is ready for its next click.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv1).performClick();
        Intent symptom = shadowOf(screen).getNextStartedActivityForResult().intent;
        SelectZZActivity symptoms = Robolectric.buildActivity(SelectZZActivity.class, symptom).setup().get();
        // The pull-to-refresh widget wraps a ListView; its adapter counts the header views before
        // the data rows.
        ListView groups = ((PullToRefreshListView) symptoms.findViewById(R.id.lv_data)).getRefreshableView();
        // Waits until at least one data row follows the headers.
        TestBackEnd.waitFor(() -> groups.getAdapter().getCount() > groups.getHeaderViewsCount());
        // Position getHeaderViewsCount() is the first symptom group.
        View group = groups.getAdapter().getView(groups.getHeaderViewsCount(), null, groups);
        assertEquals(true, TestBackEnd.shows(group, "呼吸道症状"));
        group.performClick();
        // Binds the group again with its own view as convertView, so the view reflects the
        // expansion the click made before its inner list is read.
        RecyclerView kinds = groups.getAdapter().getView(groups.getHeaderViewsCount(), group, groups).findViewById(R.id.recyclerView);
        // Laid out for the same reason as the house list, so child 0 exists.
        kinds.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        kinds.layout(0, 0, 1000, 2000);
        assertEquals(true, TestBackEnd.shows(kinds.getChildAt(0), "咳嗽"));
        kinds.getChildAt(0).findViewById(R.id.iv_selected).performClick();
        symptoms.findViewById(R.id.btn_ok).performClick();
        shadowOf(screen).receiveResult(symptom, Activity.RESULT_OK, shadowOf(symptoms).getResultIntent());

        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv2).performClick();
        Intent batch = shadowOf(screen).getNextStartedActivityForResult().intent;
        SelectBatchActivity batches = Robolectric.buildActivity(SelectBatchActivity.class, batch).setup().get();
        pickBatch(((PullToRefreshListView) batches.findViewById(R.id.lv_data)).getRefreshableView(), "NB2025-12");
        shadowOf(screen).receiveResult(batch, Activity.RESULT_OK, shadowOf(batches).getResultIntent());
        // Waits for the form's answers after the batch is picked, so tv3 holds the batch's head
        // count.
        TestBackEnd.waitFor(TestBackEnd::quiet); // isfeedback: nothing to ask on a batch without earlier treatment
        // 40 head in the batch: the 50 expected below is refused, and 20 passes.
        assertEquals("40", ((TextView) screen.findViewById(R.id.tv3)).getText().toString());

        ((EditText) screen.findViewById(R.id.et1)).setText("25.5");
        ((EditText) screen.findViewById(R.id.et2)).setText("6");
        // Kept so it can be lowered to 20 after the refusal.
        EditText expected = screen.findViewById(R.id.et3);
        expected.setText("50");
        ListView drugs = screen.findViewById(R.id.ll_drugInfo);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the first drug row's name starts the drug picker.
        drugs.getAdapter().getView(0, null, drugs).findViewById(R.id.tv_content).performClick();
        Intent drug = shadowOf(screen).getNextStartedActivityForResult().intent;
        SelectDrugsActivity stock = Robolectric.buildActivity(SelectDrugsActivity.class, drug).setup().get();
        // Index 0 is the first stock row after the header.
        pickAt(((PullToRefreshListView) stock.findViewById(R.id.lv_data)).getRefreshableView(), 0);
        shadowOf(screen).receiveResult(drug, Activity.RESULT_OK, shadowOf(stock).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // child 0 of the visible list is the row the picked drug filled.
        EditText amount = drugs.getChildAt(0).findViewById(R.id.edit_dosage);
        amount.requestFocus();
        amount.setText("200");

        // more head to treat than the batch holds is refused
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_submit).performClick();
        // The toast reports that 50 is more than the 40 in stock.
        assertEquals("期望用药头数不能大于存栏量", ShadowToast.getTextOfLatestToast());
        // Only the two seeded records remain, so nothing was saved on the refused submit.
        assertEquals(2, TestBackEnd.server().records("prescription").size());
        expected.setText("20");
        // two files from the phone's picker: a photo and a video
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_upload).performClick();
        // The first file starts the ClipData and the second is added as an item, as a multi-select
        // picker returns them.
        android.content.ClipData files = android.content.ClipData.newRawUri("", android.net.Uri.fromFile(folder.newFile("sick.jpg")));
        files.addItem(new android.content.ClipData.Item(android.net.Uri.fromFile(folder.newFile("cough.mp4"))));
        Intent picked = new Intent();
        picked.setClipData(files);
        // Answers the intent the upload tap started, with both files.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_submit).performClick();
        // A third record appears only when the save has reached the server.
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("prescription").size() == 3);
        // Index 2 is the new record; indexes 0 and 1 are the seeded ones.
        Map<String, Object> stored = TestBackEnd.server().records("prescription").get(2);
        assertEquals("cure", stored.get("medicationPurpose"));
        assertEquals(List.of("symptom_apply_pricrition-1"), stored.get("symptoms"));
        assertEquals(6, ((Number) stored.get("morbidityNum")).intValue());
        assertEquals("h-09", stored.get("houseId"));
        assertEquals("b-408", stored.get("batchId"));
        assertEquals(25.5, ((Number) stored.get("avgWeight")).doubleValue(), 0.001);
        assertEquals(20, ((Number) stored.get("expectMedicationNum")).intValue());
        Map<?, ?> applied = (Map<?, ?>) ((List<?>) stored.get("materielsList")).get(0);
        assertEquals("M001", applied.get("materielCode"));
        assertEquals(200.0, ((Number) applied.get("applyQuantity")).doubleValue(), 0.001);
        // tv2 is emptied once the save succeeds, so the history is read only after that answer.
        TestBackEnd.waitFor(() -> ((TextView) screen.findViewById(R.id.tv2)).getText().length() == 0);

        // the screen's history lists it: the farm's treatment application for the batch, dated today
        String day = ((TextView) screen.findViewById(R.id.tv_date)).getText().toString();
        // Opens the history from tv_history and returns its rows, each row's texts joined by bars
        // and the rows one per line, once today's date shows.
        String rows = TestBackEnd.history(screen, R.id.tv_history, ApplyRecordActivity.class, R.id.rv_data, "申请日期 " + day);
        assertTrue(rows, rows.contains("申请日期 " + day + "|一号种猪场|申请人: 张场长|用药目的: 治疗性用药|批次号: NB2025-12|") && !rows.contains("null"));
        // its detail (its row tapped) opens as 待开具: no issuer, its drug and both files; its video opens the player
        Activity history = TestBackEnd.shown(), detail = detail(history, "处方笺状态: 待开具");
        assertEquals("", ((TextView) detail.findViewById(R.id.tv_kjr)).getText().toString());
        ListView named = detail.findViewById(R.id.lv_item), attached = detail.findViewById(R.id.myList);
        assertTrue(TestBackEnd.shows(named.getAdapter().getView(0, null, named), "阿莫西林可溶性粉"));
        assertEquals(2, attached.getCount());
        TestBackEnd.find(attached.getAdapter().getView(1, null, attached), "cough.mp4").performClick();
        // Tapping the video opens the player, started as a plain activity with no result.
        assertEquals(VideoPlayerActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // the seeded issued CFJ20251201001 reads its issuer and its two drugs as before
        Activity issued = detail(history, "处方笺号:CFJ20251201001");
        // The seeded prescription names its issuer, unlike the new one, which has none.
        assertEquals("张场长", ((TextView) issued.findViewById(R.id.tv_kjr)).getText().toString());
        assertEquals(2, ((ListView) issued.findViewById(R.id.lv_item)).getCount());
    }

    /** 药品耗用: the issued prescription for the batch, its unit, the amounts of its two drugs; a treatment record is kept; a 保健 on the healthcare one too. */
    @Test
    public void drugUsageAgainstPrescriptionIsSubmitted() throws InterruptedException {
        // Cleared for the same reason as in the first test, so fill reads the prescription
        // picker's intent.
        DrugUsedActivity screen = TestBackEnd.fromMenu(main, "药品耗用", DrugUsedActivity.class);
        shadowOf(screen).clearNextStartedActivities();
        // Fills 16 head and drug amounts of 130 and 45, which the stored record is checked against
        // below.
        fill(screen, "处方笺号 CFJ20251201001", "治疗性用药", "130", "45");
        // the use is of the first day of last month, tapped in the form's calendar
        LocalDate first = LocalDate.now().minusMonths(1).withDayOfMonth(1);
        // own, because the disinfect fragment holds views with the same ids.
        own(screen, R.id.tv_date).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the one-click guard re-arms
        TestBackEnd.tapDay(ShadowDialog.getLatestDialog(), first);
        // The field shows the picked day as its ISO date.
        assertEquals(first.toString(), ((TextView) own(screen, R.id.tv_date)).getText().toString());
        own(screen, R.id.tv_submit).performClick();
        // Waits until the use reaches the server.
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("salespig/cure").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("salespig/cure").get(0);
        assertEquals("pre-01", stored.get("prescriptionId"));
        assertEquals("un-09", stored.get("unitId"));
        Map<?, ?> batch = (Map<?, ?>) ((List<?>) stored.get("salesPigbatchItems")).get(0);
        assertEquals("b-408", batch.get("batchId"));
        // The 16 typed into et1 by fill.
        assertEquals(16, ((Number) batch.get("quantity")).intValue());
        List<?> used = (List<?>) stored.get("pharmacys");
        assertEquals("med-01", ((Map<?, ?>) used.get(0)).get("materielId"));
        // The second amount passed to fill, 45.
        assertEquals(45.0, ((Number) ((Map<?, ?>) used.get(1)).get("primaryUnitQuantity")).doubleValue(), 0.001);
        // tv_choice is emptied after a successful submit.
        TestBackEnd.waitFor(() -> ((TextView) own(screen, R.id.tv_choice)).getText().length() == 0);

        // the screen's history opens on 最近一周: no answer, landing in whatever order, lists the use of last month
        Activity records;
        synchronized (TestBackEnd.server()) { // the stand-in held, every answer lands after the screen opens, each read below
            screen.findViewById(R.id.tv_history).performClick();
            records = TestBackEnd.open(DrugUsedHistoryActivity.class, TestBackEnd.started(screen, DrugUsedHistoryActivity.class));
        }
        RecyclerView list = records.findViewById(R.id.rv_weight_list);
        assertEquals("最近一周", ((TextView) records.findViewById(R.id.cb_date)).getText().toString());
        // Runs one main-looper task at a time for at most 10 s, checking after each one that no
        // list state ever shows the batch, whatever order the answers arrive in.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end && !TestBackEnd.quiet(); ) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            assertFalse(Rows.shown(FreeInjectionJobTest.laidOut(list)).contains("NB2025-12"));
        }
        // Once the answers are in, the week's list shows its empty text.
        assertTrue(TestBackEnd.shows(FreeInjectionJobTest.laidOut(list), "暂无数据"));
        // its 上月 (the word tapped in the date popup) lists it
        records.findViewById(R.id.tv_date).performClick();
        // The date filter opens as a popup window, not a dialog.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        FreeInjectionJobTest.tapLastMonth(popup);
        // The expected start is the first day of last month, computed in the GMT+08:00 zone.
        assertEquals(java.time.LocalDate.now(java.time.ZoneId.of("GMT+08:00")).minusMonths(1).withDayOfMonth(1).toString(), ((TextView) popup.findViewById(R.id.tv_start_time)).getText().toString());
        popup.findViewById(R.id.btn_ok).performClick();
        // The row reads the use's date and purpose and then the batch, so the day picked earlier
        // is the one stored.
        TestBackEnd.waitFor(() -> Rows.shown(FreeInjectionJobTest.laidOut(list)).contains(first + "  治疗|批次号: NB2025-12"));
        // Opens the first row's detail; each drug line shows its amount with its unit.
        String cured = drugs(records); // its detail: each drug's use in its material's unit
        assertTrue(cured, cured.contains("耗用量130.0克") && cured.contains("耗用量45.0克"));
        // 删除 on its row, then 确定: the use is deleted
        TestBackEnd.waitFor(TestBackEnd::quiet);
        // The swipe reveals the row's delete item.
        TestBackEnd.swipeOpen(FreeInjectionJobTest.laidOut(list).getChildAt(0));
        list.getChildAt(0).findViewById(R.id.tv_slide_delete_item).performClick();
        // The confirm dialog's 确定 button.
        TestBackEnd.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // The record list becomes empty once the delete has reached the server.
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && TestBackEnd.server().records("salespig/cure").isEmpty());

        // a 保健 (驱虫) against the seeded healthcare prescription: today's history row opens on its own amount, in 克
        fill(screen, "处方笺号 CFJ20251201002", "预防性用药", "30");
        own(screen, R.id.tv_bjlx).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_bottom_values)).performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        own(screen, R.id.tv_date).performClick(); // the calendar opens on the form's month, last month's: today is a month on
        shadowOf(Looper.getMainLooper()).idle();
        // The form's date is still last month's, so one step on brings the calendar to today's
        // month.
        ShadowDialog.getLatestDialog().findViewById(R.id.img_next).performClick();
        TestBackEnd.tapDay(ShadowDialog.getLatestDialog(), LocalDate.now());
        Thread.sleep(2000); // the screen takes one submit each 2 s (checkSubmit)
        shadowOf(Looper.getMainLooper()).idle();
        own(screen, R.id.tv_submit).performClick();
        // A healthcare use is stored apart from treatments.
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("salespig/healthcare").isEmpty());
        screen.findViewById(R.id.tv_history).performClick();
        // Its detail holds only the one drug, at 30.
        String cared = drugs(TestBackEnd.open(DrugUsedHistoryActivity.class, TestBackEnd.started(screen, DrugUsedHistoryActivity.class)));
        assertTrue(cared, cared.contains("氟苯尼考粉|耗用量30.0克"));
    }

    /** The form filled the user's way: the issued prescription whose row shows the text (its purpose read), its house's unit, 16 head and the drugs' amounts. */
    private static void fill(DrugUsedActivity screen, String number, String purpose, String... amounts) {
        // Runs pending tasks so the tv_choice tap goes through.
        shadowOf(Looper.getMainLooper()).idle();
        own(screen, R.id.tv_choice).performClick();
        Intent choice = shadowOf(screen).getNextStartedActivityForResult().intent;
        ApplyListSearchActivity prescriptions = Robolectric.buildActivity(ApplyListSearchActivity.class, choice).setup().get();
        ListView issued = ((PullToRefreshListView) prescriptions.findViewById(R.id.lv_data)).getRefreshableView();
        // Waits until the answers are in and at least one prescription row follows the header.
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && issued.getAdapter().getCount() > issued.getHeaderViewsCount());
        // Binds each data row and clicks the first one that shows the number; get() fails the test
        // when no row matches.
        java.util.stream.IntStream.range(issued.getHeaderViewsCount(), issued.getAdapter().getCount()).mapToObj(i -> issued.getAdapter().getView(i, null, issued))
                .filter(row -> TestBackEnd.shows(row, number)).findFirst().get().findViewById(R.id.ll_main).performClick();
        shadowOf(screen).receiveResult(choice, Activity.RESULT_OK, shadowOf(prescriptions).getResultIntent());
        // The purpose appears only once the picked prescription is read back into the form.
        TestBackEnd.waitFor(() -> purpose.equals(((TextView) own(screen, R.id.tv_yymd)).getText().toString()));

        shadowOf(Looper.getMainLooper()).idle();
        own(screen, R.id.tv_location).performClick();
        Intent location = shadowOf(screen).getNextStartedActivityForResult().intent;
        SelectPigHouseWithUnitCunlanActivity units = Robolectric.buildActivity(SelectPigHouseWithUnitCunlanActivity.class, location).setup().get();
        ExpandableListView houses = units.findViewById(R.id.exlist_data);
        TestBackEnd.waitFor(() -> houses.getExpandableListAdapter() != null);
        // Position 0 of the flattened list is group 0, so position 1 is that group's first unit
        // once the group is expanded.
        houses.expandGroup(0);
        houses.performItemClick(null, 1, 0);
        shadowOf(screen).receiveResult(location, Activity.RESULT_OK, shadowOf(units).getResultIntent());
        ListView drugs = (ListView) own(screen, R.id.lv_item);
        // One drug row per amount shows once the unit's answer arrives.
        TestBackEnd.waitFor(() -> drugs.getAdapter().getCount() == amounts.length);
        ((EditText) own(screen, R.id.et1)).setText("16");
        for (int i = 0; i < amounts.length; i++) {
            ((EditText) TestBackEnd.find(drugs.getAdapter().getView(i, null, drugs), null)).setText(amounts[i]);
        }
        // Runs pending tasks so the typed values settle before the caller's next tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The drug rows of the detail the history's first row opens, once answered. */
    private static String drugs(Activity records) {
        RecyclerView list = records.findViewById(R.id.rv_weight_list);
        // Waits until the history has answered and its first row is laid out with a clickable
        // body.
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && FreeInjectionJobTest.laidOut(list).getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.ll_main) != null);
        list.getChildAt(0).findViewById(R.id.ll_main).performClick();
        Activity detail = TestBackEnd.open(DrugUsedDetailActivity.class, TestBackEnd.started(records, DrugUsedDetailActivity.class));
        // The detail adds one child view per drug once its answer lands.
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && ((ViewGroup) detail.findViewById(R.id.ll_drugs)).getChildCount() > 0);
        // Returns the drug rows as text, the same way submit and history render rows.
        return Rows.shown(detail.findViewById(R.id.ll_drugs));
    }

    /** Taps the history's row showing the text, and opens the detail it starts once answered. */
    private static Activity detail(Activity history, String text) {
        // Laid out so the rows exist as children.
        RecyclerView rows = TestBackEnd.laidOut((RecyclerView) history.findViewById(R.id.rv_data));
        // get() fails the test when no row shows the text.
        View row = java.util.stream.IntStream.range(0, rows.getChildCount()).mapToObj(rows::getChildAt).filter(r -> TestBackEnd.shows(r, text)).findFirst().get();
        row.findViewById(R.id.ll_main).performClick();
        Activity detail = TestBackEnd.open(ApplyRecordDetailActivity.class, TestBackEnd.started(history, ApplyRecordDetailActivity.class));
        // The batch code is filled in only after the detail's answer, so the caller can read every
        // field.
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && ((TextView) detail.findViewById(R.id.tv_batchCode)).length() > 0);
        return detail;
    }

    /** Clicks the batch of that code; the list passes position - 1 on, as the library's list has its refresh header at 0. */
    private static void pickBatch(ListView list, String code) {
        // Waits for at least one batch after the header.
        TestBackEnd.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount());
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            // getItem reads the full list's position i, header included, so the batch matches the
            // row at i.
            if (code.equals(((DifCrossHisBatQueryResult.LstBatchInfoBean) list.getAdapter().getItem(i)).getBatchCode())) {
                // The full position is passed; the screen's listener takes one off it.
                list.performItemClick(null, i, 0);
                return;
            }
        }
        // Fails the test when the batch is not listed.
        throw new AssertionError("no batch " + code);
    }

    private static void pickAt(ListView list, int index) {
        // Waits until the row at that index, counted after the headers, exists.
        TestBackEnd.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + index);
        // Clicks by full position, so the header views are added to the index.
        list.performItemClick(null, list.getHeaderViewsCount() + index, 0);
    }

    /** The screen's own view: the disinfect fragment's form (in fl_disinfect, placed first) holds views of the same ids. */
    private static View own(Activity screen, int id) {
        // The first child of the content view is the root of the activity's layout.
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            // The fl_disinfect child is skipped so its form's views with the same ids are never
            // returned; the other children are searched in order.
            View own = root.getChildAt(i).getId() == R.id.fl_disinfect ? null : root.getChildAt(i).findViewById(id);
            if (own != null) {
                return own;
            }
        }
        // Null when no other child holds the id; the callers then fail on their cast or click.
        return null;
    }
}
