package com.brireno.smartpig.module.input.breeding;


import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.training.newTraining.NewTrainingActivity;
import com.brireno.smartpig.module.input.training.newTraining.queryEarnockForTraining.QueryEarnockForTrainingActivity;
import com.brireno.smartpig.module.input.training.newTraining.queryTrainingHistroy.QueryTrainingHistroyActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Boar training record. */
@RunWith(RobolectricTestRunner.class)
public class TrainingJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    /**
     * A boar picked from the farm's boars, its weight and success are stored as a training; a failed one after it is stored and listed as 失败;
     * one of B2002 dated yesterday shows under the history's 昨天 alone, not under 今天.
     */
    @Test
    public void trainingIsStored() throws InterruptedException {
        NewTrainingActivity screen = Breeding.open("公猪调教", NewTrainingActivity.class);
        Breeding.click(screen, R.id.tv_earBrand);
        TestBackEnd.pick(screen, QueryEarnockForTrainingActivity.class, "B2001");
        Breeding.type(screen, R.id.et_weight, "120.5");
        Breeding.click(screen, R.id.rb_success);
        Breeding.click(screen, R.id.tv_submit);
        TestBackEnd.waitFor(() -> "保存成功.".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> stored = TestBackEnd.server().records("training").get(0);
        assertEquals("pig-006", stored.get("animalId"));
        assertEquals(120.5, ((Number) stored.get("weight")).doubleValue(), 0.001);
        assertEquals(Boolean.TRUE, stored.get("successed"));
        // a second training, failed: 失败 tapped after the 成功 the save keeps stands alone, stored and listed
        Breeding.click(screen, R.id.tv_earBrand);
        TestBackEnd.pick(screen, QueryEarnockForTrainingActivity.class, "B2001");
        Breeding.type(screen, R.id.et_weight, "121");
        Breeding.click(screen, R.id.rb_fail);
        assertFalse(((android.widget.Checkable) screen.findViewById(R.id.rb_success)).isChecked());
        Thread.sleep(2000); // past the screen's double-submit guard (2 s of wall-clock time)
        Breeding.click(screen, R.id.tv_submit);
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("training").size() == 2);
        assertEquals(Boolean.FALSE, TestBackEnd.server().records("training").get(1).get("successed"));
        String rows = TestBackEnd.history(screen, R.id.tv_history, QueryTrainingHistroyActivity.class, R.id.lv_main, "B2001");
        assertTrue(rows, !rows.contains("null") && rows.contains("调教日期" + LocalDate.now().toString().replace('-', '/') + "|B2001|(日龄"
                + java.time.temporal.ChronoUnit.DAYS.between(TestBackEnd.seeded("2022-08-15"), LocalDate.now(java.time.ZoneId.of("GMT+08:00")))) // from his birth date
                && rows.contains("|120.50|成功|") && rows.contains("|121.00|失败|") && rows.contains("|张场长    " + LocalDate.now()));
        android.widget.ListView tinted = TestBackEnd.shown().findViewById(R.id.lv_main);
        assertTrue(TestBackEnd.shows(tinted.getAdapter().getView(0, null, tinted).findViewById(R.id.ll_main), "B2001")); // the box the adapter tints for records entered on another day holds the row
        // nine more (11 in all): the history shows ten, 10/11 at its foot; a pull-up at the list's end loads the 11th, one more finds no more
        for (int n = 3; n <= 11; n++) {
            Breeding.click(screen, R.id.tv_earBrand);
            TestBackEnd.pick(screen, QueryEarnockForTrainingActivity.class, "B2001");
            Breeding.type(screen, R.id.et_weight, String.valueOf(120 + n));
            Thread.sleep(2000);
            Breeding.click(screen, R.id.tv_submit);
            int filed = n;
            TestBackEnd.waitFor(() -> TestBackEnd.server().records("training").size() == filed);
        }
        TestBackEnd.history(screen, R.id.tv_history, QueryTrainingHistroyActivity.class, R.id.lv_main, "B2001");
        android.widget.TextView foot = TestBackEnd.shown().findViewById(R.id.tv_count_selected);
        assertEquals("10/11", foot.getText().toString());
        pullUp(TestBackEnd.shown().findViewById(R.id.scrollView));
        TestBackEnd.waitFor(() -> "11/11".equals(foot.getText().toString()));
        assertEquals(11, ((android.widget.ListView) TestBackEnd.shown().findViewById(R.id.lv_main)).getAdapter().getCount());
        pullUp(TestBackEnd.shown().findViewById(R.id.scrollView));
        assertEquals("没有更多数据...", ShadowToast.getTextOfLatestToast());
        // one of B2002 dated yesterday on the form's calendar: the history's 今天 keeps today's 11, 最近一个月 has all 12, 昨天 his alone
        LocalDate yesterday = LocalDate.now().minusDays(1);
        SemenJobTest.pickDay(screen.findViewById(R.id.tv_date), yesterday);
        Breeding.click(screen, R.id.tv_earBrand);
        TestBackEnd.pick(screen, QueryEarnockForTrainingActivity.class, "B2002");
        Breeding.type(screen, R.id.et_weight, "130");
        Thread.sleep(2000);
        Breeding.click(screen, R.id.tv_submit);
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("training").size() == 12);
        TestBackEnd.history(screen, R.id.tv_history, QueryTrainingHistroyActivity.class, R.id.lv_main, "B2001");
        android.app.Activity history = TestBackEnd.shown();
        for (String[] range : new String[][] {{"今天", "10/11"}, {"最近一个月", "10/12"}, {"昨天", "1/1"}}) {
            history.findViewById(R.id.tv_date).performClick();
            TestBackEnd.tapRange(history.getWindow().getDecorView(), range[0]);
            history.findViewById(R.id.tv_submit).performClick();
            TestBackEnd.waitFor(TestBackEnd::quiet);
            assertEquals(range[0], range[1], ((android.widget.TextView) history.findViewById(R.id.tv_count_selected)).getText().toString());
        }
        android.widget.ListView listed = history.findViewById(R.id.lv_main);
        assertEquals(1, listed.getAdapter().getCount());
        View row = listed.getAdapter().getView(0, null, listed);
        assertTrue(TestBackEnd.shows(row, "B2002") && TestBackEnd.shows(row, "调教日期" + yesterday.toString().replace('-', '/')));
    }

    /** Drags the screen's pull view up as a user does: until its list's end shows, then once more from there, the pull-up. */
    private static void pullUp(PullToRefreshBase<?> pull) {
        TestBackEnd.laidOut(TestBackEnd.shown());
        for (int i = 0; i < 20 && pull.getRefreshableView().canScrollVertically(1); i++) {
            drag(pull);
        }
        drag(pull);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void drag(View v) {
        int x = v.getWidth() / 2, h = v.getHeight();
        for (int[] touch : new int[][] {{MotionEvent.ACTION_DOWN, h - 10, 0}, {MotionEvent.ACTION_MOVE, h / 2, 100}, {MotionEvent.ACTION_MOVE, 10, 200}, {MotionEvent.ACTION_UP, 10, 1200}}) {
            v.dispatchTouchEvent(MotionEvent.obtain(0, touch[2], touch[0], x, touch[1], 0));
        }
    }

    /** A weight outside (0, 1000] is refused before anything is sent. */
    @Test
    public void weightOutOfRangeIsRefused() {
        NewTrainingActivity screen = Breeding.open("公猪调教", NewTrainingActivity.class);
        Breeding.click(screen, R.id.tv_earBrand);
        TestBackEnd.pick(screen, QueryEarnockForTrainingActivity.class, "B2001");
        Breeding.type(screen, R.id.et_weight, "1000.5");
        Breeding.click(screen, R.id.tv_submit);
        assertEquals("体重必须大于0并小于等于1000", ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackEnd.server().records("training").isEmpty());
    }
}
