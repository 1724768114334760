/*
 * Wires the cull history activity to its layout: the constructor looks up each required view by
 * id, stores it in the activity's fields and attaches debouncing click listeners, and unbind()
 * undoes every step. The constructor needs source to already hold the inflated layout, and unbind
 * is meant to run once, before the activity is discarded.
 */
package com.brireno.smartpig.module.input.cull.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.SlideListView;

/**
 * Binds the cull history screen's views to the activity fields and sends the clicks of its
 * filters, back button, ear-tag search and clear button to onViewClicked(View).
 */
public class OutBoarRecordActivity_ViewBinding<T extends OutBoarRecordActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * These are kept only for unbind: four of these views have no activity field, and ivDelView
     * duplicates target.ivDel so its listener can still be removed after that field is nulled.
     */
    private View flDateView;
    private View flLocationView;
    private View imgBackView;
    private View rvBatchView;
    private View ivDelView;

    public OutBoarRecordActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // Each lookup throws if the id is missing from source or the view has another type, and
        // the quoted text names the field in that error message.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", PullToRefreshScrollView.class);
        target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
        target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_countSelected, "field 'tvCountSelected'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        // ivDel needs both a field and a click handler, so it is found once as a plain View, then
        // cast for the field, and the same View gets the listener.
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
        target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
        ivDelView = view;
        // DebouncingOnClickListener drops further clicks while one is being handled, so a quick
        // double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The filter areas, the back button and rv_batch get no activity field; only their clicks
        // are routed, and onViewClicked must tell all five apart from the View it receives.
        view = Utils.findRequiredView(source, R.id.fl_date, "method 'onViewClicked'");
        flDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_location, "method 'onViewClicked'");
        flLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_batch, "method 'onViewClicked'");
        rvBatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied to a local before super.unbind(), so the fields can still be cleared
        // after the base class runs its own cleanup.
        T target = this.target;

        super.unbind();

        // Nulling the view fields lets the activity drop its references to views it no longer
        // shows.
        target.txtTitle = null;
        target.mScrollView = null;
        target.lvMain = null;
        target.llNoData = null;
        target.tvTotalCount = null;
        target.rgSelfAll = null;
        target.rbSelf = null;
        target.rbAll = null;
        target.tvDate = null;
        target.tvLocation = null;
        target.tvCountSelected = null;
        target.tvSearch = null;
        target.ivDel = null;

        // Removing each listener breaks the link from the view back to target held by the
        // anonymous listener; the stored Views are nulled afterwards, which is why unbind is meant
        // to run only once.
        flDateView.setOnClickListener(null);
        flDateView = null;
        flLocationView.setOnClickListener(null);
        flLocationView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        rvBatchView.setOnClickListener(null);
        rvBatchView = null;
        ivDelView.setOnClickListener(null);
        ivDelView = null;
    }
}
