/*
 * Binds the condition fragment's layout views to its fields by resource id and routes the clicks
 * of three views to onViewClicked. The constructor must run after the layout is inflated. Lookups
 * through findRequiredView fail with an exception naming the field when an id is missing. unbind
 * reverses the work: it nulls the fields, detaches the click listeners and drops the target, so a
 * second call throws.
 */
package com.brireno.smartpig.module.input.unqualifiedMult;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class UnQualifiedMultAddConditionFragment_ViewBinding<T extends UnQualifiedMultAddConditionFragment>
        implements Unbinder {
    /**
     * Set in the constructor; null after unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listeners it attached.
     */
    private View queryPigClickView;
    private View houseClickView;
    private View batchCodeClickView;

    public UnQualifiedMultAddConditionFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // View ids in R must match the layout fragment_unqualfied_mult_add_condition, or binding
        // fails at construction.
        target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_query_pig, "field 'tvQueryPig' and method 'onViewClicked'");
        target.tvQueryPig = Utils.castView(view, R.id.tv_query_pig, "field 'tvQueryPig'", Button.class);
        queryPigClickView = view;
        // DebouncingOnClickListener drops a repeated click that arrives before the previous one
        // was handled, so one tap opens one picker or query.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_house, "field 'flHouse' and method 'onViewClicked'");
        target.flHouse = Utils.castView(view, R.id.fl_house, "field 'flHouse'", FrameLayout.class);
        houseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvBatchCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_batch_code_str, "field 'tvBatchCodeStr'", TextView.class);
        target.tvBatchCodeResult = Utils.findRequiredViewAsType(source, R.id.tv_batchcode_result, "field 'tvBatchCodeResult'", TextView.class);
        target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.fl_batch_code, "field 'flBatchCode' and method 'onViewClicked'");
        target.flBatchCode = Utils.castView(view, R.id.fl_batch_code, "field 'flBatchCode'", FrameLayout.class);
        batchCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'etMin'", EditText.class);
        target.etMax = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'etMax'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since the fields and click views below are already null
        // by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvHouse = null;
        target.tvQueryPig = null;
        target.flHouse = null;
        target.tvBatchCodeStr = null;
        target.tvBatchCodeResult = null;
        target.llBatch = null;
        target.flBatchCode = null;
        target.etMin = null;
        target.etMax = null;

        // Removing the listeners releases their references to the target fragment.
        queryPigClickView.setOnClickListener(null);
        queryPigClickView = null;
        houseClickView.setOnClickListener(null);
        houseClickView = null;
        batchCodeClickView.setOnClickListener(null);
        batchCodeClickView = null;

        this.target = null;
    }
}
