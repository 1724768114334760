/*
 * Binds the views of EstrusInductionHistoryItemInfoActivity: the constructor finds each required
 * view by id, stores it into the activity's fields, and sends clicks on tv_sort, rv_batch,
 * img_back and tv_search through debounced listeners to onViewClick. tv_sort and rv_batch are both
 * fields and click sources, so each is looked up once and then cast. The four clickable views are
 * also kept here, so unbind can remove their listeners after the base unbind.
 */
package com.brireno.smartpig.module.input.estrusInduction.estrusInductionHistory.itemInfo;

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

public class EstrusInductionHistoryItemInfoActivity_ViewBinding<T extends EstrusInductionHistoryItemInfoActivity>
    extends AppBaseActivity_ViewBinding<T> {
  private View tvSortView;
  private View rvBatchView;
  private View imgBackView;
  private View tvSearchView;

  public EstrusInductionHistoryItemInfoActivity_ViewBinding(T target, View source) {
    super(target, source);

    View view;
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'",
        TextView.class);
    // One findRequiredView followed by castView serves both the field and the listener; the
    // description names both uses, so the error for a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'mTvSort' and method 'onViewClick'");
    target.mTvSort = Utils.castView(view, R.id.tv_sort, "field 'mTvSort'", TextView.class);
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_batch, "field 'mRvBatch' and method 'onViewClick'");
    target.mRvBatch = Utils.castView(view, R.id.rv_batch, "field 'mRvBatch'", RelativeLayout.class);
    rvBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These four views are fields only; the activity wires their own events.
    target.mRvBatchTrue = Utils.findRequiredViewAsType(source, R.id.rv_batch_true, "field 'mRvBatchTrue'", RelativeLayout.class);
    target.mClearEtEarnock = Utils.findRequiredViewAsType(source, R.id.clearEt_earnock, "field 'mClearEtEarnock'", ClearEditText.class);
    target.mLvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'mLvMain'", SlideListView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind, in case the base clears its reference.
    T target = this.target;
    super.unbind();

    target.mTxtTitle = null;
    target.mTvSort = null;
    target.mRvBatch = null;
    target.mRvBatchTrue = null;
    target.mClearEtEarnock = null;
    target.mLvMain = null;
    target.mScrollView = null;

    // Each listener is removed before its field is nulled, so calling unbind a second time would
    // throw here.
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    rvBatchView.setOnClickListener(null);
    rvBatchView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
