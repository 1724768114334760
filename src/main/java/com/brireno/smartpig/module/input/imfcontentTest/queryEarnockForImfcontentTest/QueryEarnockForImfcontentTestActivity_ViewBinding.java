/*
 * Binds the search activity's views. The constructor looks up four required views by id, assigns
 * them to the activity's fields, and routes clicks on img_back to onViewClick through a debouncing
 * listener. unbind clears those fields and detaches the listener, so the fields must not be used
 * after unbinding.
 */
package com.brireno.smartpig.module.input.imfcontentTest.queryEarnockForImfcontentTest;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class QueryEarnockForImfcontentTestActivity_ViewBinding<T extends QueryEarnockForImfcontentTestActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View imgBackView;

  public QueryEarnockForImfcontentTestActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);
    target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    target.tv_tittle_record = Utils.findRequiredViewAsType(source, R.id.tv_tittle_record, "field 'tv_tittle_record'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is held in a local first so its fields can still be cleared after super.unbind().
    T target = this.target;
    super.unbind();
    target.mEtSearch = null;
    target.mLvData = null;
    target.title = null;
    target.tv_tittle_record = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
