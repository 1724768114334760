/*
 * Binds the views of a single nursery-to-fattening fragment layout onto the fragment's fields and
 * wires five clickable views to the fragment's onViewClicked method. The constructor looks up each
 * view by resource id in the source view, casts it to the field's declared type and keeps a
 * private reference to every view that gets a listener. unbind is meant to run once: it clears all
 * sixteen fragment fields, detaches the five listeners and drops the target, so a second call
 * throws.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.queryboar.single;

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

/**
 * Implementing ButterKnife's Unbinder lets the caller release every binding through a single
 * unbind call.
 */
public class SingleNurseryToFatteningFragment_ViewBinding<T extends SingleNurseryToFatteningFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Each ...ClickView field keeps a view that was given a click listener, so unbind can detach the
   * listener after the fragment's own field for that view has been set to null.
   */
  private View llScannerButtonClickView;

  private View tvCloseScannerClickView;

  private View tvManualEarnockClickView;

  private View tvConfirmPigClickView;

  private View llAddPigClickView;

  /**
   * findRequiredView throws an IllegalStateException quoting its description string when an id is
   * absent from source, and castView throws when the view has another class, so every id here must
   * exist in the passed layout with a matching widget type.
   */
  public SingleNurseryToFatteningFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The local view is reused for each clickable lookup: it is cast for the field, remembered for
    // unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_scanner_button, "field 'llScannerButton' and method 'onViewClicked'");
    target.llScannerButton = Utils.castView(view, R.id.ll_scanner_button, "field 'llScannerButton'", LinearLayout.class);
    llScannerButtonClickView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks; every clickable view funnels
    // into the one onViewClicked, which has to branch on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are found and cast in a single call and get no private reference.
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
    target.flScannerLayout = Utils.findRequiredViewAsType(source, R.id.ll_scanner_view_layout, "field 'flScannerLayout'", LinearLayout.class);
    target.tvInputEarnock = Utils.findRequiredViewAsType(source, R.id.tv_input_earnock, "field 'tvInputEarnock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_pig, "field 'tvConfirmPig' and method 'onViewClicked'");
    target.tvConfirmPig = Utils.castView(view, R.id.tv_confirm_pig, "field 'tvConfirmPig'", TextView.class);
    tvConfirmPigClickView = view;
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
    target.llListTittle = Utils.findRequiredViewAsType(source, R.id.ll_list_tittle, "field 'llListTittle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_pig, "field 'llAddPig' and method 'onViewClicked'");
    target.llAddPig = Utils.castView(view, R.id.ll_add_pig, "field 'llAddPig'", FrameLayout.class);
    llAddPigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fGrey is kept as a plain View without a cast, so any widget type with that id satisfies it.
    target.fGrey = Utils.findRequiredView(source, R.id.f_grey, "field 'fGrey'");
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tvRemove'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; throwing here stops a second release from reaching
    // the already-nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.llListTittle = null;
    target.llAddPig = null;
    target.fGrey = null;
    target.tvRemove = null;

    // Removing each listener releases the anonymous listener, which captures the fragment.
    llScannerButtonClickView.setOnClickListener(null);
    llScannerButtonClickView = null;
    tvCloseScannerClickView.setOnClickListener(null);
    tvCloseScannerClickView = null;
    tvManualEarnockClickView.setOnClickListener(null);
    tvManualEarnockClickView = null;
    tvConfirmPigClickView.setOnClickListener(null);
    tvConfirmPigClickView = null;
    llAddPigClickView.setOnClickListener(null);
    llAddPigClickView = null;

    // Clearing target last marks this binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
