/*
 * Robolectric tests drive the weighing stock-take screen against the test back end. Each test
 * opens the screen from the main menu and waits for its single listed batch. It then opens the
 * popup of the scale's weights from that batch's row, ticks some weights and saves with tv_mult.
 * weighings() reads the back end's batchbindweight records for farm f-01 to show whether a save
 * was sent, and popup() gives whichever popup opened last. The growth tests go through
 * pickWeights, while leaderNeedsAge opens the other-kinds dialog from tv_workOther instead.
 */
package com.brireno.smartpig.module.input.commodity;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.entity.PigEventWeighGetBatchBindWeightHistoryItemRsp;
import com.brireno.smartpig.module.input.weighcheck.WeighCheckActivity;
import com.brireno.smartpig.module.input.weighcheck.record.WeighCheckRecordRecordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Weighing stock-take: a listed batch is bound to three of the scale's unbound weights (growth weighing). */
@RunWith(RobolectricTestRunner.class)
public class WeighCheckJobTest {
    @After
    public void closeScreens() {
        // JUnit runs this after every test, including failed ones, so screens from one test don't
        // stay open into the next.
        TestBackEnd.closeScreens();
    }

    @Test
    public void bindScaleWeightsToBatch() {
        WeighCheckActivity screen = pickWeights(3);
        // The save reaches the back end asynchronously, so the test polls until a farm f-01 record
        // appears instead of reading it at once.
        TestBackEnd.waitFor(() -> !weighings().isEmpty());
        Map<String, Object> stored = weighings().get(0);
        assertEquals("b-06", stored.get("batchId"));
        assertEquals("GROW", stored.get("weighType"));
        // Three entries match the three weights ticked by pickWeights(3).
        assertEquals(3, ((List<?>) stored.get("weightList")).size());
        // the batch's row now reads this weighing's mean
        ListView listed = screen.findViewById(R.id.lv_data);
        // Both conditions are polled together: the back end must be idle and the single row must
        // already show the new mean of 30.17kg.
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && listed.getChildCount() == 1
                && "30.17kg".equals(((TextView) listed.getChildAt(0).findViewById(R.id.tv_avgWeight)).getText().toString()));

        // the screen's history lists the batch's weighing
        TestBackEnd.waitFor(TestBackEnd::quiet);
        screen.findViewById(R.id.tv_history).performClick();
        ListView rows = TestBackEnd.open(WeighCheckRecordRecordActivity.class, shadowOf(screen).getNextStartedActivity()).findViewById(R.id.lv_data);
        TestBackEnd.waitFor(() -> rows.getAdapter().getCount() == 1);
        // the rows stand in the pull that pages them, under the 批次号 field (an empty pull stood above them, the field below)
        Activity history = TestBackEnd.laidOut((Activity) rows.getContext());
        // Finding lv_data through pullScrollView and getting the same view back proves the rows
        // sit inside the pull.
        assertEquals(rows, history.findViewById(R.id.pullScrollView).findViewById(R.id.lv_data));
        // A bottom edge at or above the pull's top places the batch field above the rows, not
        // below.
        assertTrue(history.findViewById(R.id.tv_batch).getBottom() <= history.findViewById(R.id.pullScrollView).getTop());
        assertEquals(stored.get("uid"), ((PigEventWeighGetBatchBindWeightHistoryItemRsp) rows.getAdapter().getItem(0)).getUid());
        View row = rows.getAdapter().getView(0, null, rows);
        assertTrue(TestBackEnd.shows(row, "PB2025-10"));
        assertEquals("生长", ((TextView) row.findViewById(R.id.tv_weighType)).getText().toString());
        assertTrue(TestBackEnd.shows(row, "分娩舍分娩1单元") && "30.17kg".equals(((TextView) row.findViewById(R.id.tv_avgWeight)).getText().toString()));
        Rows.shown(row);
        String by = ((TextView) row.findViewById(R.id.tv_userAndDate)).getText().toString();
        // The prefix is the user's name, two spaces, then a date whose year starts with 20.
        assertTrue(by, by.startsWith("张场长  20"));
        // the bound weights leave the scale's unbound list
        ListView batches = screen.findViewById(R.id.lv_data);
        batches.getChildAt(0).findViewById(R.id.tv_work).performClick();
        TestBackEnd.waitFor(TestBackEnd::quiet);
        // An empty weight list shows that the three bound weights are no longer offered for this
        // batch.
        assertEquals(0, ((ListView) popup().getContentView().findViewById(R.id.lv_bottom_values)).getAdapter().getCount());
    }

    /** Growth weighing with fewer than three weights is refused, nothing sent. */
    @Test
    public void growthNeedsThreeWeights() {
        pickWeights(2);
        // Ticking two weights breaks the growth rule that needs at least three, so the screen
        // shows this toast and sends nothing.
        assertEquals("生长+换料称重应称够3-6栏猪只,称完一栏上传一栏。请关联三栏以上体重数据.", ShadowToast.getTextOfLatestToast());
        assertTrue(weighings().isEmpty());
    }

    /** A leader weighing needs a batch of 165 days: the batch weighed at 74 days (born 2026-10-01, weighed 2026-12-14) is refused, nothing sent. */
    @Test
    public void leaderNeedsAge() {
        WeighCheckActivity screen = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "称重盘点", WeighCheckActivity.class);
        ListView batches = screen.findViewById(R.id.lv_data);
        TestBackEnd.waitFor(() -> batches.getAdapter().getCount() == 1 && batches.getChildCount() == 1);
        batches.getChildAt(0).findViewById(R.id.tv_workOther).performClick();
        // The dialog's list has no id to look up, so list() searches the dialog's decor view for
        // it.
        ListView kinds = list(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Position 1 picks the dialog's second kind, the one this test expects to be refused by
        // the 165-day rule.
        kinds.performItemClick(null, 1, 1);
        TestBackEnd.waitFor(() -> popup() != null && popup().isShowing());
        ListView weights = popup().getContentView().findViewById(R.id.lv_bottom_values);
        weights.getAdapter().getView(0, null, weights).findViewById(R.id.iv_selected).performClick();
        popup().getContentView().findViewById(R.id.tv_mult).performClick();
        assertEquals("批次加权日龄小于165,不满足头猪称重日龄条件.", ShadowToast.getTextOfLatestToast());
        assertTrue(weighings().isEmpty());
    }

    /** Opens the farm's listed batch, asks for growth weights, ticks the first n and saves; gives the screen. */
    private static WeighCheckActivity pickWeights(int n) {
        WeighCheckActivity screen = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "称重盘点", WeighCheckActivity.class);
        ListView batches = screen.findViewById(R.id.lv_data);
        TestBackEnd.waitFor(() -> batches.getAdapter().getCount() == 1 && batches.getChildCount() == 1);
        batches.getChildAt(0).findViewById(R.id.tv_work).performClick();
        TestBackEnd.waitFor(() -> popup() != null && popup().isShowing());
        ListView weights = popup().getContentView().findViewById(R.id.lv_bottom_values);
        // The scale offers exactly three weights, so pickWeights only works for n up to 3.
        assertEquals(3, weights.getAdapter().getCount());
        for (int i = 0; i < n; i++) {
            // Each tick goes through a row view newly built by the adapter (null convertView), not
            // through a child on screen.
            weights.getAdapter().getView(i, null, weights).findViewById(R.id.iv_selected).performClick();
        }
        popup().getContentView().findViewById(R.id.tv_mult).performClick();
        return screen;
    }

    /** The breeding farm's stored weighings (the seed's are the fattening farm's). */
    private static List<Map<String, Object>> weighings() {
        // Keeps only farm f-01 records, so an empty result means nothing was saved for this farm.
        return TestBackEnd.server().records("pigeventweigh/batchbindweight").stream().filter(r -> "f-01".equals(r.get("farmId"))).collect(Collectors.toList());
    }

    /** The list inside a view (the attach menu's dialog), else null. */
    private static ListView list(View view) {
        // The search is depth-first and stops as soon as a child returns a list. A ListView
        // itself, or a view that is not a ViewGroup, never enters the loop.
        for (int i = 0; !(view instanceof ListView) && view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        // A view with no ListView at or below it gives null; for example, a TextView leaf returns
        // null.
        return view instanceof ListView ? (ListView) view : null;
    }

    private static PopupWindow popup() {
        // The result is null until a popup has opened, which is why the waits check for null
        // before isShowing.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
