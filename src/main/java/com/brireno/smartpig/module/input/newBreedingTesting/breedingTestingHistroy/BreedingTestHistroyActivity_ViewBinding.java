/*
 * Binds BreedingTestHistroyActivity's fields to the views of its layout and wires its clicks. The
 * constructor finds each required view by id, casts it to the field's type and assigns it on the
 * target. It also attaches ButterKnife's debouncing click listener to the date text, the back
 * image and the batch view, each forwarding to onViewClick. unbind undoes this by clearing every
 * bound field and removing those three listeners.
 */
package com.brireno.smartpig.module.input.newBreedingTesting.breedingTestingHistroy;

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

public class BreedingTestHistroyActivity_ViewBinding<T extends BreedingTestHistroyActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * The three clickable views are kept so unbind can detach their listeners.
     */
    private View tvDateView;
    private View imgBackView;
    private View rvBatchView;

    public BreedingTestHistroyActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        // tv_date is both a bound field and a click source, so it is found once and then cast,
        // rather than found by type.
        View view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClick'");
        target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
        tvDateView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap is handled once.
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
        // img_back and rv_batch have no field and are looked up only to receive the shared
        // onViewClick handler.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_batch, "method 'onViewClick'");
        rvBatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind, and every clearing step below uses
        // that copy.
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

        // Removing the listeners drops the views' references to the activity before the references
        // to the views are cleared.
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        rvBatchView.setOnClickListener(null);
        rvBatchView = null;
    }
}
