/*
 * Binds TransNewBreedMultFragment's widgets from the fragment layout. It routes taps on the house,
 * age, batch, query and delete views to onViewClicked with the tapped view. unbind nulls the
 * fragment's fields, removes the five listeners and clears target, so a second unbind throws.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.query.mult;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class TransNewBreedMultFragment_ViewBinding<T extends TransNewBreedMultFragment> implements Unbinder  {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * The clickable views are kept here so their listeners can be removed in unbind after the target
   * fields are nulled.
   */
  private View flHouseView;

  private View tvAgeView;

  private View flBatchCodeView;

  private View tvQueryPigView;

  private View ivDelView;

  /**
   * Each findRequiredView call throws if its id is absent from source, and the error names the
   * field and method.
   */
  public TransNewBreedMultFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_house, "field 'flHouse' and method 'onViewClicked'");
    target.flHouse = Utils.castView(view, R.id.fl_house, "field 'flHouse'", FrameLayout.class);
    flHouseView = view;
    // Passing the clicked view lets onViewClicked pick its branch by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_age, "field 'tvAge' and method 'onViewClicked'");
    target.tvAge = Utils.castView(view, R.id.tv_age, "field 'tvAge'", TextView.class);
    tvAgeView = view;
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
    flBatchCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_pig, "field 'tvQueryPig' and method 'onViewClicked'");
    target.tvQueryPig = Utils.castView(view, R.id.tv_query_pig, "field 'tvQueryPig'", TextView.class);
    tvQueryPigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbSow = Utils.findRequiredViewAsType(source, R.id.rb_sow, "field 'rbSow'", RadioButton.class);
    target.rbBoar = Utils.findRequiredViewAsType(source, R.id.rb_boar, "field 'rbBoar'", RadioButton.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
    // iv_del has no field in the fragment; this view reference is the only handle kept for it.
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onViewClicked'");
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tvHouse = null;
    target.flHouse = null;
    target.tvAge = null;
    target.tvBatchCodeStr = null;
    target.tvBatchCodeResult = null;
    target.llBatch = null;
    target.flBatchCode = null;
    target.tvQueryPig = null;
    target.rbSow = null;
    target.rbBoar = null;
    target.rgGender = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer reach it.
    flHouseView.setOnClickListener(null);
    flHouseView = null;
    tvAgeView.setOnClickListener(null);
    tvAgeView = null;
    flBatchCodeView.setOnClickListener(null);
    flBatchCodeView = null;
    tvQueryPigView.setOnClickListener(null);
    tvQueryPigView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;



    // Marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
