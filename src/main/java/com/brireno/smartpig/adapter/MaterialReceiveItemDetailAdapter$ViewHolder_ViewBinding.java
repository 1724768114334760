/*
 * Binds a material detail row's holder to its layout by finding the tv_value and tv_count
 * TextViews and storing them in the holder. unbind clears both fields and the target, and it
 * throws if it has already run. A missing or mistyped view makes the constructor throw.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class MaterialReceiveItemDetailAdapter$ViewHolder_ViewBinding<T extends MaterialReceiveItemDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MaterialReceiveItemDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvValue = null;
    target.tvCount = null;

    this.target = null;
  }
}
