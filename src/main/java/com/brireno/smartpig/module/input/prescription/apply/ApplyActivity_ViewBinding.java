/*
 * Binds the prescription-apply activity's views to its fields and wires its click handlers. The
 * constructor looks up each view by id and assigns it to the matching field on the target
 * activity. Nine of those views also get a debouncing click listener, and every one of them calls
 * the same target.onViewClicked, which must tell them apart by view id. The binding keeps its own
 * references to those nine clickable views so that unbind() can detach their listeners after
 * clearing the target's fields.
 */
package com.brireno.smartpig.module.input.prescription.apply;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.MyListViewCopy;

import fj.edittextcount.lib.FJEditTextCount;

public class ApplyActivity_ViewBinding<T extends ApplyActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * The nine View fields are held only so unbind() can reach the clickable views and remove their
   * listeners. The target's own fields are cleared first, and img_back has no target field at all.
   */
  private View historyView;

  private View tv6View;

  private View tv2View;

  private View tv1View;

  private View yyxgView;

  private View submitView;

  private View addDrugInfoView;

  private View uploadView;

  private View imgBackView;

  /**
   * The base binding is set up first, then each lookup runs. A required lookup that finds no view
   * with that id fails at once, with the quoted field description in its message, instead of
   * leaving a null field.
   */
  public ApplyActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    View view;
    // A view bound both as a field and as a click source is fetched once as a plain View. It is
    // then cast for the field and kept in a binding field for unbind().
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    historyView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first has been handled,
    // so a double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tvFarmName = Utils.findRequiredViewAsType(source, R.id.tv_farmName, "field 'tvFarmName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    // tv6, tv2, tv1, tv_yyxg, tv_submit, tv_addDrugInfo and tv_upload follow the same pattern as
    // tv_history. Each has a field on the target plus a listener into onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv6, "field 'tv6' and method 'onViewClicked'");
    target.tv6 = Utils.castView(view, R.id.tv6, "field 'tv6'", TextView.class);
    tv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ckBatch = Utils.findRequiredViewAsType(source, R.id.ck_batch, "field 'ckBatch'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", EditText.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.et3 = Utils.findRequiredViewAsType(source, R.id.et3, "field 'et3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_yyxg, "field 'tv_yyxg' and method 'onViewClicked'");
    target.tv_yyxg = Utils.castView(view, R.id.tv_yyxg, "field 'tv_yyxg'", TextView.class);
    yyxgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFeedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvCameraBottom = Utils.findRequiredViewAsType(source, R.id.tv_camera_bottom, "field 'tvCameraBottom'", TextView.class);
    target.tvGalleryBottom = Utils.findRequiredViewAsType(source, R.id.tv_gallery_bottom, "field 'tvGalleryBottom'", TextView.class);
    target.tvCancelBottom = Utils.findRequiredViewAsType(source, R.id.tv_cancel_bottom, "field 'tvCancelBottom'", TextView.class);
    target.llAddPhotoBottom = Utils.findRequiredViewAsType(source, R.id.ll_add_photo_bottom, "field 'llAddPhotoBottom'", LinearLayout.class);
    target.llDiePhotoBottom = Utils.findRequiredViewAsType(source, R.id.ll_die_photo_bottom, "field 'llDiePhotoBottom'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl6 = Utils.findRequiredViewAsType(source, R.id.rl6, "field 'rl6'", RelativeLayout.class);
    target.rl7 = Utils.findRequiredViewAsType(source, R.id.rl7, "field 'rl7'", RelativeLayout.class);
    target.rl8 = Utils.findRequiredViewAsType(source, R.id.rl8, "field 'rl8'", RelativeLayout.class);
    target.myList = Utils.findRequiredViewAsType(source, R.id.myList, "field 'myList'", ListView.class);
    // The view with id ll_drugInfo is bound as a MyListViewCopy. If that layout element is of
    // another type, the cast fails here.
    target.llDrugInfo = Utils.findRequiredViewAsType(source, R.id.ll_drugInfo, "field 'llDrugInfo'", MyListViewCopy.class);
    view = Utils.findRequiredView(source, R.id.tv_addDrugInfo, "field 'tvAddDrugInfo' and method 'onViewClicked'");
    target.tvAddDrugInfo = Utils.castView(view, R.id.tv_addDrugInfo, "field 'tvAddDrugInfo'", TextView.class);
    addDrugInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fjEdit = Utils.findRequiredViewAsType(source, R.id.fjEdit, "field 'fjEdit'", FJEditTextCount.class);
    target.fjEdit2 = Utils.findRequiredViewAsType(source, R.id.fjEdit2, "field 'fjEdit2'", FJEditTextCount.class);
    // img_back only gets a click listener and is never stored on the target. The binding's
    // imgBackView is therefore the only reference used to detach it later.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind(), so the clearing below works on the
    // same activity whatever the base class does with its own reference.
    T target = this.target;
    super.unbind();

    // Nulling every bound field drops the activity's references to the inflated views. Any code
    // that touches these fields after unbind() will see null.
    target.mTxtTitle = null;
    target.tvHistory = null;
    target.tvCompanyName = null;
    target.tvFarmName = null;
    target.tvDate = null;
    target.rgType = null;
    target.tv6 = null;
    target.ckBatch = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.et1 = null;
    target.tv1 = null;
    target.et2 = null;
    target.tv5 = null;
    target.et3 = null;
    target.tv_yyxg = null;
    target.llFeedback = null;
    target.tvTips = null;
    target.tvCameraBottom = null;
    target.tvGalleryBottom = null;
    target.tvCancelBottom = null;
    target.llAddPhotoBottom = null;
    target.llDiePhotoBottom = null;
    target.tvSubmit = null;
    target.rl6 = null;
    target.rl7 = null;
    target.rl8 = null;
    target.myList = null;
    target.llDrugInfo = null;
    target.tvAddDrugInfo = null;
    target.tvUpload = null;
    target.fjEdit = null;
    target.fjEdit2 = null;

    // Each anonymous listener captures the target activity, so it is removed from its view before
    // the binding's reference to that view is dropped.
    historyView.setOnClickListener(null);
    historyView = null;
    tv6View.setOnClickListener(null);
    tv6View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    yyxgView.setOnClickListener(null);
    yyxgView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    addDrugInfoView.setOnClickListener(null);
    addDrugInfoView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
