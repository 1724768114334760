/*
 * Backs a list of piglet ear-tag entries. getView inflates a row or reuses one, fills in the ear
 * tag, age in days and house from the item at that position, and hides the status and weight-gain
 * views. Taps on the row's icon go to a listener registered through setDeleteListener. The list is
 * held by reference, so the owner's changes to it appear once notifyDataSetChanged is called. A
 * type of "return" swaps the icon for the return one.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigletEarnockItemList;

import java.util.ArrayList;

public class UnqualfiedMultFilterEarnockAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<PigletEarnockItemList> data;
    private OnDeleteClickListener listener;
    /**
     * Type is compared with "return" in every getView call, so it must not be null.
     */
    private String type;
    /**
     * Date is only stored and returned here, and getView does not read it.
     */
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public UnqualfiedMultFilterEarnockAdapter(Context context, ArrayList<PigletEarnockItemList> data,String type){
        this.data = data;
        this.context = context;
        this.type = type;
    }

    @Override
    public int getCount() {
        // The row count follows the list directly, so a null list given to the constructor throws
        // here.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final View finalConvertView;
        // A new row is inflated and its holder attached as the tag only when no recycled view is
        // given. Otherwise the holder stored in that tag is read back.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dif_boar_earnock, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PigletEarnockItemList item = data.get(position);
        // String concatenation turns the value into text, so a null ear tag shows as the word
        // null.
        holder.tvDayAge.setText(""+item.getDays());
        holder.tvEarnock.setText(""+item.getEarnock());
        // House text is reset to empty when the house is missing, so a recycled row doesn't keep
        // the previous item's house. When the unit name is also present it is appended with no
        // separator: house 3 and unit A give 3A.
        if(item.getHouseName() != null){
            holder.tvHouse.setText(""+item.getHouseName());
        }else {
            holder.tvHouse.setText("");
        }
        if(item.getHouseName() != null&&item.getUnitName() != null ){
            holder.tvHouse.setText(""+item.getHouseName()+item.getUnitName());
        }
        // Status, status day and weight gain are hidden on every row.
        holder.tvStatus.setVisibility(View.GONE);
        holder.tvStatusDay.setVisibility(View.GONE);
        // Type is fixed for the adapter, so every row takes the same branch and recycled rows
        // don't mix icons.
        if(type.equals("return")){
            holder.ivDelete.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_return_list));
        }
        holder.tv_weightGain.setVisibility(View.GONE);
        // convertView is reassigned above and so cannot be captured by the listener, but this
        // final copy can.
        finalConvertView = convertView;
        // A new listener is set on every call, so a recycled row reports its current position and
        // not the one it was created for.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be registered after rows are
                // shown. Taps made before then are ignored.
                if(listener != null ){
                    listener.onDelete(position, finalConvertView);
                }
            }
        });
        return convertView;
    }

    public void setDeleteListener(OnDeleteClickListener listener){
        this.listener = listener;
    }
    public interface OnDeleteClickListener{
        void onDelete(int position, View convertView);
    }

    /**
     * Holds the row's views, which ButterKnife fills from the fields' BindView ids. It is stored
     * as the row's tag so reused rows skip the lookups.
     */
    class ViewHolder {
        @BindView(R.id.tv_weightGain)
        TextView tv_weightGain;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_earnock)
        TextView tvEarnock;
        @BindView(R.id.tv_day_age)
        TextView tvDayAge;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_status_day)
        TextView tvStatusDay;
        @BindView(R.id.tv_house)
        TextView tvHouse;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
