/*
 * Looks up the picker's back button, title and list views in the layout, stores them in the
 * activity's fields and routes back-button clicks to onViewClick. unbind clears those fields and
 * the stored click listener so the activity's views are released.
 */
package com.brireno.smartpig.module.input.immune.pigHouse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class SelectPigHouseActivity_ViewBinding<T extends SelectPigHouseActivity> extends AppBaseActivity_ViewBinding<T> {
  private View imgBackView;

  public SelectPigHouseActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    // Kept so unbind can remove the click listener later.
    imgBackView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Read before the base unbind so this method keeps its own reference to the activity.
    T target = this.target;
    super.unbind();

    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mRvData = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
