/*
 * Wires the fragment's annotated fields and its click handler to views in the inflated layout. The
 * constructor finds each required view in source, fills the five view fields and sends clicks on
 * five views to onViewClicked. The select-house button and the QR image get a listener but no
 * field. The view fields keep the clicked views so that unbind can detach their listeners and drop
 * every reference.
 */
package com.brireno.smartpig.module.input.treat.newBoar.single;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class NewTreatBoarSingleFragment_ViewBinding<T extends NewTreatBoarSingleFragment> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  protected T target;

  private View view2131299609;

  private View view2131296510;

  private View view2131296506;

  private View view2131298304;

  private View view2131297177;

  /**
   * Each findRequiredView call fails if its id is missing from source, so the layout must contain
   * all seven ids.
   */
  public NewTreatBoarSingleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvSelectHouse = Utils.findRequiredViewAsType(source, R.id.select_house_tv, "field 'tvSelectHouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sow_code, "field 'tvSowCode' and method 'onViewClicked'");
    target.tvSowCode = Utils.castView(view, R.id.tv_sow_code, "field 'tvSowCode'", TextView.class);
    view2131299609 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling onViewClicked, which
    // then branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_more_earnock, "field 'btnMoreEarnock' and method 'onViewClicked'");
    target.btnMoreEarnock = Utils.castView(view, R.id.btn_more_earnock, "field 'btnMoreEarnock'", Button.class);
    view2131296510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_input_treat, "field 'btnInputTreat' and method 'onViewClicked'");
    target.btnInputTreat = Utils.castView(view, R.id.btn_input_treat, "field 'btnInputTreat'", Button.class);
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound only for its click; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.select_house_btn, "method 'onViewClicked'");
    view2131298304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_QRCode, "method 'onViewClicked'");
    view2131297177 = view;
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
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSelectHouse = null;
    target.tvSowCode = null;
    target.tvNum = null;
    target.btnMoreEarnock = null;
    target.btnInputTreat = null;

    // Listeners are detached so the views no longer hold the fragment through these click
    // handlers.
    view2131299609.setOnClickListener(null);
    view2131299609 = null;
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131298304.setOnClickListener(null);
    view2131298304 = null;
    view2131297177.setOnClickListener(null);
    view2131297177 = null;

    this.target = null;
  }
}
