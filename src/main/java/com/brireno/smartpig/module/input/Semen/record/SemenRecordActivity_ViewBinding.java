/*
 * Connects SemenRecordActivity's annotated fields to views in the inflated layout, and sends
 * clicks on the back button and the ear tag, date and result fields to onViewClicked. Every lookup
 * is required, so a missing id or a view of the wrong type fails at bind time instead of leaving a
 * null field. The clickable views are kept in fields so unbind can detach their listeners. unbind
 * then clears every bound field on the activity after the base class has unbound its own.
 */
package com.brireno.smartpig.module.input.Semen.record;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.SlideListView;

public class SemenRecordActivity_ViewBinding<T extends SemenRecordActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View imgBackView;

  private View flBatchCodeView;

  private View flDateView;

  private View flLocationView;

  public SemenRecordActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.llBatchCenter = Utils.findRequiredViewAsType(source, R.id.ll_batch_center, "field 'llBatchCenter'", LinearLayout.class);
    target.tvInBatchQuery = Utils.findRequiredViewAsType(source, R.id.tv_in_batch_query, "field 'tvInBatchQuery'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
    target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
    // All four listeners forward to one handler, which tells them apart by view id. The debouncing
    // listener drops repeated taps that arrive in quick succession.
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_batch_code, "method 'onViewClicked'");
    flBatchCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_date, "method 'onViewClicked'");
    flDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_location, "method 'onViewClicked'");
    flLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind, so the fields can still be cleared through the local
    // reference.
    T target = this.target;
    super.unbind();

    target.txtTitle = null;
    target.llBatchCenter = null;
    target.tvInBatchQuery = null;
    target.tvDate = null;
    target.tvLocation = null;
    target.tvTotalCount = null;
    target.rbSelf = null;
    target.rbAll = null;
    target.rgSelfAll = null;
    target.llNoData = null;
    target.lvMain = null;
    target.mScrollView = null;
    target.tvCountSelected = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    flBatchCodeView.setOnClickListener(null);
    flBatchCodeView = null;
    flDateView.setOnClickListener(null);
    flDateView = null;
    flLocationView.setOnClickListener(null);
    flLocationView = null;
  }
}
