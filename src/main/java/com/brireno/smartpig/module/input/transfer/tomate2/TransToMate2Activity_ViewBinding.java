/*
 * Binds the transfer-to-mate activity's header, submit, photo, batch and weight views onto its
 * fields, on top of the base activity binding. It also wires nine clickable views to the
 * activity's single onViewClicked. The constructor calls the base constructor first, so the base
 * class's own bindings exist before these lookups run. Every lookup is required and fails on a
 * missing id or a wrong view type. In unbind(), the base releases its bindings first, then the
 * activity fields are nulled and each stored clickable view has its listener removed.
 */
package com.brireno.smartpig.module.input.transfer.tomate2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AddPhotoBiggerView;
import com.brireno.smartpig.view.BatchUserView;
import com.brireno.smartpig.view.WeightInputView;

/**
 * Extends the base activity binding instead of implementing Unbinder directly, so the target field
 * used here comes from the superclass.
 */
public class TransToMate2Activity_ViewBinding<T extends TransToMate2Activity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * These nine view fields each hold one view that received a click listener, kept only so
   * unbind() can detach it. The activity's own fields point at the same views.
   */
  private View view2131297185;

  private View view2131299707;

  private View view2131299643;

  private View view2131299176;

  private View view2131299452;

  private View view2131297168;

  private View view2131297167;

  private View view2131297171;

  private View view2131297170;

  /**
   * target is final because the nine anonymous listeners capture it.
   */
  public TransToMate2Activity_ViewBinding(final T target, View source) {
    // Binds the base activity's views onto the same target before this class adds its own.
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131297185 = view;
    // Every listener here forwards to the same onViewClicked, so the activity must tell the back,
    // record, submit, launch, receive and photo show/delete views apart by the view passed in. The
    // debouncing listener ignores further clicks until the current one has been handled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
    target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
    view2131299707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSingleSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_single_selected_count, "field 'tvSingleSelectedCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131299643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_launch, "field 'tvLaunch' and method 'onViewClicked'");
    target.tvLaunch = Utils.castView(view, R.id.tv_launch, "field 'tvLaunch'", TextView.class);
    view2131299176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'onViewClicked'");
    target.tvReceive = Utils.castView(view, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    view2131299452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The launch and receive image groups each bind three views. The show and delete views are
    // clickable, while image_launch and image_receive are bound only as fields with no listener.
    view = Utils.findRequiredView(source, R.id.image_launch_show, "field 'imageLaunchShow' and method 'onViewClicked'");
    target.imageLaunchShow = Utils.castView(view, R.id.image_launch_show, "field 'imageLaunchShow'", ImageView.class);
    view2131297168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_launch_delete, "field 'imageLaunchDelete' and method 'onViewClicked'");
    target.imageLaunchDelete = Utils.castView(view, R.id.image_launch_delete, "field 'imageLaunchDelete'", ImageView.class);
    view2131297167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageLaunch = Utils.findRequiredViewAsType(source, R.id.image_launch, "field 'imageLaunch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_receive_show, "field 'imageReceiveShow' and method 'onViewClicked'");
    target.imageReceiveShow = Utils.castView(view, R.id.image_receive_show, "field 'imageReceiveShow'", ImageView.class);
    view2131297171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_receive_delete, "field 'imageReceiveDelete' and method 'onViewClicked'");
    target.imageReceiveDelete = Utils.castView(view, R.id.image_receive_delete, "field 'imageReceiveDelete'", ImageView.class);
    view2131297170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageReceive = Utils.findRequiredViewAsType(source, R.id.image_receive, "field 'imageReceive'", ImageView.class);
    target.addphoto = Utils.findRequiredViewAsType(source, R.id.addphoto, "field 'addphoto'", AddPhotoBiggerView.class);
    target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
    // The radio group and its three buttons are bound as plain fields with no listener here, so
    // any reaction to a batch-type change has to be attached by the activity itself.
    target.rgBatchType = Utils.findRequiredViewAsType(source, R.id.rg_batch_type, "field 'rgBatchType'", RadioGroup.class);
    target.rb_keep_old = Utils.findRequiredViewAsType(source, R.id.rb_keep_old, "field 'rb_keep_old'", RadioButton.class);
    target.rb_already = Utils.findRequiredViewAsType(source, R.id.rb_already, "field 'rb_already'", RadioButton.class);
    target.rb_new = Utils.findRequiredViewAsType(source, R.id.rb_new, "field 'rb_new'", RadioButton.class);
    target.spBatch = Utils.findRequiredViewAsType(source, R.id.sp_batch, "field 'spBatch'", Spinner.class);
    target.flOldBatch = Utils.findRequiredViewAsType(source, R.id.fl_old_batch, "field 'flOldBatch'", FrameLayout.class);
    target.tvBatchStr = Utils.findRequiredViewAsType(source, R.id.tv_batch_str, "field 'tvBatchStr'", TextView.class);
    target.tvNewBatch = Utils.findRequiredViewAsType(source, R.id.tv_new_batch, "field 'tvNewBatch'", TextView.class);
    // The layout must hold a BatchUserView at fl_batchUser and a WeightInputView at fl_weight,
    // since the typed lookup fails at bind time on any other class.
    target.fl_batchUser = Utils.findRequiredViewAsType(source, R.id.fl_batchUser, "field 'fl_batchUser'", BatchUserView.class);
    target.fl_weight = Utils.findRequiredViewAsType(source, R.id.fl_weight, "field 'fl_weight'", WeightInputView.class);
  }

  @Override
  public void unbind() {
    // The target is copied before super.unbind() runs, so the clearing below does not depend on
    // what the base binding does to its own target field.
    T target = this.target;
    super.unbind();

    // Nulling these fields drops the activity's references to the views of the layout being
    // released.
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
    target.llBatch = null;
    target.rgBatchType = null;
    target.rb_keep_old = null;
    target.rb_already = null;
    target.rb_new = null;
    target.spBatch = null;
    target.flOldBatch = null;
    target.tvBatchStr = null;
    target.tvNewBatch = null;
    target.fl_batchUser = null;
    target.fl_weight = null;

    // Detaching each listener removes the views' references to listeners that capture the
    // activity, so the view tree no longer keeps it reachable. Each stored view field is then
    // nulled.
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131299707.setOnClickListener(null);
    view2131299707 = null;
    view2131299643.setOnClickListener(null);
    view2131299643 = null;
    view2131299176.setOnClickListener(null);
    view2131299176 = null;
    view2131299452.setOnClickListener(null);
    view2131299452 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
    view2131297167.setOnClickListener(null);
    view2131297167 = null;
    view2131297171.setOnClickListener(null);
    view2131297171 = null;
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
  }
}
