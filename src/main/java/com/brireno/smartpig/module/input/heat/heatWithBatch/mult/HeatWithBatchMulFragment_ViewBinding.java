/*
 * Connects HeatWithBatchMulFragment's view fields to the inflated layout by id, and sends clicks
 * on five views to its onViewClicked. The constructor does all the lookups, and
 * Utils.findRequiredView throws when an id is missing from the layout. unbind reverses this by
 * clearing the fields and removing the listeners.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.mult;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class HeatWithBatchMulFragment_ViewBinding<T extends HeatWithBatchMulFragment> implements Unbinder {
    /**
     * Kept until unbind, where null marks the bindings as cleared.
     */
    protected T target;

    /**
     * These click views are kept only so unbind can remove their listeners.
     */
    private View tvTypeView;
    private View flHouseView;
    private View tvQueryPigView;
    private View vStatusView;
    private View flBatchCodeView;

    public HeatWithBatchMulFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
        // tv_type is both a field and a click target, so one lookup feeds the cast and the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        tvTypeView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap cannot start two
        // picker screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBatchCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_batch_code_str, "field 'tvBatchCodeStr'", TextView.class);
        target.tvBatchCodeResult = Utils.findRequiredViewAsType(source, R.id.tv_batchcode_result, "field 'tvBatchCodeResult'", TextView.class);
        target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
        target.lvBottomValues = Utils.findRequiredViewAsType(source, R.id.lv_bottom_values, "field 'lvBottomValues'", ListView.class);
        target.llStatusContent = Utils.findRequiredViewAsType(source, R.id.ll_status_content, "field 'llStatusContent'", LinearLayout.class);
        target.llStatusFilter = Utils.findRequiredViewAsType(source, R.id.ll_status_filter, "field 'llStatusFilter'", LinearLayout.class);
        // fl_house, tv_query_pig, v_status and fl_batch_code are click targets only and have no
        // fragment field.
        view = Utils.findRequiredView(source, R.id.fl_house, "method 'onViewClicked'");
        flHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_query_pig, "method 'onViewClicked'");
        tvQueryPigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_status, "method 'onViewClicked'");
        vStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_batch_code, "method 'onViewClicked'");
        flBatchCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call to unbind throws instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvHouse = null;
        target.tvType = null;
        target.tvBatchCodeStr = null;
        target.tvBatchCodeResult = null;
        target.llBatch = null;
        target.lvBottomValues = null;
        target.llStatusContent = null;
        target.llStatusFilter = null;

        // Each anonymous listener holds the fragment, so removing them lets the fragment be
        // released while the views still exist.
        tvTypeView.setOnClickListener(null);
        tvTypeView = null;
        flHouseView.setOnClickListener(null);
        flHouseView = null;
        tvQueryPigView.setOnClickListener(null);
        tvQueryPigView = null;
        vStatusView.setOnClickListener(null);
        vStatusView = null;
        flBatchCodeView.setOnClickListener(null);
        flBatchCodeView = null;

        this.target = null;
    }
}
