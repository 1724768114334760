/*
 * Binds TransNewBreedQueryActivity's view fields to their layout ids and wires its clickable
 * views. The constructor looks up each required view by id and casts it to the field's type. For
 * the five clickable ones it installs a DebouncingOnClickListener that forwards the tapped view to
 * onViewClicked, and it keeps the view in a private field. unbind reverses this by nulling every
 * bound field on the activity and detaching those listeners. Because it nulls the private fields
 * it dereferences, unbind can run only once.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.query;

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

public class TransNewBreedQueryActivity_ViewBinding<T extends TransNewBreedQueryActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the listener; each clickable view has a matching field.
   */
  private View imgBackClickView;

  private View tvTittleRecordClickView;

  private View tvDateClickView;

  private View vGreyClickView;

  private View tvOpenClickView;

  public TransNewBreedQueryActivity_ViewBinding(T target, View source) {
    super(target, source);

    View view;
    // findRequiredView fails with the given description when the layout lacks the id, so removing
    // any of these views from the layout makes the screen fail while binding.
    target.imgBack = Utils.castView(view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'"), R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // The debouncing listener suppresses taps that follow each other too quickly, so one double
    // tap does not, for example, start the record screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvTittleRecord = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'"), R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
    tvTittleRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbRules = Utils.findRequiredViewAsType(source, R.id.rb_rules, "field 'rbRules'", RadioButton.class);
    target.rbEarnock = Utils.findRequiredViewAsType(source, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
    target.rgRulesEarnock = Utils.findRequiredViewAsType(source, R.id.rg_rules_earnock, "field 'rgRulesEarnock'", RadioGroup.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvDate = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vGrey stays a plain View, so no cast is needed. Registering a listener also makes it
    // clickable, so it absorbs taps even though onViewClicked ignores them.
    target.vGrey = view = Utils.findRequiredView(source, R.id.v_grey, "field 'vGrey' and method 'onViewClicked'");
    vGreyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoScrollViewPager.class);
    target.tvTitleHouseStr = Utils.findRequiredViewAsType(source, R.id.tv_title_house_str, "field 'tvTitleHouseStr'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvOpen = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'"), R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenClickView = view;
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
    // target is read into a local before the base unbind runs, and the clearing below works
    // through that local.
    T target = this.target;
    super.unbind();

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
    target.tvTitleHouseStr = null;
    target.tvTips = null;
    target.tvOpen = null;
    target.rlBluetooth = null;

    // Listeners are removed before the references are dropped. The anonymous listeners hold the
    // activity, so the views no longer keep it reachable.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    tvTittleRecordClickView.setOnClickListener(null);
    tvTittleRecordClickView = null;
    tvDateClickView.setOnClickListener(null);
    tvDateClickView = null;
    vGreyClickView.setOnClickListener(null);
    vGreyClickView = null;
    tvOpenClickView.setOnClickListener(null);
    tvOpenClickView = null;
  }
}
