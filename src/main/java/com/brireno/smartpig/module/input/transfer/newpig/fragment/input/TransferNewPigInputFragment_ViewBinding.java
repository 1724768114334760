/*
 * Binds the three views of a `TransferNewPigInputFragment` from its inflated layout into the
 * fragment's fields by id. `findRequiredViewAsType` throws if a view is absent or has the wrong
 * type. `unbind` clears the fields again.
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

public class TransferNewPigInputFragment_ViewBinding<T extends TransferNewPigInputFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TransferNewPigInputFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.etOutCount = Utils.findRequiredViewAsType(source, R.id.et_out_count, "field 'etOutCount'", ClearEditText.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // An instance can be unbound only once; a second call throws, which is why the fragment nulls
    // its `Unbinder` after calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from keeping references to views that are being
    // destroyed.
    target.tvHouse = null;
    target.etOutCount = null;
    target.llCount = null;

    this.target = null;
  }
}
