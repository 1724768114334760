/*
 * Wires SelectBatchActivity to its layout. It looks up four required views by id and stores them
 * in the activity's fields, and it sends taps on the cancel text through a debouncing listener to
 * onViewClick. unbind first runs the base unbind, then nulls those fields and removes the
 * listener.
 */
package com.brireno.smartpig.module.input.estimatingWeight.select_batch;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class SelectBatchActivity_ViewBinding<T extends SelectBatchActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Keeps the cancel view so that unbind can remove its click listener.
   */
  private View view2131298744;

  public SelectBatchActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Each lookup throws if the id is missing or the view has a different type.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view2131298744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the base unbind, and the field clears below use that
    // copy.
    SelectBatchActivity target = (SelectBatchActivity) this.target;

    super.unbind();

    target.mTvTips = null;
    target.mEtSearch = null;
    target.mTvCancel = null;
    target.mLvData = null;

    view2131298744.setOnClickListener(null);
    view2131298744 = null;
  }
}
