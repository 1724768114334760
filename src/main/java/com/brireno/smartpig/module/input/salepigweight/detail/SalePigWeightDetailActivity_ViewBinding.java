/*
 * Connects SalePigWeightDetailActivity's annotated fields and back-button handler to views in the
 * inflated layout, and undoes that wiring on unbind. The constructor looks up each id and assigns
 * it straight into the activity's package-visible fields. Each id must therefore exist in the
 * layout with the declared widget type. unbind clears those same fields and the click listener, so
 * the activity stops holding views after teardown.
 */
package com.brireno.smartpig.module.input.salepigweight.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class SalePigWeightDetailActivity_ViewBinding<T extends SalePigWeightDetailActivity>
        extends AppBaseActivity_ViewBinding<T> {

    /**
     * Kept so unbind can detach the click listener it attached in the constructor.
     */
    private View imgBackView;

    public SalePigWeightDetailActivity_ViewBinding(final T target, View view) {
        super(target, view);

        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // is another type. The quoted text names the field in that message.
        target.txtTitle = Utils.findRequiredViewAsType(view, R.id.txt_title, "field 'txtTitle'",
                TextView.class);


        target.tv_batchCode = Utils.findRequiredViewAsType(view, R.id.tv_batchCode, "field 'tv_batchCode'",
                TextView.class);
        target.iv_info = Utils.findRequiredViewAsType(view, R.id.iv_info, "field 'iv_info'",
                TextView.class);
        target.tv_monthOrWeek = Utils.findRequiredViewAsType(view, R.id.tv_monthOrWeek, "field 'tv_monthOrWeek'",
                TextView.class);
        target.tv_tbqk = Utils.findRequiredViewAsType(view, R.id.tv_tbqk, "field 'tv_tbqk'",
                TextView.class);
        target.tv_tv1Show = Utils.findRequiredViewAsType(view, R.id.tv_tv1Show, "field 'tv_tv1Show'",
                TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(view, R.id.tv1, "field 'tv1'",
                TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(view, R.id.tv3, "field 'tv3'",
                TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(view, R.id.tv4, "field 'tv4'",
                TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(view, R.id.tv5, "field 'tv5'",
                TextView.class);
        target.tv6 = Utils.findRequiredViewAsType(view, R.id.tv6, "field 'tv6'",
                TextView.class);
        target.ll_moreInfo = Utils.findRequiredViewAsType(view, R.id.ll_moreInfo, "field 'll_moreInfo'",
                LinearLayout.class);
        target.tv_120 = Utils.findRequiredViewAsType(view, R.id.tv_120, "field 'tv_120'",
                TextView.class);
        target.tv_110 = Utils.findRequiredViewAsType(view, R.id.tv_110, "field 'tv_110'",
                TextView.class);
        target.tv_100 = Utils.findRequiredViewAsType(view, R.id.tv_100, "field 'tv_100'",
                TextView.class);
        target.tv_90 = Utils.findRequiredViewAsType(view, R.id.tv_90, "field 'tv_90'",
                TextView.class);
        target.tv_80 = Utils.findRequiredViewAsType(view, R.id.tv_80, "field 'tv_80'",
                TextView.class);
        target.tv_60 = Utils.findRequiredViewAsType(view, R.id.tv_60, "field 'tv_60'",
                TextView.class);
        target.tv_0 = Utils.findRequiredViewAsType(view, R.id.tv_0, "field 'tv_0'",
                TextView.class);

        // The "method 'onViewClicked'" text only labels the error if img_back is missing from the
        // layout.
        imgBackView = Utils.findRequiredView(view, R.id.img_back, "method 'onViewClicked'");
        // DebouncingOnClickListener drops a second tap that arrives before it re-enables itself on
        // the main thread, so a quick double tap calls finish once.
        imgBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind runs, so its fields can still be
        // cleared afterwards.
        SalePigWeightDetailActivity target = (SalePigWeightDetailActivity) this.target;
        super.unbind();

        // Nulling each bound field lets the views be collected even if the activity object
        // outlives its layout.
        target.txtTitle = null;
        target.tv_batchCode = null;
        target.iv_info = null;
        target.tv_monthOrWeek = null;
        target.tv_tbqk = null;
        target.tv_tv1Show = null;
        target.tv1 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.ll_moreInfo = null;
        target.tv_120 = null;
        target.tv_110 = null;
        target.tv_100 = null;
        target.tv_90 = null;
        target.tv_80 = null;
        target.tv_60 = null;
        target.tv_0 = null;

        // The listener holds a reference to the target, so it is removed before the view reference
        // is dropped.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
