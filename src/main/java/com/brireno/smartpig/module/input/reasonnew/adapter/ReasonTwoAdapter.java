/*
 * Renders second-level reason entries with the same label rule and single-selection handling as
 * the first-level adapter. It also shows a check icon only on the selected row. The
 * deathreason_yuenan_value config decides whether name3 is appended in parentheses when it differs
 * from name1. There is no getter here, so callers read the selection from the entries' own flags.
 */
package com.brireno.smartpig.module.input.reasonnew.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.DataDefineExResult;

import java.util.List;

public class ReasonTwoAdapter extends BaseQuickAdapter<DataDefineExResult, BaseViewHolder> {

    /**
     * Taken from config at construction time only.
     */
    Boolean deathreason_yuenan_value;

    public ReasonTwoAdapter(List<DataDefineExResult> data) {
        super(R.layout.adapter_item_reason_two, data);
        deathreason_yuenan_value =  AppConfigData.getInstance().getBooleanConfigByName("deathreason_yuenan_value");
    }

    @Override
    protected void convert(BaseViewHolder helper, DataDefineExResult item) {
        TextView tv = helper.getView(R.id.tv_reason_two);
        if (deathreason_yuenan_value) {
            if (item.getName1().equals(item.getName3())) {
                helper.setText(R.id.tv_reason_two, item.getName1() );
            } else {
                helper.setText(R.id.tv_reason_two, item.getName1() + "(" +item.getName3()+")" );
            }
        }else {
            helper.setText(R.id.tv_reason_two, item.getName1());
        }
        // The check icon's visibility is set in both branches so a recycled row does not keep a
        // stale icon.
        if(item.isSelected()){
            tv.setTextColor(Color.parseColor("#FF2490E8"));
            switchTextViewBold(true, tv);
            helper.setVisible(R.id.iv_check_logo, true);
        }else{
            tv.setTextColor(Color.parseColor("#DE535C6A"));
            switchTextViewBold(false, tv);
            helper.setVisible(R.id.iv_check_logo, false);
        }
    }

    // 切换粗细
    private void switchTextViewBold(boolean boldOrLight, TextView view) {
        if (boldOrLight) {
            view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Unsets every entry before selecting the one at position; an out-of-range position at or past
     * the size clears the selection entirely.
     */
    public void clearAndSelected(int position){
        for(DataDefineExResult result : mData){
            result.setSelected(false);;
        }
        if(position<mData.size()){
            mData.get(position).setSelected(true);
        }
        this.notifyDataSetChanged();
    }
}
