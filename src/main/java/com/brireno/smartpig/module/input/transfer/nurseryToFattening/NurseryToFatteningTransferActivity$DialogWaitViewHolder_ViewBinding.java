/*
 * Binds the wait-list dialog holder to its inflated layout. The constructor finds each required
 * view in source, casts it and stores it in the holder's fields. The two radio buttons and the
 * plan row each get a click listener that forwards to the holder's onClick. The bound views are
 * kept so that unbind can detach those listeners, null the holder's fields and drop the holder, so
 * unbind must follow the constructor and run once.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class NurseryToFatteningTransferActivity$DialogWaitViewHolder_ViewBinding<T extends NurseryToFatteningTransferActivity.DialogWaitViewHolder> implements Unbinder {
  protected T target;

  private View rbEarTagView;

  private View rbAttributeView;

  private View llPlanWeaningCountView;

  public NurseryToFatteningTransferActivity$DialogWaitViewHolder_ViewBinding(final T target,
      View source) {
    this.target = target;

    View view;
    target.txtWaitCount = Utils.findRequiredViewAsType(source, R.id.txt_waitCount, "field 'txtWaitCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_earTag, "field 'rbEarTag' and method 'onClick'");
    target.rbEarTag = Utils.castView(view, R.id.rb_earTag, "field 'rbEarTag'", RadioButton.class);
    rbEarTagView = view;
    // The debouncing listener merges taps that come in quick succession into one onClick call, so
    // one burst of taps flips the sort direction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_attribute, "field 'rbAttribute' and method 'onClick'");
    target.rbAttribute = Utils.castView(view, R.id.rb_attribute, "field 'rbAttribute'", RadioButton.class);
    rbAttributeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvWait = Utils.findRequiredViewAsType(source, R.id.lv_wait, "field 'lvWait'", ListView.class);
    // The holder has no field for this row, so its view is kept only here, where unbind can still
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_PlanWeaningCount, "method 'onClick'");
    llPlanWeaningCountView = view;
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
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtWaitCount = null;
    target.rbEarTag = null;
    target.rbAttribute = null;
    target.lvWait = null;

    rbEarTagView.setOnClickListener(null);
    rbEarTagView = null;
    rbAttributeView.setOnClickListener(null);
    rbAttributeView = null;
    llPlanWeaningCountView.setOnClickListener(null);
    llPlanWeaningCountView = null;

    this.target = null;
  }
}
