/*
 * List adapter that renders each death record from DieBoarListEntity.ListBean as an
 * item_die_boar_record row, reusing rows through a ViewHolder kept in the view's tag. The
 * constructor reads a config flag, computes the right-padding values and stores a reference date.
 * getView combines these with the IAppState state for each row: whether edit and delete show, how
 * the death reason is worded, whether the check section appears, and the background colour. Edit
 * and delete taps are passed with the row position to the listener set through
 * setOnSlideItemClickListenr.
 */
package com.brireno.smartpig.adaptertest;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BrireNoBaseAdapter;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.RequestConfigKeys;
import com.brireno.smartpig.entity.DieBoarListEntity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.DoDate;

import java.util.Date;
import java.util.List;

public class DieBoarRecordAdapter extends BrireNoBaseAdapter<DieBoarListEntity.ListBean> {
    /**
     * May be null. Both click handlers check it, so taps before a listener is set do nothing.
     */
    private OnSlideItemClickListenr onSlideItemClickListenr;

    /**
     * Read once in the constructor. When true, a Vietnam reason that differs from the main reason
     * is shown in parentheses after it.
     */
    private Boolean deathreason_yuenan_value;
    /**
     * Reference day compared with each record's create date, so records created on that day keep
     * edit and delete even without delete permission.
     */
    private Date currentDate;

    public DieBoarRecordAdapter(Context context, List<DieBoarListEntity.ListBean> data, Date this_date) {
        super(context, data);
        AppConfigData data1 = AppConfigData.getInstance();
        deathreason_yuenan_value=data1.getBooleanConfigByName(RequestConfigKeys.getInstance().deathreason_yuenan_value);
        // Negative pixel values, used as the row root's right padding in getView while edit and
        // delete are shown.
        padding192=DensityUtil.dip2px(context, -192);
        padding96=DensityUtil.dip2px(context, -96);
        currentDate = this_date;

    }
    /**
     * These initializers run before the constructor body regardless of where they sit in the
     * source, so the constructor's assignments are not overwritten.
     */
    int padding96=0;
    int padding192=0;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a new row: inflate it, bind a holder and store the holder in
        // the tag. Recycled rows get the holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_die_boar_record, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DieBoarListEntity.ListBean entity = data.get(position);

        //手传过来的数据
        if (IAppState.Factory.build().isHand_over()) {
            //当前班组是否有删除事件权限
            boolean canDel = IAppState.Factory.build().canDel();
            // Actions show when the team may delete or when the record was created on the same day
            // as currentDate. For example, a record created that day still shows edit and delete
            // with canDel false.
            if (canDel || DoDate.isSameDay(entity.getCreateDate(),currentDate)) {
                holder.tvDelete.setVisibility(View.VISIBLE);
                holder.tvEdit.setVisibility(View.VISIBLE);
                holder.mLiRoot.setPadding(0,0,padding192,0);
            } else {
                holder.tvDelete.setVisibility(View.GONE);
                holder.tvEdit.setVisibility(View.GONE);
                holder.mLiRoot.setPadding(0,0,0,0);
            }
        }


        // The operator row appears only in the hand-over state and is hidden otherwise.
        if (IAppState.Factory.build().isHand_over()) {

            holder.llOperator.setVisibility(View.VISIBLE);
        } else {
            holder.llOperator.setVisibility(View.GONE);
        }


        // Concatenating with "" turns a null name into the text "null" rather than failing.
        holder.tvOperator.setText("" + entity.getFillUserName());
        holder.tvDeathDate.setText("死亡日期" + entity.getEventDate());
        holder.tvEarnock.setText("种猪耳牌号" + entity.getEarnock());

        // For example, main reason "A" and Vietnam reason "B" give "A(B)". If both are "A", or the
        // Vietnam reason is empty, only "A" is shown. A null main reason becomes "" in both
        // branches.
        if(deathreason_yuenan_value&&!TextUtils.isEmpty(entity.getDeatchCullReasonInfoVietnam())&&!TextUtils.equals(entity.getDeatchCullReasonInfo(),entity.getDeatchCullReasonInfoVietnam())){
            holder.tvDeathReason.setText((entity.getDeatchCullReasonInfo()==null?"":entity.getDeatchCullReasonInfo())+"("+entity.getDeatchCullReasonInfoVietnam()+")");
        }else {
            holder.tvDeathReason.setText(entity.getDeatchCullReasonInfo()==null?"":entity.getDeatchCullReasonInfo());
        }
        holder.tvMethod.setText(entity.getHandleMethodInfo());
        // The creator name is followed by four spaces and the formatted create date.
        String dateTime2 = entity.getCreateManName() + "    " + DoDate.getFormatDateNYRHM(entity.getCreateDate());
        holder.tvAuthorTime.setText(dateTime2);
        // For example, type T, house H, unit U and age 30 give "(T,HU,日龄30天)". House and unit are
        // joined without a separator, and the comma after the unit appears only when a unit
        // exists.
        String remarks =
                "(" + entity.getPigTypeName() + "," + (entity.getHouseName() == null ? "" : entity.getHouseName()) + (entity.getUnitName() == null ? "" : entity.getUnitName() + ",") + "日龄" + entity.getAgeDays() + "天)";
        holder.tvRemarks.setText(remarks);

        // A non-empty check result shows the check section.
        if (!TextUtils.isEmpty(entity.getCheckResult())) {
            holder.ll_jiaohe.setVisibility(View.VISIBLE);
            holder.tv_result.setText(entity.getCheckResult());
            holder.tv_info.setText(entity.getCheckReason());
            holder.tv_author_time_jiaohe.setText(entity.getCheckCreateManName() + "    " + entity.getCheckCreateTime());

            // Only the exact result "未通过" gets color_F74136. Every other non-empty result gets
            // color_DE535C6A.
            if("未通过".equals(entity.getCheckResult())){
                holder.tv_result.setTextColor(ContextCompat.getColor(context,R.color.color_F74136));

            }else{
                holder.tv_result.setTextColor(ContextCompat.getColor(context,R.color.color_DE535C6A));

            }
        } else {
            // The texts are cleared as well as hidden so that a recycled row cannot carry an
            // earlier record's check data.
            holder.ll_jiaohe.setVisibility(View.GONE);
            holder.tv_result.setText("");
            holder.tv_info.setText("");
            holder.tv_author_time_jiaohe.setText("");
        }

        // A fresh listener on each bind replaces the one set for the row's previous position, so
        // taps report the position now shown.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSlideItemClickListenr != null) onSlideItemClickListenr.slideEditClick(position);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onSlideItemClickListenr != null) onSlideItemClickListenr.slideDeleteClick(position);
            }
        });

        // The background is white when the create date and the parsed event date format to the
        // same day. Otherwise it is tinted color_fffff6f6.
        if(DoDate.getFormatDateNYR2(data.get(position).getCreateDate()).equals(DoDate.getFormatDateNYR2(DoDate.getStringToDate(data.get(position).getEventDate())))){
            holder.mLiRoot.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        }else{

            holder.mLiRoot.setBackgroundColor(ContextCompat.getColor(context,R.color.color_fffff6f6));
        }


        return convertView;
    }

    /**
     * Replaces any earlier listener. Passing null makes edit and delete taps do nothing.
     */
    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    /**
     * Cache of one row's views, filled by ButterKnife.bind so that getView avoids repeated
     * lookups.
     */
    static class ViewHolder {

        @BindView(R.id.ll_root)
        LinearLayout mLiRoot;

        @BindView(R.id.tv_death_date)
        TextView tvDeathDate;
        @BindView(R.id.tv_earnock)
        TextView tvEarnock;
        @BindView(R.id.tv_remarks)
        TextView tvRemarks;
        @BindView(R.id.tv_death_reason)
        TextView tvDeathReason;
        @BindView(R.id.tv_method)
        TextView tvMethod;
        @BindView(R.id.tv_author_time)
        TextView tvAuthorTime;

        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_operator)
        TextView tvOperator;
        @BindView(R.id.ll_operator)
        LinearLayout llOperator;

        @BindView(R.id.tv_result)
        TextView tv_result;
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.tv_author_time_jiaohe)
        TextView tv_author_time_jiaohe;
        @BindView(R.id.ll_jiaohe)
        LinearLayout ll_jiaohe;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for the row actions. Each method receives the position that getView was called
     * with.
     */
    public interface OnSlideItemClickListenr {
        void slideEditClick(int position);

        void slideDeleteClick(int position);

    }
}
