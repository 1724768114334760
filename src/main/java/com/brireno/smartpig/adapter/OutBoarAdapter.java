/*
 * Lists out boars from OutBoarListResult.ListBean: each row shows the earnock underlined, the
 * weight in kg and the cull reason, plus edit and delete actions. Edit and delete taps go to the
 * OnSlideItemClickListenr with the row position, while a tap on the earnock opens
 * ForArchiveActivity for that animal. Holders are bound with ButterKnife and stored in the view
 * tag for reuse.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.OutBoarListResult;
import com.brireno.smartpig.module.query.newQuery.boar.herds.activityforarch.ForArchiveActivity;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.Tools;

import java.util.List;

public class OutBoarAdapter extends BrireNoBaseAdapter<OutBoarListResult.ListBean> {

    /**
     * Receiver for edit and delete taps; while null, those taps are ignored.
     */
    private OnSlideItemClickListenr onSlideItemClickListenr;

    public OutBoarAdapter(Context context, List<OutBoarListResult.ListBean> data) {
        super(context, data);
    }

    /**
     * Each method receives the position in data of the row whose action was tapped.
     */
    public interface OnSlideItemClickListenr {
        void slideEditClick(int position);

        void slideDeleteClick(int position);
    }

    class ViewHolder {
        @BindView(R.id.tv_out_boar_eid_item)
        TextView tvEid;
        @BindView(R.id.tv_out_boar_weight_item)
        TextView tvWeight;
        @BindView(R.id.tv_out_boar_reason_item)
        TextView tvReason;
        @BindView(R.id.tv_slide_edit_item)
        TextView tvEdit;
        @BindView(R.id.tv_slide_delete_item)
        TextView tvDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_out_boar, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvEid.setText(data.get(position).getEarnock());
        viewHolder.tvEid.setGravity(Gravity.LEFT);
        // OR-ing the underline flag keeps the paint's other flags, and repeating it on a reused
        // row changes nothing.
        viewHolder.tvEid.setPaintFlags(viewHolder.tvEid.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        viewHolder.tvReason.setText(data.get(position).getCullReasonInfo());
        viewHolder.tvReason.setGravity(Gravity.RIGHT);
        viewHolder.tvWeight.setText(Tools.cutNouseZero(data.get(position).getWeight()) + "kg");
        viewHolder.tvWeight.setGravity(Gravity.CENTER);
        // Listeners are replaced on every bind, so on a reused row the captured position is the
        // row now shown.
        viewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSlideItemClickListenr != null) {
                    onSlideItemClickListenr.slideEditClick(position);
                }
            }
        });

        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSlideItemClickListenr != null){
                    onSlideItemClickListenr.slideDeleteClick(position);
                }
            }
        });

        //跳转至档案页张
        viewHolder.tvEid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context given to the constructor starts the activity; the animal id is put
                // under Constants.INTENT_STRING_ANIMALID and read from data when the tap happens,
                // not when the row was bound.
                Intent toArchive = new Intent(context,ForArchiveActivity.class);
                toArchive.putExtra(Constants.INTENT_STRING_ANIMALID, data.get(position).getAnimalId());
                context.startActivity(toArchive);
            }
        });
        return convertView;
    }
}
