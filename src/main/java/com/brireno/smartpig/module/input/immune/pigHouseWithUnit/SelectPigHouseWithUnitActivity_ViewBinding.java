/*
 * Binds the back button, title text and expandable list of the house-and-unit selection screen to
 * the target activity's fields, after the base class has done its own binding. Back-button clicks
 * reach the activity's onViewClick through a debouncing listener. unbind reverses this by clearing
 * the base binding, then the three fields, then the listener.
 */
package com.brireno.smartpig.module.input.immune.pigHouseWithUnit;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class SelectPigHouseWithUnitActivity_ViewBinding<T extends SelectPigHouseWithUnitActivity> extends AppBaseActivity_ViewBinding<T> {
  private View imgBackView;

  
  public SelectPigHouseWithUnitActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClick'");
        target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
        // The clicked view is kept here only so unbind can detach the listener it was given.
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClick(p0);
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mExlistData = Utils.findRequiredViewAsType(source, R.id.exlist_data, "field 'mExlistData'", ExpandableListView.class);
  }
  
  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

        target.mImgBack =  null;
        target.mTxtTitle =  null;
        target.mExlistData =  null;

        // Detaching the listener stops a later click from calling onViewClick on an activity whose
        // fields are already null.
        imgBackView.setOnClickListener(null);
        imgBackView =  null;
  }
}
