/*
 * Binds the thirteen widgets of a Transfer3RecordAdapter.ViewHolder row and clears them again on
 * unbind. The widgets include two image views, a photo container and an AddPhotoBiggerView.
 * ButterKnife.bind in the holder's constructor locates this class by name, so each field name and
 * id here must agree with the holder's @BindView annotations.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.AddPhotoBiggerView;

public class Transfer3RecordAdapter$ViewHolder_ViewBinding<T extends Transfer3RecordAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public Transfer3RecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in this order, and the first id missing from source, or tied to a view of the
    // wrong type, ends construction with an exception naming the field.
    target.tvDifDate = Utils.findRequiredViewAsType(source, R.id.tv_dif_date, "field 'tvDifDate'", TextView.class);
    target.tvTransCount = Utils.findRequiredViewAsType(source, R.id.tv_trans_count, "field 'tvTransCount'", TextView.class);
    target.tvLaunchUserName = Utils.findRequiredViewAsType(source, R.id.tv_launchUserName, "field 'tvLaunchUserName'", TextView.class);
    target.imageLaunch = Utils.findRequiredViewAsType(source, R.id.image_launch, "field 'imageLaunch'", ImageView.class);
    target.tvReceiveUserName = Utils.findRequiredViewAsType(source, R.id.tv_receiveUserName, "field 'tvReceiveUserName'", TextView.class);
    target.imageReceive = Utils.findRequiredViewAsType(source, R.id.image_receive, "field 'imageReceive'", ImageView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvAuthorTime = Utils.findRequiredViewAsType(source, R.id.tv_author_time, "field 'tvAuthorTime'", TextView.class);
    target.tvSubmitStatus = Utils.findRequiredViewAsType(source, R.id.tv_submit_status, "field 'tvSubmitStatus'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", LinearLayout.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    // The view at m_photo must be an AddPhotoBiggerView or a subclass of it, since the lookup
    // casts it to that type.
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.m_photo, "field 'mPhoto'", AddPhotoBiggerView.class);
    target.mTvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'mTvSlideDeleteItem'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null check makes a repeated unbind fail loudly rather than do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDifDate = null;
    target.tvTransCount = null;
    target.tvLaunchUserName = null;
    target.imageLaunch = null;
    target.tvReceiveUserName = null;
    target.imageReceive = null;
    target.tvAuthor = null;
    target.tvAuthorTime = null;
    target.tvSubmitStatus = null;
    target.clRoot = null;
    target.llPhoto = null;
    target.mPhoto = null;
    target.mTvSlideDeleteItem = null;

    // Dropping target means this binding no longer holds the holder, and it marks the binding as
    // cleared for the check above.
    this.target = null;
  }
}
