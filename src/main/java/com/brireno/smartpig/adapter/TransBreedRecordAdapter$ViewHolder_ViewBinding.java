/*
 * Finds the 21 row views of TransBreedRecordAdapter.ViewHolder inside a row view and assigns them
 * to its fields, and clears the same fields on unbind. The fields cover the farm, date, count,
 * status, house, batch and author texts, the slide-delete text, the root layout, and four optional
 * rows with their texts. The constructor must complete for the holder to be usable, and unbind may
 * be called only once.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class TransBreedRecordAdapter$ViewHolder_ViewBinding<T extends TransBreedRecordAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TransBreedRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: if the id is missing from source or the view is not of the
    // requested class, the constructor throws with the quoted text naming the field, so the row
    // layout must contain all 21 ids.
    target.llFarm = Utils.findRequiredViewAsType(source, R.id.ll_farm, "field 'llFarm'", LinearLayout.class);
    target.tvFarm = Utils.findRequiredViewAsType(source, R.id.tv_farm, "field 'tvFarm'", TextView.class);
    target.tvDifDate = Utils.findRequiredViewAsType(source, R.id.tv_dif_date, "field 'tvDifDate'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvFailCount = Utils.findRequiredViewAsType(source, R.id.tv_fail_count, "field 'tvFailCount'", TextView.class);
    target.tvArrow = Utils.findRequiredViewAsType(source, R.id.tv_arrow, "field 'tvArrow'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvAuthorTime = Utils.findRequiredViewAsType(source, R.id.tv_author_time, "field 'tvAuthorTime'", TextView.class);
    target.tvSubmitStatus = Utils.findRequiredViewAsType(source, R.id.tv_submit_status, "field 'tvSubmitStatus'", TextView.class);
    target.tvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'tvSlideDeleteItem'", TextView.class);
    // cl_root must be a LinearLayout or a subclass of it; the adapter sets its background color on
    // each row.
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", LinearLayout.class);
    // Each of the four optional sections binds both its text and its enclosing LinearLayout, since
    // the adapter hides the layout rather than the text.
    target.tv_feedingStage = Utils.findRequiredViewAsType(source, R.id.tv_feedingStage, "field 'tv_feedingStage'", TextView.class);
    target.tv_batchLeaderList = Utils.findRequiredViewAsType(source, R.id.tv_batchLeaderList, "field 'tv_batchLeaderList'", TextView.class);
    target.ll_feedingStage = Utils.findRequiredViewAsType(source, R.id.ll_feedingStage, "field 'll_feedingStage'", LinearLayout.class);
    target.ll_batchLeaderList = Utils.findRequiredViewAsType(source, R.id.ll_batchLeaderList, "field 'll_batchLeaderList'", LinearLayout.class);
    target.tv_pigType = Utils.findRequiredViewAsType(source, R.id.tv_pigType, "field 'tv_pigType'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.ll_pigType = Utils.findRequiredViewAsType(source, R.id.ll_pigType, "field 'll_pigType'", LinearLayout.class);
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the holder stop referencing the row's views.
    target.llFarm = null;
    target.tvFarm = null;
    target.tvDifDate = null;
    target.tvCount = null;
    target.tvFailCount = null;
    target.tvArrow = null;
    target.tvHouse = null;
    target.tvBatch = null;
    target.tvAuthor = null;
    target.tvAuthorTime = null;
    target.tvSubmitStatus = null;
    target.tvSlideDeleteItem = null;
    target.clRoot = null;
    target.tv_feedingStage = null;
    target.tv_batchLeaderList = null;
    target.ll_feedingStage = null;
    target.ll_batchLeaderList = null;
    target.tv_pigType = null;
    target.tv_status = null;
    target.ll_pigType = null;
    target.ll_status = null;

    this.target = null;
  }
}
