/*
 * Binds a HeatWithBatchMulSingleFragment to its layout with ButterKnife. The constructor finds
 * each required view under the given root, stores it in the fragment's fields, and sends clicks on
 * six of them to the fragment's single onViewClicked handler. unbind undoes this once per binding
 * by nulling those fields and removing the listeners.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.single;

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

public class HeatWithBatchMulSingleFragment_ViewBinding<T extends HeatWithBatchMulSingleFragment> implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * This and the following View fields keep each clickable view so unbind can remove its listener
   * after the target's fields are cleared.
   */
  private View viewLlScannerButton;

  private View viewTvCloseScanner;

  private View viewTvManualEarnock;

  private View viewTvInputEarnock;

  private View viewTvConfirmPig;

  /**
   * The add-pig view has no field on the target, so this is the only reference through which its
   * listener can later be removed.
   */
  private View viewLlAddPig;

  public HeatWithBatchMulSingleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source; the description string only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.ll_scanner_button, "field 'llScannerButton' and method 'onViewClicked'");
    target.llScannerButton = Utils.castView(view, R.id.ll_scanner_button, "field 'llScannerButton'", LinearLayout.class);
    viewLlScannerButton = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still waiting to re-enable, so a double tap does not reach the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same handler and pass the clicked view, which is what tells
        // the sources apart.
        target.onViewClicked(p0);
      }
    });
    // Finds and casts in one step; a missing or wrongly typed view throws instead of leaving the
    // field null.
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mQRCodeView'", MyZXingView.class);
    view = Utils.findRequiredView(source, R.id.tv_close_scanner, "field 'tvCloseScanner' and method 'onViewClicked'");
    target.tvCloseScanner = Utils.castView(view, R.id.tv_close_scanner, "field 'tvCloseScanner'", TextView.class);
    viewTvCloseScanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manual_earnock, "field 'tvManualEarnock' and method 'onViewClicked'");
    target.tvManualEarnock = Utils.castView(view, R.id.tv_manual_earnock, "field 'tvManualEarnock'", TextView.class);
    viewTvManualEarnock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound from ll_scanner_view_layout as a LinearLayout; the FrameLayout with id
    // fl_scanner_view_layout goes to flScannerViewLayout below.
    target.flScannerLayout = Utils.findRequiredViewAsType(source, R.id.ll_scanner_view_layout, "field 'flScannerLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_input_earnock, "field 'tvInputEarnock' and method 'onViewClicked'");
    target.tvInputEarnock = Utils.castView(view, R.id.tv_input_earnock, "field 'tvInputEarnock'", TextView.class);
    viewTvInputEarnock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_pig, "field 'tvConfirmPig' and method 'onViewClicked'");
    target.tvConfirmPig = Utils.castView(view, R.id.tv_confirm_pig, "field 'tvConfirmPig'", TextView.class);
    viewTvConfirmPig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInputCommit = Utils.findRequiredViewAsType(source, R.id.ll_input_commit, "field 'llInputCommit'", LinearLayout.class);
    target.flScannerViewLayout = Utils.findRequiredViewAsType(source, R.id.fl_scanner_view_layout, "field 'flScannerViewLayout'", FrameLayout.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.tvDayTittle = Utils.findRequiredViewAsType(source, R.id.tv_day_tittle, "field 'tvDayTittle'", TextView.class);
    target.spaceForTrash = Utils.findRequiredViewAsType(source, R.id.space_for_trash, "field 'spaceForTrash'", Space.class);
    target.fGrey = Utils.findRequiredView(source, R.id.f_grey, "field 'fGrey'");
    // tvRemove is typed as a CheckBox, so the layout view must be one.
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tvRemove'", CheckBox.class);
    // Bound for its click only; the description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_add_pig, "method 'onViewClicked'");
    viewLlAddPig = view;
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
    // Bindings can be cleared once; a second call fails here before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment outlive its view hierarchy without holding on to it.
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
    target.tvDayTittle = null;
    target.spaceForTrash = null;
    target.fGrey = null;
    target.tvRemove = null;

    // Each listener captures target, so removing them keeps the views from reaching the fragment.
    viewLlScannerButton.setOnClickListener(null);
    viewLlScannerButton = null;
    viewTvCloseScanner.setOnClickListener(null);
    viewTvCloseScanner = null;
    viewTvManualEarnock.setOnClickListener(null);
    viewTvManualEarnock = null;
    viewTvInputEarnock.setOnClickListener(null);
    viewTvInputEarnock = null;
    viewTvConfirmPig.setOnClickListener(null);
    viewTvConfirmPig = null;
    viewLlAddPig.setOnClickListener(null);
    viewLlAddPig = null;

    this.target = null;
  }
}
