/*
 * Connects an ApplyUploadFileAdapter.ViewHolder's title TextView and delete ImageView to the views
 * with those ids in one row through Utils.findRequiredViewAsType, which throws when a view is
 * missing or of another type. unbind nulls both fields and the target, and a second call throws
 * IllegalStateException.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class ApplyUploadFileAdapter$ViewHolder_ViewBinding<T extends ApplyUploadFileAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ApplyUploadFileAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.ivDelete = null;

    this.target = null;
  }
}
