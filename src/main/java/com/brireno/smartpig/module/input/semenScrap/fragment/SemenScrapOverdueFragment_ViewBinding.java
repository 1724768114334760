/*
 * Connects the overdue semen-scrap fragment to its layout with ButterKnife's helpers. It fills the
 * checkbox, list and pull-to-refresh fields, and it routes debounced clicks on checkbox_all and
 * btn_commit to onViewClicked. unbind clears those fields, detaches both listeners and drops the
 * target. A second unbind throws IllegalStateException.
 */
package com.brireno.smartpig.module.input.semenScrap.fragment;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.view.NoSlideListView;

public class SemenScrapOverdueFragment_ViewBinding<T extends SemenScrapOverdueFragment> implements Unbinder {
  protected T target;

  private View checkboxAllClick;
  private View btnCommitClick;

  public SemenScrapOverdueFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The select-all checkbox is both a field and a click target, so one lookup feeds
    // target.checkboxAll and checkboxAllClick.
    view = Utils.findRequiredView(source, R.id.checkbox_all, "field 'checkboxAll' and method 'onViewClicked'");
    target.checkboxAll = Utils.castView(view, R.id.checkbox_all, "field 'checkboxAll'", CheckBox.class);
    checkboxAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listOverdue = Utils.findRequiredViewAsType(source, R.id.list_overdue, "field 'listOverdue'", NoSlideListView.class);
    target.pullToRefreshScroll = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_scroll, "field 'pullToRefreshScroll'", PullToRefreshScrollView.class);
    // btn_commit has no field on the fragment; the view is kept only in btnCommitClick so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    btnCommitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared before the listeners, and target is cleared last.
    target.checkboxAll = null;
    target.listOverdue = null;
    target.pullToRefreshScroll = null;

    checkboxAllClick.setOnClickListener(null);
    checkboxAllClick = null;
    btnCommitClick.setOnClickListener(null);
    btnCommitClick = null;

    this.target = null;
  }
}
