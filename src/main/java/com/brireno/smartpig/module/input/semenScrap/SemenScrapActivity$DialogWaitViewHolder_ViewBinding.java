/*
 * Connects the views of the pending-batch dialog layout to a
 * SemenScrapActivity.DialogWaitViewHolder. The constructor looks up the required views, stores
 * them in the holder's fields and routes clicks on four views to the holder's onClick through
 * Butter Knife's debouncing listener. The clickable views are also kept in this object's own
 * fields, so that unbind can detach their listeners and drop every reference. unbind can run only
 * once; a second call throws.
 */
package com.brireno.smartpig.module.input.semenScrap;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class SemenScrapActivity$DialogWaitViewHolder_ViewBinding<T extends SemenScrapActivity.DialogWaitViewHolder> implements Unbinder {
  protected T target;

  private View rbStockDayClick;

  private View llPlanWeaningCountClick;

  private View rbEarTagClick;

  private View tvBatchClick;

  /**
   * Each findRequired call fails at once if the id is missing from source; the quoted text names
   * the field or method for that failure message.
   */
  public SemenScrapActivity$DialogWaitViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.txtWaitCount = Utils.findRequiredViewAsType(source, R.id.txt_waitCount, "field 'txtWaitCount'", TextView.class);
    View view;
    // rb_stockDay is both stored in rbStockDay and wired to onClick, so one lookup serves both
    // purposes.
    view = Utils.findRequiredView(source, R.id.rb_stockDay, "field 'rbStockDay' and method 'onClick'");
    target.rbStockDay = Utils.castView(view, R.id.rb_stockDay, "field 'rbStockDay'", RadioButton.class);
    rbStockDayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvWait = Utils.findRequiredViewAsType(source, R.id.lv_wait, "field 'lvWait'", ListView.class);
    // Views that only carry a click, such as ll_PlanWeaningCount, get no field on the holder; this
    // object keeps them only to clear their listeners later.
    view = Utils.findRequiredView(source, R.id.ll_PlanWeaningCount, "method 'onClick'");
    llPlanWeaningCountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_earTag, "method 'onClick'");
    rbEarTagClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch, "method 'onClick'");
    tvBatchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Target is set to null at the end of this method, so a second unbind ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbAll = null;
    target.txtWaitCount = null;
    target.rbStockDay = null;
    target.lvWait = null;

    rbStockDayClick.setOnClickListener(null);
    rbStockDayClick = null;
    llPlanWeaningCountClick.setOnClickListener(null);
    llPlanWeaningCountClick = null;
    rbEarTagClick.setOnClickListener(null);
    rbEarTagClick = null;
    tvBatchClick.setOnClickListener(null);
    tvBatchClick = null;

    this.target = null;
  }
}
