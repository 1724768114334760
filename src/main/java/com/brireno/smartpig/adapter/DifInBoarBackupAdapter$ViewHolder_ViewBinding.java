/*
 * Binds the six text views of a backup list row to the matching fields of a DifInBoarBackupAdapter
 * ViewHolder, and clears them again on unbind. The constructor looks up each view by id under the
 * source view and fails on the first one that is missing or of the wrong type. unbind nulls every
 * field and then the stored target, so a second call throws.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DifInBoarBackupAdapter$ViewHolder_ViewBinding<T extends DifInBoarBackupAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DifInBoarBackupAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and clearing twice is refused rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.tvLocation = null;
    target.tvTime = null;
    target.tvAuthor = null;
    target.tvCount = null;
    target.tvReceive = null;

    this.target = null;
  }
}
