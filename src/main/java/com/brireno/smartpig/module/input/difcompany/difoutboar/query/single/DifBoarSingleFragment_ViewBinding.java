/*
 * Binds the views of a DifBoarSingleFragment layout onto the fragment's fields and gives six views
 * a click listener that calls the fragment's single onViewClicked method. The constructor looks up
 * every view under the given source root at once and fails straight away if a required id is
 * missing or has the wrong type. unbind later undoes both the field links and the listeners.
 * Construction must come before unbind, and unbind may run only once: a second call finds target
 * cleared and throws.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.query.single;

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

public class DifBoarSingleFragment_ViewBinding<T extends DifBoarSingleFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set to null at the end of unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Each ...Clickable field keeps the view that got a listener, so unbind can remove that
   * listener. This covers ll_add_pig too, which has no field on the target.
   */
  private View llScannerButtonClickable;

  private View tvCloseScannerClickable;

  private View tvManualEarnockClickable;

  private View tvInputEarnockClickable;

  private View tvConfirmPigClickable;

  private View addPigClickable;

  /**
   * All lookups run in the constructor. findRequiredView and the cast helpers throw, with the
   * quoted description in the message, when an id is absent from source or the view is not of the
   * requested class. A layout change therefore fails here rather than leaving a null field for
   * later.
   */
  public DifBoarSingleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_scanner_button, "field 'llScannerButton' and method 'onViewClicked'");
    target.llScannerButton = Utils.castView(view, R.id.ll_scanner_button, "field 'llScannerButton'", LinearLayout.class);
    llScannerButtonClickable = view;
    // DebouncingOnClickListener drops a click that follows too closely after an earlier one, then
    // passes the clicked view to onViewClicked. All six listeners call that same method, so the
    // fragment tells the views apart by the view it receives.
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
    tvCloseScannerClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manual_earnock, "field 'tvManualEarnock' and method 'onViewClicked'");
    target.tvManualEarnock = Utils.castView(view, R.id.tv_manual_earnock, "field 'tvManualEarnock'", TextView.class);
    tvManualEarnockClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // flScannerLayout is bound to ll_scanner_view_layout as a LinearLayout. It is separate from
    // flScannerViewLayout below, a FrameLayout at fl_scanner_view_layout, so changing either id in
    // the layout means changing it here.
    target.flScannerLayout = Utils.findRequiredViewAsType(source, R.id.ll_scanner_view_layout, "field 'flScannerLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_input_earnock, "field 'tvInputEarnock' and method 'onViewClicked'");
    target.tvInputEarnock = Utils.castView(view, R.id.tv_input_earnock, "field 'tvInputEarnock'", TextView.class);
    tvInputEarnockClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_pig, "field 'tvConfirmPig' and method 'onViewClicked'");
    target.tvConfirmPig = Utils.castView(view, R.id.tv_confirm_pig, "field 'tvConfirmPig'", TextView.class);
    tvConfirmPigClickable = view;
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
    // fGrey is fetched with no type check, so f_grey may be any View class in the layout.
    target.fGrey = Utils.findRequiredView(source, R.id.f_grey, "field 'fGrey'");
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tvRemove'", CheckBox.class);
    // ll_add_pig is bound only for its click and nothing is stored on the target, so
    // addPigClickable is the only reference this binding keeps to it.
    view = Utils.findRequiredView(source, R.id.ll_add_pig, "method 'onViewClicked'");
    addPigClickable = view;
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
    // Rejects a second unbind, because the first one ends by nulling this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields drops its references to views that belong to the released
    // layout.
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

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable. Nulling each held view then ends this binding's own reference to it.
    llScannerButtonClickable.setOnClickListener(null);
    llScannerButtonClickable = null;
    tvCloseScannerClickable.setOnClickListener(null);
    tvCloseScannerClickable = null;
    tvManualEarnockClickable.setOnClickListener(null);
    tvManualEarnockClickable = null;
    tvInputEarnockClickable.setOnClickListener(null);
    tvInputEarnockClickable = null;
    tvConfirmPigClickable.setOnClickListener(null);
    tvConfirmPigClickable = null;
    addPigClickable.setOnClickListener(null);
    addPigClickable = null;

    // This is the last step, and it is what the check at the top of unbind looks for.
    this.target = null;
  }
}
