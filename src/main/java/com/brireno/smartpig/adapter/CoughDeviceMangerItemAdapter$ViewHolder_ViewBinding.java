/*
 * Binds and releases the view fields of CoughDeviceMangerItemAdapter.ViewHolder. The constructor
 * looks up each widget in the row view by resource id and stores it on the holder, and unbind
 * clears those fields again. The holder's constructor reaches this class through ButterKnife.bind.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.MyListViewCopy;

public class CoughDeviceMangerItemAdapter$ViewHolder_ViewBinding<T extends CoughDeviceMangerItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CoughDeviceMangerItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not of the
    // given type, and it names the quoted field in the error.
    target.tvMainBoxSn = Utils.findRequiredViewAsType(source, R.id.tv_main_box_sn, "field 'tvMainBoxSn'", TextView.class);
    target.tvTypeAndNum = Utils.findRequiredViewAsType(source, R.id.tv_type_and_num, "field 'tvTypeAndNum'", TextView.class);
    target.tvAdjust = Utils.findRequiredViewAsType(source, R.id.tv_adjust, "field 'tvAdjust'", TextView.class);
    target.myListViewCopy = Utils.findRequiredViewAsType(source, R.id.lvInfo, "field 'myListViewCopy'", MyListViewCopy.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null at its end, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMainBoxSn = null;
    target.tvTypeAndNum = null;
    target.tvAdjust = null;
    target.myListViewCopy = null;

    this.target = null;
  }
}
