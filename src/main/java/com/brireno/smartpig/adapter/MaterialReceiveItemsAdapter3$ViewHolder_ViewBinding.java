/*
 * Binds the five views of a quantity-entry row to a MaterialReceiveItemsAdapter3.ViewHolder and
 * releases them again. The constructor looks each view up by id and stores it in the holder.
 * unbind sets those fields and the stored target to null, and a second call throws
 * IllegalStateException.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class MaterialReceiveItemsAdapter3$ViewHolder_ViewBinding<T extends MaterialReceiveItemsAdapter3.ViewHolder> implements Unbinder {
  protected T target;

  public MaterialReceiveItemsAdapter3$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvValueSub = Utils.findRequiredViewAsType(source, R.id.tv_value_sub, "field 'tvValueSub'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // Each lookup fails with an error naming the quoted field if the id is absent or the view has
    // another type, so the row layout must hold all five ids.
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivDelete = null;
    target.tvValue = null;
    target.tvValueSub = null;
    target.tvTips = null;
    target.etNum = null;

    this.target = null;
  }
}
