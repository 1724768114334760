/*
 * Looks up each view of the new-estrus screen in the inflated layout, stores it in the activity's
 * fields, and sends clicks on ten of those views to the activity's single onViewClick method. The
 * constructor does all lookup and wiring at once. Each Utils call throws an exception when the id
 * is missing or the view has the wrong type, and the description string names the field or method
 * in that error. unbind detaches every listener and clears every field the constructor set, so the
 * activity stops holding its views.
 */
package com.brireno.smartpig.module.input.estrus.newEstrus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class NewEstrusActivity_ViewBinding<T extends NewEstrusActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * These ten fields hold the clickable views only so unbind can remove their listeners. Views
   * that are bound only to activity fields are not kept here.
   */
  private View dateView;

  private View earBrandView;

  private View batchView;

  private View delView;

  private View reasonsView;

  private View submitView;

  private View historyView;

  private View openView;

  private View backView;

  private View qrCodeView;

  public NewEstrusActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // Each clickable view is first found untyped into this variable, so one instance can be cast
    // into the activity's field and also kept for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    dateView = view;
    // Every listener below calls the same onViewClick, so the activity must tell clicks apart by
    // the id of the view it receives. DebouncingOnClickListener drops further clicks until the
    // main thread re-enables it, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_earBrand, "field 'mTvEarBrand' and method 'onViewClick'");
    target.mTvEarBrand = Utils.castView(view, R.id.tv_earBrand, "field 'mTvEarBrand'", TextView.class);
    earBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch, "field 'mTvBatch' and method 'onViewClick'");
    target.mTvBatch = Utils.castView(view, R.id.tv_batch, "field 'mTvBatch'", TextView.class);
    batchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // mLlBatch, mTvLiveNumber, tvTips and rlBluetooth get only a typed field binding and no
    // listener.
    target.mLlBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'mLlBatch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onViewClick'");
    target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvLiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_liveNumber, "field 'mTvLiveNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reasons, "field 'mTvReasons' and method 'onViewClick'");
    target.mTvReasons = Utils.castView(view, R.id.tv_reasons, "field 'mTvReasons'", TextView.class);
    reasonsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'mTvHistory' and method 'onViewClick'");
    target.mTvHistory = Utils.castView(view, R.id.tv_history, "field 'mTvHistory'", TextView.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClick'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
    // The back and QR code images have no field in the activity. They are looked up only to attach
    // the click listener, which is why their description names just the method.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_QRCode, "method 'onViewClick'");
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied into a local before super.unbind(), so the clearing below does not depend
    // on what the base class does with this.target.
    T target = this.target;

    super.unbind();
    target.mTxtTitle = null;
    target.mTvDate = null;
    target.mTvEarBrand = null;
    target.mTvBatch = null;
    target.mLlBatch = null;
    target.mIvDel = null;
    target.mTvLiveNumber = null;
    target.mTvReasons = null;
    target.mTvSubmit = null;
    target.mTvHistory = null;
    target.tvTips = null;
    target.tvOpen = null;
    target.rlBluetooth = null;

    // Each listener is removed before its view reference is dropped. The anonymous listeners
    // capture target, so a view still holding one would keep the activity reachable.
    dateView.setOnClickListener(null);
    dateView = null;
    earBrandView.setOnClickListener(null);
    earBrandView = null;
    batchView.setOnClickListener(null);
    batchView = null;
    delView.setOnClickListener(null);
    delView = null;
    reasonsView.setOnClickListener(null);
    reasonsView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    openView.setOnClickListener(null);
    openView = null;
    backView.setOnClickListener(null);
    backView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
  }
}
