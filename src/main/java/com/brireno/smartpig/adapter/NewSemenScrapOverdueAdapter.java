/*
 * Shows semen batches past their shelf life, one SemenScrapListDataResult.SemenScrapRespBase per
 * row: batch code, earnock, days over shelf life, days in stock, current stock and a checkbox
 * driven by the item's isCheck flag. Taps on the row layout or on the checkbox both send the
 * position to the CallBack; the adapter never writes isCheck itself.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.SemenScrapListDataResult;

import java.util.List;

public class NewSemenScrapOverdueAdapter extends BrireNoBaseAdapter<SemenScrapListDataResult.SemenScrapRespBase> {

    /**
     * Receiver for row and checkbox taps; while null, taps do nothing.
     */
    private CallBack callBack;

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public NewSemenScrapOverdueAdapter(Context context, List<SemenScrapListDataResult.SemenScrapRespBase> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final SemenScrapListDataResult.SemenScrapRespBase task = data.get(position);
        ViewHolder viewHolder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_semen_scrap_overdue, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.tvBatchCode.setText(task.getSemenBatchCode() + "");
        viewHolder.tvEarNock.setText(task.getEarnock() + "");
        // Example: getOutQualityDays() of 5 shows "超保质期5天", and getStockDays() of 12 on the next
        // line shows "库存12天".
        viewHolder.tvOverdueDay.setText("超保质期" + task.getOutQualityDays() + "天");
        viewHolder.tvStockDay.setText("库存" + task.getStockDays() + "天");
        viewHolder.tvStockNum.setText(task.getCurrentStock() + "");
        // The checkbox is reset from the item's flag on every bind; a tap toggles the box on
        // screen, but this adapter does not copy that state back into the item, so the next bind
        // shows isCheck again.
        viewHolder.checkbox.setChecked(task.isCheck());


        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.click(position);
                }
            }
        });

        // Both listeners call the same click method, so the CallBack cannot tell a checkbox tap
        // from a row tap.
        viewHolder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.click(position);
                }
            }
        });

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.tv_stockDay)
        TextView tvStockDay;
        @BindView(R.id.tv_overdueDay)
        TextView tvOverdueDay;
        @BindView(R.id.tv_batchCode)
        TextView tvBatchCode;
        @BindView(R.id.tv_earNock)
        TextView tvEarNock;
        @BindView(R.id.tv_stockNum)
        TextView tvStockNum;
        @BindView(R.id.item_layout)
        RelativeLayout itemLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public  interface  CallBack{
        public  void  click(int postion);
    }
}
