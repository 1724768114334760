/*
 * Connects NurseryToFatteningQueryActivity's fields to views found in a source view and wires
 * click handling, then undoes both on unbind. The constructor looks up every field by id, failing
 * if a view is absent, and for the five clickable ids installs a DebouncingOnClickListener that
 * forwards to target.onViewClicked. It keeps those five views in its own fields because unbind
 * needs them after the target's fields are cleared. unbind is meant to run after the constructor:
 * it nulls the target's fields and detaches each listener.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.queryboar;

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

public class NurseryToFatteningQueryActivity_ViewBinding<T extends NurseryToFatteningQueryActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept apart from the target's fields so listeners can still be removed after those fields are
   * set to null.
   */
  private View imgBackClickable;
  private View tvTittleRecordClickable;
  private View tvDateClickable;
  private View vGreyClickable;
  private View tvOpenClickable;

  public NurseryToFatteningQueryActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws when the id is missing from the layout, using this text to name the
    // field and method in the message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickable = view;
    // Each click listener forwards the clicked view, so onViewClicked tells the five sources apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Fields with no click handler are found and cast in one step and keep no extra reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
    target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
    tvTittleRecordClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rbRules = Utils.findRequiredViewAsType(source, R.id.rb_rules, "field 'rbRules'", RadioButton.class);
    target.rbEarnock = Utils.findRequiredViewAsType(source, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
    target.rgRulesEarnock = Utils.findRequiredViewAsType(source, R.id.rg_rules_earnock, "field 'rgRulesEarnock'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.v_grey, "field 'vGrey' and method 'onViewClicked'");
    // vGrey is declared as a plain View, so no cast is needed.
    target.vGrey = view;
    vGreyClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    // The base class is unbound first, then this class's fields are cleared.
    super.unbind();

    // Nulling the fields lets the activity drop its view references after unbinding.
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

    // Listeners are removed through the saved references, since target.imgBack and the rest are
    // already null here.
    imgBackClickable.setOnClickListener(null);
    imgBackClickable = null;
    tvTittleRecordClickable.setOnClickListener(null);
    tvTittleRecordClickable = null;
    tvDateClickable.setOnClickListener(null);
    tvDateClickable = null;
    vGreyClickable.setOnClickListener(null);
    vGreyClickable = null;
    tvOpenClickable.setOnClickListener(null);
    tvOpenClickable = null;
  }
}
