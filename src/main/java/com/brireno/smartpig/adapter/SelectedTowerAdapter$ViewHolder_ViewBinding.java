/*
 * Attaches the tower list row's three views to its holder fields by id, and detaches them again.
 * The constructor resolves tvItem, tvUnitItem and iv_selected in the given view; ButterKnife
 * throws if one is missing or has the wrong type.
 */
package com.brireno.smartpig.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class SelectedTowerAdapter$ViewHolder_ViewBinding<T extends SelectedTowerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SelectedTowerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'mTvItem'", TextView.class);
    target.mTvUnitItem = Utils.findRequiredViewAsType(source, R.id.tvUnitItem, "field 'mTvUnitItem'", TextView.class);
    target.mIvSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'mIvSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvItem = null;
    target.mTvUnitItem = null;
    target.mIvSelected = null;

    this.target = null;
  }
}
