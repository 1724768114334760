/*
 * Looks up the eight annotated views of an estrus row: the main layout, the date, ear tag, ear-tag
 * extra, reason, name-and-date, and the edit and delete slide buttons. It assigns them to the
 * holder, throwing if any id is missing or has another view type. unbind nulls each field and the
 * target, and calling it again throws IllegalStateException.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class EstrusListAdapter$ViewHolder_ViewBinding<T extends EstrusListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public EstrusListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mLiMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLiMain'", LinearLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvEarNock = Utils.findRequiredViewAsType(source, R.id.tv_earNock, "field 'mTvEarNock'", TextView.class);
    target.mTvEarNockMore = Utils.findRequiredViewAsType(source, R.id.tv_earNockMore, "field 'mTvEarNockMore'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mTvNameDate = Utils.findRequiredViewAsType(source, R.id.tv_name_date, "field 'mTvNameDate'", TextView.class);
    target.tvSlideEditItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_edit_item, "field 'tvSlideEditItem'", TextView.class);
    target.tvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'tvSlideDeleteItem'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLiMain = null;
    target.mTvDate = null;
    target.mTvEarNock = null;
    target.mTvEarNockMore = null;
    target.mTvReason = null;
    target.mTvNameDate = null;
    target.tvSlideEditItem = null;
    target.tvSlideDeleteItem = null;

    this.target = null;
  }
}
