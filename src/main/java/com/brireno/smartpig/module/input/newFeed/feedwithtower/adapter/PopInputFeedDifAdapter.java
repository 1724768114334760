/*
 * Binds each stock-count discrepancy row in a dialog where the user types a feed adjustment amount
 * per cargo space. A row whose after-adjust amount is null or zero is hidden; any other row shows
 * a surplus or shortage label with the absolute amount. The edit box is limited by
 * InputFilterMinMax and first shows the item's temporary value. A per-row TextWatcher writes each
 * edit straight into both the item's signed adjustment and its unsigned temporary copy. The
 * watcher is kept as a view tag so the next bind of a recycled row can detach it.
 */
package com.brireno.smartpig.module.input.newFeed.feedwithtower.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.module.input.newFeed.bean.FeedingMaterialMspDetail;
import com.brireno.smartpig.module.input.unqualified.utils.InputFilterMinMax;

import java.math.BigDecimal;
import java.util.List;

public class PopInputFeedDifAdapter extends BaseQuickAdapter<FeedingMaterialMspDetail, BaseViewHolder> {

    public PopInputFeedDifAdapter(List<FeedingMaterialMspDetail> data) {
        super(R.layout.item_dialog_input_dif, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedingMaterialMspDetail item) {
        helper.setText(R.id.tv_tower_name, item.getCargoSpaceCode() + item.getCargoSpaceName());
        // The entered-feed hint shows only for a positive input weight, so a weight of 0 hides it.
        if (item.getInputWeight() > 0) {
            helper.setVisible(R.id.tv_input_actual_weight, true);
            helper.setText(R.id.tv_input_actual_weight, "（已输入投料量" + item.getInputWeight() + "kg)");
        } else {
            helper.setVisible(R.id.tv_input_actual_weight, false);
        }
        // A null or zero after-adjust amount has nothing to adjust, so the row is collapsed and
        // the rest of the binding is skipped.
        if (item.getCopyAfterAdjustAmount() == null || item.getCopyAfterAdjustAmount() == 0) {
            helper.itemView.setVisibility(View.GONE);
            return;
        }
        helper.itemView.setVisibility(View.VISIBLE);
        // Positive means surplus and negative means shortage. The label shows the absolute value,
        // so -12.5 renders as "盘亏12.5kg".
        if (item.getCopyAfterAdjustAmount() > 0) {
            helper.setText(R.id.tv_take_stock, "盘盈"
                    + BigDecimal.valueOf(Math.abs(item.getCopyAfterAdjustAmount())).toString() + "kg");
        } else {
            helper.setText(R.id.tv_take_stock, "盘亏"
                    + BigDecimal.valueOf(Math.abs(item.getCopyAfterAdjustAmount())).toString() + "kg");
        }

        // The watcher from this view's previous bind is stored under the et_input tag. Removing it
        // before setText stops the restored text from being written into the item that was bound
        // before.
        Object oldWatcher = helper.getView(R.id.et_input).getTag(R.id.et_input);
        if (oldWatcher instanceof TextWatcher) {
            ((EditText) helper.getView(R.id.et_input)).removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The field is set in both cases so that a recycled view never keeps text typed for
        // another item.
        if (!TextUtils.isEmpty(item.getTmpinputAdjustAmount())) {
            ((EditText) helper.getView(R.id.et_input)).setText(item.getTmpinputAdjustAmount());
        } else {
            ((EditText) helper.getView(R.id.et_input)).setText("");
        }

        EditText editText = helper.getView(R.id.et_input);
        if (item.getCopyAfterAdjustAmount() != null) {
            // The upper bound is the absolute after-adjust amount, so -12.5 gives a range of 0 to
            // 12.5; 3 is passed as the filter's third argument.
            editText.setFilters(new InputFilter[]{new InputFilterMinMax(0, Math.abs(Float.parseFloat(String.valueOf(BigDecimal.valueOf(item.getCopyAfterAdjustAmount()).toString()))), 3)});
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box clears both the signed and the temporary amount.
                if (TextUtils.isEmpty(s.toString())) {
                    item.setInputAdjustAmount(null);
                    item.setTmpinputAdjustAmount(null);
                } else {
                    if (item.getCopyAfterAdjustAmount() == null) {
                        return;
                    }
                    // For a surplus of 12.5, typing "3" stores inputAdjustAmount "-3" and
                    // tmpinputAdjustAmount "3".
                    if (item.getCopyAfterAdjustAmount() > 0) {
                        if (TextUtils.isEmpty(s.toString())) {
                            return;
                        }
                        // a stock surplus is adjusted by a negative amount
                        item.setInputAdjustAmount("-" + s.toString());
                        item.setTmpinputAdjustAmount(s.toString());
                    } else {
                        if (TextUtils.isEmpty(s.toString())) {
                            return;
                        }
                        // A shortage keeps the typed text unsigned in both fields.
                        item.setInputAdjustAmount(s.toString());
                        item.setTmpinputAdjustAmount(s.toString());
                    }
                }

            }
        };
        editText.addTextChangedListener(watcher);
        // The tag lets the next convert of this view find and remove this watcher.
        editText.setTag(R.id.et_input, watcher);

    }


}
