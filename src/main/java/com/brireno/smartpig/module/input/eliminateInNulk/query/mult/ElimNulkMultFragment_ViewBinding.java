/*
 * Connects ElimNulkMultFragment to its layout using ButterKnife. The constructor looks up each
 * required view under source, stores it in the fragment's package-visible fields, and routes
 * clicks on six of those views to onViewClicked. Each clickable view is also kept in its own field
 * so unbind can remove its listener. unbind then nulls every fragment field and the target, and a
 * second call throws. The quoted field descriptions are the text used in the error if a view id is
 * missing or has the wrong type.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.query.mult;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class ElimNulkMultFragment_ViewBinding<T extends ElimNulkMultFragment> implements Unbinder {
    /**
     * The fragment being bound; null after unbind, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * These six fields keep the views that received click listeners, so unbind can remove them.
     */
    private View view2131299745;

    private View view2131299628;

    private View view2131299432;

    private View view2131297028;

    private View view2131299990;

    private View view2131297004;

    /**
     * Must run after the layout is inflated. findRequiredView and findRequiredViewAsType throw
     * when an id is absent from source or the view has the wrong class.
     */
    public ElimNulkMultFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
        // A view that has both a field and a click method is looked up once, then cast, stored and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        view2131299745 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before forwarding one click to
        // onViewClicked with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
        target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        view2131299628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_query_pig, "field 'tvQueryPig' and method 'onViewClicked'");
        target.tvQueryPig = Utils.castView(view, R.id.tv_query_pig, "field 'tvQueryPig'", TextView.class);
        view2131299432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click method are only looked up with a type check.
        target.llStatusFilter = Utils.findRequiredViewAsType(source, R.id.ll_status_filter, "field 'llStatusFilter'", LinearLayout.class);
        target.llStatusContent = Utils.findRequiredViewAsType(source, R.id.ll_status_content, "field 'llStatusContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.fl_house, "field 'flHouse' and method 'onViewClicked'");
        target.flHouse = Utils.castView(view, R.id.fl_house, "field 'flHouse'", FrameLayout.class);
        view2131297028 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_status, "field 'vStatus' and method 'onViewClicked'");
        // vStatus is declared as a plain View, so it is stored without a cast.
        target.vStatus = view;
        view2131299990 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBottomTittle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tittle, "field 'tvBottomTittle'", TextView.class);
        target.lvBottomValues = Utils.findRequiredViewAsType(source, R.id.lv_bottom_values, "field 'lvBottomValues'", ListView.class);
        target.tvBatchCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_batch_code_str, "field 'tvBatchCodeStr'", TextView.class);
        target.tvBatchCodeResult = Utils.findRequiredViewAsType(source, R.id.tv_batchcode_result, "field 'tvBatchCodeResult'", TextView.class);
        target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.fl_batch_code, "field 'flBatchCode' and method 'onViewClicked'");
        target.flBatchCode = Utils.castView(view, R.id.fl_batch_code, "field 'flBatchCode'", FrameLayout.class);
        view2131297004 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the fragment from keeping the old views after they are unbound.
        target.tvHouse = null;
        target.tvType = null;
        target.tvStatus = null;
        target.tvQueryPig = null;
        target.llStatusFilter = null;
        target.llStatusContent = null;
        target.flHouse = null;
        target.vStatus = null;
        target.tvBottomTittle = null;
        target.lvBottomValues = null;
        target.tvBatchCodeStr = null;
        target.tvBatchCodeResult = null;
        target.llBatch = null;
        target.flBatchCode = null;

        // Each listener holds a reference to target, so it is removed from its view before that
        // view is released.
        view2131299745.setOnClickListener(null);
        view2131299745 = null;
        view2131299628.setOnClickListener(null);
        view2131299628 = null;
        view2131299432.setOnClickListener(null);
        view2131299432 = null;
        view2131297028.setOnClickListener(null);
        view2131297028 = null;
        view2131299990.setOnClickListener(null);
        view2131299990 = null;
        view2131297004.setOnClickListener(null);
        view2131297004 = null;

        this.target = null;
    }
}
