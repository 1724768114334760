/*
 * Fills each row of a transfer record's detail list from an OutDetailListBean. It shows the batch
 * code, ear tag, entry age in days, parity and the destination house. A row view is inflated once,
 * its holder is kept in the view's tag and reused, and every field is set again on each bind. The
 * context and data list come from the base adapter.
 */
package com.brireno.smartpig.adaptertest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BrireNoBaseAdapter;
import com.brireno.smartpig.entity.TransBoarRecordDetailResult;

import java.util.List;

/**
 * 后备舍转产记录详情
 */

public class ToBornRecordDetailAdapter extends BrireNoBaseAdapter<TransBoarRecordDetailResult.OutDetailListBean> {




    public ToBornRecordDetailAdapter(Context context, List<TransBoarRecordDetailResult.OutDetailListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ToBornRecordDetailAdapter.ViewHolder holder = null;
        // A recycled convertView already carries its holder, so only new rows are inflated and
        // bound.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_toborn_record_detail, parent, false);
            holder = new ToBornRecordDetailAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ToBornRecordDetailAdapter.ViewHolder) convertView.getTag();
        }
        /** 批次号 */
        holder.tvBatch.setText(data.get(position).getBatchCode());
        /** 耳牌号 */
        holder.tvEarnock.setText(data.get(position).getEarnock());
        /** 进场日龄 */
        holder.tvFarDays.setText(data.get(position).getEventDateDay()+"");

        /** 转入猪舍单元 */
        if(data.get(position).getToHouseName()!=null){
            // The house text is set only when a house name exists, otherwise it is cleared. The unit is appended after one
            // space only when it is present too, so house "H1" with unit "U2" shows "H1 U2".
            holder.tvHouse.setText(data.get(position).getToHouseName());
            if(data.get(position).getToUnitName()!=null){
                holder.tvHouse.setText(data.get(position).getToHouseName()+" "+data.get(position).getToUnitName());
            }
        }else{
            // Clearing the field matters because a recycled row could still show the previous
            // item's house.
            holder.tvHouse.setText("");
        }

        /** 胎次 */
        holder.tvTaici.setText(data.get(position).getFpar()+"");
        return convertView;
    }

    /**
     * Not static, so each holder keeps a reference to its adapter. ButterKnife fills the annotated
     * fields from the row's ids.
     */
    class ViewHolder{
        @BindView(R.id.tv_earnock)
        TextView tvEarnock;
        @BindView(R.id.tv_taici)
        TextView tvTaici;
        @BindView(R.id.tv_far_days)
        TextView tvFarDays;
        @BindView(R.id.tv_batch)
        TextView tvBatch;
        @BindView(R.id.tv_house)
        TextView tvHouse;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
