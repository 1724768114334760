/*
 * Binds the five views of one injection-date header cell onto an
 * InjectionAgainTitleAdapter.ViewHoldder and nulls them again in unbind. The lookups run when the
 * holder is constructed. unbind may run only once, because the second call throws.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class InjectionAgainTitleAdapter$ViewHoldder_ViewBinding<T extends InjectionAgainTitleAdapter.ViewHoldder> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so a missing or mistyped view makes ButterKnife throw, naming the
   * field. The ViewHoldder constructor relies on llItem being set here before it attaches its
   * click listener.
   */
  public InjectionAgainTitleAdapter$ViewHoldder_ViewBinding(T target, View source) {
    this.target = target;

    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.llItemBg = Utils.findRequiredViewAsType(source, R.id.ll_item_bg, "field 'llItemBg'", LinearLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_date_show = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
    target.tv_date_num = Utils.findRequiredViewAsType(source, R.id.tv_date_num, "field 'tv_date_num'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so this call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llItem = null;
    target.llItemBg = null;
    target.tv_date = null;
    target.tv_date_show = null;
    target.tv_date_num = null;

    this.target = null;
  }
}
