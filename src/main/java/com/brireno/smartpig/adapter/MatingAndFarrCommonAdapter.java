/*
 * Lists pigs awaiting an action, one row per item showing the pen name and ear number, plus an
 * action label with the same text on every row. Tapping the label passes the row's current adapter
 * position to the OnItemClickListenr set through setOnItemClickListenr. Rows alternate their
 * background color by position.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.request.NeedFarrPigItem;

import java.util.List;

public class MatingAndFarrCommonAdapter extends BaseQuickAdapter<NeedFarrPigItem, BaseViewHolder> {


    public interface OnItemClickListenr {
        void toActivity(int position);
    }

    private OnItemClickListenr onItemClickListenr;
    private String activeStr;

    public MatingAndFarrCommonAdapter(Context mContext, List<NeedFarrPigItem> list,String active) {
        super(R.layout.item_mating_farr_item, list);
        this.activeStr=active;
    }

    @Override
    protected void convert(final BaseViewHolder holder, NeedFarrPigItem needFarrPigItem) {
        holder.setText(R.id.tv_pen, needFarrPigItem.getPenName() == null ? "" : needFarrPigItem.getPenName());
        // The position is read at click time, so it follows any moves made after binding.
        holder.getView(R.id.tv_active).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListenr.toActivity(holder.getAdapterPosition());
            }
        });
        holder.setText(R.id.tv_earNock, needFarrPigItem.getEarnock() != null ? needFarrPigItem.getEarnock() : "");
        holder.setText(R.id.tv_active,activeStr);
        // Even positions get color_F5F5F5 and odd ones white; for example, rows 0 and 2 are shaded
        // and row 1 is white.
        if (holder.getAdapterPosition() % 2 == 0) {
            holder.getView(R.id.ll_main).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F5F5F5));
        } else {
            holder.getView(R.id.ll_main).setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }

    public void setOnItemClickListenr(OnItemClickListenr onItemClickListenr) {
        this.onItemClickListenr = onItemClickListenr;
    }
}
