/*
 * Fills each row of the transfer-to-production input list from a ListBean, showing its ear tag,
 * pig type, age in days and current batch code. The row view is inflated once, and its holder is
 * stored in the tag and reused. All four texts are rewritten on every bind, so recycled rows never
 * show stale values.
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
import com.brireno.smartpig.entity.TransBreedEarnockResult;

import java.util.List;

/**
 * 后备舍转产输入页面
 */

public class TransBreedInputEarnockAdapter extends BrireNoBaseAdapter<TransBreedEarnockResult.ListBean> {


    public TransBreedInputEarnockAdapter(Context context, List<TransBreedEarnockResult.ListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TransBreedInputEarnockAdapter.ViewHolder holder = null;
        // With no view to reuse, the row is inflated and its holder is bound and stored in the
        // tag. Otherwise the holder is read back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_trans_breed_input_earnock, parent, false);
            holder = new TransBreedInputEarnockAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TransBreedInputEarnockAdapter.ViewHolder) convertView.getTag();
        }
        // The label is joined directly to the value, so an age of 120 shows "日龄120".
        holder.tvAge.setText("日龄"+data.get(position).getAgeDay());

        // The batch label is joined to the code with no space, so code "B7" shows "当前批次号B7".
        holder.tvBatch.setText("当前批次号"+data.get(position).getBatchCode());
        holder.tvEarnock.setText(data.get(position).getEarnock());

        holder.tvType.setText(data.get(position).getPigTypeName());
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.tv_earnock)
        TextView tvEarnock;

        @BindView(R.id.tv_type)
        TextView tvType;

        @BindView(R.id.tv_age)
        TextView tvAge;

        @BindView(R.id.tv_batch)
        TextView tvBatch;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
