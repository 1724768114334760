/*
 * RecyclerView adapter drawing one header cell per ImmuneInjectionPlanJobNumRes. Each cell shows
 * the date without its year, a label of today, tomorrow, weekday or overdue, and the count of
 * injections still pending. One position, held in selectd, is drawn with a highlighted background
 * and bold blue text, and every other position is plain grey. setSelectd only stores the index, so
 * the caller must trigger a rebind for the highlight to move. Taps report the holder's current
 * adapter position to the listener.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.ImmuneInjectionPlanJobNumRes;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

/**
 * :注射日期标题 RecyclerView adapter
 */

public class InjectionAgainTitleAdapter extends  RecyclerView.Adapter<InjectionAgainTitleAdapter .ViewHoldder>{

    private Context mContext;
    private List<ImmuneInjectionPlanJobNumRes> mData;
    private OnItemClickListener listener;
    /**
     * This starts at 1, so before any setSelectd call the second cell, not the first, is
     * highlighted. A value outside the data range highlights nothing.
     */
    private  int selectd =1;
    public  void setSelectd(int selectd){
        this.selectd = selectd;
    }
    public InjectionAgainTitleAdapter(Context mContext, List<ImmuneInjectionPlanJobNumRes> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public ViewHoldder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the cell the parent's layout
        // params, while RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ijection_header,parent,false);

        return new ViewHoldder(view);
    }





    class ViewHoldder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.ll_item_bg)
        LinearLayout llItemBg;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_date_show)
        TextView tv_date_show;
        @BindView(R.id.tv_date_num)
        TextView tv_date_num;

        public ViewHoldder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            // The listener is attached once per holder, and getAdapterPosition is read at click
            // time so the reported index follows rebinding. During layout changes it may be
            // RecyclerView.NO_POSITION (-1), which is passed through as is.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!= null){
                        listener.onClick(getAdapterPosition());
                    }
                }
            });

        }

    }

    @Override
    public void onBindViewHolder(ViewHoldder holdder, int position) {

        if (position == selectd)holdder.llItemBg.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_blue_white_immune));
        else holdder.llItemBg.setBackground(ContextCompat.getDrawable(mContext,R.color.white));

        ImmuneInjectionPlanJobNumRes bean = mData.get(position);
        // An empty or null date is shown as overdue and not immunized instead of being parsed.
        if (TextUtils.isEmpty(bean.getImmuneDate())){
            holdder.tv_date.setText("超期");
            holdder.tv_date_show.setText("未免");
        }
        else {
            // Keeps everything after the first hyphen, so a year-month-day string loses its year.
            // With no hyphen, indexOf gives -1 and substring(0) keeps the whole string.
            holdder.tv_date.setText(bean.getImmuneDate().substring(bean.getImmuneDate().indexOf("-") + 1));
            // This is a plain string comparison, so it matches only when the date uses exactly the
            // same format as DoDate.getLocalDate.
            if (bean.getImmuneDate().equals(DoDate.getLocalDate())){//今天
                holdder.tv_date_show.setText("今天");
            }else if (bean.getImmuneDate().equals(DoDate.DateAndDay(DoDate.getStringToDate(DoDate.getLocalDate()),1))){//明天
                holdder.tv_date_show.setText("明天");
            }else {
                holdder.tv_date_show.setText(DoDate.getWeekOfDate(DoDate.getStringToDate(bean.getImmuneDate())));
            }
        }
        // A null total is shown as 0.
        holdder.tv_date_num.setText((bean.getTotalVolumeTimes() == null ?"0":bean.getTotalVolumeTimes())+"针次待注射");


        // Selection styling is set in both branches on every bind, so a recycled holder never
        // keeps the previous cell's colour or weight.
        if (position == selectd) {
            holdder.tv_date.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF2490E8));
            holdder.tv_date_show.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF2490E8));
            holdder.tv_date_num.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF2490E8));
            holdder.tv_date.setTypeface(null, Typeface.BOLD);
            holdder.tv_date_show.setTypeface(null, Typeface.BOLD);
            holdder.tv_date_num.setTypeface(null, Typeface.BOLD);
        }else {
            holdder.tv_date.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF666E80));
            holdder.tv_date_show.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF666E80));
            holdder.tv_date_num.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF666E80));
            holdder.tv_date.setTypeface(null, Typeface.NORMAL);
            holdder.tv_date_show.setTypeface(null, Typeface.NORMAL);
            holdder.tv_date_num.setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mData ==null ? 0 : mData.size();
    }

    //定义点击接口

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener{
        /**
         * The position passed in is the clicked holder's adapter position at the time of the tap.
         */
        void onClick(int position);
    }
}
