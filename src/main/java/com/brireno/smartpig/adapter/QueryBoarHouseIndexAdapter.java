/*
 * Shows pig houses as tiles in a RecyclerView. Each tile has the house name and a count. Tiles
 * cycle through four colour styles by position. mIndex marks the selected tile, which is checked
 * and shows an arrow. A click on the count button moves mIndex, tells the registered listener and
 * rebinds every row. clickFirst selects tile 0 from code.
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
import com.brireno.smartpig.entity.BoarHouseTotalResult;

import java.util.List;

/**
 * <p>
 * 查询公猪的栏舍列表
 * </p>
 */
public class QueryBoarHouseIndexAdapter extends RecyclerView.Adapter<QueryBoarHouseIndexAdapter.MyViewHolder> {

   private Context mContext;
   private List<BoarHouseTotalResult.PigItemsBean> mData;
   /**
    * Starts at 0, so the first tile shows as selected before any click.
    */
   private int mIndex = 0;

   public QueryBoarHouseIndexAdapter(Context context, List<BoarHouseTotalResult.PigItemsBean> data) {
      this.mContext = context;
      this.mData = data;
   }

   @Override
   public QueryBoarHouseIndexAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      View view = LayoutInflater.from(mContext).inflate(R.layout.item_commodity_house, viewGroup, false);
      return new QueryBoarHouseIndexAdapter.MyViewHolder(view);
   }

   @Override
   public void onBindViewHolder(final QueryBoarHouseIndexAdapter.MyViewHolder holder, final int position) {
      BoarHouseTotalResult.PigItemsBean pigItemsBean = mData.get(position);
      // Adding "" turns the name into a string. A null name shows the text "null".
      holder.tvHouseName.setText(pigItemsBean.getHouseName() + "");

      // Four styles repeat down the list. For example, position 5 gives 5 % 4 = 1, so it gets the
      // second background and text colour.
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

      // Counts of 1000 or more (four digits and up) use text size 24 instead of 28.
      // TextView.setTextSize with one argument takes sp units.
      if (pigItemsBean.getCount() > 999) {
         holder.rbHouseCount.setTextSize(24);
      } else {
         holder.rbHouseCount.setTextSize(28);
      }
      holder.rbHouseCount.setText(pigItemsBean.getCount() + "");
      // The position is captured when the row is bound. The click saves it to mIndex, notifies the
      // listener, and then rebinds all rows, so the arrow and check move to this tile alone.
      holder.rbHouseCount.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            mIndex = position;
            if (onItemClickListener != null) {
               onItemClickListener.onClick(position);
            }
            notifyDataSetChanged();
            // Shows the arrow on the tapped tile at once, without waiting for the rebind.
            holder.imgArrow.setVisibility(View.VISIBLE);
         }
      });

      // Both the arrow and the radio check are set on every bind. This clears them on recycled
      // tiles that were selected at another position.
      if (position == mIndex) {
         holder.imgArrow.setVisibility(View.VISIBLE);
      } else {
         holder.imgArrow.setVisibility(View.GONE);
      }
      holder.rbHouseCount.setChecked(position == mIndex);
   }

   public class MyViewHolder extends RecyclerView.ViewHolder {

      TextView tvHouseName;
      RadioButton rbHouseCount;
      ImageView imgArrow;

      public MyViewHolder(View view) {
         super(view);
         tvHouseName = (TextView) view.findViewById(R.id.tv_houseName);
         rbHouseCount = (RadioButton) view.findViewById(R.id.rb_houseCount);
         imgArrow = (ImageView) view.findViewById(R.id.img_arrow);
      }
   }

   @Override
   public int getItemCount() {
      // A null list shows no tiles.
      return mData != null ? mData.size() : 0;
   }

   private IOnItemClickListener onItemClickListener;

   public IOnItemClickListener getOnItemClickListener() {
      return onItemClickListener;
   }

   public void setOnItemClickListener(IOnItemClickListener onItemClickListener) {
      this.onItemClickListener = onItemClickListener;
   }

   /**
    * Does nothing unless a listener is set. It selects tile 0 and fires the listener for it, but
    * it does not call notifyDataSetChanged. The highlight moves only when the rows are next
    * rebound.
    */
   public void clickFirst() {
      if (onItemClickListener != null) {
         mIndex = 0;
         onItemClickListener.onClick(0);
      }
   }

   public interface IOnItemClickListener {
      void onClick(int position);
   }
}
