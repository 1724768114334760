/*
 * Binds the activity's title, two buttons and reason list from the layout, and routes both button
 * clicks to onViewClick through debouncing listeners that ignore rapid repeat clicks. The button
 * views are kept in fields so that unbind can detach their listeners as well as clear the
 * activity's references.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.cancelImmune;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class NewCancelImmuneActivity_ViewBinding<T extends NewCancelImmuneActivity> extends AppBaseActivity_ViewBinding<T> {
  private View btnCancelView; private View btnCommitView;

  public NewCancelImmuneActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // findRequiredView fails if the id is missing from the layout; the message names the field and
    // method being bound.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClick'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLvReason = Utils.findRequiredViewAsType(source, R.id.lv_reason, "field 'mLvReason'", ListView.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind() runs, and this local is used to clear the
    // fields.
    T target = this.target;

    super.unbind();
    target.mTvTitle = null;
    target.mBtnCancel = null;
    target.mBtnCommit = null;
    target.mLvReason = null;

    // Detaching the listeners drops their references to the activity.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
