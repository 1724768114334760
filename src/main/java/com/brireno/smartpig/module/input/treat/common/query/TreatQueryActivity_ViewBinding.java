/*
 * Connects the views of the activity_treat_query layout to TreatQueryActivity's fields and sends
 * taps on the cancel and new texts to its onViewClicked; these are the only two views given
 * listeners here. Every lookup is a required one, so each id must be present with the stated
 * widget type. unbind clears all nine fields and detaches both listeners.
 */
package com.brireno.smartpig.module.input.treat.common.query;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class TreatQueryActivity_ViewBinding<T extends TreatQueryActivity> extends AppBaseActivity_ViewBinding<T> {

  /**
   * These two views are held here too, because unbind nulls the target's fields before it removes
   * their listeners.
   */
  private View tvCancelView;
  private View tvNewView;

  public TreatQueryActivity_ViewBinding(final T target, View view) {
    super(target, view);
    // The activity attaches its query callback to etQuery in setListener, so this field must be
    // set before onCreate reaches that call.
    target.etQuery = Utils.findRequiredViewAsType(view, R.id.et_query, "field 'etQuery'", AutoEndEditText2.class);

    View view1 = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view1, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view1;
    // The debouncing listener ignores a tap that arrives while an earlier one is still pending, so
    // a fast double tap on cancel or new is handled once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llQuery = Utils.findRequiredViewAsType(view, R.id.ll_query, "field 'llQuery'", LinearLayout.class);
    target.lvQueryResult = Utils.findRequiredViewAsType(view, R.id.lv_query_result, "field 'lvQueryResult'", ListView.class);
    target.tvTips = Utils.findRequiredViewAsType(view, R.id.tv_tips, "field 'tvTips'", TextView.class);

    View view2 = Utils.findRequiredView(view, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view2, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flNew = Utils.findRequiredViewAsType(view, R.id.fl_new, "field 'flNew'", FrameLayout.class);
    target.tvNodataTips = Utils.findRequiredViewAsType(view, R.id.tv_nodata_tips, "field 'tvNodataTips'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(view, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first so the fields can still be cleared after
    // super.unbind() has run.
    TreatQueryActivity target = this.target;
    super.unbind();

    target.etQuery = null;
    target.tvCancel = null;
    target.llQuery = null;
    target.lvQueryResult = null;
    target.tvTips = null;
    target.tvNew = null;
    target.flNew = null;
    target.tvNodataTips = null;
    target.tvHint = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvNewView.setOnClickListener(null);
    tvNewView = null;
  }
}
