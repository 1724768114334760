/*
 * Fills ListView rows from a list of unqualified pig records, showing pig number, day age, status
 * and a house/unit label. Clicks on a row's delete icon and on its slide-delete text go to
 * listeners the caller registers. getView inflates a row once and reuses it through a ViewHolder
 * stored in the view's tag, rebinding every field and both click handlers on each call. The type
 * string given to the constructor decides whether the delete icon is swapped for a return icon.
 */
package com.brireno.smartpig.module.input.unqualified.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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

import java.util.List;

public class UnqualifiedEarnockAdapter extends BaseAdapter {

    private Context context;
    private List<RespUnqualfiedPigBeans.ListBean> data;
    private String type;

    /**
     * The list field refers to the caller's own list, so the caller can change it and then call
     * notifyDataSetChanged. type must not be null, because getView calls equals on it.
     */
    public UnqualifiedEarnockAdapter(Context context, List<RespUnqualfiedPigBeans.ListBean> data,String type) {
        super();
        this.data = data;
        this.context = context;
        this.type=type;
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
        // Only a fresh row is inflated and given a holder; a recycled convertView already carries
        // its holder in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dif_boar_earnock, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvDayAge.setText(data.get(position).getAgeDay()+"");
        holder.tvEarnock.setText(data.get(position).getEarnock()+"");//猪号
        holder.tvStatusDay.setVisibility(View.GONE);
        // The house text is written on every bind, so a recycled row never keeps another pig's
        // location. Any unit is then appended after a slash: house A with unit 3 gives A/3, and an
        // empty house with unit 3 gives /3.
        if (!(data.get(position).getHouseName()==null)){
            holder.tvHouse.setText(data.get(position).getHouseName()+"");//所在栋舍单元
        }else {
            holder.tvHouse.setText("");//所在栋舍单元
        }

        if (!TextUtils.isEmpty(data.get(position).getHouseName())){
            holder.tvHouse.setText(data.get(position).getHouseName()+"");//所在栋舍单元
        }if (!TextUtils.isEmpty(data.get(position).getUnitName())){
            holder.tvHouse.setText(holder.tvHouse.getText().toString()+"/"+data.get(position).getUnitName());//所在栋舍单元

        }
        holder.tvStatus.setText(data.get(position).getStatusDesc()+"");
        // type is fixed for the adapter's lifetime, so either every row gets the return icon or
        // every row keeps the layout's default, and recycled rows need no reset.
        if (type.equals("return")){
            holder.ivDelete.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.icon_return_list));
        }
        holder.tv_weightGain.setVisibility(View.GONE);
        // Both listeners are replaced on every bind so that the captured position and row view
        // match the item now shown, not the one the recycled view held before.
        final View finalConvertView = convertView;
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.onDelete(position,finalConvertView);
                }
            }
        });
        holder.tvSlideDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(null != slideListener){
                    slideListener.onSlideDelete(position);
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



    private SlideDeleteListener slideListener;
    public void setSlideListener(SlideDeleteListener l){
        this.slideListener = l;
    }
    public interface SlideDeleteListener {
        void onSlideDelete(int position);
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
        @BindView(R.id.tv_slide_delete_item)
        TextView tvSlideDelete;
        @BindView(R.id.tv_weightGain)
        TextView tv_weightGain;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
