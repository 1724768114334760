/*
 * Shows a single group of immunization rows in an ExpandableListView, with each child row listing
 * vaccine, immune type, mix type, per-head volume and standard dosage. A constructor flag decides
 * how child items are cast: FreeInjectItemReq in add mode and ImmuneInjectionPlanJobRes otherwise,
 * so the list passed in must hold that type. setExpanded stores the expanded flag, which picks the
 * group's arrow image. It then resizes the list view to the measured height of the group plus,
 * when expanded, all its children, with a 40 dp floor.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.ImmuneInjectionPlanJobRes;
import com.brireno.smartpig.entity.request.FreeInjectItemReq;
import com.brireno.smartpig.utils.DeviceUtil;

import java.util.List;
import java.util.Objects;

public class InjectionImmunityDetailAdapter extends BaseExpandableListAdapter {

    private List<ImmuneInjectionPlanJobRes> childList;
    private Context context;
    private boolean isAdd;
    private List<FreeInjectItemReq> addChildList;
    /**
     * Set only by setExpanded; getGroupView reads this field rather than its own isExpanded
     * parameter.
     */
    private boolean isExpanded = false;

    /**
     * The raw List type accepts either item type. childList always receives it, addChildList also
     * does when isAdd is true, and getChild reads only childList.
     */
    public InjectionImmunityDetailAdapter(List childList, Context context, boolean isAdd) {
        this.childList = childList;
        this.context = context;
        if (isAdd) {
            this.addChildList = childList;
        } else {
            this.childList = childList;
        }
        this.isAdd = isAdd;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every child sits in the one group, so groupPosition is not consulted.
        return childList == null ? 0 : childList.size();
    }

    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns a fresh placeholder on each call; the group carries no data of its own.
        return new Object();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition indexes the list directly, and List.get throws for an out-of-range index.
        return childList == null ? null : childList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        // All ids are 0, so they are declared unstable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.expandable_list_injection_immunity_details_group, parent, false);
        }
        // A new holder is bound on every call, recycled view or not, so its fields always point
        // into this convertView.
        holder = new GroupViewHolder(convertView);
        // When expanded, the close image shows and the open image is hidden; when collapsed, the
        // reverse.
        if (this.isExpanded) {
            holder.groupCloseImg.setVisibility(View.VISIBLE);
            holder.groupOpenOpen.setVisibility(View.GONE);
        } else {
            holder.groupCloseImg.setVisibility(View.GONE);
            holder.groupOpenOpen.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.expandable_list_injection_immunity_details_item, parent, false);
        }
        holder = new ChildViewHolder(convertView);
        if (isAdd) {
            FreeInjectItemReq item = (FreeInjectItemReq) getChild(groupPosition, childPosition);
            // A null vaccine type shows as empty text; the other getters are passed straight to
            // setText.
            holder.immunityNameTxt.setText(Objects.isNull(item.getVaccineType()) ? "" : item.getVaccineType());
            holder.immunityTypeTxt.setText(item.getImmuneTypeName());
            holder.immunityInjectTypeTxt.setText(item.getMixType());
            // %d needs an integer volume-times value, while %s prints a null as "null"; e.g.
            // volume 2, unit ml and 1 time give "(单打)单头免疫体: 2ml (1针)".
            holder.immunityDtmyTxt.setText(String.format("(单打)单头免疫体: %s%s (%d针)", item.getVolume(), item.getVolumeUnit(), item.getVolumeTimes()));
            holder.immunityBzylTxt.setText(String.format("标准用量: %s%s", item.getDosage(), item.getUnit()));
        } else {
            ImmuneInjectionPlanJobRes item = (ImmuneInjectionPlanJobRes) getChild(groupPosition, childPosition);
            holder.immunityNameTxt.setText(Objects.isNull(item.getVaccineType()) ? "" : item.getVaccineType());
            holder.immunityTypeTxt.setText(item.getImmuneTypeName());
            holder.immunityInjectTypeTxt.setText(item.getMixType());
            holder.immunityDtmyTxt.setText(String.format("(单打)单头免疫体: %s%s (%d针)", item.getVolume(), item.getVolumeUnit(), item.getVolumeTimes()));
            holder.immunityBzylTxt.setText(String.format("标准用量: %s%s", item.getDosage(), item.getUnit()));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 设置ExpandableListView的高度自适应
     */
    private void setExpandableListViewHeight(ExpandableListView listView, boolean summaryIsExpanded) {
        int totalHeight = 0;
        // Rows are measured at the list's exact current width and an unbounded height, so each
        // reports its natural height; a list that has not been laid out yet has width 0.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);

        for (int i = 0; i < getGroupCount(); i++) {
            // Group and child views are built fresh with a null convertView only for measuring.
            View groupItem = getGroupView(i, false, null, listView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            totalHeight += groupItem.getMeasuredHeight();

            if (summaryIsExpanded) {
                for (int j = 0; j < getChildrenCount(i); j++) {
                    View listItem = getChildView(i, j, false, null, listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += listItem.getMeasuredHeight();
                    // 1 dp is added for each child on top of its measured height.
                    totalHeight += DeviceUtil.adpToPx(context, 1);
                }
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Example: a 50 px group and three 80 px children at 1 dp = 3 px give 50 + 3 * (80 + 3) =
        // 299 px, and with one group the divider term is 0. Collapsed, the 50 px is raised to the
        // 40 dp floor, 120 px at that density.
        int height = totalHeight + (listView.getDividerHeight() * (getGroupCount() - 1));
        int miniHeight = DeviceUtil.adpToPx(context, 40);
        if (height < miniHeight) {
            height = miniHeight;
        }
        params.height = height;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * The flag is stored before resizing because the group view built during measuring reads it to
     * choose its arrow.
     */
    public void setExpanded(ExpandableListView exListView, boolean isExpanded) {
        this.isExpanded = isExpanded;
        this.setExpandableListViewHeight(exListView, isExpanded);
    }


    /**
     * Its fields are filled by ButterKnife.bind through the generated ChildViewHolder binding
     * class.
     */
    static class ChildViewHolder {
        @BindView(R.id.inject_immunity_name)
        TextView immunityNameTxt;
        @BindView(R.id.inject_immunity_type)
        TextView immunityTypeTxt;
        @BindView(R.id.inject_immunity_inject_type)
        TextView immunityInjectTypeTxt;
        @BindView(R.id.inject_immunity_dtmy)
        TextView immunityDtmyTxt;
        @BindView(R.id.inject_immunity_bzyl)
        TextView immunityBzylTxt;


        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the two arrow images; after getGroupView exactly one of them is visible.
     */
    static class GroupViewHolder {
        @BindView(R.id.expand_list_group_close)
        ImageView groupCloseImg;
        @BindView(R.id.expand_list_group_open)
        ImageView groupOpenOpen;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
