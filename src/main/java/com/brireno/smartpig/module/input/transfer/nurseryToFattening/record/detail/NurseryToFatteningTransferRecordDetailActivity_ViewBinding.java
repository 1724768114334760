/*
 * Connects the activity's view fields to the views in the inflated layout and wires the back
 * button. The constructor looks up each id in source, casts it to the field's type and assigns it
 * to the target. The back image also gets a debounced click listener that calls onViewClicked.
 * unbind reverses this: it nulls every field and detaches that listener, so the activity keeps no
 * view references after unbinding.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening.record.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class NurseryToFatteningTransferRecordDetailActivity_ViewBinding<T extends NurseryToFatteningTransferRecordDetailActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View imgBackView;

  public NurseryToFatteningTransferRecordDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredView throws when the id is missing, so each id here must exist in the layout;
    // the message string names the field and method for that error.
    View view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener stops rapid repeat taps from running onViewClicked more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    // The remaining fields use findRequiredViewAsType, which does the lookup and cast in one step,
    // so a view of the wrong type fails here rather than later in the activity.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvTransDate = Utils.findRequiredViewAsType(source, R.id.tv_trans_date, "field 'tvTransDate'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvBatchOrCount = Utils.findRequiredViewAsType(source, R.id.tv_batch_or_count, "field 'tvBatchOrCount'", TextView.class);
    target.tvCountOrWeight = Utils.findRequiredViewAsType(source, R.id.tv_count_or_weight, "field 'tvCountOrWeight'", TextView.class);
    target.tvOutBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_out_batch_code, "field 'tvOutBatchCode'", TextView.class);
    target.tvInBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_in_batch_code, "field 'tvInBatchCode'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.lvOut = Utils.findRequiredViewAsType(source, R.id.lv_out, "field 'lvOut'", ListView.class);
    target.lvIn = Utils.findRequiredViewAsType(source, R.id.lv_in, "field 'lvIn'", ListView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvPlanDesc = Utils.findRequiredViewAsType(source, R.id.tv_planDesc, "field 'tvPlanDesc'", TextView.class);
    target.tvFemaleCount = Utils.findRequiredViewAsType(source, R.id.tv_female_count, "field 'tvFemaleCount'", TextView.class);
    target.tvMaleCount = Utils.findRequiredViewAsType(source, R.id.tv_male_count, "field 'tvMaleCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Captured into a local before super.unbind, so the clearing below does not rely on
    // this.target afterwards.
    NurseryToFatteningTransferRecordDetailActivity target = this.target;

    super.unbind();
    target.imgBack = null;
    target.txtTitle = null;
    target.tvTransDate = null;
    target.tvType = null;
    target.tvBatchOrCount = null;
    target.tvCountOrWeight = null;
    target.tvOutBatchCode = null;
    target.tvInBatchCode = null;
    target.tvAuthor = null;
    target.tvCreateDate = null;
    target.lvOut = null;
    target.lvIn = null;
    target.llTips = null;
    target.tvTips = null;
    target.tvPlanDesc = null;
    target.tvFemaleCount = null;
    target.tvMaleCount = null;

    // Removing the listener drops the reference to the target that it captured.
    this.imgBackView.setOnClickListener(null);
    this.imgBackView = null;
  }
}
