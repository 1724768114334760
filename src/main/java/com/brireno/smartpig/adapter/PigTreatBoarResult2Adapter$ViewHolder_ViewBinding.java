/*
 * Copies six views from an inflated treatment result row into the fields of
 * PigTreatBoarResult2Adapter.ViewHolder, and empties them on unbind. Every lookup is by resource
 * id and throws when the view is missing or has the wrong type. unbind nulls the six fields and
 * then the target, so unbinding twice raises IllegalStateException.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class PigTreatBoarResult2Adapter$ViewHolder_ViewBinding<T extends PigTreatBoarResult2Adapter.ViewHolder> implements Unbinder {
  protected T target;

  public PigTreatBoarResult2Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The placeholder and parity views must exist in the layout even though the adapter hides them
    // on every row.
    target.placeholderIv = Utils.findRequiredViewAsType(source, R.id.placeholder_iv, "field 'placeholderIv'", ImageView.class);
    target.earnockTv = Utils.findRequiredViewAsType(source, R.id.earnock_tv, "field 'earnockTv'", TextView.class);
    target.pigDateTv = Utils.findRequiredViewAsType(source, R.id.pig_date_tv, "field 'pigDateTv'", TextView.class);
    target.fetalTimesTv = Utils.findRequiredViewAsType(source, R.id.fetal_times_tv, "field 'fetalTimesTv'", TextView.class);
    target.breedingTv = Utils.findRequiredViewAsType(source, R.id.breeding_tv, "field 'breedingTv'", TextView.class);
    target.hoseTv = Utils.findRequiredViewAsType(source, R.id.hose_tv, "field 'hoseTv'", TextView.class);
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

    this.target = null;
  }
}
