/*
 * Connects DateSelectActivity to its layout. The constructor looks up each annotated view in
 * source, casts it and stores it in the activity's fields. It also gives the four clickable views
 * a debouncing listener that forwards to onViewClicked. Those views are kept in their own fields
 * so unbind can detach the listeners. unbind must be called once, after which the activity's view
 * fields are null.
 */
package com.brireno.smartpig.module.common.dateselect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DateSelectActivity_ViewBinding<T extends DateSelectActivity> implements Unbinder {
  protected T target;

  /**
   * Views that received click listeners, kept only so unbind can remove them.
   */
  private View startTimeClickable;

  private View endTimeClickable;

  private View clearClickable;

  private View submitClickable;

  @UiThread
  public DateSelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source and uses this description in its
    // message, so a layout lacking any of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeClickable = view;
    // The debouncing listener ignores a repeated click until the previous one has been handled,
    // then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list needs a field but no click handling, so it is found and cast in one step and not
    // kept here.
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    clearClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.rvDate = null;
    target.tvClear = null;
    target.tvSubmit = null;

    // Removing the listeners drops their references to the activity through target.
    startTimeClickable.setOnClickListener(null);
    startTimeClickable = null;
    endTimeClickable.setOnClickListener(null);
    endTimeClickable = null;
    clearClickable.setOnClickListener(null);
    clearClickable = null;
    submitClickable.setOnClickListener(null);
    submitClickable = null;

    this.target = null;
  }
}
