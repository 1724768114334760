/*
 * Lists unbound weighing records, one per row, each with its post date and a line giving the head
 * count, total weight and average weight. A divider is drawn wherever the day changes from the row
 * above. doType chooses the row mode: 1 shows a save action per row that reports its position to
 * OnItemDoSave, and any other value shows a check icon for multi-selection. Selected records are
 * kept in checkedMap keyed by detail id, and checkedMapDate stores the formatted post date under
 * the same key so that a selection can be limited to one date. Both maps are public and can be
 * replaced, so callers share the same instances that the click handlers change.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigEventWeighGetUnBindWeightDataItemRsp;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.ToastUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectedItemWeighDataAdapter extends BrireNoBaseAdapter<PigEventWeighGetUnBindWeightDataItemRsp> {
    private OnItemDoSave onItemDoSave;
    /**
     * 1 is the default save mode, and any other value is the selection mode; the change appears
     * only after the list is refreshed.
     */
    private int doType = 1;
    /**
     * Its keys must match the keys of checkedMapDate; the click handler always adds to and removes
     * from both maps together.
     */
    public Map<String,PigEventWeighGetUnBindWeightDataItemRsp> checkedMap = new HashMap<>();
    public Map<String,String> checkedMapDate = new HashMap<>();
    public SelectedItemWeighDataAdapter(Context context, List<PigEventWeighGetUnBindWeightDataItemRsp> data) {
        super(context, data);
    }

    public int getDoType() {
        return doType;
    }

    public void setDoType(int doType) {
        this.doType = doType;
    }

    public Map<String, PigEventWeighGetUnBindWeightDataItemRsp> getCheckedMap() {
        return checkedMap;
    }

    public void setCheckedMap(Map<String, PigEventWeighGetUnBindWeightDataItemRsp> checkedMap) {
        this.checkedMap = checkedMap;
    }

    public Map<String, String> getCheckedMapDate() {
        return checkedMapDate;
    }

    public void setCheckedMapDate(Map<String, String> checkedMapDate) {
        this.checkedMapDate = checkedMapDate;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if(view == null){
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_weigh_check_data,parent,false);
            holder.tv_date = (TextView) view.findViewById(R.id.tv_date);
            holder.tv_info = (TextView) view.findViewById(R.id.tv_info);
            holder.tv_work = (TextView) view.findViewById(R.id.tv_work);
            holder.ll_work = (LinearLayout) view.findViewById(R.id.ll_work);
            holder.iv_selected = (ImageView) view.findViewById(R.id.iv_selected);
            holder.view_divider_line = view.findViewById(R.id.view_divider_line);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        final PigEventWeighGetUnBindWeightDataItemRsp data = getItem(position);
        // A null post time gives an empty date instead of being parsed.
        holder.tv_date.setText(data.getPostTime() == null ? "": DoDate.getFormatDateNYR3(DoDate.getStringToDate2(data.getPostTime())));
        // Each value that is present adds its own labelled part, with two spaces before each
        // weight part. Quantity 10, weight 500 and average 50 give parts ending in 10, 500kg and
        // 50kg.
        StringBuffer info = new StringBuffer();
        if(data.getQuantity()!=null){
            info.append("称重头数 "+data.getQuantity());
        }
        if(data.getWeight()!=null){
            info.append("  总重量 "+data.getWeight()+"kg");
        }
        if(data.getAvgWeight()!=null){
            info.append("  头均重 "+data.getAvgWeight()+"kg");
        }
        if(!TextUtils.isEmpty(info.toString())) {
            holder.tv_info.setText(info.toString());
        }else{
            holder.tv_info.setText("");
        }
        // In mode 1 only the save link is shown; the check icon is hidden, though its image is
        // still set further down.
        if(doType == 1){
            holder.ll_work.setVisibility(View.VISIBLE);
            holder.tv_work.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemDoSave!=null){
                        onItemDoSave.doSave(position);
                    }
                }
            });
            holder.iv_selected.setVisibility(View.GONE);
        }else {
            holder.ll_work.setVisibility(View.GONE);
            holder.iv_selected.setVisibility(View.VISIBLE);
            holder.iv_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a record that is already selected removes it from both maps and
                    // redraws the list.
                    if(checkedMap.keySet().contains(data.getDetailId())){
                        checkedMap.remove(data.getDetailId());
                        checkedMapDate.remove(data.getDetailId());
                        notifyDataSetChanged();
                    }else {
                        // A new record is accepted when nothing is selected yet, or when its
                        // formatted date is already among the selected dates; otherwise a toast is
                        // shown and nothing changes. With one record from a given day selected,
                        // another record from that day is added, but a record from a different day
                        // is refused.
                        if(!(checkedMapDate.size()>0)||checkedMapDate.containsValue(DoDate.getFormatDate(data.getPostTime()))){
                            checkedMap.put(data.getDetailId(),data);
                            checkedMapDate.put(data.getDetailId(),DoDate.getFormatDate(data.getPostTime()));
                            notifyDataSetChanged();
                        }else{
                            ToastUtil.show(context,"只能选相同日期数据.");
                        }
                    }

                }
            });
        }
        // The icon state is read from checkedMap on every bind, so it stays correct for recycled
        // rows and after setCheckedMap is called.
        if(checkedMap.keySet().contains(data.getDetailId())){
            holder.iv_selected.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.choice_pressedz));
        }else {
            holder.iv_selected.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.choice_normalz));
        }
        // A divider is shown above a row whose post date, parsed with the yyyy-MM-dd pattern,
        // differs from the previous row's; the first row never has one. The comparison allows for
        // nulls: a null date next to a non-null one counts as a change, and two nulls count as the
        // same day.
        if (position > 0) {
            PigEventWeighGetUnBindWeightDataItemRsp data1 = getItem(position - 1);
            PigEventWeighGetUnBindWeightDataItemRsp data2 = getItem(position);
            Date date1 = data1.getPostTime() == null ? null : TimeUtils.string2Date(data1.getPostTime(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
            Date date2 = data2.getPostTime() == null ? null : TimeUtils.string2Date(data2.getPostTime(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
            if (date1 == null ? date2 != null : !date1.equals(date2)) {
                holder.view_divider_line.setVisibility(View.VISIBLE);
            } else {
                holder.view_divider_line.setVisibility(View.GONE);
            }
        } else {
            holder.view_divider_line.setVisibility(View.GONE);
        }
        return view;
    }
    class ViewHolder{
        TextView tv_date;
        TextView tv_info;
        TextView tv_work;
        LinearLayout ll_work;
        ImageView iv_selected;
        View view_divider_line;
    }

    public void setOnItemDoSave(OnItemDoSave onItemDoSave) {
        this.onItemDoSave = onItemDoSave;
    }

    /**
     * Receives the position of the row whose save action was tapped in mode 1.
     */
    public interface OnItemDoSave{
        void doSave(int position);
    }
}
