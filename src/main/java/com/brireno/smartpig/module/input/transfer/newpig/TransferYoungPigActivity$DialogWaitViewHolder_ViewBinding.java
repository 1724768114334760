/*
 * Connects the wait-list dialog's views to the fields and click handler of a
 * TransferYoungPigActivity.DialogWaitViewHolder. The constructor looks up each view by id in the
 * inflated dialog layout, assigns it to the holder's fields, and routes clicks on the two sort
 * buttons and the close area to the holder's single onClick method. unbind reverses this, and it
 * may be called only once per binding.
 */
package com.brireno.smartpig.module.input.transfer.newpig;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class TransferYoungPigActivity$DialogWaitViewHolder_ViewBinding<T extends TransferYoungPigActivity.DialogWaitViewHolder> implements Unbinder {
  protected T target;

  private View rbEarTagView;

  private View rbAttributeView;

  private View llPlanWeaningCountView;

  /**
   * A required view that is missing from source, or has the wrong type, makes Utils throw here.
   * The message text names the field or method that needed it.
   */
  public TransferYoungPigActivity$DialogWaitViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.txtWaitCount = Utils.findRequiredViewAsType(source, R.id.txt_waitCount, "field 'txtWaitCount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rb_earTag, "field 'rbEarTag' and method 'onClick'");
    target.rbEarTag = Utils.castView(view, R.id.rb_earTag, "field 'rbEarTag'", RadioButton.class);
    rbEarTagView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one already being
    // handled, so a double tap does not flip the sort twice.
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
    // This view has no field on the holder, so only its View reference is kept here, and only to
    // detach its listener in unbind.
    view = Utils.findRequiredView(source, R.id.ll_PlanWeaningCount, "method 'onClick'");
    llPlanWeaningCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the holder's fields and detaches every listener, so the dialog views no longer reach
   * the holder.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so a second unbind fails here instead of touching views
    // that were already released.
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
