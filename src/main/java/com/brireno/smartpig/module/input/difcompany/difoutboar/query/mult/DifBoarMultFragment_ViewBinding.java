/*
 * Looks up the multi-boar query fragment's widgets inside an inflated view tree, stores them in
 * the fragment's fields, and sends clicks on seven of those widgets to the fragment's single
 * onViewClicked handler. All lookups happen at once in the constructor. Each clickable view is
 * also kept in a private field, so unbind can detach its listener later. unbind clears every field
 * the constructor set on the fragment, removes the listeners and drops the fragment reference,
 * after which a second unbind throws.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.query.mult;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DifBoarMultFragment_ViewBinding<T extends DifBoarMultFragment> implements Unbinder {
    /**
     * The fragment being bound. It is null only after unbind, and unbind uses that null as its
     * "already cleared" flag.
     */
    protected T target;

    /**
     * Each *Click field holds the view that received a listener. unbind can then remove the
     * listener even though it has already nulled the fragment's own field for that view.
     */
    private View tvTypeClick;

    private View tvStatusClick;

    private View tvQueryPigClick;

    private View flHouseClick;

    private View vStatusClick;

    private View flBatchCodeClick;

    private View tvQualifiedClick;

    /**
     * source is the root searched for every id. Butter Knife's required lookups throw if an id is
     * missing or the view has the wrong class. The quoted description string names the field and
     * method so that error message can point at them.
     */
    public DifBoarMultFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
        View view;
        // The lookup and the cast are split because the same view is needed both as a typed field
        // and as the untyped click source saved below.
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        tvTypeClick = view;
        // The clicked view is passed through, so onViewClicked can tell the seven sources apart by
        // id. The debouncing base class drops rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
        target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        tvStatusClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_query_pig, "field 'tvQueryPig' and method 'onViewClicked'");
        target.tvQueryPig = Utils.castView(view, R.id.tv_query_pig, "field 'tvQueryPig'", TextView.class);
        tvQueryPigClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The status filter and content layouts are looked up without a listener, so they are
        // never click sources here.
        target.llStatusFilter = Utils.findRequiredViewAsType(source, R.id.ll_status_filter, "field 'llStatusFilter'", LinearLayout.class);
        target.llStatusContent = Utils.findRequiredViewAsType(source, R.id.ll_status_content, "field 'llStatusContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.fl_house, "field 'flHouse' and method 'onViewClicked'");
        target.flHouse = Utils.castView(view, R.id.fl_house, "field 'flHouse'", FrameLayout.class);
        flHouseClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_status, "field 'vStatus' and method 'onViewClicked'");
        // vStatus is stored as a plain View, so there is no cast step. Any view class found under
        // v_status is accepted.
        target.vStatus = view;
        vStatusClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBottomTittle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tittle, "field 'tvBottomTittle'", TextView.class);
        target.lvBottomValues = Utils.findRequiredViewAsType(source, R.id.lv_bottom_values, "field 'lvBottomValues'", ListView.class);

        // Of the batch-related views, only flBatchCode below gets a click listener. The text views
        // and llBatch are lookups only.
        target.tvBatchCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_batch_code_str, "field 'tvBatchCodeStr'", TextView.class);
        target.tvBatchCodeResult = Utils.findRequiredViewAsType(source, R.id.tv_batchcode_result, "field 'tvBatchCodeResult'", TextView.class);
        target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.fl_batch_code, "field 'flBatchCode' and method 'onViewClicked'");
        target.flBatchCode = Utils.castView(view, R.id.fl_batch_code, "field 'flBatchCode'", FrameLayout.class);
        flBatchCodeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The description names tvQualifiedTextView, not the id, so a failed lookup reports the
        // field name.
        view = Utils.findRequiredView(source, R.id.tv_qualified, "field 'tvQualifiedTextView' and method 'onViewClicked'");
        target.tvQualifiedTextView = Utils.castView(view, R.id.tv_qualified, "field 'tvQualifiedTextView'", TextView.class);
        tvQualifiedClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * unbind nulls the fragment's view fields first, then detaches listeners through the saved
     * views, then drops the fragment reference.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time fails here, because the last step of the first call set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
        target.tvBatchCodeStr=null;
        target.tvBatchCodeResult=null;
        target.llBatch =null;
        target.flBatchCode =null;
        target.tvQualifiedTextView =null;

        // Setting the listener to null releases the anonymous listeners, each of which holds the
        // fragment.
        tvTypeClick.setOnClickListener(null);
        tvTypeClick = null;
        tvStatusClick.setOnClickListener(null);
        tvStatusClick = null;
        tvQueryPigClick.setOnClickListener(null);
        tvQueryPigClick = null;
        flHouseClick.setOnClickListener(null);
        flHouseClick = null;
        vStatusClick.setOnClickListener(null);
        vStatusClick = null;
        flBatchCodeClick.setOnClickListener(null);
        flBatchCodeClick = null;
        tvQualifiedClick.setOnClickListener(null);
        tvQualifiedClick = null;

        // Done last, so the null check at the top only trips after a complete unbind.
        this.target = null;
    }
}
