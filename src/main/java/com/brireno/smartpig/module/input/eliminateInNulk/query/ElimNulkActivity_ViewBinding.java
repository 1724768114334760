/*
 * Binds ElimNulkActivity's views by id and routes clicks on tv_date, tv_open, img_back and
 * tv_tittle_record to onViewClicked through debouncing listeners. The constructor looks up each
 * view in source and assigns it to the activity's fields. unbind reverses this by clearing those
 * fields and detaching the four listeners. The click views are held in fields so that unbind can
 * reach them.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.query;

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

public class ElimNulkActivity_ViewBinding<T extends ElimNulkActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the listener; it is null after unbind.
   */
  private View tvDateClickView;

  private View tvOpenClickView;

  private View imgBackClickView;

  private View tvTittleRecordClickView;

  /**
   * Every lookup is required: ButterKnife's findRequiredView throws when the id is absent, so the
   * layout must contain all of these ids.
   */
  public ElimNulkActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
    target.rbRules = Utils.findRequiredViewAsType(source, R.id.rb_rules, "field 'rbRules'", RadioButton.class);
    target.rbEarnock = Utils.findRequiredViewAsType(source, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
    target.rgRulesEarnock = Utils.findRequiredViewAsType(source, R.id.rg_rules_earnock, "field 'rgRulesEarnock'", RadioGroup.class);
    View view;
    // tv_date is both stored in tvDate and given a click listener, so lookup and cast are done as
    // two steps on one view.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted, so a
    // quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoScrollViewPager.class);
    target.vGrey = Utils.findRequiredView(source, R.id.v_grey, "field 'vGrey'");
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
    // img_back and tv_tittle_record have no field in the activity; they are looked up only to
    // attach the click handler.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tittle_record, "method 'onViewClicked'");
    tvTittleRecordClickView = view;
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

    // A second unbind would fail here, because the click views are already null after the first
    // call.
    tvDateClickView.setOnClickListener(null);
    tvDateClickView = null;
    tvOpenClickView.setOnClickListener(null);
    tvOpenClickView = null;
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    tvTittleRecordClickView.setOnClickListener(null);
    tvTittleRecordClickView = null;
  }
}
