package com.brireno.smartpig.module.input.commodity;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.entity.SalePlanApplyHistoryItem;
import com.brireno.smartpig.module.input.salepigweight.MonthAddFragment;
import com.brireno.smartpig.module.input.salepigweight.SalePigWeightMainActivity;
import com.brireno.smartpig.module.input.salepigweight.WeakAddFragment;
import com.brireno.smartpig.module.input.salepigweight.WeightAddHistoryActivity;
import com.brireno.smartpig.module.input.salepigweight.adapter.WeightHistoryAdapter;
import com.brireno.smartpig.module.input.salepigweight.detail.SalePigWeightDetailActivity;
import com.brireno.smartpig.module.input.salepigweight.editMonth.EditMonthActivity;
import com.brireno.smartpig.module.input.salepigweight.editWeek.EditWeekActivity;
import com.brireno.smartpig.module.input.salepigweight.selectBatch.SelectBatchActivity;
import com.brireno.smartpig.module.input.transfer.CrossFarmJobsTest;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sale plan: a month plan for a batch is filed and its history lists it beside the farm's filed plans. */
@RunWith(RobolectricTestRunner.class)
public class SalePlanJobTest {
    @After
    public void closeScreens() {
        TestBackEnd.closeScreens();
    }

    @Test
    public void filesMonthPlanAndListsIt() {
        SalePigWeightMainActivity main = salePlan();
        assertEquals(R.id.rb_month, ((android.widget.RadioGroup) main.findViewById(R.id.rg_plan_type)).getCheckedRadioButtonId());
        View month = null;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            month = page instanceof MonthAddFragment ? page.getView() : month;
        }
        assertTrue(((android.widget.CompoundButton) month.findViewById(R.id.rb_default)).isChecked()); // 正常, the state it files (applyState)
        pickBatch(main, month);
        // the sale month turned a year ahead on the month picker's year wheel: the opening date defaults within it
        month.findViewById(R.id.tv1).performClick();
        NumberPicker years = wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        shadowOf(years).getOnValueChangeListener().onValueChange(years, years.getValue(), years.getValue() + 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit).performClick();
        String saleMonth = ((TextView) month.findViewById(R.id.tv1)).getText().toString();
        shadowOf(Looper.getMainLooper()).idle();
        month.findViewById(R.id.tv4).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit).performClick();
        String opening = ((TextView) month.findViewById(R.id.tv4)).getText().toString();
        assertTrue(opening.startsWith(saleMonth + "-"));
        ((EditText) month.findViewById(R.id.et2)).setText("150");
        shadowOf(Looper.getMainLooper()).idle();
        month.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> "添加成功.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) month.findViewById(R.id.tv2)).getText().toString());

        main.findViewById(R.id.tv_history).performClick();
        WeightAddHistoryActivity history = TestBackEnd.open(WeightAddHistoryActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView list = history.findViewById(R.id.rv_weight_list);
        WeightHistoryAdapter rowsShown = (WeightHistoryAdapter) list.getAdapter();
        // this month's filings (the history asks for the month: the seeded filing of an earlier month is not among them)
        TestBackEnd.waitFor(() -> !rowsShown.getData().isEmpty() && list.findViewById(R.id.tv_batchCode) != null);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        List<SalePlanApplyHistoryItem> plans = rowsShown.getData();
        assertEquals(1, plans.size());
        SalePlanApplyHistoryItem filed = plans.get(plans.size() - 1);
        assertEquals("b-04", filed.getBatchId());
        assertEquals("COMMON", filed.getApplyPigType());
        assertEquals(98.5, filed.getPlanAvgWeight(), 0.001);
        assertEquals(150.0, filed.getPlanSellTotal(), 0.001);
        String row = Rows.shown((View) list.findViewById(R.id.tv_batchCode).getParent());
        assertTrue(row, row.contains("FB2025-08"));
        assertEquals("普通", ((TextView) list.findViewById(R.id.tv_pigType)).getText().toString());
        // the row opens its detail, which reads the opening date it was filed with (sent as epoch milliseconds)
        list.findViewById(R.id.ll_main).performClick();
        SalePigWeightDetailActivity detail = TestBackEnd.open(SalePigWeightDetailActivity.class, shadowOf(history).getNextStartedActivity());
        assertEquals(opening, ((TextView) detail.findViewById(R.id.tv4)).getText().toString());
        // and its batch's age and stock (FB2025-08, born 2026-08-21, 200 head)
        long age = java.time.temporal.ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-08-21"), java.time.LocalDate.now());
        assertEquals("当前日龄" + age + "  |  当前存栏200", ((TextView) detail.findViewById(R.id.iv_info)).getText().toString());
        // the date filter (本月, in the bar above the list) drops its range picker below it, with room for its 确定
        history.findViewById(R.id.tv_date).performClick();
        android.widget.PopupWindow dates = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View picker = dates.getContentView();
        picker.measure(View.MeasureSpec.makeMeasureSpec(dates.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(Math.max(dates.getHeight(), 0), View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, dates.getWidth(), Math.max(dates.getHeight(), 0));
        assertTrue(picker.findViewById(R.id.btn_ok).getHeight() > 0);
        // 上月 sets last month's range, which 确定 takes
        ((View) TestBackEnd.find(picker, "上月").getParent()).performClick();
        java.time.YearMonth last = java.time.YearMonth.now(java.time.ZoneId.of("GMT+08:00")).minusMonths(1);
        assertEquals(last.atDay(1).toString(), ((TextView) picker.findViewById(R.id.tv_start_time)).getText().toString());
        assertEquals(last.atEndOfMonth().toString(), ((TextView) picker.findViewById(R.id.tv_end_time)).getText().toString());
        picker.findViewById(R.id.btn_ok).performClick();
        assertEquals("上月", ((TextView) history.findViewById(R.id.tv_date)).getText().toString());
        // from the seeded plan's filing day on: sp-01 (the admin's) reads as a normal plan, and its detail shows its sale
        // month and its batch's age today
        history.findViewById(R.id.tv_date).performClick();
        CrossFarmJobsTest.startOn(picker, TestBackEnd.seeded("2026-11-01"));
        picker.findViewById(R.id.btn_ok).performClick();
        // (the seeded plan's own row, filed on its day: the plan filed above is also one row by 张场长)
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && rowsShown.getData().size() == 1 && list.findViewById(R.id.tv_name_date) != null
                && ((TextView) list.findViewById(R.id.tv_name_date)).getText().toString().startsWith("张场长  " + TestBackEnd.seeded("2026-11-01")));
        assertEquals("", ((TextView) list.findViewById(R.id.tv_applystate1)).getText().toString());
        list.findViewById(R.id.ll_main).performClick();
        SalePigWeightDetailActivity seededPlan = TestBackEnd.open(SalePigWeightDetailActivity.class, shadowOf(history).getNextStartedActivity());
        assertEquals("2026-12", ((TextView) seededPlan.findViewById(R.id.tv1)).getText().toString());
        assertEquals("当前日龄" + age + "  |  当前存栏200", ((TextView) seededPlan.findViewById(R.id.iv_info)).getText().toString());
        // its 编辑 opens with the month, ready to submit, and its opening date is picked within that month
        list.findViewById(R.id.tv_slide_edit_item).performClick();
        TestBackEnd.waitFor(TestBackEnd::quiet);
        EditMonthActivity edit = TestBackEnd.open(EditMonthActivity.class, TestBackEnd.started(history, EditMonthActivity.class));
        assertEquals("2026-12", ((TextView) edit.findViewById(R.id.tv1)).getText().toString());
        assertTrue(edit.findViewById(R.id.tv_submit).isEnabled());
        edit.findViewById(R.id.tv4).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit).performClick();
        assertTrue(((TextView) edit.findViewById(R.id.tv4)).getText().toString().startsWith("2026-12-"));
    }

    @Test
    public void planWithoutBatchIsRefused() {
        SalePigWeightMainActivity main = salePlan();
        int filed = TestBackEnd.server().records("saleplanapply").size();
        int toasts = ShadowToast.shownToastCount();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) { // the month and the week page
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(((android.widget.CompoundButton) page.getView().findViewById(R.id.rb_default)).isChecked()); // 正常, the state it files
            page.getView().findViewById(R.id.tv_submit).performClick();
            assertEquals("请选择当前批次", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        // the week page names each weight band's field by its band, and each shows its text (none squeezed off the screen)
        String[] bands = {"120kg以上", "110-120kg", "100-110kg", "90-100kg", "80-90kg", "60-80kg", "60kg以下"};
        int[] fields = {R.id.et_120, R.id.et_110, R.id.et_100, R.id.et_90, R.id.et_80, R.id.et_60, R.id.et_0};
        for (int i = 0; i < fields.length; i++) {
            EditText field = main.findViewById(fields[i]);
            assertEquals(bands[i], field.getHint().toString());
            assertTrue(bands[i], field.getHeight() > 0 && field.getScrollY() == 0);
        }
        assertEquals(filed, TestBackEnd.server().records("saleplanapply").size());
    }

    @Test
    public void filesWeekPlanAndEditsIt() {
        SalePigWeightMainActivity main = salePlan();
        main.findViewById(R.id.rb_week).performClick();
        View week = null;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            week = page instanceof WeakAddFragment ? page.getView() : week;
        }
        pickBatch(main, week);
        week.findViewById(R.id.tv4).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit).performClick();
        ((EditText) week.findViewById(R.id.et2)).setText("70");
        int[] fields = {R.id.et_120, R.id.et_110, R.id.et_100, R.id.et_90, R.id.et_80, R.id.et_60, R.id.et_0};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) week.findViewById(fields[i])).setText(String.valueOf(i + 7));
        }
        shadowOf(Looper.getMainLooper()).idle();
        week.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> "添加成功.".equals(ShadowToast.getTextOfLatestToast()));
        // its history row's 编辑 opens the week plan's edit, each band's field holding what was filed and showing it
        main.findViewById(R.id.tv_history).performClick();
        WeightAddHistoryActivity history = TestBackEnd.open(WeightAddHistoryActivity.class, TestBackEnd.started(main, WeightAddHistoryActivity.class));
        RecyclerView list = history.findViewById(R.id.rv_weight_list);
        TestBackEnd.waitFor(() -> list.findViewById(R.id.tv_slide_edit_item) != null);
        list.findViewById(R.id.tv_slide_edit_item).performClick();
        TestBackEnd.waitFor(TestBackEnd::quiet);
        shadowOf(Looper.getMainLooper()).idle();
        EditWeekActivity edit = TestBackEnd.open(EditWeekActivity.class, TestBackEnd.started(history, EditWeekActivity.class));
        for (int i = 0; i < fields.length; i++) {
            EditText field = edit.findViewById(fields[i]);
            assertEquals(String.valueOf(i + 7), field.getText().toString());
            assertTrue(field.getHint().toString(), field.getHeight() > 0 && field.getScrollY() == 0);
        }
    }

    /** A week plan whose weight is a lone decimal point is refused with the weight's message, not filed. */
    @Test
    public void pointWeightIsRefused() {
        SalePigWeightMainActivity main = salePlan();
        main.findViewById(R.id.rb_week).performClick();
        View week = null;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            week = page instanceof WeakAddFragment ? page.getView() : week;
        }
        pickBatch(main, week);
        week.findViewById(R.id.tv4).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit).performClick();
        ((EditText) week.findViewById(R.id.et2)).setText("70");
        ((EditText) week.findViewById(R.id.et1)).setText(".");
        shadowOf(Looper.getMainLooper()).idle();
        week.findViewById(R.id.tv_submit).performClick();
        assertEquals("预估均重需大于0并且小于500", ShadowToast.getTextOfLatestToast());
    }

    /** The first wheel (the year) under a date picker's view. */
    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The sale plan screen the input tab's menu entry opens. */
    /** On a plan page: picks the first batch offered (its weight fills in) and the second sale type. */
    private static void pickBatch(SalePigWeightMainActivity main, View page) {
        page.findViewById(R.id.tv2).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        SelectBatchActivity batches = TestBackEnd.open(SelectBatchActivity.class, pick);
        ListView rows = ((PullToRefreshListView) batches.findViewById(R.id.lv_data)).getRefreshableView();
        TestBackEnd.waitFor(() -> rows.getAdapter().getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        shadowOf(main).receiveResult(pick, android.app.Activity.RESULT_OK, shadowOf(batches).getResultIntent());
        EditText weight = page.findViewById(R.id.et1);
        TestBackEnd.waitFor(() -> weight.length() > 0);
        page.findViewById(R.id.tv3).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lv_bottom_values)).performItemClick(null, 1, 1);
        // a ButterKnife click only counts once the main looper has run since the last one
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SalePigWeightMainActivity salePlan() {
        return TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "销售计划申报", SalePigWeightMainActivity.class);
    }
}
