/*
 * Builds list rows for backup entries. Each row shows one ListBean's creator name, quantity,
 * outgoing farm name and event date, next to a left marker whose background cycles through three
 * shapes by position. A row is inflated only when no view is offered for reuse, and its ViewHolder
 * is kept in the view's tag so later binds skip the id lookups. A tap on the receive view passes
 * the row position to the listener given to setListener. With no listener set, the tap does
 * nothing.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DifInBoarBackupResult;

import java.util.List;

public class DifInBoarBackupAdapter extends BrireNoBaseAdapter<DifInBoarBackupResult.ListBean> {

    private OnReceiveClickListener listener;

    public DifInBoarBackupAdapter(Context context, List<DifInBoarBackupResult.ListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_dif_in_boar_backup, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Position modulo 3 picks the marker: positions 0 and 3 get yellow, 1 and 4 light blue,
        // and 2 and 5 purple. The background is set on every bind, so a recycled row never keeps
        // the previous row's colour.
        switch (position % 3) {
            case 0:
                Drawable drawableYellow = ContextCompat.getDrawable(context, R.drawable.shape_moon_yellow);
                viewHolder.tvLeft.setBackground(drawableYellow);
                break;
            case 1:
                Drawable drawableLight = ContextCompat.getDrawable(context, R.drawable.shape_moon_light_blue);
                viewHolder.tvLeft.setBackground(drawableLight);
                break;
            case 2:
                Drawable drawablePurple = ContextCompat.getDrawable(context, R.drawable.shape_moon_purple);
                viewHolder.tvLeft.setBackground(drawablePurple);
                break;
        }
        viewHolder.tvAuthor.setText(data.get(position).getCreateManName());
        // Appending an empty string hands setText text, whatever type getQuantity returns.
        viewHolder.tvCount.setText(data.get(position).getQuantity() + "");
        viewHolder.tvLocation.setText(data.get(position).getOutFarmName());
        viewHolder.tvTime.setText(data.get(position).getEventDate());


        // A new listener is attached on each bind, so a recycled view reports its current
        // position. The listener field is read at click time, so setListener may be called after
        // rows already exist.
        viewHolder.tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReceiveClick(position);
                }
            }
        });

        return view;
    }

    /**
     * Holds the row's six text views, filled by ButterKnife.bind in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_left)
        TextView tvLeft;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_receive)
        TextView tvReceive;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }

    public interface OnReceiveClickListener {
        void onReceiveClick(int position);
    }

    public void setListener(OnReceiveClickListener listener) {
        this.listener = listener;
    }
}
