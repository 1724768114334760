/*
 * Connects `ElecBindTagActivity`'s views from the layout to its fields. Four of the views are also
 * stored in fields and get click listeners, and a fifth, `img_back`, only gets a listener. All
 * five listeners forward to the same `onViewClicked`, which switches on the view id. `unbind`
 * reverses this: it nulls the activity's fields and removes the listeners.
 */
package com.brireno.smartpig.module.input.binding.fieldtag.elecBind;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

import org.angmarch.views.NiceSpinner;

public class ElecBindTagActivity_ViewBinding<T extends ElecBindTagActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * These references are kept only so `unbind` can detach the listeners afterwards.
     */
    private View tvHistoryView;
    private View tvSubmitView;
    private View tv1View;
    private View imgBackView;
    private View tvLwhView;

    public ElecBindTagActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        // The description string names the field and method, and the "required" lookup uses it to
        // report the error when the view is not in the layout.
        View view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
        target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
        tvHistoryView = view;
        // `DebouncingOnClickListener` drops a repeat click that arrives right after a handled one,
        // so a quick double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view2, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
        target.tv1 = Utils.castView(view3, R.id.tv1, "field 'tv1'", TextView.class);
        tv1View = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ns_data = Utils.findRequiredViewAsType(source, R.id.ns_data, "field 'ns_data'", NiceSpinner.class);
        View view4 = Utils.findRequiredView(source, R.id.tv_lwh, "field 'tv_lwh' and method 'onViewClicked'");
        target.tv_lwh = Utils.castView(view4, R.id.tv_lwh, "field 'tv_lwh'", TextView.class);
        tvLwhView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // `img_back` has no field in the activity; this local reference is the only handle kept
        // for removing its listener.
        View view5 = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ElecBindTagActivity target = (ElecBindTagActivity) this.target;

        super.unbind();

        // Nulling the fields stops the binding from keeping views reachable through the activity.
        target.txtTitle = null;
        target.tvHistory = null;
        target.lvData = null;
        target.tvSubmit = null;
        target.tv1 = null;
        target.ns_data = null;
        target.tv_lwh = null;

        // Removing the listeners stops the views from calling `onViewClicked` on the activity
        // after unbinding.
        tvHistoryView.setOnClickListener(null);
        tvHistoryView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tv1View.setOnClickListener(null);
        tv1View = null;
        tvLwhView.setOnClickListener(null);
        tvLwhView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
