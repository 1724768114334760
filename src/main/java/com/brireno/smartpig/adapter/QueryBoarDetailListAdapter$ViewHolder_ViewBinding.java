/*
 * Holds the view lookups for the boar detail row holder. The constructor finds six TextViews in
 * the row view by id and stores them in the holder. unbind() sets them back to null and clears its
 * reference to the holder. The holder and this binding are paired through ButterKnife.bind.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class QueryBoarDetailListAdapter$ViewHolder_ViewBinding<T extends QueryBoarDetailListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public QueryBoarDetailListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // If an id is not in the row layout, or the view has a different type, findRequiredViewAsType
    // throws. The field description passed here is used in that error message.
    target.tvEarnockList = Utils.findRequiredViewAsType(source, R.id.tv_earnock_list, "field 'tvEarnockList'", TextView.class);
    target.tvDayageList = Utils.findRequiredViewAsType(source, R.id.tv_dayage_list, "field 'tvDayageList'", TextView.class);
    target.tvBornList = Utils.findRequiredViewAsType(source, R.id.tv_born_list, "field 'tvBornList'", TextView.class);
    target.tvLanweiList = Utils.findRequiredViewAsType(source, R.id.tv_lanwei_list, "field 'tvLanweiList'", TextView.class);
    target.tvEventList = Utils.findRequiredViewAsType(source, R.id.tv_event_list, "field 'tvEventList'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because the first call clears target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEarnockList = null;
    target.tvDayageList = null;
    target.tvBornList = null;
    target.tvLanweiList = null;
    target.tvEventList = null;
    target.tvDate = null;

    this.target = null;
  }
}
