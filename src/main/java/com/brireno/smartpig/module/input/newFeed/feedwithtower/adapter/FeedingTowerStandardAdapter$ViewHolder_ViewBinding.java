/*
 * Looks up each view of one adapter row by its layout id and stores it in the matching ViewHolder
 * field, keeping that holder as target. ButterKnife.bind, called from the ViewHolder constructor,
 * creates this object, and unbind later sets those same seventeen fields and the target back to
 * null. The lookups run in the constructor, so the row's views must already exist when the holder
 * is built.
 */
package com.brireno.smartpig.module.input.newFeed.feedwithtower.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.weiwangcn.betterspinner.library.BetterSpinner;

public class FeedingTowerStandardAdapter$ViewHolder_ViewBinding<T extends FeedingTowerStandardAdapter.ViewHolder>
    implements Unbinder {

  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each required lookup fails with an exception if the id is absent from source or the view has
   * another type, and the quoted text names the field in that error.
   */
  public FeedingTowerStandardAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvTypeNormal = Utils.findRequiredViewAsType(source, R.id.tv_type_normal, "field 'mTvTypeNormal'", TextView.class);
    target.tvPigType = Utils.findRequiredViewAsType(source, R.id.tv_PigType, "field 'tvPigType'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mSpFeeds = Utils.findRequiredViewAsType(source, R.id.sp_feeds, "field 'mSpFeeds'", BetterSpinner.class);
    target.mTvFeeds = Utils.findRequiredViewAsType(source, R.id.tv_feeds, "field 'mTvFeeds'", TextView.class);
    target.mTvShow1 = Utils.findRequiredViewAsType(source, R.id.tv_show1, "field 'mTvShow1'", TextView.class);
    target.mTvShow2 = Utils.findRequiredViewAsType(source, R.id.tv_show2, "field 'mTvShow2'", TextView.class);
    target.mTvStandardNum = Utils.findRequiredViewAsType(source, R.id.tv_standard_num, "field 'mTvStandardNum'", TextView.class);
    target.mTvActualNum = Utils.findRequiredViewAsType(source, R.id.tv_actual_num, "field 'mTvActualNum'", EditText.class);
    target.mLlDifference = Utils.findRequiredViewAsType(source, R.id.ll_difference, "field 'mLlDifference'", LinearLayout.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mTvDifference = Utils.findRequiredViewAsType(source, R.id.tv_difference, "field 'mTvDifference'", TextView.class);
    target.mRlStandard = Utils.findRequiredViewAsType(source, R.id.rl_standard, "field 'mRlStandard'", RelativeLayout.class);
    target.mRlActual = Utils.findRequiredViewAsType(source, R.id.rl_actual, "field 'mRlActual'", RelativeLayout.class);
    target.clAdjustPart = Utils.findRequiredViewAsType(source, R.id.cl_adjust_part, "field 'clAdjustPart'", ConstraintLayout.class);
    target.etAdjustInput = Utils.findRequiredViewAsType(source, R.id.et_adjust_input, "field 'etAdjustInput'", EditText.class);
    target.tvWarnHint = Utils.findRequiredViewAsType(source, R.id.tv_warn_hint, "field 'tvWarnHint'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading the field into a local before checking lets a second unbind call fail at once
    // instead of clearing a holder that was already cleared.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTypeNormal = null;
    target.tvPigType = null;
    target.mTvType = null;
    target.mSpFeeds = null;
    target.mTvFeeds = null;
    target.mTvShow1 = null;
    target.mTvShow2 = null;
    target.mTvStandardNum = null;
    target.mTvActualNum = null;
    target.mLlDifference = null;
    target.mIvDelete = null;
    target.mTvDifference = null;
    target.mRlStandard = null;
    target.mRlActual = null;
    target.clAdjustPart = null;
    target.etAdjustInput = null;
    target.tvWarnHint = null;

    // Dropping the holder here is what makes any later unbind call throw.
    this.target = null;
  }
}
