/*
 * Looks up the ten views of a BreedingPigletAdapter row inside the given root view, stores each
 * one in the matching holder field, and clears them all again in unbind. The constructor does
 * every lookup at once. Each id must therefore exist in the row layout with the stated type, or
 * Utils.findRequiredViewAsType throws and names the quoted field. unbind nulls every field and the
 * stored target, so it can succeed only once.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class BreedingPigletAdapter$ViewHolder_ViewBinding<T extends BreedingPigletAdapter.ViewHolder> implements Unbinder {
  /**
   * Kept so that unbind can reach the same holder. Setting it to null at the end of unbind is what
   * marks these bindings as already released.
   */
  protected T target;

  public BreedingPigletAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mLiMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLiMain'", LinearLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvEarNock = Utils.findRequiredViewAsType(source, R.id.tv_earNock, "field 'mTvEarNock'", TextView.class);
    target.mTvEarNockMore = Utils.findRequiredViewAsType(source, R.id.tv_earNockMore, "field 'mTvEarNockMore'", TextView.class);
    target.mTvShow1 = Utils.findRequiredViewAsType(source, R.id.tv_show1, "field 'mTvShow1'", TextView.class);
    target.mTvShow2 = Utils.findRequiredViewAsType(source, R.id.tv_show2, "field 'mTvShow2'", TextView.class);
    target.mTvShow3 = Utils.findRequiredViewAsType(source, R.id.tv_show3, "field 'mTvShow3'", TextView.class);
    target.mTvNameDate = Utils.findRequiredViewAsType(source, R.id.tv_name_date, "field 'mTvNameDate'", TextView.class);
    target.mTvSlideEditItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_edit_item, "field 'mTvSlideEditItem'", TextView.class);
    target.mTvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'mTvSlideDeleteItem'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and fails here instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLiMain = null;
    target.mTvDate = null;
    target.mTvEarNock = null;
    target.mTvEarNockMore = null;
    target.mTvShow1 = null;
    target.mTvShow2 = null;
    target.mTvShow3 = null;
    target.mTvNameDate = null;
    target.mTvSlideEditItem = null;
    target.mTvSlideDeleteItem = null;

    this.target = null;
  }
}
