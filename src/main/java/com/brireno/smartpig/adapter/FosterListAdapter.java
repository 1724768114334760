/*
 * Fills each row of a foster record list from FosterListResult.ListBean items. getView recycles
 * rows through a tagged ViewHolder, writes ear tags, house and unit, head count, weight and
 * reason, and wires four click targets. Taps on either ear tag start ForArchiveActivity with that
 * pig's animal id. The slide edit and delete buttons report the row position to the listener set
 * through setOnSlideItemClickListenr.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.FosterListResult;
import com.brireno.smartpig.module.query.newQuery.boar.herds.activityforarch.ForArchiveActivity;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.List;

public class FosterListAdapter extends BrireNoBaseAdapter<FosterListResult.ListBean> {
    /**
     * Null until setOnSlideItemClickListenr is called; slide clicks are dropped while it is null.
     */
    private OnSlideItemClickListenr listenr;

    public FosterListAdapter(Context context, List<FosterListResult.ListBean> data) {
        super(context, data);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A recycled row keeps its holder in the view tag, so inflation and binding by id happen
        // only for new rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_foster_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvInEarnock.setText(data.get(position).getToEarnock());
        holder.tvOutEarnock.setText(data.get(position).getEarnock());
        // The house cell shows the house name, or empty text when that is null. When the unit name
        // is also present, the text is replaced by both on two lines, e.g. house H1 and unit U2
        // show H1 above U2. A unit with no house shows nothing.
        if (data.get(position).getToHouseName() != null) {
            holder.tvHouse.setText(data.get(position).getToHouseName());

        } else {
            holder.tvHouse.setText("");
        }
        if (data.get(position).getToHouseName() != null && data.get(position).getToUnitName() != null) {
            holder.tvHouse.setText(data.get(position).getToHouseName() + "\n" + data.get(position).getToUnitName());
        }
        // Appending an empty string turns the quantity into text, so setText receives a
        // CharSequence.
        holder.tvPigHerds.setText(data.get(position).getQuantity() + "");
        String msg = NumberUnits.toDecimalFormat2(data.get(position).getFosterWeight());
        holder.tvWeight.setText(msg);
        holder.tvReason.setText(data.get(position).getFosterReasonName() + "");
        // Listeners are set again on every bind, so a recycled row opens the archive for its
        // current position rather than the row it first showed. The out tag passes getAnimalId and
        // the in tag passes getToAnimalId.
        holder.tvOutEarnock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ForArchiveActivity.class);
                intent.putExtra(Constants.INTENT_STRING_ANIMALID, data.get(position).getAnimalId());
                context.startActivity(intent);
            }
        });
        holder.tvInEarnock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ForArchiveActivity.class);
                intent.putExtra(Constants.INTENT_STRING_ANIMALID, data.get(position).getToAnimalId());
                context.startActivity(intent);
            }
        });
        // Edit and delete pass only the row position, so the listener has to resolve the item
        // itself.
        holder.tvSlideEditItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenr != null) {
                    listenr.slideEditClick(position);
                }
            }
        });
        holder.tvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenr != null) {
                    listenr.slideDeleteClick(position);
                }
            }
        });

        return convertView;
    }

    /**
     * Fields are package-private so that FosterListAdapter$ViewHolder_ViewBinding can assign them
     * when ButterKnife.bind runs in the constructor.
     */
    class ViewHolder {
        @BindView(R.id.tv_out_earnock)
        TextView tvOutEarnock;
        @BindView(R.id.tv_in_earnock)
        TextView tvInEarnock;
        @BindView(R.id.tv_house)
        TextView tvHouse;
        @BindView(R.id.tv_pig_herds)
        TextView tvPigHerds;
        @BindView(R.id.tv_weight)
        TextView tvWeight;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.tv_slide_edit_item)
        TextView tvSlideEditItem;
        @BindView(R.id.tv_slide_delete_item)
        TextView tvSlideDeleteItem;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }


    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr l) {
        this.listenr = l;
    }

    public interface OnSlideItemClickListenr {
        void slideEditClick(int position);

        void slideDeleteClick(int positon);
    }
}
