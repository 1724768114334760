/*
 * Connects a TransNewPigLocationBatchActivity to the widgets of its layout. The constructor looks
 * up each required view by resource id, checks it against the declared widget type and assigns it
 * to the activity's field. For six clickable views it also installs a debouncing listener that
 * forwards to the activity's onViewClicked, and it keeps those views in this object's own fields.
 * unbind reverses the work: it clears every assigned activity field, then removes and drops the
 * six listeners, so the activity must not use these fields after unbind.
 */
package com.brireno.smartpig.module.input.transfer.newpig.locationbatch;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText;

/**
 * T is bounded by the activity type so the constructor can write directly into its view fields,
 * which must therefore be visible to this package rather than private.
 */
public class TransNewPigLocationBatchActivity_ViewBinding<T extends TransNewPigLocationBatchActivity>
  extends AppBaseActivity_ViewBinding<T>
{
  /**
   * Views that received a click listener, kept only so unbind can detach it; views bound without a
   * listener need no such field.
   */
  private View viewImgBack;
  private View viewTvTittleRecord;
  private View viewLlAddLocCount;
  private View viewTvConfirm;
  private View viewFlBatchCode;
  private View viewFlBatchCodeHandOver;

  /**
   * target is final because every anonymous listener below captures it. The base binding runs
   * first through super(target, source), before these views are bound.
   */
  public TransNewPigLocationBatchActivity_ViewBinding(final T target, View source)
  {
    super(target, source);

    // findRequiredView throws an exception naming this description if source has no view with the
    // id, so a layout missing any of these ids fails at bind time instead of leaving a null field.
    View view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails with the same kind of message if
    // the layout declares another widget type under this id.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Stored separately from target.imgBack so the listener can still be removed after unbind has
    // nulled the activity field.
    viewImgBack = view;
    // DebouncingOnClickListener ignores further clicks shortly after one is handled, so a fast
    // double tap does not run onViewClicked twice. All six listeners call the same method, which
    // must tell the views apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check in one call, which is used for
    // views that need no listener.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // The local view is reused for each clickable lookup, so its value must be copied into the
    // matching field before the next reuse overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
    target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
    viewTvTittleRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    target.tvTransOutBatch = Utils.findRequiredViewAsType(source, R.id.tv_trans_out_batch, "field 'tvTransOutBatch'", TextView.class);
    target.tvTransOutCount = Utils.findRequiredViewAsType(source, R.id.tv_trans_out_count, "field 'tvTransOutCount'", TextView.class);
    // Radio buttons and their RadioGroups are only stored here; no checked-change listener is
    // attached, so any reaction to a selection must be wired by the activity.
    target.rbTransBatch = Utils.findRequiredViewAsType(source, R.id.rb_trans_batch, "field 'rbTransBatch'", RadioButton.class);
    target.rbTransLocation = Utils.findRequiredViewAsType(source, R.id.rb_trans_location, "field 'rbTransLocation'", RadioButton.class);
    target.rgLocBatch = Utils.findRequiredViewAsType(source, R.id.rg_loc_batch, "field 'rgLocBatch'", RadioGroup.class);
    target.rbBaoyu = Utils.findRequiredViewAsType(source, R.id.rb_baoyu, "field 'rbBaoyu'", RadioButton.class);
    target.rbYufei = Utils.findRequiredViewAsType(source, R.id.rb_yufei, "field 'rbYufei'", RadioButton.class);
    target.rbDuannai = Utils.findRequiredViewAsType(source, R.id.rb_duannai, "field 'rbDuannai'", RadioButton.class);
    target.rgBatchType = Utils.findRequiredViewAsType(source, R.id.rg_batch_type, "field 'rgBatchType'", RadioGroup.class);
    target.spGender = Utils.findRequiredViewAsType(source, R.id.sp_gender, "field 'spGender'", Spinner.class);
    target.flGender = Utils.findRequiredViewAsType(source, R.id.fl_gender, "field 'flGender'", FrameLayout.class);
    target.rbAlready = Utils.findRequiredViewAsType(source, R.id.rb_already, "field 'rbAlready'", RadioButton.class);
    target.rbNew = Utils.findRequiredViewAsType(source, R.id.rb_new, "field 'rbNew'", RadioButton.class);
    target.rgNewBatch = Utils.findRequiredViewAsType(source, R.id.rg_new_batch, "field 'rgNewBatch'", RadioGroup.class);
    target.flInBatchLayout = Utils.findRequiredViewAsType(source, R.id.fl_in_batch_layout, "field 'flInBatchLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_loc_count, "field 'llAddLocCount' and method 'onViewClicked'");
    target.llAddLocCount = Utils.castView(view, R.id.ll_add_loc_count, "field 'llAddLocCount'", LinearLayout.class);
    viewLlAddLocCount = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", AutoEndEditText.class);
    target.tiWeight = Utils.findRequiredViewAsType(source, R.id.ti_weight, "field 'tiWeight'", TextInputLayout.class);
    target.llWeight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
    target.tvPigTransCount = Utils.findRequiredViewAsType(source, R.id.tv_pig_trans_count, "field 'tvPigTransCount'", TextView.class);
    target.llPigTransCount = Utils.findRequiredViewAsType(source, R.id.ll_pig_trans_count, "field 'llPigTransCount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    target.tvBatchCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_batch_code_str, "field 'tvBatchCodeStr'", TextView.class);
    target.tvBatchcodeResult = Utils.findRequiredViewAsType(source, R.id.tv_batchcode_result, "field 'tvBatchcodeResult'", TextView.class);
    target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_batch_code, "field 'flBatchCode' and method 'onViewClicked'");
    target.flBatchCode = Utils.castView(view, R.id.fl_batch_code, "field 'flBatchCode'", FrameLayout.class);
    viewFlBatchCode = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    // vBatchLine and vHouseLine are plain View fields, so the untyped lookup is used and no
    // widget-type check is made.
    target.vBatchLine = Utils.findRequiredView(source, R.id.v_batch_line, "field 'vBatchLine'");
    target.vHouseLine = Utils.findRequiredView(source, R.id.v_house_line, "field 'vHouseLine'");
    target.flBatchLine = Utils.findRequiredViewAsType(source, R.id.fl_batch_line, "field 'flBatchLine'", FrameLayout.class);
    target.flHouseLine = Utils.findRequiredViewAsType(source, R.id.fl_house_line, "field 'flHouseLine'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_batchCode_handOver, "field 'flBatchCodeHandOver' and method 'onViewClicked'");
    target.flBatchCodeHandOver = Utils.castView(view, R.id.fl_batchCode_handOver, "field 'flBatchCodeHandOver'", FrameLayout.class);
    viewFlBatchCodeHandOver = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    target.tvBatchCodeHandOverStr = Utils.findRequiredViewAsType(source, R.id.tv_batchCode_handOver_str, "field 'tvBatchCodeHandOverStr'", TextView.class);
    target.tvBatchCodeHandOverResult = Utils.findRequiredViewAsType(source, R.id.tv_batchCode_handOver_result, "field 'tvBatchCodeHandOverResult'", TextView.class);
    target.llBatchHandOver = Utils.findRequiredViewAsType(source, R.id.ll_batchCode_handOver, "field 'llBatchHandOver'", LinearLayout.class);
    target.tvPersonalBredDesc = Utils.findRequiredViewAsType(source, R.id.tv_personalBredDesc, "field 'tvPersonalBredDesc'", TextView.class);
    target.tvReserveSegmentDesc = Utils.findRequiredViewAsType(source, R.id.tv_reserveSegmentDesc, "field 'tvReserveSegmentDesc'", TextView.class);
    target.tvBatchLeaders = Utils.findRequiredViewAsType(source, R.id.tv_batchLeaders, "field 'tvBatchLeaders'", TextView.class);
  }

  /**
   * Expects a finished constructor, because the six listener fields are dereferenced without null
   * checks.
   */
  public void unbind()
  {
    // Reading this.target before super.unbind() keeps a reference for the clearing below, whatever
    // the base unbind does with its own state.
    TransNewPigLocationBatchActivity target = (TransNewPigLocationBatchActivity)this.target;

    super.unbind();

    // Nulling each field lets the widgets be collected together with the layout even if the
    // activity object lives longer; any access after this point sees null.
    target.imgBack = null;
    target.txtTitle = null;
    target.tvTittleRecord = null;
    target.tvTransOutBatch = null;
    target.tvTransOutCount = null;
    target.rbTransBatch = null;
    target.rbTransLocation = null;
    target.rgLocBatch = null;
    target.rbBaoyu = null;
    target.rbYufei = null;
    target.rbDuannai = null;
    target.rgBatchType = null;
    target.spGender = null;
    target.flGender = null;
    target.rbAlready = null;
    target.rbNew = null;
    target.rgNewBatch = null;
    target.flInBatchLayout = null;
    target.llAddLocCount = null;
    target.llContainer = null;
    target.etWeight = null;
    target.tiWeight = null;
    target.llWeight = null;
    target.tvPigTransCount = null;
    target.llPigTransCount = null;
    target.tvConfirm = null;
    target.tvBatchCodeStr = null;
    target.tvBatchcodeResult = null;
    target.llBatch = null;
    target.flBatchCode = null;
    target.vBatchLine = null;
    target.vHouseLine = null;
    target.flBatchLine = null;
    target.flHouseLine = null;
    target.flBatchCodeHandOver = null;
    target.tvBatchCodeHandOverStr = null;
    target.tvBatchCodeHandOverResult = null;
    target.llBatchHandOver = null;
    target.tvPersonalBredDesc = null;
    target.tvReserveSegmentDesc = null;
    target.tvBatchLeaders = null;

    // Removing each listener releases the anonymous class that captures target, and then the
    // stored view reference is dropped.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvTittleRecord.setOnClickListener(null);
    viewTvTittleRecord = null;
    viewLlAddLocCount.setOnClickListener(null);
    viewLlAddLocCount = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewFlBatchCode.setOnClickListener(null);
    viewFlBatchCode = null;
    viewFlBatchCodeHandOver.setOnClickListener(null);
    viewFlBatchCodeHandOver = null;
  }
}
