/*
 * Fills one row of the adapter_weight_history layout per sale-plan history record in
 * BaseQuickAdapter's convert callback. It also hands the row and slide-button taps back to whoever
 * set the adapter's child click listener.
 */
package com.brireno.smartpig.module.input.salepigweight.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.SalePlanApplyHistoryItem;

import java.util.List;

public class WeightHistoryAdapter extends BaseQuickAdapter<SalePlanApplyHistoryItem, BaseViewHolder> {

    public WeightHistoryAdapter(List<SalePlanApplyHistoryItem> data){super(R.layout.adapter_weight_history,data); }

    @Override
    protected void convert(BaseViewHolder baseViewHolder,  SalePlanApplyHistoryItem item) {
        // Registering these three ids sends their taps to the item-child click listener set on
        // this adapter; a view left out here gets no callback.
        baseViewHolder.addOnClickListener(R.id.ll_main,R.id.tv_slide_edit_item,R.id.tv_slide_delete_item);
        // The literal comes first, so a null apply type falls through to the week labels instead
        // of throwing.
        if ("month".equals(item.getApplyType())) {
            baseViewHolder.setText(R.id.tv_monthOrWeek, "月提报");
            baseViewHolder.setText(R.id.tv_saleType, "销售月");
            baseViewHolder.setText(R.id.tv_saleType_num, item.getSaleMonth() + "月");
        } else {
            baseViewHolder.setText(R.id.tv_monthOrWeek, "周提报");
            baseViewHolder.setText(R.id.tv_saleType, "销售周");
            baseViewHolder.setText(R.id.tv_saleType_num, item.getSaleMonthWeekStr());
        }

        // Any state other than exactly "normal", null included, gets the not-for-sale text.
        if ("normal".equals(item.getApplyState())) {
            baseViewHolder.setText(R.id.tv_applystate1, "");
        } else {
            baseViewHolder.setText(R.id.tv_applystate1, "暂不销售");
        }

        baseViewHolder.setText(R.id.tv_batchCode,item.getBatchCode());

        // A null or empty type code shows a dash; otherwise the type-name getter fills the cell.
        if(TextUtils.isEmpty(item.getApplyPigType())){
            baseViewHolder.setText(R.id.tv_pigType,"-");
        }else {
            baseViewHolder.setText(R.id.tv_pigType,item.getApplyPigTypeName());
        }

        baseViewHolder.setText(R.id.tv_name_date, item.getCreateManName()+"  "+item.getCreateTime());
    }
}
