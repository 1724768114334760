/*
 * Connects the batch-level history row holder to its widgets: four TextViews and the nested
 * ListView that lists the batch's items. The constructor requires every id to be present with the
 * declared widget type. unbind nulls those fields and its own target, so calling it twice throws
 * IllegalStateException.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DifCrossHistoryDetailAdapter$ViewHolder_ViewBinding<T extends DifCrossHistoryDetailAdapter.ViewHolder> implements Unbinder {
   protected T target;

   public DifCrossHistoryDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
      this.target = target;
      target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tvBatchCode'", TextView.class);
      target.tvPersonalBredDesc = Utils.findRequiredViewAsType(source, R.id.tv_personalBredDesc, "field 'tvPersonalBredDesc'", TextView.class);
      target.tvReserveSegmentDesc = Utils.findRequiredViewAsType(source, R.id.tv_reserveSegmentDesc, "field 'tvReserveSegmentDesc'", TextView.class);
      target.tvBatchLeader = Utils.findRequiredViewAsType(source, R.id.tv_batchLeader, "field 'tvBatchLeader'", TextView.class);
      // The nested list must be a ListView, because the holder field that receives ItemAdapter has
      // that type.
      target.lvItem = Utils.findRequiredViewAsType(source, R.id.lv_item, "field 'lvItem'", ListView.class);
   }

   public void unbind() {
      T target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.tvBatchCode = null;
         target.tvPersonalBredDesc = null;
         target.tvReserveSegmentDesc = null;
         target.tvBatchLeader = null;
         target.lvItem = null;
         this.target = null;
      }
   }
}
