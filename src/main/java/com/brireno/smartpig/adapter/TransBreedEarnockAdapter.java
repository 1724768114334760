/*
 * Renders each TransBreedEarnockResult.ListBean as one row showing its earnock, a sex label, day
 * age and batch code, and turns taps on the row's delete icon into calls on an
 * OnDeleteClickListener. Rows are reused: getView inflates a layout only when no old row is passed
 * in, and keeps the bound ViewHolder in the row's tag. The type string, set in the constructor or
 * by setType, chooses a different icon drawable when it equals "return".
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.TransBreedEarnockResult;

import java.util.List;

public class TransBreedEarnockAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so getCount and getView read the caller's list as it is at
     * each call.
     */
    private List<TransBreedEarnockResult.ListBean> data;
    private Context context;
    private String type;//用于区分返回调入的类型

    public void setType(String type) {
        this.type = type;
    }

    public TransBreedEarnockAdapter(Context context, List<TransBreedEarnockResult.ListBean> data, String type) {
        this.data = data;
        this.context = context;
        this.type = type;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        ViewHolder holder;
        final View mConvertView;
        if (convertView == null) {
            mConvertView = LayoutInflater.from(context).inflate(R.layout.item_trans_breed_single_earnock, parent, false);
            holder = new ViewHolder(mConvertView);
            // The holder is kept as the tag so a reused row skips the view lookups in the else
            // branch.
            mConvertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            mConvertView = convertView;
        }
        holder.tvEarnock.setText(data.get(position).getEarnock());
        // Only "sow" and "boar" set a label; any other value, including null, clears the label.
        if ("sow".equals(data.get(position).getSex())) {
            holder.tvGender.setText("母猪");
        } else if ("boar".equals(data.get(position).getSex())) {
            holder.tvGender.setText("公猪");
        } else {
            holder.tvGender.setText("");
        }
        // Adding "" makes a String, so a numeric day age of 120 shows as "120" instead of going to
        // the resource-id form of setText.
        holder.tvDayAge.setText(data.get(position).getAgeDay() + "");
        holder.tvBatch.setText(data.get(position).getBatchCode());

        if ("return".equals(type)) {
            holder.ivDelete.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_delete_list));
        }

        // A new listener is set on each bind, so a reused row reports the position it now shows;
        // the listener field is read at click time, so one set later still gets the taps.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete(position, mConvertView);
                }
            }
        });
        return mConvertView;
    }

    //定义一个静态类来存放内部XML中的所有控件
    static class ViewHolder {

        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        @BindView(R.id.tv_earnock)
        TextView tvEarnock;

        @BindView(R.id.tv_gender)
        TextView tvGender;

        @BindView(R.id.tv_day_age)
        TextView tvDayAge;

        @BindView(R.id.tv_batch)
        TextView tvBatch;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private OnDeleteClickListener listener;

    public void setDeleteListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }

    public interface OnDeleteClickListener {
        public void onDelete(int position, View convertView);
    }
}
