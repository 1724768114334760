/*
 * Wires a reproduction-summary fragment's layout to that fragment, and cuts the link again later.
 * The constructor finds each widget in the inflated view by resource id and stores it in the
 * matching fragment field. It also attaches a click handler to the nine "detail" text views, and
 * each handler forwards to the fragment's single onViewClicked method. The nine clickable views
 * are also kept in private fields. unbind must be called once, after construction, to null every
 * fragment field, remove those click listeners and drop the fragment reference.
 */
package com.brireno.smartpig.module.query.newQuery.daily.boar.tab;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.SimplePieChartView;

/**
 * The type parameter lets the same binding serve the fragment or a subclass of it. Because the
 * constructor writes straight into target's fields, those fields must be visible from this package
 * and must not be private.
 */
public class ReproductionProcessForPigFragment_ViewBinding<T extends ReproductionProcessForPigFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind clears it. unbind uses null here to spot a second call,
   * so nothing else should reset it.
   */
  protected T target;

  /**
   * Each of these nine fields keeps a clickable detail view that has a listener set by the
   * constructor. unbind needs them to detach those listeners after the fragment's own fields are
   * nulled.
   */
  private View tvGuideDetailView;

  private View tvSemenDetailView;

  private View tvRuttingDetailView;

  private View tvMatDetailView;

  private View tvPregDetailView;

  private View tvFarrDetailView;

  private View tvFosterDetailView;

  private View tvNannyDetailView;

  private View tvWeanDetailView;

  /**
   * Binds every view in one pass. If any id is missing from source, or a view is not of the
   * asked-for type, ButterKnife throws an exception naming the field from the quoted description.
   * The fragment is then left with only the fields bound before that point. For example, a layout
   * without R.id.tv_guide_count fails on the second lookup, with a message that mentions
   * 'tvGuideCount'.
   */
  public ReproductionProcessForPigFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The lookups are independent, so their order only matters for which missing view gets
    // reported first. Charts are cast to SimplePieChartView, counts to TextView and section
    // containers to LinearLayout.
    target.chartGuide = Utils.findRequiredViewAsType(source, R.id.chart_guide, "field 'chartGuide'", SimplePieChartView.class);
    target.tvGuideCount = Utils.findRequiredViewAsType(source, R.id.tv_guide_count, "field 'tvGuideCount'", TextView.class);
    target.tvGuideSuccessCount = Utils.findRequiredViewAsType(source, R.id.tv_guide_success_count, "field 'tvGuideSuccessCount'", TextView.class);
    target.tvGuideFailCount = Utils.findRequiredViewAsType(source, R.id.tv_guide_fail_count, "field 'tvGuideFailCount'", TextView.class);
    target.llGuide = Utils.findRequiredViewAsType(source, R.id.ll_guide, "field 'llGuide'", LinearLayout.class);
    target.chartSemen = Utils.findRequiredViewAsType(source, R.id.chart_semen, "field 'chartSemen'", SimplePieChartView.class);
    target.tvSemenCount = Utils.findRequiredViewAsType(source, R.id.tv_semen_count, "field 'tvSemenCount'", TextView.class);
    target.tvSemenSuccessCount = Utils.findRequiredViewAsType(source, R.id.tv_semen_success_count, "field 'tvSemenSuccessCount'", TextView.class);
    target.tvSemenFailCount = Utils.findRequiredViewAsType(source, R.id.tv_semen_fail_count, "field 'tvSemenFailCount'", TextView.class);
    target.tvSemenDispatchCount = Utils.findRequiredViewAsType(source, R.id.tv_semen_dispatch_count, "field 'tvSemenDispatchCount'", TextView.class);
    target.llSemen = Utils.findRequiredViewAsType(source, R.id.ll_semen, "field 'llSemen'", LinearLayout.class);
    target.tvRuttingCount = Utils.findRequiredViewAsType(source, R.id.tv_rutting_count, "field 'tvRuttingCount'", TextView.class);
    target.llRutting = Utils.findRequiredViewAsType(source, R.id.ll_rutting, "field 'llRutting'", LinearLayout.class);
    target.tvMatFirstStr = Utils.findRequiredViewAsType(source, R.id.tv_mat_first_str, "field 'tvMatFirstStr'", TextView.class);
    target.tvMatCount = Utils.findRequiredViewAsType(source, R.id.tv_mat_count, "field 'tvMatCount'", TextView.class);
    target.tvMatHbCount = Utils.findRequiredViewAsType(source, R.id.tv_mat_hb_count, "field 'tvMatHbCount'", TextView.class);
    target.tvMatHbLine = Utils.findRequiredViewAsType(source, R.id.tv_mat_hb_line, "field 'tvMatHbLine'", TextView.class);
    target.tvMatScCount = Utils.findRequiredViewAsType(source, R.id.tv_mat_sc_count, "field 'tvMatScCount'", TextView.class);
    target.tvMatScLine = Utils.findRequiredViewAsType(source, R.id.tv_mat_sc_line, "field 'tvMatScLine'", TextView.class);
    target.tvMatTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_mat_total_count, "field 'tvMatTotalCount'", TextView.class);
    target.tvMatFirstCount = Utils.findRequiredViewAsType(source, R.id.tv_mat_first_count, "field 'tvMatFirstCount'", TextView.class);
    target.tvMatSecondCount = Utils.findRequiredViewAsType(source, R.id.tv_mat_second_count, "field 'tvMatSecondCount'", TextView.class);
    target.tvMatThirdCount = Utils.findRequiredViewAsType(source, R.id.tv_mat_third_count, "field 'tvMatThirdCount'", TextView.class);
    target.tvMatFourthCount = Utils.findRequiredViewAsType(source, R.id.tv_mat_fourth_count, "field 'tvMatFourthCount'", TextView.class);
    target.llMat = Utils.findRequiredViewAsType(source, R.id.ll_mat, "field 'llMat'", LinearLayout.class);
    target.chartPregcheck = Utils.findRequiredViewAsType(source, R.id.chart_pregcheck, "field 'chartPregcheck'", SimplePieChartView.class);
    target.tvPregcheckCount = Utils.findRequiredViewAsType(source, R.id.tv_pregcheck_count, "field 'tvPregcheckCount'", TextView.class);
    target.llPregcheck = Utils.findRequiredViewAsType(source, R.id.ll_pregcheck, "field 'llPregcheck'", LinearLayout.class);
    target.chartFarr = Utils.findRequiredViewAsType(source, R.id.chart_farr, "field 'chartFarr'", SimplePieChartView.class);
    target.tvFarrStr = Utils.findRequiredViewAsType(source, R.id.tv_farr_str, "field 'tvFarrStr'", TextView.class);
    target.tvFarrCount = Utils.findRequiredViewAsType(source, R.id.tv_farr_count, "field 'tvFarrCount'", TextView.class);
    target.tvFarWoCount = Utils.findRequiredViewAsType(source, R.id.tv_far_wo_count, "field 'tvFarWoCount'", TextView.class);
    target.tvFarrWeightAliveCount = Utils.findRequiredViewAsType(source, R.id.tv_farr_weight_alive_count, "field 'tvFarrWeightAliveCount'", TextView.class);
    target.tvFarrJzCount = Utils.findRequiredViewAsType(source, R.id.tv_farr_jz_count, "field 'tvFarrJzCount'", TextView.class);
    target.tvFarrRzCount = Utils.findRequiredViewAsType(source, R.id.tv_farr_rz_count, "field 'tvFarrRzCount'", TextView.class);
    target.tvFarrJxCount = Utils.findRequiredViewAsType(source, R.id.tv_farr_jx_count, "field 'tvFarrJxCount'", TextView.class);
    target.tvFarrStCount = Utils.findRequiredViewAsType(source, R.id.tv_farr_st_count, "field 'tvFarrStCount'", TextView.class);
    target.tvFarrMnyCount = Utils.findRequiredViewAsType(source, R.id.tv_farr_mny_count, "field 'tvFarrMnyCount'", TextView.class);
    target.llFarr = Utils.findRequiredViewAsType(source, R.id.ll_farr, "field 'llFarr'", LinearLayout.class);
    target.tvFosterStr = Utils.findRequiredViewAsType(source, R.id.tv_foster_str, "field 'tvFosterStr'", TextView.class);
    target.tvFosterCount = Utils.findRequiredViewAsType(source, R.id.tv_foster_count, "field 'tvFosterCount'", TextView.class);
    target.tvFosterWeight = Utils.findRequiredViewAsType(source, R.id.tv_foster_weight, "field 'tvFosterWeight'", TextView.class);
    target.tvFosterOutCount = Utils.findRequiredViewAsType(source, R.id.tv_foster_out_count, "field 'tvFosterOutCount'", TextView.class);
    target.llFoster = Utils.findRequiredViewAsType(source, R.id.ll_foster, "field 'llFoster'", LinearLayout.class);
    // This lookup gives no type, so any kind of view in the layout is accepted, and the field
    // stays a plain View rather than a cast widget.
    target.vFosterNanny = Utils.findRequiredView(source, R.id.v_foster_nanny, "field 'vFosterNanny'");
    target.tvNannyStr = Utils.findRequiredViewAsType(source, R.id.tv_nanny_str, "field 'tvNannyStr'", TextView.class);
    target.tvNannyCount = Utils.findRequiredViewAsType(source, R.id.tv_nanny_count, "field 'tvNannyCount'", TextView.class);
    target.llNanny = Utils.findRequiredViewAsType(source, R.id.ll_nanny, "field 'llNanny'", LinearLayout.class);
    target.tvWeanStr = Utils.findRequiredViewAsType(source, R.id.tv_wean_str, "field 'tvWeanStr'", TextView.class);
    target.tvWeanCount = Utils.findRequiredViewAsType(source, R.id.tv_wean_count, "field 'tvWeanCount'", TextView.class);
    target.tvWeanWoCount = Utils.findRequiredViewAsType(source, R.id.tv_wean_wo_count, "field 'tvWeanWoCount'", TextView.class);
    target.llWean = Utils.findRequiredViewAsType(source, R.id.ll_wean, "field 'llWean'", LinearLayout.class);
    target.llNannyAndFoster = Utils.findRequiredViewAsType(source, R.id.ll_nanny_and_foster, "field 'llNannyAndFoster'", LinearLayout.class);
    // This one local is reused for each clickable view. It lets the same found view be cast for
    // the fragment field, kept for unbind, and given its listener, all without a second lookup.
    View view;
    // findRequiredView is used before castView so that the raw view object can be kept and given a
    // listener. The description names both the field and the method, so a missing id points to
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_guide_detail, "field 'tvGuideDetail' and method 'onViewClicked'");
    target.tvGuideDetail = Utils.castView(view, R.id.tv_guide_detail, "field 'tvGuideDetail'", TextView.class);
    // Kept so that unbind can call setOnClickListener(null) on exactly this view, even after
    // target.tvGuideDetail has been nulled.
    tvGuideDetailView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Each of the nine detail views forwards here with itself as the argument. onViewClicked
        // therefore has to tell the sections apart by the clicked view, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    // Same pattern as the guide detail view: find, cast into the fragment field, keep for unbind,
    // then attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_semen_detail, "field 'tvSemenDetail' and method 'onViewClicked'");
    target.tvSemenDetail = Utils.castView(view, R.id.tv_semen_detail, "field 'tvSemenDetail'", TextView.class);
    tvSemenDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rutting_detail, "field 'tvRuttingDetail' and method 'onViewClicked'");
    target.tvRuttingDetail = Utils.castView(view, R.id.tv_rutting_detail, "field 'tvRuttingDetail'", TextView.class);
    tvRuttingDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mat_detail, "field 'tvMatDetail' and method 'onViewClicked'");
    target.tvMatDetail = Utils.castView(view, R.id.tv_mat_detail, "field 'tvMatDetail'", TextView.class);
    tvMatDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preg_detail, "field 'tvPregDetail' and method 'onViewClicked'");
    target.tvPregDetail = Utils.castView(view, R.id.tv_preg_detail, "field 'tvPregDetail'", TextView.class);
    tvPregDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These pregnancy-check result counts are plain, non-clickable lookups placed between the
    // detail bindings. Moving them does not change behaviour, as long as every id still exists in
    // the layout.
    target.tvAbortingCount = Utils.findRequiredViewAsType(source, R.id.tv_aborting_count, "field 'tvAbortingCount'", TextView.class);
    target.tvEmptyCount = Utils.findRequiredViewAsType(source, R.id.tv_empty_count, "field 'tvEmptyCount'", TextView.class);
    target.tvIndeterminacyCount = Utils.findRequiredViewAsType(source, R.id.tv_indeterminacy_count, "field 'tvIndeterminacyCount'", TextView.class);
    target.tvNegativepigCount = Utils.findRequiredViewAsType(source, R.id.tv_negativepig_count, "field 'tvNegativepigCount'", TextView.class);
    target.tvReturnedrstrusCount = Utils.findRequiredViewAsType(source, R.id.tv_returnedrstrus_count, "field 'tvReturnedrstrusCount'", TextView.class);
    // The farrowing, foster, nanny and wean detail views repeat the same four steps, and each also
    // routes clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_farr_detail, "field 'tvFarrDetail' and method 'onViewClicked'");
    target.tvFarrDetail = Utils.castView(view, R.id.tv_farr_detail, "field 'tvFarrDetail'", TextView.class);
    tvFarrDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_foster_detail, "field 'tvFosterDetail' and method 'onViewClicked'");
    target.tvFosterDetail = Utils.castView(view, R.id.tv_foster_detail, "field 'tvFosterDetail'", TextView.class);
    tvFosterDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nanny_detail, "field 'tvNannyDetail' and method 'onViewClicked'");
    target.tvNannyDetail = Utils.castView(view, R.id.tv_nanny_detail, "field 'tvNannyDetail'", TextView.class);
    tvNannyDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wean_detail, "field 'tvWeanDetail' and method 'onViewClicked'");
    target.tvWeanDetail = Utils.castView(view, R.id.tv_wean_detail, "field 'tvWeanDetail'", TextView.class);
    tvWeanDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This is the last lookup. If it fails, every field and listener above is already set, but the
    // binding object is never returned to the caller.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  /**
   * Reverses the constructor so the fragment holds no views after its view is destroyed. The first
   * call does all the work, and any later call throws rather than silently doing nothing.
   */
  @Override
  public void unbind() {
    // The field is copied into a local so that the null check and all the writes below use one
    // reference, and this.target can be cleared at the end.
    T target = this.target;
    // A second unbind finds target null and throws IllegalStateException("Bindings already
    // cleared."). Callers must pair one unbind with each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field the constructor assigned is nulled. A field left out here would keep a view, and
    // through it the old view tree, alive after unbinding.
    target.chartGuide = null;
    target.tvGuideCount = null;
    target.tvGuideSuccessCount = null;
    target.tvGuideFailCount = null;
    target.llGuide = null;
    target.chartSemen = null;
    target.tvSemenCount = null;
    target.tvSemenSuccessCount = null;
    target.tvSemenFailCount = null;
    target.tvSemenDispatchCount = null;
    target.llSemen = null;
    target.tvRuttingCount = null;
    target.llRutting = null;
    target.tvMatFirstStr = null;
    target.tvMatCount = null;
    target.tvMatHbCount = null;
    target.tvMatHbLine = null;
    target.tvMatScCount = null;
    target.tvMatScLine = null;
    target.tvMatTotalCount = null;
    target.tvMatFirstCount = null;
    target.tvMatSecondCount = null;
    target.tvMatThirdCount = null;
    target.tvMatFourthCount = null;
    target.llMat = null;
    target.chartPregcheck = null;
    target.tvPregcheckCount = null;
    target.llPregcheck = null;
    target.chartFarr = null;
    target.tvFarrStr = null;
    target.tvFarrCount = null;
    target.tvFarWoCount = null;
    target.tvFarrWeightAliveCount = null;
    target.tvFarrJzCount = null;
    target.tvFarrRzCount = null;
    target.tvFarrJxCount = null;
    target.tvFarrStCount = null;
    target.tvFarrMnyCount = null;
    target.llFarr = null;
    target.tvFosterStr = null;
    target.tvFosterCount = null;
    target.tvFosterWeight = null;
    target.tvFosterOutCount = null;
    target.llFoster = null;
    target.vFosterNanny = null;
    target.tvNannyStr = null;
    target.tvNannyCount = null;
    target.llNanny = null;
    target.tvWeanStr = null;
    target.tvWeanCount = null;
    target.tvWeanWoCount = null;
    target.llWean = null;
    target.llNannyAndFoster = null;
    // The detail fields are cleared here, but their click listeners are removed below through the
    // private copies, not through these fields.
    target.tvGuideDetail = null;
    target.tvSemenDetail = null;
    target.tvRuttingDetail = null;
    target.tvMatDetail = null;
    target.tvPregDetail = null;
    target.tvAbortingCount = null;
    target.tvEmptyCount = null;
    target.tvIndeterminacyCount = null;
    target.tvNegativepigCount = null;
    target.tvReturnedrstrusCount = null;
    target.tvFarrDetail = null;
    target.tvFosterDetail = null;
    target.tvNannyDetail = null;
    target.tvWeanDetail = null;
    target.ll = null;

    // Removing each listener drops the anonymous handler, which holds the final target parameter.
    // Otherwise a view that outlives this binding could still call onViewClicked on a fragment
    // whose fields are now null.
    tvGuideDetailView.setOnClickListener(null);
    tvGuideDetailView = null;
    tvSemenDetailView.setOnClickListener(null);
    tvSemenDetailView = null;
    tvRuttingDetailView.setOnClickListener(null);
    tvRuttingDetailView = null;
    tvMatDetailView.setOnClickListener(null);
    tvMatDetailView = null;
    tvPregDetailView.setOnClickListener(null);
    tvPregDetailView = null;
    tvFarrDetailView.setOnClickListener(null);
    tvFarrDetailView = null;
    tvFosterDetailView.setOnClickListener(null);
    tvFosterDetailView = null;
    tvNannyDetailView.setOnClickListener(null);
    tvNannyDetailView = null;
    tvWeanDetailView.setOnClickListener(null);
    tvWeanDetailView = null;

    // Cleared last, so a repeat call is caught by the check at the top. The earlier steps need
    // this reference to reach the fragment's fields.
    this.target = null;
  }
}
