/*
 * Binds BUltrasoundHistoryActivity's title, list, refresh layout and history views by id; each
 * lookup is required and fails if the view is missing. Two views get debounced click listeners
 * that both call viewClick, which tells them apart by id. The history view is both a field and a
 * click target. The back image is only a click target, so it is kept in imgBackView just so its
 * listener can be removed later. unbind calls super.unbind first, then nulls the four fields and
 * clears both listeners.
 */
package com.brireno.smartpig.module.input.bUltrasoundGestation.record;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BUltrasoundHistoryActivity_ViewBinding<T extends BUltrasoundHistoryActivity> extends AppBaseActivity_ViewBinding<T> {
    private View tvHistoryView;
    private View imgBackView;

    public BUltrasoundHistoryActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.rv_weight_list = Utils.findRequiredViewAsType(source, R.id.rv_weight_list, "field 'rv_weight_list'", RecyclerView.class);
        target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_history, "field 'tv_history' and method 'viewClick'");
        // The same view found for the click listener is cast and stored, so the lookup is done
        // only once.
        target.tv_history = Utils.castView(view, R.id.tv_history, "field 'tv_history'", TextView.class);
        tvHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "method 'viewClick'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();
        target.txtTitle = null;
        target.rv_weight_list = null;
        target.smart_refresh = null;
        target.tv_history = null;


        tvHistoryView.setOnClickListener(null);
        tvHistoryView = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
