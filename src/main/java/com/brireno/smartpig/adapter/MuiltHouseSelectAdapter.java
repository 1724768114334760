/*
 * Drives an expandable list of houses (groups) whose units (children) can be ticked one at a time
 * or a whole house at once. Selection lives in four structures that the click handlers keep in
 * step: checkedMap and checkedMapHouseId keyed by unit uid, mParam holding house/unit pairs, and
 * pigHouseIds holding houses that have picks. Every getGroupView and getChildView call recomputes
 * the row icons from mParam. Each click ends in notifyDataSetChanged so the list redraws. Callers
 * read the result through getMParam, getCheckedMap, getPigHouseId and getPigHouseName.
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
import com.brireno.smartpig.entity.DifCrossHouseResult;
import com.brireno.smartpig.entity.request.DifBatchInfoReq;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MuiltHouseSelectAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private ArrayList<DifCrossHouseResult.HousetListBean> baseList;
    /**
     * Uid of the house touched most recently. A select click sets it, and it is reset to "" when a
     * whole group is cleared or the last unit anywhere is unticked.
     */
    private String pigHouseId;
    private String pigHouseName;
    private ShowTips mShowTips;
    /**
     * Distinct house uids with selected units. A group tap uses membership here to decide between
     * clearing that house and selecting all its units.
     */
    private List<String> pigHouseIds = new ArrayList<>();
    /**
     * Selected units keyed by unit uid. Child taps test this map, not mParam, to decide whether to
     * untick.
     */
    public Map<String, DifCrossHouseResult.PigUnitExModelListBean> checkedMap = new HashMap<>();
    /**
     * Maps unit uid to house uid for each selected unit.
     */
    public Map<String, String> checkedMapHouseId = new HashMap<>();
    /**
     * Holds one AddressBean per selected unit, carrying the house and unit ids. The icons are
     * drawn from this list, and getMParam returns it.
     */
    public List<DifBatchInfoReq.AddressBean> mParam = new ArrayList<>();

    /**
     * Preselects units whose uid appears in pigUnitEx. With null or empty pigUnitEx nothing is
     * checked and only the name of the house whose uid equals pigHouseId is looked up. This
     * constructor fills checkedMap, checkedMapHouseId and mParam.
     */
    public MuiltHouseSelectAdapter(Context context, ArrayList<DifCrossHouseResult.HousetListBean> baseList, String pigHouseId,
                                   ArrayList<String> pigUnitEx) {
        mContext = context;
        this.baseList = baseList;
        // pigHouseId is kept as given even when no house in baseList has that uid; pigHouseName
        // then stays null.
        this.pigHouseId = pigHouseId;
        for (DifCrossHouseResult.HousetListBean bean : baseList) {
            if (pigUnitEx == null || pigUnitEx.size() <= 0) {
                if (bean.getUid().equals(this.pigHouseId)) {
                    this.pigHouseName = bean.getName();
                }
            } else {
                // Every id in pigUnitEx is matched against every unit of every house. A uid listed
                // twice therefore adds two AddressBeans to mParam, and pigHouseName ends as the
                // name of the last house holding a match.
                for (int i = 0; i < pigUnitEx.size(); i++) {
                    if (bean.getUnitQtyList() != null && bean.getUnitQtyList().size() > 0) {
                        for (DifCrossHouseResult.PigUnitExModelListBean bean1 : bean.getUnitQtyList()) {
                            if (pigUnitEx.get(i).equals(bean1.getUid())) {
                                pigHouseName = bean.getName();
                                this.checkedMap.put(bean1.getUid(), bean1);
                                this.checkedMapHouseId.put(bean1.getUid(), pigHouseId);
                                DifBatchInfoReq.AddressBean addressBean = new DifBatchInfoReq.AddressBean();
                                addressBean.setHouseId(bean1.getHouseId());
                                addressBean.setUnitId(bean1.getUid());
                                mParam.add(addressBean);
                                if (!pigHouseIds.contains(bean.getUid())) {
                                    pigHouseIds.add(bean.getUid());
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Restores an earlier selection: every unit in mSelectedUnit becomes checked under its own
     * house id. pigHouseId and pigHouseName stay null until a click sets them.
     */
    public MuiltHouseSelectAdapter(Context context, ArrayList<DifCrossHouseResult.HousetListBean> baseList,
                                   List<DifCrossHouseResult.PigUnitExModelListBean> mSelectedUnit) {
        mContext = context;
        this.baseList = baseList;
        if (mSelectedUnit != null && mSelectedUnit.size() > 0) {
            List<String> pigHouseIds = new ArrayList<>();
            for (DifCrossHouseResult.PigUnitExModelListBean bean : mSelectedUnit) {
                pigHouseIds.add(bean.getHouseId());
                DifBatchInfoReq.AddressBean addressBean = new DifBatchInfoReq.AddressBean();
                addressBean.setHouseId(bean.getHouseId());
                addressBean.setUnitId(bean.getUid());
                this.checkedMap.put(bean.getUid(), bean);
                this.checkedMapHouseId.put(bean.getUid(), bean.getHouseId());
                mParam.add(addressBean);
            }
            // The HashSet drops repeated house ids, so three units from two houses give two
            // entries, but the resulting list order is unspecified.
            this.pigHouseIds = new ArrayList<>(new HashSet<>(pigHouseIds));
        }
    }

    /**
     * Stamps the current farm uid on every pair each time it is called, then returns mParam
     * itself. Later clicks therefore change the list the caller already holds.
     */
    public List<DifBatchInfoReq.AddressBean> getMParam() {
        for (int i = 0; i < mParam.size(); i++) {
            mParam.get(i).setFarmId(IAppState.Factory.build()
                    .getFarmInfo().getUid());
        }
        return mParam;
    }

    @Override
    public int getGroupCount() {
        // A null baseList shows as an empty list.
        return baseList == null ? 0 : baseList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Assumes baseList has index i when it is non-null. A house with a null unit list reports
        // zero children.
        return baseList != null && baseList.get(i).getUnitQtyList() != null ? baseList.get(i).getUnitQtyList().size() : 0;
    }

    @Override
    public Object getGroup(int i) {
        return baseList == null ? null : baseList.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return (baseList != null && baseList.get(i).getUnitQtyList() != null ? baseList.get(i).getUnitQtyList().get(i1) : null);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        // Ids are plain positions, so a child id repeats across groups; hasStableIds returning
        // false fits this.
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    public String getPigHouseId() {
        return pigHouseId;
    }

    public Map<String, DifCrossHouseResult.PigUnitExModelListBean> getCheckedMap() {
        return checkedMap;
    }

    public String getPigHouseName() {
        return pigHouseName;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean b, View view, ViewGroup viewGroup) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.layout_pighouser_item_unit, null);
        GroupViewHolder viewHolder = new GroupViewHolder(root);
        final DifCrossHouseResult.HousetListBean itemEntity = baseList.get(groupPosition);
        int unitListSize = 0;
        int normalCount = 0;
        boolean isExsit = false;
        //判断组是否被选中
        for (DifBatchInfoReq.AddressBean bean : mParam) {
            if (bean.getHouseId().equals(itemEntity.getUid())) {
                normalCount++;
                isExsit = true;
            }
        }
        // For a house with 4 units, 4 matching pairs in mParam show the full icon, 2 show the
        // partial icon, and none shows the empty icon.
        if (isExsit && normalCount == itemEntity.getUnitQtyList().size()) {
            viewHolder.mIvSelected.setImageResource(R.drawable.choice_pressedz);
        } else if (isExsit && normalCount < itemEntity.getUnitQtyList().size() && normalCount != 0) {
            viewHolder.mIvSelected.setImageResource(R.drawable.icon_select_some);
        } else {
            viewHolder.mIvSelected.setImageResource(R.drawable.choice_normalz);
        }

        viewHolder.mIvSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean has = false;
                // Membership in pigHouseIds, not the icon, picks the branch. A partly selected
                // house is already in the list, so tapping it clears every unit rather than
                // filling in the rest.
                for (String str : pigHouseIds) {
                    if (str.equals(itemEntity.getUid())) {
                        has = true;
                        break;
                    }
                }
                System.out.println(pigHouseIds.toString());
                if (has) {
                    //包含组
                    pigHouseIds.remove(itemEntity.getUid());
                    pigHouseId = "";
                    pigHouseName = "";
                    // An explicit Iterator lets matching pairs be removed while walking mParam
                    // without a ConcurrentModificationException.
                    for (Iterator iterator = mParam.iterator(); iterator.hasNext(); ) {
                        DifBatchInfoReq.AddressBean addressBean = (DifBatchInfoReq.AddressBean) iterator.next();
                        if (addressBean.getHouseId().equals(itemEntity.getUid())) {
                            iterator.remove();
                        }
                    }
                    if (itemEntity.getUnitQtyList() != null && itemEntity.getUnitQtyList().size() > 0) {
                        for (int i = 0; i < itemEntity.getUnitQtyList().size(); i++) {
                            checkedMap.remove(itemEntity.getUnitQtyList().get(i).getUid());
                            checkedMapHouseId.remove(itemEntity.getUnitQtyList().get(i).getUid());
                        }
                    }
                } else {
                    //不包含组
                    if (itemEntity.getUnitQtyList() != null && itemEntity.getUnitQtyList().size() > 0) {
                        pigHouseName = itemEntity.getName();
                        pigHouseId = itemEntity.getUid();
                        boolean isHaveIds = true;
                        for (String str : pigHouseIds) {
                            if (str.equals(itemEntity.getUid())) {
                                isHaveIds = false;
                                break;
                            }
                        }
                        if (isHaveIds) {
                            pigHouseIds.add(itemEntity.getUid());
                        }
                        // Units are taken out of checkedMap and then put back together with the
                        // rest, so the map ends up holding every unit of this house.
                        for (int i = 0; i < itemEntity.getUnitQtyList().size(); i++) {
                            checkedMap.remove(itemEntity.getUnitQtyList().get(i).getUid());
                        }
                        for (int i = 0; i < itemEntity.getUnitQtyList().size(); i++) {
                            DifBatchInfoReq.AddressBean addressBean = new DifBatchInfoReq.AddressBean();
                            addressBean.setHouseId(itemEntity.getUid());
                            addressBean.setUnitId(itemEntity.getUnitQtyList().get(i).getUid());
                            mParam.add(addressBean);
                            checkedMap.put(itemEntity.getUnitQtyList().get(i).getUid(), itemEntity.getUnitQtyList().get(i));
                            checkedMapHouseId.put(itemEntity.getUnitQtyList().get(i).getUid(), baseList.get(groupPosition).getUid());
                        }
                    }
                }
                // Redraws so that every group and child icon is recomputed from the new mParam.
                notifyDataSetChanged();
            }
        });
        if (itemEntity.getUnitQtyList() != null && itemEntity.getUnitQtyList().size() > 0) {
            unitListSize = itemEntity.getUnitQtyList().size();
        }
        viewHolder.mTvItem.setText(itemEntity.getName());
        viewHolder.tvItemUnit.setText("(" + (unitListSize - 1) + "个单元)");
        return root;
    }

    @Override
    public View getChildView(int groupPosition, int i1, boolean b, View view, ViewGroup viewGroup) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.layout_pighouser_item_margin_70_mult, null);
        ChildViewHolder childViewHolder = new ChildViewHolder(root);
        // The pair's house id comes from the unit's own getHouseId, while pigHouseIds and
        // checkedMapHouseId use the group's uid.
        final DifCrossHouseResult.PigUnitExModelListBean item = baseList.get(groupPosition).getUnitQtyList().get(i1);
        childViewHolder.mTvItem.setText(item.getName());
        boolean hasUid = false;
        // The row shows ticked only when mParam has a pair matching both the unit uid and the
        // house id.
        for (DifBatchInfoReq.AddressBean bean : mParam) {
            if (bean.getUnitId().equals(item.getUid()) && bean.getHouseId().equals(item.getHouseId())) {
                hasUid = true;
                break;
            }
        }

        if (hasUid) {
            childViewHolder.mIvSelected.setImageResource(R.drawable.choice_pressedz);
        } else {
            childViewHolder.mIvSelected.setImageResource(R.drawable.choice_normalz);
        }
        childViewHolder.mIvSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap decides from checkedMap by unit uid alone.
                boolean hasUid = checkedMap.keySet().contains(item.getUid());
                if (hasUid) {
                    //包含
                    System.out.println("true");
                    checkedMap.remove(item.getUid());
                    checkedMapHouseId.remove(item.getUid());
                    // Removes only the first matching pair. The break also stops the index loop
                    // right after remove shifts the list.
                    for (int i = 0; i < mParam.size(); i++) {
                        if (mParam.get(i).getHouseId().equals(item.getHouseId())
                                && mParam.get(i).getUnitId().equals(item.getUid())) {
                            mParam.remove(i);
                            break;
                        }
                    }
                    // The house leaves pigHouseIds only when no pair for it remains; for example,
                    // unticking 1 of 3 picked units keeps it listed.
                    boolean houseStillUsed = false;
                    for (DifBatchInfoReq.AddressBean addressBean : mParam) {
                        if (addressBean.getHouseId().equals(baseList.get(groupPosition).getUid())) {
                            houseStillUsed = true;
                            break;
                        }
                    }
                    if (!houseStillUsed) {
                        pigHouseIds.remove(baseList.get(groupPosition).getUid());
                    }
                    // Name and id are cleared only once nothing at all is selected, across every
                    // house.
                    if (checkedMap.size() == 0 && checkedMapHouseId.size() == 0) {
                        pigHouseName = "";
                        pigHouseId = "";
                    }
                } else {
                    //不包含
                    System.out.println("false");
                    DifBatchInfoReq.AddressBean addressBean = new DifBatchInfoReq.AddressBean();
                    addressBean.setHouseId(item.getHouseId());
                    addressBean.setUnitId(item.getUid());
                    boolean isHaveId = true;
                    for (int i = 0; i < pigHouseIds.size(); i++) {
                        if (pigHouseIds.get(i).equals(baseList.get(groupPosition).getUid())) {
                            isHaveId = false;
                        }
                    }
                    if (isHaveId) {
                        pigHouseIds.add(baseList.get(groupPosition).getUid());
                    }
                    mParam.add(addressBean);
                    // Selecting any unit makes its house the current pigHouseId and pigHouseName.
                    pigHouseName = baseList.get(groupPosition).getName();
                    pigHouseId = baseList.get(groupPosition).getUid();
                    checkedMap.put(item.getUid(), item);
                    checkedMapHouseId.put(item.getUid(), baseList.get(groupPosition).getUid());
                }
                notifyDataSetChanged();
            }
        });
        return root;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Changes only the id; pigHouseName and the selection are left as they are.
     */
    public void setPigHouseId(String pigHouseId) {
        this.pigHouseId = pigHouseId;
    }

    public void setShowTips(ShowTips showTips) {
        mShowTips = showTips;
    }

    /**
     * ButterKnife.bind fills these package-private fields through
     * MuiltHouseSelectAdapter$GroupViewHolder_ViewBinding. The three ids must exist in
     * layout_pighouser_item_unit.
     */
    static class GroupViewHolder {
        @BindView(R.id.tvItemUnit)
        TextView tvItemUnit;
        @BindView(R.id.tvItem)
        TextView mTvItem;
        @BindView(R.id.iv_selected)
        ImageView mIvSelected;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Bound the same way through MuiltHouseSelectAdapter$ChildViewHolder_ViewBinding; both ids
     * must exist in the child layout.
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

    public interface ShowTips {
        void showTips(String tip);
    }
}
