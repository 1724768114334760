/*
 * Connects the bottom-sheet picker's layout to its activity. The two lists, the hint text and the
 * top strip are stored in the activity's fields. Clicks on the top strip, the close icon and the
 * confirm button all go to onclickView, which tells them apart by view id. unbind clears those
 * fields and detaches all three listeners.
 */
package com.brireno.smartpig.module.input.reasonnew;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class BottomSheetReaonChooseActivity_ViewBinding<T extends BottomSheetReaonChooseActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * These references are kept so unbind can detach each listener, since the close icon and the
   * confirm button have no field on the activity.
   */
  private View viewTopView;

  private View ivCloseView;

  private View btnConfirmView;

  public BottomSheetReaonChooseActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.rvReason1 = Utils.findRequiredViewAsType(source, R.id.rv_reason1, "field 'rvReason1'", RecyclerView.class);
    target.rvReason2 = Utils.findRequiredViewAsType(source, R.id.rv_reason2, "field 'rvReason2'", RecyclerView.class);
    target.tv_hint_title = Utils.findRequiredViewAsType(source, R.id.tv_hint_title, "field 'tv_hint_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_top, "field 'view_top' and method 'onclickView'");
    target.view_top = view;
    viewTopView = view;
    // Debouncing listeners ignore a repeat click that arrives before the previous one has been
    // handled, so a quick double tap triggers the action only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onclickView'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onclickView'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.rvReason1 = null;
    target.rvReason2 = null;
    target.tv_hint_title = null;
    // Clearing view_top makes the activity's delayed alpha runnable see null and do nothing.
    target.view_top = null;

    viewTopView.setOnClickListener(null);
    viewTopView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
