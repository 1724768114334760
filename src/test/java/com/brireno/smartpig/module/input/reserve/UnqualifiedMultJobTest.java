/*
 * Drives the batch unqualified-measurement screens end to end under Robolectric against
 * TestBackEnd's server, storing to batch/piglettest. measureBatchPiglets picks batch PB2025 by
 * hand through the piglet batch picker, confirms its one piglet with the second reason and
 * submits. It then checks the stored request, the history row, the history's location filter, the
 * detail list and deleting the record. The other tests check that the batch picker drops an
 * earlier search's row, and that empty entries are refused while an ear-number entry for P3001 is
 * stored.
 */
package com.brireno.smartpig.module.input.reserve;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.difcompany.common.queryBatchPiglet.QueryBatchForPigletActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.unqualifiedMult.UnQualifiedMultAddConditionFragment;
import com.brireno.smartpig.module.input.unqualifiedMult.UnQualifiedMultAddConfirmActivity;
import com.brireno.smartpig.module.input.unqualifiedMult.UnQualifiedMultAddEarCardFragment;
import com.brireno.smartpig.module.input.unqualifiedMult.UnQualifiedMultAddMainActivity;
import com.brireno.smartpig.module.input.unqualifiedMult.UnQualifiedMultFliterActivity;
import com.brireno.smartpig.module.input.unqualifiedMult.UnQualifiedMultHistoryDetailActivity;
import com.brireno.smartpig.module.input.unqualifiedMult.UnQualifiedMultInputManualActivity;
import com.brireno.smartpig.module.input.unqualifiedMult.UnqualifiedMultBatchRecordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Batch unqualified measurement: pick a piglet batch and age range, confirm its piglets, tick a reason, submit. */
@RunWith(RobolectricTestRunner.class)
public class UnqualifiedMultJobTest {
    /** Each test leaves the screen (destroyed), as a user does, so the next opens it afresh. */
    @After
    public void leave() {
        TestBackEnd.closeScreens();
    }

    /**
     * PB2025 with ages 1 to 150 must give exactly one piglet. Submitting it with the second reason
     * stores one batch/piglettest request for batch b-06, and deleting the history row empties the
     * store again.
     */
    @Test
    public void measureBatchPiglets() {
        UnQualifiedMultAddMainActivity main = open();
        View rules = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UnQualifiedMultAddConditionFragment) {
                rules = f.getView();
            }
        }
        rules.findViewById(R.id.fl_batch_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The batch field starts the picker for a result; that intent is kept so the result can be
        // handed back against the same request.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        QueryBatchForPigletActivity batches = Robolectric.buildActivity(QueryBatchForPigletActivity.class, pick).setup().get();
        ((EditText) batches.findViewById(R.id.et_batch_code)).setText("PB2025");
        ListView rows = batches.findViewById(R.id.lv_code);
        // The search runs asynchronously; the poll waits until exactly one batch matches PB2025.
        TestBackEnd.waitFor(() -> rows.getAdapter().getCount() == 1);
        // Clicks the list row at position 0, as a tap on that row would.
        rows.performItemClick(null, 0, 0);
        // The picker and main are built apart, so the picker's result intent is handed back to
        // main by hand with RESULT_OK.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(batches).getResultIntent());
        ((EditText) rules.findViewById(R.id.et_min)).setText("1");
        ((EditText) rules.findViewById(R.id.et_max)).setText("150");
        rules.findViewById(R.id.tv_query_pig).performClick();
        UnQualifiedMultFliterActivity filter = Robolectric.buildActivity(UnQualifiedMultFliterActivity.class, TestBackEnd.started(main, UnQualifiedMultFliterActivity.class)).setup().get();
        TextView count = filter.findViewById(R.id.tv_pig_trans_count);
        // Waits for the filter to show a count of exactly 1.
        TestBackEnd.waitFor(() -> "1".equals(count.getText().toString().trim()));
        filter.findViewById(R.id.tv_confirm).performClick();
        UnQualifiedMultAddConfirmActivity confirm = Robolectric.buildActivity(UnQualifiedMultAddConfirmActivity.class, TestBackEnd.started(filter, UnQualifiedMultAddConfirmActivity.class)).setup().get();
        RecyclerView reasons = confirm.findViewById(R.id.rv_data);
        // Waits for both reason rows and ticks the second, which must be stored as
        // piglet_unqualified_reason-2 and shown as 乳头不合格.
        TestBackEnd.waitFor(() -> reasons.getChildCount() == 2);
        reasons.getChildAt(1).performClick();
        confirm.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("batch/piglettest").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("batch/piglettest").get(0);
        assertEquals(Arrays.asList("piglet_unqualified_reason-2"), stored.get("reasons"));
        // The stored request nests the batch query under pigletEarnockQueryReq, and its batchId
        // must be b-06.
        assertEquals("b-06", ((Map<?, ?>) stored.get("pigletEarnockQueryReq")).get("batchId"));
        // Opens the history and asks for the row whose count text is 测定数量：1; that row must name
        // the user and the reason and hold no null.
        String shown = TestBackEnd.history(main, R.id.tv_tittle_record, UnqualifiedMultBatchRecordActivity.class, R.id.rv_data, "测定数量：1");
        assertTrue(shown, shown.contains("张场长|") && shown.contains("|不合格原因：乳头不合格|") && !shown.contains("null"));
        Activity records = TestBackEnd.shown();
        // its location filter: a house the piglet is not in lists none; cleared, the record again
        TextView total = records.findViewById(R.id.tv_total_count);
        // Opens the location panel; idling lets it show before its house field is used.
        records.findViewById(R.id.fl_location).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        records.findViewById(R.id.fl_house_query).performClick();
        TestBackEnd.pickPlace(records, SelectPigHouseWithUnitActivity.class, "配怀舍", "配怀1单元");
        records.findViewById(R.id.tv_submit_location).performClick();
        // Waits for the server calls to settle and for the total to read 共0条记录, since the piglet
        // is not in that house.
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && "共0条记录".equals(total.getText().toString()));
        records.findViewById(R.id.fl_location).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clears the location and submits again; the total must return to 共1条记录.
        records.findViewById(R.id.tv_clear_location).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        records.findViewById(R.id.tv_submit_location).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && "共1条记录".equals(total.getText().toString()));
        // 详情 lists the batch's tested piglet; the row's 删除 deletes the record
        View record = ((RecyclerView) records.findViewById(R.id.rv_data)).getChildAt(0);
        // Opens 详情 for the first record; the same row view is kept for the delete after it.
        record.findViewById(R.id.ll_content).performClick();
        UnQualifiedMultHistoryDetailActivity detail = TestBackEnd.open(UnQualifiedMultHistoryDetailActivity.class, TestBackEnd.started(records, UnQualifiedMultHistoryDetailActivity.class));
        RecyclerView piglets = detail.findViewById(R.id.rv_data);
        // Waits until the adapter is set and the laid-out list shows ear P3001.
        TestBackEnd.waitFor(() -> piglets.getAdapter() != null && TestBackEnd.shows(TestBackEnd.laidOut(piglets), "耳牌号:P3001"));
        // Clicks the row's slide delete on the kept view without swiping it first, then answers 是
        // in the dialog.
        record.findViewById(R.id.tv_slide_delete_item).performClick();
        TestBackEnd.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是").performClick();
        // Deleting the record must leave batch/piglettest empty on the server.
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("batch/piglettest").isEmpty());
    }

    /** The batch picker searched again for a code no batch has: the batch the first search found is offered no more. */
    @Test
    public void batchPickerForgetsEarlierSearch() {
        UnQualifiedMultAddMainActivity main = open();
        View rules = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            rules = f instanceof UnQualifiedMultAddConditionFragment ? f.getView() : rules;
        }
        rules.findViewById(R.id.fl_batch_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Opens the picker from the intent main started for a result.
        QueryBatchForPigletActivity batches = TestBackEnd.open(QueryBatchForPigletActivity.class, shadowOf(main).getNextStartedActivityForResult().intent);
        ListView rows = batches.findViewById(R.id.lv_code);
        ((EditText) batches.findViewById(R.id.et_batch_code)).setText("PB2025");
        // The first search must find exactly one batch.
        TestBackEnd.waitFor(() -> rows.getAdapter().getCount() == 1);
        ((EditText) batches.findViewById(R.id.et_batch_code)).setText("PB1999");
        // Waits for the calls to settle and the no-data view to show, then requires an empty list;
        // a list still holding PB2025's row fails here.
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && batches.findViewById(R.id.ll_no_data).isShown());
        assertEquals(0, rows.getAdapter().getCount());
    }

    /**
     * The same empty-entry checks as the gilt version. Then P3001, entered by ear number and
     * confirmed with the second reason, must add one stored record and show 测定数量：1 in the history.
     */
    @Test
    public void emptyEntriesAreRefused() {
        UnQualifiedMultAddMainActivity main = open();
        // Taken first, so the later checks compare against the count from before this test acted.
        int stored = TestBackEnd.server().records("batch/piglettest").size();
        View rules = null;
        View tags = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            rules = f instanceof UnQualifiedMultAddConditionFragment ? f.getView() : rules;
            // One pass fills both variables; each assignment keeps the earlier value when the
            // fragment is of the other kind.
            tags = f instanceof UnQualifiedMultAddEarCardFragment ? f.getView() : tags;
        }
        ((EditText) rules.findViewById(R.id.et_min)).setText(""); // the pages are kept, with what was typed before
        rules.findViewById(R.id.tv_query_pig).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写日龄层次，下限值.", ShadowToast.getTextOfLatestToast());
        tags.findViewById(R.id.tv_confirm_pig).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择猪只.", ShadowToast.getTextOfLatestToast());
        assertEquals(stored, TestBackEnd.server().records("batch/piglettest").size());
        // P3001 added by its ear number (the 按耳号 page's manual entry) and stored: its history row counts it
        main.findViewById(R.id.rb_earnock).performClick();
        tags.findViewById(R.id.tv_manual_earnock).performClick();
        // Types P3001 into the manual picker and takes the first row listed.
        TestBackEnd.pick(main, UnQualifiedMultInputManualActivity.class, R.id.et_code, "P3001", R.id.lv_code, 0);
        tags.findViewById(R.id.tv_confirm_pig).performClick();
        // With P3001 added, confirm opens the confirm screen instead of the toast; it is built
        // from the intent main started.
        UnQualifiedMultAddConfirmActivity confirm = TestBackEnd.open(UnQualifiedMultAddConfirmActivity.class, TestBackEnd.started(main, UnQualifiedMultAddConfirmActivity.class));
        RecyclerView reasons = confirm.findViewById(R.id.rv_data);
        TestBackEnd.waitFor(() -> reasons.getChildCount() == 2);
        // Ticks the second reason once both rows are there.
        reasons.getChildAt(1).performClick();
        confirm.findViewById(R.id.tv_submit).performClick();
        // Waits for exactly one more stored record than at the start.
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("batch/piglettest").size() == stored + 1);
        TestBackEnd.history(main, R.id.tv_tittle_record, UnqualifiedMultBatchRecordActivity.class, R.id.rv_data, "测定数量：1");
    }

    /** The input tab's entry. */
    private static UnQualifiedMultAddMainActivity open() {
        // Opens the main screen and then its 批量不合格测定 entry, which must start
        // UnQualifiedMultAddMainActivity.
        UnQualifiedMultAddMainActivity main = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "批量不合格测定", UnQualifiedMultAddMainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // it opens on the 按条件查询 page, shown ticked
        com.brireno.smartpig.module.input.transfer.BoarTransferJobsTest.ticked(main, R.id.rb_rules);
        return main;
    }
}
