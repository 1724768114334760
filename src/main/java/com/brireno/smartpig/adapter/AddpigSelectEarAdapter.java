/*
 * Lists pig records so one can be picked by ear tag, filling each row with house and unit, status,
 * parity, age and ear tag. BaseCommAdapter supplies the holder and calls setUI for each position
 * with the layout from getLayoutId. A tap on a row is passed to clickCallBack as its position.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.adapter.BaseCommAdapter;
import com.brireno.smartpig.adapter.adapter.ViewHolder;
import com.brireno.smartpig.entity.PigHealthDataBase;

import java.util.List;

public class AddpigSelectEarAdapter extends BaseCommAdapter<PigHealthDataBase.PigInfoResult> {
    private clickCallBack clickCallBack;

    public AddpigSelectEarAdapter.clickCallBack getClickCallBack() {
        return clickCallBack;
    }

    public void setClickCallBack(AddpigSelectEarAdapter.clickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public AddpigSelectEarAdapter(List<PigHealthDataBase.PigInfoResult> mDatas) {
        super(mDatas);
    }

    @Override
    protected void setUI(final ViewHolder holder, final int position, Context context) {

        final PigHealthDataBase.PigInfoResult dateBean = mDatas.get(position);
        LinearLayout itemLayout = (LinearLayout) holder.getItemView(R.id.item_layout);
        TextView tvEarNock = (TextView) holder.getItemView(R.id.earnock_tv);
        TextView tvPigDate = (TextView) holder.getItemView(R.id.pig_date_tv);
        TextView tvFparTimes = (TextView) holder.getItemView(R.id.fetal_times_tv);
        TextView tvPigStatus = (TextView) holder.getItemView(R.id.breeding_tv);
        TextView tvPigHouse = (TextView) holder.getItemView(R.id.hose_tv);
        // House name alone, replaced by house/unit when a unit name is present, e.g. H1/U3.
        tvPigHouse.setText(dateBean.getHouseName());

        if (!TextUtils.isEmpty(dateBean.getUnitName())) {
            tvPigHouse.setText(dateBean.getHouseName() + "/" + dateBean.getUnitName());
        }
        // Only the status 生产母猪 gets its event days appended in brackets, e.g. 生产母猪(12); other
        // statuses show plainly.
        if (!TextUtils.isEmpty(mDatas.get(position).getStatusName()) && mDatas.get(position).getStatusName().equals("生产母猪")) {
            tvPigStatus.setText(mDatas.get(position).getStatusName() + "(" + mDatas.get(position).getEventDays() + ")");
        } else {
            tvPigStatus.setText(mDatas.get(position).getStatusName());
        }
        // A parity of 0 shows as a dash instead of a number.
        tvFparTimes.setText(dateBean.getFpar() == 0 ? "-" : (dateBean.getFpar() + ""));
        tvEarNock.setText(dateBean.getEarnock());
        // Age in days is shown as the bare number.
        String content = dateBean.getAgeDay()+"";
        tvPigDate.setText(content);
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCallBack != null) {
                    // The position is captured at bind time; with no callback set, taps do
                    // nothing.
                    clickCallBack.itemClick(position);
                }
            }
        });
    }

    public interface clickCallBack {
        void itemClick(int position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_pig_health_care_select_main;
    }

}
