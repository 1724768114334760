/*
 * Binds and releases the six TextViews of a DifCrossOutSubAdapter.ItemAdapter.ViewHolder. The
 * constructor finds each view by id in the inflated item row and stores it in the holder. unbind
 * clears the same six fields and then the target, and it throws if called a second time.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DifCrossOutSubAdapter$ItemAdapter$ViewHolder_ViewBinding<T extends DifCrossOutSubAdapter.ItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DifCrossOutSubAdapter$ItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvDayage = Utils.findRequiredViewAsType(source, R.id.tv_dayage, "field 'tvDayage'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The B-grade count and the sow and boar counts need their own ids (tv_count_b, tv_count_sow,
    // tv_count_boar) in the item layout. Any missing id makes this constructor throw.
    target.tvCountB = Utils.findRequiredViewAsType(source, R.id.tv_count_b, "field 'tvCountB'", TextView.class);
    target.tv_count_sow = Utils.findRequiredViewAsType(source, R.id.tv_count_sow, "field 'tv_count_sow'", TextView.class);
    target.tv_count_boar = Utils.findRequiredViewAsType(source, R.id.tv_count_boar, "field 'tv_count_boar'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled below, this check is what rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLocation = null;
    target.tvDayage = null;
    target.tvCount = null;
    target.tvCountB = null;
    target.tv_count_sow = null;
    target.tv_count_boar = null;

    this.target = null;
  }
}
