/*
 * Renders each weaning record of a batch as a list row showing ear tag, house and unit, status
 * with days, weaned and black-pig counts, litter weight and a deleting marker. Rows are recycled
 * through a view holder cached in the view tag, so each getView call sets every view state it
 * depends on. Taps on the slide-out delete button are forwarded by row position to the listener
 * set through setOnSlideItemClickListenr, which must be set before any tap. The black-pig
 * configuration is read once in the constructor and checked against the current farm uid on every
 * bind.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.RequestConfigKeys;
import com.brireno.smartpig.entity.WeanResultEntity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.ArrayList;

/**
 * 断奶批次历史明细的适配器
 */
public class WeaningBatchHistoryItemAdapter extends BrireNoBaseAdapter<WeanResultEntity.WeanEntity> {

    private OnSlideItemClickListenr onSlideItemClickListenr;
    /**
     * Holds -96 dp converted by DensityUtil.dip2px; it is applied as the root row's right padding
     * whenever the delete button is shown.
     */
    private int padding96;
    /**
     * The black-pig count is shown only if this configuration string contains the current farm uid
     * as a substring, and a null value hides it.
     */
    String farms_black_pig_manage_config;

    public WeaningBatchHistoryItemAdapter(Context context, ArrayList<WeanResultEntity.WeanEntity> data) {
        super(context, data);
        AppConfigData instance = AppConfigData.getInstance();
        RequestConfigKeys.getInstance();
        farms_black_pig_manage_config = instance.getConfigInfoByName("black_pig_manage_config");
        padding96 = DensityUtil.dip2px(context, -96);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final WeanResultEntity.WeanEntity item = data.get(position);
        final ViewHolder holder;
        // Inflates the layout only for a new row and stores its holder in the tag; a recycled view
        // brings back its existing holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_weaning_batch_history_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The listener is set again on every bind so that the captured position matches the item
        // now shown, not the one the recycled view showed before.
        holder.mTvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSlideItemClickListenr.slideDeleteClick(position);
            }
        });

        holder.mTvEarnock.setText(item.getEarnock());
        // Without pig info, both separators and both text views are hidden; the other branch makes
        // them visible again because a recycled row may have hidden them.
        if (item.getPigInfo() != null) {
            String farmName = item.getPigInfo().getHouseName();
            // The unit name is appended right after the house name with no separator, and only
            // when it is non-empty.
            if (!TextUtils.isEmpty(item.getPigInfo().getUnitName())) {
                farmName = farmName + item.getPigInfo().getUnitName();
            }
            holder.mTvHouseAndUnit.setText(farmName);
            // Status name, then days, then the 天 suffix, so a status with 21 days reads as that
            // name followed by 21天.
            String dayStr = item.getPigInfo().getCurrentStatusName() + item.getPigInfo().getDays() + "天";
            holder.mTvStateAndDays.setText(dayStr);
            holder.mV1.setVisibility(View.VISIBLE);
            holder.mV2.setVisibility(View.VISIBLE);
            holder.mTvHouseAndUnit.setVisibility(View.VISIBLE);
            holder.mTvStateAndDays.setVisibility(View.VISIBLE);
        } else {
            holder.mV1.setVisibility(View.GONE);
            holder.mV2.setVisibility(View.GONE);
            holder.mTvHouseAndUnit.setVisibility(View.GONE);
            holder.mTvStateAndDays.setVisibility(View.GONE);
        }

        holder.mTvNum.setText("断奶" + item.getStartes() + "头");
        holder.tvNumBlack.setText("黑猪" + item.getBlackQuantity() + "头");
        holder.mTvWeight.setText("断奶窝重" + NumberUnits.toDecimalFormat2(item.getStarteWeight()) + "kg");

        // Comparing against the literal means a null data status simply counts as not deleting.
        if ("deleting".equals(item.getDataStatus())) {
            holder.mTvStatus.setVisibility(View.VISIBLE);
        } else {
            holder.mTvStatus.setVisibility(View.GONE);
        }

        // The delete button's visibility and padding are set only when app state exists and
        // isHand_over() is true; otherwise this bind leaves them as they were.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isHand_over()) {
            if (IAppState.Factory.build().canDel()) {
                holder.mTvSlideDeleteItem.setVisibility(View.VISIBLE);
                holder.mLiRoot.setPadding(0, 0, padding96, 0);
            } else {
                holder.mTvSlideDeleteItem.setVisibility(View.GONE);
            }
        }

        // The current farm uid comes from AppUtils.getAppFarmInfo() on every bind, so a change of
        // farm takes effect without recreating the adapter.
        if (farms_black_pig_manage_config != null && farms_black_pig_manage_config.contains(AppUtils.getAppFarmInfo().getUid())) {
            holder.tvNumBlack.setVisibility(View.VISIBLE);
        } else {
            holder.tvNumBlack.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind through the matching _ViewBinding class, so each one
     * needs a view with the bound id in the row layout.
     */
    class ViewHolder {
        LinearLayout mLiRoot;
        TextView mTvEarnock;
        View mV1;
        TextView mTvHouseAndUnit;
        View mV2;
        TextView mTvStateAndDays;
        TextView mTvNum;
        TextView tvNumBlack;
        TextView mTvWeight;
        View mV3;
        TextView mTvStatus;
        TextView mTvSlideDeleteItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    /**
     * Receives the adapter position of the row whose delete button was tapped.
     */
    public interface OnSlideItemClickListenr {
        void slideDeleteClick(int position);
    }

}
