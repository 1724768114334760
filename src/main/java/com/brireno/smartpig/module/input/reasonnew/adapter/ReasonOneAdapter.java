/*
 * Renders single-line reason entries and tracks a single selection by setting the selected flag on
 * the entries in mData. The label format depends on the deathreason_yuenan_value config: name1
 * alone, or name1 with name3 in parentheses when they differ. A selected row is drawn in a
 * separate color and bold. clearAndSelected moves the selection and getSelectedReason reads it
 * back.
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

public class ReasonOneAdapter extends BaseQuickAdapter<DataDefineExResult, BaseViewHolder> {

    /**
     * Read once in the constructor, so a config change after creation is not reflected until a new
     * adapter is built.
     */
    Boolean deathreason_yuenan_value;

    public ReasonOneAdapter(List<DataDefineExResult> data) {
        super(R.layout.adapter_item_reason_one, data);
        deathreason_yuenan_value =  AppConfigData.getInstance().getBooleanConfigByName("deathreason_yuenan_value");
    }

    @Override
    protected void convert(BaseViewHolder helper, DataDefineExResult item) {
        TextView tv = helper.getView(R.id.tv_reason_one);
        // Example: name1 "A", name3 "B" renders "A(B)"; if both are "A", it renders "A"; with the
        // config off, it renders "A" either way.
        if (deathreason_yuenan_value) {
            if (item.getName1().equals(item.getName3())) {
                helper.setText(R.id.tv_reason_one, item.getName1() );
            } else {
                helper.setText(R.id.tv_reason_one, item.getName1() + "(" +item.getName3()+")" );
            }
        }else {
            helper.setText(R.id.tv_reason_one, item.getName1());
        }
        // Both branches set color and typeface because row views are reused, and a recycled view
        // would otherwise keep the previous row's styling.
        if(item.isSelected()){
            tv.setTextColor(Color.parseColor("#FF2490E8"));
            switchTextViewBold(true, tv);
        }else{
            tv.setTextColor(Color.parseColor("#DE535C6A"));
            switchTextViewBold(false, tv);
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
     * Clears every flag and then sets one; a position at or beyond the list size leaves nothing
     * selected.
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

    /**
     * Returns the first selected entry, or null; when selection goes only through
     * clearAndSelected, at most one entry is selected.
     */
    public DataDefineExResult getSelectedReason(){
        for(DataDefineExResult result : mData){
            if(result.isSelected()){
                return result;
            }
        }
        return null;
    }
}
