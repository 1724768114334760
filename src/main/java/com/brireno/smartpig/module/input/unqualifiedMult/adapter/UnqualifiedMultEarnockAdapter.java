/*
 * Shows piglet ear-tag entries in a ListView, one reused row per entry, with day age, ear tag and
 * house/unit text. Status, status-day and weight-gain views are always hidden, and the delete icon
 * is swapped when the type is "return". Taps on the icon and on the slide-delete text pass the row
 * position to listeners set through the two setters. Those listeners are read at tap time, so they
 * may be set after the list is shown.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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

import java.util.List;

public class UnqualifiedMultEarnockAdapter extends BaseAdapter {

	/**
	 * Kept by reference, so the caller's later changes to this list appear after
	 * notifyDataSetChanged.
	 */
	private List<PigletEarnockItemList> data;
	private Context context;

	private String type;

	public UnqualifiedMultEarnockAdapter(Context context, List<PigletEarnockItemList> data, String type) {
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
		// A new row is inflated and tagged with its holder only when the ListView has no view to
		// reuse. Later calls read the holder back from the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_dif_boar_earnock, viewGroup, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Concatenating with "" turns the value into text, so a null value would show as "null".
		holder.tvDayAge.setText("" + data.get(position).getDays());
		holder.tvEarnock.setText("" + data.get(position).getEarnock());
		holder.tvStatusDay.setVisibility(View.GONE);
		if (data.get(position).getHouseName() != null) {
			holder.tvHouse.setText("" + data.get(position).getHouseName());
		} else {
			// Clearing is needed because a recycled row still holds the previous entry's house
			// text.
			holder.tvHouse.setText("");
		}

		if(!TextUtils.isEmpty(data.get(position).getHouseName())){
			holder.tvHouse.setText("" + data.get(position).getHouseName());
		}

		if(!TextUtils.isEmpty(data.get(position).getUnitName())){
			// Appends the unit to the current house text: house "A" with unit "3" gives "A/3", and
			// a unit with no house name gives "/3".
			holder.tvHouse.setText(holder.tvHouse.getText().toString()+"/"+data.get(position).getUnitName());
		}

		holder.tvStatus.setVisibility(View.GONE);

		// type must not be null, or equals throws.
		if (type.equals("return")) {
			holder.ivDelete.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_return_list));
		}

		holder.tv_weightGain.setVisibility(View.GONE);

		//点击时若设置了回调，则通知回调
		final View finalConvertView = convertView;
		// position and the row view are captured for this binding, so a tap reports the entry the
		// row showed when it was last bound.
		holder.ivDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					listener.onDelete(position, finalConvertView);
				}
			}
		});

		holder.tvSlideDelete.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				if (slideListener != null) {
					slideListener.onSlideDelete(position);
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
		@BindView(R.id.tv_slide_delete_item) TextView tvSlideDelete;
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

	private SlideDeleteListener slideListener;

	public interface SlideDeleteListener {
		void onSlideDelete(int position);
	}

	public void setSlideListener(SlideDeleteListener slideListener) {
		this.slideListener = slideListener;
	}
}
