/*
 * Connects HouseFragment's six annotated view fields to views found in the inflated layout. The
 * delete icon and the piglet label each get a debouncing click listener that calls onViewClicked.
 * Lookups of required views fail with a message naming the field when an id is missing. unbind
 * undoes all of it by clearing the fields, detaching both listeners and dropping the target, so a
 * second call throws IllegalStateException.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submit.batchfragment.housefragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.InputView;
import com.brireno.smartpig.view.InputView2;

public class HouseFragment_ViewBinding<T extends HouseFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the delete icon's view so unbind can remove its click listener.
   */
  private View view2131297319;

  /**
   * Keeps the piglet label's view for the same listener cleanup.
   */
  private View view2131299404;

  public HouseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvCheckHouse = Utils.findRequiredViewAsType(source, R.id.tv_check_house, "field 'tvCheckHouse'", InputView2.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", InputView.class);
    // One view serves both as the ivDelete field and as the click source for onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view2131297319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtPigletCount = Utils.findRequiredViewAsType(source, R.id.et_pigletCount, "field 'mEtPigletCount'", InputView.class);
    view = Utils.findRequiredView(source, R.id.tv_pigletShow, "field 'tvPigletShow' and method 'onViewClicked'");
    target.tvPigletShow = Utils.castView(view, R.id.tv_pigletShow, "field 'tvPigletShow'", TextView.class);
    view2131299404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vLine = null;
    target.tvCheckHouse = null;
    target.etCount = null;
    target.ivDelete = null;
    target.mEtPigletCount = null;
    target.tvPigletShow = null;

    // The listeners are removed so the views no longer call into the fragment after unbinding.
    view2131297319.setOnClickListener(null);
    view2131297319 = null;
    view2131299404.setOnClickListener(null);
    view2131299404 = null;

    this.target = null;
  }
}
