/*
 * Connects QueryPigletEarnocksActivity's view fields to the views of its layout and routes clicks
 * on tv_cancel to onViewClicked. The constructor looks up each view by id and casts it, and unbind
 * nulls those fields and detaches the click listener again.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.queryEarnock;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class QueryPigletEarnocksActivity_ViewBinding<T extends QueryPigletEarnocksActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Holds the cancel view so unbind can remove its listener after the target's field has been
     * nulled.
     */
    private View tvCancelView;

    public QueryPigletEarnocksActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if the layout has no view with this id or the view has
        // another type; the quoted text names the field in that error.
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", AutoEndEditText2.class);
        target.tlCode = Utils.findRequiredViewAsType(source, R.id.tl_code, "field 'tlCode'", TextInputLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // A debouncing listener collapses rapid repeated taps before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.lvCode = Utils.findRequiredViewAsType(source, R.id.lv_code, "field 'lvCode'", ListView.class);
        target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
        target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the base unbind runs, and the fields below are
        // cleared through it.
        T target = this.target;
        super.unbind();

        target.etCode = null;
        target.tlCode = null;
        target.tvCancel = null;
        target.lvCode = null;
        target.tvNodataText1 = null;
        target.tvNodataText2 = null;
        target.llNoData = null;

        // Detaching the listener releases its reference to the target activity.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
