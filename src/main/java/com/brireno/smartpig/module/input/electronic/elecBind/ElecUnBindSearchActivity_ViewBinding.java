/*
 * Binds the search activity's views by id into its fields and routes taps on the cancel view to
 * the activity's onClick. unbind clears those fields and the listener again.
 */
package com.brireno.smartpig.module.input.electronic.elecBind;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ElecUnBindSearchActivity_ViewBinding<T extends ElecUnBindSearchActivity> extends AppBaseActivity_ViewBinding<T> {
  private View tvCancelView;

  public ElecUnBindSearchActivity_ViewBinding(final T target, View view) {
    super(target, view);

    target.editSearchText = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'editSearchText'", EditText.class);
    // Throws if the id is missing from the layout; the message names both the field and the
    // method.
    View cancelView = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(cancelView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = cancelView;
    // The debouncing listener drops a tap that follows another too closely.
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvcontent = Utils.findRequiredViewAsType(view, R.id.rv_content, "field 'rvcontent'", RecyclerView.class);
    target.tv_tips = Utils.findRequiredViewAsType(view, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after super.unbind runs.
    T target = this.target;
    super.unbind();

    target.editSearchText = null;
    target.tvCancel = null;
    target.rvcontent = null;
    target.tv_tips = null;
    target.smartRefreshLayout = null;

    // Removing the listener drops the view's reference to the activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
