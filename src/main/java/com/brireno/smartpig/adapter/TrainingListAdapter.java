/*
 * Renders training records as list rows, with each holder built once per inflated view and kept in
 * its tag. getView writes the date, ear tag, age with an optional departure marker, weight, result
 * and creator. It tints the row unless the creation date matches the training date text. The edit
 * and delete slide buttons pass the row position to the listener given through
 * setOnSlideItemClickListenr, which has to be set before those buttons are tapped.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.TrainingResultEntity;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;

import java.util.List;

public class TrainingListAdapter extends BrireNoBaseAdapter<TrainingResultEntity.TrainingListItem> {
    private OnSlideItemClickListenr onSlideItemClickListenr;

    public TrainingListAdapter(Context context, List<TrainingResultEntity.TrainingListItem> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        TrainingResultEntity.TrainingListItem item = data.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_training, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Listeners are reattached on every call, so a recycled row reports the position it
        // currently shows, not the one it was created for.
        viewHolder.mTvSlideEditItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSlideItemClickListenr.slideEditClick(position);
            }
        });

        viewHolder.mTvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSlideItemClickListenr.slideDeleteClick(position);
            }
        });

        viewHolder.mTvDate.setText("调教日期" + DoDate.getFormatDateNYR2(item.getTrainingDate()));
        viewHolder.mTvEarNock.setText(item.getEarnock());
        // Only the status "departure" adds the departure marker before the age; any other status,
        // null included, shows the age alone. Calling equals on the literal keeps a null status
        // from throwing.
        if ("departure".equals(item.getStatus())){
            viewHolder.mTvEarNockMore.setText("(离场  日龄" + item.getAgeDay() + ")");
        }else {
            viewHolder.mTvEarNockMore.setText("(日龄" + item.getAgeDay() + ")");
        }
        // The weight goes through Double.valueOf and cutNouseZero, and concatenating an empty
        // string turns the result into text for setText.
        viewHolder.mTvWeight.setText(Tools.cutNouseZero(Double.valueOf(item.getWeight()))+"");
        viewHolder.mTvResult.setText(item.getSuccessed());
        viewHolder.mTvNameDate.setText(item.getCreateManName() + "    " + DoDate.getFormatDateNYRHM(item.getCreateTime()));

        // White is used only when the creation time, formatted by getFormatDateNYR, equals
        // getTrainingDateStr exactly. Any mismatch, including a differently formatted string for
        // the same day, gives the tinted color.
        if (DoDate.getFormatDateNYR(item.getCreateTime()).equals(item.getTrainingDateStr())) {
            viewHolder.mLiMain.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            viewHolder.mLiMain.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fffff6f6));
        }
        return convertView;
    }


    /**
     * Being static, the holder keeps no reference to the adapter. Its fields are filled by
     * ButterKnife.bind from the annotated IDs.
     */
    static class ViewHolder {
        @BindView(R.id.ll_main)
        LinearLayout mLiMain;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_earNock)
        TextView mTvEarNock;
        @BindView(R.id.tv_earNockMore)
        TextView mTvEarNockMore;
        @BindView(R.id.tv_weight)
        TextView mTvWeight;
        @BindView(R.id.tv_result)
        TextView mTvResult;
        @BindView(R.id.tv_name_date)
        TextView mTvNameDate;
        @BindView(R.id.tv_slide_edit_item)
        TextView mTvSlideEditItem;
        @BindView(R.id.tv_slide_delete_item)
        TextView mTvSlideDeleteItem;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //item里面有多个控件可以点击（item内部监听）
    public interface OnSlideItemClickListenr {
        void slideEditClick(int position);

        void slideDeleteClick(int position);
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }
}
