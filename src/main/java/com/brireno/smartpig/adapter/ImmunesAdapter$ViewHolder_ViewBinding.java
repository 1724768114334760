/*
 * Binds the views of one immune-item row onto an ImmunesAdapter.ViewHolder and later clears them.
 * The constructor looks up each view id inside the inflated row and stores the typed result in the
 * matching holder field. unbind reverses this by nulling every field it set. It can run only once
 * per binding, because a second call throws.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class ImmunesAdapter$ViewHolder_ViewBinding<T extends ImmunesAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required. A missing id or a view of the wrong class makes ButterKnife throw,
   * and the quoted field name ends up in that error message. The lookups have no order dependence,
   * but all of them must succeed before the holder is used in getView.
   */
  public ImmunesAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'mTvBatch'", TextView.class);
    target.mTvImmunizationdate = Utils.findRequiredViewAsType(source, R.id.tv_immunizationdate, "field 'mTvImmunizationdate'", TextView.class);
    target.mTvDose = Utils.findRequiredViewAsType(source, R.id.tv_dose, "field 'mTvDose'", TextView.class);
    target.mTvPigHerds = Utils.findRequiredViewAsType(source, R.id.tv_pig_herds, "field 'mTvPigHerds'", TextView.class);
    target.mTvAgeDay = Utils.findRequiredViewAsType(source, R.id.tv_ageDay, "field 'mTvAgeDay'", TextView.class);
    target.mTvImmuneType = Utils.findRequiredViewAsType(source, R.id.tv_immuneType, "field 'mTvImmuneType'", TextView.class);
    target.mTvDoseShow = Utils.findRequiredViewAsType(source, R.id.tv_dose_show, "field 'mTvDoseShow'", TextView.class);
    target.mTvUsed = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'mTvUsed'", TextView.class);
    target.mTvUsedShow = Utils.findRequiredViewAsType(source, R.id.tv_used_show, "field 'mTvUsedShow'", TextView.class);
    target.mTvImmuneBlight = Utils.findRequiredViewAsType(source, R.id.tv_immuneBlight, "field 'mTvImmuneBlight'", TextView.class);
    target.mIvCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'mIvCancel'", ImageView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target reference doubles as the "still bound" flag, so a repeated unbind fails loudly
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvBatch = null;
    target.mTvImmunizationdate = null;
    target.mTvDose = null;
    target.mTvPigHerds = null;
    target.mTvAgeDay = null;
    target.mTvImmuneType = null;
    target.mTvDoseShow = null;
    target.mTvUsed = null;
    target.mTvUsedShow = null;
    target.mTvImmuneBlight = null;
    target.mIvCancel = null;
    target.tvAdd = null;
    target.listView = null;

    // Dropping the target releases the holder, and this is the state that the guard above checks.
    this.target = null;
  }
}
