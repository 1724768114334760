/*
 * Connects MultToMateFragment to its inflated layout. The constructor finds each required view by
 * id, casts it to the field's type and stores it in the fragment's package-private fields. It also
 * attaches click listeners to the house frame, the batch frame and the query button, each
 * forwarding to onViewClicked. unbind reverses this by nulling every field and detaching the
 * listeners, and may succeed only once per binding.
 */
package com.brireno.smartpig.module.input.transfer.tomate.query.mult;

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

public class MultToMateFragment_ViewBinding<T extends MultToMateFragment> implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * fragment's fields have been cleared.
   */
  private View flHouseClickView;

  private View flBatchCodeClickView;

  private View tvQueryPigClickView;

  public MultToMateFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the id is missing from the layout
    // or the view is not of the expected type.
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    View view;
    // Looked up once as a plain View, so the same reference is cast into the field, kept for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.fl_house, "field 'flHouse' and method 'onViewClicked'");
    target.flHouse = Utils.castView(view, R.id.fl_house, "field 'flHouse'", FrameLayout.class);
    flHouseClickView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run onViewClicked twice.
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
    flBatchCodeClickView = view;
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
    tvQueryPigClickView = view;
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
    // A second call throws instead of silently doing nothing.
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

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listener classes.
    flHouseClickView.setOnClickListener(null);
    flHouseClickView = null;
    flBatchCodeClickView.setOnClickListener(null);
    flBatchCodeClickView = null;
    tvQueryPigClickView.setOnClickListener(null);
    tvQueryPigClickView = null;

    this.target = null;
  }
}
