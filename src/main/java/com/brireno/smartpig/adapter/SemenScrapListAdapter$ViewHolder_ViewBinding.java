/*
 * Binds the seven views of a semen scrap list row, including the two swipe buttons, to the
 * holder's fields, and clears them on unbind. The constructor resolves each id under the source
 * view and casts it to TextView. unbind nulls the same fields and drops target.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class SemenScrapListAdapter$ViewHolder_ViewBinding<T extends SemenScrapListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SemenScrapListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not a TextView; the
    // quoted text names the field in the message.
    target.tvEarTag = Utils.findRequiredViewAsType(source, R.id.tv_earTag, "field 'tvEarTag'", TextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
    target.tvCurrentStock = Utils.findRequiredViewAsType(source, R.id.tv_currentStock, "field 'tvCurrentStock'", TextView.class);
    target.tvStockDay = Utils.findRequiredViewAsType(source, R.id.tv_stockDay, "field 'tvStockDay'", TextView.class);
    target.tvScrapQuantity = Utils.findRequiredViewAsType(source, R.id.tv_scrapQuantity, "field 'tvScrapQuantity'", TextView.class);
    target.tvSlideEditItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_edit_item, "field 'tvSlideEditItem'", TextView.class);
    target.tvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'tvSlideDeleteItem'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEarTag = null;
    target.tvBatch = null;
    target.tvCurrentStock = null;
    target.tvStockDay = null;
    target.tvScrapQuantity = null;
    target.tvSlideEditItem = null;
    target.tvSlideDeleteItem = null;

    this.target = null;
  }
}
