/*
 * Connects the views in the activity's layout to its package-visible fields and routes taps on the
 * cancel text to onViewClicked. The constructor looks each view up by id after the base binding
 * runs. unbind reverses this, nulling every field it set and detaching the click listener.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.mult.heatWithBatchs;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class HeatWithBatchsActivity_ViewBinding<T extends HeatWithBatchsActivity> extends AppBaseActivity_ViewBinding<T> {
  private View tvCancelView;

  public HeatWithBatchsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.etBatchCode = Utils.findRequiredViewAsType(source, R.id.et_batch_code, "field 'etBatchCode'", AutoEndEditText2.class);
    target.tlCode = Utils.findRequiredViewAsType(source, R.id.tl_code, "field 'tlCode'", TextInputLayout.class);
    View view;
    // The cancel view is kept in tvCancelView so unbind can remove the listener set here; the
    // debouncing listener filters rapid repeated taps.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lvCode = Utils.findRequiredViewAsType(source, R.id.lv_code, "field 'lvCode'", ListView.class);
    target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
    target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is taken before super.unbind runs, so its fields can still be cleared afterwards.
    HeatWithBatchsActivity target = (HeatWithBatchsActivity) this.target;
    super.unbind();

    target.etBatchCode = null;
    target.tlCode = null;
    target.tvCancel = null;
    target.lvCode = null;
    target.tvNodataText1 = null;
    target.tvNodataText2 = null;
    target.llNoData = null;

    // Nulling the fields and the listener keeps the view tree from holding on to the activity
    // after unbinding.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
