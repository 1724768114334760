/*
 * Expandable list adapter whose groups are WeanBatchDeatialUnitResopnse units and whose children
 * are that unit's WeanBatchDeatialResopnse rows. Each child row has two editable number fields,
 * and typing in them writes straight back into the child object through setStartes and
 * setBlackQuantity. The ChangedData callback then lets the owner react, for example by reading the
 * edited list through getData, which returns the caller's own list. Child positions live in view
 * tags that are refreshed on every bind, so watchers on a recycled row update the item it now
 * shows. The black-pig field is shown only when the config string contains the current farm's uid.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.RequestConfigKeys;
import com.brireno.smartpig.entity.WeanBatchDeatialResopnse;
import com.brireno.smartpig.entity.WeanBatchDeatialUnitResopnse;
import com.brireno.smartpig.utils.AppUtils;

import java.util.ArrayList;

public class EeaningBatchDetailExAdapter extends BaseExpandableListAdapter {

    private ArrayList<WeanBatchDeatialUnitResopnse> baseList;
    private Context mContext;
    private ChangedData changedData;
    /**
     * Read once in the constructor, so an adapter keeps the config value it saw when created.
     */
    String farms_black_pig_manage_config;
    public EeaningBatchDetailExAdapter(Context cont, ArrayList<WeanBatchDeatialUnitResopnse> base) {
        AppConfigData configData = AppConfigData.getInstance();
        RequestConfigKeys.getInstance();
        farms_black_pig_manage_config = configData.getConfigInfoByName("black_pig_manage_config");
        mContext = cont;
        this.baseList = base;
    }

    @Override
    public int getGroupCount() {

        // A null list gives zero groups, so the list shows nothing instead of failing.
        return baseList == null ? 0 : baseList.size();
    }
    public ArrayList<WeanBatchDeatialUnitResopnse> getData(){
        return baseList;
    }
    @Override
    public int getChildrenCount(int groupPosition)
    {
        // A group whose data list is null counts as having no children; the group entry itself
        // must not be null.
        return (baseList != null && baseList.get(groupPosition).getDataList() != null) ? baseList.get(groupPosition).getDataList().size() : 0;
    }

    @Override
    public WeanBatchDeatialUnitResopnse getGroup(int groupPosition)
    {
        // With a null list this returns null; a position outside the list throws.
        return baseList == null ? null : baseList.get(groupPosition);
    }

    @Override
    public WeanBatchDeatialResopnse getChild(int groupPosition, int childPosition)
    {
        // Same null handling as getChildrenCount; an out-of-range child position throws.
        return (baseList != null && baseList.get(groupPosition).getDataList() != null) ? baseList.get(groupPosition).getDataList().get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        // Ids are just positions, and hasStableIds reports false, so the list does not rely on
        // them after the data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        return childPosition;
    }

    @Override
    public boolean hasStableIds()
    {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent)
    {
        // convertView is ignored, and a fresh group row is inflated and bound on every call.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_weaning_batch_detail_group,null);
        GroupViewHolder holder = new GroupViewHolder(view);

        WeanBatchDeatialUnitResopnse item = baseList.get(groupPosition);
        // For example, getUnitStartes returning 5 shows "未断奶数: 5头".
        holder.tvQuantity.setText("未断奶数: " + item.getUnitStartes() + "头");
        holder.tvUnitName.setText(item.getHouseName() + "/" + item.getUnitName());
        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent)
    {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ChildViewHolder viewHolder;
        // A final copy of the holder, so the anonymous watchers and focus listeners below can
        // capture it.
        final ChildViewHolder viewHolder1;
        if (convertView == null)
        {
            viewHolder=new ChildViewHolder();
            convertView = inflater.inflate(R.layout.item_weaning_batch_detail,null);
            viewHolder.tv_earnock = (TextView) convertView.findViewById(R.id.tv_earnock);
            viewHolder.ll_title = (LinearLayout) convertView.findViewById(R.id.ll_title);
            viewHolder.tv_quantity = (TextView) convertView.findViewById(R.id.tv_quantity);
            viewHolder.et_num = (EditText) convertView.findViewById(R.id.et_num);
            // the tags carry the current child and group positions for the watchers
            viewHolder.et_num.setTag(childPosition);
            viewHolder.tv_quantity.setTag(groupPosition);
            viewHolder1 = viewHolder;
            // The watcher reads its positions from the tags at edit time instead of capturing
            // them, because the same holder is rebound to other children when the row is recycled.
            viewHolder1.numTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Example: a row first built for child 0 of group 1 and later reused for child
                    // 2 of group 0 has its tags reset to 2 and 0, so edits go to getChild(0, 2).
                    int p=(Integer) viewHolder1.et_num.getTag();
                    int p2=(Integer) viewHolder1.tv_quantity.getTag();
                    try {
                        // Empty text stores 0. Text that Integer.parseInt rejects, such as one too
                        // large for an int, falls into the catch and also stores 0.
                        if (s != null && !"".equals(s.toString()))
                        {
                            getChild(p2,p).setStartes(Integer.parseInt(s.toString()));
                        }
                        else
                        {
                            getChild(p2,p).setStartes(0);
                        }
                    }
                    catch (Exception e)
                    {
                        getChild(p2,p).setStartes(0);
                    }
                    // The owner is told after every edit, including one that clears the field.
                    if (changedData != null)
                    {
                        changedData.refreshData();
                    }
                }
            };
            // The watcher is attached only while the field has focus. The setText calls made while
            // binding therefore do not fire it and overwrite the model with displayed values.
            viewHolder1.et_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        viewHolder1.et_num.addTextChangedListener(viewHolder1.numTextWatcher);
                    } else {
                        viewHolder1.et_num.removeTextChangedListener(viewHolder1.numTextWatcher);
                    }
                }
            });
            // This field shares the group tag kept on tv_quantity; only its child position is
            // stored on itself.
            viewHolder.et_num_black = (EditText) convertView.findViewById(R.id.et_num_black);
            viewHolder.et_num_black.setTag(childPosition);
            viewHolder1.numBlackTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    int p=(Integer) viewHolder1.et_num_black.getTag();
                    int p2=(Integer) viewHolder1.tv_quantity.getTag();
                    try {
                        if (s != null && !"".equals(s.toString()))
                        {
                            // Same parse rules as the other field: empty or unparsable input
                            // stores 0.
                            getChild(p2,p).setBlackQuantity(Integer.parseInt(s.toString()));
                        }
                        else
                        {
                            getChild(p2,p).setBlackQuantity(0);
                        }
                    }
                    catch (Exception e)
                    {
                        getChild(p2,p).setBlackQuantity(0);
                    }

                    if (changedData != null)
                    {
                        changedData.refreshData();
                    }
                }
            };
            // The same focus-gated attach and detach keeps the binding's setText below from
            // writing into the black count.
            viewHolder1.et_num_black.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        viewHolder1.et_num_black.addTextChangedListener(viewHolder1.numBlackTextWatcher);
                    } else {
                        viewHolder1.et_num_black.removeTextChangedListener(viewHolder1.numBlackTextWatcher);
                    }
                }
            });
            viewHolder.tv_lactation = (TextView) convertView.findViewById(R.id.tv_lactation);
            viewHolder.tv_unitName = (TextView) convertView.findViewById(R.id.tv_unitName);
            viewHolder.tv_num_black = (TextView) convertView.findViewById(R.id.tv_num_black);
            // The holder is stored on the row so a recycled view can be rebound without looking
            // its views up again.
            convertView.setTag(viewHolder);

        } else
        {

            // On reuse only the position tags change; the watchers and focus listeners made for
            // this row stay attached to it.
            viewHolder = (ChildViewHolder)convertView.getTag();
            viewHolder.et_num.setTag(childPosition);
            viewHolder.tv_quantity.setTag(groupPosition);
            viewHolder.et_num_black.setTag(childPosition);
        }

        // The title strip shows only above the first child of each group.
        if (childPosition == 0)
        {
            viewHolder.ll_title.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.ll_title.setVisibility(View.GONE);
        }

        // This reads the data list directly; it is only reached when getChildrenCount reported
        // children, which needs a non-null list.
        WeanBatchDeatialResopnse item = baseList.get(groupPosition).getDataList().get(childPosition);
        viewHolder.tv_earnock.setText(item.getEarnock());
        viewHolder.tv_quantity.setText(String.valueOf(item.getQuantity()));
        viewHolder.tv_lactation.setText(String.valueOf(item.getLactation()));
        // The location text is built from the parts that are present: house "H", unit "U" and an
        // empty pen give "H/U". A null house name prints as "null".
        String unitName = item.getHouseName();

        if (!TextUtils.isEmpty(item.getUnitName())){
            unitName += "/" + item.getUnitName();
        }

        if (!TextUtils.isEmpty(item.getPenName())){
            unitName += "/" + item.getPenName();
        }

        viewHolder.tv_unitName.setText(unitName);

        // A negative value is clamped to 0 in the model itself, so getData also returns 0 for it.
        if (item.getStartes() < 0){
            item.setStartes(0);
        }

        viewHolder.et_num.setText(String.valueOf(item.getStartes()));
        // A zero or negative black count shows an empty field; if that field is then edited to
        // empty, the watcher stores 0.
        if (item.getBlackQuantity()>0){
            viewHolder.et_num_black.setText(String.valueOf(item.getBlackQuantity()));
        }else {
            viewHolder.et_num_black.setText("");
        }
        // This is a plain substring check of the farm uid against the whole config string; a null
        // config hides the black-pig field.
        if (null!=farms_black_pig_manage_config&&farms_black_pig_manage_config.contains(AppUtils.getAppFarmInfo().getUid())){
            viewHolder.et_num_black.setVisibility(View.VISIBLE);
            viewHolder.tv_num_black.setVisibility(View.VISIBLE);
        }else {
            viewHolder.et_num_black.setVisibility(View.GONE);
            viewHolder.tv_num_black.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        return true;
    }

    /**
     * Optional; if it is never set, edits still update the model but no one is told.
     */
    public void setChangedData(ChangedData changedData) {
        this.changedData = changedData;
    }

    public interface ChangedData {
        public void refreshData();
    }

    /**
     * Built by hand with findViewById. It keeps both watchers so the focus listeners can remove
     * the same instances they added.
     */
    static class ChildViewHolder{
        TextView tv_earnock;
        LinearLayout ll_title;
        TextView tv_quantity;
        TextView tv_unitName;
        EditText et_num;
        TextWatcher numTextWatcher;
        EditText et_num_black;
        TextView tv_num_black;
        TextWatcher numBlackTextWatcher;
        TextView tv_lactation;
    }
    /**
     * Filled by ButterKnife.bind; a new one is built for each group row because group views are
     * not reused.
     */
    static class GroupViewHolder{
        @BindView(R.id.tv_unitName)
        TextView tvUnitName;
        @BindView(R.id.tv_quantity)
        TextView tvQuantity;

        GroupViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

}
