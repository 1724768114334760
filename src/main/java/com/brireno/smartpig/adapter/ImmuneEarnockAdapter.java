/*
 * Lists pigs by earnock, one row per DifOutBoarEarnockResult.ListBean, showing age in days,
 * status, days in that status and house with unit. Rows are reused through a holder kept in the
 * view's tag. Each bind rewrites the texts and reattaches two click handlers, which report the
 * row's position to the delete listener and the slide-delete listener set by the caller. The type
 * string picks the icon of the row's action button.
 */
package com.brireno.smartpig.adapter;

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
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;

import java.util.List;

public class ImmuneEarnockAdapter extends BaseAdapter {

    private List<DifOutBoarEarnockResult.ListBean> data;
    private Context context;
    private OnDeleteClickListener listener;
    private SlideDeleteListener slideListener;
    /**
     * Compared with "return" on every bind, so it must not be null.
     */
    private String type;

    public ImmuneEarnockAdapter(Context context, List<DifOutBoarEarnockResult.ListBean> data, String type) {
        this.data = data;
        this.context = context;
        this.type = type;
    }

    @Override
    public int getCount() {
        // The list must be non-null; its size is the row count.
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
        ViewHolder viewHolder;
        View view = convertView;
        // A new row is inflated against the parent for layout params but not attached; storing the
        // holder in the tag lets later binds skip the view lookups.
        if(view==null){
            view = LayoutInflater.from(context).inflate(R.layout.item_dif_boar_earnock, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);

        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvDayAge.setText(data.get(position).getAgeDay() + "");
        viewHolder.tvEarnock.setText(data.get(position).getEarnock() + "");
        // The house text is the house name alone, replaced by house plus unit when both are
        // present; for example, house A with unit 3 gives A3. A null house leaves the text empty
        // even when a unit is set.
        if (data.get(position).getHouseName()!=null){
            viewHolder.tvHouse.setText(data.get(position).getHouseName() + "");
        }else {
            viewHolder.tvHouse.setText("");
        }
        if (data.get(position).getHouseName()!=null&&  data.get(position).getUnitName()!=null){
            viewHolder.tvHouse.setText(data.get(position).getHouseName() + data.get(position).getUnitName());
        }
        viewHolder.tvStatus.setText(data.get(position).getStatusName() + "");
        viewHolder.tvStatusDay.setText(data.get(position).getEventDays() + "");

        // The icon is replaced only for "return"; type is fixed per adapter, so new and recycled
        // rows show the same icon.
        if (type.equals("return")){
            viewHolder.ivDelete.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.icon_return_list));
        }

        // The weight-gain field in the shared row layout is always hidden here.
        viewHolder.tv_weightGain.setVisibility(View.GONE);
        // The row view is passed to onDelete along with the position, so the listener can act on
        // the row itself.
        final View finalConvertView = view;
        // The listeners are reassigned on every bind so that a recycled row reports its current
        // position, not the one it was created for.
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.onDelete(position, finalConvertView);
                }
            }
        });

        viewHolder.tvSlideDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until a slide listener is set.
                if (slideListener!=null){
                    slideListener.onSlideDelete(position);
                }
            }
        });

        return view;
    }

    public void setDeleteListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }

    public void setSlideListener(SlideDeleteListener slideListener) {
        this.slideListener = slideListener;
    }

    public interface OnDeleteClickListener {
        void onDelete(int position, View view);
    }

    public interface SlideDeleteListener{
        void onSlideDelete(int position);
    }

    class ViewHolder {
        @BindView(R.id.tv_day_age)
        TextView tvDayAge;
        @BindView(R.id.tv_status_day)
        TextView tvStatusDay;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_earnock)
        TextView tvEarnock;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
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
