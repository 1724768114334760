/*
 * Binds one row per DieBoarListEntity.ListBean, reusing row views through a ViewHolder stored in
 * each view's tag. A row shows an underlined earnock, a handling method, a reason, a formatted
 * weight and the first attachment photo. It uses the data, inflater and context inherited from
 * BrireNoBaseAdapter. Taps on edit, delete and the photo pass the row position to the listener set
 * through setOnSlideItemClickListenr. A tap on the earnock opens ForArchiveActivity with the
 * record's animal id.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DieBoarListEntity;
import com.brireno.smartpig.module.query.newQuery.boar.herds.activityforarch.ForArchiveActivity;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.List;

public class DieBoarAdapter extends BrireNoBaseAdapter<DieBoarListEntity.ListBean> {
    /**
     * May be null; each click handler checks it, so taps made before a listener is set are
     * ignored.
     */
    private OnSlideItemClickListenr onSlideItemClickListenr;

    public DieBoarAdapter(Context context, List<DieBoarListEntity.ListBean> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means a new row: inflate it, bind a holder and store the holder as the tag.
        // A recycled view returns its holder through getTag, so the cast relies on every row
        // having been created in this branch.
        if (view == null) {
            view = inflater.inflate(R.layout.item_die_boar, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvDead.setText(data.get(position).getEarnock());
        // OR-ing in the underline keeps the view's other paint flags; nothing in this adapter ever
        // removes it.
        viewHolder.tvDead.setPaintFlags(viewHolder.tvDead.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        viewHolder.tvDeal.setText(data.get(position).getHandleMethodInfo());
        viewHolder.tvReason.setText(data.get(position).getDeatchCullReasonInfo());

        String weight = NumberUnits.toDecimalFormat2(data.get
                (position).getWeight());
        // A formatted weight that starts with "." has no integer digit, so it gets a leading "0".
        if (weight.startsWith(".")) {
            weight = "0" + weight;
        }
        viewHolder.tvWeight.setText(weight);
        // Failures while loading the image are caught and printed, so the rest of the row still
        // binds.
        try {
            if (data.get(position).getPigAttachmentsReqs() != null && data.get(position)
                    .getPigAttachmentsReqs().size() > 0) {
                // Only the first attachment is displayed, even when a record has several.
                String url = data.get(position).getPigAttachmentsReqs().get(0).getSaveAddress();
                Glide.with(context).load(url).into(viewHolder.ivPhoto);
            } else {
                // Clearing both the Glide request and the drawable stops a recycled row from
                // keeping, or later receiving, the previous record's photo.
                Glide.with(context).clear(viewHolder.ivPhoto);
                viewHolder.ivPhoto.setImageDrawable(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Listeners are replaced on every bind so each captures the current position, not the
        // position the recycled view first showed.
        viewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSlideItemClickListenr != null) onSlideItemClickListenr.slideEditClick
                        (position);
            }
        });

        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSlideItemClickListenr != null) onSlideItemClickListenr.slideDeleteClick
                        (position);
            }
        });

        viewHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A photo tap is forwarded only when the record has at least one attachment, the
                // same case in which an image was loaded.
                if (onSlideItemClickListenr != null && data.get(position).getPigAttachmentsReqs()
                        != null && data.get(position).getPigAttachmentsReqs().size() > 0) {
                    onSlideItemClickListenr.bigPhoto(position);
                }
            }
        });

        viewHolder.tvDead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ForArchiveActivity.class);
                intent.putExtra(Constants.INTENT_STRING_ANIMALID, data.get(position).getAnimalId());
                context.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Inner class holding the row's views; ButterKnife.bind fills the annotated fields from the
     * inflated row.
     */
    class ViewHolder {
        @BindView(R.id.tv_dead_die_pig_item)
        TextView tvDead;
        @BindView(R.id.tv_weight_die_pig_item)
        TextView tvWeight;
        @BindView(R.id.tv_reason_die_pig_item)
        TextView tvReason;
        @BindView(R.id.tv_deal_die_pig_item)
        TextView tvDeal;
        @BindView(R.id.iv_photo_die_pig_item)
        ImageView ivPhoto;
        @BindView(R.id.tv_slide_edit_item)
        TextView tvEdit;
        @BindView(R.id.tv_slide_delete_item)
        TextView tvDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off the edit, delete and photo callbacks.
     */
    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    /**
     * Each callback receives the adapter position of the tapped row, which the caller resolves
     * against its own copy of the list.
     */
    public interface OnSlideItemClickListenr {
        void slideEditClick(int position);

        void slideDeleteClick(int position);

        void bigPhoto(int position);
    }

}
