/*
 * Connects the finishing-pig feeding query screen's layout views to fields of the target activity,
 * and routes clicks on four of those views to its onViewClick. The constructor looks up every
 * required view by id, checks its type, and stores it on the target. The back button, location and
 * date toggles, and batch view also get debounced click listeners. unbind reverses all of this by
 * clearing each target field and detaching the four listeners, so the activity no longer holds its
 * views after it is unbound.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQuery;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FinishPigQueryActivity_ViewBinding<T extends FinishPigQueryActivity> extends AppBaseActivity_ViewBinding<T> {

    /**
     * Runs the base binding first and then binds this screen's views. If any listed id is missing
     * from source, or has the wrong view type, ButterKnife's Utils throws and names the field or
     * method given in the description string.
     */
    public FinishPigQueryActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // For views that need both a field and a click handler, the view is found once as a plain
        // View, cast for the field, and kept in a private field so unbind can detach its listener
        // later.
        View view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClick'");
        target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
        imgBackView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first one has
        // been handled, so a quick double tap calls onViewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClick'");
        target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", CheckBox.class);
        tvLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClick'");
        target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", CheckBox.class);
        tvDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // These views only need a typed field and no listener, so the one-step
        // findRequiredViewAsType is used.
        target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
        target.mRbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'mRbSelf'", RadioButton.class);
        target.mRbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'mRbAll'", RadioButton.class);
        target.mRgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'mRgSelfAll'", RadioGroup.class);
        target.mLvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'mLvMain'", RecyclerView.class);
        target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
        target.mTvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'mTvCountSelected'", TextView.class);
        target.mFlMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'mFlMain'", FrameLayout.class);
        target.mLlLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'mLlLocation'", LinearLayout.class);
        target.mLlDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'mLlDate'", LinearLayout.class);
        target.ll_filter_view = Utils.findRequiredViewAsType(source, R.id.ll_filter_view, "field 'll_filter_view'", LinearLayout.class);
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        target.mIvDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'mIvDel'", ImageView.class);
        target.tv_tittle_record = Utils.findRequiredViewAsType(source, R.id.tv_tittle_record, "field 'tv_tittle_record'", TextView.class);
        target.cb_all_or_self = Utils.findRequiredViewAsType(source, R.id.cb_all_or_self, "field 'cb_all_or_self'", CheckBox.class);
        // rv_batch has no field on the target and is bound only for its click. The private
        // rvBatchView reference is its only handle.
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
        // The target is copied into a local before super.unbind(), so the fields below can still
        // be cleared whatever the base unbind does to this.target.
        FinishPigQueryActivity target = (FinishPigQueryActivity) this.target;
        super.unbind();
        target.mImgBack = null;
        target.mTxtTitle = null;
        target.mTvLocation = null;
        target.mTvDate = null;
        target.mTvTotalCount = null;
        target.mRbSelf = null;
        target.mRbAll = null;
        target.mRgSelfAll = null;
        target.mLvMain = null;
        target.smart_refresh = null;
        target.mTvCountSelected = null;
        target.mFlMain = null;
        target.mLlLocation = null;
        target.mLlDate = null;
        target.ll_filter_view = null;
        target.mTvSearch = null;
        target.mIvDel = null;
        target.tv_tittle_record = null;
        target.cb_all_or_self = null;

        // Listeners are removed from the kept views so the views no longer point back to the
        // target. The references are then nulled, and a second unbind would fail on the null view.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvLocationView.setOnClickListener(null);
        tvLocationView = null;
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        rvBatchView.setOnClickListener(null);
        rvBatchView = null;
    }

    /**
     * These hold the clickable views found in the constructor. They exist only so unbind can reach
     * the views again to remove their listeners.
     */
    private View imgBackView;
    private View tvLocationView;
    private View tvDateView;
    private View rvBatchView;
}
