/*
 * Connects the activity's view fields to views in the layout by id, and routes clicks on the
 * history, submit and back views to onViewClicked, which tells them apart by view id. The three
 * clickable views are kept in fields so unbind can remove their listeners. unbind also sets the
 * activity's view fields to null, so the activity must not touch them afterwards.
 */
package com.brireno.smartpig.module.input.binding.fieldpigs.elecBind;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class ElecBindPigActivity_ViewBinding<T extends ElecBindPigActivity> extends AppBaseActivity_ViewBinding<T> {
    private View historyView;

    private View submitView;

    private View backView;

    public ElecBindPigActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType raises an error naming the given field if the id is missing from
        // the layout or has the wrong type.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
        target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
        historyView = view;
        // DebouncingOnClickListener ignores a click that comes right after another, so a quick
        // double tap on submit sends only one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        // The back image has no field; only its click is bound.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ElecBindPigActivity target = (ElecBindPigActivity) this.target;
        super.unbind();

        // Setting these to null means the activity no longer holds its views after unbind.
        target.txtTitle = null;
        target.tvHistory = null;
        target.lvData = null;
        target.tvSubmit = null;
        target.tvNumber = null;

        historyView.setOnClickListener(null);
        historyView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
