/*
 * A list adapter for filtered pig rows, each showing ear tag, day age, house and unit, and status.
 * getView inflates item_dif_boar_earnock only when no recycled row is given, caching a
 * ButterKnife-bound ViewHolder in the row's tag so later binds skip the lookups. With type
 * "return" the row's action icon becomes a return icon; in every case a click on it is passed,
 * with the row position and view, to the listener set through setDeleteListener.
 */
package com.brireno.smartpig.module.input.unqualified.adapter;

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
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedPigBeans;

import java.util.ArrayList;

public class UnqualfiedFilterEarnockAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held as passed, not copied, so getCount and getView always read the caller's current list.
     */
    private ArrayList<RespUnqualfiedPigBeans.ListBean> data;
    /**
     * Compared with "return" on every bind, so it must not be null.
     */
    private String type;

    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public UnqualfiedFilterEarnockAdapter(Context context, ArrayList<RespUnqualfiedPigBeans.ListBean> data, String type) {
        this.data = data;
        this.context = context;
        this.type = type;
    }

    @Override
    public int getCount() {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row to reuse: the layout is inflated and its holder stored
        // in the tag; otherwise the stored holder is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dif_boar_earnock, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RespUnqualfiedPigBeans.ListBean listBean = data.get(position);
        // Concatenating with an empty string turns the value into text, so setText never reads a
        // number as a resource id.
        holder.tvDayAge.setText(data.get(position).getAgeDay()+"");
        holder.tvEarnock.setText(data.get(position).getEarnock() + "");
        // House text falls back to empty when the house name is null, and the next check
        // overwrites it with house and unit joined with no separator. For house A1 and unit U2 the
        // row shows A1U2; a unit with no house is not shown.
        if (data.get(position).getHouseName() != null){
            holder.tvHouse.setText(data.get(position).getHouseName() + "");
        }else{
            holder.tvHouse.setText("");
        }
        if (data.get(position).getHouseName() != null && data.get(position).getUnitName() != null){
            holder.tvHouse.setText(data.get(position).getHouseName() + data.get(position).getUnitName());
        }
        holder.tvStatus.setText(data.get(position).getStatusDesc() + "");
        // Hidden on every bind, since recycled rows would otherwise keep whatever visibility they
        // had.
        holder.tvStatusDay.setVisibility(View.GONE);
        // Only type "return" swaps the icon; other types keep the layout's own drawable.
        if (type.equals("return")) {
            holder.ivDelete.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_return_list));
        }
        holder.tv_weightGain.setVisibility(View.GONE);
        // The anonymous listener needs a final copy because convertView is reassigned above.
        final View finalConvertView = convertView;
        // A fresh listener on each bind makes a recycled row report its current position, not the
        // one it was first built for.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click is ignored.
                if (listener != null) {
                    listener.onDelete(position, finalConvertView);
                }
            }
        });
        return convertView;
    }

    private OnDeleteClickListener listener;

    public void setDeleteListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the position in data and the row view whose icon was clicked.
     */
    public interface OnDeleteClickListener {
        void onDelete(int position, View view);
    }

    /**
     * ButterKnife.bind fills these package-visible fields through the matching binding class,
     * which writes them directly.
     */
    class ViewHolder {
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
        @BindView(R.id.tv_weightGain)
        TextView tv_weightGain;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }



}
