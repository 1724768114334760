/*
 * Wires BoarHerdsFragment's annotated fields to views in the inflated layout and routes clicks on
 * the two header labels to selectPigType and selectHouse. The constructor looks up each view by id
 * and type as a required view. It keeps the two clickable views so that unbind can later detach
 * their listeners and clear every field. unbind can run once; a second call finds target null and
 * throws.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.PagerSlidingTabStrip;

public class BoarHerdsFragment_ViewBinding<T extends BoarHerdsFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener set on it.
   */
  private View pigTypeClickView;

  private View houseClickView;

  @UiThread
  public BoarHerdsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvSowHerds = Utils.findRequiredViewAsType(source, R.id.tv_sow_herds, "field 'tvSowHerds'", TextView.class);
    target.tvBoarHerds = Utils.findRequiredViewAsType(source, R.id.tv_boar_herds, "field 'tvBoarHerds'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pigType, "field 'mTvPigType' and method 'selectPigType'");
    target.mTvPigType = Utils.castView(view, R.id.tv_pigType, "field 'mTvPigType'", TextView.class);
    pigTypeClickView = view;
    // The debouncing listener ignores clicks that follow too closely after one already handled, so
    // a rapid double tap does not call selectPigType twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPigType();
      }
    });
    target.mVLinePigType = Utils.findRequiredView(source, R.id.v_line_pitType, "field 'mVLinePigType'");
    view = Utils.findRequiredView(source, R.id.tv_house, "field 'mTvHouse' and method 'selectHouse'");
    target.mTvHouse = Utils.castView(view, R.id.tv_house, "field 'mTvHouse'", TextView.class);
    houseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHouse();
      }
    });
    target.mVLineHouse = Utils.findRequiredView(source, R.id.v_line_house, "field 'mVLineHouse'");
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", PagerSlidingTabStrip.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.llTypeHouse = Utils.findRequiredViewAsType(source, R.id.ll_type_house, "field 'llTypeHouse'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSowHerds = null;
    target.tvBoarHerds = null;
    target.mTvPigType = null;
    target.mVLinePigType = null;
    target.mTvHouse = null;
    target.mVLineHouse = null;
    target.mTabs = null;
    target.mPager = null;
    target.llTypeHouse = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    pigTypeClickView.setOnClickListener(null);
    pigTypeClickView = null;
    houseClickView.setOnClickListener(null);
    houseClickView = null;

    this.target = null;
  }
}
