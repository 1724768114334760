/*
 * Connects HousexFragment's view fields to the views of its inflated layout by id, and routes
 * clicks on the delete icon and the piglet label to onViewClicked. unbind undoes all of it once
 * and leaves the fragment's view fields null.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.batchfragment.housefragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.InputView;
import com.brireno.smartpig.view.InputView2;

public class HousexFragment_ViewBinding<T extends HousexFragment> implements Unbinder {
  protected T target;

  /**
   * These two views carry click listeners and are kept so unbind can remove them.
   */
  private View ivDeleteBoundView;
  private View tvPigletShowBoundView;

  public HousexFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has the wrong type, and
    // the quoted text names the field in that error.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvCheckHouse = Utils.findRequiredViewAsType(source, R.id.tv_check_house, "field 'tvCheckHouse'", InputView2.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", InputView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteBoundView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps on delete removes the
    // row only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtPigletCount = Utils.findRequiredViewAsType(source, R.id.et_pigletCount, "field 'mEtPigletCount'", InputView.class);
    view = Utils.findRequiredView(source, R.id.tv_pigletShow, "field 'tvPigletShow' and method 'onViewClicked'");
    target.tvPigletShow = Utils.castView(view, R.id.tv_pigletShow, "field 'tvPigletShow'", TextView.class);
    tvPigletShowBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.etCountA = Utils.findRequiredViewAsType(source, R.id.et_countA, "field 'etCountA'", InputView.class);
    target.etCountB = Utils.findRequiredViewAsType(source, R.id.et_countB, "field 'etCountB'", InputView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vLine = null;
    target.tvCheckHouse = null;
    target.etCount = null;
    target.ivDelete = null;
    target.mEtPigletCount = null;
    target.tvPigletShow = null;
    target.tvNumber = null;
    target.etCountA = null;
    target.etCountB = null;

    // Removing the listeners stops the views from calling into a fragment whose bindings are gone.
    ivDeleteBoundView.setOnClickListener(null);
    ivDeleteBoundView = null;
    tvPigletShowBoundView.setOnClickListener(null);
    tvPigletShowBoundView = null;

    this.target = null;
  }
}
