/*
 * Connects the query screen fragment to its layout by finding each required view by id, casting it
 * and storing it in the fragment's fields. It also makes the three header labels clickable: the
 * event label calls selectEvent (page 0), the plan label calls selectPlan (page 1) and the warning
 * label calls selectWarning (page 2). Listeners are debounced, so quick repeated taps do not fire
 * twice. unbind reverses all of this and may run only once.
 */
package com.brireno.smartpig.module.query.newQuery;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.PagerSlidingTabStrip;

public class NewQueryMainFragment_ViewBinding<T extends NewQueryMainFragment> implements Unbinder {
  protected T target;

  /**
   * References to the clickable labels are kept only so unbind can detach their listeners.
   */
  private View tvPlanView;

  private View tvWarningView;

  private View tvEventView;

  public NewQueryMainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is missing from the layout, so every id used here must
    // exist in the fragment's layout.
    view = Utils.findRequiredView(source, R.id.tv_plan, "field 'mTvPlan' and method 'selectPlan'");
    target.mTvPlan = Utils.castView(view, R.id.tv_plan, "field 'mTvPlan'", TextView.class);
    tvPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPlan();
      }
    });
    target.mVLinePlan = Utils.findRequiredView(source, R.id.v_line_plan, "field 'mVLinePlan'");
    view = Utils.findRequiredView(source, R.id.tv_warning, "field 'mTvWarning' and method 'selectWarning'");
    target.mTvWarning = Utils.castView(view, R.id.tv_warning, "field 'mTvWarning'", TextView.class);
    tvWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWarning();
      }
    });
    target.mVLineWarning = Utils.findRequiredView(source, R.id.v_line_warning, "field 'mVLineWarning'");
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", PagerSlidingTabStrip.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_event, "field 'mTvEvent' and method 'selectEvent'");
    target.mTvEvent = Utils.castView(view, R.id.tv_event, "field 'mTvEvent'", TextView.class);
    tvEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectEvent();
      }
    });
    target.mVEvent = Utils.findRequiredView(source, R.id.v_event, "field 'mVEvent'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvPlan = null;
    target.mVLinePlan = null;
    target.mTvWarning = null;
    target.mVLineWarning = null;
    target.mTabs = null;
    target.mPager = null;
    target.mTvEvent = null;
    target.mVEvent = null;

    tvPlanView.setOnClickListener(null);
    tvPlanView = null;
    tvWarningView.setOnClickListener(null);
    tvWarningView = null;
    tvEventView.setOnClickListener(null);
    tvEventView = null;

    // Clearing target last turns any later unbind call into the exception above.
    this.target = null;
  }
}
