/*
 * Connects the manual-entry screen to its layout. It finds the keyword box and the pull-to-refresh
 * list by id and stores them in the activity's fields. It also sends clicks on the scanner and
 * cancel buttons to onViewClicked through ButterKnife's debouncing listeners, which drop rapid
 * repeat clicks. unbind runs the base class unbind first, then clears the two fields and removes
 * both listeners, so the activity no longer holds the views.
 */
package com.brireno.smartpig.module.input.semenScrap.manuallyentry;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText;

public class ManuallyEntryActivity_ViewBinding<T extends ManuallyEntryActivity> extends AppBaseActivity_ViewBinding<T> {
  private View view2131298271;

  private View view2131296567;

  public ManuallyEntryActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType fails with the given field description if the id is missing or has a
    // different type.
    target.editEarBrand = Utils.findRequiredViewAsType(source, R.id.edit_earBrand, "field 'editEarBrand'", AutoEndEditText.class);
    target.dataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'dataList'", PullToRefreshListView.class);
    // Both buttons share one handler, which picks the action by view id.
    view2131298271 = Utils.findRequiredView(source, R.id.scanner_btn, "method 'onViewClicked'");
    view2131298271.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view2131296567 = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
    view2131296567.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read before super.unbind, so it stays usable after the base class has released its
    // own reference.
    T target = this.target;
    super.unbind();

    target.editEarBrand = null;
    target.dataList = null;

    // Removing the listeners ends the link from each button back to the activity.
    view2131298271.setOnClickListener(null);
    view2131298271 = null;
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
  }
}
