/*
 * Fills each breeding-detail row from a BreedingPigDetailsResult.BatchDocListBean. It shows ear
 * tag, mother's ear tag, sex and day age. setUI reads the item at the given position from mDatas,
 * and getLayoutId names the row layout used by BaseCommAdapter.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.adapter.BaseCommAdapter;
import com.brireno.smartpig.adapter.adapter.ViewHolder;
import com.brireno.smartpig.entity.BreedingPigDetailsResult;

import java.util.List;

public class BreedingDetailsAdapter extends BaseCommAdapter<BreedingPigDetailsResult.BatchDocListBean> {
    public BreedingDetailsAdapter(List<BreedingPigDetailsResult.BatchDocListBean> mDatas) {
        super(mDatas);
    }

    /**
     * Looks up the four TextViews by id on each call and overwrites all of them, so no field keeps
     * a value from another item.
     */
    @Override
    protected void setUI(ViewHolder holder, int position, Context context) {
        BreedingPigDetailsResult.BatchDocListBean batchDocListBean = mDatas.get(position);
        TextView ear_tags = (TextView) holder.getItemView(R.id.ear_tags);
        TextView sex = (TextView) holder.getItemView(R.id.sex);
        TextView age = (TextView) holder.getItemView(R.id.age);
        TextView ear_tags_mother = (TextView) holder.getItemView(R.id.ear_tags_mother);
        ear_tags.setText(batchDocListBean.getEarnock());
        ear_tags_mother.setText(batchDocListBean.getSuperEarnock());
        sex.setText(batchDocListBean.getSex());
        // Appending "" turns the age into text. A numeric age is then shown as a number, not
        // passed to the setText overload that takes a resource id.
        age.setText(batchDocListBean.getDayAge() + "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_breeding_details;
    }
}
