/*
 * Binds stock-count discrepancy rows in a sale-feed dialog, using the custom InputView for entry.
 * Rows whose after-adjust amount is null or zero are hidden. Other rows get a surplus or shortage
 * label, hints built from the cargo space code and name, and bounds for the InputView. Edits
 * update only the item's temporary amount. checkAdjustInputLegal checks every temporary amount
 * against its row's absolute after-adjust amount. confirmAdjustInputWeight copies every temporary
 * amount into the committed inputAdjustAmount. Both act on the whole data list, including hidden
 * rows.
 */
package com.brireno.smartpig.module.input.newFeed.feedwithtower.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.module.input.newFeed.bean.FeedingMaterialMspDetail;
import com.brireno.smartpig.view.InputView;

import java.math.BigDecimal;
import java.util.List;

public class PopInputSaleFeedDifAdapter extends BaseQuickAdapter<FeedingMaterialMspDetail, BaseViewHolder> {

    public PopInputSaleFeedDifAdapter(List<FeedingMaterialMspDetail> data) {
        super(R.layout.item_sale_feed_dialog_input_dif, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FeedingMaterialMspDetail item) {
        InputView inputView = helper.getView(R.id.input_feed_dif);
        // The entered-feed hint appears only when the input weight is positive.
        if (item.getInputWeight() > 0) {
            helper.setVisible(R.id.tv_input_actual_weight, true);
            helper.setText(R.id.tv_input_actual_weight, "（已输入投料量" + item.getInputWeight() + "kg)");
        } else {
            helper.setVisible(R.id.tv_input_actual_weight, false);
        }
        // Hidden rows return early and get no hints, bounds, listener or watcher from this bind.
        if (item.getCopyAfterAdjustAmount() == null || item.getCopyAfterAdjustAmount() == 0) {
            helper.itemView.setVisibility(View.GONE);
            return;
        }
        helper.itemView.setVisibility(View.VISIBLE);
        // The sign picks the label: positive gives "盘盈" and negative gives "盘亏", each followed by
        // the absolute value in kg.
        if (item.getCopyAfterAdjustAmount() > 0) {
            helper.setText(R.id.tv_take_stock, "盘盈"
                    + BigDecimal.valueOf(Math.abs(item.getCopyAfterAdjustAmount())).toString() + "kg");
        } else {
            helper.setText(R.id.tv_take_stock, "盘亏"
                    + BigDecimal.valueOf(Math.abs(item.getCopyAfterAdjustAmount())).toString() + "kg");
        }

        inputView.setCenterHint("请输入" + item.getCargoSpaceCode() + item.getCargoSpaceName() + "盘点调整量");
        inputView.setTopHint(item.getCargoSpaceCode() + item.getCargoSpaceName());
        // The minimum is 0.0 and the maximum is the after-adjust amount as given, with its sign.
        inputView.setMin(0.0);
        inputView.setMax(item.getCopyAfterAdjustAmount());
        // InputView reports an input error through inputFlag. The stock label then switches
        // between two fixed colors to mirror that state.
        inputView.setDataBackListener(new InputView.DataBackListener() {
            @Override
            public void inputErrorBack(boolean inputFlag) {
                if (inputFlag) {
                    helper.setTextColor(R.id.tv_take_stock, Color.parseColor("#FF3B30"));
                } else {
                    helper.setTextColor(R.id.tv_take_stock, Color.parseColor("#98A1B3"));
                }
            }
        });
        // A reused row still holds the previous item's watcher; it is dropped so restoring the
        // text below writes into no other item.
        inputView.setTextWatcher(null);
        // The box is restored from the committed inputAdjustAmount, not the temporary value. An
        // empty committed value resets the box.
        if (!TextUtils.isEmpty(item.getInputAdjustAmount())) {
            inputView.setContent(item.getInputAdjustAmount());
        } else {
            inputView.resetContent();
        }

        // Unlike the other dialog's adapter, this watcher writes only the temporary amount. Both
        // sign branches store the typed text unsigned, so "3" becomes tmpinputAdjustAmount "3" for
        // a surplus or a shortage.
        inputView.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    // Clearing the box sets the temporary amount to null, and a later confirm
                    // copies that null into the committed amount.
                    item.setTmpinputAdjustAmount(null);
                } else {
                    if (item.getCopyAfterAdjustAmount() == null) {
                        return;
                    }
                    if (item.getCopyAfterAdjustAmount() > 0) {
                        if (TextUtils.isEmpty(s.toString())) {
                            return;
                        }
                        item.setTmpinputAdjustAmount(s.toString());
                    } else {
                        if (TextUtils.isEmpty(s.toString())) {
                            return;
                        }
                        item.setTmpinputAdjustAmount(s.toString());
                    }
                }
            }
        });


    }

    /**
     * Commits every item's temporary amount, null included. An item that was never edited in this
     * dialog copies whatever temporary value it already held.
     */
    public void confirmAdjustInputWeight() {
        for (FeedingMaterialMspDetail detail : mData) {
            detail.setInputAdjustAmount(detail.getTmpinputAdjustAmount());
        }
    }

    /**
     * Stops at the first item whose temporary amount exceeds its limit, shows a toast naming that
     * cargo space, and returns false.
     */
    public boolean checkAdjustInputLegal() {
        for (FeedingMaterialMspDetail detail : mData) {
            if (!TextUtils.isEmpty(detail.getTmpinputAdjustAmount())) {
                // The entry is parsed and compared with the absolute after-adjust amount. Text
                // "15" against -12 fails because 15 > 12, while text that is not a number makes
                // parseDouble throw NumberFormatException.
                if (Double.valueOf(Double.parseDouble(detail.getTmpinputAdjustAmount())) > Math.abs(detail.getCopyAfterAdjustAmount())) {
                    ToastUtils.showShort(detail.getCargoSpaceCode() + detail.getCargoSpaceName()
                            + "的盘点调整量不能超过" + Math.abs(detail.getCopyAfterAdjustAmount()) + "kg");
                    return false;
                }
            }
        }
        // Reached when no item exceeds its limit, including when the list is empty or every
        // temporary amount is empty.
        return true;
    }


}
