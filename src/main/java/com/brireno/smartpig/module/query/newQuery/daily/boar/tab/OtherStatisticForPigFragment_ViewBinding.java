/*
 * Binds the three view fields of OtherStatisticForPigFragment by id and sends clicks on the
 * semen-scrap detail link to its onViewClicked, then undoes both on unbind.
 */
package com.brireno.smartpig.module.query.newQuery.daily.boar.tab;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class OtherStatisticForPigFragment_ViewBinding<T extends OtherStatisticForPigFragment> implements Unbinder {
  protected T target;

  private View view2131299572;

  public OtherStatisticForPigFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvSemenscrapCount = Utils.findRequiredViewAsType(source, R.id.tv_semenscrap_count, "field 'tvSemenscrapCount'", TextView.class);
    target.llSemenScrap = Utils.findRequiredViewAsType(source, R.id.ll_semen_scrap, "field 'llSemenScrap'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_semenscrap_detail, "field 'tvSemenscrapDetail' and method 'onViewClicked'");
    target.tvSemenscrapDetail = Utils.castView(view, R.id.tv_semenscrap_detail, "field 'tvSemenscrapDetail'", TextView.class);
    // The clicked view is kept so that unbind can detach its listener.
    view2131299572 = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a fast
    // double tap does not open the history screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if an earlier call has already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSemenscrapCount = null;
    target.llSemenScrap = null;
    target.tvSemenscrapDetail = null;

    // Detaching the listener stops it from holding on to target after unbind.
    view2131299572.setOnClickListener(null);
    view2131299572 = null;

    this.target = null;
  }
}
