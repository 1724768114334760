/*
 * Connects a SowsFeedTowerActivity to the views in its layout. Each required view is found by id,
 * cast to its widget type and stored in the activity's field. Clickable views get a Butter Knife
 * debouncing listener that forwards to the target's onViewClick. The clickable views are also kept
 * in this object so that unbind can remove their listeners after it nulls the activity's fields.
 */
package com.brireno.smartpig.module.input.newFeed.feedwithtower;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

/**
 * The constructor must run after the layout is set on source, and unbind undoes it; the bound view
 * fields below exist only for that undo step.
 */
public class SowsFeedTowerActivity_ViewBinding<T extends SowsFeedTowerActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Holds the clicked view so unbind can detach its listener; the activity's own field is nulled
   * separately.
   */
  private View boundImgBack;

  private View boundTvHistory;

  private View boundTvDate;

  private View boundTvOutHouse;

  private View boundTvAdd;

  private View boundTvSubmit;

  private View boundLlAdd;

  public SowsFeedTowerActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView fails with an exception naming this description if the id is missing, so
    // every id listed here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    boundImgBack = view;
    // The debouncing listener ignores rapid repeat clicks, and every clickable view sends its
    // clicks to the same onViewClick, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step, and no extra reference is kept
    // for unbind.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'mTvHistory' and method 'onViewClick'");
    target.mTvHistory = Utils.castView(view, R.id.tv_history, "field 'mTvHistory'", TextView.class);
    boundTvHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvTitleApproval = Utils.findRequiredViewAsType(source, R.id.tv_title_approval, "field 'mTvTitleApproval'", TextView.class);
    target.mTvApprovalDate = Utils.findRequiredViewAsType(source, R.id.tv_approvalDate, "field 'mTvApprovalDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    boundTvDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvFeedPigType = Utils.findRequiredViewAsType(source, R.id.tv_feedPigType, "field 'tvFeedPigType'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_out_house, "field 'mTvOutHouse' and method 'onViewClick'");
    target.mTvOutHouse = Utils.castView(view, R.id.tv_out_house, "field 'mTvOutHouse'", TextView.class);
    boundTvOutHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The list view is bound as a RecyclerView; a different widget type at this id makes the cast
    // fail.
    target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClick'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    boundTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    boundTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvAutoWeight = Utils.findRequiredViewAsType(source, R.id.tv_AutoWeight, "field 'mTvAutoWeight'", TextView.class);
    target.mLlAutoWeigth = Utils.findRequiredViewAsType(source, R.id.ll_autoWeigth, "field 'mLlAutoWeigth'", LinearLayout.class);
    // ll_add has no field on the activity. It is bound only for its click listener, so boundLlAdd
    // is its only reference.
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClick'");
    boundLlAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local first, so clearing its fields after super.unbind() does not
    // depend on this.target staying set.
    T target = this.target;

    super.unbind();
    // Nulling each field drops the activity's references to views, so they are no longer reached
    // through it once unbound.
    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mTvHistory = null;
    target.mTvTitleApproval = null;
    target.mTvApprovalDate = null;
    target.mTvDate = null;
    target.tvFeedPigType = null;
    target.tvDay = null;
    target.mTvOutHouse = null;
    target.mLvData = null;
    target.mTvAdd = null;
    target.mTvSubmit = null;
    target.mTvAutoWeight = null;
    target.mLlAutoWeigth = null;

    // Listeners are removed through the saved view references, because the activity's fields were
    // already nulled above and ll_add never had one.
    boundImgBack.setOnClickListener(null);
    boundImgBack = null;
    boundTvHistory.setOnClickListener(null);
    boundTvHistory = null;
    boundTvDate.setOnClickListener(null);
    boundTvDate = null;
    boundTvOutHouse.setOnClickListener(null);
    boundTvOutHouse = null;
    boundTvAdd.setOnClickListener(null);
    boundTvAdd = null;
    boundTvSubmit.setOnClickListener(null);
    boundTvSubmit = null;
    boundLlAdd.setOnClickListener(null);
    boundLlAdd = null;
  }
}
