/*
 * Binds the close and open arrow images of InjectionImmunityDetailAdapter.GroupViewHolder by id,
 * and releases both references on unbind.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class InjectionImmunityDetailAdapter$GroupViewHolder_ViewBinding<T extends InjectionImmunityDetailAdapter.GroupViewHolder> implements Unbinder {
  protected T target;

  public InjectionImmunityDetailAdapter$GroupViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing from source or the view is not an ImageView.
    target.groupCloseImg = Utils.findRequiredViewAsType(source, R.id.expand_list_group_close, "field 'groupCloseImg'", ImageView.class);
    target.groupOpenOpen = Utils.findRequiredViewAsType(source, R.id.expand_list_group_open, "field 'groupOpenOpen'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupCloseImg = null;
    target.groupOpenOpen = null;

    // Clearing target makes any later unbind throw instead of running twice.
    this.target = null;
  }
}
