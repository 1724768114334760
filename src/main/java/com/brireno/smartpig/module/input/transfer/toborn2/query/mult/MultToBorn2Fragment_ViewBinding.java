/*
 * ButterKnife binding that finds the fragment's views by id, assigns them to its package-private
 * fields and routes clicks on the house, query and batch views to onViewClicked. The three
 * clickable views are also kept here so unbind can remove their listeners. unbind then nulls every
 * bound field and the target, so it can run only once.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.query.mult;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class MultToBorn2Fragment_ViewBinding<T extends MultToBorn2Fragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View houseViewRef;
    private View queryViewRef;
    private View batchCodeViewRef;

    @UiThread
    public MultToBorn2Fragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView throws if the layout lacks the id; the description string names the
        // field in that error.
        target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
        View houseView = Utils.findRequiredView(source, R.id.fl_house, "field 'flHouse' and method 'onViewClicked'");
        target.flHouse = Utils.castView(houseView, R.id.fl_house, "field 'flHouse'", FrameLayout.class);
        houseViewRef = houseView;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not start
        // the picker twice.
        houseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etStartDay = Utils.findRequiredViewAsType(source, R.id.et_start_day, "field 'etStartDay'", EditText.class);
        target.etEndDay = Utils.findRequiredViewAsType(source, R.id.et_end_day, "field 'etEndDay'", EditText.class);
        View queryView = Utils.findRequiredView(source, R.id.tv_query_pig, "field 'tvQueryPig' and method 'onViewClicked'");
        target.tvQueryPig = Utils.castView(queryView, R.id.tv_query_pig, "field 'tvQueryPig'", TextView.class);
        queryViewRef = queryView;
        queryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvBatchCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_batch_code_str, "field 'tvBatchCodeStr'", TextView.class);
        target.tvBatchcodeResult = Utils.findRequiredViewAsType(source, R.id.tv_batchcode_result, "field 'tvBatchcodeResult'", TextView.class);
        target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
        View batchCodeView = Utils.findRequiredView(source, R.id.fl_batch_code, "field 'flBatchCode' and method 'onViewClicked'");
        target.flBatchCode = Utils.castView(batchCodeView, R.id.fl_batch_code, "field 'flBatchCode'", FrameLayout.class);
        batchCodeViewRef = batchCodeView;
        batchCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because target was cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.tvHouse = null;
        target.flHouse = null;
        target.etStartDay = null;
        target.etEndDay = null;
        target.tvQueryPig = null;
        target.tvBatchCodeStr = null;
        target.tvBatchcodeResult = null;
        target.llBatch = null;
        target.flBatchCode = null;

        // Removing the listeners stops the views from holding a reference to the fragment.
        houseViewRef.setOnClickListener(null);
        houseViewRef = null;
        queryViewRef.setOnClickListener(null);
        queryViewRef = null;
        batchCodeViewRef.setOnClickListener(null);
        batchCodeViewRef = null;

        this.target = null;
    }
}
