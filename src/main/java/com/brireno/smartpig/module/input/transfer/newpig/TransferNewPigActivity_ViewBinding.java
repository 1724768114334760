/*
 * Binds TransferNewPigActivity's views by id in its constructor and fills nineteen fields. Seven
 * of the views get a debounced click listener that forwards the clicked view to the activity's
 * single onViewClicked, which tells them apart by id. unbind nulls every field in the same order
 * and then removes those seven listeners using the references kept here. Each lookup is a required
 * one, so the bound layout must contain all nineteen ids or construction fails.
 */
package com.brireno.smartpig.module.input.transfer.newpig;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;

public class TransferNewPigActivity_ViewBinding<T extends TransferNewPigActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * One reference per clickable view. They outlive the field nulling in unbind so the listeners
   * can still be detached.
   */
  private View imgBackViewRef;
  private View tvTittleRecordViewRef;
  private View tvDateViewRef;
  private View flBatchCodeViewRef;
  private View tvNextViewRef;
  private View mLlWaitListViewRef;
  private View tvPigletQtyViewRef;

  public TransferNewPigActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // A single local is reused for each clickable lookup. It is assigned inside the castView call
    // and then copied to its ref field before being overwritten.
    View view;
    // castView checks the found view against ImageView and reports the field description if the
    // type does not match.
    target.imgBack = Utils.castView(view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'"), R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding use findRequiredViewAsType, which does the lookup and the cast
    // in one step and keeps no extra reference.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // The header record text is clickable too and shares the one onViewClicked entry point.
    target.tvTittleRecord = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'"), R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
    tvTittleRecordViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date text is clickable and forwards to onViewClicked like the other six clickable views.
    target.tvDate = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The batch code label, its result text and the enclosing batch row are bound for display
    // only.
    target.tvBatchCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_batch_code_str, "field 'tvBatchCodeStr'", TextView.class);
    target.tvBatchcodeResult = Utils.findRequiredViewAsType(source, R.id.tv_batchcode_result, "field 'tvBatchcodeResult'", TextView.class);
    target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
    // The click is bound on the batch-code frame, not on the texts inside it, so a tap anywhere in
    // the frame reaches onViewClicked.
    target.flBatchCode = Utils.castView(view = Utils.findRequiredView(source, R.id.fl_batch_code, "field 'flBatchCode' and method 'onViewClicked'"), R.id.fl_batch_code, "field 'flBatchCode'", FrameLayout.class);
    flBatchCodeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tips text, container and pig-transfer count views are display-only and get no listener.
    target.tvTipsRed = Utils.findRequiredViewAsType(source, R.id.tv_tips_red, "field 'tvTipsRed'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvPigTransCount = Utils.findRequiredViewAsType(source, R.id.tv_pig_trans_count, "field 'tvPigTransCount'", TextView.class);
    target.llPigTransCount = Utils.findRequiredViewAsType(source, R.id.ll_pig_trans_count, "field 'llPigTransCount'", LinearLayout.class);
    target.tvNext = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'"), R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWaitBatch = Utils.findRequiredViewAsType(source, R.id.tv_waitBatch, "field 'mTvWaitBatch'", TextView.class);
    // The wait-list row is cast to RelativeLayout, so its layout element must be that type.
    target.mLlWaitList = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_waitList, "field 'mLlWaitList' and method 'onViewClicked'"), R.id.ll_waitList, "field 'mLlWaitList'", RelativeLayout.class);
    mLlWaitListViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The piglet quantity text is clickable, unlike the female count input bound below.
    target.tvPigletQty = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_pigletQty, "field 'tvPigletQty' and method 'onViewClicked'"), R.id.tv_pigletQty, "field 'tvPigletQty'", TextView.class);
    tvPigletQtyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The female line and row are bound as plain View without a cast, so any view type in the
    // layout fits.
    target.lineFemale = Utils.findRequiredView(source, R.id.line_female, "field 'lineFemale'");
    target.llFemale = Utils.findRequiredView(source, R.id.ll_female, "field 'llFemale'");
    // The female count field must be a ClearEditText in the layout. No listener is attached here.
    target.etFemaleCount = Utils.findRequiredViewAsType(source, R.id.et_female_count, "field 'etFemaleCount'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before the base unbind, so the nineteen fields below are
    // cleared through it.
    TransferNewPigActivity target = this.target;
    super.unbind();

    target.imgBack = null;
    target.txtTitle = null;
    target.tvTittleRecord = null;
    target.tvDate = null;
    target.tvBatchCodeStr = null;
    target.tvBatchcodeResult = null;
    target.llBatch = null;
    target.flBatchCode = null;
    target.tvTipsRed = null;
    target.llContainer = null;
    target.tvPigTransCount = null;
    target.llPigTransCount = null;
    target.tvNext = null;
    target.mTvWaitBatch = null;
    target.mLlWaitList = null;
    target.tvPigletQty = null;
    target.lineFemale = null;
    target.llFemale = null;
    target.etFemaleCount = null;

    // Listeners are removed through the saved refs, because the matching target fields are already
    // null at this point.
    imgBackViewRef.setOnClickListener(null);
    imgBackViewRef = null;
    tvTittleRecordViewRef.setOnClickListener(null);
    tvTittleRecordViewRef = null;
    tvDateViewRef.setOnClickListener(null);
    tvDateViewRef = null;
    flBatchCodeViewRef.setOnClickListener(null);
    flBatchCodeViewRef = null;
    tvNextViewRef.setOnClickListener(null);
    tvNextViewRef = null;
    mLlWaitListViewRef.setOnClickListener(null);
    mLlWaitListViewRef = null;
    tvPigletQtyViewRef.setOnClickListener(null);
    tvPigletQtyViewRef = null;
  }
}
