/*
 * Binds the piglet-selection activity's widgets into its fields by id and attaches debounced click
 * listeners to the back image and the open text, and both call onViewClicked. A view that is both
 * a field and a click target is looked up once and then cast. unbind nulls every field and removes
 * both listeners, so the activity must not use the fields after unbinding.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2;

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

public class PigletManage2Activity_ViewBinding<T extends PigletManage2Activity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Holds the back view so unbind can detach its listener; the next field does the same for the
   * open view.
   */
  private View view2131755526;

  private View view2131755583;

  public PigletManage2Activity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and raises an error naming imgBack if it
    // is not.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131755526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
    target.tvTittleRecord = Utils.findRequiredViewAsType(source, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
    target.rbRules = Utils.findRequiredViewAsType(source, R.id.rb_rules, "field 'rbRules'", RadioButton.class);
    target.rbEarnock = Utils.findRequiredViewAsType(source, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
    target.rgRulesEarnock = Utils.findRequiredViewAsType(source, R.id.rg_rules_earnock, "field 'rgRulesEarnock'", RadioGroup.class);
    // The layout must use NoScrollViewPager here, because the activity calls setScanScroll on this
    // field.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoScrollViewPager.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    view2131755583 = view;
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
    T target = this.target;
    // super.unbind clears and guards the inherited target reference, hence the local copy taken
    // first.
    super.unbind();

    target.imgBack = null;
    target.tvTitle = null;
    target.tvTittleRecord = null;
    target.rbRules = null;
    target.rbEarnock = null;
    target.rgRulesEarnock = null;
    target.mPager = null;
    target.tvTips = null;
    target.tvOpen = null;
    target.rlBluetooth = null;

    // Removing the listeners releases their references to the activity.
    view2131755526.setOnClickListener(null);
    view2131755526 = null;
    view2131755583.setOnClickListener(null);
    view2131755583 = null;
  }
}
