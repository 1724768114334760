/*
 * Lists unqualified pigs in a ListView with the same row layout as UnqualifiedEarnockAdapter, but
 * offers only a per-row delete icon and no slide-delete action. Icon clicks go to an optional
 * listener. getView inflates a row once, keeps its ViewHolder in the view tag, and rebinds pig
 * number, day age, house and status on every call. A type of "return" swaps the delete icon for a
 * return icon.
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

public class UnqualifiedExcludeEarnockAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<RespUnqualfiedPigBeans.ListBean> data;
    private String date;
    private String type;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * data refers to the caller's list. type must be non-null, because getView calls equals on it.
     */
    public UnqualifiedExcludeEarnockAdapter(Context context, ArrayList<RespUnqualfiedPigBeans.ListBean> data, String type) {
        super();
        this.data = data;
        this.context = context;
        this.type = type;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dif_boar_earnock, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final RespUnqualfiedPigBeans.ListBean bean = data.get(position);
        holder.tvDayAge.setText(data.get(position).getAgeDay() + "");
        holder.tvEarnock.setText(data.get(position).getEarnock() + "");//猪号
        // The house text is always rewritten, so recycled rows hold no stale value. When both
        // house and unit are non-null they are joined with no separator: house A with unit 3 gives
        // A3, while a null unit leaves just the house.
        if (!(data.get(position).getHouseName() == null)) {
            holder.tvHouse.setText(data.get(position).getHouseName() + "");//所在栋舍单元
        } else {
            holder.tvHouse.setText("");//所在栋舍单元
        }
        if (data.get(position).getHouseName() != null && data.get(position).getUnitName() != null) {
            holder.tvHouse.setText(data.get(position).getHouseName() + data.get(position).getUnitName());//所在栋舍单元

        }
        holder.tvStatus.setText(data.get(position).getStatusDesc() + "");
        // These two views belong to the shared layout but get no value here, so they are hidden on
        // every bind.
        holder.tvStatusDay.setVisibility(View.GONE);
        if(type.equals("return")){
            holder.ivDelete.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.icon_return_list));
        }
        holder.tv_weightGain.setVisibility(View.GONE);
        // The click handler is set on each bind so the captured position and row view belong to
        // the item now displayed. With no listener registered, a click does nothing.
        final View finalConvertView = convertView;
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDelete(position,finalConvertView);
                }

            }
        });

        return convertView;
    }

    private OnDeleteClickListener listener;

    public void setDeleteListener(OnDeleteClickListener l) {
        this.listener = l;
    }

    public interface OnDeleteClickListener {
        void onDelete(int position, View view);
    }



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
