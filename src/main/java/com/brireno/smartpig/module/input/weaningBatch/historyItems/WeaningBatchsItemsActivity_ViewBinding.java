/*
 * Binds the layout views of WeaningBatchsItemsActivity to its fields in the ButterKnife style and
 * routes their clicks to onViewClick. The constructor looks up each required view by id, casts it
 * to the field type and assigns it to the target. Clickable views get a DebouncingOnClickListener,
 * and the view is kept in a field of this class. unbind then uses these stored views to detach the
 * listeners, and it nulls the activity's view fields.
 */
package com.brireno.smartpig.module.input.weaningBatch.historyItems;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.SlideListView;

public class WeaningBatchsItemsActivity_ViewBinding<T extends WeaningBatchsItemsActivity> extends AppBaseActivity_ViewBinding<T> {
  private View rvBatchView;

  private View imgBackView;

  private View tvSortView;

  private View tvSearchView;

  /**
   * Each lookup is required, so a missing id or a wrong view type fails here with the quoted field
   * description, not later as a null field.
   */
  public WeaningBatchsItemsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'mTvSort' and method 'onViewClick'");
    target.mTvSort = Utils.castView(view, R.id.tv_sort, "field 'mTvSort'", TextView.class);
    tvSortView = view;
    // The debouncing wrapper passes the clicked view on to onViewClick, which tells the clicks
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClick'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_batch, "field 'mRvBatch' and method 'onViewClick'");
    target.mRvBatch = Utils.castView(view, R.id.rv_batch, "field 'mRvBatch'", RelativeLayout.class);
    rvBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mRvBatchTrue = Utils.findRequiredViewAsType(source, R.id.rv_batch_true, "field 'mRvBatchTrue'", RelativeLayout.class);
    target.mClearEtEarnock = Utils.findRequiredViewAsType(source, R.id.clearEt_earnock, "field 'mClearEtEarnock'", ClearEditText.class);
    target.mLvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'mLvMain'", SlideListView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
    // The back button has no field in the activity; it is bound only so that its clicks reach
    // onViewClick.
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
    // The target is copied into a local before super.unbind runs, and the fields below are cleared
    // through that local.
    T target = this.target;
    super.unbind();

    target.mTxtTitle = null;
    target.mTvSort = null;
    target.mTvSearch = null;
    target.mRvBatch = null;
    target.mRvBatchTrue = null;
    target.mClearEtEarnock = null;
    target.mLvMain = null;
    target.mScrollView = null;

    // The listeners are detached through the stored views, because the activity fields were
    // already nulled above.
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    rvBatchView.setOnClickListener(null);
    rvBatchView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
