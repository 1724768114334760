/*
 * Binds the gestation-history query screen's views from the layout onto the activity's fields. It
 * also sends clicks on the delete icon, batch row, result text, date text and back button to the
 * activity's single onViewClick handler. The constructor looks up each view by resource id,
 * casting it to the field's type, and keeps the five clickable views in its own fields so unbind
 * can later detach their listeners. unbind first runs the base class teardown, then clears every
 * bound activity field and removes every listener it set.
 */
package com.brireno.smartpig.module.input.gestation.newGestation.queryGestationHistroy;

import android.view.View;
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

public class QueryGestationHistroyActivity_ViewBinding<T extends QueryGestationHistroyActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Clickable views are kept here, apart from the activity's fields, because img_back has no
   * activity field and unbind needs each one to remove its listener.
   */
  private View ivDelView;

  private View rvBatchView;

  private View tvResultView;

  private View tvDateView;

  private View imgBackView;

  /**
   * Each lookup is required: a missing id or a view of the wrong type makes Utils throw, naming
   * the field in the given description string.
   */
  public QueryGestationHistroyActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    View view;
    // For views that are both a field and a click target, the view is found once, cast for the
    // field, stored for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onViewClick'");
    target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    ivDelView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler, so the activity must tell them apart from
        // the view passed in, for example by its id.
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
    view = Utils.findRequiredView(source, R.id.tv_result, "field 'mTvResult' and method 'onViewClick'");
    target.mTvResult = Utils.castView(view, R.id.tv_result, "field 'mTvResult'", TextView.class);
    tvResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLlResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'mLlResult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLlDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'mLlDate'", LinearLayout.class);
    target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
    target.mRbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'mRbSelf'", RadioButton.class);
    target.mRbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'mRbAll'", RadioButton.class);
    target.mRgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'mRgSelfAll'", RadioGroup.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    target.mLvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'mLvMain'", SlideListView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
    target.mTvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'mTvCountSelected'", TextView.class);
    // Only the click is bound here because the activity has no field for the back image, so its
    // reference lives only in imgBackView.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    // From here on the activity's view fields read null, so code that runs after unbind must not
    // touch them.
    target.mTxtTitle = null;
    target.mTvSearch = null;
    target.mIvDel = null;
    target.mRvBatch = null;
    target.mTvResult = null;
    target.mLlResult = null;
    target.mTvDate = null;
    target.mLlDate = null;
    target.mTvTotalCount = null;
    target.mRbSelf = null;
    target.mRbAll = null;
    target.mRgSelfAll = null;
    target.mLlNoData = null;
    target.mLvMain = null;
    target.mScrollView = null;
    target.mTvCountSelected = null;

    // The anonymous listeners capture the target, so removing them stops the views from holding
    // the activity through its click handlers.
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    rvBatchView.setOnClickListener(null);
    rvBatchView = null;
    tvResultView.setOnClickListener(null);
    tvResultView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
