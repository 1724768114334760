/*
 * Connects ToBornQueryActivity's layout to its view fields and click handler. The constructor
 * finds each view by id and casts it to the field's type. Five of them, the back image, record
 * title, date, grey view and open text, get a debouncing listener that forwards to
 * target.onViewClicked, and each is kept in a ClickTarget field. unbind undoes this by nulling
 * every bound field and detaching those five listeners.
 */
package com.brireno.smartpig.module.input.transfer.toborn.query;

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

public class ToBornQueryActivity_ViewBinding<T extends ToBornQueryActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can remove the listeners installed here.
   */
  private View imgBackClickTarget;
  private View tvTittleRecordClickTarget;
  private View tvDateClickTarget;
  private View vGreyClickTarget;
  private View tvOpenClickTarget;

  public ToBornQueryActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Required lookup: fails when the id is absent from the layout, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickTarget = view;
    // Debounced listener; the activity's onViewClicked tells the five sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
    target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
    tvTittleRecordClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The radio buttons and group get no listener here; ToBornQueryActivity attaches its own
    // checked listener in initFragment.
    target.rbRules = Utils.findRequiredViewAsType(source, R.id.rb_rules, "field 'rbRules'", RadioButton.class);
    target.rbEarnock = Utils.findRequiredViewAsType(source, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
    target.rgRulesEarnock = Utils.findRequiredViewAsType(source, R.id.rg_rules_earnock, "field 'rgRulesEarnock'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as NoScrollViewPager, the type ToBornQueryActivity calls setScanScroll on.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoScrollViewPager.class);
    // vGrey is declared as a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.v_grey, "field 'vGrey' and method 'onViewClicked'");
    target.vGrey = view;
    vGreyClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Target is read into a local before super.unbind, and the fields below are cleared through
    // that copy.
    T target = this.target;
    super.unbind();
    target.imgBack = null;
    target.tvTitle = null;
    target.tvTittleRecord = null;
    target.rbRules = null;
    target.rbEarnock = null;
    target.rgRulesEarnock = null;
    target.tvDate = null;
    target.mPager = null;
    target.vGrey = null;
    target.tvTips = null;
    target.tvOpen = null;
    target.rlBluetooth = null;

    // Listeners are detached after the fields are nulled; these references are then cleared too,
    // so unbind expects one call per binding.
    imgBackClickTarget.setOnClickListener(null);
    imgBackClickTarget = null;
    tvTittleRecordClickTarget.setOnClickListener(null);
    tvTittleRecordClickTarget = null;
    tvDateClickTarget.setOnClickListener(null);
    tvDateClickTarget = null;
    vGreyClickTarget.setOnClickListener(null);
    vGreyClickTarget = null;
    tvOpenClickTarget.setOnClickListener(null);
    tvOpenClickTarget = null;
  }
}
