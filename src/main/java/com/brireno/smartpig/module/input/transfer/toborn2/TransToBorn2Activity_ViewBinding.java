/*
 * Butter Knife binding that, on construction, looks up each widget of the activity layout by
 * resource id, type-checks it and stores it in the activity's fields. It also wires nine clickable
 * views so that each click reaches the activity's single onViewClicked handler through a
 * debouncing listener. unbind reverses this: it lets the base unbind, nulls every widget field on
 * the activity, then detaches the click listeners using its own saved references and drops them.
 */
package com.brireno.smartpig.module.input.transfer.toborn2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AddPhotoBiggerView;

public class TransToBorn2Activity_ViewBinding<T extends TransToBorn2Activity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Saved copies of each clickable view, kept apart from the activity's fields so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View imgBackView;

  private View tvTittleRecordView;

  private View tvSubmitView;

  private View tvLaunchView;

  private View tvReceiveView;

  private View imageLaunchShowView;

  private View imageLaunchDeleteView;

  private View imageReceiveShowView;

  private View imageReceiveDeleteView;

  public TransToBorn2Activity_ViewBinding(final T target, View source) {
    // Java runs the base constructor first, so the parent binding's views are set before any of
    // these are bound.
    super(target, source);

    View view;
    // findRequiredView throws an exception naming the field and method if the layout lacks this
    // id, so a renamed or removed id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView, reusing the description string in the
    // error if it is not.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Every click listener in this constructor calls the same onViewClicked with the clicked view,
    // so the activity must tell the nine sources apart from that argument; the debouncing base
    // suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are fetched and cast in one step, because
    // findRequiredViewAsType does both.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
    target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
    tvTittleRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSingleSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_single_selected_count, "field 'tvSingleSelectedCount'", TextView.class);
    target.rbAlready = Utils.findRequiredViewAsType(source, R.id.rb_already, "field 'rbAlready'", RadioButton.class);
    target.rbNew = Utils.findRequiredViewAsType(source, R.id.rb_new, "field 'rbNew'", RadioButton.class);
    // The radio group and its two buttons are bound separately, and no listener is attached here,
    // so the activity itself must observe selection changes.
    target.rgBatchType = Utils.findRequiredViewAsType(source, R.id.rg_batch_type, "field 'rgBatchType'", RadioGroup.class);
    target.spBatch = Utils.findRequiredViewAsType(source, R.id.sp_batch, "field 'spBatch'", Spinner.class);
    target.flOldBatch = Utils.findRequiredViewAsType(source, R.id.fl_old_batch, "field 'flOldBatch'", FrameLayout.class);
    target.tvNewBatch = Utils.findRequiredViewAsType(source, R.id.tv_new_batch, "field 'tvNewBatch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_launch, "field 'tvLaunch' and method 'onViewClicked'");
    target.tvLaunch = Utils.castView(view, R.id.tv_launch, "field 'tvLaunch'", TextView.class);
    tvLaunchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'onViewClicked'");
    target.tvReceive = Utils.castView(view, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    tvReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_launch_show, "field 'imageLaunchShow' and method 'onViewClicked'");
    target.imageLaunchShow = Utils.castView(view, R.id.image_launch_show, "field 'imageLaunchShow'", ImageView.class);
    imageLaunchShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_launch_delete, "field 'imageLaunchDelete' and method 'onViewClicked'");
    target.imageLaunchDelete = Utils.castView(view, R.id.image_launch_delete, "field 'imageLaunchDelete'", ImageView.class);
    imageLaunchDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageLaunch = Utils.findRequiredViewAsType(source, R.id.image_launch, "field 'imageLaunch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_receive_show, "field 'imageReceiveShow' and method 'onViewClicked'");
    target.imageReceiveShow = Utils.castView(view, R.id.image_receive_show, "field 'imageReceiveShow'", ImageView.class);
    imageReceiveShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_receive_delete, "field 'imageReceiveDelete' and method 'onViewClicked'");
    target.imageReceiveDelete = Utils.castView(view, R.id.image_receive_delete, "field 'imageReceiveDelete'", ImageView.class);
    imageReceiveDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageReceive = Utils.findRequiredViewAsType(source, R.id.image_receive, "field 'imageReceive'", ImageView.class);
    // addphoto is a custom view type, so the layout must declare that exact class or the cast
    // fails.
    target.addphoto = Utils.findRequiredViewAsType(source, R.id.addphoto, "field 'addphoto'", AddPhotoBiggerView.class);
  }

  @Override
  public void unbind() {
    // Copies the target before super.unbind(), so the fields below can still be cleared however
    // the base class treats its own reference.
    T target = this.target;

    super.unbind();
    // Nulling these fields stops the activity from holding the view tree after unbinding; any
    // later use of them throws NullPointerException.
    target.imgBack = null;
    target.txtTitle = null;
    target.tvTittleRecord = null;
    target.tvSingleSelectedCount = null;
    target.rbAlready = null;
    target.rbNew = null;
    target.rgBatchType = null;
    target.spBatch = null;
    target.flOldBatch = null;
    target.tvNewBatch = null;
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

    // Listeners are removed through the saved views because the matching activity fields were just
    // set to null; each saved reference is then dropped as well.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvTittleRecordView.setOnClickListener(null);
    tvTittleRecordView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvLaunchView.setOnClickListener(null);
    tvLaunchView = null;
    tvReceiveView.setOnClickListener(null);
    tvReceiveView = null;
    imageLaunchShowView.setOnClickListener(null);
    imageLaunchShowView = null;
    imageLaunchDeleteView.setOnClickListener(null);
    imageLaunchDeleteView = null;
    imageReceiveShowView.setOnClickListener(null);
    imageReceiveShowView = null;
    imageReceiveDeleteView.setOnClickListener(null);
    imageReceiveDeleteView = null;
  }
}
