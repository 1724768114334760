/*
 * Assigns the seven views of a PigHealthCareSelectMainNewAdapter row holder by resource id when
 * constructed, each checked for presence and type by Butter Knife's Utils, and nulls them all in
 * unbind so the holder no longer references the row's views. unbind may run once per binding;
 * afterwards target is null and a further call throws IllegalStateException.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class PigHealthCareSelectMainNewAdapter$ViewHolder_ViewBinding<T extends PigHealthCareSelectMainNewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PigHealthCareSelectMainNewAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field names appear in the exception Butter Knife throws when a view is missing or
    // of another type.
    target.placeholderIv = Utils.findRequiredViewAsType(source, R.id.placeholder_iv, "field 'placeholderIv'", ImageView.class);
    target.earnockTv = Utils.findRequiredViewAsType(source, R.id.earnock_tv, "field 'earnockTv'", TextView.class);
    target.pigDateTv = Utils.findRequiredViewAsType(source, R.id.pig_date_tv, "field 'pigDateTv'", TextView.class);
    target.fetalTimesTv = Utils.findRequiredViewAsType(source, R.id.fetal_times_tv, "field 'fetalTimesTv'", TextView.class);
    target.breedingTv = Utils.findRequiredViewAsType(source, R.id.breeding_tv, "field 'breedingTv'", TextView.class);
    target.hoseTv = Utils.findRequiredViewAsType(source, R.id.hose_tv, "field 'hoseTv'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.placeholderIv = null;
    target.earnockTv = null;
    target.pigDateTv = null;
    target.fetalTimesTv = null;
    target.breedingTv = null;
    target.hoseTv = null;
    target.itemLayout = null;

    // Clearing target last marks the binding as spent, which the null check at the top of unbind
    // relies on.
    this.target = null;
  }
}
