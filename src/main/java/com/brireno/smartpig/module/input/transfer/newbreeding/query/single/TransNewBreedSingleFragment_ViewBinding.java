/*
 * Binds the new-breeding single-transfer fragment's layout views to its fields and sends clicks
 * from six of those views to the fragment's onViewClicked. The constructor looks up each view by
 * id in source and stores the typed view on target. For each clickable view it also keeps a
 * private reference, so that unbind can detach the listener later. unbind clears every field and
 * listener and then nulls target, so it can run only once; a second call throws
 * IllegalStateException.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.query.single;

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

public class TransNewBreedSingleFragment_ViewBinding<T extends TransNewBreedSingleFragment> implements Unbinder {
  /**
   * Stays set until unbind; a null value is how unbind detects that the bindings were already
   * cleared.
   */
  protected T target;

  /**
   * These private view references exist only so unbind can remove the click listeners. The scanner
   * buttons and add-pig rows have no field on the fragment, so this class holds the only reference
   * to them.
   */
  private View flHouseView;

  private View tvConfirmPigView;

  private View tvScannerButtonView;

  private View tvScannerButtonMoreView;

  private View llAddPigView;

  private View llAddPigMoreView;

  public TransNewBreedSingleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Butterknife's findRequiredViewAsType fails when the id is missing or the view has the wrong
    // type. The quoted description is what appears in that error message.
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    // The view is looked up once and used twice: cast into the flHouse field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.fl_house, "field 'flHouse' and method 'onViewClicked'");
    target.flHouse = Utils.castView(view, R.id.fl_house, "field 'flHouse'", FrameLayout.class);
    flHouseView = view;
    // DebouncingOnClickListener ignores further clicks that arrive right after one it has
    // accepted, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards the clicked view, so onViewClicked has to tell the six sources
        // apart, for example by the view id.
        target.onViewClicked(v);
      }
    });
    target.llScannerButton = Utils.findRequiredViewAsType(source, R.id.ll_scanner_button, "field 'llScannerButton'", LinearLayout.class);
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.spaceForTrash = Utils.findRequiredViewAsType(source, R.id.space_for_trash, "field 'spaceForTrash'", Space.class);
    target.llListTittle = Utils.findRequiredViewAsType(source, R.id.ll_list_tittle, "field 'llListTittle'", LinearLayout.class);
    target.tvNeedTransCount = Utils.findRequiredViewAsType(source, R.id.tv_need_trans_count, "field 'tvNeedTransCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_pig, "field 'tvConfirmPig' and method 'onViewClicked'");
    target.tvConfirmPig = Utils.castView(view, R.id.tv_confirm_pig, "field 'tvConfirmPig'", TextView.class);
    tvConfirmPigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llInputCommit = Utils.findRequiredViewAsType(source, R.id.ll_input_commit, "field 'llInputCommit'", LinearLayout.class);
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tvRemove'", CheckBox.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // Bound only for its click, so no target field is set here.
    view = Utils.findRequiredView(source, R.id.tv_scanner_button, "method 'onViewClicked'");
    tvScannerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scanner_button_more, "method 'onViewClicked'");
    tvScannerButtonMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_pig, "method 'onViewClicked'");
    llAddPigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_pig_more, "method 'onViewClicked'");
    llAddPigMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled
    // listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from keeping references to views that are no longer in
    // use.
    target.tvHouse = null;
    target.flHouse = null;
    target.llScannerButton = null;
    target.lvMain = null;
    target.llList = null;
    target.spaceForTrash = null;
    target.llListTittle = null;
    target.tvNeedTransCount = null;
    target.tvConfirmPig = null;
    target.llInputCommit = null;
    target.tvRemove = null;
    target.tvSex = null;
    target.tvBatch = null;
    target.tvTip = null;

    // Each listener captures target, so it must be detached before the reference is dropped.
    flHouseView.setOnClickListener(null);
    flHouseView = null;
    tvConfirmPigView.setOnClickListener(null);
    tvConfirmPigView = null;
    tvScannerButtonView.setOnClickListener(null);
    tvScannerButtonView = null;
    tvScannerButtonMoreView.setOnClickListener(null);
    tvScannerButtonMoreView = null;
    llAddPigView.setOnClickListener(null);
    llAddPigView = null;
    llAddPigMoreView.setOnClickListener(null);
    llAddPigMoreView = null;

    this.target = null;
  }
}
