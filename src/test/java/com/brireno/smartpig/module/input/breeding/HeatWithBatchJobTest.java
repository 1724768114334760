package com.brireno.smartpig.module.input.breeding;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.heat.heatWithBatch.record.HeatWithBatchRecordActivity;
import com.brireno.smartpig.module.input.heat.heatWithBatch.record.detail.HeatWithBatchRecordDetailActivity;
import com.brireno.smartpig.module.input.heat.heatWithBatch.NewHeatWithBatchActivity;
import com.brireno.smartpig.module.input.heat.heatWithBatch.mult.heatWithBatchs.HeatWithBatchsActivity;
import com.brireno.smartpig.module.input.heat.heatWithBatch.mult.result.HeatWithBatchMulResultActivity;
import com.brireno.smartpig.module.input.heat.heatWithBatch.remove.HeatWithBatchRemoveActivity;
import com.brireno.smartpig.module.input.heat.heatWithBatch.submit.HeatWithBatchSubmitActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Batch heat check. */
@RunWith(RobolectricTestRunner.class)
public class HeatWithBatchJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    private static NewHeatWithBatchActivity screen;

    /** Queries the farm's gilts (the default type) and confirms them onto the submit screen. */
    private static HeatWithBatchSubmitActivity queryGilts() {
        screen = Breeding.open("批量查情", NewHeatWithBatchActivity.class);
        Breeding.click(screen, R.id.tv_query_pig);
        HeatWithBatchMulResultActivity result = TestBackEnd.open(HeatWithBatchMulResultActivity.class,
                TestBackEnd.started(screen, HeatWithBatchMulResultActivity.class));
        ListView pigs = result.findViewById(R.id.lv_earnock);
        TestBackEnd.waitFor(() -> pigs.getAdapter() != null && pigs.getAdapter().getCount() >= gilts());
        Breeding.click(result, R.id.tv_confirm);
        HeatWithBatchSubmitActivity submit = TestBackEnd.open(HeatWithBatchSubmitActivity.class,
                TestBackEnd.started(result, HeatWithBatchSubmitActivity.class));
        Breeding.tapItem(submit, R.id.rv_data, 0);
        Breeding.tapItem(submit, R.id.rv_estrusExceptionCause, 0);
        return submit;
    }

    /** The three gilts found by the filter are stored as one batch heat with their average weight. */
    @Test
    public void batchHeatIsStored() {
        HeatWithBatchSubmitActivity submit = queryGilts();
        android.view.ViewGroup causes = TestBackEnd.laidOut(submit).findViewById(R.id.rv_estrusExceptionCause); // laid out as a phone, the two chip lists leave no blank band: 提交 follows the causes' last row (less than a row's height below it)
        assertTrue(submit.findViewById(R.id.tv_submit).getTop() - causes.getTop() - causes.getChildAt(causes.getChildCount() - 1).getBottom() < causes.getChildAt(0).getHeight());
        Breeding.type(submit, R.id.et_weight, "95");
        Breeding.click(submit, R.id.tv_submit);
        Breeding.waitToast("提交批量发情成功.");
        Map<String, Object> stored = TestBackEnd.server().records("heat/batch").get(0);
        assertEquals("match", stored.get("type"));
        assertEquals("reserved_sow", stored.get("pigType"));
        assertEquals("heat_behave_standing", stored.get("behave"));
        assertTrue(((Number) stored.get("totalQuantity")).intValue() >= gilts());
        String rows = TestBackEnd.history(screen, R.id.tv_tittle_record, HeatWithBatchRecordActivity.class, R.id.lv_main, "发情日期：");
        assertTrue(rows, !rows.contains("null") && rows.contains("|均重：95.0|母猪表现：静立反射|异常原因：无异常|录入人： 张场长") && rows.contains("发情日期：" + LocalDate.now() + "|发情数量：" + stored.get("totalQuantity") + "|"));
        // the record's detail lists its gilts
        Breeding.click(screen, R.id.tv_tittle_record);
        ListView records = TestBackEnd.open(HeatWithBatchRecordActivity.class, TestBackEnd.started(screen, HeatWithBatchRecordActivity.class)).findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> records.getAdapter().getCount() > records.getHeaderViewsCount());
        records.performItemClick(null, records.getHeaderViewsCount(), 0);
        ListView pigs = TestBackEnd.open(HeatWithBatchRecordDetailActivity.class, TestBackEnd.started((Activity) records.getContext(), HeatWithBatchRecordDetailActivity.class))
                .findViewById(R.id.lv_detail);
        TestBackEnd.waitFor(() -> pigs.getAdapter() != null && pigs.getAdapter().getCount() == ((Number) stored.get("totalQuantity")).intValue());
        // laid out as a phone, every gilt's row stands in the pull that pages them (beside an empty pull, 4 of 7)
        TestBackEnd.laidOut((Activity) pigs.getContext());
        assertEquals(pigs.getAdapter().getCount(), pigs.getChildCount());
        // one gilt's 删除 (确定删除) takes her off the record: its 发情数量 and its detail, opened again, count one fewer
        int gilts = ((Number) stored.get("totalQuantity")).intValue();
        pigs.getAdapter().getView(0, null, pigs).findViewById(R.id.tv_slide_delete_item).performClick();
        TestBackEnd.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定删除").performClick();
        TestBackEnd.waitFor(() -> ((Number) stored.get("totalQuantity")).intValue() == gilts - 1);
        records.performItemClick(null, records.getHeaderViewsCount(), 0);
        ListView again = TestBackEnd.open(HeatWithBatchRecordDetailActivity.class, TestBackEnd.started((Activity) records.getContext(), HeatWithBatchRecordDetailActivity.class))
                .findViewById(R.id.lv_detail);
        TestBackEnd.waitFor(() -> again.getAdapter() != null && again.getAdapter().getCount() == gilts - 1);
    }

    /** Rules mode: the batch picker finds the farm's gilts' batch by its code; picked, the query lists its three gilts. */
    @Test
    public void batchIsPickedByCode() {
        screen = Breeding.open("批量查情", NewHeatWithBatchActivity.class);
        pickBatch(screen, HeatWithBatchsActivity.class, "2024", "RB2024-06  存栏:3");
        Breeding.click(screen, R.id.tv_query_pig);
        ListView pigs = TestBackEnd.open(HeatWithBatchMulResultActivity.class, TestBackEnd.started(screen, HeatWithBatchMulResultActivity.class)).findViewById(R.id.lv_earnock);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && pigs.getAdapter() != null && pigs.getAdapter().getCount() == 3); // S1004, S1005, S1006
    }

    /**
     * In the batch picker the screen's 批次 row (fl_batch_code) opens: a wrong code lists none (没有查到相关记录), the code
     * given lists the one batch shown so (its code and head), which is picked and its code shown on the form.
     */
    public static void pickBatch(Activity screen, Class<? extends Activity> picker, String code, String batch) {
        screen.findViewById(R.id.fl_batch_code).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity batches = TestBackEnd.open(picker, pick);
        ListView found = batches.findViewById(R.id.lv_code);
        for (String typed : new String[] {"X9999", code}) {
            ((TextView) batches.findViewById(R.id.et_batch_code)).setText(typed);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the search waits for typing to end
            TestBackEnd.waitFor(TestBackEnd::quiet);
            assertEquals(typed, typed.equals(code) ? 1 : 0, found.getAdapter().getCount());
            assertEquals(typed, !typed.equals(code), batches.findViewById(R.id.ll_no_data).isShown()); // 没有查到相关记录
        }
        assertTrue(TestBackEnd.shows(found.getAdapter().getView(0, null, found), batch));
        found.performItemClick(null, 0, 0);
        shadowOf(screen).receiveResult(pick, shadowOf(batches).getResultCode(), shadowOf(batches).getResultIntent());
        assertEquals(batch.replaceFirst(" .*", ""), ((TextView) screen.findViewById(R.id.tv_batchcode_result)).getText().toString());
    }

    /** The farm's gilts in the stand-in's records. */
    /** A gilt taken off the list before a first 确定, then put back from the removed list, is sent with the others. */
    @Test
    public void returnedGiltIsSentAgain() throws InterruptedException {
        screen = Breeding.open("批量查情", NewHeatWithBatchActivity.class);
        Breeding.click(screen, R.id.tv_query_pig);
        HeatWithBatchMulResultActivity result = TestBackEnd.open(HeatWithBatchMulResultActivity.class,
                TestBackEnd.started(screen, HeatWithBatchMulResultActivity.class));
        ListView pigs = result.findViewById(R.id.lv_earnock);
        TestBackEnd.waitFor(() -> pigs.getAdapter() != null && pigs.getAdapter().getCount() >= gilts());
        pigs.getAdapter().getView(0, null, pigs).findViewById(R.id.iv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the row slides out, then moves
        Breeding.click(result, R.id.tv_confirm);
        TestBackEnd.started(result, HeatWithBatchSubmitActivity.class); // that submit screen is left with back
        Breeding.click(result, R.id.ll_removed_list);
        Intent list = TestBackEnd.started(result, HeatWithBatchRemoveActivity.class);
        HeatWithBatchRemoveActivity removed = TestBackEnd.open(HeatWithBatchRemoveActivity.class, list);
        ListView out = removed.findViewById(R.id.lv_remove);
        out.getAdapter().getView(0, null, out).findViewById(R.id.iv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Breeding.click(removed, R.id.img_back);
        shadowOf(result).receiveResult(list, Activity.RESULT_OK, shadowOf(removed).getResultIntent());
        Thread.sleep(2000); // past the screen's double-submit guard (2 s of wall-clock time)
        Breeding.click(result, R.id.tv_confirm);
        HeatWithBatchSubmitActivity submit = TestBackEnd.open(HeatWithBatchSubmitActivity.class,
                TestBackEnd.started(result, HeatWithBatchSubmitActivity.class));
        Breeding.tapItem(submit, R.id.rv_data, 0);
        Breeding.tapItem(submit, R.id.rv_estrusExceptionCause, 0);
        Breeding.type(submit, R.id.et_weight, "95");
        Breeding.click(submit, R.id.tv_submit);
        Breeding.waitToast("提交批量发情成功.");
        Object excluded = TestBackEnd.server().records("heat/batch").get(0).get("excludeAnimalIdList");
        assertTrue(String.valueOf(excluded), excluded == null || ((java.util.List<?>) excluded).isEmpty());
    }

    /** A gilt taken off the list, put back from the removed list and left by the system back, is listed again. */
    @Test
    public void returnedGiltComesBackOnSystemBack() {
        screen = Breeding.open("批量查情", NewHeatWithBatchActivity.class);
        Breeding.click(screen, R.id.tv_query_pig);
        HeatWithBatchMulResultActivity result = TestBackEnd.open(HeatWithBatchMulResultActivity.class,
                TestBackEnd.started(screen, HeatWithBatchMulResultActivity.class));
        ListView pigs = result.findViewById(R.id.lv_earnock);
        TestBackEnd.waitFor(() -> pigs.getAdapter() != null && pigs.getAdapter().getCount() >= gilts());
        int listed = pigs.getAdapter().getCount();
        pigs.getAdapter().getView(0, null, pigs).findViewById(R.id.iv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the row slides out, then moves
        assertEquals(listed - 1, pigs.getAdapter().getCount());
        Breeding.click(result, R.id.ll_removed_list);
        Intent list = TestBackEnd.started(result, HeatWithBatchRemoveActivity.class);
        HeatWithBatchRemoveActivity removed = TestBackEnd.open(HeatWithBatchRemoveActivity.class, list);
        ListView out = removed.findViewById(R.id.lv_remove);
        out.getAdapter().getView(0, null, out).findViewById(R.id.iv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        removed.onBackPressed();
        shadowOf(result).receiveResult(list, shadowOf(removed).getResultCode(), shadowOf(removed).getResultIntent());
        assertEquals(listed, pigs.getAdapter().getCount());
    }

    private static int gilts() {
        return (int) TestBackEnd.server().records("pigs").stream()
                .filter(p -> "reserved_sow".equals(p.get("pigType")) && "f-01".equals(p.get("farmId"))).count();
    }

    /** Gilts need their average weight; without it nothing is sent. */
    @Test
    public void giltsNeedWeight() {
        HeatWithBatchSubmitActivity submit = queryGilts();
        Breeding.click(submit, R.id.tv_submit);
        assertEquals("请填写均重.", ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackEnd.server().records("heat/batch").isEmpty());
    }

    /** A weight that reads as no number (a lone ".") is refused with its message; no weight of 0 is sent. */
    @Test
    public void unreadableWeightIsRefused() {
        HeatWithBatchSubmitActivity submit = queryGilts();
        Breeding.type(submit, R.id.et_weight, ".");
        Breeding.click(submit, R.id.tv_submit);
        assertEquals("请填写正确的均重.", ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackEnd.server().records("heat/batch").isEmpty());
    }
}
