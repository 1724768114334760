/*
 * Shows one bracelet record per row, with the user name and band number after fixed labels, and
 * passes taps on the row's unbinding text to a listener as the row's position. A row view is
 * inflated and bound only when no recycled view is offered. Its holder is kept in the view's tag,
 * so later calls read the holder back and only refresh the text and the click handler.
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
import com.brireno.smartpig.entity.BraceletListItem;

import java.util.List;

public class BBHistroyRecordAdapter extends BrireNoBaseAdapter<BraceletListItem> {
	
	/**
	 * Optional: while it is null, taps on the unbinding text are ignored by the check in the click
	 * handler.
	 */
	private OnUnbindingClickListenr onUnbindingClickListenr;

	public BBHistroyRecordAdapter(Context context, List<BraceletListItem> data) {
		super(context, data);
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_bb_histroy, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		BraceletListItem item = data.get(position);
		holder.tvUserName.setText("员工姓名  "+item.getUserName());
		holder.tvNumber.setText("手环编号  "+item.getBandNumber());
		// A new listener is set on every bind, so the captured position always matches the item
		// now shown in a reused row.
		holder.tvUnbinding.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(onUnbindingClickListenr!=null){
					onUnbindingClickListenr.unbindingClick(position);
				}
			}
		});
		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.tv_userName)
		TextView tvUserName;
		@BindView(R.id.tv_number)
		TextView tvNumber;
		@BindView(R.id.tv_unbinding)
		TextView tvUnbinding;

		ViewHolder(View view) {
			// Fills the three annotated fields from the row view; the binding throws if any id is
			// missing from the inflated layout.
			ButterKnife.bind(this, view);
		}
	}
	
	public void setOnUnbindingClickListenr(OnUnbindingClickListenr onUnbindingClickListenr) {
		this.onUnbindingClickListenr = onUnbindingClickListenr;
	}

	public interface OnUnbindingClickListenr {
		void unbindingClick(int position);
	}
}
