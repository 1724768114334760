/*
 * Attaches the ten views of a semen list row to its holder fields by id: ear tag, volume, number,
 * result, vitality, density, malformation rate, remark, and the slide edit and delete buttons. The
 * constructor requires each id to be present with the expected TextView type; unbind clears every
 * field and then the target.
 */
package com.brireno.smartpig.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class SemenItemsAdapter$ViewHolder_ViewBinding<T extends SemenItemsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SemenItemsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvEarTag = Utils.findRequiredViewAsType(source, R.id.tv_earTag, "field 'mTvEarTag'", TextView.class);
    target.mTvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'mTvVolume'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.vitalityTv = Utils.findRequiredViewAsType(source, R.id.vitality_tv, "field 'vitalityTv'", TextView.class);
    target.densityTv = Utils.findRequiredViewAsType(source, R.id.density_tv, "field 'densityTv'", TextView.class);
    target.malformationRateTv = Utils.findRequiredViewAsType(source, R.id.malformation_rate_tv, "field 'malformationRateTv'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.mTvSlideEditItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_edit_item, "field 'mTvSlideEditItem'", TextView.class);
    target.mTvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'mTvSlideDeleteItem'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvEarTag = null;
    target.mTvVolume = null;
    target.mTvNumber = null;
    target.mTvResult = null;
    target.vitalityTv = null;
    target.densityTv = null;
    target.malformationRateTv = null;
    target.remark = null;
    target.mTvSlideEditItem = null;
    target.mTvSlideDeleteItem = null;

    // Dropping the target releases the holder, so this binder no longer keeps it reachable.
    this.target = null;
  }
}
