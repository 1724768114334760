/*
 * Abstract BaseAdapter over a public context and data list, with getView left to subclasses. Its
 * nested ViewHolder binds seven TextViews of a record-detail row through ButterKnife.bind, which
 * fills the annotated fields through the generated binding class.
 */
package com.brireno.smartpig.adaptertest;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;

import java.util.List;

public abstract class ABSRecordDetailAdapter<T> extends BaseAdapter {
	public Context context;
	public List<T> data;


	public ABSRecordDetailAdapter(Context context, List<T> data) {
		this.context = context;
		this.data = data;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so getItem is never reached for it.
		if (data == null) {
			return 0;
		}
		return data.size();
	}

	@Override
	public T getItem(int position) {
		return data.get(position);
	}

	public List<T> getData(){
		return data;
	}
	@Override
	public long getItemId(int position) {
		// Ids are positions, so they do not follow an item when the list changes.
		return position;
	}

	public static class ViewHolder {
		@BindView(R.id.tv_earnock)
		public TextView tvEarnock;
		@BindView(R.id.tv_day_of_year)
		public TextView tvDayOfYear;
		@BindView(R.id.tv_status)
		public TextView tvStatus;
		@BindView(R.id.tv_taici)
		public TextView tvTaici;
		@BindView(R.id.tv_batch)
		public TextView tvBatch;
		@BindView(R.id.tv_house)
		public TextView tvHouse;
		@BindView(R.id.tv_slide_delete_item)
		public TextView tvSlideDeleteItem;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
