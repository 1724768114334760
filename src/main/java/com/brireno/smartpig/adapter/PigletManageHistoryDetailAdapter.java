/*
 * Shows each CrossPigletsInfosItem as a row with its ear tag, its electronic tag when present, and
 * its day age. getView inflates a row once and keeps its views in a ViewHolder tag for reuse. On
 * every call it rebinds all views from data.get(position); data and context come from
 * BrireNoBaseAdapter.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.pigletManageResult.CrossPigletsInfosItem;

import java.util.List;

public class PigletManageHistoryDetailAdapter extends BrireNoBaseAdapter<CrossPigletsInfosItem> {

    public PigletManageHistoryDetailAdapter(Context context, List<CrossPigletsInfosItem> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_piglet_history_detail, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CrossPigletsInfosItem result = data.get(position);
        viewHolder.tvBatchCode.setText("耳牌号: " + result.getEarnock());
        // Visibility is set on both branches. A recycled row that showed a tag therefore hides it
        // for an item without one.
        if (!TextUtils.isEmpty(result.getElectronicEarnock())){
            viewHolder.tvBatchCodeElec.setText("电子耳标: " + result.getElectronicEarnock());
            viewHolder.tvBatchCodeElec.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tvBatchCodeElec.setVisibility(View.GONE);
        }

        // dayAge is shown when positive, otherwise ageDay. For example, dayAge 0 with ageDay 15
        // prints 15 after the label.
        if (result.getDayAge() > 0){
            viewHolder.tvDayage.setText("日龄: "+ result.getDayAge());
        }else{
            viewHolder.tvDayage.setText("日龄: "+ result.getAgeDay());
        }

        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter; ButterKnife.bind fills its three
     * fields.
     */
    static class ViewHolder {

        @BindView(R.id.tv_batch_code)
        TextView tvBatchCode;
        @BindView(R.id.tv_batch_code_elec)
        TextView tvBatchCodeElec;
        @BindView(R.id.tv_dayage)
        TextView tvDayage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
