/*
 * Binds a reason row's holder to its layout. The constructor looks up an ImageView, a TextView, an
 * EditText and a RelativeLayout by resource id and stores them in the holder, and unbind sets
 * those four fields back to null. Each lookup throws if the id is absent or the view has a
 * different type.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class MRReasonsAdapter2$ViewHolder_ViewBinding<T extends MRReasonsAdapter2.ViewHolder> implements Unbinder {
  protected T target;

  public MRReasonsAdapter2$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivMr = Utils.findRequiredViewAsType(source, R.id.iv_mr, "field 'ivMr'", ImageView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.rvRoot = Utils.findRequiredViewAsType(source, R.id.rv_root, "field 'rvRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks bindings that were already released, so repeated unbind calls fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMr = null;
    target.tvValue = null;
    target.etReason = null;
    target.rvRoot = null;

    this.target = null;
  }
}
