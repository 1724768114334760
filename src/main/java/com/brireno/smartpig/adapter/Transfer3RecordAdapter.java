/*
 * Renders one GesationInfo record per list row, reusing rows through a ViewHolder kept in the
 * row's tag. Unlike the detail adapters, confirmation status and delete permission come from each
 * record through getConfirmStatus and isDeleteFlag, so rows in one list can differ. The status
 * picks the status label's icon and text colour, and decides whether the slide-out delete button
 * shows. Taps on that button reach the listener from setOnSlideItemClickListenr with the row
 * position. Text fields show creator, sender, receiver, formatted dates and quantity, while
 * attachments fill two image views and a read-only photo strip.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.brireno.smartpig.entity.GesationInfo;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.AddPhotoBiggerView;

import java.util.ArrayList;
import java.util.Date;

public class Transfer3RecordAdapter extends BrireNoBaseAdapter<GesationInfo> {

    private OnSlideItemClickListenr onSlideItemClickListenr;
    private int padding96;
    private Date currentDate;

    public Transfer3RecordAdapter(Context context, ArrayList<GesationInfo> data, Date currentDate) {
        super(context, data);
        // Negative right padding applied only to deletable rows, so their content runs past the
        // row's right edge.
        padding96 = DensityUtil.dip2px(context, -96);
        this.currentDate = currentDate;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_transfer3_record, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both unconfirm and confirm_todo count as not yet confirmed; any other value, null
        // included, takes the confirmed branch.
        if ("unconfirm".equals(data.get(position).getConfirmStatus()) || "confirm_todo".equals(data.get(position).getConfirmStatus())) {
            // 未确认
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_unidentified);
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its intrinsic size first; without this the icon would not show.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            viewHolder.tvSubmitStatus.setCompoundDrawables(drawable, null, null, null);
            viewHolder.tvSubmitStatus.setTextColor(Color.parseColor("#FFF6B120"));
            // Deletion is decided per record by isDeleteFlag; both outcomes reset visibility and
            // padding because the row may be a recycled one.
            if (data.get(position).isDeleteFlag()) {
                viewHolder.mTvSlideDeleteItem.setVisibility(View.VISIBLE);
                viewHolder.clRoot.setPadding(0, 0, padding96, 0);
            } else {
                viewHolder.mTvSlideDeleteItem.setVisibility(View.GONE);
                viewHolder.clRoot.setPadding(0, 0, 0, 0);
            }
        } else {
            // 已确认
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_confirmed);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            viewHolder.tvSubmitStatus.setCompoundDrawables(drawable, null, null, null);
            viewHolder.tvSubmitStatus.setTextColor(Color.parseColor("#FF66C867"));
            viewHolder.mTvSlideDeleteItem.setVisibility(View.GONE);
            viewHolder.clRoot.setPadding(0, 0, 0, 0);
        }

        // Rebound on every call so the captured position matches the record now in this row; the
        // listener must be set before any tap arrives.
        viewHolder.mTvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSlideItemClickListenr.slideDeleteClick(position);
            }
        });

        viewHolder.tvAuthor.setText(data.get(position).getCreateManName());
        viewHolder.tvLaunchUserName.setText(data.get(position).getGestationUserName());
        viewHolder.tvReceiveUserName.setText(data.get(position).getReceiveUserName());
        // createTime goes through getStringToDate3 and gestationDate through getStringToDate, so
        // each string must be in the format its own parser expects.
        viewHolder.tvAuthorTime.setText(DoDate.getFormatDateNYRHM(DoDate.getStringToDate3(data.get(position).getCreateTime())));
        viewHolder.tvDifDate.setText("妊检阳性日期" + DoDate.getFormatDateNYR(DoDate.getStringToDate(data.get(position).getGestationDate())));
        viewHolder.tvSubmitStatus.setText(data.get(position).getConfirmStatusName());
        viewHolder.tvTransCount.setText("妊检阳性数量 " + data.get(position).getQty());
        // Only the first launch attachment is shown; a null or empty list hides the image, so a
        // recycled row does not keep an old picture.
        if (data.get(position).getLaunchAttachmentList() != null && data.get(position).getLaunchAttachmentList().size() > 0) {
            viewHolder.imageLaunch.setVisibility(View.VISIBLE);
            Helpers.imageHelper().displayImage(data.get(position).getLaunchAttachmentList().get(0), viewHolder.imageLaunch);
        } else {
            viewHolder.imageLaunch.setVisibility(View.GONE);
        }
        if (data.get(position).getReceiveAttachmentList() != null && data.get(position).getReceiveAttachmentList().size() > 0) {
            viewHolder.imageReceive.setVisibility(View.VISIBLE);
            Helpers.imageHelper().displayImage(data.get(position).getReceiveAttachmentList().get(0), viewHolder.imageReceive);
        } else {
            viewHolder.imageReceive.setVisibility(View.GONE);
        }
        // The photo strip is made read-only on every bind, and its container is hidden when there
        // are no other attachments.
        viewHolder.mPhoto.setCanEdit(false);
        if (data.get(position).getOtherAttachmentList() != null && data.get(position).getOtherAttachmentList().size() > 0) {
            viewHolder.llPhoto.setVisibility(View.VISIBLE);
            viewHolder.mPhoto.setPhotoData(data.get(position).getOtherAttachmentList());
        } else {
            viewHolder.llPhoto.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    static class ViewHolder {
        @BindView(R.id.tv_dif_date)
        TextView tvDifDate;
        @BindView(R.id.tv_trans_count)
        TextView tvTransCount;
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnSlideItemClickListenr {
        void slideDeleteClick(int pos);
    }
}
