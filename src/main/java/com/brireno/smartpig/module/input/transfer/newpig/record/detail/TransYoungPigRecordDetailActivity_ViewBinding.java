/*
 * Connects TransYoungPigRecordDetailActivity's annotated fields and back-button click to its
 * layout, and releases them on unbind. The constructor finds each id in the source view, checks
 * and casts it to the field's type (TextView, RecyclerView, ConstraintLayout Group or
 * LinearLayout), and assigns it. The back button's view is kept so its listener can be removed
 * later. unbind nulls every field and detaches that listener.
 */
package com.brireno.smartpig.module.input.transfer.newpig.record.detail;

import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class TransYoungPigRecordDetailActivity_ViewBinding<T extends TransYoungPigRecordDetailActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept so that unbind can take the click listener off the back button.
   */
  private View imgBackView;

  public TransYoungPigRecordDetailActivity_ViewBinding(T target, View source) {
    super(target, source);

    View view;
    // Throws if the layout has no img_back view. The description string names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores clicks that follow one another in quick succession, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tv_op_time = Utils.findRequiredViewAsType(source, R.id.tv_op_time, "field 'tv_op_time'", TextView.class);
    target.tv_op_man = Utils.findRequiredViewAsType(source, R.id.tv_op_man, "field 'tv_op_man'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_weight_detail = Utils.findRequiredViewAsType(source, R.id.tv_weight_detail, "field 'tv_weight_detail'", TextView.class);
    target.tv_plan_detail = Utils.findRequiredViewAsType(source, R.id.tv_plan_detail, "field 'tv_plan_detail'", TextView.class);
    target.tv_batchcode_out = Utils.findRequiredViewAsType(source, R.id.tv_batchcode_out, "field 'tv_batchcode_out'", TextView.class);
    target.tv_batchcode_in = Utils.findRequiredViewAsType(source, R.id.tv_batchcode_in, "field 'tv_batchcode_in'", TextView.class);
    // The two lists must be RecyclerViews and plan_group a ConstraintLayout Group. A view of
    // another type, or a missing one, makes the lookup throw.
    target.rv_out_pos = Utils.findRequiredViewAsType(source, R.id.rv_out_pos, "field 'rv_out_pos'", RecyclerView.class);
    target.rv_in_pos = Utils.findRequiredViewAsType(source, R.id.rv_in_pos, "field 'rv_in_pos'", RecyclerView.class);
    target.plan_group = Utils.findRequiredViewAsType(source, R.id.plan_group, "field 'plan_group'", Group.class);
    target.ll_reason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'll_reason'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind runs, and the fields below are cleared
    // through it.
    T target = this.target;
    super.unbind();

    // After these assignments every bound view field is null, so any later activity code that
    // reaches them would throw.
    target.imgBack = null;
    target.txtTitle = null;
    target.tv_op_time = null;
    target.tv_op_man = null;
    target.tv_reason = null;
    target.tv_date = null;
    target.tv_tag = null;
    target.tv_count = null;
    target.tv_weight_detail = null;
    target.tv_plan_detail = null;
    target.tv_batchcode_out = null;
    target.tv_batchcode_in = null;
    target.rv_out_pos = null;
    target.rv_in_pos = null;
    target.plan_group = null;
    target.ll_reason = null;

    // Removing the listener stops the back button from holding this binding and its target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
