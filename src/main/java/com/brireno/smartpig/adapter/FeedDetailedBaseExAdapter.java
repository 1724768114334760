/*
 * Adapts a list of PigTypeItem groups, each holding MaterialTypeItem children, to an expandable
 * list used to enter and review feed quantities. getChildView picks one of four child layouts from
 * each item's flags: a searchable new-feed row when isAdd is set, a per-batch row with a nested
 * FeedBatchListAdapter or a spinner-based edit row when isFeed is false, and a read-only summary
 * otherwise. Edits made in these rows are written straight back into the shared mList items, and
 * some handlers call notifyDataSetChanged so every row is rebuilt from that data. Searches, add
 * and alter requests go to the host through OnFeedClickListenr with the group and child positions
 * captured when the row was bound. One ListenDialog serves the voice buttons of all quantity
 * fields.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.iflytek.cloud.InitListener;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.feedEntity.MaterialItem;
import com.brireno.smartpig.entity.feedEntity.MaterialTypeItem;
import com.brireno.smartpig.entity.feedEntity.PigTypeItem;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.ListenDialog;

import java.util.List;

import org.angmarch.views.NiceSpinner;

public class FeedDetailedBaseExAdapter extends BaseExpandableListAdapter{

    /**
     * Shared with the caller and changed in place by the row handlers: quantities, selected
     * material fields, isFeed flags, and a placeholder entry inserted into material lists.
     */
    private List<PigTypeItem> mList;
    private Context mContext;
    /**
     * Host callback. It may be null, and every handler checks for null before calling it.
     */
    private OnFeedClickListenr onFeedClickListenr;

    public FeedDetailedBaseExAdapter(Context mContext,List<PigTypeItem> mList) {
        this.mContext = mContext;
        this.mList= mList;
        // mInitListener is a field initializer, so it is already set when the constructor body
        // runs and can be passed to the dialog here.
        listenDialog=new ListenDialog(mContext,mInitListener);
    }
    @Override
    public int getGroupCount() {
        // A null list gives zero groups, so the view methods below, which index mList without
        // checks, are not asked for any group.
        return mList==null ? 0 : mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Either a null group list or a null material list counts as zero children, for example a
        // group whose getMaterialTypeItems() is null shows no rows.
        if (mList != null && mList.get(groupPosition).getMaterialTypeItems() != null) {
            return mList.get(groupPosition).getMaterialTypeItems().size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns null only when the whole list is null; an out-of-range position still throws
        // from List.get.
        return mList == null ? null : mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Mirrors getChildrenCount: a missing material list yields null instead of throwing.
        if (mList != null && mList.get(groupPosition).getMaterialTypeItems() != null) {
            return mList.get(groupPosition).getMaterialTypeItems().get(childPosition);
        } else {
            return null;
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so they shift whenever the list changes; hasStableIds returning
        // false matches this.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child position is used, so children in different groups share ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates the group layout and binds it through a new holder on each call.
        GroupViewHolder groupViewHolder = null;
        View groupView = ((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_feed_detailed_group, null);
        groupViewHolder = new GroupViewHolder(groupView);
        final PigTypeItem pigTypeItem = mList.get(groupPosition);

        // Concatenates name, herd count and the head-count unit, for example name "X" with 120
        // herds shows "X120头".
        groupViewHolder.tvPigTypeOrCount.setText(pigTypeItem.getPigTypeName()+pigTypeItem.getPigHerds()+"头");
        return groupView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;
        ChildAlterViewHolder childAlterViewHolder = null;
        // itemData is the same object the handlers below reach again through
        // mList.get(groupPosition)...get(childPosition), so writes through either path change one
        // item.
        final MaterialTypeItem itemData = mList.get(groupPosition).getMaterialTypeItems().get(childPosition);
        View childView=null;
        // Both the search icon and the name text call onAddSearchClick, so tapping either opens
        // the host's material search for this position.
        if(mList.get(groupPosition).getMaterialTypeItems().get(childPosition).isAdd()) {//可搜索的新投料框
            childView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.item_feed_detailed_child_add, null);
            ChildAddViewHolder childAddViewHolder1=new ChildAddViewHolder(childView);
            childAddViewHolder1.imgSearchFeedName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onFeedClickListenr!=null)
                        onFeedClickListenr.onAddSearchClick(groupPosition,childPosition);
                }
            });

            childAddViewHolder1.tvFeedName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onFeedClickListenr!=null)
                        onFeedClickListenr.onAddSearchClick(groupPosition,childPosition);
                }
            });
            // The hint carries the unit only when a unit name is set, for example unit "kg" gives
            // "实际投料总量(kg)".
            if (TextUtils.isEmpty(itemData.getFeedUnitName())){
                childAddViewHolder1.textLayoutRealUnit.setHint("实际投料总量");
            }else {
                childAddViewHolder1.textLayoutRealUnit.setHint("实际投料总量(" + itemData.getFeedUnitName() + ")");
            }
            childAddViewHolder1.tvFeedName.setText(""+itemData.getMaterialName());
            final EditText editRealQuantity = (EditText) childView.findViewById(R.id.edit_real_quantity);
            // Applies input filters from Tools before the listeners are attached.
            Tools.setEditTextFilters(editRealQuantity,2,8);
            childAddViewHolder1.imgVoiceRealQuantity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each row passes its own quantity field, so the one shared dialog serves
                    // every row.
                    listenDialog.showListenDialog(editRealQuantity);
                }
            });
            // The watcher is added before the initial setText below, so filling the field at bind
            // time also runs afterTextChanged and writes back to the item.
            editRealQuantity.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // A lone "." is excluded because Double.parseDouble(".") throws; "12.5" stores
                    // 12.5, while "" or "." store -1, the value used here for no quantity.
                    if(editable!=null && !TextUtils.isEmpty(editable) && !".".equals(editable.toString())){
                        mList.get(groupPosition).getMaterialTypeItems().get(childPosition)
                                .setRealQuantity(Double.parseDouble(editable.toString()));
                    }else{
                        mList.get(groupPosition).getMaterialTypeItems().get(childPosition)
                                .setRealQuantity(-1);
                    }
                }
            });

            editRealQuantity.setText(""+Tools.cutNouseZero(itemData.getRealQuantity()));
            // A negative quantity such as -1 is shown as an empty field; through the watcher this
            // stores -1 again.
            if(itemData.getRealQuantity()<0){
                editRealQuantity.setText("");
            }



        }else if(!mList.get(groupPosition).getMaterialTypeItems().get(childPosition).isFeed()){//不可搜索的非新投料框
            // Rows of the three breeding pig types use the single-material edit layout; every
            // other type gets the batch layout with a nested material list.
            if (!("producted_boar".equals(mList.get(groupPosition).getPigType())
                || "producted_sow".equals(mList.get(groupPosition).getPigType())
                || "induce_oestrus_boar".equals(mList.get(groupPosition).getPigType()))){

                childView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.item_feed_batch_detailed_child_alter, null);
                final TextView tvBatch=(TextView)childView.findViewById(R.id.tv_batch);
                final ListView batchMaterialListView=(ListView) childView.findViewById(R.id.list_feed_item);

                // Example: batch "B1" with 30 head at 45 days reads "批次号: B1(批次存栏30头 | 平均日龄45天)".
                tvBatch.setText("批次号: "+itemData.getBatchCode()+"(批次存栏"+itemData.getFeedHerds()+"头 | 平均日龄"+itemData.getAgeDay()+"天)");
                // The nested adapter receives the item's own feed material list, so entries
                // appended to that list below appear in it after notifyDataSetChanged.
                final FeedBatchListAdapter adapter =new FeedBatchListAdapter(mContext,itemData.getFeedMaterialItems());
                adapter.setiAddMaterialItemInterface(new FeedBatchListAdapter.IFeedBatchItemInterface() {
                    @Override
                    public void addMaterialItem() {
                        // New nested rows start as placeholders: add flag set, the "choose a feed"
                        // name, the batch's herd count, and -1 as the unset quantity.
                        MaterialItem materialItem=new MaterialItem();
                        materialItem.setAdd(true);
                        materialItem.setMaterialName("请选择一种饲料");
                        materialItem.setFeedHerds(itemData.getFeedHerds());
                        materialItem.setRealQuantity(-1);

                        itemData.getFeedMaterialItems().add(materialItem);
                        adapter.notifyDataSetChanged();
                        // Called after each change in the nested row count so the inner ListView's
                        // height is recomputed through Tools.
                        Tools.setListViewHeight(mContext,batchMaterialListView);

                    }

                    @Override
                    public void onAddSearchClick(int subPosition) {//点击子新投料框
                        if(onFeedClickListenr != null)
                            onFeedClickListenr.onBatchAddSearchClick(groupPosition,childPosition,subPosition);
                    }

                    @Override
                    public void onAlterBatchClick(int subPosition, boolean isAlter) {//点击删除或更改
                        if(onFeedClickListenr != null){
                            if(isAlter){
                                onFeedClickListenr.onBatchAlterClick(groupPosition,childPosition,subPosition);
                                Tools.setListViewHeight(mContext,batchMaterialListView);
                            }else{
                                adapter.notifyDataSetChanged();
                                Tools.setListViewHeight(mContext,batchMaterialListView);
                            }
                        }
                    }
                });
                batchMaterialListView.setAdapter(adapter);
                // Height is set once after the adapter is attached, for the initial row count.
                Tools.setListViewHeight(mContext,batchMaterialListView);
            }else {
                childView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.item_feed_detailed_child_alter, null);
                childAlterViewHolder = new ChildAlterViewHolder(childView);

                childAlterViewHolder.tvFeedHerds.setVisibility(View.VISIBLE);
                // A non-null material list shows the spinner and controls; a null one shows a
                // warning in their place.
                if (itemData.getMaterialItems() != null) {
                    childAlterViewHolder.spBlight.setVisibility(View.VISIBLE);
                    childAlterViewHolder.llCaozuo.setVisibility(View.VISIBLE);
                    childAlterViewHolder.rlWarnInfo.setVisibility(View.GONE);

                    if (itemData.getMaterialItems().size() > 1) {//饲料多于一种时，首项为"请选择一种饲料"

                        // getChildView runs on every redraw, so the scan for an existing
                        // placeholder keeps it from being inserted again each time.
                        boolean isSelect = false;
                        MaterialItem materialItem = new MaterialItem();
                        materialItem.setMaterialName("请选择一种饲料");

                        for (int i = 0; i < itemData.getMaterialItems().size(); i++) {
                            if ("请选择一种饲料".equals(itemData.getMaterialItems().get(i).getMaterialName())) {
                                isSelect = true;
                                break;
                            } else {
                                isSelect = false;
                            }
                        }

                        if (!isSelect) {
                            // The placeholder is stored in the item's own list, so it stays there
                            // for later redraws and for the spinner adapter.
                            itemData.getMaterialItems().add(0, materialItem);
                            //已填投料量时，插入首项后选中位置后移
                            if(itemData.getRealQuantity()>0)
                            itemData.setMaterialPos(itemData.getMaterialPos()+1);
                        }

                        ArrayAdapter<MaterialItem> arrayAdapter = new ArrayAdapter<MaterialItem>(mContext,
                                android.R.layout.simple_spinner_item, itemData.getMaterialItems());
                        childAlterViewHolder.spBlight.setAdapter(arrayAdapter);

                        // materialPos counts the placeholder at index 0 as a position.
                        childAlterViewHolder.spBlight.setSelectedIndex(itemData.getMaterialPos());
                        childAlterViewHolder.spBlight.setEnabled(true);
                        childAlterViewHolder.spBlight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                //i为选中项Position
                                itemData.setMaterialPos(i);

                                mList.get(groupPosition).getMaterialTypeItems().get(childPosition).setMaterialId(itemData.getMaterialItems().get(i).getMaterialId());
                                mList.get(groupPosition).getMaterialTypeItems().get(childPosition).setFeedUnit(itemData.getMaterialItems().get(i).getUnit());
                                mList.get(groupPosition).getMaterialTypeItems().get(childPosition).setFeedUnitName(itemData.getMaterialItems().get(i).getUnitName());

                                mList.get(groupPosition).getMaterialTypeItems().get(childPosition).setMaterialName(itemData.getMaterialItems().get(i).getMaterialName());
                                FeedDetailedBaseExAdapter.this.notifyDataSetChanged();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                            }
                        });
                    } else {//只有一种饲料

                        // Reached with a material list of at most one entry; get(0) below expects
                        // one to be present.
                        ArrayAdapter<MaterialItem> arrayAdapter = new ArrayAdapter<MaterialItem>(mContext,
                                android.R.layout.simple_spinner_item, itemData.getMaterialItems());
                        childAlterViewHolder.spBlight.setAdapter(arrayAdapter);

                        // The only material is applied to the item automatically, and the spinner
                        // is disabled because there is nothing to choose.
                        mList.get(groupPosition).getMaterialTypeItems().get(childPosition).setMaterialId(itemData.getMaterialItems().get(0).getMaterialId());
                        mList.get(groupPosition).getMaterialTypeItems().get(childPosition).setFeedUnit(itemData.getMaterialItems().get(0).getUnit());
                        mList.get(groupPosition).getMaterialTypeItems().get(childPosition).setFeedUnitName(itemData.getMaterialItems().get(0).getUnitName());

                        mList.get(groupPosition).getMaterialTypeItems().get(childPosition).setMaterialName(itemData.getMaterialItems().get(0).getMaterialName());

                        childAlterViewHolder.spBlight.setEnabled(false);
                    }
                } else {
                    // A non-empty baseFeedingDetailId means a standard exists but no feed is
                    // available, so the warning asks for material to be drawn first; otherwise the
                    // user is sent to the "other feed" action.
                    if(!(itemData.getBaseFeedingDetailId()==null ||TextUtils.isEmpty(itemData.getBaseFeedingDetailId()))){//有标准类型，但是没有对应物料
                        childAlterViewHolder.tvWarnInfo.setText("对应的标准类型没有对应饲料,请先领料");
                    }else {//没有标准类型，“其他料选择”
                        childAlterViewHolder.tvWarnInfo.setText("没有找到对应的标准,请通过\"投其他料\"操作");
                    }
                    childAlterViewHolder.rlWarnInfo.setVisibility(View.VISIBLE);
                    childAlterViewHolder.llCaozuo.setVisibility(View.GONE);
                    childAlterViewHolder.spBlight.setVisibility(View.GONE);
                    childAlterViewHolder.spBlight.setEnabled(false);
                }
                // Shows the feeding head count with the head unit, for example 30 gives
                // "饲喂头数:30头".
                childAlterViewHolder.tvFeedHerds.setText("饲喂头数:"+itemData.getFeedHerds()+"头");
                final EditText editRealQuantity = (EditText) childView.findViewById(R.id.edit_real_quantity);
                Tools.setEditTextFilters(editRealQuantity,2,8);
                childAlterViewHolder.imgVoiceRealQuantity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listenDialog.showListenDialog(editRealQuantity);
                    }
                });
                // Same write-back rule as the new-feed row: empty text or a lone "." stores -1.
                editRealQuantity.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if(editable!=null && !TextUtils.isEmpty(editable) && !".".equals(editable.toString())){
                            mList.get(groupPosition).getMaterialTypeItems().get(childPosition)
                                    .setRealQuantity(Double.parseDouble(editable.toString()));
                        }else{
                            mList.get(groupPosition).getMaterialTypeItems().get(childPosition)
                                    .setRealQuantity(-1);
                        }
                    }
                });

                editRealQuantity.setText(""+Tools.cutNouseZero(itemData.getRealQuantity()));
                // This layout also blanks a quantity of exactly 0; through the watcher a stored 0
                // becomes -1 once the row is drawn.
                if(itemData.getRealQuantity()<=0){
                    editRealQuantity.setText("");
                }
                if (TextUtils.isEmpty(itemData.getFeedUnitName())){
                    childAlterViewHolder.textLayoutRealUnit.setHint("实际投料总量");

                }else {
                    childAlterViewHolder.textLayoutRealUnit.setHint("实际投料总量(" + itemData.getFeedUnitName() + ")");
                }

                // The standard quantity section is visible only when the item is linked to a
                // standard through baseFeedingDetailId.
                if(!(itemData.getBaseFeedingDetailId()==null ||TextUtils.isEmpty(itemData.getBaseFeedingDetailId()))) {
                    childAlterViewHolder.llStd.setVisibility(View.VISIBLE);
                }else{
                    childAlterViewHolder.llStd.setVisibility(View.GONE);
                }
                // Standard unit and quantity text are set whether or not the section is visible.
                childAlterViewHolder.tvStdUnit.setText("标准投料总量(" + itemData.getStdUnitName() + ")");
                childAlterViewHolder.tvStdQuantity.setText(""+ Tools.cutNouseZero3(itemData.getStdQuantity()));
            }

        }else{
            childView = ((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.item_feed_detailed_child, null);
            childViewHolder = new ChildViewHolder(childView);
            // Sets materialPos to the last material whose name equals the item's current name; no
            // match leaves it unchanged.
            if(itemData.getMaterialItems() != null){
                for (int i=0; i<itemData.getMaterialItems().size();i++) {
                    if(itemData.getMaterialItems().get(i).getMaterialName().equals(itemData.getMaterialName())){
                        itemData.setMaterialPos(i);
                    }
                }
            }

            // For the three breeding types the name also carries the herd count, for example name
            // "A" with 5 head shows "A | 5头".
            if ("producted_boar".equals(mList.get(groupPosition).getPigType())
                    || "producted_sow".equals(mList.get(groupPosition).getPigType())
                    || "induce_oestrus_boar".equals(mList.get(groupPosition).getPigType())){
                childViewHolder.tvFeedName.setText(itemData.getMaterialName()+" | "+itemData.getFeedHerds()+"头");
            }else
                childViewHolder.tvFeedName.setText(itemData.getMaterialName());
            childViewHolder.tvRealQuantity.setText(""+Tools.cutNouseZero(itemData.getRealQuantity()));
            childViewHolder.tvStdQuantity.setText(""+Tools.cutNouseZero3(itemData.getStdQuantity()));

            // Without a standard the standard views are removed, while tv_zanwei is made INVISIBLE
            // instead of GONE so it still takes up its space.
            if(!( itemData.getBaseFeedingDetailId()==null ||TextUtils.isEmpty(itemData.getBaseFeedingDetailId()))){
                childViewHolder.tvStdUnit.setVisibility(View.VISIBLE);
                childViewHolder.tvStdQuantity.setVisibility(View.VISIBLE);
                childViewHolder.tv_zanwei.setVisibility(View.GONE);
            }else{
                childViewHolder.tvStdUnit.setVisibility(View.GONE);
                childViewHolder.tvStdQuantity.setVisibility(View.GONE);
                childViewHolder.tv_zanwei.setVisibility(View.INVISIBLE);
            }
            // Unit names are added to the labels only when present, as in the other layouts.
            if (TextUtils.isEmpty(itemData.getFeedUnitName())) {
                childViewHolder.tvRealUnit.setText("实际投料总量");
            } else {
                childViewHolder.tvRealUnit.setText("实际投料总量(" + itemData.getFeedUnitName() + ")");
            }
            if (TextUtils.isEmpty(itemData.getStdUnitName())) {
                childViewHolder.tvStdUnit.setText("标准投料总量");
            } else {
                childViewHolder.tvStdUnit.setText("标准投料总量(" + itemData.getStdUnitName() + ")");
            }

        }
// 判断是否显示增加、更换投料按钮
        LinearLayout llDown=(LinearLayout) childView.findViewById(R.id.ll_down);
        // These views are looked up in whichever child layout was inflated above.
        Button btnAdd=(Button) childView.findViewById(R.id.btn_add);
        Button btnAlter=(Button) childView.findViewById(R.id.btn_alter);
        // The add/alter button row is handled only for the three breeding pig types.
        if("producted_boar".equals(mList.get(groupPosition).getPigType())
                || "producted_sow".equals(mList.get(groupPosition).getPigType())
                || "induce_oestrus_boar".equals(mList.get(groupPosition).getPigType())) {

            //统计属性为“新投料”的饲料的个数，如果有新投料，保留更换按钮，反之，不保留。
            int j=0;
            // Only the last child of the group gets the buttons, for example with 3 children only
            // childPosition 2.
            if(childPosition==(getChildrenCount(groupPosition)-1)) {
                for (int i = 0; i < mList.get(groupPosition).getMaterialTypeItems().size(); i++) {
                    if (mList.get(groupPosition).getMaterialTypeItems().get(i).isFeed())
                        j++;
                }
                // The alter button stays only if at least one child is still a read-only isFeed
                // row.
                if (j > 0) {
                    btnAlter.setVisibility(View.VISIBLE);
                } else {
                    btnAlter.setVisibility(View.GONE);
                }

                llDown.setVisibility(View.VISIBLE);
                btnAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onFeedClickListenr != null)
                            onFeedClickListenr.onAddClick(groupPosition,childPosition);
                    }
                });

                // The handler reads the current mList when clicked, not what was there at bind
                // time.
                btnAlter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < mList.get(groupPosition).getMaterialTypeItems().size(); i++) {
                            // Every child except new-feed rows loses isFeed, so the refresh below
                            // redraws them in the edit layouts.
                            if (!mList.get(groupPosition).getMaterialTypeItems().get(i).isAdd()) {

                                mList.get(groupPosition).getMaterialTypeItems().get(i).setFeed(false);
                                // The host's onAlterClick gets the index i of each such child that
                                // has no standard link, not the clicked row.
                                if(TextUtils.isEmpty(mList.get(groupPosition).getMaterialTypeItems().get(i).getBaseFeedingDetailId())) {
                                    if (onFeedClickListenr != null)
                                        onFeedClickListenr.onAlterClick(groupPosition, i);
                                }
                            }
                        }
                        notifyDataSetChanged();
                    }
                });
            }else{
                llDown.setVisibility(View.GONE);
            }
        }

        return childView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable as whole rows; all input goes through the listeners on their
        // inner views.
        return false;
    }

    /**
     * Holds the group row's single text view, bound by ButterKnife from the inflated layout.
     */
    static class GroupViewHolder {
        @BindView(R.id.tv_pig_type_or_count)
        TextView tvPigTypeOrCount;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of the read-only summary layout used for isFeed children.
     */
    static class ChildViewHolder {
        @BindView(R.id.tv_feed_name)
        TextView tvFeedName;
        @BindView(R.id.tv_std_unit)
        TextView tvStdUnit;
        @BindView(R.id.tv_real_unit)
        TextView tvRealUnit;
        @BindView(R.id.tv_std_quantity)
        TextView tvStdQuantity;
        @BindView(R.id.tv_real_quantity)
        TextView tvRealQuantity;
        @BindView(R.id.tv_zanwei)
        TextView tv_zanwei;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Views of the edit layout with material spinner, warning panel, standard section and
     * voice-input button.
     */
    static class ChildAlterViewHolder {
        @BindView(R.id.ll_caozuo)
        LinearLayout llCaozuo;
        @BindView(R.id.tv_warn_info)
        TextView tvWarnInfo;
        @BindView(R.id.rl_warn_info)
        RelativeLayout rlWarnInfo;
        @BindView(R.id.textLayout_real_unit)
        TextInputLayout textLayoutRealUnit;
        @BindView(R.id.img_voice_real_quantity)
        public ImageView imgVoiceRealQuantity;
        @BindView(R.id.sp_blight)
        NiceSpinner spBlight;
        @BindView(R.id.tv_std_unit)
        TextView tvStdUnit;
        @BindView(R.id.ll_std)
        LinearLayout llStd;
        @BindView(R.id.tv_std_quantity)
        TextView tvStdQuantity;
        @BindView(R.id.tv_feed_herds)
        TextView tvFeedHerds;



        ChildAlterViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Views of the searchable new-feed layout used for isAdd children.
     */
    public static class ChildAddViewHolder {

        @BindView(R.id.img_search_feed_name)
        public ImageView imgSearchFeedName;
        @BindView(R.id.tv_feed_name)
        public TextView tvFeedName;
        @BindView(R.id.textLayout_real_unit)
        public TextInputLayout textLayoutRealUnit;
        @BindView(R.id.img_voice_real_quantity)
        public ImageView imgVoiceRealQuantity;

        ChildAddViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
    /**
     * The row handlers read this field when they run, so a listener set after rows were bound
     * still receives their clicks.
     */
    public void setOnFeedClickListenr(OnFeedClickListenr onFeedClickListenr) {
        this.onFeedClickListenr = onFeedClickListenr;
    }

    /**
     * Callbacks receive adapter positions; the batch variants add the row index inside the nested
     * batch list.
     */
    public interface OnFeedClickListenr{
        void onAddClick(int groupPosition,int childPosition);
        void onAlterClick(int groupPosition,int childPosition);

        void onBatchAddSearchClick(int groupPosition,int childPosition,int batchPosition);
        void onBatchAlterClick(int groupPosition,int childPosition,int batchPosition);
        void onAddSearchClick(int groupPosition,int childPosition);
    }

    /**
     * One dialog is created in the constructor and shared by every row's voice button.
     */
    private ListenDialog listenDialog;

    /**
     * Passed to ListenDialog at construction and called back with an init code.
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            // A code of 0 is taken as success; any other code is shown in a short toast as
            // "initialization failed, error code" plus the number.
            if (code != 0) {
                Toast.makeText(mContext, "初始化失败，错误码：" + code, Toast.LENGTH_SHORT).show();
            }
        }
    };


}
