/*
 * Fills the rows of a list of dead-pig records. Each row shows the batch code (with the ear tag
 * when present), the weight and average weight, the death reason, the in-litter and total counts,
 * and the first attached photo. Rows are recycled through a ViewHolder kept in the view's tag, so
 * each styled view is given both its on and its off state. Clicks on the slide edit and delete
 * views, and a long press on the edit view, are passed with the row position to the listener set
 * through setOnSlideItemClickListenr. Tapping the in-litter count opens a popup grid of the piglet
 * ear tags.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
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
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.Tools;

import java.util.List;

/**
 * Adapter for the dead pig list. The fields context, inflater and data are not declared here; they
 * come from BrireNoBaseAdapter.
 */
public class DiePigAdapter2 extends BrireNoBaseAdapter<DiePigListResult.ListBean> {

    private PopupWindow pop;

    public DiePigAdapter2(Context context, List<DiePigListResult.ListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row layout is inflated only when no recycled view is offered; otherwise the holder
        // stored in the view's tag is reused, so the view lookups run once per row view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_die_pig, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //均重
        holder.tvAvgweight.setText(NumberUnits.toDecimalFormat2(data.get(position).getAvgWeight()));
        // A non-null, non-empty ear tag is shown in blue and underlined on a second line under the
        // batch code: batch "B01" with tag "123" gives "B01\n(123)". A null or empty tag goes to
        // the plain branch.
        if (data.get(position).getEarnock() != null && !data.get(position).getEarnock().equals("")) {
            holder.tvBatchCode.setPaintFlags(holder.tvBatchCode.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.tvBatchCode.setTextColor(ContextCompat.getColor(context, R.color.main_blue));
            holder.tvBatchCode.setText(data.get(position).getBatchCode() + "\n" + "(" + data.get(position).getEarnock() + ")");
        } else {
            holder.tvBatchCode.setTextColor(ContextCompat.getColor(context, R.color.query_text_color1));
            // The underline flag is cleared so that a reused row that was underlined loses its
            // underline.
            holder.tvBatchCode.setPaintFlags(holder.tvBatchCode.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            holder.tvBatchCode.setText(data.get(position).getBatchCode());
        }

        //死亡原因
        holder.tvDeathReason.setText(data.get(position).getDeatchCullReasonInfo());
        //怀均重
        final double weight = data.get(position).getWeight();
        holder.tvWeight.setText(NumberUnits.toDecimalFormat2(weight));
        //怀内数量
        holder.tvBreedingDead.setText(data.get(position).getPigletQuantity() + "");
        //总数量
        holder.tvTotalDead.setText(data.get(position).getQuantity() + "");
        //图片
        try {
            // Only the first attachment's save address is loaded. With a null or empty attachment
            // list, Glide's request for this view is cleared and the image emptied, so a recycled
            // row does not keep the photo of the record it showed before.
            if (data.get(position).getPigAttachmentsReqs() != null && data.get(position).getPigAttachmentsReqs().size() > 0) {
                String path = data.get(position).getPigAttachmentsReqs().get(0).getSaveAddress();
                Glide.with(context).load(path).into(holder.ivPhoto);
            } else {
                Glide.with(context).clear(holder.ivPhoto);
                holder.ivPhoto.setImageDrawable(null);
            }
        } catch (Exception e) {
            // Any exception from reading the attachments or loading the image is printed and
            // swallowed, so the click listeners below are still attached to the row.
            e.printStackTrace();
        }
        //侧滑 编辑
        holder.tvSlideEditItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read on each click, not when the row is bound, so one set after
                // the rows were shown still gets the clicks.
                if (onSlideItemClickListenr != null) {
                    // The position is captured when the row is bound; new listeners are set on
                    // every getView, replacing the ones left from the row's previous position.
                    onSlideItemClickListenr.slideEditClick(position);
                }
            }
        });

        // A long press on the edit view asks the listener for this row's big photo; returning true
        // consumes the press, so no ordinary click follows it.
        holder.tvSlideEditItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onSlideItemClickListenr != null) {
                    onSlideItemClickListenr.bigPhoto(position);
                }
                return true;
            }
        });

        //侧滑 删除
        holder.tvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSlideItemClickListenr != null) {
                    onSlideItemClickListenr.slideDeleteClick(position);
                }
            }
        });

        // The holder is copied into a final local so the anonymous listener below can reach the
        // count view.
        final ViewHolder finalHolder = holder;
        holder.tvBreedingDead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The piglet list is read from data at tap time using the captured position; a
                // null or empty list opens nothing.
                List<DiePigListResult.ListBean.PigletEarnocksBean> pigletEarnocks = data.get(position).getPigletEarnocks();
                if(pigletEarnocks != null && pigletEarnocks.size()>0){
                    // initPopupwindow builds a new popup on each tap and shows it itself, anchored
                    // to the count view.
                    initPopupwindow(pigletEarnocks, finalHolder.tvBreedingDead);
                    if (pop != null && !pop.isShowing()) {
                        pop.showAsDropDown(finalHolder.tvBreedingDead);
                    }
                }


            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_batch_code_die_pig_item)
        TextView tvBatchCode;
        @BindView(R.id.tv_weight_die_pig_item)
        TextView tvWeight;
        @BindView(R.id.tv_avgweight_die_pig_item)
        TextView tvAvgweight;
        @BindView(R.id.tv_death_reason_die_pig_item)
        TextView tvDeathReason;
        @BindView(R.id.iv_photo_die_pig_item)
        ImageView ivPhoto;
        @BindView(R.id.tv_slide_edit_item)
        TextView tvSlideEditItem;
        @BindView(R.id.tv_slide_delete_item)
        TextView tvSlideDeleteItem;
        @BindView(R.id.tv_total_dead)
        TextView tvTotalDead;
        @BindView(R.id.tv_breeding_dead)
        TextView tvBreedingDead;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * May stay null; every callback site checks it before calling.
     */
    private OnSlideItemClickListenr onSlideItemClickListenr;

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    public interface OnSlideItemClickListenr {
        void slideEditClick(int position);

        void slideDeleteClick(int position);

        void bigPhoto(int position);
    }

    /**
     * Builds the popup from the three-span grid layout, sized by passing 440 and 200 through
     * Tools.dip2px for width and height. It fills the grid with the piglet ear-tag beans, gives it
     * a white background and shows it.
     */
    private void initPopupwindow(List<DiePigListResult.ListBean.PigletEarnocksBean> pigletEarnocks, View view) {

        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_three_span_gridview, null);

        PopupWindow popupWindow = new PopupWindow(inflate, Tools.dip2px(context, 440), Tools.dip2px(context, 200));

        // ArrayAdapter with simple_list_item_1 shows each bean as the text of its toString().
        ArrayAdapter<DiePigListResult.ListBean.PigletEarnocksBean> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, pigletEarnocks);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
        GridView gridView = (GridView) inflate.findViewById(R.id.gv_three_span);
        gridView.setAdapter(adapter);

        // The popup opens below the anchor view, aligned with its bottom-left corner.
        popupWindow.showAsDropDown(view);
    }

}
