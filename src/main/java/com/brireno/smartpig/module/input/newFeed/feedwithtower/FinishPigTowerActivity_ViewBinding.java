/*
 * Connects FinishPigTowerActivity's view fields to the inflated layout and sends clicks on the
 * back button, history title, date label and house/tower selector to its onViewClick. The four
 * clickable views are kept in fields so unbind can remove their listeners, and unbind also nulls
 * every bound field on the activity.
 */
package com.brireno.smartpig.module.input.newFeed.feedwithtower;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class FinishPigTowerActivity_ViewBinding<T extends FinishPigTowerActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * These references exist only so unbind can detach the click listeners it attached.
   */
  private View imgBackView;
  private View tvTittleRecordView;
  private View tvDateView;
  private View tvOutHouseView;

  public FinishPigTowerActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws when the id is missing from the layout, so each of these ids must
    // exist in the activity's layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one tap starts only one screen or
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The title and approval views are bound without click handlers, so taps on them do nothing.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'mTvHistory' and method 'onViewClick'");
    target.mTvHistory = Utils.castView(view, R.id.tv_tittle_record, "field 'mTvHistory'", TextView.class);
    tvTittleRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvTitleApproval = Utils.findRequiredViewAsType(source, R.id.tv_title_approval, "field 'mTvTitleApproval'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out_house, "field 'mTvOutHouse' and method 'onViewClick'");
    target.mTvOutHouse = Utils.castView(view, R.id.tv_out_house, "field 'mTvOutHouse'", TextView.class);
    tvOutHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
    target.cl_flag_auto_feed = Utils.findRequiredViewAsType(source, R.id.cl_flag_auto_feed, "field 'cl_flag_auto_feed'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind so its fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mTvHistory = null;
    target.mTvTitleApproval = null;
    target.mTvDate = null;
    target.mTvOutHouse = null;
    target.mLvData = null;
    target.cl_flag_auto_feed = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvTittleRecordView.setOnClickListener(null);
    tvTittleRecordView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvOutHouseView.setOnClickListener(null);
    tvOutHouseView = null;
  }
}
