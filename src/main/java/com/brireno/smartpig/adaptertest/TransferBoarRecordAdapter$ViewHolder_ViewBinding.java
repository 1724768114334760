/*
 * Connects every view field of a transfer-record row holder to its view in an inflated row, and
 * clears them all on unbind. The constructor runs once per holder and needs a layout that contains
 * each id. Only the row view passed in as source is searched. Unbind nulls the same fields and
 * drops the target, so calling it twice throws IllegalStateException.
 */
package com.brireno.smartpig.adaptertest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class TransferBoarRecordAdapter$ViewHolder_ViewBinding<T extends TransferBoarRecordAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public TransferBoarRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each required lookup fails at once, with an error naming the quoted field, if the id is
        // missing from source or the view is not of the given class.
        target.tvDifDate = Utils.findRequiredViewAsType(source, R.id.tv_dif_date, "field 'tvDifDate'", TextView.class);
        target.tvSubmitStatus = Utils.findRequiredViewAsType(source, R.id.tv_submit_status, "field 'tvSubmitStatus'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.tvAuthorTime = Utils.findRequiredViewAsType(source, R.id.tv_author_time, "field 'tvAuthorTime'", TextView.class);
        target.tvTransCount = Utils.findRequiredViewAsType(source, R.id.tv_trans_count, "field 'tvTransCount'", TextView.class);
        target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
        target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
        target.tvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'tvSlideDeleteItem'", TextView.class);
        // clRoot and ll_moreInfo are looked up as LinearLayout, so the layout must use that class
        // or a subclass for these ids.
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", LinearLayout.class);
        target.tvArrow = Utils.findRequiredViewAsType(source, R.id.tv_arrow, "field 'tvArrow'", TextView.class);
        target.tvTransStatus = Utils.findRequiredViewAsType(source, R.id.tv_trans_status, "field 'tvTransStatus'", TextView.class);
        // The field and id names differ here: tvSuccessCount maps to tv_trans_success_count and
        // tvFailedCount to tv_trans_failed_count. Search by id when editing the layout.
        target.tvSuccessCount = Utils.findRequiredViewAsType(source, R.id.tv_trans_success_count, "field 'tvSuccessCount'", TextView.class);
        target.tvFailedCount = Utils.findRequiredViewAsType(source, R.id.tv_trans_failed_count, "field 'tvFailedCount'", TextView.class);
        target.ll_moreInfo = Utils.findRequiredViewAsType(source, R.id.ll_moreInfo, "field 'll_moreInfo'", LinearLayout.class);
        target.tv_totalWeight = Utils.findRequiredViewAsType(source, R.id.tv_totalWeight, "field 'tv_totalWeight'", TextView.class);
        target.tv_avgWeight = Utils.findRequiredViewAsType(source, R.id.tv_avgWeight, "field 'tv_avgWeight'", TextView.class);
        target.tv_feedingStage = Utils.findRequiredViewAsType(source, R.id.tv_feedingStage, "field 'tv_feedingStage'", TextView.class);
        target.tv_batchLeaderList = Utils.findRequiredViewAsType(source,R.id.tv_batchLeaderList,"field 'tv_batchLeaderList'",TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the null check and the field clearing use one reference.
        T target = this.target;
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


        // Clearing the target marks the binding as spent, so a later unbind hits the check above.
        this.target = null;
    }
}
