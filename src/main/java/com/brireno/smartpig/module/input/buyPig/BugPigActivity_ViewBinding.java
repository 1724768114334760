/*
 * Wires BugPigActivity to the views found under the given source view. It assigns txtTitle,
 * tvHistory and listView and sends clicks on tv_history and img_back to onViewClicked through
 * debouncing listeners. unbind clears those fields, then detaches and drops both clicked views.
 */
package com.brireno.smartpig.module.input.buyPig;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class BugPigActivity_ViewBinding<T extends BugPigActivity> extends AppBaseActivity_ViewBinding<T> {
    private View tvHistoryView;
    private View imgBackView;

    @UiThread
    public BugPigActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        View view;
        // tv_history is both a bound field and a click target, so it is looked up once and the
        // same view is cast and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
        target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
        tvHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", PullToRefreshListView.class);
        // img_back has no field on the activity; only this reference is kept so that unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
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

        super.unbind();

        target.txtTitle = null;
        target.tvHistory = null;
        target.listView = null;

        // Each listener captures target, so clearing them drops those references to the activity.
        tvHistoryView.setOnClickListener(null);
        tvHistoryView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
