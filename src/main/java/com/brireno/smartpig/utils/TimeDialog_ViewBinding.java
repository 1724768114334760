/*
 * Connects a TimeDialog to its inflated layout. The constructor looks up three required views by
 * id and writes them straight into the dialog's fields, then routes clicks on the previous, next
 * and back images to TimeDialog.onViewClick through debouncing listeners. The image views are kept
 * so that unbind can detach their listeners and clear every reference; unbind works once and
 * throws IllegalStateException on a second call.
 */
package com.brireno.smartpig.utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.brireno.smartpig.R;

public class TimeDialog_ViewBinding<T extends TimeDialog> implements Unbinder {
  protected T target;

  private View viewImgPrevious;

  private View viewImgNext;

  private View viewImgBack;

  public TimeDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain all three views.
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_selectTime, "field 'tvSelectTime'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.compactcalendarView = Utils.findRequiredViewAsType(source, R.id.compactcalendar_view, "field 'compactcalendarView'", CompactCalendarView.class);
    view = Utils.findRequiredView(source, R.id.img_previous, "method 'onViewClick'");
    viewImgPrevious = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on an arrow
    // scrolls only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_next, "method 'onViewClick'");
    viewImgNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks a finished unbind, which is why it is cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSelectTime = null;
    target.txtTitle = null;
    target.compactcalendarView = null;

    // Removing the listeners drops their references to target, so the dialog can be collected
    // after unbind.
    viewImgPrevious.setOnClickListener(null);
    viewImgPrevious = null;
    viewImgNext.setOnClickListener(null);
    viewImgNext = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;

    this.target = null;
  }
}
