/*
 * Finds a TreatInputCommonAdapter row's text and delete-icon views and assigns them to the
 * MViewHolder fields, then clears them on unbind. A second unbind throws, since target is already
 * null.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class TreatInputCommonAdapter$MViewHolder_ViewBinding<T extends TreatInputCommonAdapter.MViewHolder> implements Unbinder {
  protected T target;

  public TreatInputCommonAdapter$MViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // ivDelete must be an ImageView in the row layout, or this required lookup throws.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvText = null;
    target.ivDelete = null;

    this.target = null;
  }
}
