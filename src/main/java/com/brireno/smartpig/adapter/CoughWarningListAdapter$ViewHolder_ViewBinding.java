/*
 * Binds and releases the five TextView fields of CoughWarningListAdapter.ViewHolder. The
 * constructor finds each view in the item view by id and assigns it to the holder, and unbind
 * nulls those fields. The holder's constructor runs this binding through ButterKnife.bind, so the
 * fields are set before onBindViewHolder reads them.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class CoughWarningListAdapter$ViewHolder_ViewBinding<T extends CoughWarningListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CoughWarningListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the message names the
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvWarningTime = Utils.findRequiredViewAsType(source, R.id.tv_warningTime, "field 'tvWarningTime'", TextView.class);
    target.tvWarningArea = Utils.findRequiredViewAsType(source, R.id.tv_warningArea, "field 'tvWarningArea'", TextView.class);
    target.tvFeedbackStatus = Utils.findRequiredViewAsType(source, R.id.tv_feedbackStatus, "field 'tvFeedbackStatus'", TextView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvWarningTime = null;
    target.tvWarningArea = null;
    target.tvFeedbackStatus = null;
    target.tvFeedback = null;

    this.target = null;
  }
}
