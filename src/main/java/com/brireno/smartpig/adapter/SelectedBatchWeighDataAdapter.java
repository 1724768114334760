/*
 * Binds one weighing batch to each list row and sends three kinds of row tap to one listener. The
 * row shows the batch code, the house and unit names, the head count, the age, an optional delete
 * hint, the current feed material and the average weight. getView inflates item_weigh_check only
 * when the list has no recycled row to offer, and it keeps the looked-up views in a ViewHolder
 * stored as the row's tag. Every field is rewritten or hidden on each bind, because a recycled row
 * still shows the previous item's data. The listener comes from setOnItemDoConnection and may be
 * null, in which case taps do nothing.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigEventWeighGetBatchListItemRsp;

import java.util.List;

public class SelectedBatchWeighDataAdapter extends BrireNoBaseAdapter<PigEventWeighGetBatchListItemRsp> {
    /**
     * Receives the row taps; it stays null until setOnItemDoConnection is called, and each click
     * handler checks for null before using it.
     */
    private OnItemDoConnection onItemDoConnection;
    public SelectedBatchWeighDataAdapter(Context context, List<PigEventWeighGetBatchListItemRsp> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // A non-null view is a recycled row whose tag already holds the ViewHolder made on the
        // inflate path.
        if(view == null){
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_weigh_check,parent,false);
            holder.tv_batch = (TextView) view.findViewById(R.id.tv_batch);
            holder.tv_house = (TextView) view.findViewById(R.id.tv_house);
            holder.tv_pig_count = (TextView) view.findViewById(R.id.tv_pig_count);
            holder.tv_batch_age = (TextView) view.findViewById(R.id.tv_batch_age);
            holder.tv_work = (TextView) view.findViewById(R.id.tv_work);
            holder.tv_delete_info = (TextView) view.findViewById(R.id.tv_delete_info);
            holder.tv_materialName = (TextView) view.findViewById(R.id.tv_materialName);
            holder.tv_avgWeight = (TextView) view.findViewById(R.id.tv_avgWeight);
            holder.tv_workOther = (TextView) view.findViewById(R.id.tv_workOther);
            holder.ll_materialName = (LinearLayout) view.findViewById(R.id.ll_materialName);
            holder.ll_avgWeight = (LinearLayout) view.findViewById(R.id.ll_avgWeight);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        // Declared final so that the delete-hint click handler can read this item's deleted list
        // when it runs later.
        final PigEventWeighGetBatchListItemRsp data = getItem(position);
        holder.tv_batch.setText(data.getBatchCode() == null ? "":data.getBatchCode());
        // The house label is the house name followed directly by every unit name, with no
        // separator; house "A" with units ["1", "2"] gives "A12".
        StringBuffer houseStr = new StringBuffer();
        if(!TextUtils.isEmpty(data.getHouseName())){
            houseStr.append(data.getHouseName());
        }
        if(data.getUnitNameList() != null && data.getUnitNameList().size()>0){
            for (String s : data.getUnitNameList()) {
                houseStr.append(s);
            }
        }
        // Empty text is set explicitly so that a recycled row is cleared when there is neither a
        // house nor any units.
        if(!TextUtils.isEmpty(houseStr.toString())) {
            holder.tv_house.setText(houseStr.toString());
        }else{
            holder.tv_house.setText("");
        }
        if(data.getBatchHerds()!=null) {
            // Prefixing "" makes a String, so the CharSequence overload of setText is used and the
            // number is never taken as a resource id.
            holder.tv_pig_count.setText("" + data.getBatchHerds());
        }else{
            holder.tv_pig_count.setText("");
        }
        if(data.getBatchAge()!=null) {
            holder.tv_batch_age.setText("" + data.getBatchAge());
        }else{
            holder.tv_batch_age.setText("");
        }
        // The delete hint is visible only when it has text; while it is hidden, its click handler
        // cannot be reached.
        if(TextUtils.isEmpty(data.getDeleteHint())){
            holder.tv_delete_info.setVisibility(View.GONE);
        }else {
            holder.tv_delete_info.setVisibility(View.VISIBLE);
            holder.tv_delete_info.setText(data.getDeleteHint());
        }
        // When the material or the average weight is null, its whole container row is hidden, not
        // only the value text.
        if(data.getCurFeedMaterialName()!=null) {
            holder.ll_materialName.setVisibility(View.VISIBLE);
            holder.tv_materialName.setText(data.getCurFeedMaterialName());
        }else{
            holder.ll_materialName.setVisibility(View.GONE);
            holder.tv_materialName.setText("");
        }
        if(data.getCurAvgWeight()!=null) {
            holder.ll_avgWeight.setVisibility(View.VISIBLE);
            // The average weight gets a kg suffix, so 52.5 is shown as "52.5kg".
            holder.tv_avgWeight.setText(data.getCurAvgWeight()+"kg");
        }else{
            holder.ll_avgWeight.setVisibility(View.GONE);
            holder.tv_avgWeight.setText("");
        }

        // Listeners are attached again on every bind, so a recycled row reports its current
        // position and not the position it was first built for.
        holder.tv_workOther.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(onItemDoConnection!=null){
                    onItemDoConnection.doConnectionOther(v,position);
                }
            }
        });
        holder.tv_work.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(onItemDoConnection!=null){
                    onItemDoConnection.doConnection(position);
                }
            }
        });
        holder.tv_delete_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemDoConnection!=null){
                    List<PigEventWeighGetBatchListItemRsp.PigEventWeightGetBatchListItemDetailRsp> deletedList = data.getDeletedList();
                    // A missing or empty deleted list makes the tap do nothing, even while the
                    // hint is visible.
                    if(deletedList==null || deletedList.isEmpty()){
                        return;
                    }
                    PigEventWeighGetBatchListItemRsp.PigEventWeightGetBatchListItemDetailRsp firstItem = deletedList.get(0);
                    onItemDoConnection.deleteHintClick(deletedList);
                }
            }
        });
        return view;
    }
    /**
     * Caches the row's child views so that findViewById runs only when a row is first inflated.
     */
    class ViewHolder{
        TextView tv_batch;
        TextView tv_house;
        TextView tv_pig_count;
        TextView tv_batch_age;
        TextView tv_work;
        TextView tv_delete_info;
        TextView tv_materialName;
        TextView tv_avgWeight;
        TextView tv_workOther;
        LinearLayout ll_materialName;
        LinearLayout ll_avgWeight;
    }

    public void setOnItemDoConnection(OnItemDoConnection onItemDoCnnection) {
        this.onItemDoConnection = onItemDoCnnection;
    }

    /**
     * tv_work reports the position, tv_workOther reports the tapped view together with the
     * position, and the delete hint reports the item's non-empty deleted list.
     */
    public interface OnItemDoConnection{
        void doConnection(int position);
        void deleteHintClick(List<PigEventWeighGetBatchListItemRsp.PigEventWeightGetBatchListItemDetailRsp> deletedList);
        void doConnectionOther(View anchorView,int position);
    }
}
