/*
 * Lists the cargo spaces behind one feed row, showing each space's name and its actual amount in
 * kilograms.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQueryDetails.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.module.input.newFeed.bean.FeedingMaterialMspDetail;

import java.util.List;

/**
 * 料塔和料箱适配器
 */
public class SalePigMspTowerAdapter extends BaseQuickAdapter<FeedingMaterialMspDetail, BaseViewHolder> {
    public SalePigMspTowerAdapter(@Nullable List<FeedingMaterialMspDetail> data) {
        super(R.layout.adapter_sale_pig_msp_tower, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedingMaterialMspDetail item) {
        helper.setText(R.id.tv_msp_name,item.getCargoSpaceName());
        // The amount is printed with its own toString, without the NumberUnits formatting the
        // parent row uses.
        helper.setText(R.id.tv_msp_num,"实际" +item.getAmount().toString() + "kg");
    }
}
