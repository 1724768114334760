/*
 * Fills a ListView row for each weigh record: date, weigh type, batch code, house and units,
 * average weight, head count, batch age, and the creator with the create time. Rows are reused
 * through a holder kept in the view's tag. The delete button in each row reports its position to
 * an optional listener.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigEventWeighGetBatchBindWeightHistoryItemRsp;
import com.brireno.smartpig.utils.DensityUtil;

import java.util.List;

public class WeighDataRecordAdapter extends BrireNoBaseAdapter<PigEventWeighGetBatchBindWeightHistoryItemRsp> {

    int padding96 = 0;

    public WeighDataRecordAdapter(Context context, List<PigEventWeighGetBatchBindWeightHistoryItemRsp> data) {
        super(context, data);
        padding96 = DensityUtil.dip2px(context, -96);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A new view is inflated and its child views are looked up once; a recycled view brings
        // its holder back from the tag and skips the lookups.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_weigh_check_record, parent, false);
            holder.tv_date = (TextView) view.findViewById(R.id.tv_date);
            holder.tv_weighType = (TextView) view.findViewById(R.id.tv_weighType);
            holder.tv_batch = (TextView) view.findViewById(R.id.tv_batch);
            holder.tv_house = (TextView) view.findViewById(R.id.tv_house);
            holder.tv_avgWeight = (TextView) view.findViewById(R.id.tv_avgWeight);
            holder.tv_count = (TextView) view.findViewById(R.id.tv_count);
            holder.tv_batch_age = (TextView) view.findViewById(R.id.tv_batch_age);
            holder.tv_userAndDate = (TextView) view.findViewById(R.id.tv_userAndDate);
            holder.tvDelete = (TextView) view.findViewById(R.id.tv_delete);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        PigEventWeighGetBatchBindWeightHistoryItemRsp item = getItem(position);
        holder.tv_date.setText("称重日期 " + item.getEventDate());
        holder.tv_weighType.setText(item.getWeighTypeName() == null ? "" : item.getWeighTypeName());
        holder.tv_batch.setText(item.getBatchCode() == null ? "" : item.getBatchCode());
        // The house name is followed by every unit name with no separator, so house "H1" with
        // units ["U1","U2"] gives "H1U1U2". A missing house name or an empty unit list just leaves
        // that part out.
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(item.getHouseName())){
            sb.append(item.getHouseName());
        }
        if (item.getUnitNameList() != null && item.getUnitNameList().size()>0){
            for (String unitName : item.getUnitNameList()) {
                sb.append(unitName);
            }
        }
        // Every field is set on each bind, even to an empty string, because a recycled view still
        // holds the text of the row it showed before.
        if (!TextUtils.isEmpty(sb.toString())){
            holder.tv_house.setText(sb.toString());
        }else {
            holder.tv_house.setText("");
        }

        holder.tv_count.setText(item.getBatchHerds() + "头");
        // A null average weight shows blank instead of null followed by the kg unit.
        if (item.getAvgWeight() != null) {
            holder.tv_avgWeight.setText(item.getAvgWeight() + "kg");
        } else {
            holder.tv_avgWeight.setText("");
        }
        if (item.getBatchAge() != null) {
            holder.tv_batch_age.setText(item.getBatchAge() + "");
        } else {
            holder.tv_batch_age.setText("");
        }

        holder.tv_userAndDate.setText(item.getCreateManName() + "  " + item.getCreateTime());
        // A new listener replaces the old one on each bind, so the click reports this row's
        // position and not the one the view first held.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSlideItemClickListenr != null){
                    onSlideItemClickListenr.slideDeleteClick(position);
                }
            }
        });

        return view;
    }

    class ViewHolder {
        TextView tv_date;
        TextView tv_weighType;
        TextView tv_batch;
        TextView tv_house;
        TextView tv_avgWeight;
        TextView tv_count;
        TextView tv_batch_age;
        TextView tv_userAndDate;
        TextView tvDelete;
    }

    private OnSlideItemClickListenr onSlideItemClickListenr;


    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    /**
     * Handles the delete button and receives the position passed to getView.
     */
    public interface OnSlideItemClickListenr {
        void slideDeleteClick(int position);
    }

}
