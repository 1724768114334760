/*
 * Binds the four row views of a BothBindingTagAdapter.ViewHolder by id, and implements
 * ButterKnife's Unbinder so those references can be dropped. The constructor looks up each view in
 * the inflated row and casts it to its field type. It fails if an id is missing from the layout.
 * unbind() then clears the same four fields and the stored target.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class BothBindingTagAdapter$ViewHolder_ViewBinding<T extends BothBindingTagAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public BothBindingTagAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvElec = Utils.findRequiredViewAsType(source, R.id.tv_elec, "field 'tvElec'", TextView.class);
    target.tvElecTag = Utils.findRequiredViewAsType(source, R.id.tv_elec_tag, "field 'tvElecTag'", TextView.class);
    target.tvElecTag2 = Utils.findRequiredViewAsType(source, R.id.tv_elec_tag_2, "field 'tvElecTag2'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvElec = null;
    target.tvElecTag = null;
    target.tvElecTag2 = null;
    target.ivDelete = null;

    this.target = null;
  }
}
