/*
 * Connects ToMateQueryActivity's annotated fields to views found under a source view and sends
 * clicks on five of them to onViewClicked. The constructor looks up each id through ButterKnife's
 * Utils, casting to the field's type, and keeps each clickable view in a Bound field. unbind later
 * uses those Bound fields to remove the listeners. unbind nulls every bound field on the activity
 * and clears the Bound references, so it expects a single call after construction.
 */
package com.brireno.smartpig.module.input.transfer.tomate.query;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.NoScrollViewPager;

public class ToMateQueryActivity_ViewBinding<T extends ToMateQueryActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Clickable views are kept apart from the activity fields so their listeners can still be
   * removed after those fields are nulled.
   */
  private View imgBackBound;

  private View tvTittleRecordBound;

  private View tvDateBound;

  private View vGreyBound;

  private View tvOpenBound;

  @UiThread
  public ToMateQueryActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws when the id is absent, and the message names both the field and the
    // click method that need that view.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackBound = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click method are found and cast in one step, with no Bound field kept.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
    target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
    tvTittleRecordBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbRules = Utils.findRequiredViewAsType(source, R.id.rb_rules, "field 'rbRules'", RadioButton.class);
    target.rbEarnock = Utils.findRequiredViewAsType(source, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
    target.rgRulesEarnock = Utils.findRequiredViewAsType(source, R.id.rg_rules_earnock, "field 'rgRulesEarnock'", RadioGroup.class);
    // vLine is declared as a plain View, so no cast is needed.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_grey, "field 'vGrey' and method 'onViewClicked'");
    // vGrey is a plain View field, so the found view is assigned without a cast but still keeps a
    // Bound reference for its listener.
    target.vGrey = view;
    vGreyBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to NoScrollViewPager because the activity calls setScanScroll on this field.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoScrollViewPager.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // target is captured before super.unbind so the fields below can still be nulled, whatever the
    // base class does with its own reference.
    T target = this.target;
    super.unbind();

    // After this, using any of these fields on the activity throws NullPointerException.
    target.imgBack = null;
    target.txtTitle = null;
    target.tvTittleRecord = null;
    target.rbRules = null;
    target.rbEarnock = null;
    target.rgRulesEarnock = null;
    target.vLine = null;
    target.tvDate = null;
    target.vGrey = null;
    target.mPager = null;
    target.tvTips = null;
    target.tvOpen = null;
    target.rlBluetooth = null;

    // Each listener is an anonymous class that holds target, so clearing it stops the views from
    // referencing the activity.
    imgBackBound.setOnClickListener(null);
    imgBackBound = null;
    tvTittleRecordBound.setOnClickListener(null);
    tvTittleRecordBound = null;
    tvDateBound.setOnClickListener(null);
    tvDateBound = null;
    vGreyBound.setOnClickListener(null);
    vGreyBound = null;
    tvOpenBound.setOnClickListener(null);
    tvOpenBound = null;
  }
}
