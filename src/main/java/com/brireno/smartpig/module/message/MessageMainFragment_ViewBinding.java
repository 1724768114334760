/*
 * Connects MessageMainFragment's five view fields to views looked up by id in the source view.
 * Each lookup goes through Utils.findRequiredViewAsType, which fails when a view is missing or has
 * the wrong type. unbind reverses this by nulling those fields and the stored target.
 */
package com.brireno.smartpig.module.message;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brireno.smartpig.R;

public class MessageMainFragment_ViewBinding<T extends MessageMainFragment> implements Unbinder {
  protected T target;

  public MessageMainFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.mCommonEmptyLayout = Utils.findRequiredViewAsType(source, R.id.common_empty_layout, "field 'mCommonEmptyLayout'", LinearLayout.class);
    target.stlTitle = Utils.findRequiredViewAsType(source, R.id.stl_title, "field 'stlTitle'", SlidingTabLayout.class);
    target.rvPager = Utils.findRequiredViewAsType(source, R.id.rv_pager, "field 'rvPager'", RelativeLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llTitle = null;
    target.mCommonEmptyLayout = null;
    target.stlTitle = null;
    target.rvPager = null;
    target.mPager = null;

    this.target = null;
  }
}
