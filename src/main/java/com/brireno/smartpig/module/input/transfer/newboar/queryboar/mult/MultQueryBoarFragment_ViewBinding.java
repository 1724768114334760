/*
 * Looks up each required child view of the fragment's layout by resource id, stores it in the
 * fragment's fields, and sets debounced click listeners on seven of them that all forward to the
 * fragment's single onViewClicked handler, so that handler must tell the views apart by the view
 * it receives. The constructor does all of the wiring at once. unbind reverses it by nulling the
 * fragment's fields and detaching each listener, and it may run only once per binding.
 */
package com.brireno.smartpig.module.input.transfer.newboar.queryboar.mult;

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

public class MultQueryBoarFragment_ViewBinding<T extends MultQueryBoarFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Each ...ClickView field holds the exact view a listener was set on, so unbind can still remove
   * that listener after it has nulled the fragment's own field.
   */
  private View tvTypeClickView;

  private View tvStatusClickView;

  private View tvQueryPigClickView;

  private View flHouseClickView;

  private View vStatusClickView;

  private View tvQualifiedClickView;

  private View flBatchCodeClickView;

  /**
   * Fails fast: findRequiredView and castView throw if an id is missing from source or the view is
   * not of the expected class. The quoted field description is used in that error message.
   */
  public MultQueryBoarFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    View view;
    // This view is both a field and a click target, so it is fetched once untyped and then cast
    // for the field, while the raw reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeClickView = view;
    // DebouncingOnClickListener suppresses repeated clicks arriving in quick succession, so a
    // burst of taps reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    tvStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_pig, "field 'tvQueryPig' and method 'onViewClicked'");
    target.tvQueryPig = Utils.castView(view, R.id.tv_query_pig, "field 'tvQueryPig'", TextView.class);
    tvQueryPigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llStatusFilter = Utils.findRequiredViewAsType(source, R.id.ll_status_filter, "field 'llStatusFilter'", LinearLayout.class);
    target.llStatusContent = Utils.findRequiredViewAsType(source, R.id.ll_status_content, "field 'llStatusContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_house, "field 'flHouse' and method 'onViewClicked'");
    target.flHouse = Utils.castView(view, R.id.fl_house, "field 'flHouse'", FrameLayout.class);
    flHouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_status, "field 'vStatus' and method 'onViewClicked'");
    // vStatus is declared as a plain View, so it needs no cast.
    target.vStatus = view;
    vStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBottomTittle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tittle, "field 'tvBottomTittle'", TextView.class);
    target.lvBottomValues = Utils.findRequiredViewAsType(source, R.id.lv_bottom_values, "field 'lvBottomValues'", ListView.class);
    target.tvBatchCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_batch_code_str, "field 'tvBatchCodeStr'", TextView.class);
    target.tvBatchCodeResult = Utils.findRequiredViewAsType(source, R.id.tv_batchcode_result, "field 'tvBatchCodeResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qualified, "field 'tvQualifiedTextView' and method 'onViewClicked'");
    target.tvQualifiedTextView = Utils.castView(view, R.id.tv_qualified, "field 'tvQualifiedTextView'", TextView.class);
    tvQualifiedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_batch_code, "field 'flBatchCode' and method 'onViewClicked'");
    target.flBatchCode = Utils.castView(view, R.id.fl_batch_code, "field 'flBatchCode'", FrameLayout.class);
    flBatchCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'etMin'", EditText.class);
    target.etMax = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'etMax'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so that the null check and the field clears all use the same reference.
    T target = this.target;
    // The first call ends by nulling this.target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHouse = null;
    target.tvType = null;
    target.tvStatus = null;
    target.tvQueryPig = null;
    target.llStatusFilter = null;
    target.llStatusContent = null;
    target.flHouse = null;
    target.vStatus = null;
    target.tvBottomTittle = null;
    target.lvBottomValues = null;
    target.tvBatchCodeStr = null;
    target.tvBatchCodeResult = null;
    target.tvQualifiedTextView = null;
    target.llBatch = null;
    target.flBatchCode = null;
    target.etMin = null;
    target.etMax = null;

    // Listeners are removed through the held views rather than the fragment's fields, which were
    // nulled just above. This also drops each anonymous listener's reference to target.
    tvTypeClickView.setOnClickListener(null);
    tvTypeClickView = null;
    tvStatusClickView.setOnClickListener(null);
    tvStatusClickView = null;
    tvQueryPigClickView.setOnClickListener(null);
    tvQueryPigClickView = null;
    flHouseClickView.setOnClickListener(null);
    flHouseClickView = null;
    vStatusClickView.setOnClickListener(null);
    vStatusClickView = null;
    tvQualifiedClickView.setOnClickListener(null);
    tvQualifiedClickView = null;
    flBatchCodeClickView.setOnClickListener(null);
    flBatchCodeClickView = null;

    // Releasing target marks the binding as cleared and stops it from keeping the fragment alive.
    this.target = null;
  }
}
