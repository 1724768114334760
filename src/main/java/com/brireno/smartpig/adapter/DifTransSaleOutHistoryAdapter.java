/*
 * Binds history entries, one DifOutRecordResult.ListBean per item, to RecyclerView rows.
 * onCreateViewHolder inflates a row and builds a ViewHolder, which saves the status view's layout
 * text colours. onBindViewHolder writes each entry's fields and uses those saved colours to
 * restore the status colour. Item clicks go to the listener registered through
 * setItemClickListener, if one is set.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DifOutRecordResult;
import com.brireno.smartpig.utils.DoDate;

import java.util.Date;
import java.util.List;

public class DifTransSaleOutHistoryAdapter extends RecyclerView.Adapter<DifTransSaleOutHistoryAdapter.ViewHolder> {
    /**
     * The list is held as passed in; a null list gives an item count of zero.
     */
    private List<DifOutRecordResult.ListBean> mData;
    private Context mContext;


    public DifTransSaleOutHistoryAdapter(Context Context, List<DifOutRecordResult.ListBean> data) {
        mContext = Context;
        mData = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.item_dif_trans_sale_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(mData.get(position).getOutUserName());
        holder.tvAvgWeight.setText("均重" + mData.get(position).getAvgWeight());
        holder.tvCount.setText("数量" + mData.get(position).getQuantity());
        // The date value is passed to new Date(long), so it is read as milliseconds since the
        // epoch before being formatted.
        holder.tvDate.setText(DoDate.getFormatDateNYR(new Date(Long.valueOf(mData.get(position).getDate()))));
        holder.tvLocation.setText("接收场:" + mData.get(position).getToFarmName());
        holder.tvStatus.setText(mData.get(position).getStatusStr());
        // Grey is applied only when the status text differs from "待接收". Otherwise the colour is
        // set back to the layout's original colour.
        if(!"待接收".equals(mData.get(position).getStatusStr())){
            holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));

        } else {
            holder.tvStatus.setTextColor(holder.statusColors);
        }
        holder.tvTotalWeight.setText("总重" + mData.get(position).getWeight());

        // isIsFill true gives the history_bulu background and false gives white. Both branches set
        // the colour, so a reused row never keeps an old background.
        if (mData.get(position).isIsFill())
            holder.clRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.history_bulu));
        else
            holder.clRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
    }

    @Override
    public int getItemCount() {
        // Null data is treated as an empty list, so the RecyclerView shows no rows instead of
        // throwing.
        return mData == null ? 0 : mData.size();

    }

    public interface OnItemClickListener {
        void onItemClick(int position);

    }

    /**
     * The single click listener, null until the setter is called. Clicks are ignored while it is
     * null.
     */
    OnItemClickListener lickListener;

    public void setItemClickListener(OnItemClickListener lickListener) {
        this.lickListener = lickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_avg_weight)
        TextView tvAvgWeight;
        @BindView(R.id.tv_total_weight)
        TextView tvTotalWeight;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.ll_root)
        LinearLayout clRoot;
        /**
         * Captured once in the constructor, before any bind runs, so it always holds the colours
         * the layout defines.
         */
        ColorStateList statusColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            statusColors = tvStatus.getTextColors();
            // One listener is made per holder. It reads lickListener at click time, so a listener
            // set after rows exist still receives clicks.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (lickListener != null) {

                        lickListener.onItemClick(getLayoutPosition()-1);

                    }
                }
            });
        }
    }
}
