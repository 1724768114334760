/*
 * Fills an AddViewHolder's five fields from the inflated add row and later clears them. The
 * constructor finds each view by resource ID in source. findRequiredViewAsType fails on a missing
 * ID or a wrong view type, and the field name passed to it goes into that error. ButterKnife.bind
 * in AddViewHolder reaches this class by its name.
 */
package com.brireno.smartpig.adapter;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class FeedBatchListAdapter$AddViewHolder_ViewBinding<T extends FeedBatchListAdapter.AddViewHolder> implements Unbinder {
  protected T target;

  public FeedBatchListAdapter$AddViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgSearchFeedName = Utils.findRequiredViewAsType(source, R.id.img_search_feedName, "field 'imgSearchFeedName'", ImageView.class);
    target.tvFeedName = Utils.findRequiredViewAsType(source, R.id.tv_feedName, "field 'tvFeedName'", TextView.class);
    target.imgVoiceRealQuantity = Utils.findRequiredViewAsType(source, R.id.img_voice_real_quantity, "field 'imgVoiceRealQuantity'", ImageView.class);
    target.editRealQuantity = Utils.findRequiredViewAsType(source, R.id.edit_real_quantity, "field 'editRealQuantity'", EditText.class);
    target.textLayoutRealUnit = Utils.findRequiredViewAsType(source, R.id.textLayout_real_unit, "field 'textLayoutRealUnit'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind nulls target at its end, so a second call stops here with an exception instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgSearchFeedName = null;
    target.tvFeedName = null;
    target.imgVoiceRealQuantity = null;
    target.editRealQuantity = null;
    target.textLayoutRealUnit = null;

    this.target = null;
  }
}
