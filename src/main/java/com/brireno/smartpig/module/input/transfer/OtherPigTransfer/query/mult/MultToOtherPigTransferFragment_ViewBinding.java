/*
 * Connects a MultToOtherPigTransferFragment to its inflated layout. The constructor looks up each
 * required view in source by id and stores it in the matching fragment field. It also gives seven
 * of those views a click listener that calls the fragment's onViewClicked with the clicked view.
 * Those seven views are kept in this object's own fields so unbind can later detach their
 * listeners. unbind must run once, after binding, to drop every view reference from the fragment
 * and from this object; a second call throws.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer.query.mult;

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

public class MultToOtherPigTransferFragment_ViewBinding<T extends MultToOtherPigTransferFragment> implements Unbinder {
  /**
   * The bound fragment; it becomes null after unbind, and that is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each view field keeps one clickable view so unbind can remove its listener even after the
   * fragment's own field has been cleared.
   */
  private View view2131299745;

  private View view2131299426;

  private View view2131299628;

  private View view2131299432;

  private View view2131297028;

  private View view2131299990;

  private View view2131297004;

  /**
   * target is stored first because unbind depends on it. Every lookup is required, so a layout
   * missing any of these ids makes construction fail instead of leaving a null field.
   */
  public MultToOtherPigTransferFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    // findRequiredView followed by castView is used where the view also needs a listener, so the
    // uncast View can be kept in a view field; the description string names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view2131299745 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap runs onViewClicked once. All seven listeners call the same
    // method with the clicked view, so the fragment must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qualified_status, "field 'tv_qualified_status' and method 'onViewClicked'");
    target.tv_qualified_status = Utils.castView(view, R.id.tv_qualified_status, "field 'tv_qualified_status'", TextView.class);
    view2131299426 = view;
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
    // Views without listeners go through findRequiredViewAsType, which looks up and casts in one
    // step and keeps no extra reference here.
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
    view = Utils.findRequiredView(source, R.id.v_status, "field 'vStatus' and method 'onViewClicked'");
    // vStatus is a plain View, so it is stored without a cast.
    target.vStatus = view;
    view2131299990 = view;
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
    // etMin and etMax are only looked up here; nothing in this class reads their text.
    target.etMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'etMin'", EditText.class);
    target.etMax = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'etMax'", EditText.class);
    target.llAgeDay = Utils.findRequiredViewAsType(source, R.id.ll_ageDay, "field 'llAgeDay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because target is null once the bindings have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every fragment field means the fragment no longer holds the old views.
    target.tvHouse = null;
    target.tvType = null;
    target.tv_qualified_status = null;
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
    target.llBatch = null;
    target.flBatchCode = null;
    target.etMin = null;
    target.etMax = null;
    target.llAgeDay = null;

    // Listeners are removed through the saved view fields because the fragment fields were just
    // set to null. Each listener also holds a reference to target.
    view2131299745.setOnClickListener(null);
    view2131299745 = null;
    view2131299426.setOnClickListener(null);
    view2131299426 = null;
    view2131299628.setOnClickListener(null);
    view2131299628 = null;
    view2131299432.setOnClickListener(null);
    view2131299432 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    view2131299990.setOnClickListener(null);
    view2131299990 = null;
    view2131297004.setOnClickListener(null);
    view2131297004 = null;

    // Clearing target last marks this binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
