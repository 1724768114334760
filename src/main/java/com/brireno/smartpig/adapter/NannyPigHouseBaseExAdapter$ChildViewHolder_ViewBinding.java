/*
 * Looks up a child row's text view and selection icon and stores them in the holder's fields.
 * unbind nulls both fields and can run only once, because a second call throws.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class NannyPigHouseBaseExAdapter$ChildViewHolder_ViewBinding<T extends NannyPigHouseBaseExAdapter.ChildViewHolder> implements Unbinder {
  protected T target;

  public NannyPigHouseBaseExAdapter$ChildViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once, naming the quoted field, if the row lacks the id or
    // the view has another type. Every child layout bound here must therefore contain both ids.
    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'mTvItem'", TextView.class);
    target.mIvSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'mIvSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so this guard is what rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvItem = null;
    target.mIvSelected = null;

    this.target = null;
  }
}
