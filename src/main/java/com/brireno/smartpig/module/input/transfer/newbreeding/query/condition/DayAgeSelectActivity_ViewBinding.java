/*
 * Binds DayAgeSelectActivity's close ImageView and day-age ListView from its layout and routes
 * close taps to onViewClicked. unbind clears both fields and removes the close listener.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.query.condition;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class DayAgeSelectActivity_ViewBinding<T extends DayAgeSelectActivity> extends AppBaseActivity_ViewBinding<T>  {
  /**
   * Kept so unbind can remove the listener after the target's ivClose field has been nulled.
   */
  private View ivCloseView;

  public DayAgeSelectActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws if R.id.iv_close is missing, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops a second tap that arrives before the first one's click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lvDayAge = Utils.findRequiredViewAsType(source, R.id.lv_day_age, "field 'lvDayAge'", ListView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the target reachable for the nulling below, whatever the base unbind
    // does to its own field.
    T target = this.target;
    super.unbind();

    target.ivClose = null;
    target.lvDayAge = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
