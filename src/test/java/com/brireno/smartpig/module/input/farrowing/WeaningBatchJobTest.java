package com.brireno.smartpig.module.input.farrowing;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.commodity.Rows;
import com.brireno.smartpig.module.input.death.newdiepig.NewDiePigActivity;
import com.brireno.smartpig.module.input.death.newdiepig.inputcode.InputDiePigCodeActivity;
import com.brireno.smartpig.module.input.foster.NewFosterActivity;
import com.brireno.smartpig.module.input.foster.queryEarNumber.QueryEarNumberActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.weaningBatch.WeaningBatchActivity;
import com.brireno.smartpig.module.input.weaningBatch.history.QueryWeaningBatchsHistoryActivity;
import com.brireno.smartpig.module.input.weaningBatch.historyItems.WeaningBatchsItemsActivity;
import com.brireno.smartpig.module.input.weaningBatch.queryWeaningBatch.QueryWeaningBatchActivity;
import com.brireno.smartpig.module.input.weaningBatch.weaningBatchs.WeaningBatchsActivity;
import com.brireno.smartpig.module.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Batch weaning: pick the batch, weigh the litters of its sows, submit. */
@RunWith(RobolectricTestRunner.class)
public class WeaningBatchJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    private static MainActivity main;
    private static WeaningBatchActivity screen;

    @Test
    public void batchWeaningIsSubmitted() {
        WeaningBatchsActivity sows = openBatch();
        ((EditText) sows.findViewById(R.id.edit_total_weight)).setText("310");
        // the footer's counts read after their words: the batch's 3 sows, their 31 piglets
        assertEquals("断奶母猪|3|断奶仔猪|31|", Rows.shown(sows.findViewById(R.id.ll_result)));
        sows.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("weanbatch/weanbath").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("weanbatch/weanbath").get(0);
        assertEquals("310", stored.get("sumWeight"));
        // the batch's suckling sows, each with her litter: S1003 10, S3002 10, S3003 11
        List<?> litters = (List<?>) stored.get("detailList");
        assertEquals(3, litters.size());
        assertEquals("pig-003", ((Map<?, ?>) litters.get(0)).get("animalId"));
        assertEquals(10, ((Number) ((Map<?, ?>) litters.get(0)).get("quantity")).intValue());
        assertEquals(11, ((Number) ((Map<?, ?>) litters.get(2)).get("quantity")).intValue());
        String rows = TestBackEnd.history(screen, R.id.tv_history, QueryWeaningBatchsHistoryActivity.class, R.id.lv_main, "SB2023");
        assertTrue(rows, rows.contains("断奶日期" + LocalDate.now().toString().replace('-', '/') + "|SB2023-01|断奶母猪数|") && rows.contains("|断奶母猪数|3|断奶仔猪数|31|断奶总重|310.00kg|") && rows.contains("|张场长    " + LocalDate.now()));
        // 昨天 answers nothing: 暂无数据 and no row; 今天 and 最近一个月 list the record again
        android.app.Activity history = TestBackEnd.shown();
        for (String range : new String[] {"昨天", "今天", "最近一个月"}) {
            history.findViewById(R.id.fl_date).performClick();
            TestBackEnd.tapRange(history.getWindow().getDecorView(), range);
            history.findViewById(R.id.tv_submit).performClick();
            TestBackEnd.waitFor(TestBackEnd::quiet);
            String shown = Rows.shown(TestBackEnd.laidOut(history).findViewById(R.id.ll_no_data)) + Rows.shown(history.findViewById(R.id.lv_main));
            assertTrue(range + shown, "昨天".equals(range) ? shown.startsWith("暂无数据|") && !shown.contains("SB2023") : shown.startsWith("断奶日期") && shown.contains("|SB2023-01|"));
        }
        android.widget.ListView tinted = TestBackEnd.shown().findViewById(R.id.lv_main);
        assertTrue(TestBackEnd.shows(tinted.getAdapter().getView(0, null, tinted).findViewById(R.id.ll_main), "SB2023-01")); // the box the adapter tints for records entered on another day holds the row
        // its 详情 lists the sows it weaned, none other
        tinted.performItemClick(null, 0, 0);
        android.widget.ListView weaned = TestBackEnd.open(WeaningBatchsItemsActivity.class, TestBackEnd.started(TestBackEnd.shown(), WeaningBatchsItemsActivity.class)).findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && weaned.getAdapter() != null && weaned.getAdapter().getCount() > 0);
        String sowsWeaned = Rows.shown(TestBackEnd.laidOut((android.app.Activity) weaned.getContext()).findViewById(R.id.lv_main));
        assertTrue(sowsWeaned, sowsWeaned.contains("S1003") && sowsWeaned.contains("S3002") && sowsWeaned.contains("S3003") && !sowsWeaned.contains("S1002"));
        // its sows weaned, the batch is offered no more: the first batch the picker finds for B202 is FB2025-11, where S1007 suckles
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
            // the sows' screen was started for a result too
        }
        screen.findViewById(R.id.et_weaningBatch).performClick();
        TestBackEnd.pick(screen, QueryWeaningBatchActivity.class, "B202");
        assertEquals("FB2025-11", ((TextView) screen.findViewById(R.id.et_weaningBatch)).getText().toString());
        // the 31 weaned stand in their litters' wean batches on 分娩1单元: 仔猪死亡's 断奶仔猪 offers S1003's and S3002's 20 as WB2025-12, S3003's 11 as WB2025-13
        NewDiePigActivity piglets = TestBackEnd.fromMenu(main, "仔猪死亡", NewDiePigActivity.class);
        piglets.findViewById(R.id.rb_boar).performClick();
        shadowOf(piglets).clearNextStartedActivities();
        piglets.findViewById(R.id.fl_to_farm).performClick();
        TestBackEnd.pickPlace(piglets, SelectPigHouseWithUnitActivity.class, "分娩舍", "分娩1单元");
        DeathJobsTest.offers(piglets, "WB2025-12", "存栏20");
        DeathJobsTest.offers(piglets, "WB2025-13", "存栏11");
        // 删除 on S3003 in its 详情, then 确定: her weaning alone is undone
        TestBackEnd.history(screen, R.id.tv_history, QueryWeaningBatchsHistoryActivity.class, R.id.lv_main, "SB2023");
        ((android.widget.ListView) TestBackEnd.shown().findViewById(R.id.lv_main)).performItemClick(null, 0, 0);
        android.widget.ListView items = TestBackEnd.open(WeaningBatchsItemsActivity.class, TestBackEnd.started(TestBackEnd.shown(), WeaningBatchsItemsActivity.class)).findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && items.getAdapter() != null && items.getAdapter().getCount() == 3);
        TestBackEnd.laidOut((android.app.Activity) items.getContext());
        android.view.View her = items.getChildAt(items.getHeaderViewsCount() + 2);
        assertTrue(TestBackEnd.shows(her, "S3003"));
        TestBackEnd.swipeOpen(her);
        her.findViewById(R.id.tv_slide_delete_item).performClick();
        TestBackEnd.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && "删除成功.".equals(ShadowToast.getTextOfLatestToast()));
        String left = Rows.shown(TestBackEnd.laidOut((android.app.Activity) items.getContext()).findViewById(R.id.lv_main));
        assertTrue(left, left.contains("S1003") && left.contains("S3002") && !left.contains("S3003"));
        // the picker offers S1003's and S3002's 20 alone, and 仔猪寄养's sow picker, which offers suckling sows, finds S3003 with her 11
        DeathJobsTest.offers(piglets, "WB2025-1", "WB2025-12");
        android.widget.ListView batches = TestBackEnd.shown().findViewById(R.id.lv_code);
        assertTrue(batches.getAdapter().getCount() == 1 && TestBackEnd.shows(batches.getAdapter().getView(0, null, batches), "存栏20"));
        NewFosterActivity foster = TestBackEnd.fromMenu(main, "仔猪寄养", NewFosterActivity.class);
        foster.findViewById(R.id.tv_out_earnock).performClick();
        TestBackEnd.pick(foster, QueryEarNumberActivity.class, R.id.et_search, "S3003", R.id.lv_data, 0);
        String remarks = ((TextView) foster.findViewById(R.id.tv_out_remarks)).getText().toString();
        assertTrue(remarks, remarks.endsWith("哺乳13天        仔猪批次存栏11"));
        // 删除 on the record in the history, then 是: the rest of the weaning is deleted; its row reads what S3003's delete left
        TestBackEnd.history(screen, R.id.tv_history, QueryWeaningBatchsHistoryActivity.class, R.id.lv_main, "|断奶母猪数|2|断奶仔猪数|20|");
        android.widget.ListView records = TestBackEnd.laidOut(TestBackEnd.shown()).findViewById(R.id.lv_main);
        TestBackEnd.swipeOpen(records.getChildAt(records.getHeaderViewsCount()));
        records.getChildAt(records.getHeaderViewsCount()).findViewById(R.id.tv_slide_delete_item).performClick();
        TestBackEnd.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是").performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && TestBackEnd.server().records("weanbatch/weanbath").isEmpty());
        // deleted, its piglets stand in no wean batch again: the picker finds none (没有查到相关记录)
        piglets.findViewById(R.id.fl_code).performClick();
        android.app.Activity none = TestBackEnd.open(InputDiePigCodeActivity.class, shadowOf(piglets).getNextStartedActivityForResult().intent);
        ((TextView) none.findViewById(R.id.et_code)).setText("WB2025-1");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the search waits for typing to end
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && none.findViewById(R.id.ll_no_data).isShown());
    }

    /** The batch's litters without the total weaning weight: the screen's message, nothing stored. */
    @Test
    public void missingWeightIsRefused() {
        WeaningBatchsActivity sows = openBatch();
        sows.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入断奶总重", ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackEnd.server().records("weanbatch/weanbath").isEmpty());
        // nothing weaned: the history's empty view says so
        shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_history).performClick();
        android.view.View none = TestBackEnd.open(QueryWeaningBatchsHistoryActivity.class, TestBackEnd.started(screen, QueryWeaningBatchsHistoryActivity.class)).findViewById(R.id.ll_no_data);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertTrue(none.isShown() && TestBackEnd.shows(none, "暂无数据"));
    }

    /** From the input tab's batch weaning entry, picks batch SB2023 from the picker's rows and opens its sows the way its submit button does. */
    private static WeaningBatchsActivity openBatch() {
        screen = TestBackEnd.fromMenu(main = TestBackEnd.openMainScreen(), "批量断奶", WeaningBatchActivity.class);
        screen.findViewById(R.id.et_weaningBatch).performClick();
        TestBackEnd.pick(screen, QueryWeaningBatchActivity.class, "SB2023");
        screen.findViewById(R.id.tv_submit).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("b-01", next.getStringExtra("batchId"));

        WeaningBatchsActivity sows = TestBackEnd.open(WeaningBatchsActivity.class, next);
        ExpandableListView units = sows.findViewById(R.id.exlist_data);
        TestBackEnd.waitFor(() -> units.getExpandableListAdapter() != null && units.getExpandableListAdapter().getGroupCount() == 1);
        return sows;
    }
}
