/*
 * Connects the activity's three view fields and its cancel button to the layout by id, and
 * disconnects them again on unbind.
 */
package com.brireno.smartpig.module.input.newBreedingTesting.queryEarNumber;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class QueryEarNumberToBreedingActivity_ViewBinding<T extends QueryEarNumberToBreedingActivity> extends AppBaseActivity_ViewBinding<T> {
  private View viewTvCancel;

  public QueryEarNumberToBreedingActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType fails, naming the quoted field, when the id is missing or the view
    // has another type.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);
    target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    viewTvCancel = view;
    // The debouncing listener drops rapid repeat taps before it calls onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is kept in a local before the base unbind so its fields can still be cleared
    // afterwards; the cancel view loses its listener, which captured the activity.
    QueryEarNumberToBreedingActivity target = (QueryEarNumberToBreedingActivity) this.target;
    super.unbind();

    target.mTvTips = null;
    target.mEtSearch = null;
    target.mLvData = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
