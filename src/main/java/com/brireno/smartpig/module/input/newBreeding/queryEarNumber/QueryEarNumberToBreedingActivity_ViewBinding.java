/*
 * Binds the ear number search screen's tip text, search box and pull-to-refresh list on top of the
 * base activity binding. Cancel-button clicks go through a debouncing listener to onViewClick.
 * Each lookup is required and fails if the layout lacks the view.
 */
package com.brireno.smartpig.module.input.newBreeding.queryEarNumber;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class QueryEarNumberToBreedingActivity_ViewBinding<T extends QueryEarNumberToBreedingActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Holds the cancel button so unbind can detach its listener.
   */
  private View view2131298744;

  public QueryEarNumberToBreedingActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);
    target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    view2131298744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind(), so the fields below are cleared on this target
    // whatever the base does to this.target.
    QueryEarNumberToBreedingActivity target = (QueryEarNumberToBreedingActivity) this.target;

    super.unbind();
    target.mTvTips = null;
    target.mEtSearch = null;
    target.mLvData = null;

    view2131298744.setOnClickListener(null);
    view2131298744 = null;

  }
}
