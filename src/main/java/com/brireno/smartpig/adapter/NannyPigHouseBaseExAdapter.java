/*
 * Feeds an expandable list in which each group is a pig house from the given list and each child
 * is one of that house's units. Each group row shows a selection tick that is on only when the
 * house uid equals pigHouseId. It also shows a type title, but only where the type name differs
 * from the previous house's, so titles group correctly only if the list arrives ordered by type.
 * setPigHouseId only stores the new id, and ticks change when rows are drawn again. A null list
 * makes the counts zero, so no views are requested.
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
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigUnitListResultEntity;

import java.util.ArrayList;

public class NannyPigHouseBaseExAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    /**
     * Kept by reference: changes the caller makes to this list show once the list view redraws.
     */
    private ArrayList<PigHouseListResultEntity.PigHouseModel> baseList;
    /**
     * Uid of the house whose group row shows the pressed tick; compared with equals in
     * getGroupView.
     */
    private String pigHouseId;

    public NannyPigHouseBaseExAdapter(Context context, ArrayList<PigHouseListResultEntity.PigHouseModel> list, String pigHouseId) {
        this.mContext = context;
        this.baseList = list;
        this.pigHouseId = pigHouseId;
    }

    @Override
    public int getGroupCount() {
        return baseList == null ? 0 : baseList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A house whose unit list is null reports zero children, so it never asks getChildView for
        // rows.
        return (baseList == null || baseList.get(groupPosition).getUnitList() == null) ? 0 : baseList.get(groupPosition).getUnitList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return baseList == null ? null : baseList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return (baseList == null || baseList.get(groupPosition).getUnitList() == null) ? null : baseList.get(groupPosition).getUnitList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions; with hasStableIds false the list does not rely on them staying
        // tied to an item.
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
    public View getGroupView(int groupPosition, boolean b, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call and the passed-in view is ignored, so nothing from
        // a previously shown house carries over. Inflating with a null parent means the layout
        // root's own layout parameters are not applied.
        final LayoutInflater flater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = flater.inflate(R.layout.layout_pighouser_item_unit, null);
        GroupViewHolder holder = new GroupViewHolder(view);

        PigHouseListResultEntity.PigHouseModel model = baseList.get(groupPosition);
        // getUid() is called on the model, so a house with a null uid throws here; a null
        // pigHouseId just leaves every tick in the normal state.
        if (model.getUid().equals(pigHouseId)) {
            holder.mIvSelected.setImageResource(R.drawable.choice_pressed);
        } else {
            holder.mIvSelected.setImageResource(R.drawable.choice_normal);
        }
        holder.mTvTitle.setText(model.getTypeName1());
        holder.mTvItem.setText(model.getName());
        // The type title is shown only on the first house of each type
        if (groupPosition == 0) {
            holder.mTvTitle.setVisibility(View.VISIBLE);
        } else {
            // Example with types A, A, B: position 0 shows A, position 1 hides its title because A
            // equals A, and position 2 shows B. The previous house's type name must not be null.
            if (!baseList.get(groupPosition - 1).getTypeName1().equals(model.getTypeName1())) {
                holder.mTvTitle.setVisibility(View.VISIBLE);
            } else {
                holder.mTvTitle.setVisibility(View.GONE);
            }
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        final LayoutInflater flater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = flater.inflate(R.layout.layout_pighouser_item_margin_70, null);
        ChildViewHolder holder = new ChildViewHolder(view);

        // Only reached for houses whose unit list exists, since getChildrenCount reports zero
        // otherwise.
        PigUnitListResultEntity.PigUnitResult result = baseList.get(groupPosition).getUnitList().get(childPosition);
        holder.mTvItem.setText(result.getName());

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every unit row can be tapped, so the list's child-click handling applies to all of them.
        return true;
    }

    /**
     * Stores the id only; rows already on screen keep their old tick until getGroupView runs for
     * them again.
     */
    public void setPigHouseId(String pigHouseId) {
        this.pigHouseId = pigHouseId;
    }

    /**
     * Holds the group row's views; binding fails unless the group layout contains all three ids.
     */
    static class GroupViewHolder {
        @BindView(R.id.tvTitle)
        TextView mTvTitle;
        @BindView(R.id.tvItem)
        TextView mTvItem;
        @BindView(R.id.iv_selected)
        ImageView mIvSelected;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the child row's views; binding requires both ids in the child layout.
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
}
