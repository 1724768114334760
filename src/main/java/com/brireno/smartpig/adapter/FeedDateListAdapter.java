/*
 * RecyclerView adapter that shows each DateList as a cell with its day-of-month number, a spot
 * when that date is marked fed, and a solid or hollow background depending on the item's check
 * flag. Selection is kept in two places: the currentPos index and each item's own check flag. A
 * click clears the flag at currentPos, sets it on the clicked item, redraws every row and then
 * calls the listener. setCurrentPos moves only the index and redraws, so the caller keeps the
 * flags in step.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.feedEntity.DateList;
import com.brireno.smartpig.module.share.CommonData;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

// 选择日期列表
public class FeedDateListAdapter extends RecyclerView.Adapter<FeedDateListAdapter.ViewHolder> {
	private LayoutInflater		mInflater;
	private List<DateList>		mDatas;

	/**
	 * Starts at 0, so the first click clears item 0's check flag before marking the clicked one.
	 */
	private int					currentPos	= 0;

	private Context				mContext;
	private OnItemClickListenr	onItemClickListenr;

	public FeedDateListAdapter(Context context, List<DateList> list) {
		mInflater = LayoutInflater.from(context);
		mContext = context;
		mDatas = list;
	}

	/**
	 * Changes no check flags; with a negative value, later clicks on any row do nothing and reach
	 * no listener.
	 */
	public void setCurrentPos(int currentPos) { // 设置当前 position
		this.currentPos = currentPos;
		notifyDataSetChanged();
	}

	public OnItemClickListenr getOnItemClickListenr() {
		return onItemClickListenr;
	}

	public void setOnItemClickListenr(OnItemClickListenr onItemClickListenr) {
		this.onItemClickListenr = onItemClickListenr;
	}

	@Override
	public int getItemCount() {
		return mDatas.size();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup arg0, int arg1) {
		View view = mInflater.inflate(R.layout.item_feed_date, arg0, false);
		ViewHolder holder = new ViewHolder(view);

		holder.rlItem = (RelativeLayout) view.findViewById(R.id.rl_item);
		holder.tvDay = (TextView) view.findViewById(R.id.tv_day);
		holder.tvSpot = (TextView) view.findViewById(R.id.tv_spot);
		return holder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		holder.rlItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (currentPos > -1) {// 防止初始值
					// The old flag is cleared before currentPos moves, so exactly one item stays
					// checked when the flags started consistent.
					mDatas.get(currentPos).setCheck(false);// 将之前的选中设置为未选中
					currentPos = position;
					mDatas.get(position).setCheck(true);// 设置当前被点击的为选中状态
					notifyDataSetChanged();

					if (onItemClickListenr != null) {
						onItemClickListenr.onClick(mDatas.get(position), position);
					}
				}
			}
		});

		// The day is read in the shared CommonData time zone, so the number shown follows that
		// zone and not the device default.
		Calendar cal = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
		cal.setTime(mDatas.get(position).getChooseDate());

		int day = cal.get(Calendar.DAY_OF_MONTH);
		// Plain number with no padding, e.g. day 5 shows "5".
		holder.tvDay.setText("" + day);

		if (mDatas.get(position).isFeeded()) {
			holder.tvSpot.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE keeps the spot's space, so day numbers stay aligned whether or not a date
			// is fed.
			holder.tvSpot.setVisibility(View.INVISIBLE);
		}

		if (mDatas.get(position).isCheck()) {// 选中状态
			holder.rlItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_feed_time_bg_solid));
			holder.tvDay.setTextColor(Color.parseColor("#ffffff"));
		} else {
			holder.rlItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_feed_time_bg_hollow));
			// Unchecked days use white with a 0x56 alpha, about a third opaque.
			holder.tvDay.setTextColor(Color.parseColor("#56ffffff"));
		}
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		TextView	tvDay, tvSpot;
		RelativeLayout rlItem;

		public ViewHolder(View arg0) {
			super(arg0);

		}
	}

	public interface OnItemClickListenr {
		public void onClick(DateList dateList, int position);
	}

}
