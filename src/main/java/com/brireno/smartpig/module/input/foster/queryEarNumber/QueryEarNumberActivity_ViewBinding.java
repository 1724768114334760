/*
 * Butter Knife binding for QueryEarNumberActivity. It assigns the tips text, the search edit text
 * and the pull-to-refresh list to the activity's fields, and sends debounced clicks on the cancel
 * view to onViewClick. unbind clears those fields and detaches the click listener, so the activity
 * must not touch these views after unbinding.
 */
package com.brireno.smartpig.module.input.foster.queryEarNumber;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class QueryEarNumberActivity_ViewBinding<T extends QueryEarNumberActivity> extends AppBaseActivity_ViewBinding<T> {
  private View tvCancelView;

  public QueryEarNumberActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so the layout must contain all three ids.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);
    target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    this.tvCancelView = view;
    // DebouncingOnClickListener drops clicks that arrive right after an earlier one, so a quick
    // double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QueryEarNumberActivity target = (QueryEarNumberActivity) this.target;
    super.unbind();

    target.mTvTips = null;
    target.mEtSearch = null;
    target.mLvData = null;

    // Clearing the listener releases the anonymous class's reference to the activity.
    this.tvCancelView.setOnClickListener(null);
    this.tvCancelView = null;
  }
}
