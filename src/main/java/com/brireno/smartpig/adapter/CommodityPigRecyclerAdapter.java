/*
 * Shows house or pig type counts as RecyclerView tiles, each with a name, a count drawn on a
 * RadioButton, and an arrow. onBindViewHolder labels each tile with its house name, or with the
 * pig type name when the house name is null. It styles the tile from a four-step cycle by position
 * and checks the tile and shows its arrow when the record's showArrow flag is set. Tapping the
 * count passes the position to the listener from setOnItemClickListener, and this adapter never
 * changes the flag, so the selection changes only when the caller updates the data and rebinds.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.CountSalePigHerdsListResult;

import java.util.List;

public class CommodityPigRecyclerAdapter extends RecyclerView.Adapter<CommodityPigRecyclerAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * The list is kept by reference as passed in, and getItemCount reads its size, so changes to
     * the list appear only after a notify call.
     */
    private List<CountSalePigHerdsListResult.CountSalePigHerdsResult> mDatas;
    private IOnItemClickListener onItemClickListener;

    public CommodityPigRecyclerAdapter(Context mContext, List<CountSalePigHerdsListResult.CountSalePigHerdsResult> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 绑定对应Item布局文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commodity_house, parent, false);
        // 创建对应ItemHolder
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        CountSalePigHerdsListResult.CountSalePigHerdsResult countSalePigHerdsResult = mDatas.get(position);
        if (countSalePigHerdsResult.getHouseName() == null) {
            holder.tvHouseName.setText("" + countSalePigHerdsResult.getPigTypeName());
        } else {
            holder.tvHouseName.setText("" + countSalePigHerdsResult.getHouseName());
        }
//        根据位置进行文字颜色及按钮背景形状的设置
        switch (position % 4) {
            case 0:
                holder.rbHouseCount.setBackground(mContext.getResources().getDrawable(R.drawable.shape_commodity_pig_bg));
                holder.tvHouseName.setTextColor(Color.parseColor("#FFC344"));
                break;
            case 1:
                holder.rbHouseCount.setBackground(mContext.getResources().getDrawable(R.drawable.shape_commodity_pig_bg1));
                holder.tvHouseName.setTextColor(Color.parseColor("#14C3D4"));
                break;
            case 2:
                holder.rbHouseCount.setBackground(mContext.getResources().getDrawable(R.drawable.shape_commodity_pig_bg2));
                holder.tvHouseName.setTextColor(Color.parseColor("#5499F1"));
                break;
            case 3:
                holder.rbHouseCount.setBackground(mContext.getResources().getDrawable(R.drawable.shape_commodity_pig_bg3));
                holder.tvHouseName.setTextColor(Color.parseColor("#6C767A"));
                break;
        }
        // Counts of four digits or more get the smaller text size so they fit the button, so 999
        // is shown at size 28 and 1000 at size 24.
        if (countSalePigHerdsResult.getQuantity() > 999) {
            holder.rbHouseCount.setTextSize(24);
        } else {
            holder.rbHouseCount.setTextSize(28);
        }
        holder.rbHouseCount.setText("" + countSalePigHerdsResult.getQuantity());
        // The listener is rebuilt on every bind because it captures the position. It reads
        // onItemClickListener at click time, so a listener set after binding is still used.
        holder.rbHouseCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position);
                }
            }
        });
        if (countSalePigHerdsResult.isShowArrow()) {
            holder.imgArrow.setVisibility(View.VISIBLE);
        } else {
            holder.imgArrow.setVisibility(View.GONE);
        }
        // The checked state follows the arrow flag and is set on every bind, so a reused holder
        // does not keep the previous item's check.
        holder.rbHouseCount.setChecked(countSalePigHerdsResult.isShowArrow());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    //自定义viewholder
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * These views are looked up once in the constructor, so binding a row does no findViewById
         * calls.
         */
        TextView tvHouseName;
        RadioButton rbHouseCount;
        ImageView imgArrow;

        public MyViewHolder(View itemView) {
            super(itemView);
            // 绑定控件
            tvHouseName = (TextView) itemView.findViewById(R.id.tv_houseName);
            rbHouseCount = (RadioButton) itemView.findViewById(R.id.rb_houseCount);
            imgArrow = (ImageView) itemView.findViewById(R.id.img_arrow);
        }
    }

    public IOnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(IOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface IOnItemClickListener {
        void onClick(int position);
    }
}
