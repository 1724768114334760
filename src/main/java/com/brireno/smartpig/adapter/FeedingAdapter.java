/*
 * Adapter for a seven-column feeding calendar grid, one GetFeedingCalendarItemVO per cell. A cell
 * with an empty dateStr is hidden. Otherwise its day number is drawn with a background and colour
 * chosen by its status, and the cell whose dateStr equals checkedDay swaps to the separate checked
 * view. Clicks on any cell pass the item to the listener. setCheckedDay only stores the value, so
 * the highlight moves on the next getView pass.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.GetFeedingCalendarItemVO;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.ScreenUtils;

import java.util.ArrayList;

/**
 * 投料日历
 */

public class FeedingAdapter extends BrireNoBaseAdapter<GetFeedingCalendarItemVO>{

    //选中日期
    private String checkedDay;

    //选中监听
    private FeedingAdapter.OnDayItemCheckedListener dayItemCheckedListener;

    public String getCheckedDay() {
        return checkedDay;
    }

    public void setCheckedDay(String checkedDay) {
        this.checkedDay = checkedDay;
    }

    /**
     * Takes the list as an ArrayList and hands it to the base adapter, which holds it as data.
     */
    public FeedingAdapter(Context context, ArrayList<GetFeedingCalendarItemVO> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        if (convertView==null){
            // The holder is created once per inflated view and reused through the view tag.
            convertView= LayoutInflater.from(context).inflate(R.layout.item_feeding_day,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (FeedingAdapter.ViewHolder)convertView.getTag();
        }

        //计算自定义日历的高度
        int width = ScreenUtils.getScreenWidth(context)- DensityUtil.dip2px(context,24)-DensityUtil.dip2px(context,30);
        // Each cell is square, a seventh of the screen width less 54dp of margins; e.g. 1080px at
        // density 3 gives (1080 - 72 - 90) / 7 = 131px.
        holder.tvDay.setLayoutParams(new LinearLayout.LayoutParams(width/7, width/7));
        holder.tvDayChecked.setLayoutParams(new LinearLayout.LayoutParams(width/7, width/7));
        final GetFeedingCalendarItemVO itemVO = data.get(position);
        // Empty dateStr marks a blank filler cell, so both day views are hidden and cleared.
        if (TextUtils.isEmpty(itemVO.getDateStr())){
            holder.tvDay.setText("");
            holder.tvDayChecked.setText("");
            holder.tvDay.setVisibility(View.GONE);
            holder.tvDayChecked.setVisibility(View.GONE);
        }else {
            // The day is the text after the last "-", parsed as an int, so a dateStr ending "-07"
            // shows 7.
            int day = Integer.parseInt(itemVO.getDateStr().substring(itemVO.getDateStr().lastIndexOf("-")+1));
            holder.tvDay.setText(String.valueOf(day));
            holder.tvDayChecked.setText(String.valueOf(day));
            //设置背景
            if (itemVO.getStatus().equals("makeUp")) {
                // The status string picks the cell's icon and colour. "need" gets its own colour,
                // makeUp and normal share one, and not_need, settle and firstFeeding share the
                // default colour, with not_need and firstFeeding also sharing the icon.
                holder.tvDay.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_bu));
                holder.tvDay.setTextColor(ContextCompat.getColor(context, R.color.feedlu));
            } else if (itemVO.getStatus().equals("normal")) {
                holder.tvDay.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_yilu));
                holder.tvDay.setTextColor(ContextCompat.getColor(context, R.color.feedlu));
            } else if (itemVO.getStatus().equals("need")) {
                holder.tvDay.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_weilu));
                holder.tvDay.setTextColor(ContextCompat.getColor(context, R.color.feedWeilu));
            } else if (itemVO.getStatus().equals("not_need")) {
                holder.tvDay.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_no));
                holder.tvDay.setTextColor(ContextCompat.getColor(context, R.color.feedDefault));
            } else if (itemVO.getStatus().equals("settle")) {
                holder.tvDay.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_finished));
                holder.tvDay.setTextColor(ContextCompat.getColor(context, R.color.feedDefault));
            } else if (itemVO.getStatus().equals("firstFeeding")) {
                holder.tvDay.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_no));
                holder.tvDay.setTextColor(ContextCompat.getColor(context, R.color.feedDefault));
            }
            //设置选中背景
            if (checkedDay!=null&&!TextUtils.isEmpty(checkedDay) && itemVO.getDateStr().equals(checkedDay)){
                // The match is on the whole dateStr, so checkedDay must use the same format as the
                // items.
                holder.tvDay.setVisibility(View.GONE);
                holder.tvDayChecked.setVisibility(View.VISIBLE);
            }else {
                holder.tvDay.setVisibility(View.VISIBLE);
                holder.tvDayChecked.setVisibility(View.GONE);
            }
        }
        // The listener fires for every cell, blank ones included, and does not change checkedDay
        // itself.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dayItemCheckedListener!=null){
                    dayItemCheckedListener.checked(itemVO);
                }
            }
        });

        return convertView;
    }

    /**
     * 选择日期点击监听
     */
    public interface OnDayItemCheckedListener{
        void checked(GetFeedingCalendarItemVO itemVO);
    }

    public void setDayItemCheckedListener(OnDayItemCheckedListener dayItemCheckedListener) {
        this.dayItemCheckedListener = dayItemCheckedListener;
    }

    static class ViewHolder{

        TextView tvDay;
        TextView tvDayChecked;

        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
