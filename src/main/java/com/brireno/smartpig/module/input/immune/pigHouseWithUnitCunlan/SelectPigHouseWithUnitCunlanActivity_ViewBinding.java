/*
 * Binds the back button, title text and expandable list of the stock-based house/unit picker to
 * the target activity's fields, after the base class has done its own binding. Back-button clicks
 * reach the activity's onViewClick through a debouncing listener. unbind clears the base binding
 * first, then the three fields, and then detaches the stored listener.
 */
package com.brireno.smartpig.module.input.immune.pigHouseWithUnitCunlan;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class SelectPigHouseWithUnitCunlanActivity_ViewBinding<T extends SelectPigHouseWithUnitCunlanActivity> extends AppBaseActivity_ViewBinding<T> {
  private View imgBackView;

  
  public SelectPigHouseWithUnitCunlanActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClick'");
        target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
        // The view is stored so unbind can detach the click listener set on it here.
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

        // Without this, the view would keep a listener that calls into an activity whose bound
        // fields have been cleared.
        imgBackView.setOnClickListener(null);
        imgBackView =  null;
  }
}
