/*
 * Binds the four text views of a TransBreedInputEarnockAdapter row to its holder. The constructor
 * finds each view by id in the row view and assigns it to the holder field named in quotes, and
 * unbind nulls them once. A missing id or a non-TextView widget makes construction fail.
 */
package com.brireno.smartpig.adaptertest;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class TransBreedInputEarnockAdapter$ViewHolder_ViewBinding<T extends TransBreedInputEarnockAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TransBreedInputEarnockAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEarnock = null;
    target.tvType = null;
    target.tvAge = null;
    target.tvBatch = null;
  }
}
