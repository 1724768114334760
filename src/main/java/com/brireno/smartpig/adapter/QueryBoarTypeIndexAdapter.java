/*
 * Shows each herd status item as a radio button labelled with its count and status name. Each
 * button is styled by the ColorsModel color passed at construction, and only the position in
 * checkedIndex is drawn checked. Clicking a button reports its position to the registered
 * ClickListener, moves checkedIndex and rebinds every row, so the old button unchecks and its
 * circle icon hides. clickFirst fires the listener for position 0 without a tap, which matches the
 * initial checkedIndex of 0.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.BoarTypeStatusHerdsResult;
import com.brireno.smartpig.module.query.newQuery.boar.herds.type.ColorsModel;

import java.util.List;

/**
 * 描述：公猪类型分布-> 页面上面更多点击之后跳转过来的圆圈分布
 * 内容：获取数据  出来 平铺的日历， option item中的类型使用
 */
public class QueryBoarTypeIndexAdapter extends RecyclerView.Adapter<QueryBoarTypeIndexAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Compared with equals in onBindViewHolder, so it must not be null or binding throws
     * NullPointerException.
     */
    private Integer color;
    private List<BoarTypeStatusHerdsResult.PigItemsBean> mData;

    public QueryBoarTypeIndexAdapter(Integer color, Context mContext, List<BoarTypeStatusHerdsResult.PigItemsBean> mData) {
        this.color = color;
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_boar_type_index, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    /**
     * Starts at 0, so the first item is shown selected before any click. Only the click handler
     * changes it.
     */
    private int checkedIndex = 0;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // These checks are separate ifs. A color matching none of the constants sets no background
        // or text color, and the holder keeps whatever it showed before.
        if (color.equals(ColorsModel.SC_SOW)) {
            //生产母猪
            holder.rbIndex.setBackground(ContextCompat.getDrawable(mContext, R.drawable.selector_annulus_sc_sow));
            holder.rbIndex.setTextColor(ColorsModel.SC_SOW);
            holder.iconCircle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_icon_sc_sow));
        }
        if (color.equals(ColorsModel.HB_SOW)) {
            //后备母猪
            holder.rbIndex.setBackground(ContextCompat.getDrawable(mContext, R.drawable.selector_annulus_hb_sow));
            holder.rbIndex.setTextColor(ColorsModel.HB_SOW);
            holder.iconCircle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_icon_hb_sow));

        }
        if (color.equals(ColorsModel.SC_BOAR)) {
            //生产公猪
            holder.rbIndex.setBackground(ContextCompat.getDrawable(mContext, R.drawable.selector_annulus_sc_boar));
            holder.rbIndex.setTextColor(ColorsModel.SC_BOAR);
            holder.iconCircle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_icon_sc_boar));

        }
        if (color.equals(ColorsModel.CQ_BOAR)) {
            holder.rbIndex.setBackground(ContextCompat.getDrawable(mContext, R.drawable.selector_annulus_cq_boar));
            holder.rbIndex.setTextColor(ColorsModel.CQ_BOAR);
            holder.iconCircle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_icon_cq_boar));

        }
        // HB_BOAR reuses the SC_BOAR drawables but keeps its own text color.
        if (color.equals(ColorsModel.HB_BOAR)) {
            //后备公猪
            holder.rbIndex.setBackground(ContextCompat.getDrawable(mContext, R.drawable.selector_annulus_sc_boar));
            holder.rbIndex.setTextColor(ColorsModel.HB_BOAR);
            holder.iconCircle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_icon_sc_boar));

        }
        // The checked state and icon visibility are set on every bind because holders are
        // recycled. Without this, a reused holder would keep a stale check.
        if (position == checkedIndex) {
            holder.rbIndex.setChecked(true);
            holder.iconCircle.setVisibility(View.VISIBLE);
        } else {
            holder.rbIndex.setChecked(false);
            holder.iconCircle.setVisibility(View.GONE);
        }
        // The label has two lines. For example, a count of 12 puts "12" above the status text.
        holder.rbIndex.setText(mData.get(position).getCount() + "\n" + mData.get(position).getPigStatusStr());
        holder.rbIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told the new position before checkedIndex changes.
                if (listener != null) {
                    listener.rbClick(position);
                }
                checkedIndex = position;
                holder.rbIndex.setChecked(true);
                // notifyDataSetChanged rebinds all rows, which unchecks the previous button and
                // hides its icon.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null data counts as zero items.
        if (mData != null) {
            return mData.size();
        } else {
            return 0;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RadioButton rbIndex;
        ImageView iconCircle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private ClickListener listener;

    public void setRbClickListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void rbClick(int position);
    }

    /**
     * Only notifies the listener. checkedIndex is left unchanged, so the drawn selection stays
     * where it is.
     */
    public void clickFirst() {
        if (listener != null) {
            listener.rbClick(0);
        }
    }
}
