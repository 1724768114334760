/*
 * ButterKnife binding for SemenScrapManualDialog: the constructor sets titleTv and puts click
 * listeners on cancel_btn and ok_btn that forward to onViewClicked, and unbind undoes both.
 */
package com.brireno.smartpig.module.input.semenScrap.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class SemenScrapManualDialog_ViewBinding<T extends SemenScrapManualDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the cancel button's listener.
   */
  private View view2131296567;

  /**
   * Kept so unbind can detach the ok button's listener.
   */
  private View view2131297912;

  public SemenScrapManualDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if title_tv is missing from the layout or is not a TextView.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
    view2131296567 = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClicked'");
    view2131297912 = view;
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
    // A second unbind fails here, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;

    view2131296567.setOnClickListener(null);
    view2131296567 = null;
    view2131297912.setOnClickListener(null);
    view2131297912 = null;

    this.target = null;
  }
}
