/*
 * Binds the fourteen views of a FosterPigletAdapter row holder, two LinearLayouts and twelve
 * TextViews, by id, and clears them on unbind. Construction assigns every field. Unbind nulls the
 * fields and then its own target, so a second unbind throws IllegalStateException.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

/**
 * target refers to the holder whose package-private fields are written directly, and it is null
 * after unbind.
 */
public class FosterPigletAdapter$ViewHolder_ViewBinding<T extends FosterPigletAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public FosterPigletAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the row or the view
    // has a different type. The row layout must therefore contain all fourteen ids with these
    // types.
    target.mLiMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLiMain'", LinearLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvOutEarNock = Utils.findRequiredViewAsType(source, R.id.tv_outearNock, "field 'mTvOutEarNock'", TextView.class);
    target.mTvOutEarNockMore = Utils.findRequiredViewAsType(source, R.id.tv_outearNockMore, "field 'mTvOutEarNockMore'", TextView.class);
    target.mTvInEarNock = Utils.findRequiredViewAsType(source, R.id.tv_inearNock, "field 'mTvInEarNock'", TextView.class);
    target.mTvInEarNockMore = Utils.findRequiredViewAsType(source, R.id.tv_inearNockMore, "field 'mTvInEarNockMore'", TextView.class);
    target.mTvShow1 = Utils.findRequiredViewAsType(source, R.id.tv_show1, "field 'mTvShow1'", TextView.class);
    target.mTvShow2 = Utils.findRequiredViewAsType(source, R.id.tv_show2, "field 'mTvShow2'", TextView.class);
    target.mTvShow3 = Utils.findRequiredViewAsType(source, R.id.tv_show3, "field 'mTvShow3'", TextView.class);
    target.tvShowPiglet = Utils.findRequiredViewAsType(source, R.id.tv_showPiglet, "field 'tvShowPiglet'", TextView.class);
    target.llPiglet = Utils.findRequiredViewAsType(source, R.id.ll_piglet, "field 'llPiglet'", LinearLayout.class);
    target.mTvNameDate = Utils.findRequiredViewAsType(source, R.id.tv_name_date, "field 'mTvNameDate'", TextView.class);
    target.mTvSlideEditItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_edit_item, "field 'mTvSlideEditItem'", TextView.class);
    target.mTvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'mTvSlideDeleteItem'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guard for repeated unbind: target is null once the bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLiMain = null;
    target.mTvDate = null;
    target.mTvOutEarNock = null;
    target.mTvOutEarNockMore = null;
    target.mTvInEarNock = null;
    target.mTvInEarNockMore = null;
    target.mTvShow1 = null;
    target.mTvShow2 = null;
    target.mTvShow3 = null;
    target.tvShowPiglet = null;
    target.llPiglet = null;
    target.mTvNameDate = null;
    target.mTvSlideEditItem = null;
    target.mTvSlideDeleteItem = null;

    // Dropping the target reference releases the holder and marks this binding as used.
    this.target = null;
  }
}
