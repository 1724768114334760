/*
 * Connects SubmitDrugActivity's views by id. The constructor finds each required view, casts it
 * into the activity's fields, and routes clicks on type_layout, img_back, add_btn and submit_btn
 * to onViewClicked through debouncing listeners. Each clickable view is kept in a field so unbind
 * can detach its listener. unbind clears the activity's view fields after the base class unbinds.
 */
package com.brireno.smartpig.module.input.pigHealthCare.submit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.NoSlideListView;

public class SubmitDrugActivity_ViewBinding<T extends SubmitDrugActivity> extends AppBaseActivity_ViewBinding<T> {
  private View view2131299934;

  private View view2131297185;

  private View view2131296346;

  private View view2131298415;

  public SubmitDrugActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // has another type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.typeIv = Utils.findRequiredViewAsType(source, R.id.type_iv, "field 'typeIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.type_layout, "field 'typeLayout' and method 'onViewClicked'");
    target.typeLayout = Utils.castView(view, R.id.type_layout, "field 'typeLayout'", LinearLayout.class);
    view2131299934 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one already being
    // handled. This keeps a quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drugList = Utils.findRequiredViewAsType(source, R.id.drug_list, "field 'drugList'", NoSlideListView.class);
    target.allNumTv = Utils.findRequiredViewAsType(source, R.id.all_num_tv, "field 'allNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onViewClicked'");
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
    view2131298415 = view;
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
    super.unbind();

    // Nulling the fields drops the activity's references to views from the unbound layout.
    target.txtTitle = null;
    target.tvHistory = null;
    target.typeTv = null;
    target.typeIv = null;
    target.typeLayout = null;
    target.drugList = null;
    target.allNumTv = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    view2131299934.setOnClickListener(null);
    view2131299934 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131298415.setOnClickListener(null);
    view2131298415 = null;
  }
}
