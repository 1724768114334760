/*
 * Binds the holder's item text and selection mark to the tvItem and iv_selected views of one row,
 * and clears both on unbind. ButterKnife.bind, called in the holder constructor, reaches this
 * class by name.
 */
package com.brireno.smartpig.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class FeedingRecordsItemAdapter$ViewHolder_ViewBinding<T extends FeedingRecordsItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public FeedingRecordsItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Either lookup throws, naming the field, if its id is missing from the row layout.
    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'mTvItem'", TextView.class);
    target.mIvSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'mIvSelected'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvItem = null;
    target.mIvSelected = null;

    this.target = null;
  }
}
