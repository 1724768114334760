/*
 * Fills the three view fields of a BothBindingAdapter.ViewHolder from a row view and clears them
 * again on unbind. The constructor must run first. Unbind may run only once, because it drops the
 * target and a second call throws.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.InputAndQrScanView;
import com.brireno.smartpig.view.InputView;

public class BothBindingAdapter$ViewHolder_ViewBinding<T extends BothBindingAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public BothBindingAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row has no view with that id or the view found
    // has another type.
    target.tvElec = Utils.findRequiredViewAsType(source, R.id.tv_elec, "field 'tvElec'", InputView.class);
    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", InputAndQrScanView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvElec = null;
    target.tvEarnock = null;
    target.ivDelete = null;

    this.target = null;
  }
}
