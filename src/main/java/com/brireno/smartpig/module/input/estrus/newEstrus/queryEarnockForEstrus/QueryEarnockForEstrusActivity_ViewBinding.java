/*
 * Binds the earnock picker's tips text, search box and list into the activity's fields, and sends
 * clicks on the cancel view to its onViewClick. unbind clears those fields and removes the
 * listener.
 */
package com.brireno.smartpig.module.input.estrus.newEstrus.queryEarnockForEstrus;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class QueryEarnockForEstrusActivity_ViewBinding<T extends QueryEarnockForEstrusActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the cancel listener; the activity has no field for this view.
   */
  private View cancelView;

  public QueryEarnockForEstrusActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);
    target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    target.mTvTips = null;
    target.mEtSearch = null;
    target.mLvData = null;

    // The listener captures target, so it is removed before the view reference is dropped.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
