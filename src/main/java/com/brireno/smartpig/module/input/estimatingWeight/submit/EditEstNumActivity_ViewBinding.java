/*
 * View binding for the count dialog. It stores the target, looks up the two fields and attaches
 * debounced click listeners to the cancel and commit buttons, both of which call onViewClick. It
 * implements Unbinder directly, so it tracks its own target; unbind clears the fields and
 * listeners, and a second unbind throws.
 */
package com.brireno.smartpig.module.input.estimatingWeight.submit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class EditEstNumActivity_ViewBinding<T extends EditEstNumActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the cancel button's listener.
   */
  private View view2131296494;

  private View view2131296497;

  public EditEstNumActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
    // This button is only a click target; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    view2131296494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClick'");
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvNum = null;
    target.mEtNum = null;

    view2131296494.setOnClickListener(null);
    view2131296494 = null;
    view2131296497.setOnClickListener(null);
    view2131296497 = null;

    // Clearing target marks the binding as spent, and the check at the top of unbind depends on
    // that.
    this.target = null;
  }
}
