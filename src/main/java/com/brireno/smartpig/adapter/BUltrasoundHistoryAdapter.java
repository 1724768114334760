/*
 * Renders each ultrasound check record into a row with its date, batch code, round number and a
 * summary of result counts. The summary lists only categories whose count is above zero. A record
 * whose counts are all null or zero therefore shows empty summary text.
 */
package com.brireno.smartpig.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.BUltrasoundItem;

import java.util.List;

public class BUltrasoundHistoryAdapter extends BaseQuickAdapter<BUltrasoundItem, BaseViewHolder> {

    public BUltrasoundHistoryAdapter(List<BUltrasoundItem> data) {
        super(R.layout.adapter_bultrasound_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BUltrasoundItem item) {
        helper.setText(R.id.tv_drugDate,"孕检日期"+item.getUltrasoundDate());
        helper.setText(R.id.tv_cfjCode,"批次号"+item.getBatchCode());
        // A null round number is shown as round 0 rather than the word null.
        helper.setText(R.id.tv_num,"  第"+(item.getTimes()==null?0:item.getTimes())+"轮");
        // Example: positive 3, empty null and uncertain 1 give the positive part followed by the
        // uncertain part, each led by two spaces. The empty part is left out.
        StringBuffer buffer=new StringBuffer();
        if(item.getPositiveQuantity()!=null && item.getPositiveQuantity()>0){
            buffer.append("  阳性"+item.getPositiveQuantity()+"头");
        }
        if(item.getEmptyQuantity()!=null && item.getEmptyQuantity()>0){
            buffer.append("  空怀"+item.getEmptyQuantity()+"头");
        }
        if(item.getIndeterminacyQuantity()!=null && item.getIndeterminacyQuantity()>0){
            buffer.append("  不确定"+item.getIndeterminacyQuantity()+"头");
        }
        helper.setText(R.id.tv_content,buffer.toString());
    }
}
