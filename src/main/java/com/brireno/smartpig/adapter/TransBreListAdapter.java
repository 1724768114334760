/*
 * Lists transfer records with source batch, ear tags, total and average weight, destination house
 * and unit, and destination batch. getView reuses a holder kept in the row tag and shows only the
 * first source batch and the first ear tag, each followed by "...". Tapping the ear tag text opens
 * a popup grid holding every ear tag of that record. The edit and delete slide buttons pass the
 * row position to the listener set through setOnSlideItemClickListenr; if none is set, those taps
 * do nothing.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.TransBreListResult;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class TransBreListAdapter extends BrireNoBaseAdapter<TransBreListResult.DataBean> {
    private OnSlideItemClickListenr onSlideItemClickListenr;
    private PopupWindow pop;

    public TransBreListAdapter(Context context, List<TransBreListResult.DataBean> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // A new row is inflated and its holder bound once; the holder is then stored in the
            // tag, so recycled rows skip both steps.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_transfer_breeding_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // toDecimalFormat2 turns the numeric average and total weights into display text.
        String avgWeight = NumberUnits.toDecimalFormat2(data.get(position).getAvgWeight());
        holder.tvAvgWeight.setText(avgWeight);
        String totalWeight = NumberUnits.toDecimalFormat2(data.get(position).getCountWeight());
        holder.tvTotalWeight.setText(totalWeight);
        // A null or empty list shows empty text. Otherwise only the first batch code is shown,
        // with "..." appended even when the list has a single entry.
        if (data.get(position).getSourceBatchCode() != null && data.get(position).getSourceBatchCode().size() > 0) {
            holder.tvBreBatch.setText(data.get(position).getSourceBatchCode().get(0) + "...");
        } else {
            holder.tvBreBatch.setText("");
        }
        // The house name is set first and then replaced by house plus unit when a unit exists. For
        // example, house "A" with unit "2" shows "A2", and a null unit leaves "A". A null house
        // shows nothing even if a unit is present.
        if (data.get(position).getToHouseName() != null) {
            holder.tvHouse.setText(data.get(position).getToHouseName());
            if (data.get(position).getToUnitName() != null) {
                holder.tvHouse.setText(data.get(position).getToHouseName() + data.get(position).getToUnitName());
            }
        } else {
            holder.tvHouse.setText("");
        }
        if (data.get(position).getEarnocks() != null && data.get(position).getEarnocks().size() > 0) {
            holder.tvEarnock.setText(data.get(position).getEarnocks().get(0).getEarnock() + "...");

        } else {
            holder.tvEarnock.setText("");
        }
        if (data.get(position).getToBatchCode() != null) {
            holder.tvInBatch.setText(data.get(position).getToBatchCode());
        } else {
            holder.tvInBatch.setText("");
        }

        // Listeners are reattached on every call, so a recycled row reports its current position.
        holder.tvSlideEditItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSlideItemClickListenr != null) {
                    onSlideItemClickListenr.slideEditClick(position);
                }
            }
        });


        holder.tvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSlideItemClickListenr != null) {
                    onSlideItemClickListenr.slideDeleteClick(position);
                }
            }
        });

        // The ear tag list is read again at tap time, so the popup reflects the record's tags when
        // tapped rather than when the row was drawn. A null or empty list opens nothing.
        holder.tvEarnock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.get(position).getEarnocks() != null && data.get(position).getEarnocks().size() > 0) {
                    List<String> dataList = new ArrayList<>();
                    for (int i =
                         0; i < data.get(position).getEarnocks().size(); i++) {
                        dataList.add(data.get(position).getEarnocks().get(i).getEarnock());
                    }
                    initPopupwindow(dataList, holder.tvEarnock);
                }

            }
        });
        return convertView;
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the row view.
     */
    class ViewHolder {
        TextView tvEarnock;
        TextView tvBreBatch;
        TextView tvTotalWeight;
        TextView tvAvgWeight;
        TextView tvHouse;
        TextView tvInBatch;
        TextView tvSlideEditItem;
        TextView tvSlideDeleteItem;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    /**
     * Builds a new popup on every call, 440 by 200 dp converted to pixels, and lists the strings
     * in a grid through a one-line-per-item ArrayAdapter. The popup is outside-touchable with a
     * white background drawable, so a touch outside it can dismiss it. It is anchored below the
     * given view.
     */
    private void initPopupwindow(List<String> dataList, View location) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_three_span_gridview, null);
        PopupWindow popupWindow = new PopupWindow(view, Tools.dip2px(context, 440), Tools.dip2px(context, 200));
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context,
                android.R.layout.simple_list_item_1, dataList);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));

        // The layout must contain a GridView with this ID, or findViewById returns null and
        // setAdapter fails.
        GridView grid_view = (GridView) view.findViewById(R.id.gv_three_span);
        grid_view.setAdapter(arrayAdapter);
        popupWindow.showAsDropDown(location);
    }

    public interface OnSlideItemClickListenr {
        void slideEditClick(int position);

        void slideDeleteClick(int position);
    }
}
