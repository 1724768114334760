/*
 * Connects the checkbox and four TextView fields of a WaitSemenScrapListAdapter row holder to
 * views in the row, and sets them to null on unbind. ButterKnife.bind finds this class by the
 * holder's binary name with the _ViewBinding suffix.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class WaitSemenScrapListAdapter$ViewHolder_ViewBinding<T extends WaitSemenScrapListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public WaitSemenScrapListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvSemenBatch = Utils.findRequiredViewAsType(source, R.id.tv_semen_batch, "field 'tvSemenBatch'", TextView.class);
    // rb_stockDay, rb_earTag and rb_attribute are bound as TextView, so the layout views need only
    // be TextViews or subclasses of TextView.
    target.rbStockDay = Utils.findRequiredViewAsType(source, R.id.rb_stockDay, "field 'rbStockDay'", TextView.class);
    target.rbEarTag = Utils.findRequiredViewAsType(source, R.id.rb_earTag, "field 'rbEarTag'", TextView.class);
    target.rbAttribute = Utils.findRequiredViewAsType(source, R.id.rb_attribute, "field 'rbAttribute'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.checkbox = null;
    target.tvSemenBatch = null;
    target.rbStockDay = null;
    target.rbEarTag = null;
    target.rbAttribute = null;

    this.target = null;
  }
}
