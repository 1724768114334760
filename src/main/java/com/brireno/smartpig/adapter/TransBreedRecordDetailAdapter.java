/*
 * Fills list rows for detail records. getView inflates a row on the first pass, binds its views
 * through ViewHolder and keeps the holder in the view's tag, then reads it back whenever the list
 * hands in a recycled view. Each row shows the record's house and unit, earnock, batch and a
 * day-age line. Its slide-delete item reports the row position to the listener set through
 * setOnSlideItemClickListenr, if one is set.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.TransBreedRecordDetailResult;

import java.util.List;

public class TransBreedRecordDetailAdapter extends BrireNoBaseAdapter<TransBreedRecordDetailResult.ListBean> {
    /**
     * Optional receiver of delete clicks; while it is null, taps on the delete item do nothing.
     */
    private OnSlideItemClickListenr onSlideItemClickListenr;

    public TransBreedRecordDetailAdapter(Context context, List<TransBreedRecordDetailResult.ListBean> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder attached as the tag. Otherwise the tag set on that earlier pass is read back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_trans_breed_record_detail,
                    parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TransBreedRecordDetailResult.ListBean listBean = data.get(position);
        holder.tvHouse.setText(listBean.getOutHouseName());
        // The unit is added only when present, so house "H1" with unit "U2" reads "H1/U2", and
        // without a unit just "H1".
        if (!TextUtils.isEmpty(listBean.getOutUnitName())) {
            holder.tvHouse.append("/" + listBean.getOutUnitName());
        }
        // A new listener is set on every call because a recycled row may now show a different
        // position; it captures the current one.
        holder.tvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSlideItemClickListenr != null) {
                    onSlideItemClickListenr.slideDeleteClick(position);
                }
            }
        });
        holder.tvEarnock.setText(listBean.getEarnock());
        holder.tvBatch.setText(listBean.getOutBatchCode());
        // Breed and strain are each skipped when empty, and the strain is prefixed with a space.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(listBean.getBreedName())) {
            stringBuffer.append(listBean.getBreedName());
        }
        if (!TextUtils.isEmpty(listBean.getStrainName())) {
            stringBuffer.append(" " + listBean.getStrainName());
        }
        // With day age 30, sex "X", breed "B" and strain "S" this reads "(日龄30 X B S)". An empty
        // breed and strain leaves a space before the closing parenthesis.
        holder.tvDayAge.setText("(日龄" + data.get(position).getDayAge() + " "
                + listBean.getSex() + " " + stringBuffer + ")");
        return convertView;
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr listenr) {
        onSlideItemClickListenr = listenr;
    }

    /**
     * The owner of the list implements this to act on a delete tap for the given row index.
     */
    public interface OnSlideItemClickListenr {
        void slideDeleteClick(int position);
    }


    //ViewHolder静态类
    static class ViewHolder {
        @BindView(R.id.tv_earnock)
        TextView tvEarnock;
        @BindView(R.id.tv_day_age)
        TextView tvDayAge;
        @BindView(R.id.tv_house)
        TextView tvHouse;
        @BindView(R.id.tv_slide_delete_item)
        TextView tvSlideDeleteItem;
        @BindView(R.id.tv_batch)
        TextView tvBatch;
        @BindView(R.id.cl_root)
        LinearLayout clRoot;

        /**
         * Binds the annotated fields to the views of the given row, so the holder is usable as
         * soon as it is constructed.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
