/*
 * Drives the gilt unqualified-measurement screens end to end under Robolectric against
 * TestBackEnd's server. Each test gets the main screen from open(), finds the condition page or
 * the ear-tag page by scanning the main activity's fragments, and acts only by clicking and typing
 * in their views. measureSelectedPigs goes through the rules search, the filter list, the confirm
 * screen and the submit. It then checks the stored pigeventunqualified record, the history row,
 * the pig's new house and a delete from 详情. The other two tests check that empty entries and
 * deleted pigs end in a toast instead of a confirm.
 */
package com.brireno.smartpig.module.input.reserve;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.difcompany.common.querybatch.QueryBatchForRulesActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.unqualified.UnQualifiedAddConditionFragment;
import com.brireno.smartpig.module.input.unqualified.UnQualifiedAddConfirmActivity;
import com.brireno.smartpig.module.input.unqualified.UnQualifiedAddEarCardFragment;
import com.brireno.smartpig.module.input.unqualified.UnQualifiedAddMainActivity;
import com.brireno.smartpig.module.input.unqualified.UnQualifiedFliterActivity;
import com.brireno.smartpig.module.input.unqualified.UnQualifiedHistoryDetailActivity;
import com.brireno.smartpig.module.input.unqualified.UnQualifiedInputManualActivity;
import com.brireno.smartpig.module.input.unqualified.UnqualifiedBatchRecordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Gilt unqualified measurement: select pigs by age range, confirm, tick a reason and the house they go to, submit. */
@RunWith(RobolectricTestRunner.class)
public class UnqualifiedJobTest {
    /** Each test leaves the screen (destroyed), as a user does, so the next opens it afresh. */
    @After
    public void leave() {
        TestBackEnd.closeScreens();
    }

    /**
     * The full rules-way flow. Batch RB2026 with ages 1 to 150 must list exactly S1009 and S1010.
     * Confirming with the first reason and 配怀舍/配怀1单元 must store one record for house h-01.
     * Deleting S1010 in 详情 must bring the history's count down to 1.
     */
    @Test
    public void measureSelectedPigs() {
        UnQualifiedAddMainActivity main = open();
        // The loop keeps the view of the last UnQualifiedAddConditionFragment found; if there is
        // none, rules stays null and the first click below throws.
        View rules = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UnQualifiedAddConditionFragment) {
                rules = f.getView();
            }
        }
        // the farm's younger reserve batch, from the batch picker
        rules.findViewById(R.id.fl_batch_code).performClick();
        // Types RB2026 into the picker's code field and takes the first row listed; the next
        // assertion expects that row to be batch RB2026-09.
        TestBackEnd.pick(main, QueryBatchForRulesActivity.class, R.id.et_batch_code, "RB2026", R.id.lv_code, 0);
        assertEquals("RB2026-09", ((TextView) rules.findViewById(R.id.tv_batchcode_result)).getText().toString());
        ((EditText) rules.findViewById(R.id.et_min)).setText("1");
        ((EditText) rules.findViewById(R.id.et_max)).setText("150");
        rules.findViewById(R.id.tv_query_pig).performClick();
        // The query click only starts the filter screen, so it is built here from the intent
        // TestBackEnd.started returns for main; setup() takes it through create, start and resume
        // so its views exist.
        UnQualifiedFliterActivity filter = Robolectric.buildActivity(UnQualifiedFliterActivity.class, TestBackEnd.started(main, UnQualifiedFliterActivity.class)).setup().get();
        TextView count = filter.findViewById(R.id.tv_pig_trans_count);
        // The count arrives asynchronously; the poll waits for a positive whole number with no
        // leading zero, so an empty text or 0 keeps it waiting.
        TestBackEnd.waitFor(() -> count.getText().toString().trim().matches("[1-9][0-9]*"));
        // the screen takes ages up to 160 days (reserved_sow_first_rutting_days); the batch's gilts S1009, S1010 (born 2026-09-10) are 1-150 days old
        ListView pigs = filter.findViewById(R.id.lv_earnock);
        // Each row is built through the adapter's getView instead of read from the ListView's
        // children, so rows count even before any layout; each entry is the ear number and the day
        // age joined by one space.
        List<String> ears = new ArrayList<>();
        for (int i = 0; i < pigs.getAdapter().getCount(); i++) {
            View row = pigs.getAdapter().getView(i, null, pigs);
            ears.add(((TextView) row.findViewById(R.id.tv_earnock)).getText() + " " + ((TextView) row.findViewById(R.id.tv_day_age)).getText());
        }
        // The expected age is the day difference from the seeded birth date to today in GMT+08:00;
        // born 2026-09-10 and checked on 2026-12-09, it is 20 + 31 + 30 + 9 = 90.
        long age = ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-09-10"), LocalDate.now(ZoneId.of("GMT+08:00")));
        // A list equality, so the order counts: S1009 comes first, then S1010, and no other pig
        // may be listed.
        assertEquals(Arrays.asList("S1009 " + age, "S1010 " + age), ears);
        View window = filter.getWindow().getDecorView();
        // Measures and lays out the window at 1080x1920 so the list's children get real positions
        // and widths.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        // The first row's ear, age and status fields must each start at x 0 or more and end at
        // 1080 or less; a failure message gives the field's text and its x.
        for (int id : new int[] {R.id.tv_earnock, R.id.tv_day_age, R.id.tv_status}) {
            View field = pigs.getChildAt(0).findViewById(id);
            int[] at = new int[2];
            field.getLocationOnScreen(at);
            assertTrue(((TextView) field).getText() + " at " + at[0], at[0] >= 0 && at[0] + field.getWidth() <= 1080);
        }
        filter.findViewById(R.id.tv_confirm).performClick();
        UnQualifiedAddConfirmActivity confirm = Robolectric.buildActivity(UnQualifiedAddConfirmActivity.class, TestBackEnd.started(filter, UnQualifiedAddConfirmActivity.class)).setup().get();
        RecyclerView reasons = confirm.findViewById(R.id.rv_data);
        // Waits until both reason rows are children; the first is ticked, and it must be stored as
        // piglet_unqualified_reason-1 and shown as 肢蹄问题.
        TestBackEnd.waitFor(() -> reasons.getChildCount() == 2);
        reasons.getChildAt(0).performClick();
        confirm.findViewById(R.id.fl_in_house).performClick();
        // Picks the house 配怀舍 and then its unit 配怀1单元 in the place picker that the house field
        // opened.
        TestBackEnd.pickPlace(confirm, SelectPigHouseWithUnitActivity.class, "配怀舍", "配怀1单元");
        confirm.findViewById(R.id.tv_submit).performClick();
        // The submit reaches the server asynchronously, so the test polls until
        // pigeventunqualified holds a record before it reads the first one.
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("pigeventunqualified").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("pigeventunqualified").get(0);
        assertEquals("h-01", stored.get("houseId"));
        assertEquals(Arrays.asList("piglet_unqualified_reason-1"), stored.get("reasonList"));
        // expectQuantity must equal the count the filter screen showed, read again from that same
        // view.
        assertEquals(Integer.parseInt(count.getText().toString().trim()), ((Number) stored.get("expectQuantity")).intValue());
        // The count text 测定数量：N uses N from the filter screen; the rows text that comes back must
        // name the user, the house and unit together, and the reason, and must hold no null.
        String rows = TestBackEnd.history(main, R.id.tv_tittle_record, UnqualifiedBatchRecordActivity.class, R.id.rv_data, "测定数量：" + count.getText().toString().trim());
        assertTrue(rows, rows.contains("张场长|") && rows.contains("|转入舍/单元：配怀舍配怀1单元|") && rows.contains("|不合格原因：肢蹄问题|") && !rows.contains("null"));
        // the tested pig is now in the house and unit it went to: the rules way lists it there
        rules.findViewById(R.id.tv_query_pig).performClick();
        // A second query from the same rules page opens a new filter screen; its list is polled
        // until it is non-empty because it loads again.
        UnQualifiedFliterActivity again = Robolectric.buildActivity(UnQualifiedFliterActivity.class, TestBackEnd.started(main, UnQualifiedFliterActivity.class)).setup().get();
        ListView moved = again.findViewById(R.id.lv_earnock);
        TestBackEnd.waitFor(() -> moved.getAdapter() != null && moved.getAdapter().getCount() > 0);
        // Finds S1009's row by its ear text instead of its position; findFirst().get() throws, and
        // fails the test, if she is not listed.
        View s1009 = IntStream.range(0, moved.getAdapter().getCount()).mapToObj(i -> moved.getAdapter().getView(i, null, moved))
                .filter(row -> "S1009".contentEquals(((TextView) row.findViewById(R.id.tv_earnock)).getText())).findFirst().get();
        assertEquals("配怀舍配怀1单元", ((TextView) s1009.findViewById(R.id.tv_house)).getText().toString());
        // 详情's 删除 on S1010 takes her alone: the record keeps S1009
        Activity records = TestBackEnd.shown();
        ((RecyclerView) records.findViewById(R.id.rv_data)).getChildAt(0).findViewById(R.id.ll_content).performClick();
        // Tapping the first history record's content opens its detail screen, built from the
        // intent the records screen started.
        UnQualifiedHistoryDetailActivity detail = TestBackEnd.open(UnQualifiedHistoryDetailActivity.class, TestBackEnd.started(records, UnQualifiedHistoryDetailActivity.class));
        RecyclerView tested = detail.findViewById(R.id.rv_data);
        // Both tested pigs must be listed before one is deleted.
        TestBackEnd.waitFor(() -> tested.getAdapter().getItemCount() == 2);
        // Lays the detail list out so its rows exist as children, then takes the row showing
        // 耳牌号:S1010, whatever its position.
        View s1010 = IntStream.range(0, TestBackEnd.laidOut(tested).getChildCount()).mapToObj(tested::getChildAt).filter(row -> TestBackEnd.shows(row, "耳牌号:S1010")).findFirst().get();
        s1010.findViewById(R.id.tv_del).performClick();
        // The delete asks for confirmation in a dialog, and the view showing 是 in that dialog is
        // clicked.
        TestBackEnd.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是").performClick();
        // Waits for the detail list to drop to one pig before the history is checked again.
        TestBackEnd.waitFor(() -> tested.getAdapter().getItemCount() == 1);
        TestBackEnd.history(main, R.id.tv_tittle_record, UnqualifiedBatchRecordActivity.class, R.id.rv_data, "测定数量：1");
    }

    /**
     * Tries the rules query with no lower age bound and the ear-tag confirm with no pigs; each
     * must give its toast, and the stored count taken first must not change.
     */
    @Test
    public void emptyEntriesAreRefused() {
        UnQualifiedAddMainActivity main = open();
        // Taken before any action, so the last assertion compares only against what this test
        // could add.
        int stored = TestBackEnd.server().records("pigeventunqualified").size();
        View rules = null;
        View tags = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // One pass fills both variables; each assignment keeps the earlier value when the
            // fragment is of the other kind.
            rules = f instanceof UnQualifiedAddConditionFragment ? f.getView() : rules;
            tags = f instanceof UnQualifiedAddEarCardFragment ? f.getView() : tags;
        }
        ((EditText) rules.findViewById(R.id.et_min)).setText(""); // the pages are kept, with what was typed before
        rules.findViewById(R.id.tv_query_pig).performClick();
        // Runs the main looper's pending tasks so the toast the click raised is recorded before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写日龄层次，下限值.", ShadowToast.getTextOfLatestToast());
        // The ear-tag page's confirm, pressed with no pig ever added.
        tags.findViewById(R.id.tv_confirm_pig).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择猪只.", ShadowToast.getTextOfLatestToast());
        assertEquals(stored, TestBackEnd.server().records("pigeventunqualified").size());
    }

    /** By ear number: two pigs added, then both deleted one right after the other, leave none to confirm. */
    @Test
    public void deletedPigsAreNotConfirmed() {
        UnQualifiedAddMainActivity main = open();
        View tags = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            tags = f instanceof UnQualifiedAddEarCardFragment ? f.getView() : tags;
        }
        // Switches to the 按耳号 page before any pig is added.
        main.findViewById(R.id.rb_earnock).performClick();
        for (String ear : new String[] {"S1009", "S1010"}) {
            tags.findViewById(R.id.tv_manual_earnock).performClick();
            // Enters each ear number through the manual picker and takes the first row listed for
            // it.
            TestBackEnd.pick(main, UnQualifiedInputManualActivity.class, R.id.et_code, ear, R.id.lv_code, 0);
        }
        ListView added = tags.findViewById(R.id.lv_main);
        // Both pigs must be listed before the deletes.
        assertEquals(2, added.getAdapter().getCount());
        // Deletes row 1 and then row 0, so each delete targets a row that still exists; each row
        // view is rebuilt from the adapter to reach its delete icon.
        added.getAdapter().getView(1, null, added).findViewById(R.id.iv_delete).performClick();
        added.getAdapter().getView(0, null, added).findViewById(R.id.iv_delete).performClick();
        // Advances the looper one second so any delayed work from the two deletes runs before the
        // confirm.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tags.findViewById(R.id.tv_confirm_pig).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once both pigs are deleted, the confirm gives the same toast as when none was ever
        // added.
        assertEquals("请选择猪只.", ShadowToast.getTextOfLatestToast());
    }

    /** The input tab's entry. */
    private static UnQualifiedAddMainActivity open() {
        // Opens the main screen and then its 后备不合格测定 entry, which must start
        // UnQualifiedAddMainActivity.
        UnQualifiedAddMainActivity main = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "后备不合格测定", UnQualifiedAddMainActivity.class);
        // Runs the pending main-looper work so the fragments are attached before the caller scans
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        // it opens on the 按条件查询 page, shown ticked
        com.brireno.smartpig.module.input.transfer.BoarTransferJobsTest.ticked(main, R.id.rb_rules);
        return main;
    }
}
