/*
 * Looks up the five row views of TransBreedEarnockAdapter.ViewHolder inside a row view and stores
 * them in the holder's fields, then clears them again on unbind. The constructor fills every field
 * at once, and unbind may run only once after that.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class TransBreedEarnockAdapter$ViewHolder_ViewBinding<T extends TransBreedEarnockAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TransBreedEarnockAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the named class,
    // and the quoted text names the field in that error.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvDayAge = Utils.findRequiredViewAsType(source, R.id.tv_day_age, "field 'tvDayAge'", TextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivDelete = null;
    target.tvEarnock = null;
    target.tvGender = null;
    target.tvDayAge = null;
    target.tvBatch = null;

    this.target = null;
  }
}
