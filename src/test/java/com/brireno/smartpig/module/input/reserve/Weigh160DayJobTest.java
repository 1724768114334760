/*
 * Drives the 160-day gilt weighing screens end to end under Robolectric against TestBackEnd's
 * server, with the answered rule on every test and the screens closed after each. The tests reach
 * the weighing form from the input tab's banner or from the menu's upcoming list, for the pending
 * batch or for one picked by hand. They check the stored reserveweigh160 records, the history
 * rows, the history's paging and its delete dialog. One test declares a deferral from the banner
 * and checks that the banner goes, and another checks that a submit with no batch is refused.
 * pullUp is a public static helper that drags a SmartRefreshLayout to its list's end and once more
 * to load the next page.
 */
package com.brireno.smartpig.module.input.reserve;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.breeding.TrainingJobTest;
import com.brireno.smartpig.module.input.commodity.Rows;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.module.input.weighDay160.Weigh160DayActivity;
import com.brireno.smartpig.module.input.weighDay160.Weigh160DayHisActivity;
import com.brireno.smartpig.module.input.weighDay160.Weigh160DayQueryBatchInfoActivity;
import com.brireno.smartpig.module.input.weighDay160.upcoming.Weight160DayUpcomingActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 160-day gilt weighing: confirm a pending batch, enter the average weight, submit. */
@RunWith(RobolectricTestRunner.class)
public class Weigh160DayJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    @After
    public void tearDown() {
        TestBackEnd.closeScreens();
    }

    /** The input tab's banner tells of the farm's batch due for its 160-day weighing and leads to it. */
    @Test
    public void weighPendingBatch() {
        MainActivity main = TestBackEnd.openMainScreen();
        // Switches to the input tab; the banner text loads later, so the poll waits until its view
        // exists and holds text.
        main.findViewById(R.id.rb_input_main).performClick();
        TestBackEnd.waitFor(() -> main.findViewById(R.id.tv_tips_more) != null
                && ((TextView) main.findViewById(R.id.tv_tips_more)).getText().length() > 0);
        // The exact banner text for one overdue batch.
        assertEquals("本猪场有1个超160日龄后备批未160D称重，请在7天内完成并录入数据，否则系统将关闭种猪数据入口，直至补齐称重数据。",
                ((TextView) main.findViewById(R.id.tv_tips_more)).getText().toString());
        main.findViewById(R.id.tv_qlr).performClick();
        // The banner's link starts the upcoming list, built from the intent main started.
        Weight160DayUpcomingActivity upcoming = TestBackEnd.open(Weight160DayUpcomingActivity.class, TestBackEnd.started(main, Weight160DayUpcomingActivity.class));
        RecyclerView rv = upcoming.findViewById(R.id.rv_list);
        // Waits for a row with a confirm view, which means the pending batch is listed.
        TestBackEnd.waitFor(() -> rv.findViewById(R.id.tv_confirm) != null);
        // its plan date: the batch's 160th day of age (born 2026-04-20)
        assertEquals(TestBackEnd.seeded("2026-04-20").plusDays(160).toString(), ((TextView) rv.findViewById(R.id.tv_date)).getText().toString());
        assertTrue(rv.findViewById(R.id.tv_beyond_plan).isShown()); // 80 days past it (the seeds' day)
        assertEquals("超计划80天", ((TextView) rv.findViewById(R.id.tv_beyond_plan)).getText().toString());
        // The row's confirm starts the weighing form for a result; the form is built from that
        // intent.
        rv.findViewById(R.id.tv_confirm).performClick();
        Intent next = shadowOf(upcoming).getNextStartedActivityForResult().intent;
        Weigh160DayActivity weigh = Robolectric.buildActivity(Weigh160DayActivity.class, next).setup().get();
        // the batch's figures: its 3 gilts, its age from its birth date (2026-04-20)
        long age = ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-04-20"), LocalDate.now(ZoneId.of("GMT+08:00")));
        // The detail line joins the batch kind, head count 3 and age with runs of four spaces; the
        // age is counted from the seeded birth date to today in GMT+08:00.
        assertEquals("后备批    存栏头数：3    批次日龄：" + age, ((TextView) weigh.findViewById(R.id.tv_batchInfo_detail)).getText().toString());
        ((EditText) weigh.findViewById(R.id.et_weight)).setText("95");
        weigh.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("reserveweigh160").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("reserveweigh160").get(0);
        assertEquals("b-02", stored.get("batchId"));
        // Both values are parsed from their text, so a stored number or string passes. The average
        // is 95 as typed, and the total is average times head count, 95 x 3 = 285.
        assertEquals(95.0, Double.parseDouble(stored.get("avgWeight").toString()), 0.001);
        assertEquals(285.0, Double.parseDouble(stored.get("totalWeight").toString()), 0.001);
        // Opens the history from the upcoming list and asks for the RB2024-06 row; its fields must
        // appear joined by | with the user's name and no null.
        String rows = TestBackEnd.history(upcoming, R.id.tv_tittle_record, Weigh160DayHisActivity.class, R.id.lv_main, "RB2024-06");
        assertTrue(rows, rows.contains("|存栏头数|3|批次日龄|" + age + "|总重|285.0kg|均重|95.0kg|张场长") && !rows.contains("null"));
        // weighed, the batch is pending no more: the menu's list offers nothing to confirm
        Weight160DayUpcomingActivity after = TestBackEnd.fromMenu(main, "160D后备称重", Weight160DayUpcomingActivity.class);
        // Waits for the fresh list's server call to finish before checking it.
        TestBackEnd.waitFor(TestBackEnd::quiet);
        RecyclerView none = after.findViewById(R.id.rv_list);
        // Lays the list out at 1080 by 4000 so any row it held would be a child; the lookup then
        // must find no confirm view.
        none.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        none.layout(0, 0, 1080, 4000);
        assertEquals(null, none.findViewById(R.id.tv_confirm));
    }

    /** The 160-day weighing's deferral: declared from the banner (设备调试, to a day ahead), the banner leaves until then. */
    @Test
    public void deferralHidesBanner() {
        MainActivity main = TestBackEnd.openMainScreen();
        main.findViewById(R.id.rb_input_main).performClick();
        // Waits until the banner's more_info panel is visible before acting on it.
        TestBackEnd.waitFor(() -> main.findViewById(R.id.more_info) != null && main.findViewById(R.id.more_info).getVisibility() == View.VISIBLE);
        // This banner link opens the deferral dialog; idling lets it show.
        main.findViewById(R.id.tv_ycsb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Opens the reason spinner's popup and picks its item at position 1, which must be stored
        // as 设备调试.
        dialog.findViewById(R.id.sp_reason).performClick();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(1);
        dialog.findViewById(R.id.tv_date).performClick();
        // The end date is 9 days from today in the default zone; DatePicker counts months from 0,
        // hence getMonthValue() - 1.
        LocalDate end = LocalDate.now().plusDays(9);
        ((DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(end.getYear(), end.getMonthValue() - 1, end.getDayOfMonth());
        dialog.findViewById(R.id.ok_btn).performClick();
        // Waits for the declaration to be stored and for the calls to settle, so the banner's
        // state is final when it is checked.
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("reserveweigh160/declaration").isEmpty() && TestBackEnd.quiet());
        assertEquals("设备调试", TestBackEnd.server().records("reserveweigh160/declaration").get(0).get("abnormalCause"));
        assertEquals(View.GONE, main.findViewById(R.id.more_info).getVisibility());
    }

    /** From the input tab's entry: a weighing of the user's own (no batch chosen) is refused, nothing is sent. */
    @Test
    public void weighingWithoutBatchIsRefused() {
        Weight160DayUpcomingActivity upcoming = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "160D后备称重", Weight160DayUpcomingActivity.class);
        upcoming.findViewById(R.id.tv_customize).performClick();
        // The custom entry starts the form with no batch; it is built from that plain started
        // intent.
        Weigh160DayActivity weigh = Robolectric.buildActivity(Weigh160DayActivity.class, shadowOf(upcoming).getNextStartedActivity()).setup().get();
        ((EditText) weigh.findViewById(R.id.et_weight)).setText("95");
        // Taken before the submit so the last assertion can show that nothing was added.
        int stored = TestBackEnd.server().records("reserveweigh160").size();
        shadowOf(Looper.getMainLooper()).idle();
        weigh.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With a weight typed but no batch chosen, the submit raises this toast.
        assertEquals("请先选择批次信息", ShadowToast.getTextOfLatestToast());
        assertEquals(stored, TestBackEnd.server().records("reserveweigh160").size());
    }

    /** From the input tab's entry: a weighing of the user's own, RB2024-06 picked from the batch field's picker, is stored and listed. */
    @Test
    public void weighPickedBatch() {
        Weight160DayUpcomingActivity upcoming = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "160D后备称重", Weight160DayUpcomingActivity.class);
        upcoming.findViewById(R.id.tv_customize).performClick();
        // On opening, the custom form starts a batch picker for a result.
        Weigh160DayActivity weigh = TestBackEnd.open(Weigh160DayActivity.class, TestBackEnd.started(upcoming, Weigh160DayActivity.class));
        // Drops the picker request made on opening, so the next getNextStartedActivityForResult
        // returns the one from the batch field's click.
        shadowOf(weigh).getNextStartedActivityForResult(); // the picker it opened at once, left
        shadowOf(Looper.getMainLooper()).idle();
        weigh.findViewById(R.id.et_Batch).performClick();
        Intent pick = shadowOf(weigh).getNextStartedActivityForResult().intent;
        Weigh160DayQueryBatchInfoActivity picker = TestBackEnd.open(Weigh160DayQueryBatchInfoActivity.class, pick);
        RecyclerView rows = picker.findViewById(R.id.rv_batch_info);
        // Lays the picker's list out again on each poll, so rows loaded since the last poll become
        // children that shows can find.
        TestBackEnd.waitFor(() -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 4000);
            return TestBackEnd.shows(rows, "RB2024-06");
        });
        long age = ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-04-20"), LocalDate.now(ZoneId.of("GMT+08:00")));
        // The row is the parent of the view showing RB2024-06; its head count and age are checked
        // before it is clicked.
        View row = (View) TestBackEnd.find(rows, "RB2024-06").getParent();
        assertTrue(TestBackEnd.shows(row, "存栏头数：3") && TestBackEnd.shows(row, "批次日龄：" + age));
        row.performClick();
        // Hands the picker's result code and intent back to the form against the request intent.
        shadowOf(weigh).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("后备批    存栏头数：3    批次日龄：" + age, ((TextView) weigh.findViewById(R.id.tv_batchInfo_detail)).getText().toString());
        ((EditText) weigh.findViewById(R.id.et_weight)).setText("95");
        weigh.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("reserveweigh160").isEmpty());
        assertEquals("b-02", TestBackEnd.server().records("reserveweigh160").get(0).get("batchId"));
        // eleven more the same way (12 in all), each from the batch picker the form opens at once
        for (int n = 2; n <= 12; n++) {
            upcoming.findViewById(R.id.tv_customize).performClick();
            Weigh160DayActivity again = TestBackEnd.open(Weigh160DayActivity.class, TestBackEnd.started(upcoming, Weigh160DayActivity.class));
            // Unlike the first pass, this uses the picker the form opens at once instead of the
            // batch field.
            Intent opened = shadowOf(again).getNextStartedActivityForResult().intent;
            Weigh160DayQueryBatchInfoActivity batches = TestBackEnd.open(Weigh160DayQueryBatchInfoActivity.class, opened);
            TestBackEnd.waitFor(() -> TestBackEnd.shows(TestBackEnd.laidOut((RecyclerView) batches.findViewById(R.id.rv_batch_info)), "RB2024-06"));
            ((View) TestBackEnd.find(batches.findViewById(R.id.rv_batch_info), "RB2024-06").getParent()).performClick();
            shadowOf(again).receiveResult(opened, shadowOf(batches).getResultCode(), shadowOf(batches).getResultIntent());
            ((EditText) again.findViewById(R.id.et_weight)).setText("95");
            again.findViewById(R.id.tv_submit).performClick();
            // A copy of n that is effectively final, as the lambda below needs.
            int filed = n;
            TestBackEnd.waitFor(() -> TestBackEnd.server().records("reserveweigh160").size() == filed);
        }
        // Opens the history from the first form and asks for an RB2024-06 row with the batch's
        // figures.
        String his = TestBackEnd.history(weigh, R.id.tv_tittle_record, Weigh160DayHisActivity.class, R.id.lv_main, "RB2024-06");
        assertTrue(his, his.contains("|存栏头数|3|批次日龄|" + age + "|总重|285.0kg|均重|95.0kg|"));
        // the history shows ten, 10/12 at its foot; a pull-up at the list's end loads the 11th and 12th, and its footer then tells of no more
        android.app.Activity history = TestBackEnd.shown();
        TextView foot = history.findViewById(R.id.tv_count_selected);
        // The first page holds ten of the twelve records.
        assertEquals("10/12", foot.getText().toString());
        pullUp(history.findViewById(R.id.smart_refresh), history.findViewById(R.id.lv_main));
        TestBackEnd.waitFor(() -> "12/12".equals(foot.getText().toString()));
        // After one pull-up, all twelve must be in the adapter.
        assertEquals(12, ((RecyclerView) history.findViewById(R.id.lv_main)).getAdapter().getItemCount());
        pullUp(history.findViewById(R.id.smart_refresh), history.findViewById(R.id.lv_main));
        // A second pull-up with nothing left must set the footer's title to the library's
        // no-more-data text.
        assertEquals(history.getString(R.string.srl_footer_nothing), ((TextView) ((com.scwang.smart.refresh.layout.SmartRefreshLayout) history.findViewById(R.id.smart_refresh))
                .getRefreshFooter().getView().findViewById(R.id.srl_classics_title)).getText().toString());
        // its 删除 waits off the row's right edge: a drag to the left slides it in, a tap there asks to confirm
        TestBackEnd.waitFor(TestBackEnd::quiet);
        // Lays the history out and takes its first row.
        View listed = TestBackEnd.laidOut(TestBackEnd.shown().findViewById(R.id.lv_main)).getChildAt(0);
        TestBackEnd.swipeOpen(listed);
        // A down and an up at x 1070, near the row's right edge and at half its height, tap where
        // the delete shows after the swipe.
        listed.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1070, listed.getHeight() / 2, 0));
        listed.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1070, listed.getHeight() / 2, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The null check turns a missing dialog into a failed assertion instead of an exception;
        // the dialog's text must ask to confirm the delete.
        assertTrue(ShadowDialog.getLatestDialog() != null && Rows.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确认删除该条160D称重记录?"));
    }

    /** Drags a SmartRefreshLayout history up as a user does: until its list's end shows, then once more from there, the pull-up. */
    public static void pullUp(View refresh, View list) {
        // Lays out the activity that holds the refresh layout, so canScrollVertically works from
        // real sizes.
        TestBackEnd.laidOut((android.app.Activity) refresh.getContext());
        // Drags while the list can still scroll down, at most 20 times, so a list that never
        // reaches its end still stops the loop.
        for (int i = 0; i < 20 && list.canScrollVertically(1); i++) {
            TrainingJobTest.drag(refresh);
        }
        // One more drag from the end is the pull-up that loads the next page.
        TrainingJobTest.drag(refresh);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        // Advances the looper a second so the footer's finish runs before the caller checks it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // a second's look: the footer's finish plays out
    }
}
