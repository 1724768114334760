/*
 * Binds the fragment's view fields by id and routes clicks from three views into its
 * onViewClicked. The constructor fills the fields and attaches debouncing click listeners, and
 * unbind undoes both. The three view fields keep each clickable view so that unbind can detach its
 * listener.
 */
package com.brireno.smartpig.module.input.transfer.tomate2.query.mult;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class MultToMate2Fragment_ViewBinding<T extends MultToMate2Fragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to reject a second call.
   */
  protected T target;

  private View view2131297028;

  private View view2131297004;

  private View view2131299432;

  public MultToMate2Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so
    // any layout change must keep every id listed here.
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    // The same view is looked up once and then used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.fl_house, "field 'flHouse' and method 'onViewClicked'");
    target.flHouse = Utils.castView(view, R.id.fl_house, "field 'flHouse'", FrameLayout.class);
    view2131297028 = view;
    // The debouncing listener drops rapid repeat taps; each tap that gets through calls
    // onViewClicked, which tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etStartDay = Utils.findRequiredViewAsType(source, R.id.et_start_day, "field 'etStartDay'", EditText.class);
    target.etEndDay = Utils.findRequiredViewAsType(source, R.id.et_end_day, "field 'etEndDay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_query_pig, "field 'tvQueryPig' and method 'onViewClicked'");
    target.tvQueryPig = Utils.castView(view, R.id.tv_query_pig, "field 'tvQueryPig'", TextView.class);
    view2131299432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vStatus = Utils.findRequiredView(source, R.id.v_status, "field 'vStatus'");
    target.tvBottomTittle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tittle, "field 'tvBottomTittle'", TextView.class);
    target.lvBottomValues = Utils.findRequiredViewAsType(source, R.id.lv_bottom_values, "field 'lvBottomValues'", ListView.class);
    target.llStatusContent = Utils.findRequiredViewAsType(source, R.id.ll_status_content, "field 'llStatusContent'", LinearLayout.class);
    target.llStatusFilter = Utils.findRequiredViewAsType(source, R.id.ll_status_filter, "field 'llStatusFilter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here, so the fragment must call unbind only once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHouse = null;
    target.flHouse = null;
    target.tvBatchCodeStr = null;
    target.tvBatchcodeResult = null;
    target.llBatch = null;
    target.flBatchCode = null;
    target.etStartDay = null;
    target.etEndDay = null;
    target.tvQueryPig = null;
    target.vStatus = null;
    target.tvBottomTittle = null;
    target.lvBottomValues = null;
    target.llStatusContent = null;
    target.llStatusFilter = null;

    // Listeners are removed, so later taps on these views no longer call into the fragment.
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    view2131297004.setOnClickListener(null);
    view2131297004 = null;
    view2131299432.setOnClickListener(null);
    view2131299432 = null;

    this.target = null;
  }
}
