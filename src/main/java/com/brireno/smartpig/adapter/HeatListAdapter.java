/*
 * Renders heat records as ListView rows and reuses rows through a holder stored in each view's
 * tag. A row shows the ear tag, age, weight, behavior, exception cause, recorder and dates, and is
 * highlighted when the record was entered on a different day from the heat date. In hand-over mode
 * the row also shows the operator and decides whether the slide-out delete button appears. Tapping
 * the ear tag opens the animal's archive screen. Tapping delete passes the position to the
 * listener set through setOnSlideItemClickListenr.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.HeatResultEntity;
import com.brireno.smartpig.module.query.newQuery.boar.herds.activityforarch.ForArchiveActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;

import java.util.Date;
import java.util.List;

public class HeatListAdapter extends BrireNoBaseAdapter<HeatResultEntity.HeatListItem> {


    /**
     * Negative pixel widths for 96 dp and 192 dp, computed once from the context's density.
     * padding96 becomes the root's right padding when the delete button is shown.
     */
    int padding96 = 0;
    int padding192 = 0;
    private OnSlideItemClickListenr onSlideItemClickListenr;
    /**
     * Reference day for the delete rule. In hand-over mode, a row not created on this day loses
     * its delete button unless the app state allows deleting.
     */
    private Date currentDate;

    public HeatListAdapter(Context context, List<HeatResultEntity.HeatListItem> data, Date currentDate) {
        super(context, data);
        padding96 = DensityUtil.dip2px(context, -96);
        padding192 = DensityUtil.dip2px(context, -192);
        this.currentDate = currentDate;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final HeatResultEntity.HeatListItem item = data.get(position);
        ViewHolder viewHolder;
        // New rows are inflated and given a holder in their tag. Recycled rows reuse that holder,
        // so every field below is set again on each call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_heat, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.mTvEarNock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Puts the row's animal id under Constants.INTENT_STRING_ANIMALID and starts the
                // archive screen with it.
                Intent intent = new Intent(context, ForArchiveActivity.class);
                intent.putExtra(Constants.INTENT_STRING_ANIMALID, item.getAnimalId());
                context.startActivity(intent);
            }
        });

        //认领模式
        if (IAppState.Factory.build().isHand_over()) {
            // The button is hidden only when deleting is not allowed and the creation day differs
            // from currentDate. For example, yesterday's record without delete rights is hidden
            // and gets zero padding.
            if (!IAppState.Factory.build().canDel() && !DoDate.isSameDay(item.getCreateTime(), currentDate)) {
                //不是今天的数据不给删除
                viewHolder.mTvSlideDeleteItem.setVisibility(View.GONE);
                // With no button to reveal, the row needs no shift, so the padding is reset to
                // zero.
                viewHolder.mLiRoot.setPadding(0, 0, 0, 0);
            } else {
                //可删除
                viewHolder.mTvSlideDeleteItem.setVisibility(View.VISIBLE);
                //显示删除按钮 横向padding给负左右移动
                viewHolder.mLiRoot.setPadding(0, 0, padding96, 0);
            }
        }

        //认领模式显示操作人
        if (IAppState.Factory.build().isHand_over()) {
            // The operator row is shown only in hand-over mode; the operator text itself is set in
            // every mode.
            viewHolder.llOperator.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llOperator.setVisibility(View.GONE);
        }
        viewHolder.tvOperator.setText("" + item.getFarrUserName());

        viewHolder.mTvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured for this row when it was bound.
                onSlideItemClickListenr.slideDeleteClick(position);
            }
        });

        //若状态是离场
        if ("departure".equals(item.getStatus())) {
            viewHolder.mTvEarNock.setText(item.getEarnock() == null ? "" : item.getEarnock() + "(离场)");
        } else {
            viewHolder.mTvEarNock.setText(item.getEarnock() == null ? "" : item.getEarnock());
        }
        viewHolder.mTvDate.setText("发情日期" + DoDate.getFormatDateNYR2(item.getHeatDate()));
        viewHolder.mTvEarNock.setText(item.getEarnock());

        if ("departure".equals(item.getStatus())) {
            // A departed pig aged 120 days shows "(离场  日龄120)"; any other status shows "(日龄120)".
            viewHolder.mTvEarNockMore.setText("(离场  " + "日龄" + item.getAgeDay() + ")");
        } else {
            viewHolder.mTvEarNockMore.setText("(" + "日龄" + item.getAgeDay() + ")");
        }
        viewHolder.mTvWeight.setText("" + Tools.cutNouseZero(item.getWeight()));
        viewHolder.mTvResult.setText(item.getBehaveName());

        // A null or empty cause name shows "无".
        if (!TextUtils.isEmpty(item.getEstrusExceptionCauseName())) {
            viewHolder.tvECause.setText(item.getEstrusExceptionCauseName());
        } else {
            viewHolder.tvECause.setText("无");
        }

        viewHolder.mTvNameDate.setText(item.getCreateManName() + "    " + DoDate.getFormatDateNYRHM(item.getCreateTime()));

        // Only the year-month-day strings are compared. A match gives white; any other day gives
        // color_fffff6f6.
        if (DoDate.getFormatDateNYR2(item.getCreateTime()).equals(DoDate.getFormatDateNYR2(item.getHeatDate()))) {
            viewHolder.mLiMain.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            viewHolder.mLiMain.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fffff6f6));
        }
        return convertView;
    }


    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    public interface OnSlideItemClickListenr {
        void slideDeleteClick(int position);
    }

    /**
     * ButterKnife.bind fills these fields, so each id must exist in item_heat with the declared
     * view type.
     */
    static class ViewHolder {
        @BindView(R.id.ll_root)
        LinearLayout mLiRoot;
        @BindView(R.id.ll_main)
        LinearLayout mLiMain;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_earNock)
        TextView mTvEarNock;
        @BindView(R.id.tv_earNockMore)
        TextView mTvEarNockMore;
        @BindView(R.id.tv_weight)
        TextView mTvWeight;
        @BindView(R.id.tv_result)
        TextView mTvResult;
        @BindView(R.id.tv_eCause)
        TextView tvECause;
        @BindView(R.id.tv_name_date)
        TextView mTvNameDate;
        @BindView(R.id.tv_slide_delete_item)
        TextView mTvSlideDeleteItem;
        @BindView(R.id.tv_operator)
        TextView tvOperator;
        @BindView(R.id.ll_operator)
        LinearLayout llOperator;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
