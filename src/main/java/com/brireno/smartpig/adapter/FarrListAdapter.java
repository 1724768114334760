/*
 * Binds farrowing records to swipeable list rows showing the farrowing date, ear tag, sow status,
 * piglet counts, operator and creator. The constructor fixes the reference date and reads the
 * black-pig configuration once. convert() then uses both for each row, together with the app-wide
 * IAppState flags. Edit and delete taps from the swipe menu go to the listener set through
 * setOnSlideItemClickListenr, and an ear-tag tap opens the animal's archive screen.
 */
package com.brireno.smartpig.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.brireno.smartpig.R;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.RequestConfigKeys;
import com.brireno.smartpig.entity.FarrResultEntity;
import com.brireno.smartpig.module.query.newQuery.boar.herds.activityforarch.ForArchiveActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;

import java.util.Date;
import java.util.List;

public class FarrListAdapter extends BaseQuickAdapter<FarrResultEntity.FarrInfoEntity, BaseViewHolder> {

    /**
     * Reference day for the same-day delete rule; the caller passes it in rather than the adapter
     * reading the clock on each bind.
     */
    private Date currentDate;
    /**
     * Config string that is searched for the current farm uid; when it is null, black-pig rows
     * stay hidden.
     */
    private String farms_black_pig_manage_config;

    public FarrListAdapter(List<FarrResultEntity.FarrInfoEntity> data, Date currentTime) {
        super(R.layout.item_childbirth, data);
        this.currentDate = currentTime;
        AppConfigData instance = AppConfigData.getInstance();
        RequestConfigKeys.getInstance();
        farms_black_pig_manage_config = instance.getConfigInfoByName("black_pig_manage_config");
    }

    private OnSlideItemClickListenr onSlideItemClickListenr;

    /**
     * The int passed to both callbacks is the holder's adapter position at the moment of the tap.
     */
    public interface OnSlideItemClickListenr {
        void slideEditClick(int tag);

        void slideDeleteClick(int tag);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final FarrResultEntity.FarrInfoEntity item) {

        final SwipeMenuLayout swipeMenuLayout = holder.getView(R.id.view_sml);
        // Rows are recycled, so a menu left open on an earlier item must be closed before
        // rebinding.
        swipeMenuLayout.quickClose();
        if (IAppState.Factory.build().isHand_over()) {
            holder.getView(R.id.tv_slide_edit_item).setVisibility(View.GONE);
            // Delete shows if the user has general delete rights, or if the record was created on
            // the same day as currentDate.
            if (IAppState.Factory.build().canDel() || DoDate.isSameDay(item.getCreateTime(), currentDate)) {
                holder.getView(R.id.tv_slide_delete_item).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tv_slide_delete_item).setVisibility(View.GONE);
            }
        }

        holder.getView(R.id.tv_slide_edit_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeMenuLayout.quickClose();
                // The position is read at tap time, not bind time, so it stays correct after
                // inserts or removals; the listener must already be set.
                onSlideItemClickListenr.slideEditClick(holder.getAdapterPosition());
            }
        });

        holder.getView(R.id.tv_slide_delete_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeMenuLayout.quickClose();
                onSlideItemClickListenr.slideDeleteClick(holder.getAdapterPosition());
            }
        });
        holder.setText(R.id.tv_date, "分娩日期" + DoDate.getFormatDateNYR(item.getFarrDate()));
        holder.getView(R.id.tv_earNock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ForArchiveActivity.class);
                intent.putExtra(Constants.INTENT_STRING_ANIMALID, item.getAnimalId());
                mContext.startActivity(intent);
            }
        });
        TextView tv_earNock = holder.getView(R.id.tv_earNock);
        // setFlags replaces every existing paint flag, so anti-aliasing has to be switched back on
        // afterwards.
        tv_earNock.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_earNock.getPaint().setAntiAlias(true);
        //下划线
        tv_earNock.setText(item.getEarnock());

        if (item.getSowPigInfo() != null) {
            // Builds, for example, "(2胎    <status>5天)" from parity, status name and day count.
            holder.setText(R.id.tv_earNockMore, "(" + item.getSowPigInfo().getFpar() + "胎    " + item.getSowPigInfo().getCurrentStatusName()
                    + item.getSowPigInfo().getDays() + "天)");
        } else {
            holder.setText(R.id.tv_earNockMore, "");
        }
        if (IAppState.Factory.build().isHand_over()) {
            holder.getView(R.id.ll_operator).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.ll_operator).setVisibility(View.GONE);
        }
        // Appending "" turns the value into a String, so setText takes it as text; an int would be
        // read as a resource id. A null value prints as "null".
        holder.setText(R.id.tv_operator, item.getFarrUserName() + "");
        holder.setText(R.id.tv_abnormalName, item.getAbnormalName() + "");
        holder.setText(R.id.tv_weight, Tools.cutNouseZero(item.getLitterWeight()) + "");
        holder.setText(R.id.tv_healthyCount, item.getHealthyPiglets() + "");
        holder.setText(R.id.tv_puninessCount, item.getWeakPiglets() + "");
        holder.setText(R.id.tv_deformityCount, item.getAbnormalitys() + "");
        holder.setText(R.id.tv_deathCount, item.getStillborns() + "");
        holder.setText(R.id.tv_mummyCount, item.getMummifiedPiglets() + "");
        holder.setText(R.id.tv_name_date, item.getCreateManName() + "    " + DoDate.getFormatDateNYRHM(item.getCreateTime()));
        // Compares creation and farrowing dates at day precision. A record entered on a later day
        // than the farrowing is tinted instead of white.
        if (DoDate.getFormatDateNYR2(item.getCreateTime()).equals(DoDate.getFormatDateNYR2(item.getFarrDate()))) {
            holder.getView(R.id.cl_main).setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.getView(R.id.cl_main).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_fffff6f6));
        }
        // A plain substring test of the farm uid against the config value.
        if (farms_black_pig_manage_config != null && farms_black_pig_manage_config.contains(AppUtils.getAppFarmInfo().getUid())) {
            if (item.getBlackPiglets() == null) {
                // setGone(id, false) hides the view with GONE; true makes it visible.
                holder.setGone(R.id.ll_validPiglets,false);
                holder.setGone(R.id.ll_blackTotal,false);
                holder.setGone(R.id.ll_nonBlackTotal,false);
            } else {
                // The three black-pig rows appear only when the farm is configured and the record
                // carries a black-piglet count.
                holder.setGone(R.id.ll_validPiglets,true);
                holder.setVisible(R.id.ll_blackTotal,true);
                holder.setVisible(R.id.ll_nonBlackTotal,true);
                holder.setText(R.id.tv_validPiglets, item.getValidPiglets() + "");
                holder.setText(R.id.tv_blackTotal, item.getBlackPiglets() + "");
                holder.setText(R.id.tv_nonBlackTotal, item.getNonBlackPiglets() + "");
            }
        } else {
            holder.setGone(R.id.ll_validPiglets,false);
            holder.setGone(R.id.ll_blackTotal,false);
            holder.setGone(R.id.ll_nonBlackTotal,false);
        }

    }

    /**
     * Must be called before any swipe-menu button is tapped, because the click handlers call it
     * without a null check.
     */
    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

}
