/*
 * Links PhotoGalleryActivity's @BindView fields to views in its layout. The constructor looks up
 * each id under the given root view and assigns it, and unbind clears the fields again.
 * ButterKnife.bind in onCreate must run after setContentView so the ids exist.
 */
package com.brireno.smartpig.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class PhotoGalleryActivity_ViewBinding<T extends PhotoGalleryActivity> implements Unbinder {
  protected T target;

  public PhotoGalleryActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_photo_gallery_pager, "field 'mViewPager'", ViewPager.class);
    target.mBtnOK = Utils.findRequiredViewAsType(source, R.id.btn_photo_gallery_ok, "field 'mBtnOK'", Button.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btn_photo_gallery_delete, "field 'mBtnDelete'", Button.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_photo_gallery_back, "field 'mBtnBack'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mBtnOK = null;
    target.mBtnDelete = null;
    target.mBtnBack = null;

    // Clearing target is what makes a repeated unbind detectable above.
    this.target = null;
  }
}
