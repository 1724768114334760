/*
 * Finds each view by id in the activity's layout, casts it to the field's type and assigns it to
 * the activity's package-private fields, failing with the quoted field name when a required view
 * is missing. The clear, back, search and date views also get click listeners that all forward to
 * onViewClicked, which tells them apart by id. unbind reverses this by clearing the fields and
 * detaching the listeners, so the views no longer hold the activity through them.
 */
package com.brireno.smartpig.module.input.electronic.elecHistroyPiglet;

import android.view.View;
import android.widget.ImageView;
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

public class ElecHistroyPigletActivity_ViewBinding<T extends ElecHistroyPigletActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * The clicked views are kept only so unbind can remove their listeners.
   */
  private View imgBackView;
  private View rvBatchView;
  private View ivDelView;
  private View flDateView;

  public ElecHistroyPigletActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    View view;
    // The clear icon is both a field and a click target, so it is found once, then cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    // DebouncingOnClickListener suppresses a repeated click arriving right after another, so a
    // quick double tap doesn't open the query screen or send a reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
    target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_batch, "method 'onViewClicked'");
    rvBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_date, "method 'onViewClicked'");
    flDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind so the fields can still be cleared after the base
    // class has run.
    T target = this.target;
    super.unbind();

    target.txtTitle = null;
    target.tvSearch = null;
    target.ivDel = null;
    target.tvDate = null;
    target.tvTotalCount = null;
    target.rbSelf = null;
    target.rbAll = null;
    target.rgSelfAll = null;
    target.llNoData = null;
    target.lvMain = null;
    target.mScrollView = null;
    target.tvCountSelected = null;

    // Each listener captures the activity as target, so it is detached before the view reference
    // is dropped.
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rvBatchView.setOnClickListener(null);
    rvBatchView = null;
    flDateView.setOnClickListener(null);
    flDateView = null;
  }
}
