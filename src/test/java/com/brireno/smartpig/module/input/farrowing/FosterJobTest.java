/*
 * Robolectric tests that drive the piglet-fostering screen against TestBackEnd's in-process server
 * and check what lands under "pigletfoster" and what the history list, daily report and pig file
 * then show. setUp opens the screen from the main menu before each test. fosterIsSubmitted chains
 * several fosterings, and each step relies on the litter counts and records left by the steps
 * before it. The helpers pickSow and pickSelectionPiglet first idle the main looper so pending UI
 * work settles, then tap a row of the screen and choose in the picker activity it starts.
 */
package com.brireno.smartpig.module.input.farrowing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.module.query.QueryJobsTest;
import com.brireno.smartpig.module.query.newQuery.fragment1.Fragment1Fragment;
import com.brireno.smartpig.entity.FosterListResult;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.PigletManageActivity;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.queryEarnock.QueryPigletEarnocksActivity;
import com.brireno.smartpig.module.input.foster.NewFosterActivity;
import com.brireno.smartpig.module.input.foster.detailNew.QueryPigletInfoActivity;
import com.brireno.smartpig.module.input.foster.queryBreedingHistroy.QueryFosterHistroyActivity;
import com.brireno.smartpig.module.input.foster.queryEarNumber.QueryEarNumberActivity;
import com.brireno.smartpig.view.SelectValuePopupWindow;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Map;
import java.util.stream.IntStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Fostering: the sow giving piglets, the sow taking them, count, weight and reason, submit. */
@RunWith(RobolectricTestRunner.class)
public class FosterJobTest {
    /**
     * Built from TestBackEnd for each test, so every test method runs with it in force.
     */
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    /**
     * The fostering screen setUp opens; later parts of fosterIsSubmitted open fresh
     * NewFosterActivity instances from main instead of reusing it.
     */
    private NewFosterActivity screen;
    /**
     * Kept so later steps can reopen menu entries, read the daily report and open the pig file
     * page from the same main screen.
     */
    private MainActivity main;

    /** The input tab's fostering entry. */
    @Before
    public void setUp() {
        // The assignment inside the argument stores the main screen in the field while the same
        // instance opens the fostering entry.
        screen = TestBackEnd.fromMenu(main = TestBackEnd.openMainScreen(), "仔猪寄养", NewFosterActivity.class);
    }

    @Test
    public void fosterIsSubmitted() {
        pickSow(screen, R.id.tv_out_earnock, "S1003");
        pickSow(screen, R.id.tv_in_earnock, "S3002");
        assertEquals("S1003", ((TextView) screen.findViewById(R.id.tv_out_earnock1)).getText().toString());
        assertEquals("S3002", ((TextView) screen.findViewById(R.id.tv_in_earnock1)).getText().toString());
        // Before any fostering S1003's litter reads 10; the later check for 7 is this 10 less the
        // 3 moved here.
        assertTrue(((TextView) screen.findViewById(R.id.tv_out_remarks)).getText().toString().endsWith("仔猪批次存栏10"));

        ((EditText) screen.findViewById(R.id.et_count)).setText("3");
        ((EditText) screen.findViewById(R.id.et_weight)).setText("4.5");
        screen.findViewById(R.id.tv_reason).performClick();
        // The reason row opens a SelectValuePopupWindow, and its list is reached through the app's
        // latest popup window.
        ListView reasons = ((SelectValuePopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).mListViewm;
        // Position 1, the second entry, is the reason that is stored as piglet_foster_reason-2 and
        // shown as 母猪无乳 in the history row.
        reasons.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_submit).performClick();
        // The submit completes asynchronously, so the test waits until the server holds a record
        // before reading it.
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("pigletfoster").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("pigletfoster").get(0);
        // The stored record names the sows by back-end animal ids, not by the ear tags picked on
        // screen.
        assertEquals("pig-003", stored.get("animalId"));
        assertEquals("pig-302", stored.get("toAnimalId"));
        // The quantity is read through Number, so the check holds whichever numeric type the
        // stored map carries.
        assertEquals(3, ((Number) stored.get("quantity")).intValue());
        assertEquals("piglet_foster_reason-2", stored.get("fosterReason"));
        String rows = TestBackEnd.history(screen, R.id.tv_history, QueryFosterHistroyActivity.class, R.id.lv_main, "S1003");
        // The history prints the date with slashes, so the ISO date has each '-' replaced by '/';
        // the operator name is followed by four spaces and the ISO date.
        assertTrue(rows, rows.contains("寄养日期" + LocalDate.now().toString().replace('-', '/') + "|寄出母猪耳牌号S1003|") && rows.contains("(4胎,哺乳21天)|寄入母猪耳牌号S3002|(2胎,哺乳22天)|3|4.5kg|母猪无乳||张场长    " + LocalDate.now()));
        // the next fostering sees the three piglets moved: S1003 keeps 7, S3002 has 13
        pickSow(screen, R.id.tv_out_earnock, "S1003");
        pickSow(screen, R.id.tv_in_earnock, "S3002");
        // The out-sow's 7 is 10 − 3, and S3002's 13 means she held 10 before taking the 3.
        assertTrue(((TextView) screen.findViewById(R.id.tv_out_remarks)).getText().toString().endsWith("仔猪批次存栏7"));
        assertTrue(((TextView) screen.findViewById(R.id.tv_in_remarks)).getText().toString().endsWith("仔猪批次存栏13"));
        // S3003 (13 days suckling, 分娩1单元) gives two to S1007 (18 days, 产房A1单元): her row reads her own days and place
        pickSow(screen, R.id.tv_out_earnock, "S3003");
        pickSow(screen, R.id.tv_in_earnock, "S1007");
        ((EditText) screen.findViewById(R.id.et_count)).setText("2");
        ((EditText) screen.findViewById(R.id.et_weight)).setText("3");
        // the screen takes a second submit within 2 s (its clock) for a repeated tap
        try {
            // Real time has to pass because the screen measures the gap with its own clock; an
            // interrupt is turned into an AssertionError so the test fails instead of submitting
            // too early.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        screen.findViewById(R.id.tv_submit).performClick();
        // sows of two batches: the screen asks first
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation for sows from two batches is accepted by its 确定 button, and the test
        // waits for the second stored record.
        TestBackEnd.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("pigletfoster").size() == 2);
        // S3003's row carries her own parity and 13 suckling days, not those of the taking sow.
        rows = TestBackEnd.history(screen, R.id.tv_history, QueryFosterHistroyActivity.class, R.id.lv_main, "S3003");
        assertTrue(rows, rows.contains("寄出母猪耳牌号S3003|(3胎,哺乳13天)|寄入母猪耳牌号S1007|(3胎,哺乳18天)|2|"));
        // 昨天 holds none: the empty list's foot counts none, not today's 2/2
        Activity dated = TestBackEnd.shown();
        // The history's date filter is set to yesterday and applied; with no records that day, the
        // selected/total footer must read 0/0.
        dated.findViewById(R.id.tv_date).performClick();
        TestBackEnd.tapRange(dated.getWindow().getDecorView(), "昨天");
        dated.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertEquals("0/0", ((TextView) dated.findViewById(R.id.tv_count_selected)).getText().toString());
        // 7.5 is 4.5 kg from the first fostering plus 3 kg from the second.
        QueryJobsTest.assertDailyShows(main, R.id.tv_foster_weight, "仔猪总重7.5"); // today's daily report weighs them: 4.5 kg and 3 kg
        // her row opened for editing places her where she is
        screen.findViewById(R.id.tv_history).performClick();
        QueryFosterHistroyActivity history = TestBackEnd.open(QueryFosterHistroyActivity.class, TestBackEnd.started(screen, QueryFosterHistroyActivity.class));
        ListView list = history.findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && list.getAdapter().getCount() == 2);
        // The two history rows have no fixed order, so the row index is chosen by ear tag: 0 if
        // the first item is S3003, otherwise 1.
        int at = ((FosterListResult.ListBean) list.getAdapter().getItem(0)).getEarnock().equals("S3003") ? 0 : 1;
        assertTrue(TestBackEnd.shows(list.getAdapter().getView(at, null, list).findViewById(R.id.ll_main), "(3胎,哺乳13天)")); // the box the adapter tints for records entered on another day holds the row
        list.getAdapter().getView(at, null, list).findViewById(R.id.tv_slide_edit_item).performClick();
        NewFosterActivity edit = TestBackEnd.open(NewFosterActivity.class, TestBackEnd.started(history, NewFosterActivity.class));
        // The edit screen prefills the giving sow's remarks with her house, unit and suckling
        // days.
        assertTrue(((TextView) edit.findViewById(R.id.tv_out_remarks)).getText().toString().startsWith("分娩舍分娩1单元        哺乳13天"));
        // and her present litter, as the sow picker reads it: 11 less the two she gave
        assertTrue(((TextView) edit.findViewById(R.id.tv_out_remarks)).getText().toString().endsWith("仔猪批次存栏9"));
        // the edit, saved with one piglet, keeps S3003 giving and S1007 taking
        ((EditText) edit.findViewById(R.id.et_count)).setText("1");
        edit.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation dialog is accepted only if one is showing, so the step passes whether
        // or not the edit asks first.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            TestBackEnd.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        }
        // The edited record is found by its quantity of 1, the only record with that count.
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("pigletfoster").stream().anyMatch(r -> ((Number) r.get("quantity")).intValue() == 1));
        Map<String, Object> edited = TestBackEnd.server().records("pigletfoster").stream().filter(r -> ((Number) r.get("quantity")).intValue() == 1).findFirst().get();
        assertEquals("pig-303", edited.get("animalId"));
        assertEquals("pig-501", edited.get("toAnimalId"));
        // Two records, not three: the edit replaced the second fostering.
        assertEquals(2, TestBackEnd.server().records("pigletfoster").size()); // in place of the record it edits

        // S1001, farrowed 10 days back, gives one to S3002: the row reads 哺乳10天, and so after her 断奶
        DeathJobsTest.farrowS1001(main, LocalDate.now().minusDays(10), "9");
        // A fresh screen from the menu, so no picks or fields carry over from the edit.
        NewFosterActivity again = TestBackEnd.fromMenu(main, "仔猪寄养", NewFosterActivity.class);
        pickSow(again, R.id.tv_out_earnock, "S1001");
        pickSow(again, R.id.tv_in_earnock, "S3002");
        ((EditText) again.findViewById(R.id.et_count)).setText("1");
        ((EditText) again.findViewById(R.id.et_weight)).setText("1.5");
        again.findViewById(R.id.tv_reason).performClick();
        ((SelectValuePopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).mListViewm.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        again.findViewById(R.id.tv_submit).performClick();
        // The third stored record confirms the S1001 fostering before her weaning runs.
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("pigletfoster").size() == 3);
        ChildbirthJobTest.weanS1001(main, "8", "50");
        TestBackEnd.history(again, R.id.tv_history, QueryFosterHistroyActivity.class, R.id.lv_main, "寄出母猪耳牌号S1001|(4胎,哺乳10天)|");

        // 一号种猪场 manages selection piglets: S1007 gives two to S3003, her litter's P3002 among them, and the fostering's row lists her
        NewFosterActivity selecting = TestBackEnd.fromMenu(main, "仔猪寄养", NewFosterActivity.class);
        pickSow(selecting, R.id.tv_out_earnock, "S1007");
        pickSow(selecting, R.id.tv_in_earnock, "S3003");
        ((EditText) selecting.findViewById(R.id.et_count)).setText("2");
        ((EditText) selecting.findViewById(R.id.et_weight)).setText("3");
        selecting.findViewById(R.id.tv_reason).performClick();
        ((SelectValuePopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).mListViewm.performItemClick(null, 1, 1);
        // The count row for selection piglets is expected only alongside S1007's 选育猪存栏1 remark.
        assertTrue(((TextView) selecting.findViewById(R.id.tv_out_remarks)).getText().toString().endsWith("选育猪存栏1") && selecting.findViewById(R.id.tv_pigletQty).isShown());
        // One selection piglet is chosen out of the two being moved, which the count row then
        // reports as 1.
        pickSelectionPiglet(selecting, R.id.tv_pigletQty, "P3002");
        assertEquals("其中选育猪数量为：1", ((TextView) selecting.findViewById(R.id.tv_pigletQty)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        selecting.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestBackEnd.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // Four records: the first, the edited second, S1001's, and this one.
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("pigletfoster").size() == 4);
        TestBackEnd.history(selecting, R.id.tv_history, QueryFosterHistroyActivity.class, R.id.lv_main, "寄出母猪耳牌号S1007|(3胎,哺乳18天)|寄入母猪耳牌号S3003|(3胎,哺乳13天)|2|");
        ListView fostered = TestBackEnd.shown().findViewById(R.id.lv_main);
        // S1007's row is located by ear tag across all rows; getAsInt throws if none matches,
        // which fails the test.
        int row = IntStream.range(0, fostered.getAdapter().getCount()).filter(i -> "S1007".equals(((FosterListResult.ListBean) fostered.getAdapter().getItem(i)).getEarnock())).findFirst().getAsInt();
        fostered.performItemClick(null, row, row);
        // Tapping the row opens the piglet detail screen, which must list exactly P3002 and a
        // total of one head.
        Activity info = TestBackEnd.open(QueryPigletInfoActivity.class, TestBackEnd.started(TestBackEnd.shown(), QueryPigletInfoActivity.class));
        ListView listed = info.findViewById(R.id.lv_detail);
        TestBackEnd.waitFor(() -> listed.getAdapter() != null && listed.getAdapter().getCount() == 1 && TestBackEnd.shows(listed.getAdapter().getView(0, null, listed), "耳牌号: P3002")
                && TestBackEnd.shows(info.findViewById(R.id.tv_total), "总计:1头"));
        // P3002 went into S3003's wean batch: she reads 选育猪存栏1, S1007 none
        NewFosterActivity after = TestBackEnd.fromMenu(main, "仔猪寄养", NewFosterActivity.class);
        pickSow(after, R.id.tv_out_earnock, "S3003");
        pickSow(after, R.id.tv_in_earnock, "S1007");
        assertTrue(((TextView) after.findViewById(R.id.tv_out_remarks)).getText().toString().endsWith("选育猪存栏1") && !((TextView) after.findViewById(R.id.tv_in_remarks)).getText().toString().contains("选育猪"));
        // and S3003's place: P3002's pig file reads her house, unit and pen, not S1007's 产房A栋 产房A1单元
        Fragment1Fragment file = QueryJobsTest.openPigFilePage(main);
        ((TextView) file.getView().findViewById(R.id.edit_earBrand)).setText("P3002");
        // Typing the ear tag raises a popup of matching pigs; the test waits until it is showing
        // with its list before picking position 0.
        TestBackEnd.waitFor(() -> shadowOf(main.getApplication()).getLatestPopupWindow() != null && shadowOf(main.getApplication()).getLatestPopupWindow().isShowing()
                && shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pigItem) != null);
        ((ListView) shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pigItem)).performItemClick(null, 0, 0);
        TestBackEnd.waitFor(() -> "P3002".equals(((TextView) file.getView().findViewById(R.id.tv_eph)).getText().toString()));
        // The location shown is S3003's house, unit and pen, where P3002 went with the fostering.
        assertEquals("分娩舍 分娩1单元 分娩1单元3栏", ((TextView) file.getView().findViewById(R.id.tv_ls)).getText().toString());
    }

    /** Submitted before any sow is picked: the screen asks for the giving sow and stores nothing. */
    @Test
    public void missingSowIsRefused() {
        // The toast is read straight after the click without idling, so the refusal must be raised
        // within the click itself.
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填入寄出母猪耳牌号", ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackEnd.server().records("pigletfoster").isEmpty());
    }

    /** Opens the sow picker from the given row, searches the ear tag and picks the sow it finds. */
    /** Taps the screen's selection-piglet count, picks the piglet by its ear tag in PigletManageActivity and hands the pick back. */
    static void pickSelectionPiglet(Activity screen, int count, String earnock) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(count).performClick();
        // The selection-piglet row starts PigletManageActivity for a result; that intent is reused
        // to open it and to hand its result back.
        Intent choose = shadowOf(screen).getNextStartedActivityForResult().intent;
        PigletManageActivity piglets = TestBackEnd.open(PigletManageActivity.class, choose);
        piglets.findViewById(R.id.tv_scanner_button).performClick();
        // The picker is searched by ear tag and its first listed match, row 0, is taken.
        TestBackEnd.pick(piglets, QueryPigletEarnocksActivity.class, R.id.et_code, earnock, R.id.lv_code, 0);
        piglets.findViewById(R.id.tv_confirm_pig).performClick();
        // Robolectric does not deliver results between activities on its own, so the piglet
        // screen's result code and intent are passed to the fostering screen by hand.
        shadowOf(screen).receiveResult(choose, shadowOf(piglets).getResultCode(), shadowOf(piglets).getResultIntent());
    }

    /**
     * Idles the main looper first so the previous pick's result is applied before the row is
     * tapped, then searches QueryEarNumberActivity by ear tag and takes its first match, row 0.
     */
    private static void pickSow(NewFosterActivity screen, int row, String earnock) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(row).performClick();
        TestBackEnd.pick(screen, QueryEarNumberActivity.class, R.id.et_search, earnock, R.id.lv_data, 0);
    }
}
