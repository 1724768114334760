/*
 * Connects the record activity's view fields to views in the inflated layout and routes clicks on
 * four of them to the activity's onViewClick. The constructor looks up each required view by id.
 * Clickable views are kept in their own fields so unbind can later detach their listeners. unbind
 * releases every view reference and removes those four listeners.
 */
package com.brireno.smartpig.module.input.imfcontentTest.record;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ImfcontentTestRecordActivity_ViewBinding<T extends ImfcontentTestRecordActivity> extends AppBaseActivity_ViewBinding<T> {

    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    private View mIvDelClickView;
    private View mRvBatchClickView;
    private View mTvDateClickView;
    private View mImgBackClickView;

    public ImfcontentTestRecordActivity_ViewBinding(final T target, View source) {
        super(target, source);
        // A missing view, or one of another type, fails with an exception whose message includes
        // the quoted field description.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.ll_filter_view = Utils.findRequiredViewAsType(source, R.id.ll_filter_view, "field 'll_filter_view'", LinearLayout.class);
        target.tv_tittle_record = Utils.findRequiredViewAsType(source, R.id.tv_tittle_record, "field 'tv_tittle_record'", TextView.class);
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);

        View view;
        // The view is found once and then cast, so the same instance gets both the field and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onViewClick'");
        target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
        mIvDelClickView = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still being handled, so a quick double tap starts only one action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rv_batch, "field 'mRvBatch' and method 'onViewClick'");
        target.mRvBatch = Utils.castView(view, R.id.rv_batch, "field 'mRvBatch'", RelativeLayout.class);
        mRvBatchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClick'");
        target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", CheckBox.class);
        mTvDateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        // The total count and selected-count views are plain lookups with no listener; the
        // activity controls their text and visibility.
        target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
        target.mLvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'mLvMain'", RecyclerView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", SmartRefreshLayout.class);
        target.mTvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'mTvCountSelected'", TextView.class);
        target.cb_all_or_self = Utils.findRequiredViewAsType(source, R.id.cb_all_or_self, "field 'cb_all_or_self'", CheckBox.class);

        // The back button gets a listener but no field, since the activity only needs its click.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        mImgBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cast into a local before super.unbind(), and that local is used for all
        // the field clearing below.
        ImfcontentTestRecordActivity target = (ImfcontentTestRecordActivity) this.target;

        super.unbind();

        // Nulling the fields drops the activity's references to the layout views.
        target.mTxtTitle = null;
        target.ll_filter_view = null;
        target.tv_tittle_record = null;
        target.mTvSearch = null;
        target.mIvDel = null;
        target.mRvBatch = null;
        target.mTvDate = null;
        target.mTvTotalCount = null;
        target.mLvMain = null;
        target.mScrollView = null;
        target.mTvCountSelected = null;
        target.cb_all_or_self = null;

        // Each listener is removed before its stored view is released. Calling unbind a second
        // time would dereference these now-null fields.
        mIvDelClickView.setOnClickListener(null);
        mIvDelClickView = null;
        mRvBatchClickView.setOnClickListener(null);
        mRvBatchClickView = null;
        mTvDateClickView.setOnClickListener(null);
        mTvDateClickView = null;
        mImgBackClickView.setOnClickListener(null);
        mImgBackClickView = null;
    }
}
