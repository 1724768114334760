/*
 * Feeds an ExcelPanel grid made of four parts: a top header row of RowTitle items, a left header
 * column of ColTitle items, body cells of Cell items, and a fixed top-left corner. The base class
 * supplies the items through getTopItem, getLeftItem and getMajorItem. For each part, this adapter
 * inflates a layout in a create method and fills in the text in the matching bind method. A single
 * click listener given at construction is attached to every body cell, and each cell carries its
 * Cell as the view tag, so a click handler can tell which cell was tapped.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhouchaoyuan.excelpanel.BaseExcelPanelAdapter;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.Cell;
import com.brireno.smartpig.entity.ColTitle;
import com.brireno.smartpig.entity.RowTitle;

public class CustomAdapter extends BaseExcelPanelAdapter<RowTitle, ColTitle, Cell> {

    private Context context;
    /**
     * Shared by all body cells. It may be null, in which case cells get no click handler.
     */
    private View.OnClickListener blockListener;

    public CustomAdapter(Context context, View.OnClickListener blockListener) {
        super(context);
        this.context = context;
        this.blockListener = blockListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_status_normal_cell, parent, false);
        RecyclerView.ViewHolder viewHolder = new CellHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindCellViewHolder(RecyclerView.ViewHolder holder, int abscissa, int ordinate) {
        Cell cell = getMajorItem(abscissa, ordinate);
        // Binding only happens when the base class returns a Cell for this column and row;
        // otherwise the holder is left as it was.
        if (holder != null && holder instanceof CellHolder && cell != null) {
            ((CellHolder) holder).cellContainer.setTag(cell);
            if (blockListener != null) {
                ((CellHolder) holder).cellContainer.setOnClickListener(blockListener);
            }
            ((CellHolder) holder).bookingName.setText(cell.getValue());
            ((CellHolder) holder).cellContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateTopViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_status_top_header_item, parent, false);
        RecyclerView.ViewHolder viewHolder = new TopHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindTopViewHolder(RecyclerView.ViewHolder holder, int abscissaPos) {
        // abscissaPos indexes the top header, whose items are RowTitle objects.
        RowTitle rowTitle = getTopItem(abscissaPos);
        if (holder != null && holder instanceof TopHolder && rowTitle != null) {
            ((TopHolder) holder).roomWeek.setText(rowTitle.getValue());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateLeftViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_status_left_header_item, parent, false);
        RecyclerView.ViewHolder viewHolder = new LeftHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindLeftViewHolder(RecyclerView.ViewHolder holder, int ordinatePos) {
        // ordinatePos indexes the left header, whose items are ColTitle objects.
        ColTitle colTitle = getLeftItem(ordinatePos);
        if (holder != null && holder instanceof LeftHolder && colTitle != null) {
            ((LeftHolder) holder).roomNumberLabel.setText(colTitle.getValue());
        }
    }

    @Override
    public View onCreateTopLeftView() {
        // The corner reuses the body cell layout but is inflated without a parent, so attributes
        // that need a parent's layout params are not applied. Its text is centred and set to the
        // fixed label "胎次".
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.room_status_normal_cell, null);
        TextView textView = view.findViewById(R.id.booking_name);
        textView.setGravity(Gravity.CENTER);
        textView.setText("胎次");
        return view;
    }
    /**
     * Holds the text view for the cell value and the LinearLayout container that receives the tag,
     * the click listener and the background colour.
     */
    static class CellHolder extends RecyclerView.ViewHolder {

        public final TextView bookingName;
        public final LinearLayout cellContainer;

        public CellHolder(View itemView) {
            super(itemView);
            this.bookingName =  itemView.findViewById(R.id.booking_name);
            this.cellContainer =  itemView.findViewById(R.id.pms_cell_container);
        }
    }

    static class TopHolder extends RecyclerView.ViewHolder {

        public final TextView roomWeek;

        public TopHolder(View itemView) {
            super(itemView);
            this.roomWeek =  itemView.findViewById(R.id.week_label);
        }
    }

    static class LeftHolder extends RecyclerView.ViewHolder {

        public TextView roomNumberLabel;

        public LeftHolder(View itemView) {
            super(itemView);
            this.roomNumberLabel =  itemView.findViewById(R.id.room_number_label);
        }
    }
}
