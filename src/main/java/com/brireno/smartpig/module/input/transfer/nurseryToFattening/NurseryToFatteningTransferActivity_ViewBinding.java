/*
 * Wires the transfer activity's layout to its fields and click handling. The constructor looks up
 * each view in the source hierarchy by resource id, casts it to the field's declared type and
 * stores it on the target activity. Seven of the views also get a click listener, and every
 * listener forwards to the same target.onViewClicked, which must tell the views apart by id.
 * unbind reverses this by nulling every field and detaching every listener, so it must only run
 * after the constructor has completed.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening;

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

public class NurseryToFatteningTransferActivity_ViewBinding<T extends NurseryToFatteningTransferActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * These seven fields keep a reference to each view that was given a click listener, solely so
   * unbind can remove those listeners later; the remaining bound views need no such handle.
   */
  private View view2131297185;

  private View view2131299707;

  private View view2131298840;

  private View view2131297004;

  private View view2131299284;

  private View view2131297756;

  private View view2131299403;

  /**
   * The superclass binds first, so any views it handles are set before the fields below; `view` is
   * reused as a scratch holder for each clickable lookup.
   */
  public NurseryToFatteningTransferActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView fails with an exception naming the quoted field and method if the layout
    // lacks this id, so a renamed or removed view in the layout surfaces as a crash when the
    // screen opens rather than as a null field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131297185 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while a previous one is
    // still pending, which guards against double taps starting the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read or updated, never clicked, are bound in one step with
    // findRequiredViewAsType and are not kept in a listener field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
    target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
    view2131299707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view2131298840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBatchCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_batch_code_str, "field 'tvBatchCodeStr'", TextView.class);
    target.tvBatchcodeResult = Utils.findRequiredViewAsType(source, R.id.tv_batchcode_result, "field 'tvBatchcodeResult'", TextView.class);
    target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_batch_code, "field 'flBatchCode' and method 'onViewClicked'");
    target.flBatchCode = Utils.castView(view, R.id.fl_batch_code, "field 'flBatchCode'", FrameLayout.class);
    view2131297004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTipsRed = Utils.findRequiredViewAsType(source, R.id.tv_tips_red, "field 'tvTipsRed'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvPigTransCount = Utils.findRequiredViewAsType(source, R.id.tv_pig_trans_count, "field 'tvPigTransCount'", TextView.class);
    target.llPigTransCount = Utils.findRequiredViewAsType(source, R.id.ll_pig_trans_count, "field 'llPigTransCount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131299284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWaitBatch = Utils.findRequiredViewAsType(source, R.id.tv_waitBatch, "field 'mTvWaitBatch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_waitList, "field 'mLlWaitList' and method 'onViewClicked'");
    target.mLlWaitList = Utils.castView(view, R.id.ll_waitList, "field 'mLlWaitList'", RelativeLayout.class);
    view2131297756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pigletQty, "field 'tvPigletQty' and method 'onViewClicked'");
    target.tvPigletQty = Utils.castView(view, R.id.tv_pigletQty, "field 'tvPigletQty'", TextView.class);
    view2131299403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lineFemale and llFemale are bound as plain View with no cast, so only generic View
    // operations such as visibility changes apply to them.
    target.lineFemale = Utils.findRequiredView(source, R.id.line_female, "field 'lineFemale'");
    target.llFemale = Utils.findRequiredView(source, R.id.ll_female, "field 'llFemale'");
    target.etFemaleCount = Utils.findRequiredViewAsType(source, R.id.et_female_count, "field 'etFemaleCount'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    // target is copied into a local before super.unbind() so the field clearing below keeps a
    // valid reference whatever the superclass does with its own state.
    T target = this.target;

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

    // Each listener is detached before its holder is nulled; the order matters because after
    // nulling there is no reference left to detach from. Calling unbind a second time would hit
    // these now-null holders.
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131299707.setOnClickListener(null);
    view2131299707 = null;
    view2131298840.setOnClickListener(null);
    view2131298840 = null;
    view2131297004.setOnClickListener(null);
    view2131297004 = null;
    view2131299284.setOnClickListener(null);
    view2131299284 = null;
    view2131297756.setOnClickListener(null);
    view2131297756 = null;
    view2131299403.setOnClickListener(null);
    view2131299403 = null;
  }
}
