/*
 * Connects the fields of PigletAdapter.ViewHolder to the views of one inflated row and releases
 * them again. The constructor looks up each view by its id inside source and stores it on the
 * target holder. unbind clears the same fields and then the target, so a holder can be unbound
 * only once.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class PigletAdapter$ViewHolder_ViewBinding<T extends PigletAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup uses ButterKnife's findRequiredViewAsType, which throws when the id is absent from
   * source or the view has another type. The quoted field name goes into that error message.
   * mLlBatch and mLlRtNum are LinearLayouts; the rest are TextViews or EditTexts.
   */
  public PigletAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.mEtEarNumShow = Utils.findRequiredViewAsType(source, R.id.tv_earNumShow, "field 'mEtEarNumShow'", TextView.class);
    target.mEtEarNum = Utils.findRequiredViewAsType(source, R.id.et_earNum, "field 'mEtEarNum'", EditText.class);
    target.mLlBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'mLlBatch'", LinearLayout.class);
    target.mTvGth = Utils.findRequiredViewAsType(source, R.id.tv_gth, "field 'mTvGth'", TextView.class);
    target.mEtEarNumDz = Utils.findRequiredViewAsType(source, R.id.et_earNum_dz, "field 'mEtEarNumDz'", EditText.class);
    target.mEtWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'mEtWeight'", EditText.class);
    target.mEtRtNumLeft = Utils.findRequiredViewAsType(source, R.id.et_rtNum_left, "field 'mEtRtNumLeft'", EditText.class);
    target.mEtRtNumRight = Utils.findRequiredViewAsType(source, R.id.et_rtNum_right, "field 'mEtRtNumRight'", EditText.class);
    target.mLlRtNum = Utils.findRequiredViewAsType(source, R.id.ll_rtNum, "field 'mLlRtNum'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws here, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNum = null;
    target.mEtEarNumShow = null;
    target.mEtEarNum = null;
    target.mLlBatch = null;
    target.mTvGth = null;
    target.mEtEarNumDz = null;
    target.mEtWeight = null;
    target.mEtRtNumLeft = null;
    target.mEtRtNumRight = null;
    target.mLlRtNum = null;

    this.target = null;
  }
}
