/*
 * Connects TransToMateActivity to its layout. Each required view is looked up by id and stored in
 * the activity's field. The back, record, house and submit views get click listeners that call
 * onViewClicked, which switches on the view id. Those four clickable views are kept here so unbind
 * can remove their listeners; unbind then nulls all seven activity fields.
 */
package com.brireno.smartpig.module.input.transfer.tomate;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class TransToMateActivity_ViewBinding<T extends TransToMateActivity> extends AppBaseActivity_ViewBinding<T> {
  private View view2131297185;

  private View view2131299707;

  private View view2131297053;

  private View view2131298065;

  @UiThread
  public TransToMateActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
    target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
    view2131299707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSingleSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_single_selected_count, "field 'tvSingleSelectedCount'", TextView.class);
    // fl_to_house is both a field and a click target. The house and unit callbacks enable and
    // disable the field, and clicking it opens the house picker.
    view = Utils.findRequiredView(source, R.id.fl_to_house, "field 'flToHouse' and method 'onViewClicked'");
    target.flToHouse = Utils.castView(view, R.id.fl_to_house, "field 'flToHouse'", FrameLayout.class);
    view2131297053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_submit, "field 'rbSubmit' and method 'onViewClicked'");
    target.rbSubmit = Utils.castView(view, R.id.rb_submit, "field 'rbSubmit'", TextView.class);
    view2131298065 = view;
    // The debouncing wrapper drops rapid repeat taps, so a quick double tap on submit reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the other lookups, this one throws if the layout lacks tv_house_str. The field name and
    // the id differ.
    target.tvToHouse = Utils.findRequiredViewAsType(source, R.id.tv_house_str, "field 'tvToHouse'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the base unbind runs, so the fields can still be
    // cleared afterwards.
    T target = this.target;
    super.unbind();

    target.imgBack = null;
    target.txtTitle = null;
    target.tvTittleRecord = null;
    target.tvSingleSelectedCount = null;
    target.flToHouse = null;
    target.rbSubmit = null;
    target.tvToHouse = null;

    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131299707.setOnClickListener(null);
    view2131299707 = null;
    view2131297053.setOnClickListener(null);
    view2131297053 = null;
    view2131298065.setOnClickListener(null);
    view2131298065 = null;
  }
}
