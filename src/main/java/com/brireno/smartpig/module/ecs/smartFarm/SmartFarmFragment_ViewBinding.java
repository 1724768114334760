/*
 * Connects SmartFarmFragment to its layout. The constructor looks up each view by id in source,
 * stores it in the fragment's field, and routes clicks on the three header labels to selectVideo,
 * selectPlan and selectWarning. unbind reverses this, clearing every field and click listener so
 * the fragment holds no views once its layout is gone. It may run only once per instance.
 */
package com.brireno.smartpig.module.ecs.smartFarm;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.PagerSlidingTabStrip;

public class SmartFarmFragment_ViewBinding<T extends SmartFarmFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so that unbind can still detach their listeners after the
   * fragment's fields have been cleared.
   */
  private View videoClickView;
  private View planClickView;
  private View warningClickView;

  public SmartFarmFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the text is used in that error
    // and names both the field and the click method bound to the view.
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'selectVideo'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    videoClickView = view;
    // A debounced listener, so rapid repeated taps trigger selectVideo only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectVideo();
      }
    });
    // These plain views are bound without a type cast; changeStyle shows and hides them as the
    // header underlines.
    target.vLineVideo = Utils.findRequiredView(source, R.id.v_line_video, "field 'vLineVideo'");
    target.mTvPlan1 = Utils.findRequiredViewAsType(source, R.id.tv_plan1, "field 'mTvPlan1'", TextView.class);
    target.mLlTitle1 = Utils.findRequiredViewAsType(source, R.id.ll_title1, "field 'mLlTitle1'", LinearLayout.class);
    target.mTvWarning2 = Utils.findRequiredViewAsType(source, R.id.tv_warning2, "field 'mTvWarning2'", TextView.class);
    target.mLlTitle2 = Utils.findRequiredViewAsType(source, R.id.ll_title2, "field 'mLlTitle2'", LinearLayout.class);
    target.mLlTitle3 = Utils.findRequiredViewAsType(source, R.id.ll_title3, "field 'mLlTitle3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_plan, "field 'mTvPlan' and method 'selectPlan'");
    target.mTvPlan = Utils.castView(view, R.id.tv_plan, "field 'mTvPlan'", TextView.class);
    planClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPlan();
      }
    });
    target.mVLinePlan = Utils.findRequiredView(source, R.id.v_line_plan, "field 'mVLinePlan'");
    view = Utils.findRequiredView(source, R.id.tv_warning, "field 'mTvWarning' and method 'selectWarning'");
    target.mTvWarning = Utils.castView(view, R.id.tv_warning, "field 'mTvWarning'", TextView.class);
    warningClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWarning();
      }
    });
    target.mVLineWarning = Utils.findRequiredView(source, R.id.v_line_warning, "field 'mVLineWarning'");
    target.mLlContainer3 = Utils.findRequiredViewAsType(source, R.id.ll_container3, "field 'mLlContainer3'", RelativeLayout.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", PagerSlidingTabStrip.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVideo = null;
    target.vLineVideo = null;
    target.mTvPlan1 = null;
    target.mLlTitle1 = null;
    target.mTvWarning2 = null;
    target.mLlTitle2 = null;
    target.mLlTitle3 = null;
    target.mTvPlan = null;
    target.mVLinePlan = null;
    target.mTvWarning = null;
    target.mVLineWarning = null;
    target.mLlContainer3 = null;
    target.mTabs = null;
    target.mPager = null;

    // The listeners are removed so that the views no longer reference the fragment through their
    // click callbacks.
    videoClickView.setOnClickListener(null);
    videoClickView = null;
    planClickView.setOnClickListener(null);
    planClickView = null;
    warningClickView.setOnClickListener(null);
    warningClickView = null;

    this.target = null;
  }
}
