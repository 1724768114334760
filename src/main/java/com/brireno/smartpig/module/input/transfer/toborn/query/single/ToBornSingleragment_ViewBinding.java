/*
 * Wires the single-entry transfer screen's layout into ToBornSingleragment. The constructor looks
 * up each required view in the source hierarchy by resource id, casts it to the field's declared
 * type and stores it on the target. Five clickable views get debounced listeners that all forward
 * to target.onViewClicked, which must tell them apart by the clicked view's id. Those views are
 * also kept in private fields, so unbind, which may run only once, can detach their listeners
 * before dropping every reference to the target.
 */
package com.brireno.smartpig.module.input.transfer.toborn.query.single;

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

public class ToBornSingleragment_ViewBinding<T extends ToBornSingleragment> implements Unbinder {
  protected T target;

  /**
   * Each ...ClickView field holds a view that got a listener in the constructor, so unbind can
   * remove it later. This includes ll_add_pig, which has no field on the target.
   */
  private View llScannerButtonClickView;

  private View llAddPigClickView;

  private View tvCloseScannerClickView;

  private View tvManualEarnockClickView;

  private View tvConfirmClickView;

  public ToBornSingleragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description if the id is missing
    // from the layout. A layout change therefore fails at bind time rather than later through a
    // null field.
    view = Utils.findRequiredView(source, R.id.ll_scanner_button, "field 'llScannerButton' and method 'onViewClicked'");
    target.llScannerButton = Utils.castView(view, R.id.ll_scanner_button, "field 'llScannerButton'", LinearLayout.class);
    llScannerButtonClickView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mQRCodeView'", MyZXingView.class);
    view = Utils.findRequiredView(source, R.id.tv_close_scanner, "field 'tvCloseScanner' and method 'onViewClicked'");
    target.tvCloseScanner = Utils.castView(view, R.id.tv_close_scanner, "field 'tvCloseScanner'", TextView.class);
    tvCloseScannerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manual_earnock, "field 'tvManualEarnock' and method 'onViewClicked'");
    target.tvManualEarnock = Utils.castView(view, R.id.tv_manual_earnock, "field 'tvManualEarnock'", TextView.class);
    tvManualEarnockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field named flScannerLayout is bound to the LinearLayout with id ll_scanner_view_layout.
    // The FrameLayout with id fl_scanner_view_layout goes to flScannerViewLayout below.
    target.flScannerLayout = Utils.findRequiredViewAsType(source, R.id.ll_scanner_view_layout, "field 'flScannerLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmClickView = view;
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
    target.fGrey = Utils.findRequiredView(source, R.id.f_grey, "field 'fGrey'");
    target.tvDayTittle = Utils.findRequiredViewAsType(source, R.id.tv_day_tittle, "field 'tvDayTittle'", TextView.class);
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tvRemove'", CheckBox.class);
    // ll_add_pig is looked up only for its click, so no target field is set. The view is
    // remembered solely in llAddPigClickView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_add_pig, "method 'onViewClicked'");
    llAddPigClickView = view;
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
    // A second unbind finds target already null and throws here instead of touching the click-view
    // fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llScannerButton = null;
    target.lvMain = null;
    target.mQRCodeView = null;
    target.tvCloseScanner = null;
    target.tvManualEarnock = null;
    target.flScannerLayout = null;
    target.tvConfirm = null;
    target.llInputCommit = null;
    target.flScannerViewLayout = null;
    target.llList = null;
    target.spaceForTrash = null;
    target.fGrey = null;
    target.tvDayTittle = null;
    target.tvRemove = null;

    // Listeners are removed because each anonymous listener holds the target, and the views could
    // otherwise keep it reachable.
    llScannerButtonClickView.setOnClickListener(null);
    llScannerButtonClickView = null;
    tvCloseScannerClickView.setOnClickListener(null);
    tvCloseScannerClickView = null;
    tvManualEarnockClickView.setOnClickListener(null);
    tvManualEarnockClickView = null;
    tvConfirmClickView.setOnClickListener(null);
    tvConfirmClickView = null;
    llAddPigClickView.setOnClickListener(null);
    llAddPigClickView = null;

    this.target = null;
  }
}
