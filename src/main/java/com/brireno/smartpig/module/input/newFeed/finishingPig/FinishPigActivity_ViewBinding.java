/*
 * Binds FinishPigActivity's views from its layout and sends taps on the back, history and
 * house/tower buttons to onViewClick through ButterKnife's DebouncingOnClickListener, which
 * ignores a near-simultaneous repeat tap. The constructor looks up each required view and fails if
 * an id is missing or has the wrong type. It keeps the three clickable views so that unbind can
 * remove their listeners. unbind clears the activity's view fields and then those listeners, which
 * leaves the stored views null, so it is a one-time teardown.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class FinishPigActivity_ViewBinding<T extends FinishPigActivity> extends AppBaseActivity_ViewBinding<T> {
  private View imgBackView;
  private View historyView;
  private View outHouseView;

  public FinishPigActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The title and the list have no click handler, so only their fields are set.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'mTvHistory' and method 'onViewClick'");
    target.mTvHistory = Utils.castView(view, R.id.tv_history, "field 'mTvHistory'", TextView.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out_house, "field 'mTvOutHouse' and method 'onViewClick'");
    target.mTvOutHouse = Utils.castView(view, R.id.tv_out_house, "field 'mTvOutHouse'", TextView.class);
    outHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind so its fields can still be cleared
    // afterwards.
    FinishPigActivity target = (FinishPigActivity) this.target;
    super.unbind();

    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mTvHistory = null;
    target.mTvOutHouse = null;
    target.mLvData = null;

    // Removing the listeners drops the views' references to the activity that the anonymous
    // listeners capture.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    outHouseView.setOnClickListener(null);
    outHouseView = null;
  }
}
