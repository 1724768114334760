/*
 * Binds the single-pig query fragment's layout views onto its fields and routes five clickable
 * views to its one onViewClicked handler. The constructor must run once the fragment's view
 * hierarchy exists, because every lookup is required and fails on a missing id. unbind() reverses
 * the work: it nulls the fragment's fields, detaches each listener and drops the target. The five
 * view-holding fields are the only state shared by the two methods. They are kept only so unbind()
 * can reach the listeners the constructor attached.
 */
package com.brireno.smartpig.module.input.transfer.tomate.query.single;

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
 * Implementing Unbinder lets the holder release the bindings through unbind(). A second call
 * throws, so it must be called at most once.
 */
public class SingleToMateFragment_ViewBinding<T extends SingleToMateFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind(). A null here marks the bindings as
   * already released.
   */
  protected T target;

  /**
   * Each of these view fields keeps one view that received a click listener, solely so unbind()
   * can detach that listener later.
   */
  private View view2131297691;

  private View view2131299204;

  private View view2131298776;

  private View view2131298791;

  /**
   * The ll_add_pig view is held only here, because the fragment has no field of its own for it.
   */
  private View view2131297472;

  /**
   * target is final because every anonymous listener below captures it. Each findRequired call
   * throws if the id is absent from source, and the quoted description names the field or method
   * in the error.
   */
  public SingleToMateFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This view serves both a field and the click handler, so it is looked up once, cast for the
    // field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_scanner_button, "field 'llScannerButton' and method 'onViewClicked'");
    target.llScannerButton = Utils.castView(view, R.id.ll_scanner_button, "field 'llScannerButton'", LinearLayout.class);
    view2131297691 = view;
    // All five listeners forward to the same onViewClicked, so the fragment must tell the sources
    // apart by the view passed in. The debouncing listener ignores further clicks until the
    // current one has been handled on the main thread.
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
    // fGrey is bound as a plain View, so no cast is made and any view type at f_grey is accepted.
    target.fGrey = Utils.findRequiredView(source, R.id.f_grey, "field 'fGrey'");
    target.tvDayTittle = Utils.findRequiredViewAsType(source, R.id.tv_day_tittle, "field 'tvDayTittle'", TextView.class);
    // The field is typed CheckBox, so the view at tv_remove must be a CheckBox or the typed lookup
    // fails at bind time.
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tvRemove'", CheckBox.class);
    // Bound only for its click, with no matching fragment field, which is why the description
    // mentions just the method.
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
    // A second unbind() finds target already null and throws instead of silently doing nothing.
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
    target.fGrey = null;
    target.tvDayTittle = null;
    target.tvRemove = null;

    // Removing the listeners drops the views' references to the anonymous listeners. Those
    // listeners capture the fragment and would otherwise keep it reachable from the view tree.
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

    // Cleared last, so the null check above rejects any later call.
    this.target = null;
  }
}
