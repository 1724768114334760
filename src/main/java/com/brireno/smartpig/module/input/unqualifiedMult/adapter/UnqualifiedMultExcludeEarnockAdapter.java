/*
 * Lists piglet ear-tag entries in a ListView with day age, ear tag and house text, reusing each
 * row through a ViewHolder kept in the view tag. Status, status-day and weight-gain views are
 * always hidden, and the delete icon is swapped when the type is "return". An icon tap reports the
 * row position and view to the listener set through setDeleteListener, which is read at tap time.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigletEarnockItemList;

import java.util.ArrayList;

public class UnqualifiedMultExcludeEarnockAdapter extends BaseAdapter {

	/**
	 * Held by reference, and getCount needs it to be non-null.
	 */
	private ArrayList<PigletEarnockItemList> data;
	private Context context;

	private String type;
	private String date;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public UnqualifiedMultExcludeEarnockAdapter(Context context, ArrayList<PigletEarnockItemList> data,
			String type) {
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
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_dif_boar_earnock, viewGroup, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Read once, so every field below comes from the same entry.
		PigletEarnockItemList itemData = data.get(position);
		holder.tvDayAge.setText(itemData.getDays() + "");
		holder.tvEarnock.setText(itemData.getEarnock() + "");
		if (itemData.getHouseName() != null){
			holder.tvHouse.setText(itemData.getHouseName() + "");
		} else {
			// Clears house text that a recycled row may still show.
			holder.tvHouse.setText("");
		}

		if (itemData.getHouseName() != null && itemData.getUnitName() != null){
			// Both names are joined with no separator, so house "A" and unit "3" show as "A3". A
			// unit with no house name is not shown.
			holder.tvHouse.setText(itemData.getHouseName() + itemData.getUnitName());
		}
		holder.tvStatus.setVisibility(View.GONE);
		holder.tvStatusDay.setVisibility(View.GONE);

		// type must not be null, or equals throws.
		if (type.equals("return")) {
			holder.ivDelete.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_return_list));
		}

		holder.tv_weightGain.setVisibility(View.GONE);

		//点击时若设置了回调，则通知回调
		final View finalConvertView = convertView;
		// position and the row are captured for this binding, and a tap does nothing until a
		// listener is set.
		holder.ivDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					listener.onDelete(position, finalConvertView);
				}
			}
		});
		return convertView;
	}

	class ViewHolder {
		@BindView(R.id.iv_delete) ImageView ivDelete;
		@BindView(R.id.tv_earnock) TextView tvEarnock;
		@BindView(R.id.tv_day_age) TextView tvDayAge;
		@BindView(R.id.tv_status) TextView tvStatus;
		@BindView(R.id.tv_status_day) TextView tvStatusDay;
		@BindView(R.id.tv_house) TextView tvHouse;
		@BindView(R.id.tv_weightGain) TextView tv_weightGain;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	public interface OnDeleteClickListener {
		void onDelete(int position, View view);
	}

	private OnDeleteClickListener listener;

	public void setDeleteListener(OnDeleteClickListener listener) {
		this.listener = listener;
	}
}
