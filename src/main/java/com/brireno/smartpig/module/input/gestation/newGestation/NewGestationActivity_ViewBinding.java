/*
 * Binds the new-gestation screen's layout views to fields of the target activity and routes their
 * clicks to it. The constructor finds each view by id and casts it into the target's fields. Ten
 * of the views also get a debouncing click listener that forwards to target.onViewClick, and those
 * ten are kept in this object's own fields. unbind() reverses the work: it clears the target's
 * view fields, then removes each stored listener and drops the reference, so the activity holds no
 * views once its layout is gone.
 */
package com.brireno.smartpig.module.input.gestation.newGestation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

/**
 * T is bounded by NewGestationActivity so the constructor can write that activity's view fields
 * and call its onViewClick directly.
 */
public class NewGestationActivity_ViewBinding<T extends NewGestationActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * This and the next nine fields each hold a view that got a click listener, so unbind() can
   * detach it; views bound without a listener need no such field.
   */
  private View tvDateView;

  private View imgQRCodeView;

  private View tvEarnockView;

  private View tvBatchView;

  private View ivDelView;

  private View tvSubmitView;

  private View tvHistoryView;

  private View tvOpenView;

  private View tvSelectedOperatorView;

  private View imgBackView;

  public NewGestationActivity_ViewBinding(final T target, View source) {
    // The parent binding runs before any field of this screen is set.
    super(target, source);

    // findRequiredViewAsType throws IllegalStateException if the layout lacks the id or the view
    // has another type; the quoted text only names the field in that error message.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // One scratch variable serves every clickable view: each is found untyped, cast into the
    // target field, saved in its own field for unbind(), then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    tvDateView = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until the main thread
    // re-enables them, so a fast double tap calls onViewClick once; the same pattern repeats for
    // each clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onViewClick, so that method must tell views apart by the
        // view it is passed, such as by its id.
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_QRCode, "field 'mImgQRCode' and method 'onViewClick'");
    target.mImgQRCode = Utils.castView(view, R.id.img_QRCode, "field 'mImgQRCode'", ImageView.class);
    imgQRCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_earnock, "field 'mTvEarnock' and method 'onViewClick'");
    target.mTvEarnock = Utils.castView(view, R.id.tv_earnock, "field 'mTvEarnock'", TextView.class);
    tvEarnockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch, "field 'mTvBatch' and method 'onViewClick'");
    target.mTvBatch = Utils.castView(view, R.id.tv_batch, "field 'mTvBatch'", TextView.class);
    tvBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mLlBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'mLlBatch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onViewClick'");
    target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvLiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_liveNumber, "field 'mTvLiveNumber'", TextView.class);
    // Only the reference is bound here; nothing in this class sets an adapter or layout manager on
    // the list.
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'mTvHistory' and method 'onViewClick'");
    target.mTvHistory = Utils.castView(view, R.id.tv_history, "field 'mTvHistory'", TextView.class);
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClick'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selected_operator, "field 'tvSelectedOperator' and method 'onViewClick'");
    target.tvSelectedOperator = Utils.castView(view, R.id.tv_selected_operator, "field 'tvSelectedOperator'", TextView.class);
    tvSelectedOperatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.llOperator = Utils.findRequiredViewAsType(source, R.id.llOperator, "field 'llOperator'", LinearLayout.class);
    target.tvBusInfo = Utils.findRequiredViewAsType(source, R.id.tv_busInfo, "field 'tvBusInfo'", TextView.class);
    target.tv_titel_date = Utils.findRequiredViewAsType(source, R.id.tv_titel_date, "field 'tv_titel_date'", TextView.class);
    target.tv_reasons = Utils.findRequiredViewAsType(source, R.id.tv_reasons, "field 'tv_reasons'", TextView.class);
    // img_back is wired for clicks only; the target gets no field for it, so imgBackView is the
    // only reference kept here.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken first so the clearing below does not depend on what super.unbind()
    // does to this.target.
    T target = this.target;

    super.unbind();

    // After these assignments the activity must not touch any of its bound views, because each
    // field is null.
    target.mTxtTitle = null;
    target.mTvDate = null;
    target.mImgQRCode = null;
    target.mTvEarnock = null;
    target.mTvBatch = null;
    target.mLlBatch = null;
    target.mIvDel = null;
    target.mTvLiveNumber = null;
    target.mRvData = null;
    target.mTvSubmit = null;
    target.mTvHistory = null;
    target.tvTips = null;
    target.rlBluetooth = null;
    target.tvOpen = null;
    target.tvSelectedOperator = null;
    target.llOperator = null;
    target.tvBusInfo = null;
    target.tv_titel_date = null;
    target.tv_reasons = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds a
    // listener that reaches the activity.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    imgQRCodeView.setOnClickListener(null);
    imgQRCodeView = null;
    tvEarnockView.setOnClickListener(null);
    tvEarnockView = null;
    tvBatchView.setOnClickListener(null);
    tvBatchView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    tvSelectedOperatorView.setOnClickListener(null);
    tvSelectedOperatorView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
