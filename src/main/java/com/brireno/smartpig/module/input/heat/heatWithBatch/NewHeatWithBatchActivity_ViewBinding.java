/*
 * Butterknife binding for the heat screen. The constructor finds each required view in source,
 * stores it in the activity's fields, and gives the four clickable views debounced listeners that
 * all route to onViewClicked. unbind clears those fields and listeners so the destroyed views no
 * longer reference the activity.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.NoScrollViewPager;

public class NewHeatWithBatchActivity_ViewBinding<T extends NewHeatWithBatchActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * The clickable views are kept so unbind can detach their listeners, including the two with no
   * matching activity field.
   */
  private View tvDateView;

  private View tvOpenView;

  private View imgBackView;

  private View tvTittleRecordView;

  public NewHeatWithBatchActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type, so a
    // layout change breaks binding at creation rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
    target.rbRules = Utils.findRequiredViewAsType(source, R.id.rb_rules, "field 'rbRules'", RadioButton.class);
    target.rbEarnock = Utils.findRequiredViewAsType(source, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
    target.rgRulesEarnock = Utils.findRequiredViewAsType(source, R.id.rg_rules_earnock, "field 'rgRulesEarnock'", RadioGroup.class);
    // One lookup serves both as the tvDate field and as the click target, and the description
    // string names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps before calling through to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoScrollViewPager.class);
    target.vGrey = Utils.findRequiredView(source, R.id.v_grey, "field 'vGrey'");
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
    // Bound only for clicks; the activity has no field for these views.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tittle_record, "method 'onViewClicked'");
    tvTittleRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind so the local stays usable whatever the base does to its own
    // target field.
    T target = this.target;
    super.unbind();

    target.tvTitle = null;
    target.rbRules = null;
    target.rbEarnock = null;
    target.rgRulesEarnock = null;
    target.tvDate = null;
    target.mPager = null;
    target.vGrey = null;
    target.tvTips = null;
    target.tvOpen = null;
    target.rlBluetooth = null;

    // Listeners are removed before the references are dropped so the views no longer hold the
    // activity.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvTittleRecordView.setOnClickListener(null);
    tvTittleRecordView = null;
  }
}
