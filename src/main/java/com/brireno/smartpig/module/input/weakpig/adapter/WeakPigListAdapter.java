/*
 * Binds weak-pig batch summaries into list rows and sets two views to the selected state when
 * their values pass thresholds, so the layout's state styling can mark them. Taps on the
 * add-record view are reported through the adapter's child-click callback.
 */
package com.brireno.smartpig.module.input.weakpig.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespWeakBatchBean;

import java.util.List;

public class WeakPigListAdapter extends BaseQuickAdapter<RespWeakBatchBean, BaseViewHolder> {
    public WeakPigListAdapter(List<RespWeakBatchBean> data) {
        super(R.layout.item_weak_piglist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespWeakBatchBean weakBatchBean) {
        // Registers the add-record view so that taps reach the child-click listener rather than
        // the row click.
        helper.addOnClickListener(R.id.tv_add_record);
        // The view is selected only when more than 7 days are unfilled; exactly 7 stays
        // unselected.
        if (weakBatchBean.getNotFilledDays() > 7) {
            helper.getView(R.id.tv_unadd_day).setSelected(true);
        } else {
            helper.getView(R.id.tv_unadd_day).setSelected(false);
        }
        // Clear the selection first, because a recycled row view may still be selected from an
        // earlier item.
        helper.getView(R.id.tv_weak_count_percent).setSelected(false);
        // A null or empty rate is shown as "(0%)" and left unselected.
        if (TextUtils.isEmpty(weakBatchBean.getWeakRate())) {
            helper.setText(R.id.tv_weak_count_percent, String.format("(%s)", "0%"));
        } else {
            // The rate arrives as text such as "6.5%". Removing the percent sign leaves 6.5, which
            // is above 5.0, so the view is selected. Text that is not a number makes parseFloat
            // throw.
            if (Float.parseFloat(weakBatchBean.getWeakRate().replace("%","")) > 5.0) {
                helper.getView(R.id.tv_weak_count_percent).setSelected(true);
            }
            helper.setText(R.id.tv_weak_count_percent, String.format("(%s)", weakBatchBean.getWeakRate()));
        }
        helper.setText(R.id.tv_batch_code, weakBatchBean.getBatchCode())
                .setText(R.id.tv_unadd_day, weakBatchBean.getNotFilledDays() + "");

        helper.setText(R.id.tv_batch_age_day, weakBatchBean.getAgeDay() + "")
                .setText(R.id.tv_batch_num, weakBatchBean.getHerdQuantity() + "")
                .setText(R.id.tv_weak_count, weakBatchBean.getWeakQuantity() + "");

    }
}
