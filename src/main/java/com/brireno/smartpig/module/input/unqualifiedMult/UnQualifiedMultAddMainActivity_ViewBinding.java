/*
 * Binds UnQualifiedMultAddMainActivity's fields and click handlers to its layout, on top of what
 * the base activity binding does. The constructor first lets the base bind its part. It then looks
 * up each required view by id, stores it in the activity, and routes clicks on the date field,
 * back button and record button to onClickView. The three clickable views are kept here so unbind
 * can remove their listeners; unbind clears the activity's fields after the base has done its own
 * cleanup.
 */
package com.brireno.smartpig.module.input.unqualifiedMult;

import android.support.annotation.UiThread;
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

public class UnQualifiedMultAddMainActivity_ViewBinding<T extends UnQualifiedMultAddMainActivity> extends AppBaseActivity_ViewBinding<T> {
  private View tvDateView;

  private View imgBackView;

  private View tvTittleRecordView;

  @UiThread
  public UnQualifiedMultAddMainActivity_ViewBinding(final T target, View source) {
    // The base constructor runs first and stores the target that unbind reads later.
    super(target, source);

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
    View view;
    // tvDate is both a field and a click source, so it is found once and then cast, rather than
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClickView'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoScrollViewPager.class);
    target.rbRules = Utils.findRequiredViewAsType(source, R.id.rb_rules, "field 'rbRules'", RadioButton.class);
    target.rbEarnock = Utils.findRequiredViewAsType(source, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
    target.rgRulesEarnock = Utils.findRequiredViewAsType(source, R.id.rg_rules_earnock, "field 'rgRulesEarnock'", RadioGroup.class);
    target.vGrey = Utils.findRequiredView(source, R.id.v_grey, "field 'vGrey'");
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
    // The back and record buttons have no field on the activity. Only their listeners are bound,
    // and only the view fields in this class hold them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tittle_record, "method 'onClickView'");
    tvTittleRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind, so this method keeps a handle to the
    // activity whatever the base does with the shared field.
    T target = this.target;
    super.unbind();

    target.tvTitle = null;
    target.tvDate = null;
    target.mPager = null;
    target.rbRules = null;
    target.rbEarnock = null;
    target.rgRulesEarnock = null;
    target.vGrey = null;
    target.tvTips = null;
    target.tvOpen = null;
    target.rlBluetooth = null;

    // Removing each listener drops its reference to the activity that the view would otherwise
    // keep.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvTittleRecordView.setOnClickListener(null);
    tvTittleRecordView = null;
  }
}
