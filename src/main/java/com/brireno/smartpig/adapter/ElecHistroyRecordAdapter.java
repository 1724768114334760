/*
 * Shows one row per ElectronicEarnocksItem: the binding date, two ear tag numbers, and the creator
 * with a formatted creation time. Rows are reused through a ViewHolder kept as the view tag. Taps
 * on the delete view pass the row position to the listener set through setOnSlideItemClickListenr.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksItem;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class ElecHistroyRecordAdapter extends BrireNoBaseAdapter<ElectronicEarnocksItem> {

    public ElecHistroyRecordAdapter(Context context, List<ElectronicEarnocksItem> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            // Inflating against parent without attaching gives the row the parent's layout params
            // while leaving the list to add it.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_elec_histroy, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        // Reads the inherited data list directly, so position must be within it.
        ElectronicEarnocksItem item = data.get(position);
        // The date string follows the "绑定日期" label with no separator; a null tag number prints as
        // "null".
        holder.tvDate.setText("绑定日期"+item.getBindingDateStr());
        holder.tvEarnock.setText(""+item.getElectronicEarnock());
        holder.tvEarnock2.setText(""+item.getEarnock());
        // Creator and time are separated by four spaces; the timestamp is formatted by
        // DoDate.getFormatDateNYRHM.
        holder.tvAuthorTime.setText(item.getCreateMan() + "    " + DoDate.getFormatDateNYRHM(item.getCreateTime()));

        // A new listener is attached on each bind so a recycled row reports its current position;
        // with no listener set, delete taps do nothing.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSlideItemClickListenr != null){
                    onSlideItemClickListenr.slideDeleteClick(position);
                }
            }
        });

        return convertView;
    }

    static class ViewHolder{

        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_earnock)
        TextView tvEarnock;
        @BindView(R.id.tv_earnock2)
        TextView tvEarnock2;
        @BindView(R.id.tv_author_time)
        TextView tvAuthorTime;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Optional callback; it stays null until setOnSlideItemClickListenr is called.
     */
    private OnSlideItemClickListenr onSlideItemClickListenr;

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    public interface OnSlideItemClickListenr {
        void slideDeleteClick(int position);
    }
}
