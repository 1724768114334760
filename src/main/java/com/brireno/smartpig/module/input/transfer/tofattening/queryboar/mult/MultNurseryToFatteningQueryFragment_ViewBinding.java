/*
 * Looks up the fragment's views inside a root view, stores them in the target's fields, and sends
 * clicks on seven of them to the target's single onViewClicked method. The constructor does all of
 * this in one pass, and findRequiredView or castView throws if a view is missing or of the wrong
 * type. Each clickable view is also kept in a private field so that unbind can detach its listener
 * later. Call unbind at most once: it clears the target's fields and the listeners, then drops the
 * target.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.queryboar.mult;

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

public class MultNurseryToFatteningQueryFragment_ViewBinding<T extends MultNurseryToFatteningQueryFragment> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * The private view fields keep each clickable view, so unbind can remove its listener without
   * looking the view up again.
   */
  private View view2131299745;

  private View view2131299432;

  private View view2131299628;

  private View view2131299425;

  private View view2131299990;

  private View view2131297028;

  private View view2131297004;

  /**
   * source is the root view that is searched; target receives every found view, and its
   * onViewClicked handles all click events.
   */
  public MultNurseryToFatteningQueryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    View view;
    // Clickable views take two steps: the view is found once, then cast for the field, so the same
    // object is both stored and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view2131299745 = view;
    // Repeated taps that arrive in quick succession are dropped. onViewClicked receives the
    // clicked view and must tell the seven views apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view2131299628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_pig, "field 'tvQueryPig' and method 'onViewClicked'");
    target.tvQueryPig = Utils.castView(view, R.id.tv_query_pig, "field 'tvQueryPig'", TextView.class);
    view2131299432 = view;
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
    view2131297028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // vStatus is stored as a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.v_status, "field 'vStatus' and method 'onViewClicked'");
    target.vStatus = view;
    view2131299990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are bound without listeners, so none of them is kept for unbind.
    target.tvBottomTittle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tittle, "field 'tvBottomTittle'", TextView.class);
    target.lvBottomValues = Utils.findRequiredViewAsType(source, R.id.lv_bottom_values, "field 'lvBottomValues'", ListView.class);
    target.tvBatchCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_batch_code_str, "field 'tvBatchCodeStr'", TextView.class);
    target.tvBatchCodeResult = Utils.findRequiredViewAsType(source, R.id.tv_batchcode_result, "field 'tvBatchCodeResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qualified, "field 'tvQualifiedTextView' and method 'onViewClicked'");
    target.tvQualifiedTextView = Utils.castView(view, R.id.tv_qualified, "field 'tvQualifiedTextView'", TextView.class);
    view2131299425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    target.etMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'etMin'", EditText.class);
    target.etMax = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'etMax'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local variable so the fields can be cleared before this.target
    // is set to null at the end.
    T target = this.target;
    // A second call, or a call after clearing, fails here instead of dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's view fields lets the views be released once the fragment's view is
    // gone.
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

    // Each anonymous listener holds the target, so removing it breaks the link from the view back
    // to the fragment.
    view2131299745.setOnClickListener(null);
    view2131299745 = null;
    view2131299628.setOnClickListener(null);
    view2131299628 = null;
    view2131299432.setOnClickListener(null);
    view2131299432 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    view2131299990.setOnClickListener(null);
    view2131299990 = null;
    view2131299425.setOnClickListener(null);
    view2131299425 = null;
    view2131297004.setOnClickListener(null);
    view2131297004 = null;

    // This is done last, so the null check above only trips on a repeated call.
    this.target = null;
  }
}
