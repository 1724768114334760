/*
 * Wires ReductionActivity's views and click handlers through ButterKnife's Utils. The constructor
 * looks up each required view by id and assigns it to the activity's package-visible fields. It
 * routes clicks on reduction_btn and img_back to onViewClicked. unbind nulls those fields and
 * detaches both listeners.
 */
package com.brireno.smartpig.module.input.pigHealthCare.reduction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class ReductionActivity_ViewBinding<T extends ReductionActivity> extends AppBaseActivity_ViewBinding<T> {
  private View reductionBtnView;
  private View imgBackView;

  public ReductionActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.reductionLayout = Utils.findRequiredViewAsType(source, R.id.reduction_layout, "field 'reductionLayout'", LinearLayout.class);
    View view;
    // One lookup serves both the reductionBtn field and the click listener. The view is also kept
    // in reductionBtnView so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.reduction_btn, "field 'reductionBtn' and method 'onViewClicked'");
    target.reductionBtn = Utils.castView(view, R.id.reduction_btn, "field 'reductionBtn'", LinearLayout.class);
    reductionBtnView = view;
    // DebouncingOnClickListener forwards to onViewClicked, which tells the two buttons apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.placeholderIv = Utils.findRequiredViewAsType(source, R.id.placeholder_iv, "field 'placeholderIv'", ImageView.class);
    target.pigDataList = Utils.findRequiredViewAsType(source, R.id.pig_data_list, "field 'pigDataList'", ListView.class);
    // img_back has no field in the activity, so it is looked up only for its click listener.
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
    // The target is copied into a local before super.unbind() runs, and the activity's fields are
    // then cleared through that local.
    ReductionActivity target = this.target;
    super.unbind();
    target.txtTitle = null;
    target.tvHistory = null;
    target.reductionLayout = null;
    target.reductionBtn = null;
    target.placeholderIv = null;
    target.pigDataList = null;

    // Removing the listeners stops these views from calling onViewClicked after unbinding.
    reductionBtnView.setOnClickListener(null);
    reductionBtnView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
