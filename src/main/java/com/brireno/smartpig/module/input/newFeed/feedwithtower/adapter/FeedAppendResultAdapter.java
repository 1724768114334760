/*
 * Binds a list of feed detail items to rows that show a tower name, its stock, and an editable
 * weight field. Each typed weight is written straight back into its item, so the list itself holds
 * what the user entered. The edit field is capped by that item's stock. Because rows are recycled,
 * each row keeps its current text listener in a view tag and swaps it out whenever the row is
 * rebound.
 */
package com.brireno.smartpig.module.input.newFeed.feedwithtower.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.module.input.newFeed.bean.FeedingMaterialMspDetail;
import com.brireno.smartpig.module.input.unqualified.utils.InputFilterMinMax;

import java.math.BigDecimal;
import java.util.List;

/**
 * 追加饲料结果
 */
public class FeedAppendResultAdapter extends BaseQuickAdapter<FeedingMaterialMspDetail, BaseViewHolder> {

    /**
     * The caller's list is handed to the base adapter, which renders it using the append-result
     * row layout.
     */
    public FeedAppendResultAdapter(List<FeedingMaterialMspDetail> data) {
        super(R.layout.adapter_feed_append_result_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FeedingMaterialMspDetail item) {
        helper.setText(R.id.tv_feed_tower_name, item.getCargoSpaceName());
        helper.setText(R.id.tv_stock, "库存" + item.getAmount() + "Kg");
        final EditText view = helper.getView(R.id.et_input);
        // A recycled row still holds the watcher for its previous item. If that watcher is not
        // removed before setText below, it would fire and write this item's text into the old
        // item.
        Object oldWatcher = view.getTag(R.id.et_input);
        if (oldWatcher instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The maximum input is the item's stock amount, passed through BigDecimal's string form
        // into a float. For example, an amount of 12.5 becomes "12.5" and then 12.5f.
        setEditInputFilter(view, Float.valueOf(BigDecimal.valueOf(item.getAmount().doubleValue()).toString()));
        double weight = item.getInputWeight();
        // A weight of zero shows as an empty field. Any other value loses trailing zeros, so 2.50
        // displays as "2.5".
        view.setText(weight == 0
                ? "" : BigDecimal.valueOf(weight).stripTrailingZeros().toPlainString());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field resets the item's weight to 0.0 rather than leaving the old
                // value in place.
                if (TextUtils.isEmpty(s)) {
                    item.setInputWeight(0.0);
                    return;
                }
                try {
                    double val = Double.parseDouble(s.toString());
                    item.setInputWeight(val);
                } catch (Exception e) {
                    ToastUtils.showShort("输入有误");
                    item.setInputWeight(0.0);
                }
            }

        };
        // The watcher is added only after setText, so filling the field during binding does not
        // trigger it.
        view.addTextChangedListener(watcher);
        // Stores this watcher so the next bind of this row can find and remove it.
        view.setTag(R.id.et_input, watcher);

    }

    private void setEditInputFilter(EditText editText, Float maxValue) {
        // Allows values from 0 up to the stock amount; the third argument, 3, is passed as is to
        // InputFilterMinMax.
        InputFilterMinMax a = new InputFilterMinMax(0.0F, maxValue.floatValue(), 3);
        InputFilter[] filters = {a};
        // Replaces any filters already set on the field, so a recycled row never keeps the
        // previous item's maximum.
        editText.setFilters(filters);

    }

}
