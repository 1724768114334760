/*
 * Shows piglet search results as list rows with ear tag, age in days and location. Each row's
 * holder is reused through the view tag, so views are looked up only when a row is first inflated.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsItem;

import java.util.List;

public class CommonQueryPigletEarnockAdapter extends BrireNoBaseAdapter<CommonQueryPigletsItem> {
    public CommonQueryPigletEarnockAdapter(Context context, List<CommonQueryPigletsItem> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_common_earnock_search, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CommonQueryPigletsItem commonQueryPigletsItem = data.get(position);
        holder.tvEarnock.setText(commonQueryPigletsItem.getEarnock());
        // The age is appended directly after the label, with no separator between them.
        holder.tvType.setText("日龄" + commonQueryPigletsItem.getAgeDay());
        // House name and unit name are joined by two spaces, and a null name would appear as
        // "null" through string concatenation.
        holder.tvHouse.setText(commonQueryPigletsItem.getHouseName() + "  " + commonQueryPigletsItem.getUnitName());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_earnock)
        TextView tvEarnock;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_house)
        TextView tvHouse;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
