/*
 * Assigns PhotoScannerActivity's single bound field from the layout root when ButterKnife.bind
 * runs, and clears it in unbind. A second unbind throws IllegalStateException.
 */
package com.brireno.smartpig.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class PhotoScannerActivity_ViewBinding<T extends PhotoScannerActivity> implements Unbinder {
  protected T target;

  public PhotoScannerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Requires the view to be a ViewPagerFixed; a view of any other type throws at bind time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_photo_gallery_pager, "field 'mViewPager'", ViewPagerFixed.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;

    this.target = null;
  }
}
