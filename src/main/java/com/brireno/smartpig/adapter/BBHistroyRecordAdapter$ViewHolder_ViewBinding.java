/*
 * Binds the three text views of a history-record row holder. The constructor looks each view up by
 * id in the given row and stores it in the holder's fields. unbind clears those fields and drops
 * the held target, so a second unbind fails with an IllegalStateException.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class BBHistroyRecordAdapter$ViewHolder_ViewBinding<T extends BBHistroyRecordAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public BBHistroyRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails fast if the row lacks the id or the view is not a TextView, and the quoted
    // field name goes into the error message.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvUnbinding = Utils.findRequiredViewAsType(source, R.id.tv_unbinding, "field 'tvUnbinding'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUserName = null;
    target.tvNumber = null;
    target.tvUnbinding = null;

    // Dropping the target both releases the holder and marks this binding as cleared for the null
    // check above.
    this.target = null;
  }
}
