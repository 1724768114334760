/*
 * Binds the sows feeding screen's fourteen view fields from its layout and clears them again on
 * unbind. Seven views get debounced click listeners that all forward to the single onViewClick,
 * which must tell them apart by view id: the back button, the history, date, out-house, add and
 * submit texts, and the ll_add container. Each clickable view is also held in a private field
 * here, so unbind can remove its listener after the target's fields are nulled.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class SowsFeedActivity_ViewBinding<T extends SowsFeedActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Private references exist only for views with click listeners, so unbind can detach each
   * listener even after the target's field is cleared.
   */
  private View imgBackView;

  private View tvHistoryView;

  private View tvDateView;

  private View tvOutHouseView;

  private View tvAddView;

  private View tvSubmitView;

  private View llAddView;

  public SowsFeedActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Each findRequiredView call fails with its description string if the layout lacks the id, so
    // the layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous one has been
    // processed, shielding onViewClick from rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'mTvHistory' and method 'onViewClick'");
    target.mTvHistory = Utils.castView(view, R.id.tv_history, "field 'mTvHistory'", TextView.class);
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Display-only views are looked up and cast in one step and get no listener or private
    // reference.
    target.mTvTitleApproval = Utils.findRequiredViewAsType(source, R.id.tv_title_approval, "field 'mTvTitleApproval'", TextView.class);
    target.mTvApprovalDate = Utils.findRequiredViewAsType(source, R.id.tv_approvalDate, "field 'mTvApprovalDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tvFeedPigType = Utils.findRequiredViewAsType(source, R.id.tv_feedPigType, "field 'tvFeedPigType'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_out_house, "field 'mTvOutHouse' and method 'onViewClick'");
    target.mTvOutHouse = Utils.castView(view, R.id.tv_out_house, "field 'mTvOutHouse'", TextView.class);
    tvOutHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClick'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mTvAutoWeight = Utils.findRequiredViewAsType(source, R.id.tv_AutoWeight, "field 'mTvAutoWeight'", TextView.class);
    target.mLlAutoWeigth = Utils.findRequiredViewAsType(source, R.id.ll_autoWeigth, "field 'mLlAutoWeigth'", LinearLayout.class);
    // ll_add has no field on the target: it is looked up only to attach a listener, so unbind
    // clears its listener but no target field.
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClick'");
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // super.unbind runs before the fields are cleared; the local target keeps the reference for
    // the lines below.
    super.unbind();

    // Fields are cleared in the same order they were bound, fourteen in all.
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

    // Listeners are removed from the kept views so none of them can call onViewClick on the
    // unbound target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvOutHouseView.setOnClickListener(null);
    tvOutHouseView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
  }
}
