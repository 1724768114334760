/*
 * Wires the views of one scrap-entry row into a SmenScrapManualNewAdapter.ViewHolder and later
 * releases them. The constructor looks up each view by id inside the row and casts it to its field
 * type. unbind nulls those same seven fields and drops the holder, so binding and unbinding form a
 * one-shot pair: a second unbind throws IllegalStateException.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.brireno.smartpig.R;

public class SmenScrapManualNewAdapter$ViewHolder_ViewBinding<T extends SmenScrapManualNewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SmenScrapManualNewAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required, so a row layout that lacks one of these ids fails here instead of
    // leaving the field null.
    target.inStockTv = Utils.findRequiredViewAsType(source, R.id.in_stock_tv, "field 'inStockTv'", TextView.class);
    target.inStockNumTv = Utils.findRequiredViewAsType(source, R.id.in_stock_num_tv, "field 'inStockNumTv'", TextView.class);
    target.batchNoTv = Utils.findRequiredViewAsType(source, R.id.batch_no_tv, "field 'batchNoTv'", TextView.class);
    target.earTagsTv = Utils.findRequiredViewAsType(source, R.id.ear_tags_tv, "field 'earTagsTv'", TextView.class);
    target.actualTv = Utils.findRequiredViewAsType(source, R.id.actual_tv, "field 'actualTv'", EditText.class);
    target.delBtn = Utils.findRequiredViewAsType(source, R.id.del_btn, "field 'delBtn'", TextView.class);
    target.chatItem = Utils.findRequiredViewAsType(source, R.id.chat_item, "field 'chatItem'", SwipeMenuLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.inStockTv = null;
    target.inStockNumTv = null;
    target.batchNoTv = null;
    target.earTagsTv = null;
    target.actualTv = null;
    target.delBtn = null;
    target.chatItem = null;

    this.target = null;
  }
}
