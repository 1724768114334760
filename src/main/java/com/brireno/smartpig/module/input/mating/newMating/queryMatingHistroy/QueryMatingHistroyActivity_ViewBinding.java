/*
 * Binds the mating-history screen's views to the activity's fields and routes clicks on five views
 * to the activity's single onViewClick handler. The constructor looks up each view by id in the
 * inflated source, casts it to the field's type and stores it on the target. Five of the views
 * also get a debouncing click listener, and those views are kept in this binding's own fields so
 * unbind can detach the listeners later. unbind relies on those saved views, so it must only run
 * after the constructor has completed, and it clears both the target's fields and the listeners.
 */
package com.brireno.smartpig.module.input.mating.newMating.queryMatingHistroy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QueryMatingHistroyActivity_ViewBinding<T extends QueryMatingHistroyActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * These five views are held here so unbind can remove their click listeners. img_back and
     * rv_batch have no field on the activity, so these are the only references to them kept here.
     */
    private View ivDelView;
    private View tvResultView;
    private View tvDateView;
    private View imgBackView;
    private View rvBatchView;

    public QueryMatingHistroyActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type, so the layout must provide every one of these ids with the expected widget class.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        // The view is fetched once, cast into the activity's field and reused for the listener.
        // The description string names both field and method so a lookup error can point at both.
        View view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onViewClick'");
        target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
        ivDelView = view;
        // DebouncingOnClickListener drops a click that arrives right after another one, so a fast
        // double tap reaches onViewClick once. Every bound view shares that handler, which has to
        // tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.ll_filter_view = Utils.findRequiredViewAsType(source, R.id.ll_filter_view, "field 'll_filter_view'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_result, "field 'mTvResult' and method 'onViewClick'");
        target.mTvResult = Utils.castView(view, R.id.tv_result, "field 'mTvResult'", CheckBox.class);
        tvResultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mLlResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'mLlResult'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClick'");
        target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", CheckBox.class);
        tvDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
        target.mLvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'mLvMain'", RecyclerView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", SmartRefreshLayout.class);
        target.cb_all_or_self = Utils.findRequiredViewAsType(source, R.id.cb_all_or_self, "field 'cb_all_or_self'", CheckBox.class);
        target.mTvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'mTvCountSelected'", TextView.class);
        // img_back and rv_batch only need the click handler, so they are looked up without being
        // cast or stored on the activity.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_batch, "method 'onViewClick'");
        rvBatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the fields below are cleared
        // on this target whatever the base class does with its own reference.
        T target = this.target;

        super.unbind();
        target.mTxtTitle = null;
        target.mTvSearch = null;
        target.mIvDel = null;
        target.ll_filter_view = null;
        target.mTvResult = null;
        target.mLlResult = null;
        target.mTvDate = null;
        target.mTvTotalCount = null;
        target.mLvMain = null;
        target.mScrollView = null;
        target.cb_all_or_self = null;
        target.mTvCountSelected = null;

        // Removing the listeners stops these views from holding the anonymous listeners, which
        // capture the activity. The saved references are then dropped as well.
        ivDelView.setOnClickListener(null);
        ivDelView = null;
        tvResultView.setOnClickListener(null);
        tvResultView = null;
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        rvBatchView.setOnClickListener(null);
        rvBatchView = null;
    }
}
