/*
 * Binds weak-pig history records into list rows. It formats epoch-millisecond timestamps as
 * yyyy-MM-dd dates and selects the rate view when the rate is above five percent. Delete taps and
 * content taps are both reported as child clicks, so the host can tell them apart by view id.
 */
package com.brireno.smartpig.module.input.weakpig.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespWeakHisBean;

import java.util.List;

public class WeakPigListRecordAdapter extends BaseQuickAdapter<RespWeakHisBean, BaseViewHolder> {
    public WeakPigListRecordAdapter(List<RespWeakHisBean> data) {
        super(R.layout.item_weak_pig_list_record, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RespWeakHisBean weakHisBean) {
        // Both ids go to the child-click listener, which separates delete from opening the record.
        baseViewHolder.addOnClickListener(R.id.tv_del, R.id.cl_content);
        // weakDate holds epoch milliseconds as text. Long.parseLong throws on null or non-numeric
        // text before anything is formatted.
        baseViewHolder.setText(R.id.tv_batch_code, weakHisBean.getBatchCode())
                .setText(R.id.tv_date, "记录日期" + TimeUtils.millis2String(Long.parseLong(weakHisBean.getWeakDate()), TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
        // An empty rate shows "0%" and explicitly clears any selection left on a recycled view.
        if (TextUtils.isEmpty(weakHisBean.getWeakRate())) {
            baseViewHolder.setText(R.id.tv_weak_percent, "0%");
            baseViewHolder.getView(R.id.tv_weak_percent).setSelected(false);
        } else {
            // "5%" parses to 5, which is not above 5, so it stays unselected; "5.1%" is selected.
            if(Float.parseFloat(weakHisBean.getWeakRate().replace("%",""))>5) {
                baseViewHolder.getView(R.id.tv_weak_percent).setSelected(true);
            }else {
                baseViewHolder.getView(R.id.tv_weak_percent).setSelected(false);
            }
            baseViewHolder.setText(R.id.tv_weak_percent, weakHisBean.getWeakRate());
        }
        // The operator line joins createMan and the formatted createDate with two spaces;
        // createDate must also be numeric millisecond text.
        baseViewHolder.setText(R.id.tv_batch_age, weakHisBean.getAgeDay() + "")
                .setText(R.id.tv_count_num, weakHisBean.getWeakQuantity() + "")
                .setText(R.id.tv_weight_small, weakHisBean.getMinWeight()+"Kg")
                .setText(R.id.tv_count_num_all, weakHisBean.getHerdQuantity() + "头")
                .setText(R.id.tv_op_info, weakHisBean.getCreateMan() + "  " + TimeUtils.millis2String(Long.parseLong(weakHisBean.getCreateDate()), TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        );
    }
}
