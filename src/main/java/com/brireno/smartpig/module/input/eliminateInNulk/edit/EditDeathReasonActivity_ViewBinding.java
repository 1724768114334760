/*
 * Connects EditDeathReasonActivity's view fields to the views in its layout and routes clicks to
 * viewOnclick. The constructor looks up each required view by id, casts it to the field's type,
 * and puts a debouncing click listener on the main reason, secondary reason and submit views.
 * unbind undoes all of this.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

import fj.edittextcount.lib.FJEditTextCount;

public class EditDeathReasonActivity_ViewBinding<T extends EditDeathReasonActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View tvReasonView;
  private View tvReasonSecondView;
  private View btnSubmitView;

  public EditDeathReasonActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.tvDateInfo = Utils.findRequiredViewAsType(source, R.id.tv_date_info, "field 'tvDateInfo'", TextView.class);
    target.tvCardInfo = Utils.findRequiredViewAsType(source, R.id.tv_card_info, "field 'tvCardInfo'", TextView.class);
    target.tvGroupInfo = Utils.findRequiredViewAsType(source, R.id.tv_group_info, "field 'tvGroupInfo'", TextView.class);
    target.tvWeightInfo = Utils.findRequiredViewAsType(source, R.id.tv_weight_info, "field 'tvWeightInfo'", TextView.class);
    target.tvWeightTitle = Utils.findRequiredViewAsType(source, R.id.tv_weight_title, "field 'tvWeightTitle'", TextView.class);
    target.tvOperatorInfo = Utils.findRequiredViewAsType(source, R.id.tv_operator_info, "field 'tvOperatorInfo'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    View view;
    // This view is both a field and a click source, so it is looked up once and then cast. The
    // description names both uses for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'viewOnclick'");
    target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
    tvReasonView = view;
    // Each click goes through DebouncingOnClickListener, which ignores clicks that arrive while an
    // earlier one is still being debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reason_second, "field 'tvReasonSecond' and method 'viewOnclick'");
    target.tvReasonSecond = Utils.castView(view, R.id.tv_reason_second, "field 'tvReasonSecond'", TextView.class);
    tvReasonSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnclick(clicked);
      }
    });
    target.llSingle = Utils.findRequiredViewAsType(source, R.id.ll_single, "field 'llSingle'", LinearLayout.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.et_other_reason = Utils.findRequiredViewAsType(source, R.id.et_other_reason, "field 'et_other_reason'", FJEditTextCount.class);
    // The submit button has no field; only its click is bound, and viewOnclick tells it apart by
    // id.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'viewOnclick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the fields can still be cleared after super.unbind()
    // runs.
    EditDeathReasonActivity target = this.target;
    super.unbind();

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.tvDateInfo = null;
    target.tvCardInfo = null;
    target.tvGroupInfo = null;
    target.tvWeightInfo = null;
    target.tvWeightTitle = null;
    target.tvOperatorInfo = null;
    target.txtTitle = null;
    target.imgBack = null;
    target.tvReason = null;
    target.tvReasonSecond = null;
    target.llSingle = null;
    target.llGroup = null;
    target.et_other_reason = null;

    // Removing the listeners stops the views from pointing back at the activity.
    tvReasonView.setOnClickListener(null);
    tvReasonView = null;
    tvReasonSecondView.setOnClickListener(null);
    tvReasonSecondView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
