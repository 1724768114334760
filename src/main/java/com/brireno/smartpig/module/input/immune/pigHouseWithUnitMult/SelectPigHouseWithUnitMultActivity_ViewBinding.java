/*
 * Connects the activity's views to its fields and clicks to its handler. The title, expandable
 * list, back icon and submit text are looked up by id in the source view; a missing or wrongly
 * typed view fails at bind time, naming the field in the message. Back and submit both get a
 * debouncing click listener that calls onViewClick, and those two views are kept in fields so
 * unbind can detach their listeners later. unbind clears the activity's view fields and listeners
 * after the base class has unbound, so no view references outlive the binding.
 */
package com.brireno.smartpig.module.input.immune.pigHouseWithUnitMult;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class SelectPigHouseWithUnitMultActivity_ViewBinding<T extends SelectPigHouseWithUnitMultActivity> extends AppBaseActivity_ViewBinding<T> {
  private View view2131297185;

  private View view2131299643;

  public SelectPigHouseWithUnitMultActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mExlistData = Utils.findRequiredViewAsType(source, R.id.exlist_data, "field 'mExlistData'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view2131299643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mExlistData = null;
    target.mTvSubmit = null;

    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131299643.setOnClickListener(null);
    view2131299643 = null;
  }
}
