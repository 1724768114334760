/*
 * Binds BraceletbadgeActivity's view fields from the layout and sends clicks on the history, name,
 * submit and back views to onViewClicked. It uses ButterKnife's Utils lookups, which throw when a
 * required view is missing or has the wrong type. The constructor keeps each clickable view in a
 * field so that unbind can detach its listener. unbind clears the target's view fields after
 * calling super.unbind, so the activity must not touch them afterwards. Each listener is a
 * DebouncingOnClickListener, which drops rapid repeated clicks.
 */
package com.brireno.smartpig.module.input.binding.braceletbadge.braceletbadgebind;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class BraceletbadgeActivity_ViewBinding<T extends BraceletbadgeActivity> extends AppBaseActivity_ViewBinding<T> {

    /**
     * These clickable views are held only so that unbind can remove their listeners.
     */
    private View view2131299064;

    private View view2131299265;

    private View view2131299643;

    private View view2131297185;



    /**
     * target is final because the anonymous listeners capture it.
     */
    public BraceletbadgeActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        // tv_history is both a field and a click source, so it is found untyped first and then
        // cast to TextView.
        view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
        target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
        view2131299064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        view2131299265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131299643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The activity has no field for img_back; only its click listener is set.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view2131297185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }


    @Override
    public void unbind() {
        // The target is cast and kept before super.unbind runs, so its fields can still be cleared
        // afterwards.
        BraceletbadgeActivity target = (BraceletbadgeActivity) this.target;
        super.unbind();

        target.txtTitle = null;
        target.tvHistory = null;
        target.tvName = null;
        target.tvNumber = null;
        target.tvSubmit = null;
        // Removing the listeners stops the views from holding the captured activity.
        view2131299064.setOnClickListener(null);
        view2131299064 = null;

        view2131299265.setOnClickListener(null);
        view2131299265 = null;

        view2131299643.setOnClickListener(null);
        view2131299643 = null;

        view2131297185.setOnClickListener(null);
        view2131297185 = null;
    }
}
