/*
 * Looks up the fragment's views by resource id in the source view, assigns them to the target's
 * fields, and routes clicks on the house frame, query text and batch-code frame to the target's
 * one onViewClicked handler. The three clickable views are also kept here so that unbind can
 * detach their listeners. Construction binds everything at once, and unbind may then be called
 * only once.
 */
package com.brireno.smartpig.module.input.transfer.toborn.query.mult;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class MultToBornFragment_ViewBinding<T extends MultToBornFragment> implements Unbinder {
  /**
   * Held until unbind, which sets it to null; a null target marks the bindings as already cleared.
   */
  protected T target;

  private View flHouseView;

  private View tvQueryPigView;

  private View flBatchCodeView;

  public MultToBornFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each of the three clickable views: find it, cast it into the target field, keep
    // it, then attach the listener.
    View view;
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_house, "field 'flHouse' and method 'onViewClicked'");
    target.flHouse = Utils.castView(view, R.id.fl_house, "field 'flHouse'", FrameLayout.class);
    flHouseView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so the one handler serves all three clickable views.
        target.onViewClicked(v);
      }
    });
    target.etStartDay = Utils.findRequiredViewAsType(source, R.id.et_start_day, "field 'etStartDay'", EditText.class);
    target.etEndDay = Utils.findRequiredViewAsType(source, R.id.et_end_day, "field 'etEndDay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_query_pig, "field 'tvQueryPig' and method 'onViewClicked'");
    target.tvQueryPig = Utils.castView(view, R.id.tv_query_pig, "field 'tvQueryPig'", TextView.class);
    tvQueryPigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBatchCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_batch_code_str, "field 'tvBatchCodeStr'", TextView.class);
    target.tvBatchcodeResult = Utils.findRequiredViewAsType(source, R.id.tv_batchcode_result, "field 'tvBatchcodeResult'", TextView.class);
    target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_batch_code, "field 'flBatchCode' and method 'onViewClicked'");
    target.flBatchCode = Utils.castView(view, R.id.fl_batch_code, "field 'flBatchCode'", FrameLayout.class);
    flBatchCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one ends by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHouse = null;
    target.flHouse = null;
    target.etStartDay = null;
    target.etEndDay = null;
    target.tvQueryPig = null;
    target.tvBatchCodeStr = null;
    target.tvBatchcodeResult = null;
    target.llBatch = null;
    target.flBatchCode = null;

    // Clearing the listeners first stops the views holding the anonymous listeners, which capture
    // target.
    flHouseView.setOnClickListener(null);
    flHouseView = null;
    tvQueryPigView.setOnClickListener(null);
    tvQueryPigView = null;
    flBatchCodeView.setOnClickListener(null);
    flBatchCodeView = null;

    this.target = null;
  }
}
