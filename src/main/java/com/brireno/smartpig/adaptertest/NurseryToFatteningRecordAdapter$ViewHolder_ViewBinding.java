/*
 * Wires the view fields of a NurseryToFatteningRecordAdapter row holder to the views of its
 * inflated row, and later clears them. The constructor looks up each field's id in the source view
 * and assigns the view to the target holder. unbind nulls the same fields and then drops its own
 * target reference, so it can run only once. ButterKnife.bind, called in the holder's constructor,
 * creates this binding.
 */
package com.brireno.smartpig.adaptertest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class NurseryToFatteningRecordAdapter$ViewHolder_ViewBinding<T extends NurseryToFatteningRecordAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already cleared.
   */
  protected T target;

  public NurseryToFatteningRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException that quotes the field description if the id is
    // missing from the row layout or the view is not of the stated class. A layout edit that drops
    // or retypes one of these ids therefore fails when the row is created, not when the field is
    // first used.
    target.tvDifDate = Utils.findRequiredViewAsType(source, R.id.tv_dif_date, "field 'tvDifDate'", TextView.class);
    target.tvSubmitStatus = Utils.findRequiredViewAsType(source, R.id.tv_submit_status, "field 'tvSubmitStatus'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvAuthorTime = Utils.findRequiredViewAsType(source, R.id.tv_author_time, "field 'tvAuthorTime'", TextView.class);
    target.tvTransCount = Utils.findRequiredViewAsType(source, R.id.tv_trans_count, "field 'tvTransCount'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
    target.tvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'tvSlideDeleteItem'", TextView.class);
    // clRoot and ll_moreInfo must be LinearLayouts in the row layout; every other field here must
    // be a TextView.
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", LinearLayout.class);
    target.tvArrow = Utils.findRequiredViewAsType(source, R.id.tv_arrow, "field 'tvArrow'", TextView.class);
    target.tvTransStatus = Utils.findRequiredViewAsType(source, R.id.tv_trans_status, "field 'tvTransStatus'", TextView.class);
    target.tvSuccessCount = Utils.findRequiredViewAsType(source, R.id.tv_trans_success_count, "field 'tvSuccessCount'", TextView.class);
    target.tvFailedCount = Utils.findRequiredViewAsType(source, R.id.tv_trans_failed_count, "field 'tvFailedCount'", TextView.class);
    target.ll_moreInfo = Utils.findRequiredViewAsType(source, R.id.ll_moreInfo, "field 'll_moreInfo'", LinearLayout.class);
    target.tv_totalWeight = Utils.findRequiredViewAsType(source, R.id.tv_totalWeight, "field 'tv_totalWeight'", TextView.class);
    target.tv_avgWeight = Utils.findRequiredViewAsType(source, R.id.tv_avgWeight, "field 'tv_avgWeight'", TextView.class);
    target.tv_feedingStage = Utils.findRequiredViewAsType(source, R.id.tv_feedingStage, "field 'tv_feedingStage'", TextView.class);
    target.tv_batchLeaderList = Utils.findRequiredViewAsType(source, R.id.tv_batchLeaderList, "field 'tv_batchLeaderList'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDifDate = null;
    target.tvSubmitStatus = null;
    target.tvAuthor = null;
    target.tvAuthorTime = null;
    target.tvTransCount = null;
    target.tvHouse = null;
    target.tvBatch = null;
    target.tvSlideDeleteItem = null;
    target.clRoot = null;
    target.tvArrow = null;
    target.tvTransStatus = null;
    target.tvSuccessCount = null;
    target.tvFailedCount = null;
    target.ll_moreInfo = null;
    target.tv_totalWeight = null;
    target.tv_avgWeight = null;
    target.tv_feedingStage = null;
    target.tv_batchLeaderList = null;

    this.target = null;
  }
}
