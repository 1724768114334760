/*
 * Connects the fragment to its layout. The constructor looks up each view by id, stores it in the
 * fragment's fields, and routes clicks on the house area and the delete icon to onViewClicked.
 * unbind reverses this by nulling the fields and listeners, and it may be called only once.
 */
package com.brireno.smartpig.module.input.transfer.newpig.fragment.househerds;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class TransferYoungPigHouseAndHerdsFragment_ViewBinding<T extends TransferYoungPigHouseAndHerdsFragment> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listeners.
   */
  private View flHouseView;

  private View ivDeleteView;

  public TransferYoungPigHouseAndHerdsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequiredView variants throw if the id is absent from the source view, so every id
    // here must exist in the inflated layout.
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.fl_house, "field 'flHouse' and method 'onViewClicked'");
    target.flHouse = Utils.castView(view, R.id.fl_house, "field 'flHouse'", FrameLayout.class);
    flHouseView = view;
    // The debouncing listener ignores repeat clicks in quick succession before passing the click
    // on to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOutCounta = Utils.findRequiredViewAsType(source, R.id.et_out_count_a, "field 'etOutCounta'", EditText.class);
    target.etOutCountb = Utils.findRequiredViewAsType(source, R.id.et_out_count_b, "field 'etOutCountb'", EditText.class);
    target.tilInputa = Utils.findRequiredViewAsType(source, R.id.til_input_a, "field 'tilInputa'", TextInputLayout.class);
    target.tilInputb = Utils.findRequiredViewAsType(source, R.id.til_input_b, "field 'tilInputb'", TextInputLayout.class);
    // The delete icon has no field; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    ivDeleteView = view;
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
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHouse = null;
    target.viewLine = null;
    target.flHouse = null;
    target.etOutCounta = null;
    target.etOutCountb = null;
    target.tilInputa = null;
    target.tilInputb = null;

    flHouseView.setOnClickListener(null);
    flHouseView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;

    this.target = null;
  }
}
