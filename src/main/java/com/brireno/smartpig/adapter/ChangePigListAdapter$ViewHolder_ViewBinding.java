/*
 * Binds the row views of a ChangePigListAdapter.ViewHolder. The constructor looks up each view by
 * its id inside the row and stores it in the holder's matching field, and unbind clears those
 * fields again. ButterKnife.bind on the holder finds this class through its binary name, so the
 * constructor runs once for each new holder. The target reference is the only state, and it
 * records whether the bindings are still live.
 */
package com.brireno.smartpig.adapter;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

@SuppressWarnings("ALL")
public class ChangePigListAdapter$ViewHolder_ViewBinding<T extends ChangePigListAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled in; it becomes null after unbind, which is how a second unbind
   * is detected.
   */
  protected T target;

  @UiThread
  public ChangePigListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the given field when the id is missing
    // from the row or the view is of another type, so a layout change fails here instead of as a
    // later null.
    target.tvTransDate = Utils.findRequiredViewAsType(source, R.id.tv_trans_date, "field 'tvTransDate'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tvBatchCode'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvTransCount = Utils.findRequiredViewAsType(source, R.id.tv_trans_count, "field 'tvTransCount'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.clBoot = Utils.findRequiredViewAsType(source, R.id.cl_boot, "field 'clBoot'", ConstraintLayout.class);
    target.tvSlideDelete = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'tvSlideDelete'", TextView.class);
    target.tvMoreInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_moreInfo1, "field 'tvMoreInfo1'", TextView.class);
    target.tvMoreInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_moreInfo2, "field 'tvMoreInfo2'", TextView.class);
    target.tvMoreInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_moreInfo3, "field 'tvMoreInfo3'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind is rejected instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTransDate = null;
    target.tvType = null;
    target.tvBatchCode = null;
    target.tvAuthor = null;
    target.tvCreateDate = null;
    target.tvTransCount = null;
    target.ivArrow = null;
    target.clBoot = null;
    target.tvSlideDelete = null;
    target.tvMoreInfo1 = null;
    target.tvMoreInfo2 = null;
    target.tvMoreInfo3 = null;

    this.target = null;
  }
}
