/*
 * Binds SemenBoarItem rows for a RecyclerView: ear number, corrected daily weight gain and semen
 * date, with striped backgrounds. Clicks on the row container ll_s_main go to the adapter's
 * child-click listener.
 */
package com.brireno.smartpig.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.SemenBoarItem;

import java.util.ArrayList;

public class SemenAgainPigItemAdapter extends BaseQuickAdapter<SemenBoarItem, BaseViewHolder> {

    public SemenAgainPigItemAdapter(ArrayList<SemenBoarItem> data) {
        super(R.layout.adapter_semen_again_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SemenBoarItem item) {
        // Makes ll_s_main report clicks as item-child clicks for this position.
        helper.addOnClickListener(R.id.ll_s_main);
        helper.setText(R.id.tv_1, item.getEarnock());
        // Null values show as empty text, so a reused row does not keep old data.
        helper.setText(R.id.tv_2, item.getCorrectionDayWeightGain() != null ? item.getCorrectionDayWeightGain() : "");
        helper.setText(R.id.tv_4, item.getSemenDate() != null ? item.getSemenDate() : "");
        // Even layout positions use a white background; odd rows get the layout's own (none) back.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundRes(R.id.ll_s_main, R.color.white);
        } else {
            helper.setBackgroundRes(R.id.ll_s_main, 0);
        }

    }
}
