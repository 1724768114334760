package com.brireno.smartpig.module.input.breeding;

import android.app.Activity;
import android.widget.ListView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.heat.heatWithBatch.record.HeatWithBatchRecordActivity;
import com.brireno.smartpig.module.input.heat.heatWithBatch.record.detail.HeatWithBatchRecordDetailActivity;
import com.brireno.smartpig.module.input.heat.heatWithBatch.NewHeatWithBatchActivity;
import com.brireno.smartpig.module.input.heat.heatWithBatch.mult.result.HeatWithBatchMulResultActivity;
import com.brireno.smartpig.module.input.heat.heatWithBatch.submit.HeatWithBatchSubmitActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J28 batch heat check. */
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

    /** J28: the three gilts found by the filter are stored as one batch heat with their average weight. */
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

    /** The farm's gilts in the stand-in's records. */
    private static int gilts() {
        return (int) TestBackEnd.server().records("pigs").stream()
                .filter(p -> "reserved_sow".equals(p.get("pigType")) && "f-01".equals(p.get("farmId"))).count();
    }

    /** J28: gilts need their average weight; without it nothing is sent. */
    @Test
    public void giltsNeedWeight() {
        HeatWithBatchSubmitActivity submit = queryGilts();
        Breeding.click(submit, R.id.tv_submit);
        assertEquals("请填写均重.", ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackEnd.server().records("heat/batch").isEmpty());
    }
}
