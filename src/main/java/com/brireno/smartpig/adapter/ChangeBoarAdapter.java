/*
 * Lists sow transfer items, one row each, showing the ear tag, the status and the transfer-out
 * house and unit. Tapping the underlined ear tag opens ForArchiveActivity for that animal. Tapping
 * the delete view passes the row position to the listener set with setOnSlideItemClickListenr, and
 * nothing happens if no listener is set. Rows are recycled through a tag-stored holder, and both
 * click listeners are replaced on each bind, so each one refers to the row's current position.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.ChangeBoarListResult;
import com.brireno.smartpig.module.query.newQuery.boar.herds.activityforarch.ForArchiveActivity;
import com.brireno.smartpig.utils.Constants;

import java.util.List;

public class ChangeBoarAdapter extends BrireNoBaseAdapter<ChangeBoarListResult.SowTransferItemsBean> {

    /**
     * The list is taken as a raw type and passed to the generic base class unchecked.
     */
    public ChangeBoarAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;        if (convertView==null){
            convertView= inflater.inflate(R.layout.item_change_boar,null);
            holder=new ViewHolder(convertView);

            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        // Items are read directly from the base class's data list by position.
        holder.tvEarnock.setText(data.get(position).getEarNock());
        // The underline flag is added to the view's existing paint flags.
        holder.tvEarnock.setPaintFlags(holder.tvEarnock.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.tvOutHouse.setText(data.get(position).getTransferOutHouseName());
        holder.tvOutUnit.setText(data.get(position).getTransferOutUnitName());
        holder.tvStatus.setText(data.get(position).getStatus());
        // The item is looked up again when the tap happens, so the animal id comes from whatever
        // item sits at this position at that moment.
        holder.tvEarnock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到档案界面
                Intent intent=new Intent(context, ForArchiveActivity.class);
                // The animal id is passed under the shared Constants key, which the archive screen
                // reads.
                intent.putExtra(Constants.INTENT_STRING_ANIMALID,data.get(position).getAnimalId());
                context.startActivity(intent);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, tapping delete does nothing.
                if (onSlideItemClickListenr!=null){
                    onSlideItemClickListenr.slideDeleteClick(position);
                }
            }
        });
        return convertView;
    }

    /**
     * The holder's fields are filled by ButterKnife from the item_change_boar layout when the
     * holder is built.
     */
    static class ViewHolder{
        @BindView(R.id.tv_earnock)
        TextView tvEarnock;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_out_house)
        TextView tvOutHouse;
        @BindView(R.id.tv_out_unit)
        TextView tvOutUnit;
        @BindView(R.id.tv_slide_delete_item)
        TextView tvDelete;

        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
    /**
     * Null until set from outside, and checked before each delete callback.
     */
    private OnSlideItemClickListenr onSlideItemClickListenr;

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    public interface OnSlideItemClickListenr{
        void  slideDeleteClick(int position);
    }

}
