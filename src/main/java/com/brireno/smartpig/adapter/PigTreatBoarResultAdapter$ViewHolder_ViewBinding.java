/*
 * Binds the seven views of a PigTreatBoarResultAdapter.ViewHolder from an inflated row and clears
 * them again. The constructor looks up each view by id and stores it in the holder's field. unbind
 * nulls those fields and its own target reference, so it can succeed only once per binding object.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class PigTreatBoarResultAdapter$ViewHolder_ViewBinding<T extends PigTreatBoarResultAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing from the row or the view found has another type; the
   * quoted field name is used in that error message.
   */
  public PigTreatBoarResultAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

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
    // A second unbind call finds the target already null and fails here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.placeholderIv = null;
    target.earnockTv = null;
    target.pigDateTv = null;
    target.fetalTimesTv = null;
    target.breedingTv = null;
    target.hoseTv = null;
    target.itemLayout = null;

    this.target = null;
  }
}
