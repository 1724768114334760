/*
 * Connects the edit screen's views to its fields by resource id and sends clicks on the house row,
 * batch row, cancel and submit buttons to onViewClicked. The constructor looks up each required
 * view, casts it to the field's type and attaches a click listener; unbind undoes this by nulling
 * the fields and detaching the listeners so the views no longer point back to the activity.
 */
package com.brireno.smartpig.module.input.transfer.breeding.alert_breeding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class AlertTransferBreedingActivity_ViewBinding<T extends AlertTransferBreedingActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Views that carry click listeners, kept so unbind can detach them.
   */
  private View flInHouseView;
  private View flBatchView;
  private View btnCancelPopView;
  private View btnSubmitPopView;

  public AlertTransferBreedingActivity_ViewBinding(T target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type.
    target.tvEarnocks = Utils.findRequiredViewAsType(source, R.id.tv_earnocks, "field 'tvEarnocks'", TextView.class);
    target.cbNewBatch = Utils.findRequiredViewAsType(source, R.id.cb_new_batch, "field 'cbNewBatch'", CheckBox.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_in_house, "field 'flInHouse' and method 'onViewClicked'");
    target.flInHouse = Utils.castView(view, R.id.fl_in_house, "field 'flInHouse'", FrameLayout.class);
    flInHouseView = view;
    // DebouncingOnClickListener ignores a click arriving right after another, so a double tap does
    // not, for example, submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tvBatchCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_batch, "field 'flBatch' and method 'onViewClicked'");
    target.flBatch = Utils.castView(view, R.id.fl_batch, "field 'flBatch'", FrameLayout.class);
    flBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_pop, "field 'btnCancelPop' and method 'onViewClicked'");
    target.btnCancelPop = Utils.castView(view, R.id.btn_cancel_pop, "field 'btnCancelPop'", Button.class);
    btnCancelPopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_pop, "field 'btnSubmitPop' and method 'onViewClicked'");
    target.btnSubmitPop = Utils.castView(view, R.id.btn_submit_pop, "field 'btnSubmitPop'", Button.class);
    btnSubmitPopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() so the fields below can still be
    // cleared through it.
    T target = this.target;
    super.unbind();

    target.tvEarnocks = null;
    target.cbNewBatch = null;
    target.tvHouse = null;
    target.flInHouse = null;
    target.tvBatchCode = null;
    target.flBatch = null;
    target.btnCancelPop = null;
    target.btnSubmitPop = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity.
    flInHouseView.setOnClickListener(null);
    flInHouseView = null;
    flBatchView.setOnClickListener(null);
    flBatchView = null;
    btnCancelPopView.setOnClickListener(null);
    btnCancelPopView = null;
    btnSubmitPopView.setOnClickListener(null);
    btnSubmitPopView = null;
  }
}
