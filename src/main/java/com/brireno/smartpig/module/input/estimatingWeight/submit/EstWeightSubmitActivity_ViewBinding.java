/*
 * Binds the weight submission screen to its layout. Fifteen required views are stored in the
 * activity's fields. Seven clickable views each get a debounced listener that passes the clicked
 * view to the single onViewClicked handler: estimate_btn, img_back, data_btn, v_gray and the three
 * bottom-panel texts. Each clickable view is also kept in a private field, so that unbind, after
 * the base unbind, can remove every listener and null both the activity's fields and its own.
 */
package com.brireno.smartpig.module.input.estimatingWeight.submit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AddPhotoBiggerView2;
import com.brireno.smartpig.view.ClearEditText;

public class EstWeightSubmitActivity_ViewBinding<T extends EstWeightSubmitActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * This field and the six below hold the clickable views only for unbind; this one stores
   * estimate_btn.
   */
  private View view2131296834;

  private View view2131297185;

  private View view2131296686;

  private View view2131299958;

  private View view2131298743;

  private View view2131299028;

  private View view2131298745;

  public EstWeightSubmitActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // A missing id or a wrong view type in any of these lookups throws while the screen is
    // created, and the message names the field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.batchNoTv = Utils.findRequiredViewAsType(source, R.id.batch_no_tv, "field 'batchNoTv'", TextView.class);
    target.houseUnitTv = Utils.findRequiredViewAsType(source, R.id.house_unit_tv, "field 'houseUnitTv'", TextView.class);
    target.averageDayAge = Utils.findRequiredViewAsType(source, R.id.average_day_age, "field 'averageDayAge'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    // Both edit fields are ClearEditText, so the layout must declare that type at these ids.
    target.editAll = Utils.findRequiredViewAsType(source, R.id.edit_all, "field 'editAll'", ClearEditText.class);
    target.editAverage = Utils.findRequiredViewAsType(source, R.id.edit_average, "field 'editAverage'", ClearEditText.class);
    // estimate_btn is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.estimate_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.estimate_btn, "field 'submitBtn'", TextView.class);
    view2131296834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxNum = Utils.findRequiredViewAsType(source, R.id.tx_num, "field 'mTxNum'", TextView.class);
    // The layout must use AddPhotoBiggerView2 at this id, not a plain view.
    target.mAddPhoto = Utils.findRequiredViewAsType(source, R.id.addPhoto, "field 'mAddPhoto'", AddPhotoBiggerView2.class);
    target.mLlPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'mLlPhoto'", LinearLayout.class);
    target.llAddPhotoBottom = Utils.findRequiredViewAsType(source, R.id.ll_add_photo_bottom, "field 'llAddPhotoBottom'", LinearLayout.class);
    // Unlike the other bottom container, this one is a FrameLayout, so castView rejects a
    // LinearLayout at this id.
    target.llDiePhotoBottom = Utils.findRequiredViewAsType(source, R.id.ll_die_photo_bottom, "field 'llDiePhotoBottom'", FrameLayout.class);
    // The click-only views from here on have no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_btn, "method 'onViewClicked'");
    view2131296686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_gray, "method 'onViewClicked'");
    view2131299958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three bottom-panel texts share one handler; onViewClicked receives the clicked view and
    // can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_camera_bottom, "method 'onViewClicked'");
    view2131298743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gallery_bottom, "method 'onViewClicked'");
    view2131299028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_bottom, "method 'onViewClicked'");
    view2131298745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The cast is taken before super.unbind so the clears below still reach the activity.
    EstWeightSubmitActivity target = (EstWeightSubmitActivity) this.target;

    super.unbind();

    target.txtTitle = null;
    target.txtTime = null;
    target.dateTv = null;
    target.batchNoTv = null;
    target.houseUnitTv = null;
    target.averageDayAge = null;
    target.save = null;
    target.editAll = null;
    target.editAverage = null;
    target.submitBtn = null;
    target.mTxNum = null;
    target.mAddPhoto = null;
    target.mLlPhoto = null;
    target.llAddPhotoBottom = null;
    target.llDiePhotoBottom = null;

    // Removing the listeners stops the views from referencing the activity through the anonymous
    // listener classes.
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131299958.setOnClickListener(null);
    view2131299958 = null;
    view2131298743.setOnClickListener(null);
    view2131298743 = null;
    view2131299028.setOnClickListener(null);
    view2131299028 = null;
    view2131298745.setOnClickListener(null);
    view2131298745 = null;
  }
}
