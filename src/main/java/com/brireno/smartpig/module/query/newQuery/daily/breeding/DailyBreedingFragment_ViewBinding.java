/*
 * Connects DailyBreedingFragment's fields to views in its layout by id and routes taps on the
 * three detail labels to onViewClicked, then undoes all of this on unbind. The constructor fills
 * every field from the source view and attaches a DebouncingOnClickListener to each detail label.
 * It also keeps those labels in its own fields, so unbind can detach the listeners after the
 * target's fields are nulled. Unbind works once: the target reference is dropped at the end, and a
 * repeat call throws.
 */
package com.brireno.smartpig.module.query.newQuery.daily.breeding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.SimplePieChartView;

public class DailyBreedingFragment_ViewBinding<T extends DailyBreedingFragment> implements Unbinder {
  /**
   * Fragment being bound; set to null at the end of unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * The three stored detail-label views are kept only so unbind can remove their click listeners
   * after the fragment's fields are cleared.
   */
  private View view2131299461;

  private View view2131299541;

  private View view2131299741;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type, so the
   * layout must contain every id listed here with the matching view class.
   */
  public DailyBreedingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.chartRegister = Utils.findRequiredViewAsType(source, R.id.chart_register, "field 'chartRegister'", SimplePieChartView.class);
    target.tvRegisterCount = Utils.findRequiredViewAsType(source, R.id.tv_register_count, "field 'tvRegisterCount'", TextView.class);
    target.tvRegisterWoCount = Utils.findRequiredViewAsType(source, R.id.tv_register_wo_count, "field 'tvRegisterWoCount'", TextView.class);
    target.tvRegisterSowCount = Utils.findRequiredViewAsType(source, R.id.tv_register_sow_count, "field 'tvRegisterSowCount'", TextView.class);
    target.tvRegisterBoarCount = Utils.findRequiredViewAsType(source, R.id.tv_register_boar_count, "field 'tvRegisterBoarCount'", TextView.class);
    target.llRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'llRegister'", LinearLayout.class);
    target.chartSelectremain = Utils.findRequiredViewAsType(source, R.id.chart_selectremain, "field 'chartSelectremain'", SimplePieChartView.class);
    target.tvSelectremainCount = Utils.findRequiredViewAsType(source, R.id.tv_selectremain_count, "field 'tvSelectremainCount'", TextView.class);
    target.tvSelectremainSowCount = Utils.findRequiredViewAsType(source, R.id.tv_selectremain_sow_count, "field 'tvSelectremainSowCount'", TextView.class);
    target.tvSelectremainBoarCount = Utils.findRequiredViewAsType(source, R.id.tv_selectremain_boar_count, "field 'tvSelectremainBoarCount'", TextView.class);
    target.llSelectremain = Utils.findRequiredViewAsType(source, R.id.ll_selectremain, "field 'llSelectremain'", LinearLayout.class);
    target.llProcess = Utils.findRequiredViewAsType(source, R.id.ll_process, "field 'llProcess'", LinearLayout.class);
    target.chartTransferReserve = Utils.findRequiredViewAsType(source, R.id.chart_transfer_reserve, "field 'chartTransferReserve'", SimplePieChartView.class);
    target.tvTransferReserveCount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_reserve_count, "field 'tvTransferReserveCount'", TextView.class);
    target.tvTransferReserveSowCount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_reserve_sow_count, "field 'tvTransferReserveSowCount'", TextView.class);
    target.tvTransferReserveBoarCount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_reserve_boar_count, "field 'tvTransferReserveBoarCount'", TextView.class);
    target.llTransferReserve = Utils.findRequiredViewAsType(source, R.id.ll_transfer_reserve, "field 'llTransferReserve'", LinearLayout.class);
    target.llTrans = Utils.findRequiredViewAsType(source, R.id.ll_trans, "field 'llTrans'", LinearLayout.class);
    // Each detail label is looked up once, cast into its field, stored here and given a listener.
    // The description string names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.tv_register_detail, "field 'tvRegisterDetail' and method 'onViewClicked'");
    target.tvRegisterDetail = Utils.castView(view, R.id.tv_register_detail, "field 'tvRegisterDetail'", TextView.class);
    view2131299461 = view;
    // The listener passes the tapped view on, so onViewClicked can tell the three labels apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectremain_detail, "field 'tvSelectremainDetail' and method 'onViewClicked'");
    target.tvSelectremainDetail = Utils.castView(view, R.id.tv_selectremain_detail, "field 'tvSelectremainDetail'", TextView.class);
    view2131299541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer_reserve_detail, "field 'tvTransferReserveDetail' and method 'onViewClicked'");
    target.tvTransferReserveDetail = Utils.castView(view, R.id.tv_transfer_reserve_detail, "field 'tvTransferReserveDetail'", TextView.class);
    view2131299741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chartRegister = null;
    target.tvRegisterCount = null;
    target.tvRegisterWoCount = null;
    target.tvRegisterSowCount = null;
    target.tvRegisterBoarCount = null;
    target.llRegister = null;
    target.chartSelectremain = null;
    target.tvSelectremainCount = null;
    target.tvSelectremainSowCount = null;
    target.tvSelectremainBoarCount = null;
    target.llSelectremain = null;
    target.llProcess = null;
    target.chartTransferReserve = null;
    target.tvTransferReserveCount = null;
    target.tvTransferReserveSowCount = null;
    target.tvTransferReserveBoarCount = null;
    target.llTransferReserve = null;
    target.llTrans = null;
    target.tvRegisterDetail = null;
    target.tvSelectremainDetail = null;
    target.tvTransferReserveDetail = null;

    // Listeners are detached through the stored views because the fragment's own fields were just
    // set to null.
    view2131299461.setOnClickListener(null);
    view2131299461 = null;
    view2131299541.setOnClickListener(null);
    view2131299541 = null;
    view2131299741.setOnClickListener(null);
    view2131299741 = null;

    this.target = null;
  }
}
