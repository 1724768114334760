/*
 * Connects BatchUserActivity's view fields and click handlers to the inflated layout, and detaches
 * them again. The constructor looks up six views by id into the activity's fields and routes
 * clicks on img_back and tv_submit to onViewClick. unbind clears those fields and both listeners.
 * The required lookups throw an exception naming the field when an id is missing from the layout.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.batchUser;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class BatchUserActivity_ViewBinding<T extends BatchUserActivity> extends AppBaseActivity_ViewBinding<T> {
  private View imgBackView;

  private View tvSubmitView;

  public BatchUserActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);
    target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batchCode, "field 'tvBatchCode'", TextView.class);
    target.tvBatchLeader = Utils.findRequiredViewAsType(source, R.id.tv_batchLeader, "field 'tvBatchLeader'", TextView.class);
    target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
    target.mLvSearchData = Utils.findRequiredViewAsType(source, R.id.lv_search_data, "field 'mLvSearchData'", PullToRefreshListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    imgBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind, so its fields can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.mTxtTitle = null;
    target.mEtSearch = null;
    target.tvBatchCode = null;
    target.tvBatchLeader = null;
    target.mLvData = null;
    target.mLvSearchData = null;

    // The clicked views are stored only so that their listeners can be removed here.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
