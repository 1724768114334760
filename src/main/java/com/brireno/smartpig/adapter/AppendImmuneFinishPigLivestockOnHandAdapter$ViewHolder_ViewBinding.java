/*
 * Binds the house name, count label and count input of an
 * AppendImmuneFinishPigLivestockOnHandAdapter row holder by id through ButterKnife. unbind nulls
 * these fields.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class AppendImmuneFinishPigLivestockOnHandAdapter$ViewHolder_ViewBinding<T extends AppendImmuneFinishPigLivestockOnHandAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AppendImmuneFinishPigLivestockOnHandAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or has another view class.
    target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_houseName, "field 'mTvHouseName'", TextView.class);
    target.mTvNumShow = Utils.findRequiredViewAsType(source, R.id.tv_num_show, "field 'mTvNumShow'", TextView.class);
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHouseName = null;
    target.mTvNumShow = null;
    target.mEtNum = null;
  }
}
