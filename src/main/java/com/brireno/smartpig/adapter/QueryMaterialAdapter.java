/*
 * Renders each MaterialStock as a row showing its name, a line combining its code and stock
 * quantity, and an optional storage line. That storage line is built from the cargo space code and
 * name, or from the merged name when MSP details are present. Rows reuse a ViewHolder kept in the
 * view's tag. A click anywhere on the row root reports its position to the OnItemClickListenr set
 * by setOnItemClickListenr. Item lookup, the inflater and the list come from BrireNoBaseAdapter.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.MaterialStock;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.List;

/**
 * 描述：饲料库存-饲料查询-饲料列表  适配器式样
 */
public class QueryMaterialAdapter extends BrireNoBaseAdapter<MaterialStock> {

    public QueryMaterialAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder ;
        if(convertView ==  null){
            // Inflated without a parent only when no recycled row exists. The holder is stored as
            // the tag for reuse.
            convertView = inflater.inflate(R.layout.item_sows_feed_query,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MaterialStock materialStock = getItem(position);
        viewHolder.mTvShow1.setText(materialStock.getMaterialName());
        // <editor-fold desc="title2 ">
        String showInfo2 = "" ;
        // The quantity is formatted by NumberUnits.toDecimalFormat3. Fixed labels and spacing keep
        // the code and quantity on one line.
        showInfo2 += "饲料编码  " + materialStock.getMaterialCode() +"    库存量(kg)  "+ NumberUnits.toDecimalFormat3(materialStock.getQuantity());
        viewHolder.mTvShow2.setText(showInfo2);
        // </editor-fold>

         // displayStr = cargoSpaceCode(cargoSpaceName )
         // <editor-fold desc="mspInfo">
        if(TextUtils.isEmpty(materialStock.getCargoSpaceCode())){
            // Hidden when the cargo space code is null or empty, since TextUtils.isEmpty treats
            // both as empty.
            viewHolder.mTvMspInfo.setVisibility(View.GONE);
        }else{
            // For code A1 and name B the text is "A1(B)". A null name is concatenated as "null".
            String displayMspInfoStr = materialStock.getCargoSpaceCode() + "(" + materialStock.getCargoSpaceName() + ")";
            viewHolder.mTvMspInfo.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(displayMspInfoStr)){
                viewHolder.mTvMspInfo.setText(displayMspInfoStr);
            }
        }
        // Runs after the cargo-space branch, so when MSP details exist the merged name replaces
        // that text and the line is shown even with an empty code.
        if(materialStock.getMaterialMspDetails() != null){
            viewHolder.mTvMspInfo.setVisibility(View.VISIBLE);
            viewHolder.mTvMspInfo.setText(materialStock.getMergeMspName());
        }
        // </editor-fold>

        // <editor-fold desc="set listener">
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, and a null listener makes the click do
                // nothing.
                if(onItemClickListenr != null){
                    onItemClickListenr.itemClick(position);
                }
            }
        });
        // </editor-fold>
        return convertView;
    }

     static class ViewHolder {
        TextView mTvShow1;
        TextView mTvShow2;
        TextView mTvMspInfo;

        /**
         * Kept so that getView can attach the click listener to the whole row.
         */
        private final View rootView;

        public ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
            this.rootView = rootView;
        }
    }
     //点击使用接口回掉
    private OnItemClickListenr onItemClickListenr;

    public void setOnItemClickListenr(OnItemClickListenr onItemClickListenr) {
        this.onItemClickListenr = onItemClickListenr;
    }

    public interface OnItemClickListenr{
        void itemClick(int position);
    }
}
