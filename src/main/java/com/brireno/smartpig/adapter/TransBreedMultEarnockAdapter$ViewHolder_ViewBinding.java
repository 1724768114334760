/*
 * Finds the four row views of TransBreedMultEarnockAdapter.ViewHolder inside a row view and puts
 * them in its fields; unbind later nulls them and the target, and throws if called a second time.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class TransBreedMultEarnockAdapter$ViewHolder_ViewBinding<T extends TransBreedMultEarnockAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TransBreedMultEarnockAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup throw, with the quoted text naming
    // the field.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivDelete = null;
    target.tvEarnock = null;
    target.tvAge = null;
    target.tvBatch = null;

    this.target = null;
  }
}
