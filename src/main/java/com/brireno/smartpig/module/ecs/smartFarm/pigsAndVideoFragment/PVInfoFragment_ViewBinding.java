/*
 * Binds the fragment's two ListViews, main layout and error text by id from the inflated view, and
 * unbind later clears those fields.
 */
package com.brireno.smartpig.module.ecs.smartFarm.pigsAndVideoFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class PVInfoFragment_ViewBinding<T extends PVInfoFragment> implements Unbinder {
  protected T target;

  public PVInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The findRequiredViewAsType calls throw if the id is missing from the layout or the view has
    // a different type.
    target.listViewHouse = Utils.findRequiredViewAsType(source, R.id.listView_house, "field 'listViewHouse'", ListView.class);
    target.listViewInfo = Utils.findRequiredViewAsType(source, R.id.listView_info, "field 'listViewInfo'", ListView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listViewHouse = null;
    target.listViewInfo = null;
    target.llMain = null;
    target.tvError = null;

    this.target = null;
  }
}
