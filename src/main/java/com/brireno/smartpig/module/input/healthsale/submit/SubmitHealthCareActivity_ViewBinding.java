/*
 * Connects SubmitHealthCareActivity's fields to views found by id and sends clicks on the type
 * layout, back, add and submit views to its onViewClicked, using Butter Knife's internal helpers.
 * Each click goes through a DebouncingOnClickListener, which drops repeated clicks that arrive in
 * quick succession. unbind clears the fields and detaches the listeners from the views kept here.
 */
package com.brireno.smartpig.module.input.healthsale.submit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.NoSlideListView;

public class SubmitHealthCareActivity_ViewBinding <T extends SubmitHealthCareActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View typeLayoutClick;
  private View imgBackClick;
  private View addBtnClick;
  private View submitBtnClick;

  public SubmitHealthCareActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.batchNoTv = Utils.findRequiredViewAsType(source, R.id.batch_no_tv, "field 'batchNoTv'", TextView.class);
    target.houseNameTv = Utils.findRequiredViewAsType(source, R.id.house_name_tv, "field 'houseNameTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.typeIv = Utils.findRequiredViewAsType(source, R.id.type_iv, "field 'typeIv'", ImageView.class);
    View view;
    // typeLayout is both a field and a click source, so one required lookup serves both; the
    // lookup fails if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.type_layout, "field 'typeLayout' and method 'onViewClicked'");
    target.typeLayout = Utils.castView(view, R.id.type_layout, "field 'typeLayout'", LinearLayout.class);
    typeLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.drugList = Utils.findRequiredViewAsType(source, R.id.drug_list, "field 'drugList'", NoSlideListView.class);
    // The back, add and submit views get listeners but no fields on the activity.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onViewClicked'");
    addBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
    submitBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is held in a local so its fields can still be cleared after super.unbind() runs.
    SubmitHealthCareActivity target = this.target;
    super.unbind();

    target.txtTitle = null;
    target.tvHistory = null;
    target.batchNoTv = null;
    target.houseNameTv = null;
    target.typeTv = null;
    target.typeIv = null;
    target.typeLayout = null;
    target.drugList = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    typeLayoutClick.setOnClickListener(null);
    typeLayoutClick = null;
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    addBtnClick.setOnClickListener(null);
    addBtnClick = null;
    submitBtnClick.setOnClickListener(null);
    submitBtnClick = null;
  }
}
