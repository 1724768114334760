/*
 * Binds the entry's views for ImmuneItemFragment using ButterKnife. Required views are looked up
 * and cast into the fragment's fields. The vaccine field and the delete icon get debounced click
 * listeners that forward to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.brireno.smartpig.module.input.newImmune.immuneItemFragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.ClearEditText;

public class ImmuneItemFragment_ViewBinding<T extends ImmuneItemFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove this view's click listener.
   */
  private View view2131299785;

  private View view2131297187;

  public ImmuneItemFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the inflated layout, so the layout must
    // contain each bound view.
    view = Utils.findRequiredView(source, R.id.tv_vaccine, "field 'tvVaccine' and method 'onViewClicked'");
    target.tvVaccine = Utils.castView(view, R.id.tv_vaccine, "field 'tvVaccine'", TextView.class);
    view2131299785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", ClearEditText.class);
    target.ilNumber = Utils.findRequiredViewAsType(source, R.id.il_number, "field 'ilNumber'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "method 'onViewClicked'");
    view2131297187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVaccine = null;
    target.editNumber = null;
    target.ilNumber = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    view2131299785.setOnClickListener(null);
    view2131299785 = null;
    view2131297187.setOnClickListener(null);
    view2131297187 = null;

    this.target = null;
  }
}
