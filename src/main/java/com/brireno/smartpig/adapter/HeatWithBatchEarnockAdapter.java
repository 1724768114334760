/*
 * Lists the pigs picked for a batch heat event, one row per BatchEventPigInfoItem. Each row has a
 * delete icon, or a return icon when type is "return", and taps on it reach an
 * OnDeleteClickListener with the position and row view. Each item's getWithDateInterval is checked
 * against the date given to setDate. Rows that fail the check are tinted pink_grey, and
 * wrongDatePigs returns exactly those items, so the two agree while the date is unchanged.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.heatWithBatch.BatchEventPigInfoItem;

import java.util.ArrayList;
import java.util.List;

public class HeatWithBatchEarnockAdapter extends BaseAdapter {
    /**
     * The caller's list is held directly, and getCount reads its size on every call.
     */
    private ArrayList<BatchEventPigInfoItem> data;
    private Context context;
    private OnDeleteClickListener listener;
    /**
     * Compared with "return" on every bind, so it must not be null.
     */
    private String type;
    /**
     * Null until setDate is called, and passed unchanged to getWithDateInterval by both getView
     * and wrongDatePigs.
     */
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public HeatWithBatchEarnockAdapter(Context context, ArrayList<BatchEventPigInfoItem> data, String type) {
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
        View view = convertView;
        if (view == null) {
            // Inflating with parent and false applies the parent's layout params without attaching
            // the row; the list attaches it.
            view = LayoutInflater.from(context).inflate(R.layout.item_dif_boar_earnock, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        BatchEventPigInfoItem item = data.get(position);
        // Rows inside the date interval stay transparent; rows outside it are tinted pink_grey.
        holder.llContainer.setBackgroundResource(item.getWithDateInterval(date) ? R.color.transparent : R.color.pink_grey);
        holder.tvDayAge.setText(data.get(position).getAgeDay() + "");
        holder.tvEarnock.setText(data.get(position).getEarnock() + "");
        // The house text falls back to an empty string when the house name is null. It becomes
        // house plus unit only when both are present, so a null unit leaves the house name alone.
        if (data.get(position).getHouseName() != null) {
            holder.tvHouse.setText(data.get(position).getHouseName() + "");
        } else {
            holder.tvHouse.setText("");
        }
        if (data.get(position).getHouseName() != null && data.get(position).getUnitName() != null) {
            holder.tvHouse.setText(data.get(position).getHouseName() + data.get(position).getUnitName());
        }
        holder.tvStatus.setText(data.get(position).getStatusName() + "");
        // The status-day and weight-gain views are hidden for every row in this list.
        holder.tvStatusDay.setVisibility(View.GONE);
        // Only the "return" type swaps the icon; other types keep the layout's own drawable.
        if (type.equals("return")) {
            holder.ivDelete.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_return_list));
        }
        holder.tv_weightGain.setVisibility(View.GONE);
        // Captures the row view actually returned, since the convertView parameter may be null.
        final View finalConvertView = view;
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDelete(position, finalConvertView);
                }
            }
        });

        return view;
    }

    /**
     * Uses the same predicate as the row background, so call it after setDate with the date shown
     * to the user.
     */
    public List<BatchEventPigInfoItem> wrongDatePigs() {
        List<BatchEventPigInfoItem> list = new ArrayList<>();
        for (BatchEventPigInfoItem item : data) {
            if (!item.getWithDateInterval(date)) {
                list.add(item);
            }
        }
        return list;
    }

    public void setDeleteListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }

    public interface OnDeleteClickListener {
        void onDelete(int position, View convertView);
    }

    class ViewHolder {
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_earnock)
        TextView tvEarnock;
        @BindView(R.id.tv_day_age)
        TextView tvDayAge;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_status_day)
        TextView tvStatusDay;
        @BindView(R.id.tv_house)
        TextView tvHouse;
        @BindView(R.id.ll_container)
        FrameLayout llContainer;
        @BindView(R.id.tv_weightGain)
        TextView tv_weightGain;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
