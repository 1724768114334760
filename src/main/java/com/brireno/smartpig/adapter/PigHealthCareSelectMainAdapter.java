/*
 * Binds rows for a list of PigHealthCareSelectActivity.test items through BaseCommAdapter, which
 * takes the row layout from getLayoutId and calls setUI per position. Each row shows its
 * placeholder_iv image only when the item's isType() returns true and hides it otherwise.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.adapter.BaseCommAdapter;
import com.brireno.smartpig.adapter.adapter.ViewHolder;
import com.brireno.smartpig.module.input.pigHealthCare.selectpig.PigHealthCareSelectActivity;

import java.util.List;

public class PigHealthCareSelectMainAdapter extends BaseCommAdapter<PigHealthCareSelectActivity.test> {

    private OnItemClic clic;

    public OnItemClic getClic() {
        return clic;
    }

    public void setClic(OnItemClic clic) {
        this.clic = clic;
    }

    public PigHealthCareSelectMainAdapter(List<PigHealthCareSelectActivity.test> mDatas) {
        super(mDatas);
    }

    @Override
    protected void setUI(ViewHolder holder, int position, Context context) {
        ImageView deleteIv = (ImageView) holder.getItemView(R.id.placeholder_iv);


        // Both branches set visibility so a recycled row never keeps the previous item's state;
        // GONE also removes the image's space from the row.
        if (mDatas.get(position).isType()) {
            deleteIv.setVisibility(View.VISIBLE);
        } else {
            deleteIv.setVisibility(View.GONE);
        }

        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clic != null) {
                }
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_pig_health_care_select_main;
    }

    public interface OnItemClic {
        void deleteItem(int position);
    }
}
