/*
 * Robolectric tests drive the unqualified-test screen against the backend that TestBackEnd
 * provides. Before each test, setUp opens the screen from the main menu. Each test waits for the
 * screen's date and its two reason rows, chooses a piglet (through the ear-tag picker or a scan),
 * ticks the first reason and submits, then reads what the backend stored under "piglettest". The
 * first test also checks the age the picker shows and the row the history screen lists, and the
 * last checks that submitting with no ear tag only raises a toast.
 */
package com.brireno.smartpig.module.input.reserve;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.commodity.Rows;
import com.brireno.smartpig.module.input.newBreedingTesting.breedingTestingHistroy.BreedingTestHistroyActivity;
import com.brireno.smartpig.module.input.farrowing.ChildbirthJobTest;
import com.brireno.smartpig.module.input.newBreedingTesting.NewBreedingTestingActivity;
import com.brireno.smartpig.module.input.newBreedingTesting.queryEarNumber.QueryEarNumberToBreedingActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Unqualified test of one pig: pick a selection piglet by ear tag, tick a reason, submit. */
@RunWith(RobolectricTestRunner.class)
public class BreedingTestingJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    /**
     * JUnit builds a new test instance for every test, so each test gets the screen that its own
     * setUp opened.
     */
    private NewBreedingTestingActivity screen;

    /** The input tab's unqualified test entry. */
    @Before
    public void setUp() {
        screen = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "不合格测定", NewBreedingTestingActivity.class);
    }

    @Test
    public void testPickedPiglet() {
        RecyclerView reasons = screen.findViewById(R.id.rv_data);
        TextView date = screen.findViewById(R.id.tv_date);
        // The test waits for both the loaded date and exactly two reason rows, so getChildAt(0)
        // below is the first reason.
        TestBackEnd.waitFor(() -> date.getText().length() > 0 && reasons.getChildCount() == 2);
        screen.findViewById(R.id.tv_batch).performClick();
        // the picker gives P3001's age from her birth date, as the history does
        android.app.Activity picker = TestBackEnd.open(QueryEarNumberToBreedingActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent);
        // The picker's own loading must settle before the search text is typed.
        TestBackEnd.waitFor(TestBackEnd::quiet);
        ((TextView) picker.findViewById(R.id.et_search)).setText("P3001");
        android.view.View list = picker.findViewById(R.id.lv_data);
        // lv_data may be a plain ListView or the pull-to-refresh wrapper, and only the inner
        // ListView carries the adapter and its header and footer counts.
        ListView found = list instanceof ListView ? (ListView) list : ((com.handmark.pulltorefresh.library.PullToRefreshListView) list).getRefreshableView();
        // A count above headers plus footers means at least one data row, so position
        // getHeaderViewsCount() is the first data row.
        TestBackEnd.waitFor(() -> found.getAdapter() != null && found.getAdapter().getCount() > found.getHeaderViewsCount() + found.getFooterViewsCount());
        String shown = Rows.shown(found.getAdapter().getView(found.getHeaderViewsCount(), null, found));
        // The age is whole days from the seeded birth date to today; ten days after it, for
        // example, the row must contain 日龄:10.
        assertTrue(shown, shown.contains("日龄:" + ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-10-01"), LocalDate.now())));
        // A new click starts a fresh picker, which pickFirst drives to choose P3001 for the form.
        screen.findViewById(R.id.tv_batch).performClick();
        ChildbirthJobTest.pickFirst(screen, QueryEarNumberToBreedingActivity.class, "P3001");

        reasons.getChildAt(0).performClick();
        screen.findViewById(R.id.tv_submit).performClick();
        // Submission is asynchronous, so the test waits for the first stored record before reading
        // it.
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("piglettest").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("piglettest").get(0);
        assertEquals("pig-101", stored.get("pigletId"));
        assertEquals("P3001", stored.get("earnock"));
        // Only the ticked first reason is sent, as a one-element list of its id.
        assertEquals(Arrays.asList("piglet_unqualified_reason-1"), stored.get("reasons"));
        // the screen's history lists the test
        TestBackEnd.waitFor(TestBackEnd::quiet);
        screen.findViewById(R.id.tv_history).performClick();
        ListView rows = TestBackEnd.open(BreedingTestHistroyActivity.class, shadowOf(screen).getNextStartedActivity()).findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> rows.getAdapter().getCount() == 1);
        String row = Rows.shown(rows.getAdapter().getView(0, null, rows));
        assertTrue(TestBackEnd.shows(rows.getAdapter().getView(0, null, rows).findViewById(R.id.ll_main), "肢蹄问题")); // the box the adapter tints for records entered on another day holds the row
        // The age here runs only to the test date (the yyyy-MM-dd part of testDate), since the
        // history row shows the age on the day of the test.
        long age = ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-10-01"), LocalDate.parse(((String) stored.get("testDate")).substring(0, 10))); // P3001's birth date
        assertTrue(row, row.contains("选育猪耳牌号P3001|(日龄" + age + ")|") && row.contains("|肢蹄问题|"));
    }

    /** A selection piglet scanned (its code: ear tag, id) is tested as that pig, with its own birth date. */
    @Test
    public void testScannedPiglet() {
        RecyclerView reasons = screen.findViewById(R.id.rv_data);
        TestBackEnd.waitFor(() -> ((TextView) screen.findViewById(R.id.tv_date)).getText().length() > 0 && reasons.getChildCount() == 2);
        screen.findViewById(R.id.img_QRCode).performClick();
        android.content.Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The scan result is "earTag,id", and the id after the comma must become the stored
        // pigletId.
        shadowOf(screen).receiveResult(scan, android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("codedContent", "P3002,pig-102"));
        TestBackEnd.waitFor(TestBackEnd::quiet);
        reasons.getChildAt(0).performClick();
        screen.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("piglettest").isEmpty());
        assertEquals("pig-102", TestBackEnd.server().records("piglettest").get(0).get("pigletId"));
    }

    @Test
    public void testWithoutEarTagIsRefused() {
        TestBackEnd.waitFor(TestBackEnd::quiet);
        // Counting before submitting lets the final assertion prove that nothing was added,
        // whatever earlier records exist.
        int stored = TestBackEnd.server().records("piglettest").size();
        screen.findViewById(R.id.tv_submit).performClick();
        // No server call is expected, so idling the main looper is enough to post the toast before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入不合格耳牌号.", ShadowToast.getTextOfLatestToast());
        assertEquals(stored, TestBackEnd.server().records("piglettest").size());
    }
}
