/*
 * Renders each TransBreedEarnockResult.ListBean as a row with day age, earnock and batch code, and
 * forwards taps on the row's icon to an OnDeleteClickListener with the row's position and view.
 * Rows are reused through a ViewHolder kept in the view's tag, and the constructor's type string
 * picks a return icon when it is "return". A SlideDeleteListener can also be stored through
 * setSlideListener.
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

public class TransBreedMultEarnockAdapter extends BaseAdapter {
    private List<TransBreedEarnockResult.ListBean> data;
    private Context context;
    /**
     * Must not be null, because getView calls equals on it for every row.
     */
    private String type;

    public TransBreedMultEarnockAdapter(Context context, List<TransBreedEarnockResult.ListBean> data, String type) {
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
            mConvertView = LayoutInflater.from(context).inflate(R.layout.item_trans_breed_mult_earnock, parent, false);
            holder = new ViewHolder(mConvertView);
            mConvertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            mConvertView = convertView;
        }

        // Each value is joined with "" to get a String, so a null value shows as the text "null"
        // instead of throwing.
        holder.tvAge.setText(data.get(position).getAgeDay() + "");
        holder.tvEarnock.setText(data.get(position).getEarnock() + "");
        holder.tvBatch.setText(data.get(position).getBatchCode() + "");

        // The drawable is replaced only for "return"; otherwise the icon from the inflated layout
        // stays.
        if (type.equals("return")) {
            holder.ivDelete.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_return_list));
        }

        // Position and row view are captured per bind, and the listener is checked only when the
        // tap happens, so taps before setDeleteListener do nothing.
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

        @BindView(R.id.tv_age)
        TextView tvAge;

        @BindView(R.id.tv_batch)
        TextView tvBatch;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Null until setDeleteListener is called.
     */
    private OnDeleteClickListener listener;

    public void setDeleteListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }

    public interface OnDeleteClickListener{
        public void onDelete(int position, View convertView);
    }

    private SlideDeleteListener slideListener;

    public void setSlideListener(SlideDeleteListener slideListener) {
        this.slideListener = slideListener;
    }

    public interface SlideDeleteListener {
        public void onSlideDelete(int position);
    }
}
