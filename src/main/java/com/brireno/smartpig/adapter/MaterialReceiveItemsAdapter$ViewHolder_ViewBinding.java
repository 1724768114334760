/*
 * Binds the four views of a material receive row to a MaterialReceiveItemsAdapter.ViewHolder and
 * releases them again. The constructor looks each view up by id in the row and stores it in the
 * holder's field. unbind clears those fields and the stored target, and it works only once per
 * binding.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class MaterialReceiveItemsAdapter$ViewHolder_ViewBinding<T extends MaterialReceiveItemsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MaterialReceiveItemsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is missing from the row
    // or the view has another type, so the layout must supply all four ids.
    target.ivMr = Utils.findRequiredViewAsType(source, R.id.iv_mr, "field 'ivMr'", ImageView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvValueSub = Utils.findRequiredViewAsType(source, R.id.tv_value_sub, "field 'tvValueSub'", TextView.class);
    target.rvRoot = Utils.findRequiredViewAsType(source, R.id.rv_root, "field 'rvRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMr = null;
    target.tvValue = null;
    target.tvValueSub = null;
    target.rvRoot = null;

    this.target = null;
  }
}
