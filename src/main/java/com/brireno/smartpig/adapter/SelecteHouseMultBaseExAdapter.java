/*
 * Drives a multi-select expandable list in which each group is a pig house and each child is one
 * of its units, letting the user check units of one house at a time. Selection lives in shared
 * state: pigHouseId and pigHouseName for the chosen house, checkedMap from unit uid to unit, and
 * checkedMapHouseId from unit uid to house uid. The constructor seeds this state from uidList, and
 * click listeners built in getGroupView and getChildView change it. Each click ends with
 * notifyDataSetChanged so every row redraws its icon from the new state. Attempts to mix houses
 * are turned away through the ShowTips callback.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigHouseListResultEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelecteHouseMultBaseExAdapter extends BaseExpandableListAdapter{
    /**
     * Uid of the house whose units may be checked; null or empty means no house is chosen, and
     * TextUtils.isEmpty in the group click treats the two alike.
     */
    private String pigHouseId;
    private String pigHouseName;
    private Context mContext;
    public ArrayList<PigHouseListResultEntity.PigHouseModel> baseList;
    private GroupExpandedClick groupExpandedClick;
    private ShowTips mShowTips;
    /**
     * Checked units keyed by unit uid. A key's presence decides a child's checked icon, and the
     * map's size is compared with the house's unit count for the group icon.
     */
    public Map<String, PigHouseListResultEntity.PigUnitExModelList> checkedMap = new HashMap<>();
    /**
     * Maps each checked unit uid to the uid of its house; the child click reads its values to tell
     * whether a tapped unit belongs to a house already in use.
     */
    public Map<String, String> checkedMapHouseId = new HashMap<>();

    /**
     * Preselects each unit whose uid appears in uidList, recording it in both maps and taking its
     * house's name. For example, uidList [u2] and a house H with units u1 and u2 put u2 in
     * checkedMap and map u2 to the pigHouseId argument, not to H's uid. Without uidList, only the
     * name of the house matching pigHouseId is looked up.
     */
    public SelecteHouseMultBaseExAdapter(Context mContext, ArrayList<PigHouseListResultEntity.PigHouseModel> baseList, String pigHouseId,
                                         ArrayList<String> uidList){
        this.mContext = mContext;
        this.baseList = baseList;
        this.pigHouseId = pigHouseId;
        // baseList is iterated directly, so it must be non-null here even though getGroupCount
        // accepts null.
        for (PigHouseListResultEntity.PigHouseModel model : baseList){
            if (uidList != null && uidList.size() > 0){
                for (int i = 0; i< uidList.size(); i++){
                    if (model.getPigUnitExModelList() != null && model.getPigUnitExModelList().size() > 0) {
                        for (PigHouseListResultEntity.PigUnitExModelList unitExModelList : model.getPigUnitExModelList()) {
                            if (uidList.get(i).equals(unitExModelList.getUid())) {
                                pigHouseName = model.getName();
                                checkedMap.put(unitExModelList.getUid(), unitExModelList);
                                checkedMapHouseId.put(unitExModelList.getUid(), pigHouseId);
                            }
                        }
                    }
                }
            }else{
                if (model.getUid().equals(pigHouseId)){
                    pigHouseName = model.getName();
                }
            }
        }
    }

    @Override
    public int getGroupCount() {
        return baseList == null ? 0 : baseList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (baseList != null && baseList.get(groupPosition).getPigUnitExModelList() != null) {
            return baseList.get(groupPosition).getPigUnitExModelList().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return baseList == null ? null : baseList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (baseList != null && baseList.get(groupPosition).getPigUnitExModelList() != null) {
            return baseList.get(groupPosition).getPigUnitExModelList().get(childPosition);
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    public String getPigHouseId() {
        return pigHouseId;
    }

    /**
     * Returns the live map, not a copy, so later clicks change what the caller holds.
     */
    public Map<String,PigHouseListResultEntity.PigUnitExModelList> getCheckedMap() {
        return checkedMap;
    }

    public String getPigHouseName() {
        return pigHouseName;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on each call and convertView is not reused, so the listeners below
        // are attached afresh on every draw and capture this row's groupPosition and itemEntity.
        View itemView = inflater.inflate(R.layout.layout_pighouser_item_unit,null);
        final GroupViewHolder holder = new GroupViewHolder(itemView);
        final PigHouseListResultEntity.PigHouseModel itemEntity = baseList.get(groupPosition);

        // Picks the group icon by comparing counts, not uids, and only for the chosen house. With
        // 5 units, 5 checked gives the full icon, 2 gives the partial one, and 0 gives the empty
        // one; any other house also gets the empty one. The chosen house's unit list must be
        // non-null, as its size is read here.
        if (itemEntity.getUid().equals(pigHouseId) && itemEntity.getPigUnitExModelList().size() == checkedMap.size()) {
            holder.mIvSelected.setImageResource(R.drawable.choice_pressedz);
        }else if (itemEntity.getUid().equals(pigHouseId) &&
                itemEntity.getPigUnitExModelList().size() > checkedMap.size() && checkedMap.size() != 0){
            holder.mIvSelected.setImageResource(R.drawable.icon_select_some);
        } else {
            holder.mIvSelected.setImageResource(R.drawable.choice_normalz);
        }

        holder.mIvSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A house checkbox acts only when no house is chosen or this house is the chosen
                // one; otherwise the tip is shown and nothing changes.
                if (TextUtils.isEmpty(pigHouseId) || pigHouseId.equals(itemEntity.getUid())) {
                    if (TextUtils.isEmpty(pigHouseId)) {
                        //当前未选中猪舍，选中本舍全部单元
                        pigHouseName = itemEntity.getName();
                        pigHouseId = itemEntity.getUid();
                        // Clearing first makes the house click leave exactly this house's units in
                        // checkedMap.
                        checkedMap.clear();
                        if (itemEntity.getPigUnitExModelList() != null && itemEntity.getPigUnitExModelList().size() > 0) {
                            for (int i = 0; i < itemEntity.getPigUnitExModelList().size(); i++) {
                                checkedMap.put(itemEntity.getPigUnitExModelList().get(i).getUid(), itemEntity.getPigUnitExModelList().get(i));
                                checkedMapHouseId.put(itemEntity.getPigUnitExModelList().get(i).getUid(), baseList.get(groupPosition).getUid());
                            }
                        }
                    } else {//当前猪舍被选中
                        if (pigHouseId.equals(itemEntity.getUid())) {
                            // Deselects the whole house. The id and name are blanked so any house
                            // can be picked next, and only this house's unit uids leave
                            // checkedMapHouseId.
                            pigHouseId = "";
                            pigHouseName = "";
                            if (itemEntity.getPigUnitExModelList() != null && itemEntity.getPigUnitExModelList().size() > 0) {
                                for (PigHouseListResultEntity.PigUnitExModelList item : itemEntity.getPigUnitExModelList()) {
                                    checkedMapHouseId.remove(item.getUid());
                                }
                            }
                            checkedMap.clear();
                        } else {
                            if (itemEntity.getPigUnitExModelList() != null && itemEntity.getPigUnitExModelList().size() > 0) {
                                pigHouseName = itemEntity.getName();
                                pigHouseId = itemEntity.getUid();
                                checkedMap.clear();
                                for (int i = 0; i < itemEntity.getPigUnitExModelList().size(); i++) {
                                    checkedMap.put(itemEntity.getPigUnitExModelList().get(i).getUid(), itemEntity.getPigUnitExModelList().get(i));
                                    checkedMapHouseId.put(itemEntity.getPigUnitExModelList().get(i).getUid(), baseList.get(groupPosition).getUid());
                                }
                            }
                        }
                    }
                } else {
                    //已选中其他猪舍
                    mShowTips.showTips("不支持跨舍选单元.");
                }
                // Runs on every path, including the rejected one, so all rows redraw from the
                // updated maps.
                notifyDataSetChanged();
            }
        });

        // Tapping the row body asks the callback to expand the group rather than changing the
        // selection; with no listener set, the tap does nothing.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupExpandedClick != null){
                    groupExpandedClick.doGroupExpanded(groupPosition);
                }
            }
        });

        // count stays 0 when the house has no units.
        int count = 0;
        if (itemEntity.getPigUnitExModelList() != null && itemEntity.getPigUnitExModelList().size() > 0){
            count = itemEntity.getPigUnitExModelList().size();
        }

        holder.mTvItem.setText(itemEntity.getName());
        holder.tvItemUnit.setText("(" + (count - 1) + "个单元)");
        return itemView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.layout_pighouser_item_margin_70_mult,null);
        ChildViewHolder holder = new ChildViewHolder(itemView);

        // The unit list is read without a null check; this is reached only for groups whose
        // getChildrenCount is above zero.
        final PigHouseListResultEntity.PigUnitExModelList item = baseList.get(groupPosition).getPigUnitExModelList().get(childPosition);
        holder.mTvItem.setText(item.getName());
        if (checkedMap.keySet().contains(item.getUid())) {
            holder.mIvSelected.setImageResource(R.drawable.choice_pressedz);
        } else {
            holder.mIvSelected.setImageResource(R.drawable.choice_normalz);
        }

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns the tap away when units are already checked, none of them belongs to this
                // house, and this house is not the chosen one. For example, with u1 of house A
                // checked, tapping a unit of house B shows the tip. Once u1 is unchecked, both
                // maps are empty and B's units can be checked.
                if (checkedMapHouseId.size() > 0 && !checkedMapHouseId.values().contains(baseList.get(groupPosition).getUid()) &&
                        !baseList.get(groupPosition).getUid().equals(pigHouseId)) {
                    //当前选择的是别的猪舍的单元
                    mShowTips.showTips("不支持跨舍选单元.");
                }else{
                    // A checked unit is unchecked; when that empties both maps, the house
                    // selection is cleared too.
                    if (checkedMap.keySet().contains(item.getUid())) {
                        checkedMap.remove(item.getUid());
                        checkedMapHouseId.remove(item.getUid());
                        if (checkedMap.size() == 0 && checkedMapHouseId.size() == 0){
                            pigHouseName = "";
                            pigHouseId = "";
                        }
                    } else {
                        //当前单元未被选中
                        pigHouseName = baseList.get(groupPosition).getName();
                        pigHouseId = baseList.get(groupPosition).getUid();
                        checkedMap.put(item.getUid(), item);
                        checkedMapHouseId.put(item.getUid(), baseList.get(groupPosition).getUid());
                    }
                }
                notifyDataSetChanged();
            }
        });
        return itemView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * ButterKnife.bind fills these fields from the annotated ids, which requires each id to be
     * present in the inflated row.
     */
    static class GroupViewHolder {
        @BindView(R.id.tvItem)
        TextView mTvItem;
        @BindView(R.id.iv_selected)
        ImageView mIvSelected;
        @BindView(R.id.item_layout)
        RelativeLayout itemLayout;
        @BindView(R.id.tvItemUnit)
        TextView tvItemUnit;

        GroupViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder {
        @BindView(R.id.tvItem)
        TextView mTvItem;
        @BindView(R.id.iv_selected)
        ImageView mIvSelected;
        @BindView(R.id.item_layout)
        RelativeLayout itemLayout;
        ChildViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    /**
     * These setters only change the state; the caller must call notifyDataSetChanged for the icons
     * to follow.
     */
    public void setPigHouseId(String pigHouseId){
        this.pigHouseId = pigHouseId;
    }

    public void setPigHouseName(String pigHouseName){
        this.pigHouseName = pigHouseName;
    }

    /**
     * Lets the owner expand or collapse a group when its row body is tapped; the adapter passes
     * only the position.
     */
    public interface GroupExpandedClick{
        /**
         * 点击分组时回调
         * @param groupPosition
         */
        public void doGroupExpanded(int groupPosition);
    }

    /**
     * Must be set before any rejected click, since showTips is called on it without a null check.
     */
    public void setShowTips(ShowTips mShowTips){
        this.mShowTips = mShowTips;
    }

    public interface ShowTips{
        void showTips(String tips);
    }

    public void setGroupExpandedClick(GroupExpandedClick groupExpandedClick){
        this.groupExpandedClick = groupExpandedClick;
    }

}
