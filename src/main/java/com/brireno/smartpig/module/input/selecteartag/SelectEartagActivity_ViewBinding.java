/*
 * Finds the ear-tag field, the list and the no-data layout of SelectEartagActivity in the inflated
 * layout and assigns them to the activity's fields. Taps on the cancel button go to onViewClicked
 * through a debouncing listener. unbind nulls those fields and removes the listener.
 */
package com.brireno.smartpig.module.input.selecteartag;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class SelectEartagActivity_ViewBinding<T extends SelectEartagActivity> extends AppBaseActivity_ViewBinding<T> {
  private View cancelBtnView;

  public SelectEartagActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.editEarBrand = Utils.findRequiredViewAsType(source, R.id.edit_earBrand, "field 'editEarBrand'", AutoEndEditText2.class);
    target.dataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'dataList'", PullToRefreshListView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    View view;
    // The button is kept in a field so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped, because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied before super.unbind runs, so the fields can still be cleared through it
    // afterwards.
    T target = this.target;
    super.unbind();

    target.editEarBrand = null;
    target.dataList = null;
    target.noDataLayout = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
