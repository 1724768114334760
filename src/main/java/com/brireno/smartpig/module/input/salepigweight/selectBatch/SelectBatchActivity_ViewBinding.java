/*
 * Finds the title text, the list and the delete icon of SelectBatchActivity in the inflated layout
 * and assigns them to the activity's fields. Taps on the delete icon go to onViewClicked through a
 * debouncing listener. unbind nulls those fields and removes the listener.
 */
package com.brireno.smartpig.module.input.salepigweight.selectBatch;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class SelectBatchActivity_ViewBinding<T extends SelectBatchActivity> extends AppBaseActivity_ViewBinding<T> {
  private View ivDeleteView;

  public SelectBatchActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTitle'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    View view;
    // The icon is kept in a field so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied before super.unbind runs, so the local copy stays usable whatever the
    // base class does with its field.
    T target = this.target;
    super.unbind();

    target.tvTitle = null;
    target.lvData = null;

    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
