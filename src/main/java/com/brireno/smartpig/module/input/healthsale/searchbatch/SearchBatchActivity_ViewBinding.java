/*
 * Connects the activity's view fields and cancel click to views found in the inflated layout, and
 * undoes that connection on unbind. The constructor looks up each required view by id and assigns
 * it to the target. A DebouncingOnClickListener on tv_cancel forwards clicks to onViewClicked.
 * unbind nulls those fields and detaches the listener.
 */
package com.brireno.smartpig.module.input.healthsale.searchbatch;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class SearchBatchActivity_ViewBinding<T extends SearchBatchActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * This is kept so unbind can remove the listener set on it.
   */
  private View tvCancel;

  public SearchBatchActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AutoEndEditText2.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is taken into a local before super.unbind(), so the fields below are still
    // cleared through it afterwards.
    T target = this.target;

    super.unbind();
    target.etSearch = null;
    target.tvTips = null;
    target.lvData = null;

    tvCancel.setOnClickListener(null);
    tvCancel = null;
  }
}
