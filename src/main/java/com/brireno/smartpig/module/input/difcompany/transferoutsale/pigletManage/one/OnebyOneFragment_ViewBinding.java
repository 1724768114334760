/*
 * Connects OnebyOneFragment to its inflated layout. The constructor finds each required view by
 * id, assigns it to the fragment's package-visible fields, and routes clicks on five views to
 * onViewClicked. Each listener is a ButterKnife DebouncingOnClickListener, which drops further
 * clicks that come in before the previous one has been handled. unbind reverses the constructor by
 * nulling the fragment fields and detaching the listeners, and it may be called only once per
 * instance.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.one;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.SlideListView;

public class OnebyOneFragment_ViewBinding<T extends OnebyOneFragment> implements Unbinder {
  /**
   * Kept so that unbind clears the same fragment; it is null after unbind.
   */
  protected T target;

  /**
   * Click-only views are held here rather than on the fragment, so that unbind can remove their
   * listeners.
   */
  private View tvConfirmPigView;
  private View tvScannerButtonView;
  private View tvScannerButtonMoreView;
  private View llAddPigView;
  private View llAddPigMoreView;

  public OnebyOneFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout and the field types must stay in step.
    target.llScannerButton = Utils.findRequiredViewAsType(source, R.id.ll_scanner_button, "field 'llScannerButton'", LinearLayout.class);
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
    target.tvInputEarnock = Utils.findRequiredViewAsType(source, R.id.tv_input_earnock, "field 'tvInputEarnock'", TextView.class);
    // tv_confirm_pig is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_confirm_pig, "field 'tvConfirmPig' and method 'onViewClicked'");
    target.tvConfirmPig = Utils.castView(view, R.id.tv_confirm_pig, "field 'tvConfirmPig'", TextView.class);
    this.tvConfirmPigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInputCommit = Utils.findRequiredViewAsType(source, R.id.ll_input_commit, "field 'llInputCommit'", LinearLayout.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.spaceForTrash = Utils.findRequiredViewAsType(source, R.id.space_for_trash, "field 'spaceForTrash'", Space.class);
    target.llListTittle = Utils.findRequiredViewAsType(source, R.id.ll_list_tittle, "field 'llListTittle'", LinearLayout.class);
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tvRemove'", CheckBox.class);
    // The two scanner buttons and the two add rows have no field; only their clicks are wired.
    view = Utils.findRequiredView(source, R.id.tv_scanner_button, "method 'onViewClicked'");
    this.tvScannerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scanner_button_more, "method 'onViewClicked'");
    this.tvScannerButtonMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_pig, "method 'onViewClicked'");
    this.llAddPigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_pig_more, "method 'onViewClicked'");
    this.llAddPigMoreView = view;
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
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llScannerButton = null;
    target.lvMain = null;
    target.tvInputEarnock = null;
    target.tvConfirmPig = null;
    target.llInputCommit = null;
    target.llList = null;
    target.spaceForTrash = null;
    target.llListTittle = null;
    target.tvRemove = null;

    this.tvConfirmPigView.setOnClickListener(null);
    this.tvConfirmPigView = null;
    this.tvScannerButtonView.setOnClickListener(null);
    this.tvScannerButtonView = null;
    this.tvScannerButtonMoreView.setOnClickListener(null);
    this.tvScannerButtonMoreView = null;
    this.llAddPigView.setOnClickListener(null);
    this.llAddPigView = null;
    this.llAddPigMoreView.setOnClickListener(null);
    this.llAddPigMoreView = null;

    this.target = null;
  }
}
