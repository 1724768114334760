/*
 * Connects the history screen's layout to NewImmuneHistoryActivity. The constructor finds each
 * view by id, casts it to the field's type and stores it on the target, and hooks six views to the
 * target's single onViewClick handler. Views that get a listener are also kept in this binding's
 * own fields, because unbind needs them after the target's fields are cleared. The base binding is
 * set up first in the constructor, and unbind detaches every listener and clears every field bound
 * here, so the activity no longer holds its views.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.immuneHistory;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.SlideListView;

public class NewImmuneHistoryActivity_ViewBinding<T extends NewImmuneHistoryActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Each of these holds a view that got a click listener, so unbind can remove that listener;
     * they are set only in the constructor and nulled in unbind.
     */
    private View tvLocationView;
    private View tvImmuneTypeView;
    private View tvDateView;
    private View rvBatchView;
    private View ivDelView;
    private View imgBackView;

    /**
     * Runs once per bind. A missing view id or a view of the wrong type makes the ButterKnife
     * lookup throw, naming the field or method from the description string, so a layout change
     * that drops any of these ids fails here rather than later.
     */
    public NewImmuneHistoryActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        // Views with both a field and a click handler are found untyped first and then cast, so
        // the same reference can be stored in the field and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClick'");
        target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        tvLocationView = view;
        // Every clickable view forwards to the same onViewClick, so the activity has to tell them
        // apart by the clicked view's id; the debouncing listener drops a repeat click that
        // arrives before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_immuneType, "field 'mTvImmuneType' and method 'onViewClick'");
        target.mTvImmuneType = Utils.castView(view, R.id.tv_immuneType, "field 'mTvImmuneType'", TextView.class);
        tvImmuneTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClick'");
        target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
        tvDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Plain fields without listeners need no separate reference, since unbind only nulls them
        // on the target.
        target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
        target.mRbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'mRbSelf'", RadioButton.class);
        target.mRbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'mRbAll'", RadioButton.class);
        target.mRgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'mRgSelfAll'", RadioGroup.class);
        target.mTvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'mTvNodataText1'", TextView.class);
        target.mTvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'mTvNodataText2'", TextView.class);
        target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
        target.mLvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'mLvMain'", SlideListView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
        target.mTvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'mTvCountSelected'", TextView.class);
        target.mFlMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'mFlMain'", FrameLayout.class);
        target.mFlLayoutRecord = Utils.findRequiredViewAsType(source, R.id.fl_layout_record, "field 'mFlLayoutRecord'", FrameLayout.class);
        target.mLlLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'mLlLocation'", LinearLayout.class);
        target.mLlImmuneType = Utils.findRequiredViewAsType(source, R.id.ll_immuneType, "field 'mLlImmuneType'", LinearLayout.class);
        target.mLlDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'mLlDate'", LinearLayout.class);
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rv_batch, "field 'mRvBatch' and method 'onViewClick'");
        target.mRvBatch = Utils.castView(view, R.id.rv_batch, "field 'mRvBatch'", RelativeLayout.class);
        rvBatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onViewClick'");
        target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
        ivDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The back button has no field on the target; it is bound only for its click, and
        // imgBackView is the only reference unbind has to it.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * Must be called at most once per binding: the saved listener views are dereferenced without a
     * null check, so a second call after they are nulled would throw a NullPointerException.
     */
    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the clearing below still works
        // whatever the base class does with its own reference.
        T target = this.target;
        super.unbind();

        target.mTxtTitle = null;
        target.mTvLocation = null;
        target.mTvImmuneType = null;
        target.mTvDate = null;
        target.mTvTotalCount = null;
        target.mRbSelf = null;
        target.mRbAll = null;
        target.mRgSelfAll = null;
        target.mTvNodataText1 = null;
        target.mTvNodataText2 = null;
        target.mLlNoData = null;
        target.mLvMain = null;
        target.mScrollView = null;
        target.mTvCountSelected = null;
        target.mFlMain = null;
        target.mFlLayoutRecord = null;
        target.mLlLocation = null;
        target.mLlImmuneType = null;
        target.mLlDate = null;
        target.mTvSearch = null;
        target.mRvBatch = null;
        target.mIvDel = null;

        // Removing the listeners breaks the link from each view back to the target through the
        // anonymous listener that captured it; the saved views are then dropped.
        tvLocationView.setOnClickListener(null);
        tvLocationView = null;
        tvImmuneTypeView.setOnClickListener(null);
        tvImmuneTypeView = null;
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        rvBatchView.setOnClickListener(null);
        rvBatchView = null;
        ivDelView.setOnClickListener(null);
        ivDelView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
