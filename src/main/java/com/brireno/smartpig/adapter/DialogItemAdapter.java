/*
 * Backs a single-choice list dialog. Each DataDefineExResult row shows its name1 beside a
 * CheckBox. The row whose index equals checkPos is drawn checked, with a blue check icon and blue
 * text; all other rows are unchecked, have no icon and use grey text. setCheckPos stores the new
 * index and redraws every row.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DataDefineExResult;

import java.util.List;

public class DialogItemAdapter extends BaseAdapter {
    private List<DataDefineExResult> mData;
    private Context mContext;
    /**
     * Starts at 0, so the first row looks selected until setCheckPos is called. An index outside
     * the list, such as -1, selects no row.
     */
    private int checkPos;

    public DialogItemAdapter(List<DataDefineExResult> data, Context context) {
        this.mData = data;
        this.mContext = context;
    }

    public void setCheckPos(int checkPos) {
        this.checkPos = checkPos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public DataDefineExResult getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call instead of reusing convertView, so each row's
        // check state is drawn from scratch.
        View view = View.inflate(mContext, R.layout.dialog_item_cancle_immune, null);
        TextView tvText = (TextView) view.findViewById(R.id.tv_text);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        // Appending "" turns a null name into the text "null".
        tvText.setText(mData.get(position).getName1() + "");
        if (checkPos == position) {
            checkBox.setChecked(true);
            checkBox.setButtonDrawable(R.drawable.icon_blue_check);
            tvText.setTextColor(Color.parseColor("#2490E8"));
        } else {
            checkBox.setChecked(false);
            checkBox.setButtonDrawable(null);
            tvText.setTextColor(Color.parseColor("#999999"));
        }
        return view;
    }
}
