/*
 * Adapter for a ListView-style list of feeding material totals, one row per FeedingMaterialItem
 * from the data list held by the base adapter. Each row shows the material name, the real total
 * and the standard total with their unit labels. Rows are recycled through a ViewHolder stored as
 * the view's tag.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.feedEntity.FeedingSummaryResultEntity;
import com.brireno.smartpig.utils.Tools;

import java.util.List;

// 料线投料日报数据列表
public class FeedSummaryAdapter extends BrireNoBaseAdapter<FeedingSummaryResultEntity.FeedingMaterialItem> {

	public FeedSummaryAdapter(Context context, List<FeedingSummaryResultEntity.FeedingMaterialItem> data) {
		super(context, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		FeedingSummaryResultEntity.FeedingMaterialItem item = data.get(position);
		// A new row is inflated only when no recycled view is passed in; otherwise the holder is
		// read back from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_feed_summary, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The unit name goes in parentheses, e.g. base unit "kg" gives "标准投料总量(kg)"; an empty unit
		// name falls back to the bare label below.
		holder.tvStdUnit.setText("标准投料总量(" + item.getBaseUnitName() + ")");
		holder.tvRealUnit.setText("实际投料总量(" + item.getFeedUnitName() + ")");
		if (TextUtils.isEmpty(item.getBaseUnitName())) {
			holder.tvStdUnit.setText("标准投料总量");
		}
		if (TextUtils.isEmpty(item.getFeedUnitName())) {
			holder.tvRealUnit.setText("实际投料总量");
		}
		holder.tvRealQuantity.setText("" + Tools.cutNouseZero(item.getRealQuantity()));
		holder.tvFeedName.setText("" + item.getMaterialName());

		holder.tvStdQuantity.setText("" + Tools.cutNouseZero3(item.getStdQuantity()));

		// Both branches set all three visibilities because a recycled row keeps the previous
		// item's state. When the standard total is 0, tv_zanwei stays INVISIBLE to hold its space.
		if (item.getStdQuantity() == 0) {
			holder.tvStdUnit.setVisibility(View.GONE);
			holder.tvStdQuantity.setVisibility(View.GONE);
			holder.tv_zanwei.setVisibility(View.INVISIBLE);
		} else {
			holder.tvStdUnit.setVisibility(View.VISIBLE);
			holder.tvStdQuantity.setVisibility(View.VISIBLE);
			holder.tv_zanwei.setVisibility(View.GONE);
		}

		return convertView;
	}

	static class ViewHolder {
		TextView	tvFeedName;
		TextView	tvStdQuantity;
		TextView	tvRealQuantity;

		TextView	tvStdUnit;
		TextView	tvRealUnit;
		TextView	tv_zanwei;// 标准投料量 占位 和 标准投料总量

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

	}

}
