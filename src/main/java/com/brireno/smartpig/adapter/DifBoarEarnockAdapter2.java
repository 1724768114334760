/*
 * Fills rows of pig entries with ear tag, day age, house and unit, status, status days and a pen
 * picker, and highlights the pen picker of one row, held in currPosition. Tapping the pen text
 * passes the row position to the OnSelectClickListener. The pen text shows the chosen pen's short
 * name, or the prompt "选择栏位" when there is none. currPosition starts at 0 and changes only through
 * setCurrPosition, so the highlight moves only when rows are bound again after that call. Delete
 * icon and slide delete taps go to their own listeners, the icon tap also carrying the row view.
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

public class DifBoarEarnockAdapter2 extends BaseAdapter {

    private List<DifOutBoarEarnockResult.ListBean> data;
    private Context context;
    private String type;

    //转入/转出 删除
    private OnDeleteClickListener listener;

    //转入/转出 侧滑删除
    private SlideDeleteListener slideListener;
    /**
     * May stay null; it is checked on each pen tap.
     */
    private OnSelectClickListener onSelectClickListener;

    /**
     * Index of the highlighted row. At 0 the first row is highlighted until it changes, and a
     * value outside the row range, such as -1, highlights none.
     */
    private int currPosition = 0;

    public DifBoarEarnockAdapter2(Context context, List<DifOutBoarEarnockResult.ListBean> data, String type) {
        this.data = data;
        this.context = context;
        this.type = type;
    }

    public int getCurrPosition() {
        return currPosition;
    }

    public void setCurrPosition(int currPosition) {
        this.currPosition = currPosition;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        // Every row gives null here and 0 as its id, so callers find records in their own list by
        // position.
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
            // apply.
            view = LayoutInflater.from(context).inflate(R.layout.item_dif_boar_earnock2, viewGroup, false);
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

        // House and unit are joined only when both are non-null: "A" and "U1" give "AU1". A null
        // unit leaves the house alone from the step above, and a null house leaves the text empty.
        // The pen goes to its own view.
        if (data.get(position).getHouseName() != null && data.get(position).getUnitName() != null) {
            holder.tvHouse.setText(data.get(position).getHouseName() + data.get(position).getUnitName());
        }

        //状态
        holder.tvStatus.setText(data.get(position).getStatusName() + "");
        //状态天数
        if ("producted_sow".equals(data.get(position).getPigType())) {
            // Only the exact type "producted_sow" shows status days; any other type, including
            // null, shows "-".
            holder.tvStatusDay.setText(data.get(position).getEventDays() + "");
        } else {
            holder.tvStatusDay.setText("-");
        }

        // A missing pen or an empty short name shows the prompt, so a recycled row never keeps the
        // previous row's pen name.
        if (data.get(position).getPen() == null || TextUtils.isEmpty(data.get(position).getPen().getShortName())) {
            holder.tvPen.setText("选择栏位");
        } else {
            holder.tvPen.setText(data.get(position).getPen().getShortName());
        }

        // type must not be null. The return icon is never reset, which holds because every row of
        // one adapter shares the same type.
        if(type.equals("return")){
            holder.ivDelete.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.icon_return_list));
        }


        // Both branches set a background, so a recycled view that was highlighted loses the
        // highlight when it shows another position.
        if (position == currPosition) {
            holder.tvPen.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_input_selected_white));
        } else {
            holder.tvPen.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_view_input_common_white));
        }

        //点击选择栏位
        holder.tvPen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound; the caller can pass it
                // to setCurrPosition to move the highlight.
                if (onSelectClickListener != null) {
                    onSelectClickListener.onSelect(position);
                }
            }
        });

        finalConvertView = view;
        //转入/转出 删除
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Hands over the captured row view together with its position.
                    listener.onDelete(position, finalConvertView);
                }
            }
        });

        //转入/转出 侧滑删除
        holder.tvSlideDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slideListener != null) {
                    // The slide delete passes only the position, without the row view.
                    slideListener.onSlideDelete(position);
                }
            }
        });

        return view;
    }

    //转入/转出 删除
    public interface OnDeleteClickListener {
        void onDelete(int position, View v);
    }

    public void setDeleteListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }

    public interface OnSelectClickListener {
        /**
         * Receives the position of the row whose pen text was tapped.
         */
        void onSelect(int position);
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    //转入/转出 侧滑删除
    public interface SlideDeleteListener {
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
        @BindView(R.id.tv_pen)
        TextView tvPen;
        @BindView(R.id.tv_slide_delete_item)
        TextView tvSlideDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
