/*
 * Connects Weight160DayUpcomingActivity's fields and click handler to its layout. The constructor
 * finds each view by id, casts it to the field's type and stores it on the target. The back,
 * record and customize views also get a listener that forwards to onViewClicked. unbind undoes
 * both steps: it nulls the fields and removes the listeners.
 */
package com.brireno.smartpig.module.input.weighDay160.upcoming;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class Weight160DayUpcomingActivity_ViewBinding<T extends Weight160DayUpcomingActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind can detach the listeners. The customize view has no field on the activity, so
     * this is its only reference.
     */
    private View imgBackBoundView;
    private View tvTittleRecordBoundView;
    private View tvCustomizeBoundView;

    public Weight160DayUpcomingActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // The text passed in names the field and method, for the error raised when the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackBoundView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first is handled,
        // so a double tap starts one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
        target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
        tvTittleRecordBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_customize, "method 'onViewClicked'");
        tvCustomizeBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind so its fields can still be cleared afterward.
        T target = this.target;

        super.unbind();
        target.imgBack = null;
        target.txtTitle = null;
        target.tvTittleRecord = null;
        target.rvList = null;

        imgBackBoundView.setOnClickListener(null);
        imgBackBoundView = null;
        tvTittleRecordBoundView.setOnClickListener(null);
        tvTittleRecordBoundView = null;
        tvCustomizeBoundView.setOnClickListener(null);
        tvCustomizeBoundView = null;
    }
}
