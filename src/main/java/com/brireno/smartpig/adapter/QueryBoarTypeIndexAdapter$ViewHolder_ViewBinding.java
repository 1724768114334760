/*
 * Binds the radio button and circle icon of a QueryBoarTypeIndexAdapter holder to views found by
 * id under a source view. unbind nulls both fields and the target, and a repeated unbind throws
 * IllegalStateException.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class QueryBoarTypeIndexAdapter$ViewHolder_ViewBinding<T extends QueryBoarTypeIndexAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public QueryBoarTypeIndexAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has the wrong type.
    target.rbIndex = Utils.findRequiredViewAsType(source, R.id.rb_index, "field 'rbIndex'", RadioButton.class);
    target.iconCircle = Utils.findRequiredViewAsType(source, R.id.icon_circle, "field 'iconCircle'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbIndex = null;
    target.iconCircle = null;

    this.target = null;
  }
}
