/*
 * Binds the cough-unit detail screen's views to fields of the activity, routes eleven clickable
 * views to its single onViewClicked handler, and undoes both in unbind. After the base binding
 * runs via super, the constructor looks up each id in source, casts the view to the declared type
 * and stores it on target. Each click view is also kept in a field of this class, because unbind
 * needs it to detach the listener. unbind reverses the constructor: it clears every view field on
 * target, then removes and forgets each click listener.
 */
package com.brireno.smartpig.module.input.cough.coughUnitInfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.xpopup.widget.LoadingView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.BarChartView;

import fj.edittextcount.lib.FJEditTextCount;

public class CoughUnitDetailActivity_ViewBinding<T extends CoughUnitDetailActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Holds the tv_ksyy view only so unbind can remove its listener. This field and the ten other
   * ...Click fields below are set once in the constructor and nulled in unbind.
   */
  private View tvKsyyClick;

  private View tvJrfaClick;

  private View tvShowClosedClick;

  private View tvKsyyrqClick;

  private View tvYyfaClick;

  private View imgBackClick;

  private View ivHelpClick;

  private View ivHelpFeedClick;

  private View ivHelpDeathClick;

  private View tvSubmitClick;

  private View tvCheckCoughAlarmClick;

  /**
   * Every lookup here is required. If source lacks an id, or the view under it is not of the
   * requested type, Butterknife's Utils throws an IllegalStateException whose message includes the
   * quoted description. The layout and this list must therefore change together.
   */
  public CoughUnitDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Scratch reference reused for each clickable view, so that one view object is cast into the
    // target field, saved in a ...Click field and given its listener.
    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
    target.tvHealthValue = Utils.findRequiredViewAsType(source, R.id.tv_health_value, "field 'tvHealthValue'", TextView.class);
    target.tvHealthLevel = Utils.findRequiredViewAsType(source, R.id.tv_health_level, "field 'tvHealthLevel'", TextView.class);
    target.tvTempDifference = Utils.findRequiredViewAsType(source, R.id.tv_temp_difference, "field 'tvTempDifference'", TextView.class);
    target.tvTempDifferenceTips = Utils.findRequiredViewAsType(source, R.id.tv_temp_difference_tips, "field 'tvTempDifferenceTips'", TextView.class);
    target.tvBatchNumbers = Utils.findRequiredViewAsType(source, R.id.tv_batch_numbers, "field 'tvBatchNumbers'", TextView.class);
    target.tvWarningInfo = Utils.findRequiredViewAsType(source, R.id.tv_warning_info, "field 'tvWarningInfo'", TextView.class);
    target.tvFeedbackStatus = Utils.findRequiredViewAsType(source, R.id.tv_feedback_status, "field 'tvFeedbackStatus'", TextView.class);
    target.llFeedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    target.llDeviceSn = Utils.findRequiredViewAsType(source, R.id.ll_device_sn, "field 'llDeviceSn'", LinearLayout.class);
    // A clickable view with a target field is bound in two steps: findRequiredView fetches the raw
    // View, then castView narrows it to TextView. The description names both the field and the
    // method, so an error for a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_ksyy, "field 'tvKsyy' and method 'onViewClicked'");
    target.tvKsyy = Utils.castView(view, R.id.tv_ksyy, "field 'tvKsyy'", TextView.class);
    tvKsyyClick = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled on the main thread, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners pass the clicked view to the same onViewClicked, so the activity
        // must tell them apart by p0's id. Adding a click target here needs matching handling
        // there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jrfa, "field 'tvJrfa' and method 'onViewClicked'");
    target.tvJrfa = Utils.castView(view, R.id.tv_jrfa, "field 'tvJrfa'", TextView.class);
    tvJrfaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are plain fields with no listener: each is only looked up, cast and stored, so unbind
    // has nothing to detach for them.
    target.fjEdit = Utils.findRequiredViewAsType(source, R.id.fjEdit, "field 'fjEdit'", FJEditTextCount.class);
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.rl_loading_v, "field 'loadingView'", LoadingView.class);
    target.hsvData = Utils.findRequiredViewAsType(source, R.id.hsv_data, "field 'hsvData'", HorizontalScrollView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.barChartView = Utils.findRequiredViewAsType(source, R.id.bar_chart_view, "field 'barChartView'", BarChartView.class);
    target.btNull = Utils.findRequiredViewAsType(source, R.id.bt_null, "field 'btNull'", Button.class);
    target.llWarningInfo = Utils.findRequiredViewAsType(source, R.id.ll_warning_info, "field 'llWarningInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_show_closed, "field 'tvShowClosed' and method 'onViewClicked'");
    target.tvShowClosed = Utils.castView(view, R.id.tv_show_closed, "field 'tvShowClosed'", TextView.class);
    tvShowClosedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hsvMicrophone = Utils.findRequiredViewAsType(source, R.id.hsv_microphone, "field 'hsvMicrophone'", HorizontalScrollView.class);
    target.llMicrophoneList = Utils.findRequiredViewAsType(source, R.id.ll_microphone_list, "field 'llMicrophoneList'", LinearLayout.class);
    target.tvAvgCoughDesc = Utils.findRequiredViewAsType(source, R.id.tv_avg_cough_desc, "field 'tvAvgCoughDesc'", TextView.class);
    target.tvDryCoughRatio = Utils.findRequiredViewAsType(source, R.id.tv_dry_cough_ratio, "field 'tvDryCoughRatio'", TextView.class);
    target.tvWetCoughRatio = Utils.findRequiredViewAsType(source, R.id.tv_wet_cough_ratio, "field 'tvWetCoughRatio'", TextView.class);
    target.tvWheezeCoughRatio = Utils.findRequiredViewAsType(source, R.id.tv_wheeze_cough_ratio, "field 'tvWheezeCoughRatio'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ksyyrq, "field 'tvKsyyrq' and method 'onViewClicked'");
    target.tvKsyyrq = Utils.castView(view, R.id.tv_ksyyrq, "field 'tvKsyyrq'", TextView.class);
    tvKsyyrqClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yyfa, "field 'tvYyfa' and method 'onViewClicked'");
    target.tvYyfa = Utils.castView(view, R.id.tv_yyfa, "field 'tvYyfa'", TextView.class);
    tvYyfaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound for clicks only and no target field receives them. The
    // ...Click field in this class is the only reference held and the only way unbind can reach
    // them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help, "method 'onViewClicked'");
    ivHelpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help_feed, "method 'onViewClicked'");
    ivHelpFeedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help_death, "method 'onViewClicked'");
    ivHelpDeathClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_coughAlarm, "method 'onViewClicked'");
    tvCheckCoughAlarmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once, and only after the constructor. It dereferences every ...Click field
   * without a null check and then sets each to null, so a second call would throw a
   * NullPointerException.
   */
  @Override
  public void unbind() {
    // Copies target to a local before super.unbind() runs, so the assignments below work on that
    // copy whatever the base class clears.
    T target = this.target;

    super.unbind();
    // Clearing these references lets the activity drop its hold on the view tree. The list mirrors
    // all thirty-two target fields set in the constructor.
    target.txtTitle = null;
    target.tvUnitName = null;
    target.tvHealthValue = null;
    target.tvHealthLevel = null;
    target.tvTempDifference = null;
    target.tvTempDifferenceTips = null;
    target.tvBatchNumbers = null;
    target.tvWarningInfo = null;
    target.tvFeedbackStatus = null;
    target.llFeedback = null;
    target.llDeviceSn = null;
    target.tvKsyy = null;
    target.tvJrfa = null;
    target.fjEdit = null;
    target.mRvData = null;
    target.rlLoading = null;
    target.loadingView = null;
    target.hsvData = null;
    target.llData = null;
    target.tvLoading = null;
    target.barChartView = null;
    target.btNull = null;
    target.llWarningInfo = null;
    target.tvShowClosed = null;
    target.hsvMicrophone = null;
    target.llMicrophoneList = null;
    target.tvAvgCoughDesc = null;
    target.tvDryCoughRatio = null;
    target.tvWetCoughRatio = null;
    target.tvWheezeCoughRatio = null;
    target.tvKsyyrq = null;
    target.tvYyfa = null;

    // Listeners are detached through the saved views, since six of them have no field on target.
    // Each field is set to null right after, so the view is no longer referenced here.
    tvKsyyClick.setOnClickListener(null);
    tvKsyyClick = null;
    tvJrfaClick.setOnClickListener(null);
    tvJrfaClick = null;
    tvShowClosedClick.setOnClickListener(null);
    tvShowClosedClick = null;
    tvKsyyrqClick.setOnClickListener(null);
    tvKsyyrqClick = null;
    tvYyfaClick.setOnClickListener(null);
    tvYyfaClick = null;
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    ivHelpClick.setOnClickListener(null);
    ivHelpClick = null;
    ivHelpFeedClick.setOnClickListener(null);
    ivHelpFeedClick = null;
    ivHelpDeathClick.setOnClickListener(null);
    ivHelpDeathClick = null;
    tvSubmitClick.setOnClickListener(null);
    tvSubmitClick = null;
    tvCheckCoughAlarmClick.setOnClickListener(null);
    tvCheckCoughAlarmClick = null;
  }
}
