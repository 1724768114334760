/*
 * ButterKnife binding for DieBreedFragment. The constructor finds each required view in the
 * inflated layout, writes it into the fragment's package-private fields, and wires the scanner
 * icon and the code frame to onViewClicked. unbind reverses this by clearing the fields and the
 * click listeners. ButterKnife.bind in the fragment creates this binding, and the Unbinder it
 * returns is called from onDestroyView.
 */
package com.brireno.smartpig.module.input.death.newdiepig.breeding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DieBreedFragment_ViewBinding<T extends DieBreedFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment
   * fields are nulled.
   */
  private View ivEarnockScannerView;

  private View flCodeView;

  public DieBreedFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_earnock_scanner, "field 'ivEarnockScanner' and method 'onViewClicked'");
    target.ivEarnockScanner = Utils.castView(view, R.id.iv_earnock_scanner, "field 'ivEarnockScanner'", ImageView.class);
    ivEarnockScannerView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap does not launch the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_code_str, "field 'tvCodeStr'", TextView.class);
    target.tvIsBatchEarnock = Utils.findRequiredViewAsType(source, R.id.tv_is_batch_earnock, "field 'tvIsBatchEarnock'", TextView.class);
    target.tvCodeResult = Utils.findRequiredViewAsType(source, R.id.tv_code_result, "field 'tvCodeResult'", TextView.class);
    target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_code, "field 'flCode' and method 'onViewClicked'");
    target.flCode = Utils.castView(view, R.id.fl_code, "field 'flCode'", FrameLayout.class);
    flCodeView = view;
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
    // A second unbind throws instead of doing nothing, because target is nulled at the end of the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.ivEarnockScanner = null;
    target.tvCodeStr = null;
    target.tvIsBatchEarnock = null;
    target.tvCodeResult = null;
    target.llBatch = null;
    target.flCode = null;

    ivEarnockScannerView.setOnClickListener(null);
    ivEarnockScannerView = null;
    flCodeView.setOnClickListener(null);
    flCodeView = null;

    this.target = null;
  }
}
