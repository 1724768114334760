/*
 * Connects TransToBorn3Activity's fields to the views of its layout and routes clicks on nine of
 * them to onViewClicked. The constructor lets the base binding run, then looks up each view by id.
 * Clickable views are kept in a bound field and given a DebouncingOnClickListener, and the others
 * are only assigned. unbind keeps the target before calling super.unbind, then nulls the
 * activity's fields and removes each listener this class set.
 */
package com.brireno.smartpig.module.input.transfer.toborn3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AddPhotoBiggerView;

public class TransToBorn3Activity_ViewBinding<T extends TransToBorn3Activity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's own
   * fields are nulled.
   */
  private View boundImgBack;

  private View boundTvTittleRecord;

  private View boundTvSubmit;

  private View boundTvLaunch;

  private View boundTvReceive;

  private View boundImageLaunchShow;

  private View boundImageLaunchDelete;

  private View boundImageReceiveShow;

  private View boundImageReceiveDelete;

  /**
   * Every lookup is required, so the layout must contain all fourteen ids with matching view types
   * or binding fails.
   */
  public TransToBorn3Activity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The lookup and the type cast are separate steps, so the same View is both stored in the
    // field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    boundImgBack = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables on the main
    // thread, so one tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are assigned with a single typed lookup and get no listener.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
    target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
    boundTvTittleRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSingleSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_single_selected_count, "field 'tvSingleSelectedCount'", TextView.class);
    // Submit is also debounced, which limits duplicate submit calls from rapid taps.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    boundTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_launch, "field 'tvLaunch' and method 'onViewClicked'");
    target.tvLaunch = Utils.castView(view, R.id.tv_launch, "field 'tvLaunch'", TextView.class);
    boundTvLaunch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'onViewClicked'");
    target.tvReceive = Utils.castView(view, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    boundTvReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_launch_show, "field 'imageLaunchShow' and method 'onViewClicked'");
    target.imageLaunchShow = Utils.castView(view, R.id.image_launch_show, "field 'imageLaunchShow'", ImageView.class);
    boundImageLaunchShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_launch_delete, "field 'imageLaunchDelete' and method 'onViewClicked'");
    target.imageLaunchDelete = Utils.castView(view, R.id.image_launch_delete, "field 'imageLaunchDelete'", ImageView.class);
    boundImageLaunchDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only assigned here. The signature is opened through image_launch_show.
    target.imageLaunch = Utils.findRequiredViewAsType(source, R.id.image_launch, "field 'imageLaunch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_receive_show, "field 'imageReceiveShow' and method 'onViewClicked'");
    target.imageReceiveShow = Utils.castView(view, R.id.image_receive_show, "field 'imageReceiveShow'", ImageView.class);
    boundImageReceiveShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_receive_delete, "field 'imageReceiveDelete' and method 'onViewClicked'");
    target.imageReceiveDelete = Utils.castView(view, R.id.image_receive_delete, "field 'imageReceiveDelete'", ImageView.class);
    boundImageReceiveDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Its tag holds the receive signature path that the activity checks on submit.
    target.imageReceive = Utils.findRequiredViewAsType(source, R.id.image_receive, "field 'imageReceive'", ImageView.class);
    target.addphoto = Utils.findRequiredViewAsType(source, R.id.addphoto, "field 'addphoto'", AddPhotoBiggerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so it is still available after super.unbind runs.
    T target = this.target;
    super.unbind();

    target.imgBack = null;
    target.txtTitle = null;
    target.tvTittleRecord = null;
    target.tvSingleSelectedCount = null;
    target.tvSubmit = null;
    target.tvLaunch = null;
    target.tvReceive = null;
    target.imageLaunchShow = null;
    target.imageLaunchDelete = null;
    target.imageLaunch = null;
    target.imageReceiveShow = null;
    target.imageReceiveDelete = null;
    target.imageReceive = null;
    target.addphoto = null;

    // The anonymous listeners capture the activity, so removing them stops the kept views from
    // holding a reference to it.
    boundImgBack.setOnClickListener(null);
    boundImgBack = null;
    boundTvTittleRecord.setOnClickListener(null);
    boundTvTittleRecord = null;
    boundTvSubmit.setOnClickListener(null);
    boundTvSubmit = null;
    boundTvLaunch.setOnClickListener(null);
    boundTvLaunch = null;
    boundTvReceive.setOnClickListener(null);
    boundTvReceive = null;
    boundImageLaunchShow.setOnClickListener(null);
    boundImageLaunchShow = null;
    boundImageLaunchDelete.setOnClickListener(null);
    boundImageLaunchDelete = null;
    boundImageReceiveShow.setOnClickListener(null);
    boundImageReceiveShow = null;
    boundImageReceiveDelete.setOnClickListener(null);
    boundImageReceiveDelete = null;
  }
}
