/*
 * Fills one list row per culled-pig item: it inflates or reuses the row, binds its views through a
 * holder stored as the view tag, and writes ear tag, day age, house and unit, status and event
 * days. Only boar types also show the corrected daily weight gain. Items whose flag is "1" get a
 * highlighted background, and every row's delete icon is swapped when the adapter type is
 * "return". Icon taps go, with position and row view, to the listener last passed to
 * setDeleteListener.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPigInfoItem;

import java.util.ArrayList;

public class ElimNulkEarnockAdapter extends BaseAdapter {
    /**
     * The caller's list is held by reference, so changes to it show after notifyDataSetChanged.
     */
    private ArrayList<SowBatchCullsPigInfoItem> data;
    private OnDeleteClickListener listener;
    private Context context;
    /**
     * This must be non-null because getView calls equals on it. Only "return" changes anything.
     */
    private String type;

    public ElimNulkEarnockAdapter(Context context, ArrayList<SowBatchCullsPigInfoItem> data, String type) {
        super();
        this.data = data;
        this.context = context;
        this.type = type;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dif_boar_earnock, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SowBatchCullsPigInfoItem childBean = data.get(position);
        // Both branches set the background, since a recycled row may still carry an earlier item's
        // colour.
        if ("1".equals(childBean.getGzYinZhongFlag())) {
            holder.ll_parent.setBackgroundResource(R.color.color_yellow_d0);
        } else {
            holder.ll_parent.setBackgroundResource(R.color.transparent);
        }

        holder.tvDayAge.setText(childBean.getAgeDay() + "");
        holder.tvEarnock.setText(childBean.getEarnock() + "");

        // The house text ends empty when houseName is null. It is houseName alone when unitName is
        // null, and both joined otherwise; for example, "H1" and "U2" give "H1U2".
        if (childBean.getHouseName() != null) {
            holder.tvHouse.setText("" + data.get(position).getHouseName());
        } else {
            holder.tvHouse.setText("");
        }
        if (childBean.getHouseName() != null && childBean.getUnitName() != null) {
            holder.tvHouse.setText(childBean.getHouseName() + childBean.getUnitName());
        }

        holder.tvStatus.setText("" + childBean.getStatusName());
        if ("producted_sow".equals(childBean.getPigType())) {
            holder.tvStatusDay.setText("" + childBean.getEventDays());
        } else {
            holder.tvStatusDay.setText("-");
        }

        // Because type is fixed for the adapter, either every row gets this icon or none does.
        if (type.equals("return")) {
            holder.ivDelete.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_return_list));
        }

        // Only "reserved_boar" and "producted_boar" show the gain, with "-" for a null value.
        // Other types hide the view so it takes no space.
        if ("reserved_boar".equals(childBean.getPigType()) || "producted_boar".equals(childBean.getPigType())) {
            holder.tv_weightGain.setVisibility(View.VISIBLE);
            if (childBean.getCorrectionDayWeightGain() != null) {
                holder.tv_weightGain.setText( "" + childBean.getCorrectionDayWeightGain());
            } else {
                holder.tv_weightGain.setText( "-");
            }
        } else {
            holder.tv_weightGain.setVisibility(View.GONE);
        }

        // The click listener is attached anew on each bind so it reports this row's current
        // position. It reads the listener field at click time, so a listener set after binding
        // still gets taps.
        final View finalConvertView = convertView;
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete(position, finalConvertView);
                }
            }
        });
        return convertView;
    }

    public void setDeleteListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }

    public interface OnDeleteClickListener {
        void onDelete(int position, View view);
    }

    class ViewHolder {
        ImageView ivDelete;
        LinearLayout ll_parent;
        TextView tvEarnock;
        TextView tvDayAge;
        TextView tvStatus;
        TextView tvStatusDay;
        TextView tv_weightGain;
        TextView tvHouse;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
