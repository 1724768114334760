/*
 * Renders each piglet receive preparation plan as a list row: a farm/house label, a start date,
 * and two review stages (check, then meeting), each with status text, an icon and colors. getView
 * reuses recycled rows through a tag-stored holder and sets the status-dependent properties again
 * on every bind, so a reused row does not keep another item's look. The meeting stage is drawn as
 * not begun, and its status ignores taps, until the check review is CHECK_PASS. Taps on either
 * status go to the listener set with setOnItemClickListenr, and with no listener set they are
 * ignored.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.GetPigletReceivePreparePlanListItemRsp;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class BuyPigAdapter extends BrireNoBaseAdapter<GetPigletReceivePreparePlanListItemRsp> {


    /**
     * Kept so that color resources can be resolved on every bind.
     */
    private Context mContext;

    /**
     * Four status icons, loaded once in the constructor and shared by every row of this adapter.
     */
    Drawable drawablePass;
    Drawable drawableFail;
    Drawable drawableNotBegin;
    Drawable drawableWait;

    /**
     * Each icon gets bounds sized to its minimum width and height, so it keeps a fixed size
     * wherever it is drawn.
     */
    public BuyPigAdapter(Context context, List<GetPigletReceivePreparePlanListItemRsp> data) {
        super(context, data);
        mContext=context;
        drawablePass= ContextCompat.getDrawable(context,R.drawable.icon_buypig_success);
        drawablePass.setBounds(0,0,drawablePass.getMinimumWidth(),drawablePass.getMinimumHeight());
        drawableFail=ContextCompat.getDrawable(context,R.drawable.icon_buypig_faile);
        drawableFail.setBounds(0,0,drawableFail.getMinimumWidth(),drawableFail.getMinimumHeight());
        drawableNotBegin=ContextCompat.getDrawable(context,R.drawable.icon_buypig_notbegin);
        drawableNotBegin.setBounds(0,0,drawableNotBegin.getMinimumWidth(),drawableNotBegin.getMinimumHeight());
        drawableWait=ContextCompat.getDrawable(context,R.drawable.icon_buypig_next);
        drawableWait.setBounds(0,0,drawableFail.getMinimumWidth(),drawableFail.getMinimumHeight());
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView==null){
            // A new row is inflated only when no recycled view is offered. The holder is stored as
            // the tag so later calls can skip the view lookups.
            convertView = inflater.inflate(R.layout.item_buypig, null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }


        final GetPigletReceivePreparePlanListItemRsp item=getItem(position);

        // The farm name comes from app-wide state, not from the item. With no farm info the label
        // is blank. A non-empty house id adds the house name, for example farm "North" and house
        // "H3" give "North/H3".
        if (IAppState.Factory.build().getFarmInfo()!=null){
            if (!TextUtils.isEmpty(item.getHouseId())){
                holder.tv_farmName.setText(IAppState.Factory.build().getFarmInfo().getName()+"/"+item.getHouseName());
            }else {
                holder.tv_farmName.setText(IAppState.Factory.build().getFarmInfo().getName());
            }
        }else {
            holder.tv_farmName.setText("");
        }

        // An empty check status shows the pending text with the wait icon in grey. Otherwise the
        // server's status name is shown, and the code picks the look: CHECK_PASS is green with the
        // pass icon, CHECK_FAIL is red with the fail icon, and any other code is grey with the
        // wait icon.
        if (TextUtils.isEmpty(item.getCheckReviewStatus())){
            holder.tv_checkStatue.setText("待提交");
            holder.iv_check.setBackground(drawableWait);
            holder.tv_checkStatue.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF666E80));
        }else {
            holder.tv_checkStatue.setText(item.getCheckReviewStatusName());
            if ("CHECK_PASS".equals(item.getCheckReviewStatus())){
                holder.iv_check.setBackground(drawablePass);
                holder.tv_checkStatue.setTextColor(ContextCompat.getColor(mContext,R.color.green));
            }else if ("CHECK_FAIL".equals(item.getCheckReviewStatus())){
                holder.iv_check.setBackground(drawableFail);
                holder.tv_checkStatue.setTextColor(ContextCompat.getColor(mContext,R.color.color_FFFA4848));
            }else {
                holder.iv_check.setBackground(drawableWait);
                holder.tv_checkStatue.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF666E80));
            }
        }

        // A new listener is attached on every bind so that the captured position always matches
        // the item now shown in this recycled row.
        holder.tv_checkStatue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListenr!=null){
                    onItemClickListenr.itemClickToCheck(position);
                }
            }
        });

        // The meeting status forwards taps only once the check has passed. The listener is cleared
        // in the other case, so a reused row that last showed a passed item cannot keep a tap
        // handler.
        if ("CHECK_PASS".equals(item.getCheckReviewStatus())){
            holder.tv_meetingStatue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListenr!=null){
                        onItemClickListenr.itemClickToMeeting(position);
                    }
                }
            });
        }else {
            holder.tv_meetingStatue.setOnClickListener(null);
        }


        // With the check passed, the meeting stage uses the same status mapping as the check
        // stage. The connector and meeting labels then take the active colors.
        if ("CHECK_PASS".equals(item.getCheckReviewStatus())){
                if (TextUtils.isEmpty(item.getMeetingReviewStatus())){
                    holder.tv_meetingStatue.setText("待提交");
                    holder.iv_meeting.setBackground(drawableWait);
                    holder.tv_meetingStatue.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF666E80));
                }else {
                    holder.tv_meetingStatue.setText(item.getMeetingReviewStatusName());
                    if ("CHECK_PASS".equals(item.getMeetingReviewStatus())){
                        holder.iv_meeting.setBackground(drawablePass);
                        holder.tv_meetingStatue.setTextColor(ContextCompat.getColor(mContext,R.color.green));
                    }else if ("CHECK_FAIL".equals(item.getMeetingReviewStatus())){
                        holder.iv_meeting.setBackground(drawableFail);
                        holder.tv_meetingStatue.setTextColor(ContextCompat.getColor(mContext,R.color.color_FFFA4848));
                    }else {
                        holder.iv_meeting.setBackground(drawableWait);
                        holder.tv_meetingStatue.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF666E80));
                    }
                }
                holder.v_meeting.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_FFCCCCCC));
                holder.tv_meetingShow.setTextColor(ContextCompat.getColor(mContext,R.color.color_3D424D));
                holder.tv_meetingDateShow.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF98A1B3));
                holder.tv_meetingDate.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF98A1B3));
        }else {
            if (TextUtils.isEmpty(item.getMeetingReviewStatus())){
                holder.tv_meetingStatue.setText("待提交");
                holder.iv_meeting.setBackground(drawableNotBegin);
                holder.v_meeting.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_FFF5F5F5));
                holder.tv_meetingShow.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF98A1B3));
                holder.tv_meetingDateShow.setTextColor(ContextCompat.getColor(mContext,R.color.color_FFCFD6E6));
                holder.tv_meetingDate.setTextColor(ContextCompat.getColor(mContext,R.color.color_FFCFD6E6));
                holder.tv_meetingStatue.setTextColor(ContextCompat.getColor(mContext,R.color.color_FFCFD6E6));
            }else {
                holder.tv_meetingStatue.setText(item.getMeetingReviewStatusName());
                if ("CHECK_PASS".equals(item.getMeetingReviewStatus())){
                    holder.iv_meeting.setBackground(drawablePass);
                    holder.tv_meetingStatue.setTextColor(ContextCompat.getColor(mContext,R.color.green));
                }else if ("CHECK_FAIL".equals(item.getMeetingReviewStatus())){
                    holder.iv_meeting.setBackground(drawableFail);
                    holder.tv_meetingStatue.setTextColor(ContextCompat.getColor(mContext,R.color.color_FFFA4848));
                }else {
                    holder.iv_meeting.setBackground(drawableWait);
                    holder.tv_meetingStatue.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF666E80));
                }
                holder.v_meeting.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_FFCCCCCC));
                holder.tv_meetingShow.setTextColor(ContextCompat.getColor(mContext,R.color.color_3D424D));
                holder.tv_meetingDateShow.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF98A1B3));
                holder.tv_meetingDate.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF98A1B3));
            }
        }

        // An empty start date clears the text. Without that, a recycled row would keep the
        // previous item's date.
        if(TextUtils.isEmpty(item.getEmptyStartDate())){
            holder.tv_beginDate.setText("");
        }else {
            holder.tv_beginDate.setText(DoDate.DateAndDay(DoDate.getStringToDate(item.getEmptyStartDate()),7));
        }
        // The check date label is hidden when there is no end date. When there is one, the date is
        // green only for CHECK_PASS and red for any other check status, including pending.
        if(TextUtils.isEmpty(item.getCheckEndDate())){
            holder.tv_checkDateShow.setVisibility(View.GONE);
            holder.tv_checkDate.setText("");
        }else {
            holder.tv_checkDateShow.setVisibility(View.VISIBLE);
            holder.tv_checkDate.setText(DoDate.getFormatDateNYR(DoDate.getStringToDate(item.getCheckEndDate())));
            if ("CHECK_PASS".equals(item.getCheckReviewStatus())){
                holder.tv_checkDate.setTextColor(ContextCompat.getColor(mContext,R.color.green));
            }else {
                holder.tv_checkDate.setTextColor(ContextCompat.getColor(mContext,R.color.color_FFFA4848));
            }
        }

        // The same rule is keyed on the meeting status. It sets the date color a second time,
        // after the stage block above has already colored it.
        if(TextUtils.isEmpty(item.getMeetingEndDate())){
            holder.tv_meetingDateShow.setVisibility(View.GONE);
            holder.tv_meetingDate.setText("");
        }else {
            holder.tv_meetingDateShow.setVisibility(View.VISIBLE);
            holder.tv_meetingDate.setText(DoDate.getFormatDateNYR(DoDate.getStringToDate(item.getMeetingEndDate())));
            if ("CHECK_PASS".equals(item.getMeetingReviewStatus())){
                holder.tv_meetingDate.setTextColor(ContextCompat.getColor(mContext,R.color.green));
            }else {
                holder.tv_meetingDate.setTextColor(ContextCompat.getColor(mContext,R.color.color_FFFA4848));
            }
        }

        return convertView;
    }

    /**
     * The holder's fields are filled by ButterKnife from the item_buypig layout when the holder is
     * built.
     */
    static class ViewHolder{
        @BindView((R.id.tv_farmName))TextView tv_farmName;//农场名称
        @BindView((R.id.iv_begin))ImageView iv_begin;// 开始按钮
        @BindView((R.id.iv_check))ImageView iv_check;//审核按钮
        @BindView((R.id.iv_meeting))ImageView iv_meeting;//会议按钮
        @BindView((R.id.tv_beginDate))TextView tv_beginDate;//开始日期
        @BindView((R.id.tv_checkDateShow))TextView tv_checkDateShow;//审核时间
        @BindView((R.id.tv_checkDate))TextView tv_checkDate;//审核日期
        @BindView((R.id.tv_meetingShow))TextView tv_meetingShow;//会议
        @BindView((R.id.tv_meetingDateShow))TextView tv_meetingDateShow;//会议时间
        @BindView((R.id.tv_meetingDate))TextView tv_meetingDate;//会议日期
        @BindView((R.id.tv_checkStatue))TextView tv_checkStatue;//审核状态
        @BindView((R.id.tv_meetingStatue))TextView tv_meetingStatue;//会议状态
        @BindView((R.id.v_meeting))View v_meeting;

        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Null until set from outside. Both click paths check for null before calling it.
     */
    private  OnItemClickListenr onItemClickListenr;

    public void setOnItemClickListenr(OnItemClickListenr onItemClickListenr) {
        this.onItemClickListenr = onItemClickListenr;
    }

    /**
     * Both callbacks receive the adapter position captured when the row was last bound.
     */
    public interface OnItemClickListenr{
        void itemClickToCheck(int position);
        void itemClickToMeeting(int position);
    }


}
