package com.brireno.smartpig.module.input.cough.pickupTrend;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.NoScrollViewPager;

/**
 * Connects PickupTrendActivity to its layout for ButterKnife. The constructor fills the title, the
 * unit label, both tab buttons, the radio group and the pager, and it sends back-image clicks to
 * onViewClicked. unbind clears those fields and the listener.
 */
public class PickupTrendActivity_ViewBinding<T extends PickupTrendActivity> extends AppBaseActivity_ViewBinding<T> {
  private View imgBackView;

  @UiThread
  public PickupTrendActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each lookup fails with an error naming the field if its id is absent or the view has another
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
    target.rbHealthTrend = Utils.findRequiredViewAsType(source, R.id.rb_health_trend, "field 'rbHealthTrend'", RadioButton.class);
    target.rbCoughFreqTable = Utils.findRequiredViewAsType(source, R.id.rb_cough_freq_table, "field 'rbCoughFreqTable'", RadioButton.class);
    target.rgPickupTabs = Utils.findRequiredViewAsType(source, R.id.rg_pickup_tabs, "field 'rgPickupTabs'", RadioGroup.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoScrollViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // DebouncingOnClickListener drops a click that arrives while another is still being handled,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is copied before super.unbind so its fields can still be cleared afterwards.
    super.unbind();

    target.tvTitle = null;
    target.tvUnitName = null;
    target.rbHealthTrend = null;
    target.rbCoughFreqTable = null;
    target.rgPickupTabs = null;
    target.mPager = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
