/*
 * Shows one editable row per CoughDetailReq, pairing a main box serial number with a unit and
 * letting the user pick numbered positions on that box. Each row's position grid is rebuilt from
 * the static selection map in AddMainBoxActivity, keyed as sn-index with the unit id as value, so
 * rows on the same SN share positions and exclude each other's picks. Text edits, unit picks and
 * deletes leave through TheCallBack with the row position. The child grid adapter writes the map,
 * then calls back into notifyDataSetChanged and calculateAndSetQuantityAndSequences, which folds
 * the map into each item's quantity and sequences.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.AddMainBoxItemSubModel;
import com.brireno.smartpig.entity.request.CoughDetailReq;
import com.brireno.smartpig.module.input.cough.addMainBox.AddMainBoxActivity;
import com.brireno.smartpig.utils.inputfilter.SpaceInputFilter;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.InputView2;
import com.brireno.smartpig.view.MyGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 添加主控盒子的item的适配器
 */
public class AddMainBoxItemAdapter extends BrireNoBaseAdapter<CoughDetailReq> {

    /**
     * Receiver for row actions; while it is null, SN lookups, unit picks and deletes are dropped.
     */
    private TheCallBack theCallBack;

    public void setTheCallBack(TheCallBack theCallBack) {
        this.theCallBack = theCallBack;
    }

    public AddMainBoxItemAdapter(Context context, List<CoughDetailReq> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The holder is cached in the view tag, so recycled rows skip inflation and the
        // ButterKnife lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_main_box_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The listeners below capture this item and position, and every bind replaces them, so a
        // recycled view writes only to the item it currently shows.
        final CoughDetailReq item = getItem(position);
        if (item != null) {
            // The label is 1-based, so position 0 shows 1.
            holder.tv_num.setText("单元和主控盒绑定" + (position + 1));
            if (!TextUtils.isEmpty(item.getSn())) {
                holder.tv_sn.setText(item.getSn());
            } else {
                holder.tv_sn.setText("");
            }
            // A set text is not typed: its SN lookup would clear the row's picked devices on every rebind.
            if (holder.tv_sn.getHandler() != null) {
                holder.tv_sn.getHandler().removeCallbacks(holder.tv_sn.getDelayRun());
            }
            // setFilters replaces the whole filter array, so reinstalling it on each bind does not
            // stack filters.
            holder.tv_sn.setFilters(new InputFilter[]{new SpaceInputFilter()});
            if (!TextUtils.isEmpty(item.getUnitName())) {
                holder.tv_sort.setContent(item.getUnitName());
            } else {
                holder.tv_sort.resetContent();
                holder.tv_sort.setTopHint("选择单元");
                holder.tv_sort.setCenterHint("选择单元");
            }

            // A null or non-positive count hides the grid; INVISIBLE keeps its space, so the row
            // height stays the same.
            if (item.getSequenceQuantity() == null || item.getSequenceQuantity() <= 0) {
                holder.gv_location.setVisibility(View.INVISIBLE);
            } else {
                holder.gv_location.setVisibility(View.VISIBLE);
                List<AddMainBoxItemSubModel> mData = new ArrayList<AddMainBoxItemSubModel>();
                for (int i = 0; i < item.getSequenceQuantity(); i++) {
                    AddMainBoxItemSubModel model = new AddMainBoxItemSubModel();
                    // Keys join the SN and a 1-based index, e.g. SN S with 3 positions gives S-1,
                    // S-2, S-3; a null SN gives keys starting with null-.
                    model.setKey(item.getSn() + "-" + String.valueOf(i + 1));
                    model.setValue(String.valueOf(i + 1));
                    model.setEnable(true);
                    model.setSelected(false);
                    // A key absent from the map stays enabled and unselected. A taken key is
                    // selected and clickable when its stored unit id equals this row's unit, and
                    // disabled otherwise, e.g. key S-2 stored for unit U5 is disabled in a row for
                    // unit U7.
                    if (AddMainBoxActivity.getSelectedDevice().containsKey(model.getKey())) {
                        if (!TextUtils.isEmpty(item.getUnitId())) {
                            if (item.getUnitId().equals(AddMainBoxActivity.getSelectedDevice().get(model.getKey()))) {
                                model.setEnable(true);
                                model.setSelected(true);
                            } else {
                                model.setEnable(false);
                                model.setSelected(false);
                            }
                        } else {
                            // With no unit id on the row, this checks whether any entry's value
                            // equals that empty or null id, not the value stored for this key.
                            if (AddMainBoxActivity.getSelectedDevice().containsValue(item.getUnitId())) {
                                model.setEnable(true);
                                model.setSelected(true);
                            } else {
                                model.setEnable(false);
                                model.setSelected(false);
                            }
                        }
                    }
                    mData.add(model);
                }
                // A new child adapter is made on each bind. It gets the row's unit id, so taps
                // record that unit, and this adapter, so it can refresh and recount.
                holder.gv_location.setAdapter(new AddMainBoxItemSubAdapter(context, mData, item.getUnitId(), this));
                // Eight columns match the cell size the child adapter computes as one eighth of
                // the usable width.
                holder.gv_location.setNumColumns(8);
            }
        }
        // The unit field takes no focus; the unit is chosen through the selectUnit callback
        // instead.
        holder.tv_sort.setFocusable(false);
        final ViewHolder finalHolder = holder;
        holder.tv_sn.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String key) {
                // Every query writes the text back to the item, so the SN survives recycling even
                // when no lookup follows.
                item.setSn(key);
                if (key != null && key.length() > 0) {
                    finalHolder.tv_sn_hint_top.setVisibility(View.VISIBLE);
                } else {
                    finalHolder.tv_sn_hint_top.setVisibility(View.GONE);
                }
                // Only text of 18 or more characters triggers a device lookup; shorter text only
                // updates the item and the top hint.
                if (key != null && key.length() >= 18) {
                    if (theCallBack != null) {
                        theCallBack.selectDevice(key, position);
                    }
                }
            }
        });
        holder.tv_sort.setOtherListener(new InputView2.OtherListener() {

            @Override
            public void otherListener() {
                if (theCallBack != null) {
                    // Passes the current unit id, which may be null before a unit is chosen.
                    theCallBack.selectUnit(item.getUnitId(), position);
                }
            }
        });
        holder.img_del.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (theCallBack != null) {
                    theCallBack.delItem(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Fields are package-private so the ButterKnife binding class can assign them.
     */
    static class ViewHolder {

        TextView tv_num;
        ImageView img_del;
        TextView tv_sn_hint_top;
        AutoEndEditText2 tv_sn;
        InputView2 tv_sort;
        TextView tv_location;
        MyGridView gv_location;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Each method receives the adapter position of the row that fired it.
     */
    public interface TheCallBack {

        void selectDevice(String sn, int position);

        void selectUnit(String unitId, int position);

        void delItem(int position);
    }

    /**
     * 计算id 位置 数量
     */
    public void calculateAndSetQuantityAndSequences() {
        // 遍历data中的所有对象，初始化统计数据
        for (CoughDetailReq item : data) {
            // Counts restart at zero and an empty string, so a row that no map entry matches ends
            // with quantity 0.
            item.setQuantity(0);
            item.setSequences("");
        }

        // 遍历selectedDevice中的每个条目进行统计
        for (Map.Entry<String, String> entry : AddMainBoxActivity.getSelectedDevice().entrySet()) {
            final String key = entry.getKey();   // 获取key
            final String value = entry.getValue(); // 获取value
            // The key is split at its last dash, so an SN may itself contain dashes: A-B-4 gives
            // device A-B and sequence 4. A key with no dash, or whose dash is its first character,
            // is skipped.
            int index = key.lastIndexOf("-");
            if (index > 0) {
                String deviceId = key.substring(0, index);
                String sequence = key.substring(index + 1);
                for (CoughDetailReq device : data) {
                    // 当deviceId、value分别与data中元素的sn、unitId匹配时进行统计
                    if (deviceId.equals(device.getSn()) && value.equals(device.getUnitId())) {
                        // 统计该设备对应的数量
                        int quantity = device.getQuantity() != null ? device.getQuantity() : 0;
                        quantity++;
                        device.setQuantity(quantity);

                        // 合并位置信息，如果已存在则添加逗号分隔
                        String currentSequences = device.getSequences();
                        if (currentSequences == null || currentSequences.isEmpty()) {
                            device.setSequences(sequence);
                        } else {
                            // Sequences are joined in the map's iteration order, so they need not
                            // be sorted.
                            device.setSequences(currentSequences + "," + sequence);
                        }
                        break; // 找到匹配后即可跳出循环
                    }
                }
            }
        }
    }

}
