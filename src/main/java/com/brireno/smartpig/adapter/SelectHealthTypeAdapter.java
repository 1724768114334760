/*
 * Binds each DataDefineExResult in the list to a row of item_select_health_type, showing the
 * entry's toString text. Entries whose isConType is true show the tick image and blue text; all
 * others hide the image and use black text. The adapter also stores a
 * PigHealthCareHistoryReductionAdapter callback, which callers read and write through the getter
 * and setter.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.adapter.BaseCommAdapter;
import com.brireno.smartpig.adapter.adapter.ViewHolder;
import com.brireno.smartpig.entity.DataDefineExResult;

import java.util.List;

public class SelectHealthTypeAdapter extends BaseCommAdapter<DataDefineExResult> {
    private PigHealthCareHistoryReductionAdapter.PigHealthCareHistoryReductionCallBack callBack;

    public PigHealthCareHistoryReductionAdapter.PigHealthCareHistoryReductionCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(PigHealthCareHistoryReductionAdapter.PigHealthCareHistoryReductionCallBack callBack) {
        this.callBack = callBack;
    }

    public SelectHealthTypeAdapter(List<DataDefineExResult> datas) {
        super(datas);
    }

    @Override
    protected void setUI(ViewHolder holder, int position, Context mContext) {
        // mDatas is filled by the constructor through BaseCommAdapter, so position must lie within
        // that list.
        DataDefineExResult exResultModels = mDatas.get(position);
        TextView select_title_tv = (TextView) holder.getItemView(R.id.select_title_tv);
        ImageView nike_iv = (ImageView) holder.getItemView(R.id.nike_iv);
        // The label is whatever DataDefineExResult.toString returns, so changing that method
        // changes every row's text.
        select_title_tv.setText(exResultModels.toString());
        // Each branch sets both the image visibility and the text colour, so a row's look depends
        // only on its own item's flag.
        if (exResultModels.isConType()) {
            nike_iv.setVisibility(View.VISIBLE);
            select_title_tv.setTextColor(Color.parseColor("#2490E8"));
        } else {
            nike_iv.setVisibility(View.GONE);
            select_title_tv.setTextColor(Color.BLACK);
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_select_health_type;
    }

    public interface PigHealthCareHistoryReductionCallBack {
        void continueClick(int position);
    }
}
