/*
 * Fills rows of a health-care history list from HealthCareListItem entries, showing date, house,
 * health-care type, pig types and quantity, plus a continue button per row. BaseCommAdapter takes
 * the row layout from getLayoutId and calls setUI for each position with a holder whose
 * getItemView looks views up by id. A tap on the continue button forwards only the row position to
 * the callback.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.adapter.BaseCommAdapter;
import com.brireno.smartpig.adapter.adapter.ViewHolder;
import com.brireno.smartpig.entity.HealthCareListItem;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class PigHealthCareHistoryReductionAdapter extends BaseCommAdapter<HealthCareListItem> {

    /**
     * Optional receiver of continue-button taps; while null, taps do nothing.
     */
    private PigHealthCareHistoryReductionCallBack callBack;

    public PigHealthCareHistoryReductionCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(PigHealthCareHistoryReductionCallBack callBack) {
        this.callBack = callBack;
    }

    public PigHealthCareHistoryReductionAdapter(List<HealthCareListItem> mDatas) {
        super(mDatas);
    }

    @Override
    protected void setUI(ViewHolder holder, final int position, Context context) {
        HealthCareListItem t = mDatas.get(position);
        TextView dateTv = (TextView) holder.getItemView(R.id.date_tv);
        TextView hoseTv = (TextView) holder.getItemView(R.id.hose_tv);
        TextView healthCareTv = (TextView) holder.getItemView(R.id.health_care_tv);
        TextView typeTv = (TextView) holder.getItemView(R.id.type_tv);
        TextView numTv = (TextView) holder.getItemView(R.id.num_tv);
        TextView carryOnBtn = (TextView) holder.getItemView(R.id.carry_on_btn);


        // Only the date is formatted, through DoDate.getFormatDateNYR; the other fields are shown
        // as the item returns them.
        dateTv.setText(DoDate.getFormatDateNYR(t.getHealthcareDate()));
        hoseTv.setText(t.getHouseName());
        healthCareTv.setText(t.getHealthTypeName());
        typeTv.setText(t.getPigTypeNames());
        // Concatenating with an empty string makes the quantity a String, so setText shows it as
        // text rather than treating a number as a resource id.
        numTv.setText(t.getQuantity() + "");

        carryOnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    // Only the position is sent, so the receiver must resolve it against the same
                    // list order this adapter shows.
                    callBack.continueClick(position);
                }
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_pig_health_care_history_reduction;
    }


    public interface PigHealthCareHistoryReductionCallBack {
        void continueClick(int position);
    }
}
