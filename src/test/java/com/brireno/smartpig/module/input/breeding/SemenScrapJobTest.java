package com.brireno.smartpig.module.input.breeding;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.Semen.NewSemen.NewSemenAgainActivity;
import com.brireno.smartpig.module.input.death.newdiepig.inputcode.InputDiePigCodeActivity;
import com.brireno.smartpig.module.input.mating.newMating.queryOperator.QueryOperatorActivity;
import com.brireno.smartpig.module.input.semenScrap.NewSemenScrapActivity;
import com.brireno.smartpig.module.input.semenScrap.edit.SemenScrapEditActivity;
import com.brireno.smartpig.module.input.semenScrap.history.SemenScrapHistoryActivity;
import com.brireno.smartpig.module.input.semenScrap.manuallyentry.ManuallyEntryActivity;
import com.brireno.smartpig.module.input.semenScrap.submit.SubmitActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Semen scrap of overdue stock. */
@RunWith(RobolectricTestRunner.class)
public class SemenScrapJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    /**
     * The farm's overdue semen stock is listed checked, confirmed and stored as a scrap of its whole stock, not a batch
     * collected today; the stock history (the screen's history button) then lists the scrapped batch with its stock date,
     * maker and record time.
     */
    @Test
    public void overdueSemenIsScrapped() {
        NewSemenAgainActivity semen = Breeding.open("采精", NewSemenAgainActivity.class);
        Breeding.click(semen, R.id.fl_code);
        TestBackEnd.pick(semen, InputDiePigCodeActivity.class, R.id.et_code, "B2001", R.id.lv_code, 0);
        Breeding.click(semen, R.id.tv_accj);
        Breeding.click(semen, R.id.rb_success);
        Breeding.click(semen, R.id.tv_diluterName);
        Breeding.choose(1);
        Breeding.type(semen, R.id.edit_originalSemenUseAmount, "200");
        Breeding.type(semen, R.id.edit_volume, "250");
        Breeding.type(semen, R.id.edit_number, "10");
        Breeding.click(semen, R.id.tv_semenBagBrand);
        Breeding.choose(0);
        Breeding.type(semen, R.id.edit_semenBagBatchNo, "BAG-01");
        Breeding.click(semen, R.id.tv_cjy);
        TestBackEnd.pick(semen, QueryOperatorActivity.class, null);
        Breeding.click(semen, R.id.tv_hyy);
        TestBackEnd.pick(semen, QueryOperatorActivity.class, null);
        Breeding.click(semen, R.id.tv_submit);
        Breeding.waitToast("保存成功.");
        NewSemenScrapActivity screen = TestBackEnd.fromMenu(Breeding.main, "精液报废", NewSemenScrapActivity.class);
        ListView overdue = screen.findViewById(R.id.list_overdue);
        TestBackEnd.waitFor(() -> overdue.getAdapter().getCount() == 2); // SB-B2001-01 past its shelf life, SB-B2002-01 reaching it today
        // days from the stock date (2026-12-06) to today, and those past the farm's 7 shelf-life days, as the manual scrap counts them
        long days = TestBackEnd.seeded("2026-12-06").until(java.time.LocalDate.now(java.time.ZoneId.of("GMT+08:00")), java.time.temporal.ChronoUnit.DAYS);
        View shown = overdue.getAdapter().getView(0, null, overdue);
        assertEquals("库存" + days + "天", ((TextView) shown.findViewById(R.id.tv_stockDay)).getText().toString());
        assertEquals("超保质期" + (days - 7) + "天", ((TextView) shown.findViewById(R.id.tv_overdueDay)).getText().toString());
        assertEquals(overdue, screen.findViewById(R.id.pull_to_refresh_scroll).findViewById(R.id.list_overdue)); // the list stands in the pull that pages it, not beside an empty half-screen pull
        Breeding.click(screen, R.id.btn_commit);
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        SubmitActivity submit = Robolectric.buildActivity(SubmitActivity.class, started).setup().get();
        // the scrap dated four days back on its date's calendar
        java.time.LocalDate scrapped = java.time.LocalDate.now(java.time.ZoneId.of("GMT+08:00")).minusDays(4);
        Breeding.click(submit, R.id.data_btn);
        TestBackEnd.tapDay(ShadowDialog.getLatestDialog(), scrapped);
        Breeding.click(submit, R.id.submit_btn);
        TestBackEnd.waitFor(() -> "报废成功".equals(ShadowToast.getTextOfLatestToast()));
        List<?> items = (List<?>) TestBackEnd.server().records("semenscrap").get(0).get("semenScrapReqItems");
        Map<?, ?> item = (Map<?, ?>) items.get(0);
        assertEquals("SB-B2001-01", item.get("semenBatchCode"));
        assertEquals(scrapped.toString(), item.get("scrapDate"));
        assertEquals(6L, item.get("scrapQuantity"));
        assertEquals(0L, TestBackEnd.server().records("semenstock").get(0).get("currentStock"));
        assertEquals(Activity.RESULT_OK, shadowOf(submit).getResultCode());

        // the history's 今天 lists it not; its date filter's 最近一个月 does
        TestBackEnd.history(screen, R.id.tv_history, SemenScrapHistoryActivity.class, R.id.lv_main, "");
        ListView history = TestBackEnd.shown().findViewById(R.id.lv_main);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertEquals(0, history.getAdapter().getCount());
        Breeding.click(TestBackEnd.shown(), R.id.date_btn);
        TestBackEnd.tapRange(TestBackEnd.shown().getWindow().getDecorView(), "最近一个月");
        Breeding.click(TestBackEnd.shown(), R.id.tv_submit);
        TestBackEnd.waitFor(() -> history.getAdapter().getCount() == 2); // its two batches' rows
        String rows = com.brireno.smartpig.module.input.commodity.Rows.shown(history.getAdapter().getView(0, null, history));
        String made = TestBackEnd.server().records("semenscrap").get(0).get("createTime").toString().substring(0, 16);
        assertTrue(rows, rows.contains("库存日期|" + TestBackEnd.seeded("2026-12-06") + "|张场长|" + made + "|SB-B2001-01|B2001|报废数量|6|库存天数|" + days + "|超保质期天数|" + (days - 7) + "|编辑|删除|"));
        // its 删除 asks, then takes the scrap off and puts its stock back
        history.getAdapter().getView(0, null, history).findViewById(R.id.del_btn).performClick();
        TestBackEnd.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        TestBackEnd.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of(), TestBackEnd.server().records("semenscrap"));
        assertEquals(6L, TestBackEnd.server().records("semenstock").get(0).get("currentStock"));
    }

    /** The manual scrap's search finds the semen stock by its batch code with its stock; scrapping part of it lowers that stock, as the search then shows. */
    @Test
    public void manualScrapLowersFoundStock() {
        NewSemenScrapActivity screen = Breeding.open("精液报废", NewSemenScrapActivity.class);
        Breeding.click(screen, R.id.tv_manual);
        Breeding.click(screen, R.id.add_btn);
        Breeding.click(screen, R.id.tv_manual_earnock);
        TestBackEnd.pick(screen, ManuallyEntryActivity.class, R.id.edit_earBrand, "SB-B2001", R.id.data_list, 0);
        ListView rows = screen.findViewById(R.id.data_list);
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("SB-B2001-01", ((TextView) row.findViewById(R.id.batch_no_tv)).getText().toString());
        assertEquals("6", ((TextView) row.findViewById(R.id.in_stock_num_tv)).getText().toString());
        ((TextView) row.findViewById(R.id.actual_tv)).setText("2");
        Breeding.click(screen, R.id.submit_btn);
        Breeding.waitToast("报废成功");
        Map<?, ?> scrapped = (Map<?, ?>) ((List<?>) TestBackEnd.server().records("semenscrap").get(0).get("semenScrapReqItems")).get(0);
        // days past the stock date (2026-12-06) plus the farm's 7 semen-scrap days, on the scrap date (today)
        assertEquals(String.valueOf(TestBackEnd.seeded("2026-12-13").until(java.time.LocalDate.now(java.time.ZoneId.of("GMT+08:00")), java.time.temporal.ChronoUnit.DAYS)), scrapped.get("outQualityDays"));
        assertEquals(4L, TestBackEnd.server().records("semenstock").get(0).get("currentStock"));
        Breeding.click(screen, R.id.tv_manual_earnock);
        TestBackEnd.pick(screen, ManuallyEntryActivity.class, R.id.edit_earBrand, "SB-B2001", R.id.data_list, 0);
        View again = rows.getAdapter().getView(0, null, rows);
        assertEquals("4", ((TextView) again.findViewById(R.id.in_stock_num_tv)).getText().toString());
        // the row opens from a finger's drag to the left that starts on its text (the pager around the list leaves it alone): 删除 shows and asks
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View decor = screen.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        decor.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888))); // the pager's turn to 手动报废 ends, drawn
        int[] at = new int[2];
        rows.getChildAt(0).findViewById(R.id.batch_no_tv).getLocationInWindow(at);
        for (int x = 1000; x >= 100; x -= 5) {
            decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, x == 1000 ? MotionEvent.ACTION_DOWN : x == 100 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, x, at[1] + 5, 0));
        }
        rows.getChildAt(0).findViewById(R.id.del_btn).getLocationInWindow(at);
        assertTrue(at[0] < 1080);
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 5, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0] + 10, at[1] + 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(screen).getNextStartedActivityForResult().intent.getStringExtra("titleStr").contains("SB-B2001-01"));
        // the history row's 编辑 of the 2 to 3 changes that scrap: one scrap of 3, the stock 6 - 3
        TestBackEnd.history(screen, R.id.tv_history, SemenScrapHistoryActivity.class, R.id.lv_main, "报废数量|2|");
        Activity history = TestBackEnd.shown();
        ListView list = history.findViewById(R.id.lv_main);
        list.getAdapter().getView(0, null, list).findViewById(R.id.edit_btn).performClick();
        TestBackEnd.waitFor(TestBackEnd::quiet); // its record's stock looked up, the edit screen started
        Activity edit = TestBackEnd.open(SemenScrapEditActivity.class, TestBackEnd.started(history, SemenScrapEditActivity.class));
        Breeding.type(edit, R.id.edit_earBrand, "3");
        Breeding.click(edit, R.id.submit_btn);
        Breeding.waitToast("编辑成功");
        String edited = TestBackEnd.history(screen, R.id.tv_history, SemenScrapHistoryActivity.class, R.id.lv_main, "报废数量|3|");
        assertEquals(edited, 1, edited.split("报废数量").length - 1);
        assertEquals(3L, TestBackEnd.server().records("semenstock").get(0).get("currentStock"));
    }

    /** A manual scrap row whose quantity is cleared is refused at submit, not stored with the quantity it showed before. */
    @Test
    public void clearedManualQuantityIsRefused() {
        NewSemenScrapActivity screen = Breeding.open("精液报废", NewSemenScrapActivity.class);
        Breeding.click(screen, R.id.tv_manual);
        Breeding.click(screen, R.id.add_btn);
        Breeding.click(screen, R.id.tv_manual_earnock);
        TestBackEnd.pick(screen, ManuallyEntryActivity.class, R.id.edit_earBrand, "SB-B2001", R.id.data_list, 0);
        ListView rows = screen.findViewById(R.id.data_list);
        TextView quantity = rows.getAdapter().getView(0, null, rows).findViewById(R.id.actual_tv);
        assertEquals("6", quantity.getText().toString());
        quantity.setText("");
        Breeding.click(screen, R.id.submit_btn);
        Breeding.waitToast("报废记录中有'实际报废量为大于库存量'或者是'实际报废量为0'的数据,请重新填写.");
        assertEquals(List.of(), TestBackEnd.server().records("semenscrap"));
    }

    /** With every row unchecked by select-all, commit is refused and nothing opens. */
    @Test
    public void nothingCheckedIsRefused() {
        NewSemenScrapActivity screen = Breeding.open("精液报废", NewSemenScrapActivity.class);
        ListView overdue = screen.findViewById(R.id.list_overdue);
        TestBackEnd.waitFor(() -> overdue.getAdapter().getCount() == 2); // SB-B2001-01 past its shelf life, SB-B2002-01 reaching it today
        Breeding.click(screen, R.id.checkbox_all);
        Breeding.click(screen, R.id.btn_commit);
        assertEquals("您还未选择要报废的精液", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }
}
