/*
 * Shows one row per cull record: cull date, quantity, average weight, main and secondary reason,
 * creator with creation time, and operator, each with a fixed label prefix. Under hand-over state
 * the operator line appears. A slide-out delete button also shows when deleting is allowed or the
 * record was created on the adapter's current date. Delete and edit taps pass the position to the
 * listener set through setOnSlideItemClickListenr. The background tells whether the record was
 * created on its cull date.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsItem;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.DoDate;

import java.util.Date;
import java.util.List;

public class ElimNulkRecordAdapter extends BrireNoBaseAdapter<SowBatchCullsItem> {
    /**
     * These hold DensityUtil results for -6 * 16 = -96 and -12 * 16 = -192, used as the row root's
     * right padding.
     */
    int padding96 = 0;
    int padding192 = 0;
    private OnSlideItemClickListenr onSlideItemClickListenr;
    /**
     * This is the reference day for the check that can unlock deletion without the canDel right.
     */
    private Date currentDate;

    public ElimNulkRecordAdapter(Context context, List<SowBatchCullsItem> data, Date currentDate) {
        super(context, data);
        padding96 = DensityUtil.dip2px(context, -6 * 16);
        padding192 = DensityUtil.dip2px(context, -12 * 16);
        this.currentDate = currentDate;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_elimnulk_record, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The padding is set first and kept only when the delete button shows; otherwise it goes
        // back to zero.
        if (IAppState.Factory.build().isHand_over()) {
            holder.mLiRoot.setPadding(0, 0, padding192, 0);
            boolean canDel = IAppState.Factory.build().canDel();
            // canDel alone is enough. Otherwise the parsed createTime must fall on the same day as
            // currentDate.
            if ((canDel || DoDate.isSameDay(DoDate.getStringToDate(data.get(position).getCreateTime()), currentDate))) {
                holder.tvSlideDeleteItem.setVisibility(View.VISIBLE);
                holder.mLiRoot.setPadding(0, 0, padding192, 0);
            } else {
                holder.tvSlideDeleteItem.setVisibility(View.GONE);
                holder.mLiRoot.setPadding(0, 0, 0, 0);
            }
        }
        if (IAppState.Factory.build().isHand_over()) {
            holder.llOperator.setVisibility(View.VISIBLE);
        } else {
            holder.llOperator.setVisibility(View.GONE);
        }
        // String concatenation turns a null name into the text "null".
        holder.tvOperator.setText("" + data.get(position).getFillUserIdName());
        // Creator name and time are separated by four spaces. createTime is parsed here with
        // getStringToDate3, while the other checks use getStringToDate.
        holder.tvAuthorTime.setText("" + data.get(position).getCreateManName() + "    " + DoDate.getFormatDateNYRHM(DoDate.getStringToDate3(data.get(position).getCreateTime())));
        holder.tvDifDate.setText("淘汰日期：" + DoDate.getFormatDateNYR(DoDate.getStringToDate(data.get(position).getDeathCullsDate())));
        holder.tvCount.setText("淘汰数量：" + data.get(position).getTotalQuantity());
        holder.tvWeight.setText("均重：" + data.get(position).getAvgWeight());
        holder.tvReason1.setText("主要原因：" + data.get(position).getDeatchCullReasonName());
        holder.tvReason2.setText("次要原因：" + data.get(position).getDeatchCullSecondaryReasonName());

        // Both tap listeners are set on each bind so the captured position matches the row now
        // shown. The listener field is read at tap time.
        holder.tvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSlideItemClickListenr != null) {
                    onSlideItemClickListenr.slideDeleteClick(position);
                }
            }
        });

        holder.tvSlideEditItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSlideItemClickListenr != null) {
                    onSlideItemClickListenr.slideEditClick(position);
                }
            }
        });

        //判断创建日期与淘汰日期是否为同一天
        if (DoDate.getFormatDateNYR2(DoDate.getStringToDate(data.get(position).getCreateTime())).equals(
                DoDate.getFormatDateNYR2(DoDate.getStringToDate(data.get(position).getDeathCullsDate())))) {
            // Both colours are set explicitly because rows are reused.
            holder.mLiRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.mLiRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fffff6f6));
        }

        return convertView;
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    /**
     * Callers receive only the position and must take the item from their own list.
     */
    public interface OnSlideItemClickListenr {
        void slideDeleteClick(int i);

        void slideEditClick(int i);
    }

    class ViewHolder {
        LinearLayout mLiRoot;
        TextView tvDifDate;
        TextView tvCount;
        TextView tvWeight;
        TextView tvReason1;
        TextView tvReason2;
        TextView tvAuthorTime;
        TextView tvArrow;
        TextView tvSlideDeleteItem;
        TextView tvSlideEditItem;
        TextView tvOperator;
        LinearLayout llOperator;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
