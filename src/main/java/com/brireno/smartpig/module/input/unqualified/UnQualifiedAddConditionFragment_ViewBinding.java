/*
 * Fills the fragment's view fields from the inflated layout by id and routes clicks on the query
 * button, the house row and the batch row to its onViewClicked. The constructor keeps each
 * clickable view in a field so that unbind can later detach its listener. unbind nulls every
 * field, so it may run only once per binding.
 */
package com.brireno.smartpig.module.input.unqualified;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class UnQualifiedAddConditionFragment_ViewBinding<T extends UnQualifiedAddConditionFragment> implements Unbinder {
  /**
   * Also serves as the bound flag: it becomes null in unbind, and a second unbind then throws.
   */
  protected T target;

  /**
   * These fields keep the query button, house row and batch row so their listeners can be removed
   * on unbind.
   */
  private View view2131299432;

  private View view2131297028;

  private View view2131297004;

  public UnQualifiedAddConditionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted field name when the id is missing from the layout
    // or the view has another type.
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_query_pig, "field 'tvQueryPig' and method 'onViewClicked'");
    target.tvQueryPig = Utils.castView(view, R.id.tv_query_pig, "field 'tvQueryPig'", Button.class);
    view2131299432 = view;
    // The debouncing listener drops a click that comes too soon after a previous one, so a fast
    // double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_house, "field 'flHouse' and method 'onViewClicked'");
    target.flHouse = Utils.castView(view, R.id.fl_house, "field 'flHouse'", FrameLayout.class);
    view2131297028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBatchCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_batch_code_str, "field 'tvBatchCodeStr'", TextView.class);
    target.tvBatchCodeResult = Utils.findRequiredViewAsType(source, R.id.tv_batchcode_result, "field 'tvBatchCodeResult'", TextView.class);
    target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_batch_code, "field 'flBatchCode' and method 'onViewClicked'");
    target.flBatchCode = Utils.castView(view, R.id.fl_batch_code, "field 'flBatchCode'", FrameLayout.class);
    view2131297004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'etMin'", EditText.class);
    target.etMax = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'etMax'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHouse = null;
    target.tvType = null;
    target.tvQueryPig = null;
    target.flHouse = null;
    target.tvBatchCodeStr = null;
    target.tvBatchCodeResult = null;
    target.llBatch = null;
    target.flBatchCode = null;
    target.etMin = null;
    target.etMax = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    view2131299432.setOnClickListener(null);
    view2131299432 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    view2131297004.setOnClickListener(null);
    view2131297004 = null;

    this.target = null;
  }
}
