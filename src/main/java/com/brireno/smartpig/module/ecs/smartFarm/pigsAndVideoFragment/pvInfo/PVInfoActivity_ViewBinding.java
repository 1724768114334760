/*
 * Binds PVInfoActivity's views and click handlers to the inflated layout, then undoes it in
 * unbind. The constructor assigns each view field from the source view, failing if a required id
 * is absent, and routes taps on the history link and back button to onViewClick; unbind clears the
 * fields and listeners again.
 */
package com.brireno.smartpig.module.ecs.smartFarm.pigsAndVideoFragment.pvInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class PVInfoActivity_ViewBinding<T extends PVInfoActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can detach the listener set on this view.
   */
  private View tvHistoryView;

  private View imgBackView;

  public PVInfoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.tvDiffNum = Utils.findRequiredViewAsType(source, R.id.tv_diff_num, "field 'tvDiffNum'", TextView.class);
    View view;
    // This id serves both as a field and as a click source, so it is fetched once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClick'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    tvHistoryView = view;
    // Debouncing listeners drop a tap that follows too soon after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the target's fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.mTxtTitle = null;
    target.ivMain = null;
    target.tvNum1 = null;
    target.tvNum2 = null;
    target.tvDate = null;
    target.lvData = null;
    target.tvDiffNum = null;
    target.tvHistory = null;

    // Removing the listeners drops their references to the activity.
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
