/*
 * Shows a list of plain strings, one per row, in the batch_number view of the item_history_info
 * layout, through BaseCommAdapter's setUI and getLayoutId hooks.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.adapter.BaseCommAdapter;
import com.brireno.smartpig.adapter.adapter.ViewHolder;

import java.util.List;

public class HistoryInformationAdapter extends BaseCommAdapter<String> {
    public HistoryInformationAdapter(List<String> list) {
        super(list);

    }


    @Override
    protected void setUI(ViewHolder holder, int i, Context context) {

        String nNameBean = mDatas.get(i);
        TextView tvInfoName = (TextView) holder.getItemView(R.id.batch_number);

        // A null or empty entry is replaced by an empty string before it is set on the view.
        String s = !TextUtils.isEmpty(nNameBean) ? nNameBean : "";
        tvInfoName.setText(s);


    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_history_info;
    }
}
