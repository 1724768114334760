/*
 * Shows weaned sows in a list: an underlined ear tag that opens the animal's archive page with its
 * animal id, the weaned piglet count, the litter weight and the next house and unit. Rows are
 * recycled through a holder bound by ButterKnife and stored in the view tag.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.WeanResultEntity;
import com.brireno.smartpig.module.query.newQuery.boar.herds.activityforarch.ForArchiveActivity;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.Tools;

import java.util.List;

public class WeaningListAdapter extends BrireNoBaseAdapter<WeanResultEntity.WeanEntity> {

    public WeaningListAdapter(Context context, List<WeanResultEntity.WeanEntity> data) {
        super(context, data);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final WeanResultEntity.WeanEntity item = data.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_weaning, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each bind installs a listener holding the current item, so a recycled row opens the
        // archive for the animal it now shows.
        holder.tvEarTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(context, ForArchiveActivity.class);
                mIntent.putExtra(Constants.INTENT_STRING_ANIMALID, item.getAnimalId());
                context.startActivity(mIntent);
            }
        });
        // Adds underline to the existing paint flags.
        holder.tvEarTag.getPaint().setFlags(holder.tvEarTag.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        holder.tvEarTag.setText(item.getEarnock() + "");
        holder.tvWeanCount.setText("断奶仔猪数" + item.getStartes());
        // A weight of zero leaves the text empty, and setting it to "" also clears a value left by
        // a recycled row.
        if (item.getStarteWeight() == 0) {
            holder.tvWeanWeight.setText("");
        } else {
            holder.tvWeanWeight.setText("断奶窝重(kg) " + Tools.cutNouseZero(item.getStarteWeight()));
        }
        // Java string concatenation renders a null house or unit name as the text "null", and the
        // two names are joined with no separator.
        holder.tvWeanNext.setText("" + item.getToHouseName() + item.getToUnitName());

        return convertView;
    }

    class ViewHolder {
        TextView tvEarTag;
        TextView tvWeanCount;
        TextView tvWeanWeight;
        TextView tvWeanNext;

        /**
         * ButterKnife fills the four fields through the matching _ViewBinding class when the
         * holder is created.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
