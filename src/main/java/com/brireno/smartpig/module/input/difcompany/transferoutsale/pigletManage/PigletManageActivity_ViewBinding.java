/*
 * Binds PigletManageActivity's view fields to layout views by id and wires click handling: the
 * constructor looks up each required view, stores it in the activity's field, and attaches
 * debouncing click listeners to tv_tittle_record, tv_open and img_back that all forward to
 * onViewClicked. unbind reverses this by nulling the activity fields and detaching those three
 * listeners.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.NoScrollViewPager;

public class PigletManageActivity_ViewBinding<T extends PigletManageActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can detach the click listeners later.
   */
  private View tvTittleRecordView;

  private View tvOpenView;

  private View imgBackView;

  public PigletManageActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The findRequiredView lookups throw if the id is absent from the inflated layout, so every id
    // listed here must exist in the activity's layout.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
    target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
    tvTittleRecordView = view;
    // DebouncingOnClickListener ignores further clicks until its reset, posted to the main thread,
    // runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBluetooth = Utils.findRequiredViewAsType(source, R.id.ll_bluetooth, "field 'llBluetooth'", LinearLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoScrollViewPager.class);
    target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
    // img_back is looked up only for its click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The fields are cleared through this local copy, which is taken before super.unbind runs.
    T target = this.target;
    super.unbind();

    target.txtTitle = null;
    target.tvTittleRecord = null;
    target.tvTips = null;
    target.tvOpen = null;
    target.llBluetooth = null;
    target.mPager = null;
    target.rlBluetooth = null;

    tvTittleRecordView.setOnClickListener(null);
    tvTittleRecordView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
