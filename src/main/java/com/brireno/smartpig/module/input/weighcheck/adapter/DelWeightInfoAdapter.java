/*
 * Binds one weigh-batch detail record to a row of item_delete_weight_history, showing its post
 * time, head count, total weight and average weight per head.
 */
package com.brireno.smartpig.module.input.weighcheck.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigEventWeighGetBatchListItemRsp;

import java.math.BigDecimal;
import java.util.List;

public class DelWeightInfoAdapter extends BaseQuickAdapter<PigEventWeighGetBatchListItemRsp.PigEventWeightGetBatchListItemDetailRsp, BaseViewHolder> {
    public DelWeightInfoAdapter(List<PigEventWeighGetBatchListItemRsp.PigEventWeightGetBatchListItemDetailRsp> data) {
        super(R.layout.item_delete_weight_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PigEventWeighGetBatchListItemRsp.PigEventWeightGetBatchListItemDetailRsp item) {
        // Parses the stored post-time string to milliseconds, then reformats it as month-day
        // hour:minute for the row.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(TimeUtils.string2Millis(item.getPostTime()), TimeUtils.getSafeDateFormat("MM-dd HH:mm")));
        helper.setText(R.id.tv_count, String.format("称重头数%s", item.getQuantity()));
        // Dividing by 1 at scale 2 with half-up rounding only fixes two decimals, e.g. 123.456
        // becomes 123.46.
        helper.setText(R.id.tv_weight, String.format("总重量%sKg", new BigDecimal(item.getWeight()).divide(new BigDecimal(1), 2, BigDecimal.ROUND_HALF_UP).toString()));
        // Average is total weight over head count, rounded half-up, e.g. 250 over 3 gives 83.33; a
        // zero quantity makes BigDecimal.divide throw ArithmeticException.
        helper.setText(R.id.tv_weight_average, String.format("头均重%sKg", new BigDecimal(item.getWeight()).divide(new BigDecimal(item.getQuantity()), 2, BigDecimal.ROUND_HALF_UP).toString()));
    }
}
