/*
 * Connects BreedingPigDetailsActivity's list, scroll view and text fields to its layout by id, and
 * sends clicks on the back image to onViewClicked. unbind nulls those fields and removes the click
 * listener.
 */
package com.brireno.smartpig.module.query.breedingdetails;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.NoSlideListView;

public class BreedingPigDetailsActivity_ViewBinding<T extends BreedingPigDetailsActivity> extends AppBaseActivity_ViewBinding<T> {
  private View viewImgBack;

  public BreedingPigDetailsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type.
    target.pigList = Utils.findRequiredViewAsType(source, R.id.pig_list, "field 'pigList'", NoSlideListView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
    target.batchNumber = Utils.findRequiredViewAsType(source, R.id.batch_number, "field 'batchNumber'", TextView.class);
    target.breeding = Utils.findRequiredViewAsType(source, R.id.breeding, "field 'breeding'", TextView.class);
    target.sowNum = Utils.findRequiredViewAsType(source, R.id.sow_num, "field 'sowNum'", TextView.class);
    target.boarNum = Utils.findRequiredViewAsType(source, R.id.boar_num, "field 'boarNum'", TextView.class);
    // The back image has no field in the activity. It is kept only in viewImgBack, so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    // Debounced, so rapid repeated taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.pigList = null;
    target.mScrollView = null;
    target.batchNumber = null;
    target.breeding = null;
    target.sowNum = null;
    target.boarNum = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
