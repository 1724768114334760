/*
 * Generated-style ButterKnife binding for the remove activity. It fills its seven fields by id and
 * attaches debounced click listeners to the back button and the return-status text. Both listeners
 * call onViewClicked, and the saved listener views let unbind detach them after it has cleared the
 * fields.
 */
package com.brireno.smartpig.module.input.transfer.toborn.remove;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class ToBornRemoveActivity_ViewBinding<T extends ToBornRemoveActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Saved so unbind can still reach the clickable views after the target's own fields are set to
   * null.
   */
  private View imgBackView;

  private View tvReturnStatusView;

  /**
   * A missing id or wrong view type throws here, and the message quotes the field and method being
   * bound.
   */
  public ToBornRemoveActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Debounced, so a quick double tap on back calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_return_status, "field 'tvReturnStatus' and method 'onViewClicked'");
    target.tvReturnStatus = Utils.castView(view, R.id.tv_return_status, "field 'tvReturnStatus'", TextView.class);
    tvReturnStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flReturn = Utils.findRequiredViewAsType(source, R.id.fl_return, "field 'flReturn'", FrameLayout.class);
    target.spaceForTrash = Utils.findRequiredViewAsType(source, R.id.space_for_trash, "field 'spaceForTrash'", Space.class);
    target.llListTittle = Utils.findRequiredViewAsType(source, R.id.ll_list_tittle, "field 'llListTittle'", LinearLayout.class);
    target.lvRemove = Utils.findRequiredViewAsType(source, R.id.lv_remove, "field 'lvRemove'", ListView.class);
  }

  /**
   * Call once; a second call would dereference the click views that the first call set to null.
   */
  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    target.imgBack = null;
    target.txtTitle = null;
    target.tvReturnStatus = null;
    target.flReturn = null;
    target.spaceForTrash = null;
    target.llListTittle = null;
    target.lvRemove = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through the
    // anonymous click handlers.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvReturnStatusView.setOnClickListener(null);
    tvReturnStatusView = null;
  }
}
