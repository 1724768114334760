/*
 * A list adapter that shows one row per BindingRfidReq: a pen code and two tag fields, plus a
 * delete icon. Codes found in the two "hand bound" lists are painted red. currPosition and
 * currSubPosition record which tag field of which row is selected. Clicking a tag field updates
 * them and tells the OnQueryClickListenr, and each getView pass reads them to pick the highlighted
 * background. The delete icon only forwards the row index to the listener.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.BindingRfidReq;

import java.util.ArrayList;

public class BothBindingTagAdapter extends BrireNoBaseAdapter<BindingRfidReq> {

    /**
     * Tag numbers to mark in red; may be null or empty, in which case no tag is marked.
     */
    private ArrayList<String> handBindPenRfidList;
    /**
     * Pen codes to mark in red in the first column, with the same null or empty handling as the
     * tag list.
     */
    private ArrayList<String> handBindPenNoList;
    /**
     * Row holding the selected tag field; starts at 0, so the first row is selected before any
     * click.
     */
    private int currPosition = 0;
    /**
     * Which field of the selected row is selected: 0 for tvElecTag, 1 for tvElecTag2. Any other
     * value shows the second field as selected.
     */
    private int currSubPosition = 0;


    public BothBindingTagAdapter(Context context, ArrayList<BindingRfidReq> arrayList, ArrayList<String> handBindPenRfidList, ArrayList<String> handBindPenNoList) {
        super(context, arrayList);
        this.handBindPenRfidList = handBindPenRfidList;
        this.handBindPenNoList = handBindPenNoList;
    }

    public int getCurrPosition() {
        return currPosition;
    }

    public void setCurrPosition(int currPosition) {
        this.currPosition = currPosition;
    }

    public int getCurrSubPosition() {
        return currSubPosition;
    }

    public void setCurrSubPosition(int currSubPosition) {
        this.currSubPosition = currSubPosition;
    }

    /**
     * Reuses the recycled row's ViewHolder through the view tag when there is one. Because rows
     * are recycled, every branch below sets both text colour and background, so nothing from a
     * previously bound item is left behind.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_binding_tag_adapter, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BindingRfidReq item = data.get(position);

        // Each bind makes the second tag field visible again, so a recycled row always shows both
        // fields.
        holder.tvElecTag2.setVisibility(View.VISIBLE);

        // Null codes show as empty text rather than the string "null".
        holder.tvElec.setText(item.getPigPenCode() == null ? "" : item.getPigPenCode());

        // ArrayList.contains also accepts a null code, so a missing pen code is red only if the
        // list holds a null.
        if (handBindPenNoList != null && handBindPenNoList.size() > 0 && handBindPenNoList.contains(item.getPigPenCode())) {
            holder.tvElec.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            holder.tvElec.setTextColor(ContextCompat.getColor(context, R.color.color_3D424D));
        }

        holder.tvElecTag.setHint("栏位电子标");
        // Same null-to-empty rule as the pen code. The colour test below uses the raw value, not
        // the empty string.
        holder.tvElecTag.setText(item.getRfidNo() == null ? "" : item.getRfidNo());
        if (handBindPenRfidList != null && handBindPenRfidList.size() > 0 && handBindPenRfidList.contains(item.getRfidNo())) {
            holder.tvElecTag.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            holder.tvElecTag.setTextColor(ContextCompat.getColor(context, R.color.color_3D424D));
        }

        holder.tvElecTag2.setHint("栏位电子标");
        holder.tvElecTag2.setText(item.getRfidNo2() == null ? "" : item.getRfidNo2());
        if (handBindPenRfidList != null && handBindPenRfidList.size() > 0 && handBindPenRfidList.contains(item.getRfidNo2())) {
            holder.tvElecTag2.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            holder.tvElecTag2.setTextColor(ContextCompat.getColor(context, R.color.color_3D424D));
        }

        // The click records this row and field 0 as the selection before notifying the listener.
        // The new highlight appears only when rows are bound again. Nothing happens, not even a
        // selection change, while no listener is set.
        holder.tvElecTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onQueryClickListenr != null) {
                    currPosition = position;
                    currSubPosition = 0;
                    onQueryClickListenr.doClick(position, 0);
                }
            }
        });

        // Same as the first field but selects field 1.
        holder.tvElecTag2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onQueryClickListenr != null) {
                    currPosition = position;
                    currSubPosition = 1;
                    onQueryClickListenr.doClick(position, 1);
                }
            }
        });

        // Only reports the index; removing the item and refreshing the list are left to the
        // listener.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onQueryClickListenr != null) {
                    onQueryClickListenr.delItem(position);
                }
            }
        });


        // Example: with currPosition 2 and currSubPosition 1, row 2 gets shape_input_selected on
        // tvElecTag2. Every other row gets the common selector on both fields.
        if (position == currPosition) {
            if (currSubPosition == 0) {
                holder.tvElecTag.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_input_selected));
                holder.tvElecTag2.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_view_input_common));
            } else {
                holder.tvElecTag.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_view_input_common));
                holder.tvElecTag2.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_input_selected));
            }
        } else {
            holder.tvElecTag.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_view_input_common));
            holder.tvElecTag2.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_view_input_common));
        }

        return convertView;
    }

    /**
     * Filled by ButterKnife from the four ids below when a row is first inflated.
     */
    static class ViewHolder {
        @BindView(R.id.tv_elec)
        TextView tvElec;
        @BindView(R.id.tv_elec_tag)
        TextView tvElecTag;
        @BindView(R.id.tv_elec_tag_2)
        TextView tvElecTag2;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * doClick receives the row index and the field index (0 or 1); delItem receives the row index
     * of the delete icon.
     */
    public interface OnQueryClickListenr {
        void doClick(int position, int subPosition);

        void delItem(int position);
    }

    /**
     * Null until setOnQueryClickListenr is called; every click handler checks it before acting.
     */
    private OnQueryClickListenr onQueryClickListenr;

    public void setOnQueryClickListenr(OnQueryClickListenr onQueryClickListenr) {
        this.onQueryClickListenr = onQueryClickListenr;
    }
}
