/*
 * Connects the mating-entry activity's layout to its fields and click handler. The constructor
 * looks up each required view in the source hierarchy by resource id and stores it on the target
 * activity. For clickable views it also attaches a debounced listener that forwards to
 * target.onViewClick and keeps the view in a private holder field. unbind reverses all of this,
 * nulling the activity's view fields and detaching every listener, and it must follow construction
 * exactly once.
 */
package com.brireno.smartpig.module.input.mating.newMating;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.GridChooseReasonViewGroup;
import com.brireno.smartpig.view.InputAndQrScanView;
import com.brireno.smartpig.view.InputView;

/**
 * Generic in T so the binding serves NewMatingActivity or a subclass, with target typed precisely
 * enough to assign its view fields directly; those fields therefore cannot be private in the
 * activity.
 */
public class NewMatingActivity_ViewBinding<T extends NewMatingActivity> extends AppBaseActivity_ViewBinding<T> {
  public NewMatingActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each findRequired call throws IllegalStateException, carrying the quoted description, if the
    // id is missing from source or the view is not of the given class, so a layout lacking any of
    // these ids fails at bind time instead of later.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    View view;
    // Clickable views take two steps: findRequiredView fetches the untyped View, castView checks
    // its type for the field, and the raw View is also kept in a holder so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    tvDateView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on every view using it until
    // the main thread runs its re-enable step, so a rapid double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same target.onViewClick with the clicked view, so the
        // activity has to tell the sources apart from p0 itself, for example by its id.
        target.onViewClick(p0);
      }
    });
    target.mTvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'mTvEarnock'", InputAndQrScanView.class);
    target.mTvLiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_liveNumber, "field 'mTvLiveNumber'", TextView.class);
    target.mTvSowState = Utils.findRequiredViewAsType(source, R.id.tv_sowState, "field 'mTvSowState'", TextView.class);
    target.grid_choose_reason = Utils.findRequiredViewAsType(source, R.id.grid_choose_reason, "field 'grid_choose_reason'", GridChooseReasonViewGroup.class);
    target.mTvEarnockBoar = Utils.findRequiredViewAsType(source, R.id.tv_earnock_boar, "field 'mTvEarnockBoar'", InputAndQrScanView.class);
    target.mTvLiveNumberBoar = Utils.findRequiredViewAsType(source, R.id.tv_liveNumber_boar, "field 'mTvLiveNumberBoar'", TextView.class);
    target.grid_choose_reason_boar = Utils.findRequiredViewAsType(source, R.id.grid_choose_reason_boar, "field 'grid_choose_reason_boar'", GridChooseReasonViewGroup.class);
    target.mTvYipeiNum = Utils.findRequiredViewAsType(source, R.id.tv_yipei_num, "field 'mTvYipeiNum'", TextView.class);
    target.mLlTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'mLlTips'", LinearLayout.class);
    target.mProgressPeizhong = Utils.findRequiredViewAsType(source, R.id.progress_peizhong, "field 'mProgressPeizhong'", RoundCornerProgressBar.class);
    target.mTvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'mTvMin'", TextView.class);
    target.mTvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'mTvMax'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fupei, "field 'mTvFupei' and method 'onViewClick'");
    target.mTvFupei = Utils.castView(view, R.id.tv_fupei, "field 'mTvFupei'", TextView.class);
    tvFupeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouPei, "field 'mTvShouPei' and method 'onViewClick'");
    target.mTvShouPei = Utils.castView(view, R.id.tv_shouPei, "field 'mTvShouPei'", TextView.class);
    tvShouPeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLlMating = Utils.findRequiredViewAsType(source, R.id.ll_mating, "field 'mLlMating'", LinearLayout.class);
    target.mLlShouPei = Utils.findRequiredViewAsType(source, R.id.ll_shouPei, "field 'mLlShouPei'", LinearLayout.class);
    target.mTvMatingTitle = Utils.findRequiredViewAsType(source, R.id.tv_matingTitle, "field 'mTvMatingTitle'", TextView.class);
    target.mTvMatingResult = Utils.findRequiredViewAsType(source, R.id.tv_matingResult, "field 'mTvMatingResult'", TextView.class);
    target.mImgGift = Utils.findRequiredViewAsType(source, R.id.img_gift, "field 'mImgGift'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'mTvHistory' and method 'onViewClick'");
    target.mTvHistory = Utils.castView(view, R.id.tv_history, "field 'mTvHistory'", TextView.class);
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvAllsum = Utils.findRequiredViewAsType(source, R.id.tv_allsum, "field 'tvAllsum'", TextView.class);
    target.tvPrdsum = Utils.findRequiredViewAsType(source, R.id.tv_prdsum, "field 'tvPrdsum'", TextView.class);
    target.tvRessum = Utils.findRequiredViewAsType(source, R.id.tv_ressum, "field 'tvRessum'", TextView.class);
    target.tvSemenTimes = Utils.findRequiredViewAsType(source, R.id.tv_semenTimes, "field 'tvSemenTimes'", TextView.class);
    target.tvSemenUseQuantity = Utils.findRequiredViewAsType(source, R.id.tv_semenUseQuantity, "field 'tvSemenUseQuantity'", TextView.class);
    target.mEditWeight = Utils.findRequiredViewAsType(source, R.id.edit_weight, "field 'mEditWeight'", InputView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClick'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Although typed as EditText, this view is wired like the buttons above, and its clicks reach
    // onViewClick the same way.
    view = Utils.findRequiredView(source, R.id.et_selected_jsy, "field 'etSelectedJsy' and method 'onViewClick'");
    target.etSelectedJsy = Utils.castView(view, R.id.et_selected_jsy, "field 'etSelectedJsy'", EditText.class);
    etSelectedJsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_operator_man, "field 'etOperatorMan' and method 'onViewClick'");
    target.etOperatorMan = Utils.castView(view, R.id.et_operator_man, "field 'etOperatorMan'", EditText.class);
    etOperatorManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // llJsy and llOperator get no listener; the clickable containers rl_jsy and rl_operator are
    // bound separately below.
    target.llJsy = Utils.findRequiredViewAsType(source, R.id.ll_jsy, "field 'llJsy'", LinearLayout.class);
    target.llOperator = Utils.findRequiredViewAsType(source, R.id.llOperator, "field 'llOperator'", LinearLayout.class);
    // img_back has no field on the activity because only its listener is wanted, so the view lives
    // solely in imgBackView for unbinding; rl_jsy and rl_operator below follow the same pattern.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jsy, "method 'onViewClick'");
    rlJsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_operator, "method 'onViewClick'");
    rlOperatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is captured before super.unbind(), so the clearing below uses the reference held on
    // entry regardless of what the base class does to its field.
    T target = this.target;
    super.unbind();

    // Nulling these fields drops the activity's references to the layout, so any later use of them
    // in the activity throws NullPointerException.
    target.mTxtTitle = null;
    target.mTvDate = null;
    target.mTvEarnock = null;
    target.mTvLiveNumber = null;
    target.mTvSowState = null;
    target.grid_choose_reason = null;
    target.mTvEarnockBoar = null;
    target.mTvLiveNumberBoar = null;
    target.grid_choose_reason_boar = null;
    target.mTvYipeiNum = null;
    target.mLlTips = null;
    target.mProgressPeizhong = null;
    target.mTvMin = null;
    target.mTvMax = null;
    target.mTvFupei = null;
    target.mTvShouPei = null;
    target.mLlMating = null;
    target.mLlShouPei = null;
    target.mTvMatingTitle = null;
    target.mTvMatingResult = null;
    target.mImgGift = null;
    target.mTvSubmit = null;
    target.mTvHistory = null;
    target.tvAllsum = null;
    target.tvPrdsum = null;
    target.tvRessum = null;
    target.tvSemenTimes = null;
    target.tvSemenUseQuantity = null;
    target.mEditWeight = null;
    target.tvTips = null;
    target.rlBluetooth = null;
    target.tvOpen = null;
    target.etSelectedJsy = null;
    target.etOperatorMan = null;
    target.llJsy = null;
    target.llOperator = null;
    // Detaching listeners removes the anonymous listeners that capture target, so a view that
    // outlives the binding no longer holds the activity. The holders are nulled right after, which
    // is why unbind must not run twice: a second call would call setOnClickListener on null.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvFupeiView.setOnClickListener(null);
    tvFupeiView = null;
    tvShouPeiView.setOnClickListener(null);
    tvShouPeiView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    etSelectedJsyView.setOnClickListener(null);
    etSelectedJsyView = null;
    etOperatorManView.setOnClickListener(null);
    etOperatorManView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlJsyView.setOnClickListener(null);
    rlJsyView = null;
    rlOperatorView.setOnClickListener(null);
    rlOperatorView = null;
  }

  /**
   * Holder fields for views that got a click listener, including the three with no activity field;
   * unbind needs them to detach each listener, and they are null after unbinding.
   */
  private View tvDateView;

  private View tvFupeiView;

  private View tvShouPeiView;

  private View tvSubmitView;

  private View tvHistoryView;

  private View tvOpenView;

  private View etSelectedJsyView;

  private View etOperatorManView;

  private View imgBackView;

  private View rlJsyView;

  private View rlOperatorView;
}
