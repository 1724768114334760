/*
 * Connects NewSemenAgainMultFragment to its inflated layout through ButterKnife. The constructor
 * looks up each required view by id and stores it in the fragment's non-private fields. It also
 * attaches debouncing click listeners to the batch code, date and location frames, and all three
 * forward to onViewClicked. unbind reverses this by nulling the fragment's fields and detaching
 * the listeners, and it may run only once.
 */
package com.brireno.smartpig.module.input.Semen.NewSemen.mult;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.view.SlideListView;

public class NewSemenAgainMultFragment_ViewBinding<T extends NewSemenAgainMultFragment> implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second call is detected.
   */
  protected T target;

  /**
   * The three clickable frames are kept so that unbind can remove their listeners.
   */
  private View view2131297004;

  private View view2131297016;

  private View view2131297039;

  public NewSemenAgainMultFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the id is missing from the layout or
    // the view has a different type.
    target.llBatchCenter = Utils.findRequiredViewAsType(source, R.id.ll_batch_center, "field 'llBatchCenter'", LinearLayout.class);
    target.tvInBatchQuery = Utils.findRequiredViewAsType(source, R.id.tv_in_batch_query, "field 'tvInBatchQuery'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
    target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_batch_code, "method 'onViewClicked'");
    view2131297004 = view;
    // Debounced so that a quick double tap is not forwarded twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_date, "method 'onViewClicked'");
    view2131297016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_location, "method 'onViewClicked'");
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBatchCenter = null;
    target.tvInBatchQuery = null;
    target.tvDate = null;
    target.tvLocation = null;
    target.tvTotalCount = null;
    target.rgSelfAll = null;
    target.llNoData = null;
    target.lvMain = null;
    target.mScrollView = null;
    target.tvCountSelected = null;

    // Detaching the listeners stops the views from holding a reference to the fragment.
    view2131297004.setOnClickListener(null);
    view2131297004 = null;
    view2131297016.setOnClickListener(null);
    view2131297016 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;

    this.target = null;
  }
}
