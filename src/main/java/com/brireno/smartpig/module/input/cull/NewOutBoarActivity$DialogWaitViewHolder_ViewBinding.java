/*
 * Binds the four views of NewOutBoarActivity.DialogWaitViewHolder for ButterKnife. The constructor
 * runs when the holder calls ButterKnife.bind; it looks up each view in the dialog layout and
 * stores it on the holder. unbind sets those fields back to null.
 */
package com.brireno.smartpig.module.input.cull;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class NewOutBoarActivity$DialogWaitViewHolder_ViewBinding<T extends NewOutBoarActivity.DialogWaitViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewOutBoarActivity$DialogWaitViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from source, so the dialog layout must
    // contain all four ids.
    target.txtWaitCount = Utils.findRequiredViewAsType(source, R.id.txt_waitCount, "field 'txtWaitCount'", TextView.class);
    target.rbEarTag = Utils.findRequiredViewAsType(source, R.id.rb_earTag, "field 'rbEarTag'", RadioButton.class);
    target.lvWait = Utils.findRequiredViewAsType(source, R.id.lv_wait, "field 'lvWait'", ListView.class);
    target.llWaitBtn = Utils.findRequiredViewAsType(source, R.id.ll_PlanWeaningCount, "field 'llWaitBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtWaitCount = null;
    target.rbEarTag = null;
    target.lvWait = null;
    target.llWaitBtn = null;

    this.target = null;
  }
}
