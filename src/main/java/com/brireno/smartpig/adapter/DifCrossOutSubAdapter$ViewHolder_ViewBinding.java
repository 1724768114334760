/*
 * Binds and releases the header views of a DifCrossOutSubAdapter.ViewHolder. The same ids are used
 * as in the incoming-detail header binding, so both adapters can inflate
 * item_cross_history_detail. The constructor fills the holder and unbind clears it, once.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DifCrossOutSubAdapter$ViewHolder_ViewBinding<T extends DifCrossOutSubAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DifCrossOutSubAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // All five lookups are required, even though DifCrossOutSubAdapter hides three of these views,
    // so the layout must still contain them.
    target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tvBatchCode'", TextView.class);
    target.tvPersonalBredDesc = Utils.findRequiredViewAsType(source, R.id.tv_personalBredDesc, "field 'tvPersonalBredDesc'", TextView.class);
    target.tvReserveSegmentDesc = Utils.findRequiredViewAsType(source, R.id.tv_reserveSegmentDesc, "field 'tvReserveSegmentDesc'", TextView.class);
    target.tvBatchLeader = Utils.findRequiredViewAsType(source, R.id.tv_batchLeader, "field 'tvBatchLeader'", TextView.class);
    target.lvItem = Utils.findRequiredViewAsType(source, R.id.lv_item, "field 'lvItem'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The binding cannot be reused after unbind; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBatchCode = null;
    target.tvPersonalBredDesc = null;
    target.tvReserveSegmentDesc = null;
    target.tvBatchLeader = null;
    target.lvItem = null;

    this.target = null;
  }
}
