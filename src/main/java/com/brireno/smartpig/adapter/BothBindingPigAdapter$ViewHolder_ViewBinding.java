/*
 * Fills a BothBindingPigAdapter.ViewHolder's two text views and its delete icon from a row view,
 * then clears them on unbind. Each lookup needs the id present with the stated type, or it throws
 * naming the field. After unbind the target is gone, so a second unbind throws.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class BothBindingPigAdapter$ViewHolder_ViewBinding<T extends BothBindingPigAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public BothBindingPigAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvElec = Utils.findRequiredViewAsType(source, R.id.tv_elec, "field 'tvElec'", TextView.class);
    target.tvElecTag = Utils.findRequiredViewAsType(source, R.id.tv_elec_tag, "field 'tvElecTag'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvElec = null;
    target.tvElecTag = null;
    target.ivDelete = null;

    this.target = null;
  }
}
