/*
 * Connects DrugUsedDetailActivity's title, header text fields, the four row containers and the two
 * lists to views in its layout, and sends back-button clicks to onViewClicked. Each lookup fails
 * with an exception if the id is missing or the view has another type, so the layout must hold
 * every one of these ids. unbind reverses the binding by clearing every field and the click
 * listener.
 */
package com.brireno.smartpig.module.input.prescription.used.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class DrugUsedDetailActivity_ViewBinding<T extends DrugUsedDetailActivity> extends AppBaseActivity_ViewBinding<T> {
  private View imgBackView;

  public DrugUsedDetailActivity_ViewBinding(T target, View source) {
    // The base binding runs first for the fields the base activity declares.
    super(target, source);

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tv_cfjCode = Utils.findRequiredViewAsType(source, R.id.tv_cfjCode, "field 'tv_cfjCode'", TextView.class);
    target.iv_info = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'iv_info'", TextView.class);
    target.tv_batchCode = Utils.findRequiredViewAsType(source, R.id.tv_batchCode, "field 'tv_batchCode'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", LinearLayout.class);
    target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl5, "field 'rl5'", LinearLayout.class);
    target.rl6 = Utils.findRequiredViewAsType(source, R.id.rl6, "field 'rl6'", LinearLayout.class);
    target.rl7 = Utils.findRequiredViewAsType(source, R.id.rl7, "field 'rl7'", LinearLayout.class);
    // ll_moreInfo is bound here, but no code in the activity reads it.
    target.ll_moreInfo = Utils.findRequiredViewAsType(source, R.id.ll_moreInfo, "field 'll_moreInfo'", LinearLayout.class);
    target.ll_drugs = Utils.findRequiredViewAsType(source, R.id.ll_drugs, "field 'll_drugs'", LinearLayout.class);
    View view;
    // Only the back button gets a click handler; every other bound view is display only.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // DebouncingOnClickListener merges rapid repeated taps into one, so finish runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied into a local before super.unbind, so the clearing below does not depend on
    // this.target after the base class has run.
    T target = this.target;

    super.unbind();
    // Nulling each field drops the activity's references to the layout's views after unbinding.
    target.txtTitle = null;
    target.tv_cfjCode = null;
    target.iv_info = null;
    target.tv_batchCode = null;
    target.tv1 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.rl1 = null;
    target.rl5 = null;
    target.rl6 = null;
    target.rl7 = null;
    target.ll_moreInfo = null;
    target.ll_drugs = null;

    // Removing the listener breaks the link from the back button to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
