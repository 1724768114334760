/*
 * Connects ApplyListSearchActivity's title, search box and list fields to views in its layout and
 * routes back-button clicks to onViewClicked. Each required lookup fails with an exception if the
 * id is missing or the view has another type. unbind clears these fields and the click listener
 * again.
 */
package com.brireno.smartpig.module.input.prescription.used.applyList;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class ApplyListSearchActivity_ViewBinding<T extends ApplyListSearchActivity> extends AppBaseActivity_ViewBinding<T> {
  private View imgBackView;

  public ApplyListSearchActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);
    target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // DebouncingOnClickListener merges rapid repeated taps into one, so finish is not called twice
    // in a row.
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
    target.mTxtTitle = null;
    target.mEtSearch = null;
    target.mLvData = null;

    // Removing the listener drops the button's reference back to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
