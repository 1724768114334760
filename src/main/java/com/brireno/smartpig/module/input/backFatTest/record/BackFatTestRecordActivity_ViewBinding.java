/*
 * ButterKnife-style binding for BackFatTestRecordActivity. It looks up each required view by id,
 * casts it and stores it in the activity's fields, and it sends clicks on the back button, the
 * batch row and the date box to onViewClick. unbind reverses this by nulling the fields and
 * detaching the three click listeners.
 */
package com.brireno.smartpig.module.input.backFatTest.record;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BackFatTestRecordActivity_ViewBinding<T extends BackFatTestRecordActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View rvBatchView;
    private View tvDateView;
    private View imgBackView;

    public BackFatTestRecordActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.ll_filter_view = Utils.findRequiredViewAsType(source, R.id.ll_filter_view, "field 'll_filter_view'", LinearLayout.class);
        target.tv_tittle_record = Utils.findRequiredViewAsType(source, R.id.tv_tittle_record, "field 'tv_tittle_record'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        // The description string is used in the error raised when the view is missing from the
        // layout.
        View view = Utils.findRequiredView(source, R.id.rv_batch, "field 'mRvBatch' and method 'onViewClick'");
        target.mRvBatch = Utils.castView(view, R.id.rv_batch, "field 'mRvBatch'", RelativeLayout.class);
        rvBatchView = view;
        // The debouncing listener ignores further clicks that arrive right after one has been
        // handled, so a quick double tap runs onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClick'");
        target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", CheckBox.class);
        tvDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
        target.mLvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'mLvMain'", RecyclerView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", SmartRefreshLayout.class);
        target.mTvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'mTvCountSelected'", TextView.class);
        target.cb_all_or_self = Utils.findRequiredViewAsType(source, R.id.cb_all_or_self, "field 'cb_all_or_self'", CheckBox.class);

        // The back button has no field in the activity; only its click is bound.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind runs, and the field clearing below
        // is done through that local reference.
        T target = this.target;
        super.unbind();

        target.mTxtTitle = null;
        target.ll_filter_view = null;
        target.tv_tittle_record = null;
        target.mEtSearch = null;
        target.mRvBatch = null;
        target.mTvDate = null;
        target.mTvTotalCount = null;
        target.mLvMain = null;
        target.mScrollView = null;
        target.mTvCountSelected = null;
        target.cb_all_or_self = null;

        // Detaching the listeners drops their references to the activity along with the stored
        // views.
        rvBatchView.setOnClickListener(null);
        rvBatchView = null;
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
