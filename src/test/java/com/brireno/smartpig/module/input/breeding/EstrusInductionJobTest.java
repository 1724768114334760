package com.brireno.smartpig.module.input.breeding;


import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.estrusInduction.EstrusInductionActivity;
import com.brireno.smartpig.module.input.estrusInduction.estrusInductionHistory.estrusInductionHistoryActivity;
import com.brireno.smartpig.module.input.estrusInduction.estrusInductionHistory.itemInfo.EstrusInductionHistoryItemInfoActivity;
import com.brireno.smartpig.module.input.estrusInduction.queryInductionBatchs.QueryEstrusInductionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.time.LocalDate;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Estrus induction of a gilt batch. */
@RunWith(RobolectricTestRunner.class)
public class EstrusInductionJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    private static EstrusInductionActivity pickBatch() {
        EstrusInductionActivity screen = Breeding.open("诱情", EstrusInductionActivity.class);
        Breeding.click(screen, R.id.et_Batch);
        TestBackEnd.pick(screen, QueryEstrusInductionActivity.class, "RB2024");
        Breeding.settle();
        return screen;
    }

    /** A reserve batch picked from the farm's batches is induced with its gilts and a method. */
    @Test
    public void inductionIsStored() {
        EstrusInductionActivity screen = pickBatch();
        // the batch's age from its birth date (2026-04-20)
        long age = java.time.temporal.ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-04-20"), LocalDate.now(java.time.ZoneId.of("GMT+08:00")));
        assertEquals("后备批   存栏数3头  批次日龄" + age, ((android.widget.TextView) screen.findViewById(R.id.tv_batchInfo)).getText().toString());
        Breeding.tapItem(screen, R.id.rv_data, 1);
        Breeding.click(screen, R.id.tv_submit);
        Breeding.waitToast("保存成功");
        // the day's summary: one batch, its 3 gilts
        TestBackEnd.waitFor(() -> "诱情批次数 1".equals(((android.widget.TextView) screen.findViewById(R.id.tv_today_batch)).getText().toString()));
        assertEquals("批次诱情猪只总数 3", ((android.widget.TextView) screen.findViewById(R.id.tv_today_pig_count)).getText().toString());
        Map<String, Object> stored = TestBackEnd.server().records("estrusinduction").get(0);
        assertEquals("b-02", stored.get("batchId"));
        assertEquals("reserve_batch", stored.get("batchType"));
        assertEquals("induced_hormone", stored.get("inducedMethod"));
        List<Object> induced = new ArrayList<>();
        for (Object pig : (List<?>) stored.get("list")) {
            induced.add(((Map<?, ?>) pig).get("animalId"));
        }
        TestBackEnd.server().records("pigs").stream().filter(p -> "b-02".equals(p.get("batchId")))
                .forEach(gilt -> assertTrue(induced.contains(gilt.get("animalId"))));
        String rows = TestBackEnd.history(screen, R.id.tv_history, estrusInductionHistoryActivity.class, R.id.lv_main, "RB2024");
        assertTrue(rows, !rows.contains("null") && rows.contains("诱情日期" + LocalDate.now().toString().replace('-', '/') + "|后备批次号|RB2024-06|存栏头数|3|批次日龄|" + age + "|激素诱情|"));
        // 删除 on its row (是): the history empties
        estrusInductionHistoryActivity history = (estrusInductionHistoryActivity) TestBackEnd.shown();
        android.widget.ListView list = history.findViewById(R.id.lv_main);
        assertTrue(TestBackEnd.shows(list.getAdapter().getView(0, null, list).findViewById(R.id.ll_main), "RB2024-06")); // the box the adapter tints for records entered on another day holds the row
        // a tap on the row opens the batch's gilts, which stand in the screen's pull, not beside an empty half-screen pull
        list.performItemClick(null, 0, 0);
        Activity info = TestBackEnd.open(EstrusInductionHistoryItemInfoActivity.class, TestBackEnd.started(history, EstrusInductionHistoryItemInfoActivity.class));
        assertEquals(info.findViewById(R.id.lv_main), info.findViewById(R.id.scrollView).findViewById(R.id.lv_main));
        // a drag to the left opens her row by its 删除 alone (no blank button before it)
        View row = list.getChildAt(0);
        for (int[] touch : new int[][] {{MotionEvent.ACTION_DOWN, row.getWidth() - 10}, {MotionEvent.ACTION_MOVE, row.getWidth() / 2}, {MotionEvent.ACTION_UP, 10}}) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], touch[1], row.getTop() + row.getHeight() / 2, 0));
        }
        assertEquals(row.findViewById(R.id.tv_slide_delete_item).getWidth(), row.getScrollX());
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_slide_delete_item).performClick();
        TestBackEnd.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是").performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("estrusinduction").isEmpty() && TestBackEnd.quiet());
        assertEquals(0, list.getAdapter().getCount());
    }

    /** Without an induction method nothing is sent. */
    @Test
    public void methodIsRequired() {
        EstrusInductionActivity screen = pickBatch();
        Breeding.click(screen, R.id.tv_submit);
        assertEquals("请选择诱情表现.", ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackEnd.server().records("estrusinduction").isEmpty());
    }
}
