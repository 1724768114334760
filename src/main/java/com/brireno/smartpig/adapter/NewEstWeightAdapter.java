/*
 * Fills each item_new_est_weight row from a NewEstWeightReq.ListBean: batch code, house with its
 * unit names, days without inventory, average age and quantity. Rows with more than 30 days
 * without inventory get the #FA4848 color on that value and its title. The estimate button
 * forwards the row position to the ItemClick set through setItemClick, if one is set.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.adapter.BaseCommAdapter;
import com.brireno.smartpig.adapter.adapter.ViewHolder;
import com.brireno.smartpig.entity.request.NewEstWeightReq;

import java.util.List;

public class NewEstWeightAdapter extends BaseCommAdapter<NewEstWeightReq.ListBean  > {
    /**
     * Optional receiver for estimate-button taps; while null, taps are ignored.
     */
    private   ItemClick itemClick;
    public ItemClick getItemClick() {
        return itemClick;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }
    public NewEstWeightAdapter(List<NewEstWeightReq.ListBean > list) {
        super(list);
    }

    @Override
    protected void setUI(ViewHolder holder, final int position, Context mContext) {
        TextView btnEstimate = (TextView) holder.getItemView(R.id.estimate_btn);
        TextView tvBatchName=(TextView)holder.getItemView(R.id.batch_name);
        TextView tvHouseUnit=(TextView)holder.getItemView(R.id.house_unit_tv);
        TextView tvNotDay=(TextView)holder.getItemView(R.id.not_day_tv);
        TextView tvNotDayTitle=(TextView)holder.getItemView(R.id.not_day_title_tv);
        TextView tvAverageAge=(TextView)holder.getItemView(R.id.average_age_tv);
        TextView tvSave=(TextView)holder.getItemView(R.id.save_tv);
        tvBatchName.setText(   mDatas.get(position).getBatchCode());
        // The label starts with the house name plus three spaces; append on a StringBuffer returns
        // the same object, so unitNameBuffer and stringBuffer end up as one buffer.
        StringBuffer stringBuffer=new StringBuffer(mDatas.get(position).getHouseName()).append("   ");
        StringBuffer unitNameBuffer=null  ;
        if(mDatas.get(position).getUnitList()==null|| mDatas.get(position).getUnitList().size()<=0){
            tvHouseUnit.setText(      stringBuffer );
        }
        else{
            // Each unit name (empty ones become "") is followed by ", ", and the last two
            // characters are cut afterwards. Example: house "H1" with units "A" and "B" builds "H1
            // A, B, " and shows "H1   A, B".
            for (int i=0;i< mDatas.get(position).getUnitList().size();i++){
                unitNameBuffer=    stringBuffer.append( TextUtils.isEmpty( mDatas.get(position).getUnitList().get(i).getUnitName()) ?"":  mDatas.get(position).getUnitList().get(i).getUnitName()  );
                unitNameBuffer=unitNameBuffer.append(", ");
            }
            tvHouseUnit.setText(unitNameBuffer.substring(0,unitNameBuffer.length()-2));
        }
        tvNotDay.setText(String.valueOf(mDatas.get(position).getNoInventoryDay()));
        tvAverageAge.setText(String.valueOf(mDatas.get(position).getAvgAgeDays()));
        tvSave.setText(String.valueOf(mDatas.get(position).getQuantity()));
        // Strictly above 30 switches both texts to #FA4848, so 31 is highlighted and 30 is not.
        // The else branch sets the normal colors explicitly so a reused holder does not keep the
        // highlight from an earlier item.
        if (mDatas.get(position).getNoInventoryDay()>30){
            tvNotDayTitle.setTextColor(Color.parseColor("#FA4848"));
            tvNotDay.setTextColor(Color.parseColor("#FA4848"));
        }else{
            tvNotDayTitle.setTextColor(Color.parseColor("#8A535C6A"));
            tvNotDay.setTextColor(Color.parseColor("#DE535C6A"));
        }
        // A new listener is set on each bind so the captured position matches the item currently
        // shown in this holder.
        btnEstimate.setOnClickListener(new View.OnClickListener() {
                               @Override
                                public void onClick(View v) {
                                      if(itemClick != null){
                                          itemClick.itemClick(position);
                                      }
                                }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_new_est_weight;
    }
    public  interface ItemClick{
        public  void itemClick(int postion);
    }
}
