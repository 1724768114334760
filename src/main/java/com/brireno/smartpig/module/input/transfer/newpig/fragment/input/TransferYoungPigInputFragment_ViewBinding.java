/*
 * Binds the six views of a `TransferYoungPigInputFragment` from its inflated layout into the
 * fragment's fields by id: the header, the error label, and the two count fields with their
 * containers. `findRequiredViewAsType` throws if any view is absent or has the wrong type, so the
 * layout must contain all six ids. `unbind` releases them.
 */
package com.brireno.smartpig.module.input.transfer.newpig.fragment.input;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.ClearEditText;

public class TransferYoungPigInputFragment_ViewBinding<T extends TransferYoungPigInputFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TransferYoungPigInputFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.etOutCounta = Utils.findRequiredViewAsType(source, R.id.et_out_count_a, "field 'etOutCounta'", ClearEditText.class);
    target.etOutCountb = Utils.findRequiredViewAsType(source, R.id.et_out_count_b, "field 'etOutCountb'", ClearEditText.class);
    target.llCounta = Utils.findRequiredViewAsType(source, R.id.ll_count_a, "field 'llCounta'", LinearLayout.class);
    target.llCountb = Utils.findRequiredViewAsType(source, R.id.ll_count_b, "field 'llCountb'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // An instance can be unbound only once; a second call throws `IllegalStateException`. The
    // fragment calls `unbind` once in `onDestroyView` for each `bind` made in `onCreateView`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the fragment from keeping references to views that are being
    // destroyed, and any later use of them throws `NullPointerException`.
    target.tvHouse = null;
    target.tv_error = null;
    target.etOutCounta = null;
    target.etOutCountb = null;
    target.llCounta = null;
    target.llCountb = null;

    this.target = null;
  }
}
