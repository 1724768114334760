/*
 * Connects the NewAddImmuneActivity layout to the activity. The constructor looks up each required
 * view in source, stores it in the matching field of target, and hooks six clickable views to the
 * activity's onViewClicked(View) through ButterKnife's debouncing listener. unbind() undoes that
 * work: it clears every field the constructor set and detaches every listener it attached, using
 * the private View references kept for that purpose. The constructor must run once against an
 * inflated layout before the fields are used. unbind() must come after it, since it dereferences
 * the stored views.
 */
package com.brireno.smartpig.module.input.newImmune.addImmune;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class NewAddImmuneActivity_ViewBinding<T extends NewAddImmuneActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Each private View field keeps one click-bound view so unbind() can remove its listener. Three
   * of them (img_back, tv_type1, v_status) have no field on the activity, so these are the only
   * references to those views.
   */
  private View tvAddImmuneView;

  private View btnCommitView;

  private View tvNobaseUsageModeView;

  private View imgBackView;

  private View tvType1View;

  private View vStatusView;

  public NewAddImmuneActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Each findRequiredViewAsType call fails with an error that includes the quoted description if
    // the id is missing from source or the view is not of the given class, so every id used here
    // must exist in the layout.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPigCount = Utils.findRequiredViewAsType(source, R.id.tv_pigCount, "field 'tvPigCount'", TextView.class);
    target.tvUsageMode = Utils.findRequiredViewAsType(source, R.id.tv_usageMode, "field 'tvUsageMode'", TextView.class);
    target.tvBaseUnit = Utils.findRequiredViewAsType(source, R.id.tv_baseUnit, "field 'tvBaseUnit'", TextView.class);
    target.tvBaseQuantity = Utils.findRequiredViewAsType(source, R.id.tv_baseQuantity, "field 'tvBaseQuantity'", TextView.class);
    // A view that is both a field and a click target is fetched once, cast into the field, stored
    // for unbind(), and only then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_addImmune, "field 'tvAddImmune' and method 'onViewClicked'");
    target.tvAddImmune = Utils.castView(view, R.id.tv_addImmune, "field 'tvAddImmune'", TextView.class);
    tvAddImmuneView = view;
    // All six listeners call the same onViewClicked(View) and pass the clicked view, so the
    // activity can tell them apart only by that view. The debouncing base class drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.slTop = Utils.findRequiredViewAsType(source, R.id.sl_top, "field 'slTop'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_baseInfo, "field 'llBaseInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_nobase_usageMode, "field 'tvNobaseUsageMode' and method 'onViewClicked'");
    target.tvNobaseUsageMode = Utils.castView(view, R.id.tv_nobase_usageMode, "field 'tvNobaseUsageMode'", TextView.class);
    tvNobaseUsageModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAddUsage = Utils.findRequiredViewAsType(source, R.id.ll_addUsage, "field 'llAddUsage'", LinearLayout.class);
    target.tvBottomTittle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tittle, "field 'tvBottomTittle'", TextView.class);
    target.lvBottomValues = Utils.findRequiredViewAsType(source, R.id.lv_bottom_values, "field 'lvBottomValues'", ListView.class);
    target.llStatusFilter = Utils.findRequiredViewAsType(source, R.id.ll_status_filter, "field 'llStatusFilter'", LinearLayout.class);
    target.llStatusContent = Utils.findRequiredViewAsType(source, R.id.ll_status_content, "field 'llStatusContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type1, "method 'onViewClicked'");
    tvType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_status, "method 'onViewClicked'");
    vStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind(), so the clearing below still reaches the
    // activity whatever the superclass does with its own reference.
    T target = this.target;
    super.unbind();

    target.txtTitle = null;
    target.tvType = null;
    target.tvPigCount = null;
    target.tvUsageMode = null;
    target.tvBaseUnit = null;
    target.tvBaseQuantity = null;
    target.tvAddImmune = null;
    target.slTop = null;
    target.btnCommit = null;
    target.rlBottom = null;
    target.llBaseInfo = null;
    target.tvNobaseUsageMode = null;
    target.llAddUsage = null;
    target.tvBottomTittle = null;
    target.lvBottomValues = null;
    target.llStatusFilter = null;
    target.llStatusContent = null;

    // Listeners are set to null before the stored views are dropped, so the views no longer reach
    // the activity through the anonymous listeners, which capture target.
    tvAddImmuneView.setOnClickListener(null);
    tvAddImmuneView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvNobaseUsageModeView.setOnClickListener(null);
    tvNobaseUsageModeView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvType1View.setOnClickListener(null);
    tvType1View = null;
    vStatusView.setOnClickListener(null);
    vStatusView = null;
  }
}
