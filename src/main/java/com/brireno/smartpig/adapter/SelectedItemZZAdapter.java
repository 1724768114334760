/*
 * Shows DataDefineExResult rows as a name plus a check image, and keeps the selection in two lists
 * that the caller passes in: the checked uids and their names. A tap on a row's image adds or
 * removes the uid and the name together, then redraws the list. The pressed or normal image comes
 * only from whether mSymCode contains the row's uid. Both lists are shared by reference, so the
 * caller sees each toggle with no copy-back step.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DataDefineExResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选适配器
 */
@SuppressWarnings("all")
public class SelectedItemZZAdapter extends BrireNoBaseAdapter<DataDefineExResult> {

	/**
	 * Uids of the checked rows; the only thing getView reads to pick the pressed or normal image.
	 */
	private ArrayList<String> mSymCode;
	/**
	 * Names of the checked rows. The click handler edits it in step with mSymCode, so each uid has
	 * its name at the matching toggle. When several rows share a name, remove drops the first
	 * equal entry.
	 */
	private ArrayList<String> mSymList;
	private OnItemDoSave onItemDoSave;

	public ArrayList<String> getmSymCode() {
		return mSymCode;
	}

	public void setmSymCode(ArrayList<String> mSymCode) {
		this.mSymCode = mSymCode;
	}

	public ArrayList<String> getmSymList() {
		return mSymList;
	}

	public void setmSymList(ArrayList<String> mSymList) {
		this.mSymList = mSymList;
	}

	public SelectedItemZZAdapter(Context context, List<DataDefineExResult> data, ArrayList<String> mSymCode, ArrayList<String> mSymList) {
		super(context, data);
		this.mSymCode = mSymCode;
		this.mSymList = mSymList;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder mHolder;
		if (convertView == null) {
			mHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_zz_check_data, parent,
					false);

			mHolder.tv_info = (TextView) convertView.findViewById(R.id.tv_info);
			mHolder.iv_selected = (ImageView) convertView.findViewById(R.id.iv_selected);

			convertView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) convertView.getTag();
		}
		final DataDefineExResult item = getItem(position);
		mHolder.tv_info.setText(item.getName1() == null ? "" : item.getName1());
		// A null mSymCode draws every row unchecked.
		if (mSymCode != null && mSymCode.contains(item.getUid())) {
			mHolder.iv_selected.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.choice_pressedz));
		} else {
			mHolder.iv_selected.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.choice_normalz));
		}
		// The listener is replaced on each bind because a recycled view still holds the listener
		// of the row it showed before; the final item ties the tap to this row's data.
		mHolder.iv_selected.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mSymCode != null && mSymCode.contains(item.getUid())) {
					mSymCode.remove(item.getUid());
					mSymList.remove(item.getName1());
				} else {
					mSymCode.add(item.getUid());
					mSymList.add(item.getName1());
				}
				// Re-runs getView for the visible rows, so the image swaps to the new state
				// straight away.
				notifyDataSetChanged();
			}
		});

		return convertView;
	}

	class ViewHolder {
		TextView tv_info;
		ImageView iv_selected;
	}

	public void setOnItemDoSave(OnItemDoSave onItemDoSave){
		this.onItemDoSave = onItemDoSave;
	}

	public interface OnItemDoSave{
		public void doSave(int position);
	}
}
