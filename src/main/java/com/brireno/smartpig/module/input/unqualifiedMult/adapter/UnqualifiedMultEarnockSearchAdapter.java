/*
 * Renders piglet ear-tag search results as rows that show the ear tag, a house/unit line and a
 * fixed type label. Rows are recycled through a ViewHolder stored in the view's tag.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.adapter;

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
import com.brireno.smartpig.entity.PigletEarnockItemList;

import java.util.List;

/**
 * Search-result adapter. The list and context come from BrireNoBaseAdapter.
 */
public class UnqualifiedMultEarnockSearchAdapter extends BrireNoBaseAdapter<PigletEarnockItemList> {

	public UnqualifiedMultEarnockSearchAdapter(Context context, List<PigletEarnockItemList> data) {
		super(context, data);
	}

	@Override
	public View getView(int i, View convertView, ViewGroup viewGroup) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflated without a parent, so layout_ attributes on the root of the item layout are
			// not applied at inflation.
			convertView =
					LayoutInflater.from(context).inflate(R.layout.item_common_earnock_search, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.tvEarnock.setText(data.get(i).getEarnock());

		// House "A" with unit "3" gives "A 3". A unit with no house name shows nothing, and the
		// else branch clears text left over from a recycled row.
		if(!TextUtils.isEmpty(data.get(i).getHouseName())){
			holder.tvHouse.setText(data.get(i).getHouseName());
			if(!TextUtils.isEmpty(data.get(i).getUnitName())){
				holder.tvHouse.append(" "+data.get(i).getUnitName());
			}
		} else {
			holder.tvHouse.setText("");
		}

		// Every row gets the same label, whatever the entry.
		holder.tvType.setText("选育猪");
		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.tv_earnock) TextView tvEarnock;
		@BindView(R.id.tv_type) TextView tvType;
		@BindView(R.id.tv_house) TextView tvHouse;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
