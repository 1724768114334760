/*
 * Connects a status-check screen's layout to its activity. The constructor looks up each view by
 * id, stores it in the activity's fields, and sends clicks on the commit button and the back icon
 * to the activity's viewClick method. unbind() undoes this by clearing those fields and removing
 * both click listeners.
 */
package com.brireno.smartpig.module.input.buyPig.doWork;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class CheckStatuActivity_ViewBinding<T extends CheckStatuActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * These two views are kept so that unbind() can remove the click listeners set on them.
     */
    private View view2131296497;
    private View view2131297300;

    public CheckStatuActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // If an id is missing from the layout, each lookup throws an exception that quotes this
        // description string.
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
        target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
        target.tv_status_txt = Utils.findRequiredViewAsType(source, R.id.tv_status_txt, "field 'tv_status_txt'", TextView.class);
        target.tv_unpass_reason = Utils.findRequiredViewAsType(source, R.id.tv_unpass_reason, "field 'tv_unpass_reason'", TextView.class);
        target.iv_top_bg = Utils.findRequiredView(source, R.id.iv_top_bg, "field 'iv_top_bg'");
        // This one view is both a stored field and a click source, so the description string names
        // both.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'viewClick'");
        target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
        view2131296497 = view;
        // The debouncing listener ignores further clicks until the current one is handled, so a
        // double tap calls viewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        // The back icon is bound for clicks only and has no field in the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
        view2131297300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        CheckStatuActivity target = (CheckStatuActivity) this.target;
        super.unbind();
        target.rv_content = null;
        target.iv_status = null;
        target.tv_status_txt = null;
        target.tv_unpass_reason = null;
        target.iv_top_bg = null;
        target.btn_commit = null;
        // Removing the listeners drops the anonymous listeners, which reference the activity, from
        // views that may outlive it.
        this.view2131296497.setOnClickListener(null);
        this.view2131296497 = null;
        this.view2131297300.setOnClickListener(null);
        this.view2131297300 = null;
    }
}
