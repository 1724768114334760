/*
 * Finds the ten text views of an immunization row and assigns each to the holder field of the same
 * role. unbind nulls them all so the holder stops referring to the row. The constructor needs a
 * fully inflated row, because a missing id or a wrong view type fails at once and names the quoted
 * field. unbind may run only once.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class NewBaseImmuneListAdapter$ViewHolder_ViewBinding<T extends NewBaseImmuneListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public NewBaseImmuneListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup both checks that the id exists and casts the view to TextView. The quoted name
    // is used only in the error message.
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvImmune = Utils.findRequiredViewAsType(source, R.id.tv_immune, "field 'tvImmune'", TextView.class);
    target.tvImmuneType = Utils.findRequiredViewAsType(source, R.id.tv_immuneType, "field 'tvImmuneType'", TextView.class);
    target.tvImmune1 = Utils.findRequiredViewAsType(source, R.id.tv_immune1, "field 'tvImmune1'", TextView.class);
    target.tvImmuneType1 = Utils.findRequiredViewAsType(source, R.id.tv_immuneType1, "field 'tvImmuneType1'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tvGo'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPigCount = Utils.findRequiredViewAsType(source, R.id.tv_pig_count, "field 'tvPigCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than passing quietly, because target is nulled at the end of
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHouse = null;
    target.tvImmune = null;
    target.tvImmuneType = null;
    target.tvImmune1 = null;
    target.tvImmuneType1 = null;
    target.tvCancel = null;
    target.tvGo = null;
    target.tvDay = null;
    target.tvDate = null;
    target.tvPigCount = null;

    // Clearing target is what arms the guard at the top of unbind.
    this.target = null;
  }
}
