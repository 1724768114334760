/*
 * Binds the add-feeds activity's views to the target's fields and sends clicks on four views to
 * target.onViewClick. The constructor runs the base binding first, then looks up each view in
 * source by id. The lookup fails with an exception if a view is missing or has the wrong type.
 * unbind() reverses this by clearing the fields and detaching the four listeners. Both steps must
 * keep the same set of views.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig.addFeeds;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class AddFeedsActivity_ViewBinding<T extends AddFeedsActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * These four fields keep the clickable views so unbind can clear their listeners. ll_add has no
   * field on the target, so llAddView is the only reference held to it.
   */
  private View imgBackView;
  private View tvAddView;
  private View tvSubmitView;
  private View llAddView;

  public AddFeedsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The inline assignment to view lets one lookup serve both the typed field and the listener
    // set just below.
    target.mImgBack = Utils.castView(view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClick'"), R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener suppresses rapid repeat clicks before target.onViewClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mStlTitle = Utils.findRequiredViewAsType(source, R.id.stl_title, "field 'mStlTitle'", SegmentTabLayout.class);
    target.mTvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_selectTime, "field 'mTvSelectTime'", TextView.class);
    target.mGrDate = Utils.findRequiredViewAsType(source, R.id.gr_date, "field 'mGrDate'", GridView.class);
    target.mTvfeedingTips = Utils.findRequiredViewAsType(source, R.id.tv_feedingTips, "field 'mTvfeedingTips'", TextView.class);
    target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", ListView.class);
    target.mTvAdd = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClick'"), R.id.tv_add, "field 'mTvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvSubmit = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClick'"), R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // ll_add is bound only for its click, not to a field. Since every listener calls the same
    // onViewClick, that method must tell the four views apart by the id of v.
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClick'");
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind(), so the field clears below still reach the
    // activity whatever the base does with its own reference.
    T target = this.target;
    super.unbind();

    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mStlTitle = null;
    target.mTvSelectTime = null;
    target.mGrDate = null;
    target.mTvfeedingTips = null;
    target.mLvData = null;
    target.mTvAdd = null;
    target.mTvSubmit = null;

    // Removing each listener drops the anonymous classes that capture target. After that, these
    // views no longer hold a path back to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
  }
}
