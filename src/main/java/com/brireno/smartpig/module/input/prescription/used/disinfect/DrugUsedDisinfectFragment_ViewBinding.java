/*
 * Generated ButterKnife binding for DrugUsedDisinfectFragment: the constructor looks up each of
 * the seven bound views by id, casts it and stores it in the fragment's field. The four clickable
 * views get debouncing click listeners that all call the fragment's onViewClicked, and they are
 * kept in fields so unbind can detach those listeners again.
 */
package com.brireno.smartpig.module.input.prescription.used.disinfect;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DrugUsedDisinfectFragment_ViewBinding<T extends DrugUsedDisinfectFragment> implements Unbinder {
  protected T target;

  /**
   * These four fields hold the clickable views only so unbind can remove their listeners.
   */
  private View view2131298840;

  private View view2131298768;

  private View view2131298716;

  private View view2131299188;

  public DrugUsedDisinfectFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing from the layout,
    // and castView throws when the view has the wrong type, so a layout mismatch fails at bind
    // time.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view2131298840 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so one tap cannot start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
    target.lvItem = Utils.findRequiredViewAsType(source, R.id.lv_item, "field 'lvItem'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_choice_batch, "field 'tvChoiceBatch' and method 'onViewClicked'");
    target.tvChoiceBatch = Utils.castView(view, R.id.tv_choice_batch, "field 'tvChoiceBatch'", TextView.class);
    view2131298768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bjlx, "field 'tv_bjlx' and method 'onViewClicked'");
    target.tv_bjlx = Utils.castView(view, R.id.tv_bjlx, "field 'tv_bjlx'", TextView.class);
    view2131298716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view2131299188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Valid once per binding: target is nulled at the end, so a second call hits the
    // IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tvDate = null;
    target.et1 = null;
    target.lvItem = null;
    target.tvChoiceBatch = null;
    target.tv3 = null;
    target.tv_bjlx = null;
    target.tvLocation = null;

    // Detaching the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    view2131298840.setOnClickListener(null);
    view2131298840 = null;
    view2131298768.setOnClickListener(null);
    view2131298768 = null;
    view2131298716.setOnClickListener(null);
    view2131298716 = null;
    view2131299188.setOnClickListener(null);
    view2131299188 = null;

    this.target = null;
  }
}
