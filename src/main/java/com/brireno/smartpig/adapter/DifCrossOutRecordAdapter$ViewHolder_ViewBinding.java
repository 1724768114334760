/*
 * Binds and releases the nine views of a DifCrossOutRecordAdapter.ViewHolder: seven TextViews, the
 * root ConstraintLayout and the delete TextView. The constructor copies each required view from
 * the row into the holder. unbind nulls every field and then the target, and it fails if it is
 * called again.
 */
package com.brireno.smartpig.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DifCrossOutRecordAdapter$ViewHolder_ViewBinding<T extends DifCrossOutRecordAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DifCrossOutRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvAvgWeight = Utils.findRequiredViewAsType(source, R.id.tv_avg_weight, "field 'tvAvgWeight'", TextView.class);
    target.tvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_total_weight, "field 'tvTotalWeight'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The root is looked up as a ConstraintLayout, because the adapter recolors its background for
    // filled records.
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    // The field is named tvDelete, but it is bound from id tv_slide_delete_item, so the layout
    // must use that id.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice is reported as an error instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLocation = null;
    target.tvDate = null;
    target.tvName = null;
    target.tvCount = null;
    target.tvAvgWeight = null;
    target.tvTotalWeight = null;
    target.tvStatus = null;
    target.clRoot = null;
    target.tvDelete = null;

    this.target = null;
  }
}
