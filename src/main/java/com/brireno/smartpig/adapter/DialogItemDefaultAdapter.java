/*
 * Backs an AdapterView with one row per DataDefineExResult in the given list. Each row is a newly
 * inflated item layout whose single text view shows that item's getName1 value.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DataDefineExResult;

import java.util.List;

public class DialogItemDefaultAdapter extends BaseAdapter {

    private List<DataDefineExResult> mData;
    private Context mContext;

    public DialogItemDefaultAdapter(List<DataDefineExResult> data, Context context) {
        mData = data;
        mContext = context;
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
        // The row id is simply the position, so an id stays tied to an item only while the list
        // order is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = View.inflate(mContext, R.layout.dialog_item_handover, null);
        TextView tvText = (TextView) view.findViewById(R.id.tv_text);
        // Concatenating with "" gives a string even for a non-string value, and a null name shows
        // as the text "null" instead of throwing.
        tvText.setText("" + mData.get(position).getName1());

        return view;
    }
}
