/*
 * Binds the views of DifinBoarSubmitFragment's layout to its fields and wires two click targets,
 * and unbind undoes all of it. The constructor looks up each view by id in the source view with
 * ButterKnife's Utils, which throw when a required view is missing or of the wrong type. The
 * fl_in_house and cl_submit_detail views both send clicks to the fragment's onViewClicked. Their
 * references are kept so that unbind can detach the listeners, and unbind may be called only once.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.submit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.BatchUserView;
import com.brireno.smartpig.view.WeightInputView;

public class DifinBoarSubmitFragment_ViewBinding<T extends DifinBoarSubmitFragment> implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null also marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Holds the fl_in_house view so that unbind can remove its click listener.
   */
  private View view2131297034;

  /**
   * Holds the cl_submit_detail view, which has no field on the fragment and only gets a click
   * listener.
   */
  private View view2131296648;

  public DifinBoarSubmitFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvPigType = Utils.findRequiredViewAsType(source, R.id.tv_pig_type, "field 'tvPigType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tv_qualified_status = Utils.findRequiredViewAsType(source, R.id.tv_qualified_status, "field 'tv_qualified_status'",
        TextView.class);
    target.tvTransinCount = Utils.findRequiredViewAsType(source, R.id.tv_transin_count, "field 'tvTransinCount'", TextView.class);
    target.tvInHouse = Utils.findRequiredViewAsType(source, R.id.tv_in_house, "field 'tvInHouse'", TextView.class);
    // Looked up as a plain View first because it serves both the flInHouse field and a click
    // listener; castView then checks that it is a FrameLayout.
    view = Utils.findRequiredView(source, R.id.fl_in_house, "field 'flInHouse' and method 'onViewClicked'");
    target.flInHouse = Utils.castView(view, R.id.fl_in_house, "field 'flInHouse'", FrameLayout.class);
    view2131297034 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInBatchStr = Utils.findRequiredViewAsType(source, R.id.tv_in_batch_str, "field 'tvInBatchStr'", TextView.class);
    target.rbAlready = Utils.findRequiredViewAsType(source, R.id.rb_already, "field 'rbAlready'", RadioButton.class);
    target.rbNew = Utils.findRequiredViewAsType(source, R.id.rb_new, "field 'rbNew'", RadioButton.class);
    target.rgBatchType = Utils.findRequiredViewAsType(source, R.id.rg_batch_type, "field 'rgBatchType'", RadioGroup.class);
    target.spBatch = Utils.findRequiredViewAsType(source, R.id.sp_batch, "field 'spBatch'", Spinner.class);
    target.flOldBatch = Utils.findRequiredViewAsType(source, R.id.fl_old_batch, "field 'flOldBatch'", FrameLayout.class);
    target.tvNewBatch = Utils.findRequiredViewAsType(source, R.id.tv_new_batch, "field 'tvNewBatch'", TextView.class);
    target.tv_weight_total = Utils.findRequiredViewAsType(source, R.id.tv_weight_total, "field 'tv_weight_total'", TextView.class);
    target.tv_weight_avg = Utils.findRequiredViewAsType(source, R.id.tv_weight_avg, "field 'tv_weight_avg'", TextView.class);
    target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
    target.user_batch_view = Utils.findRequiredViewAsType(source, R.id.user_batch_view, "field 'user_batch_view'", BatchUserView.class);
    target.weightInputView = Utils.findRequiredViewAsType(source, R.id.weightInputView, "field 'weightInputView'", WeightInputView.class);
    // Only a listener is bound here; both listeners pass the tapped view v, so onViewClicked can
    // tell which of the two views was clicked.
    view = Utils.findRequiredView(source, R.id.cl_submit_detail, "method 'onViewClicked'");
    view2131296648 = view;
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
    // A second call fails here because the first call cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPigType = null;
    target.tvStatus = null;
    target.tv_qualified_status = null;
    target.tvTransinCount = null;
    target.tvInHouse = null;
    target.flInHouse = null;
    target.tvInBatchStr = null;
    target.rbAlready = null;
    target.rbNew = null;
    target.rgBatchType = null;
    target.spBatch = null;
    target.flOldBatch = null;
    target.tvNewBatch = null;
    target.tv_weight_total = null;
    target.tv_weight_avg = null;
    target.llBatch = null;
    target.user_batch_view = null;
    target.weightInputView = null;

    // The listeners are detached so that the views no longer reach the fragment through the
    // anonymous listener classes.
    view2131297034.setOnClickListener(null);
    view2131297034 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;

    this.target = null;
  }
}
