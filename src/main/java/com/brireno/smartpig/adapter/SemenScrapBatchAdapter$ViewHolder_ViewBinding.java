/*
 * Binds the five row views of a semen batch scrap item to the holder's fields, and clears them
 * again on unbind. The constructor looks up each id under the source view and casts it. unbind
 * nulls the same fields so the holder stops referencing the row.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class SemenScrapBatchAdapter$ViewHolder_ViewBinding<T extends SemenScrapBatchAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SemenScrapBatchAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // requested class. The quoted string names the field in that error.
    target.tvSemenBatch = Utils.findRequiredViewAsType(source, R.id.tv_semenBatch, "field 'tvSemenBatch'", TextView.class);
    target.tvCurrentStock = Utils.findRequiredViewAsType(source, R.id.tv_currentStock, "field 'tvCurrentStock'", TextView.class);
    target.tvStockDay = Utils.findRequiredViewAsType(source, R.id.tv_stockDay, "field 'tvStockDay'", TextView.class);
    target.editScrapQuantity = Utils.findRequiredViewAsType(source, R.id.edit_scrapQuantity, "field 'editScrapQuantity'", EditText.class);
    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSemenBatch = null;
    target.tvCurrentStock = null;
    target.tvStockDay = null;
    target.editScrapQuantity = null;
    target.tvEarnock = null;

    this.target = null;
  }
}
