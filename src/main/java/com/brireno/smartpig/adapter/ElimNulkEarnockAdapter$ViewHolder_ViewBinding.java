/*
 * Binds the eight view fields of the earnock adapter's row holder to the views found by id in an
 * inflated row, and clears them on unbind. The constructor must run before any holder field is
 * read, and unbind may run only once.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class ElimNulkEarnockAdapter$ViewHolder_ViewBinding<T extends ElimNulkEarnockAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup searches the given row view by resource id. The quoted field name only appears in
   * the error raised when a required view is absent or of another type, so a missing id in the
   * layout fails here, at construction.
   */
  public ElimNulkEarnockAdapter$ViewHolder_ViewBinding(T target, View view) {
    this.target = target;
    target.ivDelete = Utils.findRequiredViewAsType(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ll_parent = Utils.findRequiredViewAsType(view, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.tvEarnock = Utils.findRequiredViewAsType(view, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvDayAge = Utils.findRequiredViewAsType(view, R.id.tv_day_age, "field 'tvDayAge'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusDay = Utils.findRequiredViewAsType(view, R.id.tv_status_day, "field 'tvStatusDay'", TextView.class);
    target.tv_weightGain = Utils.findRequiredViewAsType(view, R.id.tv_weightGain, "field 'tv_weightGain'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(view, R.id.tv_house, "field 'tvHouse'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.ivDelete = null;
      target.ll_parent = null;
      target.tvEarnock = null;
      target.tvDayAge = null;
      target.tvStatus = null;
      target.tvStatusDay = null;
      target.tv_weightGain = null;
      target.tvHouse = null;
      // Clearing target last is what makes the null check above reject a second unbind.
      this.target = null;
    }

  }
}
