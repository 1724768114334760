/*
 * Binds the ImageView and the six TextViews of a PVInfoAdapter row into its ViewHolder. The
 * constructor finds each view by id in the row view. unbind nulls every field and then the target,
 * so a second call throws.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class PVInfoAdapter$ViewHolder_ViewBinding<T extends PVInfoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PVInfoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if iv_main is missing or is not an ImageView; the same applies to each TextView
    // below.
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
    target.tvHouseUnit = Utils.findRequiredViewAsType(source, R.id.tv_house_unit, "field 'tvHouseUnit'", TextView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
    target.tvDiffNum = Utils.findRequiredViewAsType(source, R.id.tv_diff_num, "field 'tvDiffNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMain = null;
    target.tvHouseUnit = null;
    target.tvNum1 = null;
    target.tvNum2 = null;
    target.tvNum3 = null;
    target.tvDiffNum = null;
    target.tvDate = null;

    this.target = null;
  }
}
