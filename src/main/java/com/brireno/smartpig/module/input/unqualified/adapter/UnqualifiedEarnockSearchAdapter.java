/*
 * Shows search results of unqualified pigs as rows with pig number, house and unit, and status.
 * Rows are reused through a ViewHolder kept in the view's tag, and the context and data fields
 * come from BrireNoBaseAdapter.
 */
package com.brireno.smartpig.module.input.unqualified.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BrireNoBaseAdapter;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedPigBeans;

import java.util.List;

public class UnqualifiedEarnockSearchAdapter extends BrireNoBaseAdapter<RespUnqualfiedPigBeans.ListBean> {


    public UnqualifiedEarnockSearchAdapter(Context context,List<RespUnqualfiedPigBeans.ListBean> data) {
        super(context, data);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated without a parent view. Its holder is stored in the tag, so later
        // calls for a recycled row skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_common_earnock_search, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvEarnock.setText(data.get(position).getEarnock());
        // The unit is added only after a non-empty house, separated by a space: house A with unit
        // 3 gives A 3. An empty house clears the text even when a unit exists, so a recycled row
        // never shows a stale location.
        if(!TextUtils.isEmpty(data.get(position).getHouseName())){
            holder.tvHouse.setText(data.get(position).getHouseName());
            if (!TextUtils.isEmpty(data.get(position).getUnitName())) {
                holder.tvHouse.append(" "+data.get(position).getUnitName());
            }
        } else {
            holder.tvHouse.setText("");
        }
        // The status text is written when non-empty and cleared otherwise.
        if(!TextUtils.isEmpty(data.get(position).getStatusDesc())){
            holder.tvType.setText(data.get(position).getStatusDesc());
        } else {
            holder.tvType.setText("");
        }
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
