/*
 * Connects an UnQualifiedMultAddEarCardFragment to the views of its layout and later detaches it
 * again. The constructor looks each required view up by id under source, casts it to the field's
 * type and stores it on the target. Five of these views also get a click listener that forwards to
 * target.onViewClicked. Those five clickable views are also kept in this object's own fields,
 * because unbind needs them to remove the listeners after the target's fields are nulled. The
 * constructor runs on the UI thread once the fragment's view exists, and unbind may be called only
 * once per binding.
 */
package com.brireno.smartpig.module.input.unqualifiedMult;

import android.support.annotation.UiThread;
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

public class UnQualifiedMultAddEarCardFragment_ViewBinding<T extends UnQualifiedMultAddEarCardFragment> implements Unbinder {
  /**
   * The bound fragment. It is set to null at the end of unbind, which is how a second unbind call
   * is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can clear this view's listener; the same holds for the other four View
   * fields below.
   */
  private View llScannerButtonView;

  private View tvCloseScannerView;

  private View tvManualEarnockView;

  private View tvConfirmPigView;

  private View llAddPigView;

  @UiThread
  public UnQualifiedMultAddEarCardFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the description string if the id is absent, so
    // every id here must exist in the fragment's layout; castView checks the view type the same
    // way.
    view = Utils.findRequiredView(source, R.id.ll_scanner_button, "field 'llScannerButton' and method 'onViewClicked'");
    target.llScannerButton = Utils.castView(view, R.id.ll_scanner_button, "field 'llScannerButton'", LinearLayout.class);
    llScannerButtonView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has run again
    // after a handled click, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are looked up and cast in one step; only the clickable ones
    // need the intermediate view variable.
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mQRCodeView'", MyZXingView.class);
    view = Utils.findRequiredView(source, R.id.tv_close_scanner, "field 'tvCloseScanner' and method 'onViewClicked'");
    target.tvCloseScanner = Utils.castView(view, R.id.tv_close_scanner, "field 'tvCloseScanner'", TextView.class);
    tvCloseScannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPigStaus = Utils.findRequiredViewAsType(source, R.id.tv_pigStaus, "field 'tvPigStaus'", TextView.class);
    target.tvDayTittle = Utils.findRequiredViewAsType(source, R.id.tv_day_tittle, "field 'tvDayTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_manual_earnock, "field 'tvManualEarnock' and method 'onViewClicked'");
    target.tvManualEarnock = Utils.castView(view, R.id.tv_manual_earnock, "field 'tvManualEarnock'", TextView.class);
    tvManualEarnockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id ll_scanner_view_layout feeds flScannerLayout as a LinearLayout, while
    // fl_scanner_view_layout below feeds flScannerViewLayout as a FrameLayout. The names do not
    // follow the ids, so go by the id when changing the layout.
    target.flScannerLayout = Utils.findRequiredViewAsType(source, R.id.ll_scanner_view_layout, "field 'flScannerLayout'", LinearLayout.class);
    target.tvInputEarnock = Utils.findRequiredViewAsType(source, R.id.tv_input_earnock, "field 'tvInputEarnock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_pig, "field 'tvConfirmPig' and method 'onViewClicked'");
    target.tvConfirmPig = Utils.castView(view, R.id.tv_confirm_pig, "field 'tvConfirmPig'", TextView.class);
    tvConfirmPigView = view;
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
    llAddPigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fGrey is bound as a plain View with no cast, so any view type may carry this id.
    target.fGrey = Utils.findRequiredView(source, R.id.f_grey, "field 'fGrey'");
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tvRemove'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here with a clear message instead of reaching the listener fields,
    // which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's fields lets the old view tree be released when the fragment outlives
    // its view.
    target.llScannerButton = null;
    target.lvMain = null;
    target.mQRCodeView = null;
    target.tvCloseScanner = null;
    target.tvPigStaus = null;
    target.tvDayTittle = null;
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

    // Removing each listener drops the anonymous class's reference to target, which would
    // otherwise keep the fragment reachable from these views.
    llScannerButtonView.setOnClickListener(null);
    llScannerButtonView = null;
    tvCloseScannerView.setOnClickListener(null);
    tvCloseScannerView = null;
    tvManualEarnockView.setOnClickListener(null);
    tvManualEarnockView = null;
    tvConfirmPigView.setOnClickListener(null);
    tvConfirmPigView = null;
    llAddPigView.setOnClickListener(null);
    llAddPigView = null;

    this.target = null;
  }
}
