/*
 * Binds the nine views of a BreedingPigletDetailAdapter row to the holder's fields and releases
 * them in unbind. Every lookup in the constructor is required: a missing id or a view of another
 * type makes Utils.findRequiredViewAsType throw and name the field. unbind nulls every field and
 * the stored target, so a second call throws IllegalStateException.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class BreedingPigletDetailAdapter$ViewHolder_ViewBinding<T extends BreedingPigletDetailAdapter.ViewHolder> implements Unbinder {
  /**
   * Kept only so that unbind can reach the holder. Nulling it records that the bindings are gone.
   */
  protected T target;

  public BreedingPigletDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvEarNock = Utils.findRequiredViewAsType(source, R.id.tv_earNock, "field 'mTvEarNock'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvShow3 = Utils.findRequiredViewAsType(source, R.id.tv_show3, "field 'mTvShow3'", TextView.class);
    target.mTvShow1 = Utils.findRequiredViewAsType(source, R.id.tv_show1, "field 'mTvShow1'", TextView.class);
    target.mTvShow2 = Utils.findRequiredViewAsType(source, R.id.tv_show2, "field 'mTvShow2'", TextView.class);
    target.mTvNumLeft = Utils.findRequiredViewAsType(source, R.id.tv_num_left, "field 'mTvNumLeft'", TextView.class);
    target.mTvNumRight = Utils.findRequiredViewAsType(source, R.id.tv_num_right, "field 'mTvNumRight'", TextView.class);
    // These two LinearLayouts are the containers whose visibility the adapter switches according
    // to the piglet's sex.
    target.mLlLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'mLlLeft'", LinearLayout.class);
    target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvEarNock = null;
    target.mTvSex = null;
    target.mTvShow3 = null;
    target.mTvShow1 = null;
    target.mTvShow2 = null;
    target.mTvNumLeft = null;
    target.mTvNumRight = null;
    target.mLlLeft = null;
    target.mLlRight = null;

    this.target = null;
  }
}
