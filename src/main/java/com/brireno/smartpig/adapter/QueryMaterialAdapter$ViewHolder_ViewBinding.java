/*
 * Binds the three text views of a QueryMaterialAdapter holder to views found by id under a source
 * view. unbind nulls them and the target, so a second call throws IllegalStateException.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class QueryMaterialAdapter$ViewHolder_ViewBinding<T extends QueryMaterialAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public QueryMaterialAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not a TextView.
    target.mTvShow1 = Utils.findRequiredViewAsType(source, R.id.tv_show1, "field 'mTvShow1'", TextView.class);
    target.mTvShow2 = Utils.findRequiredViewAsType(source, R.id.tv_show2, "field 'mTvShow2'", TextView.class);
    target.mTvMspInfo = Utils.findRequiredViewAsType(source, R.id.tv_msp_info, "field 'mTvMspInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvShow1 = null;
    target.mTvShow2 = null;
    target.mTvMspInfo = null;

    this.target = null;
  }
}
