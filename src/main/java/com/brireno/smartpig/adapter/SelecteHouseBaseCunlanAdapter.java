/*
 * Feeds an expandable list with HouseUnitHerdsInfo groups and their UnitHerdsInfo units as
 * children. A group row shows the name, a unit count, a selected or plain image chosen by
 * comparing its uid with pigHouseId, and a title header only where the name differs from the group
 * before it. A child row shows the unit name and its quantity. Rows are inflated anew on every
 * call instead of reusing convertView. setPigHouseId changes which group shows as selected once
 * rows are next drawn.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.HouseUnitHerdsInfo;
import com.brireno.smartpig.entity.UnitHerdsInfo;

import java.util.ArrayList;

public class SelecteHouseBaseCunlanAdapter extends BaseExpandableListAdapter {
    /**
     * Kept as given, not copied; a null list counts as no groups.
     */
    private ArrayList<HouseUnitHerdsInfo> baseList;
    private Context mContext;
    private String pigHouseId;

    public SelecteHouseBaseCunlanAdapter(Context context, ArrayList<HouseUnitHerdsInfo> data,
                                         String pigHouseId) {
        this.mContext = context;
        this.baseList = data;
        this.pigHouseId = pigHouseId;
    }

    @Override
    public int getGroupCount() {
        return baseList == null ? 0 : baseList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null unit list counts as zero children, so getChildView is only asked for groups whose
        // list exists.
        return (baseList == null || baseList.get(groupPosition).getPigUnitExModelList() == null) ? 0 : baseList.get(groupPosition).getPigUnitExModelList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return (baseList == null) ? null : baseList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return (baseList == null || baseList.get(groupPosition).getPigUnitExModelList() == null) ? null : baseList.get(groupPosition).getPigUnitExModelList().get(childPosition);
    }

    /**
     * Ids are plain positions, which is why hasStableIds returns false.
     */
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

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is ignored; a new row and holder are made on every call.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.layout_pighouser_item_unit, null);
        GroupViewHolder holder = new GroupViewHolder(rowView);
        HouseUnitHerdsInfo model = baseList.get(groupPosition);
        // The group's uid must be non-null; the one matching pigHouseId shows the pressed image.
        if (model.getUid().equals(pigHouseId)) {
            holder.mIvSelected.setImageResource(R.drawable.choice_pressed);
        } else {
            holder.mIvSelected.setImageResource(R.drawable.choice_normal);
        }
        holder.mTvTitle.setText(model.getName());
        holder.mTvItem.setText(model.getName());
        // A null or empty unit list hides the count; otherwise three units read "共3个单元".
        if ((baseList.get(groupPosition).getPigUnitExModelList() == null) || (baseList.get(groupPosition).getPigUnitExModelList().size() <= 0)) {
            holder.mTvItemUnit.setVisibility(View.GONE);
        } else {
            holder.mTvItemUnit.setVisibility(View.VISIBLE);
            holder.mTvItemUnit.setText("共" + baseList.get(groupPosition).getPigUnitExModelList().size() + "个单元");
        }
        // Consecutive groups with the same name share one header: names A, A, B show titles on
        // groups 0 and 2 only. The previous group's name must be non-null.
        if (groupPosition == 0) {
            holder.mTvTitle.setVisibility(View.VISIBLE);
        } else {
            HouseUnitHerdsInfo houseUnitHerdsInfo = baseList.get(groupPosition - 1);
            if (houseUnitHerdsInfo.getName().equals(model.getName())) {
                holder.mTvTitle.setVisibility(View.GONE);
            } else {
                holder.mTvTitle.setVisibility(View.VISIBLE);
            }
        }
        return rowView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each child row is also inflated fresh, with a null parent.
        View rowView = inflater.inflate(R.layout.layout_pighouser_item_margin_70, null);
        ChildViewHolder holder = new ChildViewHolder(rowView);
        // The label reads e.g. "1单元(存栏12)".
        UnitHerdsInfo ydzti = baseList.get(groupPosition).getPigUnitExModelList().get(childPosition);
        holder.mTvItem.setText(ydzti.getName() + "(存栏" + ydzti.getUnitQuantity() + ")");
        return rowView;
    }

    /**
     * Does not refresh the list itself.
     */
    public void setPigHouseId(String pigHouseId) {
        this.pigHouseId = pigHouseId;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor.
     */
    static class ChildViewHolder {
        @BindView(R.id.tvItem)
        TextView mTvItem;
        @BindView(R.id.iv_selected)
        ImageView mIvSelected;


        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * ButterKnife.bind fills the four fields in the constructor; they stay null if binding fails.
     */
    static class GroupViewHolder {
        @BindView(R.id.tvTitle)
        TextView mTvTitle;
        @BindView(R.id.tvItem)
        TextView mTvItem;
        @BindView(R.id.tvItemUnit)
        TextView mTvItemUnit;
        @BindView(R.id.iv_selected)
        ImageView mIvSelected;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
