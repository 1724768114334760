package com.brireno.smartpig.module.input.prescription;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.commodity.Rows;
import com.brireno.smartpig.module.input.materialReceive.MaterialReceiveApplyActivity;
import com.brireno.smartpig.module.input.materialReceive.histroy.MaterialReceiveHistroyActivity;
import com.brireno.smartpig.module.input.materialReceive.histroy.histroyDetail.MaterialReceiveHistroyDetailActivity;
import com.brireno.smartpig.module.input.materialReceive.plan.MaterialReceivePlanActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Material receive application: nothing chosen is refused; a picked vaccine with a quantity and reason is applied for urgently, with the urgent
 * reason picked and its 预计领用日期 ahead; the history lists it by the day it was made.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialReceiveJobTest {
    @After
    public void closeScreens() {
        TestBackEnd.closeScreens();
    }

    @Test
    public void applyForPickedMaterial() throws InterruptedException {
        MaterialReceiveApplyActivity apply = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "物资申请", MaterialReceiveApplyActivity.class);
        assertFalse(apply.findViewById(R.id.tv_reason_value).isShown()); // the urgent reason waits for 紧急申请
        apply.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        assertEquals("请选择物资.", ShadowToast.getTextOfLatestToast());
        int applied = TestBackEnd.server().records("material/receive/apply").size();

        apply.findViewById(R.id.ll_material_apply).performClick();
        Intent pick = shadowOf(apply).getNextStartedActivityForResult().intent;
        MaterialReceivePlanActivity plan = Robolectric.buildActivity(MaterialReceivePlanActivity.class, pick).setup().get();
        RecyclerView unchecked = plan.findViewById(R.id.rv_Unchecked);
        TestBackEnd.waitFor(() -> unchecked.findViewById(R.id.iv_mr) != null);
        assertEquals(2, unchecked.getAdapter().getItemCount()); // the farm's two vaccines
        unchecked.findViewById(R.id.iv_mr).performClick();
        plan.findViewById(R.id.tv_submit).performClick();
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, shadowOf(plan).getResultIntent());

        ListView chosen = apply.findViewById(R.id.rv_checked);
        shadowOf(Looper.getMainLooper()).idle();
        EditText quantity = chosen.getChildAt(0).findViewById(R.id.et_num);
        quantity.requestFocus();
        quantity.setText("20");
        ((EditText) apply.findViewById(R.id.et_reason)).setText("季度免疫");
        // 预计领用日期 next month's first day (a day or more ahead), picked in the form's calendar a month on
        LocalDate ahead = LocalDate.now().plusMonths(1).withDayOfMonth(1);
        pickDay(apply.findViewById(R.id.tv_date_value), R.id.img_next, ahead);
        // an urgent application names its reason from the dictionary's list (ticked once the last plan's answer is in)
        TestBackEnd.waitFor(TestBackEnd::quiet);
        ((CompoundButton) apply.findViewById(R.id.tv_state)).setChecked(true);
        apply.findViewById(R.id.tv_reason_value).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        ListView reason = reasons.findViewById(R.id.rv_data);
        reason.getAdapter().getView(0, null, reason).findViewById(R.id.rv_root).performClick();
        reasons.findViewById(R.id.ok_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(2000); // past the screen's double-submit guard (2 s of wall-clock time)
        apply.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("material/receive/apply").size() > applied);
        Map<String, Object> stored = TestBackEnd.server().records("material/receive/apply").get(applied);
        assertEquals("季度免疫", stored.get("applyReason"));
        assertEquals("emergency", stored.get("type"));
        assertEquals("material_apply_emer_reason-1", stored.get("emerReasonId"));
        assertEquals("疫情紧急防控", stored.get("emerOtherReasonContent"));
        Map<?, ?> item = (Map<?, ?>) ((List<?>) stored.get("detailList")).get(0);
        assertEquals("mat-01", item.get("materielId"));
        assertEquals(20.0, ((Number) item.get("primaryUnitQuantity")).doubleValue(), 0.001);

        // the screen's history (at its opening filter, today) lists today's application under the number after the last one, in review
        TestBackEnd.waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        String rows = TestBackEnd.history(apply, R.id.tv_history, MaterialReceiveHistroyActivity.class, R.id.lv_main, "领用事由：季度免疫");
        assertTrue(rows, rows.contains("|LY20251201002|") && rows.contains("|审核中|") && rows.contains("一号种猪场        疫苗") && rows.contains("\n预计领用日期" + ahead + "|") && !rows.contains("null"));
        // the day it is for, picked as the range's start and end, lists nothing; mra-01's day of application (not its 预计领用日期) that one; 今天 ours
        Activity history = TestBackEnd.shown();
        assertEquals("", onDay(history, R.id.img_next, ahead));
        rows = onDay(history, R.id.img_previous, TestBackEnd.seeded("2026-12-01")); // back from the month picked above to this one
        assertTrue(rows, rows.contains("|LY20251201001|") && !rows.contains("季度免疫"));
        history.findViewById(R.id.tv_date).performClick();
        TestBackEnd.tapRange(history.getWindow().getDecorView(), "今天");
        rows = submit(history);
        assertTrue(rows, rows.contains("|领用事由：季度免疫|"));
        // its detail lists the vaccine by code and name, with its quantity in the material's unit
        ListView list = history.findViewById(R.id.lv_main);
        int row = IntStream.range(0, list.getAdapter().getCount()).filter(i -> TestBackEnd.shows(list.getAdapter().getView(i, null, list), "领用事由：季度免疫")).findFirst().getAsInt();
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        Activity detail = TestBackEnd.open(MaterialReceiveHistroyDetailActivity.class, TestBackEnd.started(history, MaterialReceiveHistroyDetailActivity.class));
        RecyclerView items = detail.findViewById(R.id.rv_checked);
        RecyclerView.ViewHolder line = items.getAdapter().createViewHolder(items, 0);
        items.getAdapter().bindViewHolder(line, 0);
        assertEquals("V001 猪瘟疫苗", ((TextView) line.itemView.findViewById(R.id.tv_value)).getText().toString());
        assertEquals("20头份", ((TextView) line.itemView.findViewById(R.id.tv_count)).getText().toString());
    }

    /** 紧急申请 ticked, then unticked as a re-pick's answer names no earlier plan: the application goes as a standard one. */
    @Test
    public void repickedWithoutEarlierPlanIsStandard() {
        MaterialReceiveApplyActivity apply = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "物资申请", MaterialReceiveApplyActivity.class);
        int applied = TestBackEnd.server().records("material/receive/apply").size();
        for (int item = 0; item < 2; item++) {
            if (item == 1) {
                TestBackEnd.waitFor(TestBackEnd::quiet);
                ((CompoundButton) apply.findViewById(R.id.tv_state)).setChecked(true);
            }
            apply.findViewById(R.id.ll_material_apply).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent pick = shadowOf(apply).getNextStartedActivityForResult().intent;
            MaterialReceivePlanActivity plan = Robolectric.buildActivity(MaterialReceivePlanActivity.class, pick).setup().get();
            RecyclerView unchecked = plan.findViewById(R.id.rv_Unchecked);
            TestBackEnd.waitFor(() -> unchecked.findViewById(R.id.iv_mr) != null);
            unchecked.findViewById(R.id.iv_mr).performClick();
            plan.findViewById(R.id.tv_submit).performClick();
            shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, shadowOf(plan).getResultIntent());
        }
        TestBackEnd.waitFor(TestBackEnd::quiet);
        ListView chosen = apply.findViewById(R.id.rv_checked);
        for (int i = 0; i < chosen.getChildCount(); i++) {
            EditText quantity = chosen.getChildAt(i).findViewById(R.id.et_num);
            quantity.requestFocus();
            quantity.setText("5");
        }
        ((EditText) apply.findViewById(R.id.et_reason)).setText("季度免疫");
        apply.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("material/receive/apply").size() > applied);
        assertEquals("standard", TestBackEnd.server().records("material/receive/apply").get(applied).get("type"));
    }

    /** The history lists a finished application (stock-out succeeded, mra-02) as done, with no delete button. */
    @Test
    public void finishedApplicationCannotBeDeleted() {
        MaterialReceiveApplyActivity apply = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "物资申请", MaterialReceiveApplyActivity.class);
        TestBackEnd.history(apply, R.id.tv_history, MaterialReceiveHistroyActivity.class, R.id.lv_main, "");
        // the opening list (today's, empty) must have answered first, or it may land after the day's and empty the list
        TestBackEnd.waitFor(TestBackEnd::quiet);
        Activity history = TestBackEnd.shown();
        String rows = onDay(history, 0, TestBackEnd.seeded("2026-11-25")); // the calendar opens on this month
        assertTrue(rows, rows.contains("|LY20251125001|") && rows.contains("|出库成功|"));
        ListView list = history.findViewById(R.id.lv_main);
        assertEquals(View.GONE, list.getAdapter().getView(0, null, list).findViewById(R.id.tv_slide_delete_item).getVisibility());
    }

    /**
     * Taps the field and, in the calendar it opens, the arrow (a month on or back; 0 for none) and then the day
     * (TestBackEnd.tapDay: from there, the months back from this one to the day's).
     */
    private static void pickDay(View field, int arrow, LocalDate day) {
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog calendar = ShadowDialog.getLatestDialog();
        if (arrow != 0) {
            calendar.findViewById(arrow).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // the click guard re-arms for tapDay's own arrow taps
        }
        TestBackEnd.tapDay(calendar, day);
    }

    /** Opens the history's date filter, picks the day as its start and end (each calendar's arrow first) and gives the rows 确定 lists. */
    private static String onDay(Activity history, int arrow, LocalDate day) {
        history.findViewById(R.id.tv_date).performClick();
        pickDay(history.findViewById(R.id.tv_start_time), arrow, day);
        pickDay(history.findViewById(R.id.tv_end_time), arrow, day);
        return submit(history);
    }

    /** Taps the date filter's 确定; gives the rows the history lists once answered (Rows.shown, a line each). */
    private static String submit(Activity history) {
        history.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(TestBackEnd::quiet);
        ListView list = history.findViewById(R.id.lv_main);
        return IntStream.range(0, list.getAdapter().getCount()).mapToObj(i -> Rows.shown(list.getAdapter().getView(i, null, list))).collect(Collectors.joining("\n"));
    }
}
