/*
 * Binds and clears the seven widget references of a Transfer3RecordDetailAdapter.ViewHolder.
 * ButterKnife.bind in that holder's constructor locates this class by name, so field names and ids
 * must agree with its @BindView annotations.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class Transfer3RecordDetailAdapter$ViewHolder_ViewBinding<T extends Transfer3RecordDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public Transfer3RecordDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws, quoting the field description, when the id is absent from
    // source or the view has another type.
    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvEventDay = Utils.findRequiredViewAsType(source, R.id.tv_event_day, "field 'tvEventDay'", TextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", LinearLayout.class);
    target.mTvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'mTvSlideDeleteItem'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails on a repeated unbind, since the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEarnock = null;
    target.tvDay = null;
    target.tvEventDay = null;
    target.tvBatch = null;
    target.tvHouse = null;
    target.clRoot = null;
    target.mTvSlideDeleteItem = null;

    this.target = null;
  }
}
