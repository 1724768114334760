/*
 * Shows one row per pig in a cull record: ear tag, a bracketed summary of type, house, unit and
 * day age, the two reasons and weight. Rows are reused through a holder kept as the view tag.
 * Under hand-over state a slide-out delete button appears when deleting is allowed or the entry
 * was created on the adapter's current date. Taps on it pass the position to the listener from
 * setOnSlideItemClickListenr.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsDetailsItem;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.DoDate;

import java.util.Date;
import java.util.List;

public class ElimNulkRecordDetailAdapter extends BrireNoBaseAdapter<SowBatchCullsDetailsItem> {
    int padding96 = 0;
    int padding192 = 0;
    private OnSlideItemClickListenr onSlideItemClickListenr;
    private Date currentDate;

    public ElimNulkRecordDetailAdapter(Context context, List<SowBatchCullsDetailsItem> data, Date currentDate) {
        super(context, data);
        // The arguments are -6 * 16 = -96 and -12 * 16 = -192. padding96 is the right padding
        // applied under hand-over.
        padding96 = DensityUtil.dip2px(context, -6 * 16);
        padding192 = DensityUtil.dip2px(context, -12 * 16);
        this.currentDate = currentDate;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_elimnulk_record_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The padding is set before the check and reset to zero when the button is hidden. Outside
        // hand-over, padding and visibility are not touched on this bind.
        if (IAppState.Factory.build().isHand_over()) {
            holder.mLiRoot.setPadding(0, 0, padding96, 0);
            boolean canDel = IAppState.Factory.build().canDel();
            // Here createTime goes to isSameDay as returned by the item, with no string parsing
            // step.
            if ((canDel || DoDate.isSameDay(data.get(position).getCreateTime(), currentDate))) {
                holder.tvSlideDeleteItem.setVisibility(View.VISIBLE);
                holder.mLiRoot.setPadding(0, 0, padding96, 0);
            } else {
                holder.tvSlideDeleteItem.setVisibility(View.GONE);
                holder.mLiRoot.setPadding(0, 0, 0, 0);
            }
        }

        SowBatchCullsDetailsItem item = data.get(position);
        holder.tvEarBrand.setText(item.getEarnock());
        // For example, type name "X", house "H1", unit "U2" and age 120 give "(X,H1U2,日龄120天)".
        // Null parts print as "null".
        holder.tvState.setText("(" + item.getPigTypeName() + "," + item.getHouseName() + item.getUnitName() + ",日龄" + item.getAgeDay() + "天)");
        holder.tvReason1.setText("主要原因：" + data.get(position).getDeatchCullReasonName());
        holder.tvReason2.setText("次要原因：" + data.get(position).getDeatchCullSecondaryReasonName());
        holder.tvWeight.setText("体重：" + data.get(position).getAvgWeight());

        // The listener is rebound on every bind so the tap reports the position of the item now
        // shown.
        holder.tvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSlideItemClickListenr != null) {
                    onSlideItemClickListenr.slideDeleteClick(position);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        LinearLayout mLiRoot;
        TextView tvEarBrand;
        TextView tvState;
        TextView tvWeight;
        TextView tvReason1;
        TextView tvReason2;
        TextView tvSlideDeleteItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * This can be set or replaced at any time, because rows read the field only when tapped.
     */
    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    public interface OnSlideItemClickListenr {
        void slideDeleteClick(int i);
    }

}
