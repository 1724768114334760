/*
 * Shows PigTypeListDate items in the same item_pig_type rows as PigTypeAdapter, with the same
 * selected and unselected colors and check icon. It registers PigTypeAdapter.PigTypeCliciCallBack,
 * so one listener implementation can serve both adapters. Tapping a row's text passes its position
 * to that listener.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.adapter.BaseCommAdapter;
import com.brireno.smartpig.adapter.adapter.ViewHolder;
import com.brireno.smartpig.base.PigTypeListDate;

import java.util.List;

public class PigTypeCodeAdapter extends BaseCommAdapter<PigTypeListDate> {

    /**
     * Typed as PigTypeAdapter's callback, not the interface nested below, so setCliciCallBack
     * accepts only PigTypeAdapter.PigTypeCliciCallBack.
     */
    private PigTypeAdapter.PigTypeCliciCallBack cliciCallBack;

    public PigTypeAdapter.PigTypeCliciCallBack getCliciCallBack() {
        return cliciCallBack;
    }

    public void setCliciCallBack(PigTypeAdapter.PigTypeCliciCallBack cliciCallBack) {
        this.cliciCallBack = cliciCallBack;
    }

    public PigTypeCodeAdapter(List<PigTypeListDate> datas) {
        super(datas);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_pig_type;
    }

    @Override
    protected void setUI(ViewHolder holder, final int position, Context context) {
        TextView itemTv = (TextView)holder.getItemView(R.id.item_tv);
        PigTypeListDate pigTypeListDate=mDatas.get(position);
        ImageView imageView = (ImageView)holder.getItemView(R.id.nike_iv);
        // Prefixing "" makes a null type name show as "null" rather than throwing.
        itemTv.setText(""+pigTypeListDate.getTypeName());
        // The highlight follows the item's typeSelect flag, which this adapter never changes;
        // moving the selection means updating the flags outside and redrawing the list.
        if (mDatas.get(position).isTypeSelect()){
            itemTv.setTextColor(Color.parseColor("#2490E8"));
            imageView.setVisibility(View.VISIBLE);
        }else {
            itemTv.setTextColor(Color.parseColor("#DE65758D"));
            imageView.setVisibility(View.GONE);
        }
        // A new listener is attached each time a row is bound, capturing that row's final
        // position; a null callback makes the tap do nothing.
        itemTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cliciCallBack!=null){
                    cliciCallBack.itemClick(position);
                }
            }
        });
    }

    public interface PigTypeCliciCallBack {
        void itemClick(int position);
    }


}
