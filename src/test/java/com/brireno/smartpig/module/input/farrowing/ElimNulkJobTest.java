package com.brireno.smartpig.module.input.farrowing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.difcompany.difoutboar.query.manual.DifBoarInputManualActivity;
import com.brireno.smartpig.module.input.eliminateInNulk.query.ElimNulkActivity;
import com.brireno.smartpig.module.input.eliminateInNulk.query.mult.ElimNulkBatchs.ElimNulkBatchsActivity;
import com.brireno.smartpig.module.input.eliminateInNulk.query.mult.result.ElimNulkMultResultActivity;
import com.brireno.smartpig.module.input.eliminateInNulk.record.ElimNulkRecordActivity;
import com.brireno.smartpig.module.input.eliminateInNulk.record.detail.ElimNulkRecordDetailActivity;
import com.brireno.smartpig.module.input.eliminateInNulk.remove.ElimNulkRemoveActivity;
import com.brireno.smartpig.module.input.eliminateInNulk.submit.ElimNulkSubmitActivity;
import com.brireno.smartpig.module.input.reasonnew.ReasonNewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Batch cull by ear tags: add the sows, confirm, give reason and mean weight, submit. */
@RunWith(RobolectricTestRunner.class)
public class ElimNulkJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    private static ElimNulkActivity screen;

    @Test
    public void batchCullIsSubmitted() {
        ElimNulkSubmitActivity submit = confirmSow();
        cull(submit);
        Map<String, Object> stored = TestBackEnd.server().records("culls/batch").get(0);
        assertEquals("scaner", stored.get("type"));
        assertEquals("product_sow_cullReason-2", stored.get("deatchCullReason"));
        assertEquals(List.of("pig-301"), stored.get("inCludeAnimalIdList"));
        String shown = TestBackEnd.history(screen, R.id.tv_tittle_record, ElimNulkRecordActivity.class, R.id.lv_main, "淘汰数量：1");
        assertTrue(shown, shown.contains("淘汰日期：" + LocalDate.now() + "|淘汰数量：1|均重：200.0|主要原因：肢蹄病|") && !shown.contains("null") && shown.contains("张场长"));
        Activity history = TestBackEnd.shown();
        // the culled sow is no longer offered
        screen.findViewById(R.id.tv_manual_earnock).performClick();
        Activity picker = TestBackEnd.open(DifBoarInputManualActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent);
        ((EditText) picker.findViewById(R.id.et_code)).setText("S3001");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertEquals(0, ((ListView) picker.findViewById(R.id.lv_code)).getAdapter().getCount());
        // 删除 of the record in its history (确定删除) deletes it and puts S3001 back in the herd: the picker offers her again
        ListView records = history.findViewById(R.id.lv_main);
        // off hand-over its operator line hides with ll_operator: the maker shows once, beside the record time
        String row = com.brireno.smartpig.module.input.commodity.Rows.shown(records.getAdapter().getView(0, null, records));
        assertEquals(row, 1, row.split("张场长", -1).length - 1);
        assertTrue(TestBackEnd.shows(records.getAdapter().getView(0, null, records).findViewById(R.id.cl_root), "淘汰数量：1")); // the box the adapter tints for records entered on another day holds the row
        // 编辑: the reason changed and 提交, the history row reads it (the row carries its sow's type: the edit offers the sows' reasons)
        CullBoarJobTest.editReason(history, records.getAdapter().getView(0, null, records).findViewById(R.id.tv_slide_edit_item), "年龄过大");
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && TestBackEnd.shows(records.getAdapter().getView(0, null, records), "主要原因：年龄过大"));
        assertEquals("scaner", TestBackEnd.server().records("culls/batch").get(0).get("type"));
        records.getAdapter().getView(0, null, records).findViewById(R.id.tv_slide_delete_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestBackEnd.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定删除").performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("culls/batch").isEmpty() && "删除成功.".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) picker.findViewById(R.id.et_code)).setText("S3001");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertEquals(1, ((ListView) picker.findViewById(R.id.lv_code)).getAdapter().getCount());
    }

    /** By the rules tab: the reserve sows (its first type) queried and culled leave the herd, so the same query lists none. */
    @Test
    public void ruleCullTakesTheQueriedPigs() {
        screen = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "批量淘汰", ElimNulkActivity.class);
        // it opens on the rules tab, ticked
        assertTrue(((android.widget.RadioButton) screen.findViewById(R.id.rb_rules)).isChecked());
        ElimNulkMultResultActivity result = query(7);
        result.findViewById(R.id.tv_confirm).performClick();
        TestBackEnd.waitFor(() -> shadowOf(result).peekNextStartedActivity() != null);
        cull(TestBackEnd.open(ElimNulkSubmitActivity.class, TestBackEnd.started(result, ElimNulkSubmitActivity.class)));
        assertEquals("match", TestBackEnd.server().records("culls/batch").get(0).get("type"));
        query(0);
        // one pig's 删除 in the record's detail leaves 淘汰数量：6, and the record's 删除 asks for 共计6头
        TestBackEnd.history(screen, R.id.tv_tittle_record, ElimNulkRecordActivity.class, R.id.lv_main, "淘汰数量：7");
        Activity history = TestBackEnd.shown();
        ListView records = history.findViewById(R.id.lv_main);
        records.performItemClick(records.getAdapter().getView(0, null, records), 0, 0);
        ListView pigs = TestBackEnd.open(ElimNulkRecordDetailActivity.class, TestBackEnd.started(history, ElimNulkRecordDetailActivity.class)).findViewById(R.id.lv_detail);
        TestBackEnd.waitFor(() -> pigs.getAdapter() != null && pigs.getAdapter().getCount() == 7);
        // laid out as a phone, all 7 rows stand in the pull that pages them (beside an empty pull, 3 of 7)
        TestBackEnd.laidOut((Activity) pigs.getContext());
        assertEquals(7, pigs.getChildCount());
        pigs.getAdapter().getView(0, null, pigs).findViewById(R.id.tv_slide_delete_item).performClick();
        TestBackEnd.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定删除").performClick();
        TestBackEnd.waitFor(() -> "删除成功.".equals(ShadowToast.getTextOfLatestToast()));
        TestBackEnd.history(screen, R.id.tv_tittle_record, ElimNulkRecordActivity.class, R.id.lv_main, "淘汰数量：6");
        ListView left = TestBackEnd.shown().findViewById(R.id.lv_main);
        left.getAdapter().getView(0, null, left).findViewById(R.id.tv_slide_delete_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestBackEnd.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定删除" + LocalDate.now() + "，共计6头种猪淘汰记录?"));
    }

    /** Rules tab: a sow excluded from the query, returned on the excluded list and left by the system back, is listed again. */
    @Test
    public void returnedSowComesBackOnSystemBack() {
        screen = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "批量淘汰", ElimNulkActivity.class);
        ElimNulkMultResultActivity result = query(7);
        ListView pigs = result.findViewById(R.id.lv_earnock);
        pigs.getAdapter().getView(0, null, pigs).findViewById(R.id.iv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(6, pigs.getAdapter().getCount());
        result.findViewById(R.id.ll_removed_list).performClick();
        Intent open = TestBackEnd.started(result, ElimNulkRemoveActivity.class);
        ElimNulkRemoveActivity removed = TestBackEnd.open(ElimNulkRemoveActivity.class, open);
        ListView rows = removed.findViewById(R.id.lv_remove);
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.iv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        removed.onBackPressed();
        shadowOf(result).receiveResult(open, shadowOf(removed).getResultCode(), shadowOf(removed).getResultIntent());
        assertEquals(7, pigs.getAdapter().getCount());
    }

    /** Rules mode: the batch picker finds the farm's gilts' batch by its code; picked, the query lists its three gilts. */
    @Test
    public void batchIsPickedByCode() {
        screen = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "批量淘汰", ElimNulkActivity.class);
        com.brireno.smartpig.module.input.breeding.HeatWithBatchJobTest.pickBatch(screen, ElimNulkBatchsActivity.class, "2024", "RB2024-06  存栏:3");
        query(3); // S1004, S1005, S1006
    }

    /** The rules tab's query, once it lists the pigs (shown: how many; its no-data text only when none). */
    private static ElimNulkMultResultActivity query(int shown) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_query_pig).performClick();
        ElimNulkMultResultActivity result = TestBackEnd.open(ElimNulkMultResultActivity.class, TestBackEnd.started(screen, ElimNulkMultResultActivity.class));
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertEquals(shown, ((ListView) result.findViewById(R.id.lv_earnock)).getAdapter().getCount());
        assertEquals("没有符合条件的耳牌号 shown", shown == 0, result.findViewById(R.id.tv_nodata_text1).isShown());
        return result;
    }

    /** Gives the submit screen its reason (肢蹄病) and mean weight 200, submits and waits till the cull is stored. */
    private static void cull(ElimNulkSubmitActivity submit) {
        submit.findViewById(R.id.tv_reason).performClick();
        Intent reason = shadowOf(submit).getNextStartedActivityForResult().intent;
        ReasonNewActivity reasons = Robolectric.buildActivity(ReasonNewActivity.class, reason).setup().get();
        RecyclerView rows = CullBoarJobTest.findRecycler(reasons.findViewById(R.id.indexableLayout));
        TestBackEnd.waitFor(() -> CullBoarJobTest.clickRow(rows, "肢蹄病"));
        shadowOf(submit).receiveResult(reason, Activity.RESULT_OK, shadowOf(reasons).getResultIntent());
        ((EditText) submit.findViewById(R.id.et_weight)).setText("200");
        shadowOf(Looper.getMainLooper()).idle();
        submit.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("culls/batch").isEmpty());
    }

    /** Submitted without the mean weight: the screen's message, nothing stored. */
    @Test
    public void missingWeightIsRefused() {
        ElimNulkSubmitActivity submit = confirmSow();
        submit.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写均重.", ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackEnd.server().records("culls/batch").isEmpty());
    }

    /** From the input tab's batch cull entry, adds sow S3001 by ear tag and opens the submit screen its confirm button starts. */
    private static ElimNulkSubmitActivity confirmSow() {
        screen = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "批量淘汰", ElimNulkActivity.class);
        screen.findViewById(R.id.rb_earnock).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.ll_scanner_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.findViewById(R.id.tv_manual_earnock).isShown());
        screen.findViewById(R.id.tv_manual_earnock).performClick();
        TestBackEnd.pick(screen, DifBoarInputManualActivity.class, R.id.et_code, "S3001", R.id.lv_code, 0);
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.tv_confirm_pig).performClick();
        Intent next = shadowOf(screen).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(ElimNulkSubmitActivity.class, next).setup().get();
    }
}
