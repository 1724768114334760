/*
 * Fills rows of pig entries, each showing ear tag, day age, a location built from house, unit and
 * pen names, status, and, for "producted_sow" pigs only, status days. The type string given at
 * construction switches the delete icon to the return icon when it is "return". Taps on the delete
 * icon and on the slide delete view go, with the row position, to two separate listeners set
 * through setDeleteListener and setSlideListener. The icon tap also passes the row view.
 */
package com.brireno.smartpig.adapter;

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
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;

import java.util.List;

/**
 * desc : 转入/转出 单据明细
 */

public class DifBoarEarnockAdapter extends BaseAdapter {

    /**
     * getCount reads this list's size, so it must not be null, and rows read it by position.
     */
    private List<DifOutBoarEarnockResult.ListBean> data;
    private Context context;
    /**
     * Compared with "return" in every getView, so it must not be null.
     */
    private String type;

    //转入/转出 删除
    private OnDeleteClickListener listener;

    //转入/转出 侧滑删除
    private SlideDeleteListener slideListener;

    public DifBoarEarnockAdapter(Context context, List<DifOutBoarEarnockResult.ListBean> data, String type) {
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
        // getItem gives null and getItemId 0 for every row, so callers have to look records up in
        // their own list by position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        final View finalConvertView;

        if (view == null) {
            // Inflated against the list as parent without attaching, so the parent's layout params
            // apply while the list adds the row itself.
            view = LayoutInflater.from(context).inflate(R.layout.item_dif_boar_earnock, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        //日龄
        holder.tvDayAge.setText(data.get(position).getAgeDay() + "");
        //耳号
        holder.tvEarnock.setText(data.get(position).getEarnock() + "");
        //栋舍
        if (data.get(position).getHouseName() != null) {
            holder.tvHouse.setText(data.get(position).getHouseName() + "");
        } else {
            holder.tvHouse.setText("");
        }
        if (!TextUtils.isEmpty(data.get(position).getHouseName())) {
            holder.tvHouse.setText(data.get(position).getHouseName() + "");
        }
        // The unit and pen names are appended to whatever the house step left. House "A", unit
        // "U1" and pen "P3" give "AU1P3". With a null house the text starts empty, so only the
        // unit and pen show. Empty or null parts are skipped.
        if (!TextUtils.isEmpty(data.get(position).getUnitName())) {
            holder.tvHouse.setText(holder.tvHouse.getText().toString() + data.get(position).getUnitName());
        }
        if (!TextUtils.isEmpty(data.get(position).getPenName())) {
            holder.tvHouse.setText(holder.tvHouse.getText().toString() + data.get(position).getPenName());
        }
        //状态
        holder.tvStatus.setText(data.get(position).getStatusName() + "");
        //状态天数
        if ("producted_sow".equals(data.get(position).getPigType())) {
            // Status days show only when the pig type is exactly "producted_sow"; any other type,
            // including null, shows "-". The constant is on the left so a null type cannot throw.
            holder.tvStatusDay.setText(data.get(position).getEventDays() + "");
        } else {
            holder.tvStatusDay.setText("-");
        }
        // The return icon is only ever set, never reset. That holds because type is the same for
        // every row of one adapter, so no recycled row needs switching back.
        if(type.equals("return")){
            holder.ivDelete.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.icon_return_list));
        }

        // The weight gain view is hidden on every row of this list.
        holder.tv_weightGain.setVisibility(View.GONE);
        // Captured as a final local so the delete callback can hand the row view itself to the
        // listener.
        finalConvertView = view;
        //转入/转出 删除
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDelete(position, finalConvertView);
                }
            }
        });

        //转入/转出 侧滑删除
        holder.tvSlideDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slideListener != null) {
                    slideListener.onSlideDelete(position);
                }
            }
        });

        return view;
    }

    //转入/转出 删除
    public interface OnDeleteClickListener {
        /**
         * Receives the tapped row's position and its whole row view.
         */
        void onDelete(int position, View v);
    }

    public void setDeleteListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }

    //转入/转出 侧滑删除
    public interface SlideDeleteListener {
        /**
         * Receives only the position of the row whose slide delete view was tapped.
         */
        void onSlideDelete(int position);
    }

    public void setSlideListener(SlideDeleteListener slideListener) {
        this.slideListener = slideListener;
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
