package com.brireno.smartpig.module.input.commodity;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.module.input.weakpig.WeakPigAddActivity;
import com.brireno.smartpig.module.input.weakpig.WeakPigDetailActivity;
import com.brireno.smartpig.module.input.weakpig.WeakPigListActivity;
import com.brireno.smartpig.module.input.weakpig.WeakPigListRecordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sick and weak pigs: pick a listed batch, enter count and minimum weight, submit. */
@RunWith(RobolectricTestRunner.class)
public class WeakPigJobTest {
    @After
    public void closeScreens() {
        TestBackEnd.closeScreens();
    }

    /** A count with a minimum weight under 4.5 kg is refused; a valid one is stored. */
    @Test
    public void addWeakPigsToListedBatch() {
        MainActivity main = TestBackEnd.openMainScreen();
        WeakPigListActivity list = TestBackEnd.fromMenu(main, "病弱猪管理", WeakPigListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_content);
        TestBackEnd.waitFor(() -> rv.findViewById(R.id.tv_add_record) != null);
        rv.findViewById(R.id.tv_add_record).performClick();
        WeakPigAddActivity add = TestBackEnd.open(WeakPigAddActivity.class, shadowOf(list).getNextStartedActivity());
        assertFalse(add.findViewById(R.id.btn_commit).isEnabled()); // the empty form can't be sent
        ((EditText) add.findViewById(R.id.et_weak_pig_count)).setText("5");
        ((EditText) add.findViewById(R.id.et_weight_min)).setText("3");
        assertTrue(add.findViewById(R.id.btn_commit).isEnabled());
        add.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        assertEquals("最小体重必须大于等于4.5kg，请确认病弱猪只的最小体重后填写", ShadowToast.getTextOfLatestToast());
        assertEquals(1, TestBackEnd.server().records("managementsickweak/weak").size());

        ((EditText) add.findViewById(R.id.et_weight_min)).setText("6");
        add.findViewById(R.id.btn_commit).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("managementsickweak/weak").size() == 2);
        Map<String, Object> stored = TestBackEnd.server().records("managementsickweak/weak").get(1);
        assertEquals("b-04", stored.get("batchId"));
        assertEquals(5L, stored.get("weakQuantity"));
        TestBackEnd.waitFor(add::isFinishing);
        // the history lists it, its date sent as the epoch milliseconds its row parses
        list.findViewById(R.id.tv_tittle_record).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity history = TestBackEnd.open(WeakPigListRecordActivity.class, shadowOf(list).getNextStartedActivity());
        RecyclerView rows = history.findViewById(R.id.lv_data);
        TestBackEnd.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 1);
        assertEquals(rows, history.findViewById(R.id.smart_refresh).findViewById(R.id.lv_data)); // in the pull that pages it
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View date = TestBackEnd.find(rows, "记录日期" + new SimpleDateFormat("yyyy-MM-dd").format(stored.get("weakDate")));
        assertTrue(date != null);
        // the record's row opens its detail
        rows.findContainingItemView(date).findViewById(R.id.cl_content).performClick();
        Activity detail = TestBackEnd.open(WeakPigDetailActivity.class, TestBackEnd.started(history, WeakPigDetailActivity.class));
        assertEquals("5头", ((TextView) detail.findViewById(R.id.tv_count_num)).getText().toString());
        assertEquals("2.5%", ((TextView) detail.findViewById(R.id.tv_weak_percent)).getText().toString());
        // the batch's row counts them: 7 of its 200 weak (3.5%), filed today
        RecyclerView batches = TestBackEnd.fromMenu(main, "病弱猪管理", WeakPigListActivity.class).findViewById(R.id.rv_content);
        TestBackEnd.waitFor(() -> batches.findViewById(R.id.tv_weak_count_percent) != null
                && "(3.5%)".equals(((TextView) batches.findViewById(R.id.tv_weak_count_percent)).getText().toString()));
        assertEquals("0", ((TextView) batches.findViewById(R.id.tv_unadd_day)).getText().toString());
        // one more dated yesterday on the form's calendar: the form takes only a day of its week, which starts on its Monday (on a
        // Sunday, the one before), so on a Monday it refuses that day and shows today again (the app's rule)
        LocalDate today = LocalDate.now(), yesterday = today.minusDays(1), seeded = TestBackEnd.seeded("2026-12-14");
        boolean inWeek = yesterday.getDayOfWeek().getValue() < 7;
        Activity again = TestBackEnd.shown();
        batches.findViewById(R.id.tv_add_record).performClick();
        WeakPigAddActivity earlier = TestBackEnd.open(WeakPigAddActivity.class, TestBackEnd.started(again, WeakPigAddActivity.class));
        earlier.findViewById(R.id.tv_date).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take the calendar's month taps
        TestBackEnd.tapDay(ShadowDialog.getLatestDialog(), yesterday);
        assertEquals((inWeek ? yesterday : today).toString(), ((TextView) earlier.findViewById(R.id.tv_date)).getText().toString());
        if (inWeek) {
            ((EditText) earlier.findViewById(R.id.et_weak_pig_count)).setText("1");
            ((EditText) earlier.findViewById(R.id.et_weight_min)).setText("5");
            earlier.findViewById(R.id.btn_commit).performClick();
            TestBackEnd.waitFor(earlier::isFinishing);
        } else {
            assertEquals("只能填写自然周当周的数据,请重新选择", ShadowToast.getTextOfLatestToast());
        }
        // the history lists a record under its 记录日期: 今天 today's alone, 昨天 yesterday's (none where the form refused it),
        // 最近一个月 these and the seeded wk-01 of two days back, and wk-01's day, picked as start and end on the filter's calendar, it alone
        TestBackEnd.history(again, R.id.tv_tittle_record, WeakPigListRecordActivity.class, R.id.lv_data, "记录日期" + today);
        Activity records = TestBackEnd.shown();
        String back = inWeek ? yesterday + " " : "", shown = "";
        for (String[] range : new String[][] {{"今天", today + ""}, {"昨天", back.trim()}, {"最近一个月", seeded + " " + back + today}, {seeded + "", seeded + ""}}) {
            records.findViewById(R.id.tv_date).performClick();
            View filter = records.findViewById(R.id.filter_layout);
            if (range[0].equals(seeded.toString())) {
                for (int end : new int[] {R.id.tv_start_time, R.id.tv_end_time}) {
                    filter.findViewById(end).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    TestBackEnd.tapDay(ShadowDialog.getLatestDialog(), seeded);
                }
            } else {
                TestBackEnd.tapRange(filter, range[0]);
            }
            filter.findViewById(R.id.tv_submit).performClick();
            TestBackEnd.waitFor(TestBackEnd::quiet);
            shown = Rows.shown(TestBackEnd.laidOut((RecyclerView) records.findViewById(R.id.lv_data)));
            assertEquals(range[0], range[1], Pattern.compile("记录日期(\\S{10})").matcher(shown).results().map(m -> m.group(1)).sorted().collect(Collectors.joining(" ")));
        }
        assertTrue(shown, shown.contains("李饲养员  " + seeded)); // the seeded record's maker
    }
}
