/*
 * Butterknife binding for DifTransSaleOutInputFragment. The constructor looks up each required
 * view by id and stores it in the matching fragment field. unbind nulls those fields and drops the
 * target.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.outinput.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.MyListViewCopy;

public class DifTransSaleOutInputFragment_ViewBinding<T extends DifTransSaleOutInputFragment> implements Unbinder {
  protected T target;

  public DifTransSaleOutInputFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted field name appears in that error.
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.lvInput = Utils.findRequiredViewAsType(source, R.id.lv_input, "field 'lvInput'", MyListViewCopy.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tvTips2'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHouse = null;
    target.tvTips = null;
    target.lvInput = null;
    target.tvTips2 = null;

    this.target = null;
  }
}
