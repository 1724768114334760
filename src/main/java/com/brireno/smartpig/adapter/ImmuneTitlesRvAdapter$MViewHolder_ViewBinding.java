/*
 * Binds the title text, state icon and arrow icon fields of ImmuneTitlesRvAdapter.MViewHolder by
 * id, and clears them in unbind. As with the other bindings, unbind works once and then throws.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class ImmuneTitlesRvAdapter$MViewHolder_ViewBinding<T extends ImmuneTitlesRvAdapter.MViewHolder> implements Unbinder {
  protected T target;

  public ImmuneTitlesRvAdapter$MViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or wrong view type makes the lookup throw, naming the quoted field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mIvState = null;
    target.mIvArrow = null;

    this.target = null;
  }
}
