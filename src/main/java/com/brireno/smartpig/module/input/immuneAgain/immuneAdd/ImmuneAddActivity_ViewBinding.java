/*
 * Connects ImmuneAddActivity's view fields to their layout ids. Clicks on the date label, back
 * icon, add-row text and submit text all go to the activity's onViewClicked through ButterKnife's
 * DebouncingOnClickListener. The activity's fields are usable only after the constructor runs.
 * unbind nulls those fields and detaches the four listeners it kept.
 */
package com.brireno.smartpig.module.input.immuneAgain.immuneAdd;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.MyListViewCopy;

public class ImmuneAddActivity_ViewBinding<T extends ImmuneAddActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * These four views are kept only so that unbind can detach the listeners attached to them.
   */
  private View viewImmuneDate;
  private View viewImgBack;
  private View viewAddMaterialInfo;
  private View viewSubmit;

  public ImmuneAddActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has a different type, and
    // the description string names the field in that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_pigType = Utils.findRequiredViewAsType(source, R.id.tv_pigType, "field 'tv_pigType'", TextView.class);
    target.tv_pigImmuneType = Utils.findRequiredViewAsType(source, R.id.tv_pigImmuneType, "field 'tv_pigImmuneType'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_immuneName = Utils.findRequiredViewAsType(source, R.id.tv_immuneName, "field 'tv_immuneName'", TextView.class);
    target.tv_usered = Utils.findRequiredViewAsType(source, R.id.tv_usered, "field 'tv_usered'", TextView.class);
    target.tv_immuneHouse = Utils.findRequiredViewAsType(source, R.id.tv_immuneHouse, "field 'tv_immuneHouse'", TextView.class);
    target.tv_immuneBatch = Utils.findRequiredViewAsType(source, R.id.tv_immuneBatch, "field 'tv_immuneBatch'", TextView.class);
    target.tv_immuneNum = Utils.findRequiredViewAsType(source, R.id.tv_immuneNum, "field 'tv_immuneNum'", TextView.class);
    // tv_immuneDate is both a field and a click source, so it is looked up once, cast into the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_immuneDate, "field 'tv_immuneDate' and method 'onViewClicked'");
    target.tv_immuneDate = Utils.castView(view, R.id.tv_immuneDate, "field 'tv_immuneDate'", TextView.class);
    viewImmuneDate = view;
    // Each listener only forwards the clicked view, so onViewClicked tells the four apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMaterialInfo = Utils.findRequiredViewAsType(source, R.id.ll_materialInfo, "field 'llMaterialInfo'", MyListViewCopy.class);
    // The back icon, add-row text and submit text are click sources only; no activity field holds
    // them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addMaterialInfo, "method 'onViewClicked'");
    viewAddMaterialInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();
    target.txtTitle = null;
    target.tv_date = null;
    target.tv_pigType = null;
    target.tv_pigImmuneType = null;
    target.tv_state = null;
    target.tv_immuneName = null;
    target.tv_usered = null;
    target.tv_immuneHouse = null;
    target.tv_immuneBatch = null;
    target.tv_immuneNum = null;
    target.tv_immuneDate = null;
    target.llMaterialInfo = null;

    // Each listener captures the target, so detaching them stops the views from keeping a
    // reference to the activity.
    viewImmuneDate.setOnClickListener(null);
    viewImmuneDate = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewAddMaterialInfo.setOnClickListener(null);
    viewAddMaterialInfo = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
