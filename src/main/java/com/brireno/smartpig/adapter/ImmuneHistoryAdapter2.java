/*
 * Turns a list of immune-history records into list rows, reusing each row's ViewHolder through the
 * view tag. getView fills the holder's text fields from the record at the given position and tints
 * the row background by the record's fill flag. It also wires the row's slide-delete button to the
 * listener set with setOnSlideItemClickListenr, passing back the current position.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.ImmuneListItem;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class ImmuneHistoryAdapter2 extends BrireNoBaseAdapter<ImmuneListItem> {
    public ImmuneHistoryAdapter2(Context context, List<ImmuneListItem> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A fresh row is inflated only when no recycled view is offered; otherwise the holder
        // stored in its tag is reused, so every field below must be set again on each call.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_new_immune_history2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImmuneListItem item = data.get(position);
        // Comparing from the literal keeps a null flag on the white branch; only the exact string
        // true gives the tinted background.
        if ("true".equals(item.getIsFill())) {
            holder.llBackground.setBackgroundColor(Color.parseColor("#FFF6F6"));
        } else {
            holder.llBackground.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // Appending an empty string turns any value into text, and a null value shows as the word
        // null.
        holder.tvAddOnBase.setText(item.getUseType() + "");
        holder.tvCreateMan.setText(item.getCreateMan() + "");
        // The immune date string is parsed with DoDate.getStringToDate1, reformatted with
        // getFormatDateNYR and placed after a fixed label. The create time goes through
        // getStringToDate4 and getFormatDateNYRHM instead.
        holder.tvDate.setText("免疫日期" + DoDate.getFormatDateNYR(DoDate.getStringToDate1(item.getImmuneDateStr())));
        holder.tvCreateDate.setText(DoDate.getFormatDateNYRHM(DoDate.getStringToDate4(item.getCreateTimeStr())));
        holder.tvImmune.setText(item.getIllness() + "");
        holder.tvBatchCode.setText("批次号" + item.getBatchCode());
        holder.tvPigCount.setText("免疫头数 " + item.getCurrentHerds());
        // A new listener is set on every bind, so a recycled row reports the position it shows now
        // rather than the one it was first created for.
        holder.mTvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSlideItemClickListenr.slideDeleteClick(position);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView tvDate;
        TextView tvAddOnBase;
        TextView tvImmune;
        TextView tvBatchCode;
        TextView tvPigCount;
        TextView tvCreateMan;
        TextView tvCreateDate;
        LinearLayout llBackground;
        TextView mTvSlideDeleteItem;

        /**
         * ButterKnife.bind fills the fields through the matching ViewHolder_ViewBinding class,
         * which throws if an id is missing from the layout.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    private OnSlideItemClickListenr onSlideItemClickListenr;

    /**
     * This adapter calls only slideDeleteClick, from the row's delete button.
     */
    public interface OnSlideItemClickListenr {
        void slideEditClick(int position);

        void slideDeleteClick(int position);
    }
}
