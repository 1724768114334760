/*
 * Connects the sows-query screen's layout views to fields of a SowsQueryActivity and sends taps on
 * the back arrow, the location field and the date field to the activity's onViewClick. The
 * constructor lets the base binding run first, then looks up each required view by id and casts it
 * to the declared widget type, failing at once if a view is absent or of the wrong class. The
 * three clickable views are kept in fields so that unbind can detach their listeners after it has
 * cleared every view reference on the activity.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.sowsQuery;

import android.view.View;
import android.widget.FrameLayout;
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

public class SowsQueryActivity_ViewBinding<T extends SowsQueryActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can remove the click listener, because unbind nulls target.mImgBack
     * before it reaches the listeners.
     */
    private View imgBackView;
    private View tvLocationView;
    private View tvDateView;

    public SowsQueryActivity_ViewBinding(final T target, View source) {
        // The inherited fields are bound by the base class before any of the fields below are
        // looked up.
        super(target, source);

        View view;
        // findRequiredView throws IllegalStateException, quoting this description, when the layout
        // has no view with this id, so a renamed id fails at bind time rather than later as a null
        // field.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClick'");
        target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener ignores clicks on any debounced view until the current click has
        // been handled, so a double tap runs onViewClick once; all three clickable views share
        // onViewClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        // Display-only views are found and cast in one step; a wrong widget type in the layout
        // raises IllegalStateException here.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClick'");
        target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        tvLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClick'");
        target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
        tvDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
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
        target.mLlDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'mLlDate'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // target is read into a local before super.unbind(), so the rest of this method keeps a
        // usable reference whatever the base does with its own copy.
        T target = this.target;

        super.unbind();

        // Nulling every view field lets the view tree be collected while the activity object is
        // still referenced; code that reads these fields after unbind gets null.
        target.mImgBack = null;
        target.mTxtTitle = null;
        target.mTvLocation = null;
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
        target.mLlDate = null;

        // Each anonymous listener captures target, so removing it breaks the reference from the
        // retained view back to the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvLocationView.setOnClickListener(null);
        tvLocationView = null;
        tvDateView.setOnClickListener(null);
        tvDateView = null;
    }
}
