/*
 * Shows pig types from GetFeedingRangePigTypesListResult as item_pig_type rows through
 * BaseCommAdapter, which calls setUI for each position. A selected type is drawn in blue with its
 * check icon visible; the others are grey with the icon gone. Tapping the text reports the
 * position to the registered PigTypeCliciCallBack, and the caller decides how the pigSelect flags
 * change.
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
import com.brireno.smartpig.entity.GetFeedingRangePigTypesListResult;

import java.util.List;

public class PigTypeAdapter extends BaseCommAdapter<GetFeedingRangePigTypesListResult> {

    private PigTypeCliciCallBack cliciCallBack;

    public PigTypeCliciCallBack getCliciCallBack() {
        return cliciCallBack;
    }

    public void setCliciCallBack(PigTypeCliciCallBack cliciCallBack) {
        this.cliciCallBack = cliciCallBack;
    }

    public PigTypeAdapter(List<GetFeedingRangePigTypesListResult> datas) {
        super(datas);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_pig_type;
    }

    @Override
    protected void setUI(ViewHolder holder, final int position, Context context) {
        final TextView itemTv = (TextView)holder.getItemView(R.id.item_tv);
        // Prefixing "" makes a null name show as the text "null" instead of failing.
        itemTv.setText(""+mDatas.get(position).getPigTypeName());

        ImageView imageView = (ImageView)holder.getItemView(R.id.nike_iv);

        // Both branches set the color and the icon visibility, so a row never keeps another item's
        // selected look.
        if (mDatas.get(position).isPigSelect()){
            itemTv.setTextColor(Color.parseColor("#2490E8"));
            imageView.setVisibility(View.VISIBLE);
        }else {
            itemTv.setTextColor(Color.parseColor("#DE65758D"));
            imageView.setVisibility(View.GONE);
        }
        // The listener captures the final position, and cliciCallBack is read at click time, so a
        // callback set later still receives taps.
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
