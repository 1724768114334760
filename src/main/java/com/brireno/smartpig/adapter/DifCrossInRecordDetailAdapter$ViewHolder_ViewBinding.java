/*
 * Binds and releases the header views of a DifCrossInRecordDetailAdapter.ViewHolder: four
 * TextViews and one ListView taken from the same inflated row. The constructor stores each view
 * found by id into the holder, and unbind clears those fields and then the target. unbind must
 * follow the constructor and may run only once.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DifCrossInRecordDetailAdapter$ViewHolder_ViewBinding<T extends DifCrossInRecordDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DifCrossInRecordDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tvBatchCode'", TextView.class);
    target.tvBatchLeader = Utils.findRequiredViewAsType(source, R.id.tv_batchLeader, "field 'tvBatchLeader'", TextView.class);
    // lvItem is looked up as a ListView, so the row layout must hold a ListView with id lv_item.
    // DifCrossInRecordDetailAdapter later attaches its nested ItemAdapter to it.
    target.lvItem = Utils.findRequiredViewAsType(source, R.id.lv_item, "field 'lvItem'", ListView.class);
    target.tvPersonalBredDesc = Utils.findRequiredViewAsType(source, R.id.tv_personalBredDesc, "field 'tvPersonalBredDesc'", TextView.class);
    target.tvReserveSegmentDesc = Utils.findRequiredViewAsType(source, R.id.tv_reserveSegmentDesc, "field 'tvReserveSegmentDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target at the end of unbind is what makes this check fail on a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBatchCode = null;
    target.tvBatchLeader = null;
    target.lvItem = null;
    target.tvPersonalBredDesc = null;
    target.tvReserveSegmentDesc = null;

    this.target = null;
  }
}
