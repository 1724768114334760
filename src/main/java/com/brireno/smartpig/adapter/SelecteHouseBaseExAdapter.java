/*
 * Feeds an expandable list of pig houses, with one group row per house and one child row per unit
 * in that house's unit list. The house whose uid equals pigHouseId is marked as chosen. Each
 * getGroupView or getChildView call inflates a new row, binds its views through the holder classes
 * and fills them from baseList. The chosen mark is worked out from pigHouseId on every group draw,
 * so a change made through setPigHouseId appears only after the list redraws.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigUnitListResultEntity;

import java.util.ArrayList;

public class SelecteHouseBaseExAdapter extends BaseExpandableListAdapter{
    /**
     * Uid of the house drawn as chosen; it is compared with each item's uid on every group draw.
     */
    private String pigHouseId;
    private Context mContext;
    private ArrayList<PigHouseListResultEntity.PigHouseModel> baseList;

    public SelecteHouseBaseExAdapter(Context mContext, ArrayList<PigHouseListResultEntity.PigHouseModel> baseList, String pigHouseId){
        this.mContext = mContext;
        this.baseList = baseList;
        this.pigHouseId = pigHouseId;
    }

    @Override
    public int getGroupCount() {
        // A null list shows as empty rather than failing.
        return baseList == null ? 0 : baseList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A house with no unit list has no children, so getChildView is never reached for it.
        if (baseList != null && baseList.get(groupPosition).getUnitList() != null) {
            return baseList.get(groupPosition).getUnitList().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return baseList == null ? null : baseList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (baseList != null && baseList.get(groupPosition).getUnitList() != null) {
            return baseList.get(groupPosition).getUnitList().get(childPosition);
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds returns false.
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

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Each call inflates a new row and ignores convertView, so every holder binds fresh views.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.layout_pighouser_item_unit,null);
        GroupViewHolder holder = new GroupViewHolder(itemView);
        PigHouseListResultEntity.PigHouseModel item = baseList.get(groupPosition);
        // getUid() is called on the item, so each house needs a non-null uid. pigHouseId itself
        // may be null, and then no row shows as chosen.
        if (item.getUid().equals(pigHouseId)) {
            holder.mIvSelected.setImageResource(R.drawable.choice_pressed);
        } else {
            holder.mIvSelected.setImageResource(R.drawable.choice_normal);
        }
        holder.mTvTitle.setText(item.getTypeName1());
        holder.mTvItem.setText(item.getName());
        // The unit count line, for example "3 units in total" for a house with three units, is
        // hidden when the house has none.
        if (baseList.get(groupPosition).getUnitList() != null && baseList.get(groupPosition).getUnitList().size() > 0) {
            holder.mTvItemUnit.setVisibility(View.VISIBLE);
            holder.mTvItemUnit.setText("共" + baseList.get(groupPosition).getUnitList().size() + "个单元");
        } else {
            holder.mTvItemUnit.setVisibility(View.GONE);
        }

        // The title acts as a section header. It shows on the first row and wherever typeName1
        // differs from the previous row, so rows with the same type must be adjacent. For example,
        // types A, A, B get headers on rows 0 and 2. A house list copied without types
        // (SelectHouseUniteActivity) has typeName1 null on every row.
        if (groupPosition == 0) {
            holder.mTvTitle.setVisibility(View.VISIBLE);
        } else {
            String lastData = baseList.get(groupPosition - 1).getTypeName1();
            if (!TextUtils.equals(lastData, item.getTypeName1())) {
                holder.mTvTitle.setVisibility(View.VISIBLE);
            } else {
                holder.mTvTitle.setVisibility(View.GONE);
            }
        }

        return itemView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.layout_pighouser_item_margin_70,null);
        ChildViewHolder holder = new ChildViewHolder(itemView);

        // getUnitList() is not null-checked here; the list calls this only for children counted by
        // getChildrenCount.
        PigUnitListResultEntity.PigUnitResult item = baseList.get(groupPosition).getUnitList().get(childPosition);
        holder.mTvItem.setText(item.getName());

        return itemView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every unit row can be tapped; what a tap does is left to the list's own listener.
        return true;
    }

    static class GroupViewHolder {
        @BindView(R.id.tvTitle)
        TextView mTvTitle;
        @BindView(R.id.tvItem)
        TextView mTvItem;
        @BindView(R.id.tvItemUnit)
        TextView mTvItemUnit;
        @BindView(R.id.iv_selected)
        ImageView mIvSelected;

        /**
         * Binding requires tvTitle, tvItem, tvItemUnit and iv_selected in the inflated row.
         */
        GroupViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder {
        @BindView(R.id.tvItem)
        TextView mTvItem;
        @BindView(R.id.iv_selected)
        ImageView mIvSelected;

        /**
         * Binding requires tvItem and iv_selected in the inflated child row.
         */
        ChildViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only stores the id; the chosen mark moves after the caller redraws, for example with
     * notifyDataSetChanged.
     */
    public void setPigHouseId(String pigHouseId){
        this.pigHouseId = pigHouseId;
    }

}
