/*
 * Binds and clears the widget references of a Transfer2RecordDetailAdapter.ViewHolder. The
 * constructor looks up eight row widgets by id and stores them in the holder, and unbind later
 * nulls the same fields and this binding's own target. ButterKnife.bind in the holder's
 * constructor finds this class by name, so field names and ids here must agree with the holder's
 * @BindView annotations.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class Transfer2RecordDetailAdapter$ViewHolder_ViewBinding<T extends Transfer2RecordDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public Transfer2RecordDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception that quotes the field description if the id is missing from
    // source or the view there has another type.
    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvEventDay = Utils.findRequiredViewAsType(source, R.id.tv_event_day, "field 'tvEventDay'", TextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvToHouse = Utils.findRequiredViewAsType(source, R.id.tv_to_house, "field 'tvToHouse'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", LinearLayout.class);
    target.mTvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'mTvSlideDeleteItem'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEarnock = null;
    target.tvDay = null;
    target.tvEventDay = null;
    target.tvBatch = null;
    target.tvHouse = null;
    target.tvToHouse = null;
    target.clRoot = null;
    target.mTvSlideDeleteItem = null;

    this.target = null;
  }
}
