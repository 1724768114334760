/*
 * Binds one row per DiePigListResult.ListBean, reusing row views through a tagged ViewHolder. A
 * row shows batch code, weights, reason, handling method, total and piglet death counts, and the
 * first attachment photo. The batch cell has two styles depending on whether the record has an
 * earnock. Only the linked style opens ForArchiveActivity. Edit, delete and photo taps go to the
 * listener set through setOnSlideItemClickListenr. Tapping the piglet death count opens a popup
 * grid built by initPopupwindow from that record's piglet earnocks.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DiePigListResult;
import com.brireno.smartpig.module.query.newQuery.boar.herds.activityforarch.ForArchiveActivity;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.Tools;

import java.util.List;

public class DiePigAdapter extends BrireNoBaseAdapter<DiePigListResult.ListBean> {

    private OnSlideItemClickListenr onSlideItemClickListenr;
    private PopupWindow pop;

    /**
     * Takes a raw List, but rows read elements back as DiePigListResult.ListBean, so any other
     * element type fails with a ClassCastException when its row binds.
     */
    public DiePigAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_die_pig, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.tvAvgweight.setText(NumberUnits.toDecimalFormat2(data.get(position).getAvgWeight()));
        // A null or empty earnock selects the plain style. The underline is cleared with AND-NOT
        // because a recycled view may still carry it from a linked record shown earlier.
        if (data.get(position).getEarnock() == null || data.get(position).getEarnock().equals("")) {
            viewHolder.tvBatchCode.setTextColor(ContextCompat.getColor(context, R.color
                    .query_text_color1));
            viewHolder.tvBatchCode.setPaintFlags(viewHolder.tvBatchCode.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            viewHolder.tvBatchCode.setText(data.get(position).getBatchCode());
        } else {
            viewHolder.tvBatchCode.setPaintFlags(viewHolder.tvBatchCode.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            viewHolder.tvBatchCode.setTextColor(ContextCompat.getColor(context, R.color
                    .main_blue));
            // Example: batch code "B01" with earnock "E7" shows "B01" on one line and "(E7)" on
            // the next.
            viewHolder.tvBatchCode.setText(data.get(position).getBatchCode() + "\n(" + data.get
                    (position).getEarnock() + ")");

        }

        viewHolder.tvDeal.setText(data.get(position).getHandleMethodInfo());
        viewHolder.tvDeathReason.setText(data.get(position).getDeatchCullReasonInfo());

        double weight = data.get(position).getWeight();
        viewHolder.tvWeight.setText(NumberUnits.toDecimalFormat2(weight));
        // Appending "" makes the text a string; a bare int passed to setText would be taken as a
        // string resource id.
        viewHolder.tvBreedingDead.setText(data.get(position).getPigletQuantity() + "");
        viewHolder.tvTotalDead.setText(data.get(position).getQuantity() + "");
        // Image errors are caught and printed so the remaining listeners are still attached to the
        // row.
        try {
            if (data.get(position).getPigAttachmentsReqs() != null && data.get(position)
                    .getPigAttachmentsReqs().size() > 0) {
                String url = data.get(position).getPigAttachmentsReqs().get(0).getSaveAddress();
                Glide.with(context).load(url).into(viewHolder.ivPhoto);
            } else {
                // Both the pending Glide request and the drawable are cleared so a recycled row
                // shows no photo from another record.
                Glide.with(context).clear(viewHolder.ivPhoto);
                viewHolder.ivPhoto.setImageDrawable(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each bind replaces the listeners so they capture this bind's position rather than a
        // stale one from a recycled view.
        viewHolder.tvSlideEditItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSlideItemClickListenr != null) onSlideItemClickListenr
                        .slideEditClick(position);
            }
        });

        viewHolder.tvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSlideItemClickListenr != null) onSlideItemClickListenr
                        .slideDeleteClick(position);
            }
        });

        viewHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwarded only when an attachment exists, the same condition under which a photo
                // was loaded.
                if (onSlideItemClickListenr != null && data.get(position).getPigAttachmentsReqs()
                        != null && data.get(position).getPigAttachmentsReqs().size() > 0) {
                    onSlideItemClickListenr.bigPhoto(position);
                }
            }
        });

        viewHolder.tvBatchCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only records with an earnock open the archive screen, matching the underlined
                // blue style; taps on plain batch codes do nothing.
                if (data.get(position).getEarnock() != null && !data.get(position).getEarnock()
                        .equals("")) {
                    Intent intent = new Intent(context, ForArchiveActivity.class);
                    intent.putExtra(Constants.INTENT_STRING_ANIMALID, data.get(position)
                            .getAnimalId());
                    context.startActivity(intent);
                }
            }
        });
        final ViewHolder finalHolder = viewHolder;
        viewHolder.tvBreedingDead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens when the record has no piglet earnocks, whether the list is null
                // or empty.
                List<DiePigListResult.ListBean.PigletEarnocksBean> list = data.get(position)
                        .getPigletEarnocks();
                if (list != null && list.size() > 0) {
                    initPopupwindow(list, finalHolder.tvBreedingDead);
                    if (pop != null && !pop.isShowing()) {
                        pop.showAsDropDown(finalHolder.tvBreedingDead);
                    }
                }
            }
        });
        return view;
    }

    /**
     * Static nested holder for one row's views; ButterKnife.bind fills the annotated fields from
     * the inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.tv_batch_code_die_pig_item)
        TextView tvBatchCode;
        @BindView(R.id.tv_weight_die_pig_item)
        TextView tvWeight;
        @BindView(R.id.tv_avgweight_die_pig_item)
        TextView tvAvgweight;
        @BindView(R.id.tv_death_reason_die_pig_item)
        TextView tvDeathReason;
        @BindView(R.id.tv_deal_die_pig_item)
        TextView tvDeal;
        @BindView(R.id.iv_photo_die_pig_item)
        ImageView ivPhoto;
        @BindView(R.id.tv_slide_edit_item)
        TextView tvSlideEditItem;
        @BindView(R.id.tv_slide_delete_item)
        TextView tvSlideDeleteItem;
        @BindView(R.id.tv_total_dead)
        TextView tvTotalDead;      //总死亡
        @BindView(R.id.tv_breeding_dead)
        TextView tvBreedingDead;    //育仔死亡

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces any earlier listener; null turns off the edit, delete and photo callbacks.
     */
    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    public interface OnSlideItemClickListenr {
        void slideEditClick(int position);

        void slideDeleteClick(int position);

        void bigPhoto(int position);
    }

    /**
     * Builds a new popup on every call, 440 by 200 dp converted with Tools.dip2px. It fills the
     * popup's grid with the given beans and shows it below the anchor view.
     */
    private void initPopupwindow(List<DiePigListResult.ListBean.PigletEarnocksBean> list, View
            anchor) {
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_three_span_gridview, null);

        PopupWindow popupWindow = new PopupWindow(popView, Tools.dip2px(context, 440), Tools.dip2px(context, 200));
        // ArrayAdapter with simple_list_item_1 displays each bean's toString() in a TextView, so
        // the grid cell text comes from PigletEarnocksBean.toString.
        ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout
                .simple_list_item_1, list);

        // Outside-touchable together with a background drawable lets a tap outside the popup
        // dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
        GridView gvThreeSpan = (GridView) popView.findViewById(R.id.gv_three_span);
        gvThreeSpan.setAdapter(adapter);
        popupWindow.showAsDropDown(anchor);
    }
}
