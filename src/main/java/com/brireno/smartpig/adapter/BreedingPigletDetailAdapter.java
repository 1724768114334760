/*
 * Shows one row per piglet of a registration record, built from a PigletRegisterAnimalItem, and
 * reuses rows through a ViewHolder kept in the view's tag. getView writes the ear tag, sex, piglet
 * number, electronic ear tag and weight. For sows it also writes the left and right nipple counts
 * and shows their containers, and for any other sex it hides them.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigletRegisterAnimalItem;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.ArrayList;

public class BreedingPigletDetailAdapter extends BrireNoBaseAdapter<PigletRegisterAnimalItem> {

    public BreedingPigletDetailAdapter(Context context, ArrayList<PigletRegisterAnimalItem> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PigletRegisterAnimalItem mItem = data.get(position);
        ViewHolder holder = null;
        if(convertView == null) {
            convertView = inflater.inflate(R.layout.item_piglet_record_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTvEarNock.setText("选育猪耳牌号" + (mItem.getEarnock()==null?"":  mItem.getEarnock()));
        // Only the exact value "sow" is shown as female. Any other value, including a different
        // letter case, is shown as male.
        holder.mTvSex.setText("(" +(mItem.getSex().equals("sow")?"母":"公")  +")");
        holder.mTvShow3.setText(mItem.getPigNo()==null?"":mItem.getPigNo());//仔猪编号
        holder.mTvShow1.setText(mItem.getElectronicEarnock()==null?"":mItem.getElectronicEarnock());//电子耳牌号
        holder.mTvShow2.setText(NumberUnits.toDecimalFormat2(mItem.getWeight())+"kg");
        // Visibility is set in both branches because a recycled row keeps the previous item's
        // state. Without the VISIBLE branch, a sow row reused from a boar row would keep its
        // nipple counts hidden.
        if(mItem.getSex().equals("sow")){
            // Concatenating "" makes a string, so setText shows the count as text.
            holder.mTvNumLeft.setText(mItem.getBthLnippler()+"");
            holder.mTvNumRight.setText(mItem.getBthRnippler()+"");
            holder.mLlLeft.setVisibility(View.VISIBLE);
            holder.mLlRight.setVisibility(View.VISIBLE);
        }else{
            holder.mLlLeft.setVisibility(View.GONE);
            holder.mLlRight.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        TextView mTvEarNock;
        TextView mTvSex;
        TextView mTvShow3;
        TextView mTvShow1;
        TextView mTvShow2;
        TextView mTvNumLeft;
        TextView mTvNumRight;
        LinearLayout mLlLeft;
        LinearLayout mLlRight;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
