/*
 * Renders each detail row of a feeding record. A row shows the material name and a feed-weight
 * line, plus a nested list of the cargo spaces it drew from, drawn by SalePigMspTowerAdapter.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQueryDetails.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigEventFeedingRangeDetailResult;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.List;

public class SalePigDetailAdapter extends BaseQuickAdapter<PigEventFeedingRangeDetailResult, BaseViewHolder> {
    public SalePigDetailAdapter(@Nullable List<PigEventFeedingRangeDetailResult> data) {
        super(R.layout.adapter_sale_pig_detail_feed, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PigEventFeedingRangeDetailResult item) {

        helper.setText(R.id.tv_material_name,item.getMaterielName());

        // Rows typed "append" show only the actual quantity, and all other rows show the standard
        // and actual quantities. Both cases are formatted through NumberUnits.toDecimalFormat3.
        if("append".equals(item.getFeedType())){//追料量不显示标准
            helper.setText(R.id.tv_feed_weight, String.format("投料量：实际%skg",
                    NumberUnits.toDecimalFormat3(item.getRealQuantity())));
        }else {
            helper.setText(R.id.tv_feed_weight, String.format("投料量：标准%skg       实际%skg",
                    NumberUnits.toDecimalFormat3(item.getStdQuantity()),
                    NumberUnits.toDecimalFormat3(item.getRealQuantity())));
        }

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // Row views are recycled, so visibility is set in both branches. A null or empty
        // cargo-space list hides the nested list.
        if (item.getCargoSpaceList() == null || item.getCargoSpaceList().size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // The nested list is rebuilt on every bind with a fresh vertical layout manager and a
            // new adapter over this row's cargo-space list.
            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(mContext);


            SalePigMspTowerAdapter adapter = new SalePigMspTowerAdapter(item.getCargoSpaceList());

            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(adapter);
        }
    }
}
