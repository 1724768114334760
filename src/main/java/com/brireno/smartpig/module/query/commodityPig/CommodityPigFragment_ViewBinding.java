/*
 * Binds the fragment's annotated view fields to views found by id in the inflated layout, and
 * links taps on the type and house header labels to selectPigType and selectHouse through
 * debouncing click listeners. unbind undoes all of it: it nulls every bound field, removes both
 * click listeners and clears the target, so a second unbind throws.
 */
package com.brireno.smartpig.module.query.commodityPig;

import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.PagerSlidingTabStrip;

public class CommodityPigFragment_ViewBinding<T extends CommodityPigFragment> implements Unbinder {
  protected T target;

  private View pigTypeClickView;
  private View houseClickView;

  /**
   * Each findRequired lookup throws if the layout has no view with that id, so a layout must
   * contain all thirteen ids.
   */
  public CommodityPigFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvPigCount = Utils.findRequiredViewAsType(source, R.id.tv_pigCount, "field 'tvPigCount'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler. The view is kept so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_pigType, "field 'mTvPigType' and method 'selectPigType'");
    target.mTvPigType = Utils.castView(view, R.id.tv_pigType, "field 'mTvPigType'", TextView.class);
    pigTypeClickView = view;
    // The debouncing listener drops taps that come too quickly after a previous one, so quick
    // double taps do not switch tabs twice.
    pigTypeClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPigType();
      }
    });
    target.mVLinePigType = Utils.findRequiredView(source, R.id.v_line_pitType, "field 'mVLinePigType'");
    view = Utils.findRequiredView(source, R.id.tv_house, "field 'mTvHouse' and method 'selectHouse'");
    target.mTvHouse = Utils.castView(view, R.id.tv_house, "field 'mTvHouse'", TextView.class);
    houseClickView = view;
    houseClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHouse();
      }
    });
    target.mVLineHouse = Utils.findRequiredView(source, R.id.v_line_house, "field 'mVLineHouse'");
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", PagerSlidingTabStrip.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.editBatch = Utils.findRequiredViewAsType(source, R.id.edit_batch, "field 'editBatch'", AutoEndEditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.input_batch = Utils.findRequiredViewAsType(source, R.id.input_layout_earTag, "field 'input_batch'", TextInputLayout.class);
    target.llBatchCode = Utils.findRequiredViewAsType(source, R.id.ll_batchCode, "field 'llBatchCode'", LinearLayout.class);
    target.llTypeHouse = Utils.findRequiredViewAsType(source, R.id.ll_type_house, "field 'llTypeHouse'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPigCount = null;
    target.mTvPigType = null;
    target.mVLinePigType = null;
    target.mTvHouse = null;
    target.mVLineHouse = null;
    target.mTabs = null;
    target.mPager = null;
    target.editBatch = null;
    target.tvSearch = null;
    target.input_batch = null;
    target.llBatchCode = null;
    target.llTypeHouse = null;
    target.listview = null;

    // Removing the listeners stops the views from holding the anonymous classes, which keep a
    // reference to the fragment.
    pigTypeClickView.setOnClickListener(null);
    pigTypeClickView = null;
    houseClickView.setOnClickListener(null);
    houseClickView = null;

    this.target = null;
  }
}
