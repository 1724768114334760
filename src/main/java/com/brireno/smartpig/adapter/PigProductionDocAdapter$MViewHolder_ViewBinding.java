/*
 * Copies five views from an inflated timeline row into the fields of
 * PigProductionDocAdapter.MViewHolder, and empties them again on unbind. The constructor looks up
 * each view by id. unbind nulls the same five fields and then drops the target, so a second unbind
 * call throws.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class PigProductionDocAdapter$MViewHolder_ViewBinding<T extends PigProductionDocAdapter.MViewHolder> implements Unbinder {
  protected T target;

  public PigProductionDocAdapter$MViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw when the id is missing from the row layout
    // or its view has the wrong type. The quoted field name goes into the message.
    target.mIvFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'mIvFirst'", ImageView.class);
    target.mVLineEnd = Utils.findRequiredView(source, R.id.v_line_end, "field 'mVLineEnd'");
    target.mVLineStart = Utils.findRequiredView(source, R.id.v_line_start, "field 'mVLineStart'");
    target.mTvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'mTvTime1'", TextView.class);
    target.mTvAgeDay1 = Utils.findRequiredViewAsType(source, R.id.tv_ageDay1, "field 'mTvAgeDay1'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvFirst = null;
    target.mVLineEnd = null;
    target.mVLineStart = null;
    target.mTvTime1 = null;
    target.mTvAgeDay1 = null;

    this.target = null;
  }
}
