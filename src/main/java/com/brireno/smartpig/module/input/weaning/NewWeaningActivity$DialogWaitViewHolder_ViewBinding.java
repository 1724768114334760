/*
 * Wires the wait-list dialog holder to its inflated layout. The constructor looks up each required
 * view by id, casts it into the holder's field, and routes clicks on three of them through
 * debouncing listeners to the holder's onClick. unbind reverses this: it nulls the fields,
 * detaches the listeners and drops the target, so it can run only once per binding.
 */
package com.brireno.smartpig.module.input.weaning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class NewWeaningActivity$DialogWaitViewHolder_ViewBinding<T extends NewWeaningActivity.DialogWaitViewHolder> implements Unbinder {
  /**
   * Kept until unbind; a null value here means the bindings were already cleared.
   */
  protected T target;

  /**
   * Kept apart from the holder's field so unbind can still detach the click listener after that
   * field has been nulled.
   */
  private View llPlanWeaningCountView;

  private View rbEarTagView;

  private View rbAttributeView;

  @UiThread
  public NewWeaningActivity$DialogWaitViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the id is missing from the layout; the description string
    // names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.ll_PlanWeaningCount, "field 'llPlanWeaningCount' and method 'onClick'");
    target.llPlanWeaningCount = Utils.castView(view, R.id.ll_PlanWeaningCount, "field 'llPlanWeaningCount'", LinearLayout.class);
    llPlanWeaningCountView = view;
    // The debouncing listener forwards the clicked view, so the holder's onClick tells the three
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and lvWait only get fields; they have no click routing, so unbind does not keep a
    // separate reference to them.
    target.txtWaitCount = Utils.findRequiredViewAsType(source, R.id.txt_waitCount, "field 'txtWaitCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_earTag, "field 'rbEarTag' and method 'onClick'");
    target.rbEarTag = Utils.castView(view, R.id.rb_earTag, "field 'rbEarTag'", RadioButton.class);
    rbEarTagView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing, because target was set to null at the end
    // of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llPlanWeaningCount = null;
    target.txtWaitCount = null;
    target.rbEarTag = null;
    target.rbAttribute = null;
    target.lvWait = null;

    // Listeners are removed so the views no longer call into a holder that has been released.
    llPlanWeaningCountView.setOnClickListener(null);
    llPlanWeaningCountView = null;
    rbEarTagView.setOnClickListener(null);
    rbEarTagView = null;
    rbAttributeView.setOnClickListener(null);
    rbAttributeView = null;

    this.target = null;
  }
}
