/*
 * Binds RowReasonActivity's title and reason grid fields and sends clicks on iv_delete and
 * tv_submit to onViewClicked through debouncing listeners. unbind nulls both fields and detaches
 * both listeners.
 */
package com.brireno.smartpig.module.input.mating.rowReason;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.GridChooseReasonViewGroup;

public class RowReasonActivity_ViewBinding<T extends RowReasonActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Both clicked views are kept so unbind can remove their listeners.
   */
  private View ivDeleteView;

  private View tvSubmitView;

  @UiThread
  public RowReasonActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTitle'", TextView.class);
    target.grid_choose_reason = Utils.findRequiredViewAsType(source, R.id.grid_choose_reason, "field 'grid_choose_reason'", GridChooseReasonViewGroup.class);
    View view;
    // Both views share one handler, which tells them apart by view id; the debouncing listener
    // drops rapid repeat clicks.
    ivDeleteView = view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    tvSubmitView = view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind, and the clearing below works on that
    // local.
    T target = this.target;
    super.unbind();

    target.tvTitle = null;
    target.grid_choose_reason = null;

    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
