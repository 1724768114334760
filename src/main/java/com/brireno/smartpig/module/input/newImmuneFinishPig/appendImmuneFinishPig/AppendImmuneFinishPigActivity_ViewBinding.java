/*
 * Wires the AppendImmuneFinishPigActivity layout to the activity. The constructor first runs
 * super(target, source). It then looks up sixteen views by id in source and stores each one in a
 * field of the target. Nine of those views also get debouncing listeners that send clicks to
 * target.onViewClick. Each clickable view is kept in a private field of this binding, so that
 * unbind, called after the constructor, can null the target's view fields, then remove and drop
 * those listeners, leaving the activity holding no views.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.appendImmuneFinishPig;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;

public class AppendImmuneFinishPigActivity_ViewBinding<T extends AppendImmuneFinishPigActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * The clickable views are held here apart from the target's fields, so unbind can still reach
   * them to detach listeners after it has nulled the target fields.
   */
  private View mImgBackView;

  private View mTvHistoryView;

  private View mTvTitleNormalView;

  private View mTvDateView;

  private View mTvBatchView;

  private View mTvNextView;

  private View mRvLocationView;

  private View mTvBatchShowView;

  private View mIvDelView;

  public AppendImmuneFinishPigActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // The local view is reused for each clickable view: it is found once, cast into the target
    // field, remembered here, then given its listener.
    View view;
    // findRequiredView throws if source has no view with this id, and the quoted text names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    mImgBackView = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the re-enable
    // it posts after the first click has run, so a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners forward to the same onViewClick, so the activity must tell the
        // clicked views apart by their id.
        target.onViewClick(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener, so unbind only has to
    // null their fields.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'mTvHistory' and method 'onViewClick'");
    target.mTvHistory = Utils.castView(view, R.id.tv_history, "field 'mTvHistory'", TextView.class);
    mTvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_normal, "field 'mTvTitleNormal' and method 'onViewClick'");
    target.mTvTitleNormal = Utils.castView(view, R.id.tv_title_normal, "field 'mTvTitleNormal'", TextView.class);
    mTvTitleNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvTitleApproval = Utils.findRequiredViewAsType(source, R.id.tv_title_approval, "field 'mTvTitleApproval'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    mTvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch, "field 'mTvBatch' and method 'onViewClick'");
    target.mTvBatch = Utils.castView(view, R.id.tv_batch, "field 'mTvBatch'", TextView.class);
    mTvBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClick'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    mTvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvOutHouse = Utils.findRequiredViewAsType(source, R.id.tv_out_house, "field 'mTvOutHouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_location, "field 'mRvLocation' and method 'onViewClick'");
    // A RelativeLayout row is made clickable here, so taps anywhere in that container reach
    // onViewClick.
    target.mRvLocation = Utils.castView(view, R.id.rv_location, "field 'mRvLocation'", RelativeLayout.class);
    mRvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvNumShow = Utils.findRequiredViewAsType(source, R.id.tv_num_show, "field 'mTvNumShow'", TextView.class);
    target.mTvNumShow2 = Utils.findRequiredViewAsType(source, R.id.tv_num_show2, "field 'mTvNumShow2'", TextView.class);
    // castView and findRequiredViewAsType throw if the view in the layout is not of the requested
    // class, here the project's ClearEditText.
    target.mEdNum = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'mEdNum'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_batch_show, "field 'mTvBatchShow' and method 'onViewClick'");
    target.mTvBatchShow = Utils.castView(view, R.id.tv_batch_show, "field 'mTvBatchShow'", TextView.class);
    mTvBatchShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLlBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'mLlBatch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onViewClick'");
    target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    mIvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, so the nulling below does not
    // rely on the field once the base class has finished.
    T target = this.target;

    super.unbind();
    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mTvHistory = null;
    target.mTvTitleNormal = null;
    target.mTvTitleApproval = null;
    target.mTvDate = null;
    target.mTvBatch = null;
    target.mTvNext = null;
    target.mTvOutHouse = null;
    target.mRvLocation = null;
    target.mTvNumShow = null;
    target.mTvNumShow2 = null;
    target.mEdNum = null;
    target.mTvBatchShow = null;
    target.mLlBatch = null;
    // Call at most once per binding: after the first call the remembered view fields below are
    // null.
    target.mIvDel = null;

    // Clearing each listener drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    mImgBackView.setOnClickListener(null);
    mImgBackView = null;
    mTvHistoryView.setOnClickListener(null);
    mTvHistoryView = null;
    mTvTitleNormalView.setOnClickListener(null);
    mTvTitleNormalView = null;
    mTvDateView.setOnClickListener(null);
    mTvDateView = null;
    mTvBatchView.setOnClickListener(null);
    mTvBatchView = null;
    mTvNextView.setOnClickListener(null);
    mTvNextView = null;
    mRvLocationView.setOnClickListener(null);
    mRvLocationView = null;
    mTvBatchShowView.setOnClickListener(null);
    mTvBatchShowView = null;
    mIvDelView.setOnClickListener(null);
    mIvDelView = null;
  }
}
