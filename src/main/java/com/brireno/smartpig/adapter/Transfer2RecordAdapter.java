/*
 * Fills list rows for transfer records. getView inflates or recycles a row through ViewHolder,
 * then sets the confirmation-status icon and color and decides whether the slide-delete item
 * shows. It then fills dates, names, house, batch, quantity, attachment images, the weight block
 * and the photo strip from the TransferItem at that position. The date passed to the constructor
 * lets rows created on that same day offer delete; IAppState's canDel result allows it on any day.
 * A delete tap calls the listener set through setOnSlideItemClickListenr, so that listener has to
 * be set before a visible delete item can be tapped.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.Helpers;
import com.brireno.smartpig.entity.TransferItem;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.view.AddPhotoBiggerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Transfer2RecordAdapter extends BrireNoBaseAdapter<TransferItem> {
    private OnSlideItemClickListenr onSlideItemClickListenr;

    public Transfer2RecordAdapter(Context context, List<TransferItem> list, Date currentDate) {
        super(context, list);
        // dip2px turns -96 dp into pixels for this context's display. The value stays negative and
        // is used as the row root's right padding while the delete item is visible.
        padding96 = DensityUtil.dip2px(context, -96f);
        this.currentDate = currentDate;
    }

    /**
     * Reference day: an unconfirmed record whose create time falls on this day can be deleted even
     * when canDel is false.
     */
    private Date currentDate;
    int padding96;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available, so one is inflated with its
        // holder stored in the tag. Otherwise the holder stored on that earlier pass is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_transfer2_record,
                    parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TransferItem item = data.get(position);
        // Both "unconfirm" and "confirm_todo" count as unconfirmed and get the unidentified icon
        // and the first color; only this branch can show delete. Any other status, null included,
        // takes the confirmed branch.
        if ("unconfirm".equals(item.getConfirmStatus()) || "confirm_todo".equals(item.getConfirmStatus())) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_unidentified);
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // intrinsic size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            holder.tvSubmitStatus.setCompoundDrawables(drawable, null, null, null);
            holder.tvSubmitStatus.setTextColor(Color.parseColor("#FFF6B120"));
            // For example, an unconfirmed record created on currentDate's day shows delete even
            // when canDel is false. One created a day earlier shows it only if canDel is true.
            if (IAppState.Factory.build().canDel()
                    || DoDate.isSameDay(DoDate.getStringToDate3(item.getCreateTime()), currentDate)) {
                holder.mTvSlideDeleteItem.setVisibility(View.VISIBLE);
                // Visibility and padding are set in every branch because a recycled row may still
                // carry the values of the record it showed before.
                holder.clRoot.setPadding(0, 0, padding96, 0);
            } else {
                holder.mTvSlideDeleteItem.setVisibility(View.GONE);
                holder.clRoot.setPadding(0, 0, 0, 0);
            }
        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_confirmed);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            holder.tvSubmitStatus.setCompoundDrawables(drawable, null, null, null);
            holder.tvSubmitStatus.setTextColor(Color.parseColor("#FF66C867"));
            holder.mTvSlideDeleteItem.setVisibility(View.GONE);
            holder.clRoot.setPadding(0, 0, 0, 0);
        }
        // The listener is replaced on each call so that it captures this row's current position,
        // not the position the recycled view had before.
        holder.mTvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSlideItemClickListenr.slideDeleteClick(position);
            }
        });
        holder.tvAuthor.setText(item.getCreateManName());
        holder.tvLaunchUserName.setText(item.getLaunchUserName());
        holder.tvReceiveUserName.setText(item.getReceiveUserName());
        // The create time is parsed with getStringToDate3 here and for the same-day check, while
        // the transfer date below goes through getStringToDate.
        holder.tvAuthorTime.setText(DoDate.getFormatDateNYRHM(DoDate.getStringToDate3(item.getCreateTime())));
        holder.tvDifDate.setText("转群日期" + DoDate.getFormatDateNYR(DoDate.getStringToDate(item.getTransferDate())));
        holder.tvSubmitStatus.setText(item.getConfirmStatusName());
        // The house text set here is replaced below when a unit name exists, so "H1" with unit
        // "U2" becomes "H1  U2" with two spaces.
        holder.tvHouse.setText(item.getToHouseName());
        holder.tvBatch.setText("转入批次" + " " + item.getToBatchCode());
        holder.tvTransCount.setText("转群数量" + " " + item.getQuantity());
        if (!TextUtils.isEmpty(item.getToUnitName())) {
            holder.tvHouse.setText(item.getToHouseName() + "  " + item.getToUnitName());
        }
        // Only the first launch attachment is shown. A null or empty list hides the image, so a
        // recycled row keeps no stale picture; the receive image below follows the same rule.
        if (item.getLaunchAttachmentList() != null && item.getLaunchAttachmentList().size() > 0) {
            holder.imageLaunch.setVisibility(View.VISIBLE);
            Helpers.imageHelper().displayImage(item.getLaunchAttachmentList().get(0), holder.imageLaunch);
        } else {
            holder.imageLaunch.setVisibility(View.GONE);
        }
        if (item.getReceiveAttachmentList() != null && item.getReceiveAttachmentList().size() > 0) {
            holder.imageReceive.setVisibility(View.VISIBLE);
            Helpers.imageHelper().displayImage(item.getReceiveAttachmentList().get(0), holder.imageReceive);
        } else {
            holder.imageReceive.setVisibility(View.GONE);
        }
        // The batch line is hidden when the item keeps its batch and shown otherwise, with both
        // states set explicitly for recycled rows.
        if (item.isKeepBatch()) {
            holder.llBatchShow.setVisibility(View.GONE);
        } else {
            holder.llBatchShow.setVisibility(View.VISIBLE);
        }


        // The weight block appears only for a positive average weight. With an average of null or
        // 0, the whole block is hidden and its inner texts are left as they were.
        if (item.getAvgWeight() != null && item.getAvgWeight() > 0) {
            holder.ll_moreInfo.setVisibility(View.VISIBLE);
            if (item.getTotalWeight() != null) {
                holder.tv_totalWeight.setText(NumberUnits.toDecimalFormat2(item.getTotalWeight()));
            } else {
                holder.tv_totalWeight.setText("");
            }
            if (item.getAvgWeight() != null) {
                holder.tv_avgWeight.setText(NumberUnits.toDecimalFormat2(item.getAvgWeight()));
            } else {
                holder.tv_avgWeight.setText("");
            }

            // Segment codes map to labels: "FINISHING_SEGMENT" gives 育肥段, "NURSERY_SEGMENT" gives
            // 保育段, and any other value clears the text.
            if ("FINISHING_SEGMENT".equals(item.getReserveSegment())) {
                holder.tv_feedingStage.setText("育肥段");
            } else if ("NURSERY_SEGMENT".equals(item.getReserveSegment())) {
                holder.tv_feedingStage.setText("保育段");
            } else {
                holder.tv_feedingStage.setText("");
            }
            holder.tv_batchLeaderList.setText(showUser(item.getBatchLeaders()));
        } else {
            holder.ll_moreInfo.setVisibility(View.GONE);
        }

        // Photos are display-only in this list, and the strip is hidden when the item has no
        // attachments.
        holder.mPhoto.setCanEdit(false);
        if (item.getAttachmentList() != null && item.getAttachmentList().size() > 0) {
            holder.llPhoto.setVisibility(View.VISIBLE);
            holder.mPhoto.setPhotoData(item.getAttachmentList());
        } else {
            holder.llPhoto.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr listenr) {
        onSlideItemClickListenr = listenr;
    }

    public interface OnSlideItemClickListenr {
        void slideDeleteClick(int position);
    }

    //ViewHolder静态类
    static class ViewHolder {
        @BindView(R.id.tv_dif_date)
        TextView tvDifDate;
        @BindView(R.id.tv_trans_count)
        TextView tvTransCount;
        @BindView(R.id.tv_house)
        TextView tvHouse;
        @BindView(R.id.tv_batch)
        TextView tvBatch;
        @BindView(R.id.ll_batch_show)
        LinearLayout llBatchShow;
        @BindView(R.id.tv_launchUserName)
        TextView tvLaunchUserName;
        @BindView(R.id.image_launch)
        ImageView imageLaunch;
        @BindView(R.id.tv_receiveUserName)
        TextView tvReceiveUserName;
        @BindView(R.id.image_receive)
        ImageView imageReceive;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_author_time)
        TextView tvAuthorTime;
        @BindView(R.id.tv_submit_status)
        TextView tvSubmitStatus;
        @BindView(R.id.cl_root)
        LinearLayout clRoot;
        @BindView(R.id.ll_photo)
        LinearLayout llPhoto;
        @BindView(R.id.m_photo)
        AddPhotoBiggerView mPhoto;
        @BindView(R.id.tv_slide_delete_item)
        TextView mTvSlideDeleteItem;
        @BindView(R.id.ll_moreInfo)
        LinearLayout ll_moreInfo;
        @BindView(R.id.tv_totalWeight)
        TextView tv_totalWeight;
        @BindView(R.id.tv_avgWeight)
        TextView tv_avgWeight;
        @BindView(R.id.tv_feedingStage)
        TextView tv_feedingStage;
        @BindView(R.id.tv_batchLeaderList)
        TextView tv_batchLeaderList;

        /**
         * Binds all annotated fields to the given row's views at construction, so the holder can
         * be stored in the tag right away.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Joins the names with a 、 separator. For ["A","B"], the loop builds "A、B、", and cutting the
     * last character gives "A、B". A null or empty list returns an empty string.
     */
    private String showUser(ArrayList<String> companyList) {
        String note = "";
        if (companyList != null && companyList.size() > 0) {
            for (int i = 0; i < companyList.size(); i++) {
                note += companyList.get(i) + "、";
            }

            if (!TextUtils.isEmpty(note)) {
                note = note.substring(0, note.length() - 1
                );
            }
        }
        return note;
    }

}
