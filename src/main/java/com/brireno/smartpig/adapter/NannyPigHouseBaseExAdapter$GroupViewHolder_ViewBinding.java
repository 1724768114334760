/*
 * Looks up a group row's title, item text and selection icon and stores them in the holder's
 * fields. unbind nulls them all so the holder no longer holds the row's views. Any missing id or
 * wrong view type fails during construction, and unbind may run only once.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class NannyPigHouseBaseExAdapter$GroupViewHolder_ViewBinding<T extends NannyPigHouseBaseExAdapter.GroupViewHolder> implements Unbinder {
  protected T target;

  public NannyPigHouseBaseExAdapter$GroupViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name appears only in the error raised when the lookup fails.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'mTvItem'", TextView.class);
    target.mIvSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'mIvSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, since target is set to null as the last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvItem = null;
    target.mIvSelected = null;

    this.target = null;
  }
}
