/*
 * Binds the weaning batch screen's tips text, search field and list to the activity's fields and
 * sends taps on the cancel view to onViewClick, reversing both in unbind. The lookups are
 * required, so a missing id fails as soon as binding runs.
 */
package com.brireno.smartpig.module.input.weaningBatch.queryWeaningBatch;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class QueryWeaningBatchActivity_ViewBinding<T extends QueryWeaningBatchActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Held so that unbind can detach the listener it set.
   */
  private View view2131298744;

  public QueryWeaningBatchActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);
    target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
    view2131298744 = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    // Debouncing drops quick repeat taps, so closed() is not triggered twice by a double tap.
    view2131298744.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Stored locally so the fields can still be cleared after the base unbind.
    T target = this.target;
    super.unbind();

    // Releases the activity's view references after unbinding.
    target.mTvTips = null;
    target.mEtSearch = null;
    target.mLvData = null;

    view2131298744.setOnClickListener(null);
    view2131298744 = null;
  }
}
