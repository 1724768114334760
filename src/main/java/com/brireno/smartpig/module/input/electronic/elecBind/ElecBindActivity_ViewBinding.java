/*
 * Binds the views of the ear-tag binding screen to ElecBindActivity fields and routes clicks on
 * six views to the activity's single onViewClicked handler. The constructor looks up each view by
 * id in the source view and casts it where a target field receives it. It keeps every clickable
 * view in a private field so unbind can detach that view's listener. Calls must pair: the
 * constructor runs once per target. Later, unbind clears the eleven target fields and the six
 * listeners, after which those target fields read null.
 */
package com.brireno.smartpig.module.input.electronic.elecBind;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class ElecBindActivity_ViewBinding<T extends ElecBindActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Clickable views are held here as well as on the target because three of them (img_back,
   * iv_earnock_scanner, fl_code) have no target field, and unbind still needs them to remove
   * listeners.
   */
  private View tvTittleRecordView;

  private View tvOpenView;

  private View tvSubmitView;

  private View imgBackView;

  private View ivEarnockScannerView;

  private View flCodeView;

  public ElecBindActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each required lookup throws if the id is missing from the layout, and the quoted description
    // names the field or method in the message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    // One View reference serves three roles: it fills the typed target field, it is saved for
    // unbind, and it is the click source.
    view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
    target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
    tvTittleRecordView = view;
    // Every listener passes the clicked view on unchanged, so onViewClicked can tell the six
    // sources apart only by the view itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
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
    target.tvCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_code_str, "field 'tvCodeStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvEarnock2 = Utils.findRequiredViewAsType(source, R.id.tv_earnock2, "field 'tvEarnock2'", TextView.class);
    target.llEarnock = Utils.findRequiredViewAsType(source, R.id.ll_earnock, "field 'llEarnock'", LinearLayout.class);
    target.tvLiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_liveNumber, "field 'tvLiveNumber'", TextView.class);
    // img_back, iv_earnock_scanner and fl_code are bound for clicks only, and no target field
    // receives them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_earnock_scanner, "method 'onViewClicked'");
    ivEarnockScannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_code, "method 'onViewClicked'");
    flCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind(), so the clearing below does not read the
    // inherited field after the base class has run.
    T target = this.target;
    super.unbind();

    // After this point the activity's view fields read null, so the activity must not use them
    // once unbind has run.
    target.txtTitle = null;
    target.tvTittleRecord = null;
    target.tvDate = null;
    target.tvTips = null;
    target.tvOpen = null;
    target.tvCodeStr = null;
    target.tvSubmit = null;
    target.tvEarnock = null;
    target.tvEarnock2 = null;
    target.llEarnock = null;
    target.tvLiveNumber = null;

    // Listeners are detached before the saved references are dropped. unbind must run at most
    // once, since a second call would dereference these already-null fields.
    tvTittleRecordView.setOnClickListener(null);
    tvTittleRecordView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    ivEarnockScannerView.setOnClickListener(null);
    ivEarnockScannerView = null;
    flCodeView.setOnClickListener(null);
    flCodeView = null;
  }
}
