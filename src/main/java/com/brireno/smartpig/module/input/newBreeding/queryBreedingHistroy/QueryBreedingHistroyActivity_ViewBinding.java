/*
 * Connects QueryBreedingHistroyActivity's view fields and click handling to its inflated layout,
 * and takes them apart again. The constructor looks up each view by id in the source view and
 * assigns it to the matching field of the target. It routes clicks on the date text, back image
 * and batch view to the target's onViewClick through debouncing listeners. Those three views are
 * kept in fields so that unbind can remove their listeners after clearing the target's fields.
 */
package com.brireno.smartpig.module.input.newBreeding.queryBreedingHistroy;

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

public class QueryBreedingHistroyActivity_ViewBinding<T extends QueryBreedingHistroyActivity> extends AppBaseActivity_ViewBinding<T> {

    /**
     * Held only so that unbind can detach the click listeners set in the constructor.
     */
    private View imgBackView;
    private View rvBatchView;
    private View tvDateView;

    public QueryBreedingHistroyActivity_ViewBinding(final T target, View source) {
        super(target, source);
        // The findRequired lookups throw when an id is missing from the layout; the quoted text
        // names the field or method in that error.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        // tv_date is both a field and a click source, so it is found once, cast, and then given a
        // listener.
        View view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClick'");
        target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
        tvDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
        target.mRbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'mRbSelf'", RadioButton.class);
        target.mRbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'mRbAll'", RadioButton.class);
        target.mRgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'mRgSelfAll'", RadioGroup.class);
        target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
        target.mLvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'mLvMain'", SlideListView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        target.mIvDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'mIvDel'", ImageView.class);
        target.mTvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'mTvCountSelected'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        imgBackView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.rv_batch, "method 'onViewClick'");
        rvBatchView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before the base unbind runs, and its fields are cleared
        // through that local.
        T target = this.target;
        super.unbind();

        target.mTxtTitle = null;
        target.mTvDate = null;
        target.mTvTotalCount = null;
        target.mRbSelf = null;
        target.mRbAll = null;
        target.mRgSelfAll = null;
        target.mLlNoData = null;
        target.mLvMain = null;
        target.mScrollView = null;
        target.mTvSearch = null;
        target.mIvDel = null;
        target.mTvCountSelected = null;

        // Listeners are removed so that the detached views stop calling onViewClick on the
        // activity.
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        rvBatchView.setOnClickListener(null);
        rvBatchView = null;
    }
}
