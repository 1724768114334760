/*
 * Binds ForArchiveActivity's back image, title and container views on top of the base activity
 * bindings, and clears them again on unbind.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.activityforarch;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class ForArchiveActivity_ViewBinding<T extends ForArchiveActivity> extends AppBaseActivity_ViewBinding<T> {
  @UiThread
  public ForArchiveActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copied before super.unbind so these fields can still be cleared through the local reference
    // even if the base clears this.target.
    T target = this.target;
    super.unbind();

    target.imgBack = null;
    target.txtTitle = null;
    target.contentContainer = null;
  }
}
