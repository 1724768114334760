/*
 * Connects ImmuneAgainActivity's title, history, date-tab and job-list fields to views in its
 * layout. It routes clicks on the history and back views to onViewClicked, which tells them apart
 * by id. unbind clears the fields and detaches both listeners.
 */
package com.brireno.smartpig.module.input.immuneAgain;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class ImmuneAgainActivity_ViewBinding<T extends ImmuneAgainActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can detach the history click listener.
   */
  private View tvHistory;

  /**
   * The back view has no activity field; this reference exists only so its listener can be
   * removed.
   */
  private View imgBack;

  public ImmuneAgainActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Required lookups throw when an id is missing or has the wrong view type, so the layout must
    // contain all five ids.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    tvHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", PullToRefreshListView.class);
    // Bound for the click only; the activity never holds the back view.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    // After unbind the activity's view fields are null and must not be used.
    target.txtTitle = null;
    target.tvHistory = null;
    target.rvTitle = null;
    target.listView = null;

    tvHistory.setOnClickListener(null);
    tvHistory = null;
    imgBack.setOnClickListener(null);
    imgBack = null;
  }
}
