/*
 * Looks up the earnock, weight, reason, edit and delete text views of an out-boar row and assigns
 * them to the five fields of OutBoarAdapter.ViewHolder; unbind sets those fields to null and
 * forgets the holder.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class OutBoarAdapter$ViewHolder_ViewBinding<T extends OutBoarAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OutBoarAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required; if an id is absent or not a TextView, an exception names the field
    // with the quoted label.
    target.tvEid = Utils.findRequiredViewAsType(source, R.id.tv_out_boar_eid_item, "field 'tvEid'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_out_boar_weight_item, "field 'tvWeight'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_out_boar_reason_item, "field 'tvReason'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_slide_edit_item, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEid = null;
    target.tvWeight = null;
    target.tvReason = null;
    target.tvEdit = null;
    target.tvDelete = null;

    this.target = null;
  }
}
