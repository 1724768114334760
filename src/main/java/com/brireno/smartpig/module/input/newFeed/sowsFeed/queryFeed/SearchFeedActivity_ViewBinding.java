/*
 * Attaches the feed search screen's tips text, search box and list to their fields and wires the
 * cancel click, then undoes both on unbind. Each lookup is required, so a layout lacking one of
 * these ids fails at bind time.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.queryFeed;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class SearchFeedActivity_ViewBinding<T extends SearchFeedActivity> extends AppBaseActivity_ViewBinding<T> {
  private View tvCancelView;

  public SearchFeedActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);
    target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
    View view;
    // The cancel view is used only for its click and is not stored on the activity; tvCancelView
    // keeps it so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    tvCancelView = view;
    // The debouncing listener lets only the first of several rapid taps reach onViewClick, which
    // finishes the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFeedActivity target = (SearchFeedActivity) this.target;
    super.unbind();
    target.mTvTips = null;
    target.mEtSearch = null;
    target.mLvData = null;

    // Clearing the listener drops the anonymous listener, which holds a reference to the activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
