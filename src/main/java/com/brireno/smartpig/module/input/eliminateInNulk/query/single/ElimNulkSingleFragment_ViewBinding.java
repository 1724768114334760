/*
 * Uses ButterKnife to connect the single-pig cull fragment's layout to its fields and click
 * handler. The constructor looks up each view by id in the source view, casts it to the field's
 * type and stores it on the target. Five views also get a debouncing click listener that forwards
 * to target.onViewClicked, so that one method must tell them apart by the clicked view. Every
 * lookup is required, so the source must already contain all the ids. unbind reverses the work: it
 * clears the bound fields, detaches the five listeners and drops the target, so a second unbind
 * throws.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.query.single;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.SlideListView;
import com.brireno.smartpig.view.ZXingView.MyZXingView;

public class ElimNulkSingleFragment_ViewBinding<T extends ElimNulkSingleFragment> implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * These five numbered fields keep the views that received click listeners, so that unbind can
   * detach those listeners; nothing else uses them.
   */
  private View view2131297691;

  private View view2131298776;

  private View view2131299204;

  private View view2131298791;

  private View view2131297472;

  public ElimNulkSingleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string is used only in that
    // error message and names both the field and the handler this view serves.
    view = Utils.findRequiredView(source, R.id.ll_scanner_button, "field 'llScannerButton' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, so the layout's widget type must
    // match the field.
    target.llScannerButton = Utils.castView(view, R.id.ll_scanner_button, "field 'llScannerButton'", LinearLayout.class);
    view2131297691 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view with no click handler is looked up and cast in one step, so no listener reference is
    // kept for it.
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mQRCodeView'", MyZXingView.class);
    view = Utils.findRequiredView(source, R.id.tv_close_scanner, "field 'tvCloseScanner' and method 'onViewClicked'");
    target.tvCloseScanner = Utils.castView(view, R.id.tv_close_scanner, "field 'tvCloseScanner'", TextView.class);
    view2131298776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manual_earnock, "field 'tvManualEarnock' and method 'onViewClicked'");
    target.tvManualEarnock = Utils.castView(view, R.id.tv_manual_earnock, "field 'tvManualEarnock'", TextView.class);
    view2131299204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flScannerLayout = Utils.findRequiredViewAsType(source, R.id.ll_scanner_view_layout, "field 'flScannerLayout'", LinearLayout.class);
    target.tvInputEarnock = Utils.findRequiredViewAsType(source, R.id.tv_input_earnock, "field 'tvInputEarnock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_pig, "field 'tvConfirmPig' and method 'onViewClicked'");
    target.tvConfirmPig = Utils.castView(view, R.id.tv_confirm_pig, "field 'tvConfirmPig'", TextView.class);
    view2131298791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInputCommit = Utils.findRequiredViewAsType(source, R.id.ll_input_commit, "field 'llInputCommit'", LinearLayout.class);
    target.flScannerViewLayout = Utils.findRequiredViewAsType(source, R.id.fl_scanner_view_layout, "field 'flScannerViewLayout'", FrameLayout.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.spaceForTrash = Utils.findRequiredViewAsType(source, R.id.space_for_trash, "field 'spaceForTrash'", Space.class);
    // fGrey is kept as a plain View, so no type cast is needed.
    target.fGrey = Utils.findRequiredView(source, R.id.f_grey, "field 'fGrey'");
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tvRemove'", CheckBox.class);
    target.tv_weightGain = Utils.findRequiredViewAsType(source, R.id.tv_weightGain, "field 'tv_weightGain'", TextView.class);
    // ll_add_pig gets a click listener but no field on the fragment; only the listener reference
    // is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.ll_add_pig, "method 'onViewClicked'");
    view2131297472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding references to views after its layout is
    // gone.
    target.llScannerButton = null;
    target.lvMain = null;
    target.mQRCodeView = null;
    target.tvCloseScanner = null;
    target.tvManualEarnock = null;
    target.flScannerLayout = null;
    target.tvInputEarnock = null;
    target.tvConfirmPig = null;
    target.llInputCommit = null;
    target.flScannerViewLayout = null;
    target.llList = null;
    target.spaceForTrash = null;
    target.fGrey = null;
    target.tvRemove = null;
    target.tv_weightGain = null;

    // Each listener captures target, so it is removed before its reference is dropped; otherwise
    // the view would keep the fragment reachable.
    view2131297691.setOnClickListener(null);
    view2131297691 = null;
    view2131298776.setOnClickListener(null);
    view2131298776 = null;
    view2131299204.setOnClickListener(null);
    view2131299204 = null;
    view2131298791.setOnClickListener(null);
    view2131298791 = null;
    view2131297472.setOnClickListener(null);
    view2131297472 = null;

    // Cleared last, which marks the binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
