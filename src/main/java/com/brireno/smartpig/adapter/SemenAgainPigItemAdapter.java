package com.brireno.smartpig.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.SemenBoarItem;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public class SemenAgainPigItemAdapter extends BaseQuickAdapter<SemenBoarItem, BaseViewHolder> {

    private final Map<View, Drawable> defaultBackgrounds = new WeakHashMap<>();

    public SemenAgainPigItemAdapter(ArrayList<SemenBoarItem> data) {
        super(R.layout.adapter_semen_again_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SemenBoarItem item) {
        // Taps on the row container are routed to the adapter's child-click listener.
        helper.addOnClickListener(R.id.ll_s_main);
        helper.setText(R.id.tv_1, item.getEarnock());
        helper.setText(R.id.tv_2, item.getCorrectionDayWeightGain() != null ? item.getCorrectionDayWeightGain() : "");
        helper.setText(R.id.tv_4, item.getSemenDate() != null ? item.getSemenDate() : "");
        // Even layout positions use a white background; odd rows get the layout's own back.
        View row = helper.getView(R.id.ll_s_main);
        if (!defaultBackgrounds.containsKey(row)) {
            defaultBackgrounds.put(row, row.getBackground());
        }
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundRes(R.id.ll_s_main, R.color.white);
        } else {
            ViewCompat.setBackground(row, defaultBackgrounds.get(row));
        }

    }
}
