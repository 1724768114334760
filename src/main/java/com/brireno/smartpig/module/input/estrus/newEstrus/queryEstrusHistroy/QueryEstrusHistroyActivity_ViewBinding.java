/*
 * Binds the activity's view fields to views in the layout by id, and sends clicks on the date,
 * clear-icon, back and batch views to onViewClick. The constructor assigns each field through
 * ButterKnife's Utils, which fails when a required id is missing or the view has a different type.
 * It also keeps the four clickable views so that unbind can detach their listeners. unbind first
 * runs the base unbind, then nulls every view field on the activity and every stored view, so
 * those fields read null afterwards.
 */
package com.brireno.smartpig.module.input.estrus.newEstrus.queryEstrusHistroy;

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

public class QueryEstrusHistroyActivity_ViewBinding<T extends QueryEstrusHistroyActivity>
    extends AppBaseActivity_ViewBinding<T> {

  /**
   * Kept only so that unbind can clear their click listeners.
   */
  private View tvDateView;
  private View ivDelView;
  private View imgBackView;
  private View rvBatchView;

  public QueryEstrusHistroyActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Fields are written directly, so the activity's view fields must stay non-private and of
    // these types.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'",
        TextView.class);
    View view;
    // The description string names both the field and the method, and it appears in the error if
    // the view is missing.
    tvDateView = view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    // DebouncingOnClickListener drops clicks that follow too closely on an accepted one, so a
    // quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count,
        "field 'mTvTotalCount'", TextView.class);
    target.mRbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'mRbSelf'",
        RadioButton.class);
    target.mRbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'mRbAll'",
        RadioButton.class);
    target.mRgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'mRgSelfAll'",
        RadioGroup.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'",
        LinearLayout.class);
    target.mLvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'mLvMain'",
        SlideListView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'",
        PullToRefreshScrollView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'",
        TextView.class);
    View view2;
    ivDelView = view2 = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onViewClick'");
    target.mIvDel = Utils.castView(view2, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mTvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected,
        "field 'mTvCountSelected'", TextView.class);
    View view3;
    // The back and batch views need no field, only the click route.
    imgBackView = view3 = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    View view4;
    rvBatchView = view4 = Utils.findRequiredView(source, R.id.rv_batch, "method 'onViewClick'");
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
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

    // Listeners are detached so the views no longer hold the anonymous listeners that capture the
    // activity.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rvBatchView.setOnClickListener(null);
    rvBatchView = null;
  }
}
