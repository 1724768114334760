/*
 * Builds one row view per weaning record for a list, reusing recycled rows through a tag-stored
 * ViewHolder. getView fills the date, ear tag, piglet count, weight, pig location text and creator
 * line from each WeanEntity. It also decides which controls appear, based on the record's data
 * status, the global IAppState hand-over state and its delete permission, and the farm's black-pig
 * configuration. Taps on the ear tag open ForArchiveActivity for that animal. Taps on edit or
 * delete go to the listener registered through setOnSlideItemClickListenr, which receives the row
 * position.
 */
package com.brireno.smartpig.adaptertest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BrireNoBaseAdapter;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.RequestConfigKeys;
import com.brireno.smartpig.entity.WeanResultEntity;
import com.brireno.smartpig.module.query.newQuery.boar.herds.activityforarch.ForArchiveActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;

import java.util.Date;
import java.util.List;

public class WeaningRecordAdapter extends BrireNoBaseAdapter<WeanResultEntity.WeanEntity> {

    /**
     * This is the reference day used to decide whether a record may still be deleted during
     * hand-over.
     */
    private Date currentDate;
    /**
     * This holds -96dp converted to pixels and is applied as the root's right padding whenever the
     * delete action is shown.
     */
    private int padding96 = 0;
    String farms_black_pig_manage_config;

    public WeaningRecordAdapter(Context context, List<WeanResultEntity.WeanEntity> data,Date currentDate) {
        super(context, data);
        AppConfigData appConfigData = AppConfigData.getInstance();
        RequestConfigKeys.getInstance();
        // The black-pig config is read once here, so later changes to it do not reach an adapter
        // that already exists.
        farms_black_pig_manage_config = appConfigData.getConfigInfoByName("black_pig_manage_config");

        padding96 = DensityUtil.dip2px(context, -96);
        this.currentDate = currentDate;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when there is no recycled view to reuse. Otherwise the holder
        // stored in the view's tag is reused, which is why every branch below sets its value
        // explicitly.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_weaning_record, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The item is final so the click listeners created below can capture it.
        final WeanResultEntity.WeanEntity item = data.get(position);
        holder.tvDate.setText("断奶日期" + DoDate.getFormatDateNYR(item.getWeanDate()));
        holder.tvEarnock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ForArchiveActivity.class);
                intent.putExtra(Constants.INTENT_STRING_ANIMALID, item.getAnimalId());
                context.startActivity(intent);
            }
        });
        // The underline flag is ORed into the existing paint flags, so flags already set on the
        // paint are kept.
        holder.tvEarnock.getPaint().setFlags(holder.tvEarnock.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.tvEarnock.setText(
                "" + item.getEarnock()
        );
        holder.tvCount.setText(
                ""
                        + item.getStartes()
        );
        holder.tvWeight.setText(Tools.cutNouseZero(Double.valueOf(item.getStarteWeight())) + "kg");

        // Only the exact data status "deleting" shows the status label; any other value, including
        // null, hides it.
        if("deleting".equals(item.getDataStatus())){
            holder.mTvStatus.setVisibility(View.VISIBLE);
        }else{
            holder.mTvStatus.setVisibility(View.GONE);
        }

        // The hand-over state is fetched through IAppState.Factory.build() and checked for null
        // before isHand_over() is called. The operator row appears only during hand-over.
        if(IAppState.Factory.build() != null && IAppState.Factory.build().isHand_over()){
            holder.llOperator.setVisibility(View.VISIBLE);
            holder.mTvNameDate2.setText(item.getWeanUserName());
        }else{
            holder.llOperator.setVisibility(View.GONE);
        }

        holder.mTvNameDate.setText(item.getCreateManName() + "    " + DoDate.getFormatDateNYRHM(item.getCreateTime()));
        // pigInfo starts empty so rows without pig info clear any text left over from a recycled
        // view. For example, house "A", unit "2", status "S" and 5 days produce "(A2,S5天)". A null
        // part is simply skipped.
        String pigInfo = "";
        if (item.getPigInfo() != null) {
            pigInfo = "(" + (item.getPigInfo().getHouseName() == null ? "" : item.getPigInfo().getHouseName())+
                    (item.getPigInfo().getUnitName() == null ? "" : item.getPigInfo().getUnitName() + ",")+
                    (item.getPigInfo().getCurrentStatusName() == null ? "" : item.getPigInfo().getCurrentStatusName())+
                    item.getPigInfo().getDays() + "天)";
        }
        holder.tvRemarks.setText(pigInfo);
        holder.tvBlackQuantity.setText(item.getBlackQuantity()+"");

        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the position captured when this row was bound. Taps are
                // ignored while no listener is set.
                if (onSlideItemClickListenr != null) {
                    onSlideItemClickListenr.slideEditClick(position);
                }
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSlideItemClickListenr != null) {
                    onSlideItemClickListenr.slideDeleteClick(position);
                }
            }
        });

        // Records created on a day other than the weaning date get a highlighted background
        if (DoDate.getFormatDateNYR2(item.getCreateTime()).equals(DoDate.getFormatDateNYR2(item.getWeanDate()))) {
            holder.mLiMain.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        } else {
            holder.mLiMain.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fffff6f6));
        }
        // During hand-over, edit is always hidden. Delete is shown, with the negative right
        // padding, if the state allows deleting or the record was created on the same day as
        // currentDate; otherwise delete is hidden and the padding is reset to zero.
        if(IAppState.Factory.build() != null && IAppState.Factory.build().isHand_over()){
            holder.tvEdit.setVisibility(View.GONE);
            if (IAppState.Factory.build().canDel() || DoDate.isSameDay(item.getCreateTime(), currentDate)) {
                holder.tvDelete.setVisibility(View.VISIBLE);
                holder.mLiRoot.setPadding(0, 0, padding96, 0);
            } else {
                holder.tvDelete.setVisibility(View.GONE);
                holder.mLiRoot.setPadding(0, 0, 0, 0);
            }
        }

        // Black pig quantity is only shown for farms listed in the config
        if (farms_black_pig_manage_config != null && farms_black_pig_manage_config.contains(AppUtils.getAppFarmInfo().getUid())) {
            holder.llBlackQuantity.setVisibility(View.VISIBLE);
        } else {
            holder.llBlackQuantity.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * The fields are filled by ButterKnife.bind from the row view and are left package-private so
     * the binder can write them directly.
     */
    static class ViewHolder {
        LinearLayout mLiRoot,mLiMain, llOperator,llBlackQuantity;
        TextView tvDate, tvEarnock, tvRemarks, tvCount,tvBlackQuantity, tvWeight,mTvStatus,mTvNameDate2,mTvNameDate,tvEdit,tvDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * This is null until setOnSlideItemClickListenr is called, and the click handlers check for
     * that.
     */
    private OnSlideItemClickListenr onSlideItemClickListenr;

    public void setOnSlideItemClickListenr(
            OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    /**
     * Both callbacks receive the adapter position of the row whose edit or delete view was tapped.
     */
    public interface OnSlideItemClickListenr {
        void slideEditClick(int position);

        void slideDeleteClick(int position);
    }
}
