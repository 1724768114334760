/*
 * Binds the views of MultToBorn3Fragment into the fragment's fields and wires three clickable
 * views to its onViewClicked handler. The constructor looks up each view by id; unbind later
 * clears those fields and the three click listeners again. The view2131297028, view2131299432 and
 * view2131297004 fields hold the clickable views so that unbind can still reach them after the
 * target's fields are nulled.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.query.mult;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class MultToBorn3Fragment_ViewBinding<T extends MultToBorn3Fragment> implements Unbinder {
  /**
   * Fragment whose fields get filled in; set to null by unbind, and that null marks the binding as
   * used up.
   */
  protected T target;

  private View view2131297028;

  private View view2131299432;

  private View view2131297004;

  /**
   * Lookups fail fast: each required view must exist in source, and the quoted description names
   * the field in the error.
   */
  public MultToBorn3Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    // The view is looked up once and then used twice: it is cast into the field and kept for its
    // listener.
    view = Utils.findRequiredView(source, R.id.fl_house, "field 'flHouse' and method 'onViewClicked'");
    target.flHouse = Utils.castView(view, R.id.fl_house, "field 'flHouse'", FrameLayout.class);
    view2131297028 = view;
    // flHouse, tvQueryPig and flBatchCode all send clicks to the same onViewClicked, so that
    // handler has to tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etStartDay = Utils.findRequiredViewAsType(source, R.id.et_start_day, "field 'etStartDay'", EditText.class);
    target.etEndDay = Utils.findRequiredViewAsType(source, R.id.et_end_day, "field 'etEndDay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_query_pig, "field 'tvQueryPig' and method 'onViewClicked'");
    target.tvQueryPig = Utils.castView(view, R.id.tv_query_pig, "field 'tvQueryPig'", TextView.class);
    view2131299432 = view;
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
    view2131297004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call finds target null and throws instead of clearing the views twice.
   */
  @Override
  public void unbind() {
    T target = this.target;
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

    // Listeners are removed through the kept views, because the target's fields are already null
    // at this point.
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    view2131299432.setOnClickListener(null);
    view2131299432 = null;
    view2131297004.setOnClickListener(null);
    view2131297004 = null;

    this.target = null;
  }
}
