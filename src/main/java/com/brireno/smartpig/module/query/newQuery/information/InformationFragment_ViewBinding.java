/*
 * Connects the fragment's annotated fields to views found in the inflated layout, and clears them
 * again on unbind. The constructor looks up each id in the source view and assigns the result to
 * the target; unbind nulls every field and drops the target, so a second unbind throws.
 */
package com.brireno.smartpig.module.query.newQuery.information;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.PagerSlidingTabStrip;

public class InformationFragment_ViewBinding<T extends InformationFragment> implements Unbinder {
  protected T target;

  public InformationFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The required lookups throw if an id is missing or, for the typed variant, if the view is not
    // of the expected class.
    target.mTvEvent = Utils.findRequiredViewAsType(source, R.id.tv_event, "field 'mTvEvent'", TextView.class);
    target.mVEvent = Utils.findRequiredView(source, R.id.v_event, "field 'mVEvent'");
    target.mTvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'mTvPlan'", TextView.class);
    target.mVLinePlan = Utils.findRequiredView(source, R.id.v_line_plan, "field 'mVLinePlan'");
    target.mTvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'mTvWarning'", TextView.class);
    target.mVLineWarning = Utils.findRequiredView(source, R.id.v_line_warning, "field 'mVLineWarning'");
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", PagerSlidingTabStrip.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise hit a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvEvent = null;
    target.mVEvent = null;
    target.mTvPlan = null;
    target.mVLinePlan = null;
    target.mTvWarning = null;
    target.mVLineWarning = null;
    target.mTabs = null;
    target.mPager = null;
    target.mLlTop = null;

    // Dropping the target marks these bindings as cleared for the guard above.
    this.target = null;
  }
}
