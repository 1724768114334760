/*
 * Connects the breeding-transfer activity's fields to the views in its layout with ButterKnife's
 * helpers, and routes its clickable views to one handler. The constructor looks up each view by
 * id, casts it to the field's type and stores it on the target. Nine views also get a
 * DebouncingOnClickListener that forwards to target.onViewClicked, and those nine are kept in
 * fields. unbind runs the base unbind, then clears all 32 target fields, then detaches and drops
 * the nine listeners. It relies on the constructor having run.
 */
package com.brireno.smartpig.module.input.transfer.breeding;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.MyGridView;
import com.brireno.smartpig.view.SlideListView;

public class TransferBreedingActivity_ViewBinding<T extends TransferBreedingActivity> extends
    AppBaseActivity_ViewBinding<T> {

  /**
   * Each of these nine holds a view that received a click listener, so unbind can remove it. The
   * listeners capture target, so leaving them attached would keep the activity reachable from its
   * views.
   */
  private View timeClickView;
  private View queryClickView;
  private View newEarnockClickView;
  private View inHouseClickView;
  private View inBatchClickView;
  private View submitClickView;
  private View scannerClickView;
  private View outHouseClickView;
  private View backClickView;

  /**
   * A missing id or a wrong view type makes the helper throw IllegalStateException with the quoted
   * description. A layout change that drops or retypes one of these ids therefore fails here, at
   * bind time, rather than on first use.
   */
  public TransferBreedingActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'",
        TextView.class);
    // Reused for each view that needs both a field and a listener. It is looked up once with
    // findRequiredView and then cast with castView, so the same View object is stored on the
    // target and also gets the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.txt_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.txt_time, "field 'tvTime'", TextView.class);
    timeClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same method with the clicked View.
        // onViewClicked therefore has to tell the sources apart itself, for instance by id.
        target.onViewClicked(v);
      }
    });
    target.etQueryBatch = Utils
        .findRequiredViewAsType(source, R.id.et_query_batch, "field 'etQueryBatch'", AutoEndEditText.class);
    target.spDayAge = Utils
        .findRequiredViewAsType(source, R.id.sp_day_age, "field 'spDayAge'", Spinner.class);
    target.flDayAge = Utils
        .findRequiredViewAsType(source, R.id.fl_day_age, "field 'flDayAge'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'onViewClicked'");
    target.btnQuery = Utils.castView(view, R.id.btn_query, "field 'btnQuery'", Button.class);
    queryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbCheckAll = Utils
        .findRequiredViewAsType(source, R.id.cb_check_all, "field 'cbCheckAll'", CheckBox.class);
    // This field is filled from tv_batch_out_total and the next from tv_batch_out_checked. Because
    // the id names and field names differ, search by id when changing the layout.
    target.tvEarnockOutTotal = Utils
        .findRequiredViewAsType(source, R.id.tv_batch_out_total, "field 'tvEarnockOutTotal'", TextView.class);
    target.tvEarnockOutChecked = Utils
        .findRequiredViewAsType(source, R.id.tv_batch_out_checked, "field 'tvEarnockOutChecked'", TextView.class);
    target.gvEarnockOutList = Utils
        .findRequiredViewAsType(source, R.id.gv_earnock_out_list, "field 'gvEarnockOutList'", MyGridView.class);
    target.etNewEarnock = Utils
        .findRequiredViewAsType(source, R.id.et_new_earnock, "field 'etNewEarnock'", AutoEndEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_new_eanock, "field 'btnNewEanock' and method 'onViewClicked'");
    target.btnNewEanock = Utils.castView(view, R.id.btn_new_eanock, "field 'btnNewEanock'", Button.class);
    newEarnockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etTotalWeight = Utils
        .findRequiredViewAsType(source, R.id.et_total_weight, "field 'etTotalWeight'", ClearEditText.class);
    target.tvInHouse = Utils
        .findRequiredViewAsType(source, R.id.tv_in_house, "field 'tvInHouse'", TextView.class);
    // The id fl_in_house is cast to LinearLayout, so the layout must keep this view a LinearLayout
    // or subclass, or castView throws.
    view = Utils.findRequiredView(source, R.id.fl_in_house, "field 'flInHouse' and method 'onViewClicked'");
    target.flInHouse = Utils.castView(view, R.id.fl_in_house, "field 'flInHouse'", LinearLayout.class);
    inHouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbNewBatch = Utils
        .findRequiredViewAsType(source, R.id.cb_new_batch, "field 'cbNewBatch'", CheckBox.class);
    target.tvInBatch = Utils
        .findRequiredViewAsType(source, R.id.tv_in_batch, "field 'tvInBatch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_in_batch, "field 'flInBatch' and method 'onViewClicked'");
    target.flInBatch = Utils.castView(view, R.id.fl_in_batch, "field 'flInBatch'", FrameLayout.class);
    inBatchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBatch = Utils
        .findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
    // The RadioButton still toggles its own checked state when tapped; this listener only adds the
    // onViewClicked call.
    view = Utils.findRequiredView(source, R.id.rb_submit, "field 'rbSubmit' and method 'onViewClicked'");
    target.rbSubmit = Utils.castView(view, R.id.rb_submit, "field 'rbSubmit'", RadioButton.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbSelf = Utils
        .findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
    target.rbAll = Utils
        .findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rgSelfAll = Utils
        .findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
    target.llListTitle = Utils
        .findRequiredViewAsType(source, R.id.ll_list_title, "field 'llListTitle'", LinearLayout.class);
    target.lvTransferBreeding = Utils
        .findRequiredViewAsType(source, R.id.lv_transfer_breeding, "field 'lvTransferBreeding'", SlideListView.class);
    target.mScrollView = Utils
        .findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
    target.tvCompleted = Utils
        .findRequiredViewAsType(source, R.id.tv_completed, "field 'tvCompleted'", TextView.class);
    target.llCompleted = Utils
        .findRequiredViewAsType(source, R.id.ll_completed, "field 'llCompleted'", LinearLayout.class);
    target.rgGender = Utils
        .findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_scanner_earnock, "field 'ivScannerEarnock' and method 'onViewClicked'");
    target.ivScannerEarnock = Utils.castView(view, R.id.iv_scanner_earnock, "field 'ivScannerEarnock'", ImageView.class);
    scannerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvIndex = Utils
        .findRequiredViewAsType(source, R.id.rv_index, "field 'rvIndex'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_out_house, "field 'tvOutHouse' and method 'onViewClicked'");
    target.tvOutHouse = Utils.castView(view, R.id.tv_out_house, "field 'tvOutHouse'", TextView.class);
    outHouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back image is bound for its click only. The activity has no field for it, so unbind just
    // removes its listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Call this once, after the constructor. It dereferences each click-view field, and a second
   * call would find them already null.
   */
  @Override
  public void unbind() {
    // Cast into a local before super.unbind(), so the clearing below works on the activity
    // whatever the base does with this.target.
    TransferBreedingActivity target = (TransferBreedingActivity) this.target;

    super.unbind();

    // Nulling these lets the activity drop its hold on the view tree. Any later use of these
    // fields by the activity sees null.
    target.tvTitle = null;
    target.tvTime = null;
    target.etQueryBatch = null;
    target.spDayAge = null;
    target.flDayAge = null;
    target.btnQuery = null;
    target.cbCheckAll = null;
    target.tvEarnockOutTotal = null;
    target.tvEarnockOutChecked = null;
    target.gvEarnockOutList = null;
    target.etNewEarnock = null;
    target.btnNewEanock = null;
    target.etTotalWeight = null;
    target.tvInHouse = null;
    target.flInHouse = null;
    target.cbNewBatch = null;
    target.tvInBatch = null;
    target.flInBatch = null;
    target.llBatch = null;
    target.rbSubmit = null;
    target.rbSelf = null;
    target.rbAll = null;
    target.rgSelfAll = null;
    target.llListTitle = null;
    target.lvTransferBreeding = null;
    target.mScrollView = null;
    target.tvCompleted = null;
    target.llCompleted = null;
    target.rgGender = null;
    target.ivScannerEarnock = null;
    target.rvIndex = null;
    target.tvOutHouse = null;

    // In each pair the listener is removed before the holder is nulled; the other order would
    // leave nothing to call setOnClickListener on.
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    queryClickView.setOnClickListener(null);
    queryClickView = null;
    newEarnockClickView.setOnClickListener(null);
    newEarnockClickView = null;
    inHouseClickView.setOnClickListener(null);
    inHouseClickView = null;
    inBatchClickView.setOnClickListener(null);
    inBatchClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    scannerClickView.setOnClickListener(null);
    scannerClickView = null;
    outHouseClickView.setOnClickListener(null);
    outHouseClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
