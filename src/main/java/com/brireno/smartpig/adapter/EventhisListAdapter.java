/*
 * Displays event history rows (PigEventsHisResult) in item_eventhis with the ear tag, the
 * formatted event date, the event type and the creator name. The row ViewHolder gets its views
 * from ButterKnife, which uses the companion ViewBinding class. Tapping the slide delete view
 * passes the row's item to the OnSlideItemClickListenr set via setOnSlideItemClickListenr, which
 * must be set before a tap. Tapping the underlined ear tag opens ForArchiveActivity for sows and
 * shows a toast for any other sex.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigEventsHisPageResultEntity;
import com.brireno.smartpig.module.query.newQuery.boar.herds.activityforarch.ForArchiveActivity;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class EventhisListAdapter extends BrireNoBaseAdapter<PigEventsHisPageResultEntity.PigEventsHisResult> {
    private OnSlideItemClickListenr onSlideItemClickListenr;

    public EventhisListAdapter(Context context, List<PigEventsHisPageResultEntity.PigEventsHisResult> data) {
        super(context, data);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The item is final so the click listeners created below can capture it. They hand over
        // the object itself rather than a position.
        final PigEventsHisPageResultEntity.PigEventsHisResult item = data.get(i);
        ViewHolder viewHolder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_eventhis, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Listeners are set again on every bind, so a recycled row acts on the item it now shows.
        viewHolder.tvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSlideItemClickListenr.slideDeleteClick(item);

            }
        });
        // Calling equals on the literal means a null sex goes to the toast branch instead of
        // throwing. Only the exact value sow opens the archive screen, which receives the animal
        // id as an extra.
        viewHolder.tvEarTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 生成档案卡
                if ("sow".equals(item.getSex())) {
                    Intent intent = new Intent(context, ForArchiveActivity.class);
                    intent.putExtra(Constants.INTENT_STRING_ANIMALID, item.getAnimalId());
                    context.startActivity(intent);

                } else {
                    Toast.makeText(context, "公猪不能生成档案卡...", Toast.LENGTH_LONG).show();

                }
            }
        });
        // The underline flag is added to the paint's existing flags.
        viewHolder.tvEarTag.getPaint().setFlags(viewHolder.tvEarTag.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);// 下划线
        viewHolder.tvEarTag.setText(item.getEarnock());
        viewHolder.tvCreateMan.setText("" + item.getCreateManName());
        viewHolder.tvEventType.setText("" + item.getEventTypeName());
        viewHolder.tvTime.setText(DoDate.getFormatDateNYR(item.getEventDate()));
        return view;
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    class ViewHolder {
        TextView tvEarTag;
        TextView tvTime;
        TextView tvEventType;
        TextView tvCreateMan;
        TextView tvSlideEditItem;
        TextView tvSlideDeleteItem;


        /**
         * ButterKnife.bind fills the fields from the view and throws if one is missing, so the
         * fields are non-null once the constructor returns.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public interface OnSlideItemClickListenr {
        void slideEditClick(PigEventsHisPageResultEntity.PigEventsHisResult item);

        void slideDeleteClick(PigEventsHisPageResultEntity.PigEventsHisResult item);
    }

}
