/*
 * Wires ToBornSingle2Fragment to its layout. The constructor looks up each required view in the
 * source hierarchy and stores it in the fragment's fields. It also routes eight clickable views to
 * the fragment's single onViewClicked handler, which has to tell them apart by the clicked view.
 * References to those clickable views are kept in this object only so that unbind can detach their
 * listeners later. unbind may be called at most once, because a second call throws.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.query.single;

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

public class ToBornSingle2Fragment_ViewBinding<T extends ToBornSingle2Fragment> implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how unbind detects that
   * bindings were already cleared.
   */
  protected T target;

  /**
   * Each of these view fields holds one clickable view found in the constructor and is kept so
   * that unbind can remove its click listener.
   */
  private View view2131297691;

  private View view2131298776;

  private View view2131299204;

  private View view2131298789;

  private View view2131297028;

  private View view2131298650;

  private View view2131298879;

  private View view2131297472;

  public ToBornSingle2Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message built from this description, when the id is absent
    // from source, so a layout missing any of these ids fails at bind time instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.ll_scanner_button, "field 'llScannerButton' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout; a layout with a different view type
    // at this id fails here with the same descriptive message.
    target.llScannerButton = Utils.castView(view, R.id.ll_scanner_button, "field 'llScannerButton'", LinearLayout.class);
    view2131297691 = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the previous one has been
    // handled, so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that have no click handling are found and cast in one step and are only stored.
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mQRCodeView'", MyZXingView.class);
    view = Utils.findRequiredView(source, R.id.tv_close_scanner, "field 'tvCloseScanner' and method 'onViewClicked'");
    target.tvCloseScanner = Utils.castView(view, R.id.tv_close_scanner, "field 'tvCloseScanner'", TextView.class);
    view2131298776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manual_earnock, "field 'tvManualEarnock' and method 'onViewClicked'");
    target.tvManualEarnock = Utils.castView(view, R.id.tv_manual_earnock, "field 'tvManualEarnock'", TextView.class);
    view2131299204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flScannerLayout = Utils.findRequiredViewAsType(source, R.id.ll_scanner_view_layout, "field 'flScannerLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131298789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llInputCommit = Utils.findRequiredViewAsType(source, R.id.ll_input_commit, "field 'llInputCommit'", LinearLayout.class);
    target.flScannerViewLayout = Utils.findRequiredViewAsType(source, R.id.fl_scanner_view_layout, "field 'flScannerViewLayout'", FrameLayout.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.spaceForTrash = Utils.findRequiredViewAsType(source, R.id.space_for_trash, "field 'spaceForTrash'", Space.class);
    // fGrey is stored as a plain View, so no type check is made for it.
    target.fGrey = Utils.findRequiredView(source, R.id.f_grey, "field 'fGrey'");
    target.tvDayTittle = Utils.findRequiredViewAsType(source, R.id.tv_day_tittle, "field 'tvDayTittle'", TextView.class);
    // tvRemove is bound as a CheckBox despite its prefix, so the layout must declare a CheckBox or
    // a subclass at this id.
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tvRemove'", CheckBox.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_asc, "field 'tvAsc' and method 'onViewClicked'");
    target.tvAsc = Utils.castView(view, R.id.tv_asc, "field 'tvAsc'", TextView.class);
    view2131298650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc' and method 'onViewClicked'");
    target.tvDesc = Utils.castView(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view2131298879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_add_pig and fl_house get only a click listener and have no field on the fragment, so
    // their sole references are the ones kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_add_pig, "method 'onViewClicked'");
    view2131297472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_house, "method 'onViewClicked'");
    view2131297028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls every fragment field set by the constructor and detaches all eight listeners, so the
   * views stop referring to the fragment and the fragment stops referring to the views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field, so any repeat call throws at the check above.
    this.target = null;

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
    target.tvHouse = null;
    target.tvAsc = null;
    target.tvDesc = null;

    // Listeners are removed through the kept references because the fragment's fields were just
    // nulled, and ll_add_pig and fl_house never had fields.
    view2131297691.setOnClickListener(null);
    view2131297691 = null;
    view2131298776.setOnClickListener(null);
    view2131298776 = null;
    view2131299204.setOnClickListener(null);
    view2131299204 = null;
    view2131298789.setOnClickListener(null);
    view2131298789 = null;
    view2131298650.setOnClickListener(null);
    view2131298650 = null;
    view2131298879.setOnClickListener(null);
    view2131298879 = null;
    view2131297472.setOnClickListener(null);
    view2131297472 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
  }
}
