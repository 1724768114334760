/*
 * Attaches the seven view fields of a DieBoarAdapter.ViewHolder to the views with matching ids in
 * one item layout, and later detaches them. ButterKnife.bind in the holder's constructor reaches
 * this constructor. Each id is looked up under the source view and cast to its field's type. The
 * constructor and unbind must be called in that order, and unbind only once.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DieBoarAdapter$ViewHolder_ViewBinding<T extends DieBoarAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DieBoarAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description appears in the error ButterKnife raises when the id is missing
    // from the layout or has the wrong type.
    target.tvDead = Utils.findRequiredViewAsType(source, R.id.tv_dead_die_pig_item, "field 'tvDead'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight_die_pig_item, "field 'tvWeight'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason_die_pig_item, "field 'tvReason'", TextView.class);
    target.tvDeal = Utils.findRequiredViewAsType(source, R.id.tv_deal_die_pig_item, "field 'tvDeal'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo_die_pig_item, "field 'ivPhoto'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_slide_edit_item, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of the first unbind, so a second call lands here and throws
    // instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDead = null;
    target.tvWeight = null;
    target.tvReason = null;
    target.tvDeal = null;
    target.ivPhoto = null;
    target.tvEdit = null;
    target.tvDelete = null;

    this.target = null;
  }
}
