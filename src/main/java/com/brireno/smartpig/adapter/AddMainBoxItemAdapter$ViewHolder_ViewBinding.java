/*
 * Binds the seven views of an AddMainBoxItemAdapter row holder by resource id through ButterKnife,
 * and clears them again on unbind. The constructor fills the holder's fields from the inflated
 * row. unbind nulls those fields and may run only once.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.InputView2;
import com.brireno.smartpig.view.MyGridView;

public class AddMainBoxItemAdapter$ViewHolder_ViewBinding<T extends AddMainBoxItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AddMainBoxItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from the row layout or
    // the view is not of the given class, so every id here must exist in item_add_main_box_item.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.img_del = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'img_del'", ImageView.class);
    target.tv_sn_hint_top = Utils.findRequiredViewAsType(source, R.id.tv_sn_hint_top, "field 'tv_sn_hint_top'", TextView.class);
    target.tv_sn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tv_sn'", AutoEndEditText2.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", InputView2.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.gv_location = Utils.findRequiredViewAsType(source, R.id.gv_location, "field 'gv_location'", MyGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num = null;
    target.img_del = null;
    target.tv_sn_hint_top = null;
    target.tv_sn = null;
    target.tv_sort = null;
    target.tv_location = null;
    target.gv_location = null;
  }
}
