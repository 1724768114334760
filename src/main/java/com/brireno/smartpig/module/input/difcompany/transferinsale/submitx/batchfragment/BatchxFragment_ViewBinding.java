/*
 * Binds the views of a BatchxFragment layout to the fragment's fields, sends clicks on six of them
 * to its onViewClicked method, and undoes all of this on unbind. The constructor looks up each
 * view by id in the source view and casts it to the field's type. It keeps the six clickable views
 * in private fields so unbind can detach their listeners. Binding must happen after the layout is
 * inflated, and unbind may run only once per binding.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.batchfragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.InputViewWhiteBg;

import org.angmarch.views.NiceSpinner;

public class BatchxFragment_ViewBinding<T extends BatchxFragment> implements Unbinder {
  /**
   * Fragment whose fields get filled. Unbind sets this to null, which marks the binding as used
   * up.
   */
  protected T target;

  /**
   * Clickable views are kept here, apart from the target's fields, so unbind can still remove
   * their listeners after it has nulled the target's references.
   */
  private View rbAlreadyClickView;

  private View rbNewClickView;

  private View flGenderClickView;

  private View llNewBatchClickView;

  private View ivDeleteClickView;

  private View llDeleteBatchClickView;

  /**
   * Each required lookup throws if its id is missing from source, and the description string only
   * feeds that error message. So a layout change that drops one of these ids fails at bind time
   * instead of leaving a null field.
   */
  public BatchxFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rb_already, "field 'rbAlready' and method 'onViewClicked'");
    // The cast checks the view against TextView, and a view of an incompatible type throws here,
    // at bind time.
    target.rbAlready = Utils.castView(view, R.id.rb_already, "field 'rbAlready'", TextView.class);
    rbAlreadyClickView = view;
    // The debounced listener drops a second click that arrives before the first is handled. All
    // six clickable views share target.onViewClicked, which must tell them apart by the id of the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_new, "field 'rbNew' and method 'onViewClicked'");
    target.rbNew = Utils.castView(view, R.id.rb_new, "field 'rbNew'", TextView.class);
    rbNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step and are not tracked for
    // unbinding.
    target.rgNewBatch = Utils.findRequiredViewAsType(source, R.id.rg_new_batch, "field 'rgNewBatch'", LinearLayout.class);
    target.rbBaoyu = Utils.findRequiredViewAsType(source, R.id.rb_baoyu, "field 'rbBaoyu'", RadioButton.class);
    target.rbYufei = Utils.findRequiredViewAsType(source, R.id.rb_yufei, "field 'rbYufei'", RadioButton.class);
    target.rgBatchType = Utils.findRequiredViewAsType(source, R.id.rg_batch_type, "field 'rgBatchType'", RadioGroup.class);
    target.spGender = Utils.findRequiredViewAsType(source, R.id.sp_gender, "field 'spGender'", NiceSpinner.class);
    view = Utils.findRequiredView(source, R.id.fl_gender, "field 'flGender' and method 'onViewClicked'");
    target.flGender = Utils.castView(view, R.id.fl_gender, "field 'flGender'", FrameLayout.class);
    flGenderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInBatchCode = Utils.findRequiredViewAsType(source, R.id.et_in_batch_code, "field 'etInBatchCode'", AutoEndEditText.class);
    target.llInBatch = Utils.findRequiredViewAsType(source, R.id.ll_in_batch, "field 'llInBatch'", LinearLayout.class);
    target.llInBatchLayout = Utils.findRequiredViewAsType(source, R.id.ll_in_batch_layout, "field 'llInBatchLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_new_batch, "field 'llNewBatch' and method 'onViewClicked'");
    target.llNewBatch = Utils.castView(view, R.id.ll_new_batch, "field 'llNewBatch'", LinearLayout.class);
    llNewBatchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete_batch, "field 'llDeleteBatch' and method 'onViewClicked'");
    target.llDeleteBatch = Utils.castView(view, R.id.ll_delete_batch, "field 'llDeleteBatch'", LinearLayout.class);
    llDeleteBatchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBatchUser = Utils.findRequiredViewAsType(source, R.id.tv_batch_user, "field 'tvBatchUser'", InputViewWhiteBg.class);
    target.tl_sowNum = Utils.findRequiredViewAsType(source, R.id.tl_sowNum, "field 'tl_sowNum'", TextInputLayout.class);
    target.et_in_sowNum = Utils.findRequiredViewAsType(source, R.id.et_in_sowNum, "field 'et_in_sowNum'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, because the last step below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbAlready = null;
    target.rbNew = null;
    target.rgNewBatch = null;
    target.rbBaoyu = null;
    target.rbYufei = null;
    target.rgBatchType = null;
    target.spGender = null;
    target.flGender = null;
    target.etInBatchCode = null;
    target.llInBatch = null;
    target.llInBatchLayout = null;
    target.llNewBatch = null;
    target.ivDelete = null;
    target.llDeleteBatch = null;
    target.tvBatchUser = null;
    target.tl_sowNum = null;
    target.et_in_sowNum = null;

    // Removing the listeners stops later clicks from calling into the fragment after unbinding.
    // The anonymous listeners hold the target, so leaving them set would keep it reachable.
    rbAlreadyClickView.setOnClickListener(null);
    rbAlreadyClickView = null;
    rbNewClickView.setOnClickListener(null);
    rbNewClickView = null;
    flGenderClickView.setOnClickListener(null);
    flGenderClickView = null;
    llNewBatchClickView.setOnClickListener(null);
    llNewBatchClickView = null;
    ivDeleteClickView.setOnClickListener(null);
    ivDeleteClickView = null;
    llDeleteBatchClickView.setOnClickListener(null);
    llDeleteBatchClickView = null;

    this.target = null;
  }
}
