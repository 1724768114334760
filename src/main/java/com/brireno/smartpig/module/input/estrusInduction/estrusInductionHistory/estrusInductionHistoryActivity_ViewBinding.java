/*
 * Binds the views of an estrusInductionHistoryActivity: the constructor looks up each required
 * view in source by id, casts it and stores it into the activity's fields, then attaches debounced
 * click listeners that forward taps on six more views to the activity's single onViewClicked.
 * Those six clickable views are kept in this object's own fields, because the activity holds no
 * reference to them and unbind needs them to detach the listeners. unbind must follow the
 * constructor; it runs the base unbind first, then nulls every field it set on the target and
 * clears each listener.
 */
package com.brireno.smartpig.module.input.estrusInduction.estrusInductionHistory;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.SlideListView;

public class estrusInductionHistoryActivity_ViewBinding<T extends estrusInductionHistoryActivity>
    extends AppBaseActivity_ViewBinding<T> {
  /**
   * Clickable views held only so unbind can remove their listeners; they are not stored on the
   * target.
   */
  private View imgBackView;
  private View flEarnockCodeView;
  private View flDateView;
  private View tvClearBatchView;
  private View tvSubmitBatchView;
  private View vBatchQueryView;

  /**
   * super binds the base activity's views first. Each findRequiredViewAsType call throws, with the
   * quoted field name in its message, if the id is absent from source or the view has another
   * type, so a layout missing any of these ids cannot be bound.
   */
  public estrusInductionHistoryActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Reused for every clickable view; each lookup is copied into its own field before the next
    // one overwrites this variable.
    View view;
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'",
        TextView.class);
    target.mTvEarnock =
        Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'mTvEarnock'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'",
        TextView.class);
    target.mTvTotalCount =
        Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'",
        TextView.class);
    target.mRbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'mRbSelf'",
        RadioButton.class);
    target.mRbAll =
        Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'mRbAll'", RadioButton.class);
    target.mRgSelfAll =
        Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'mRgSelfAll'",
        RadioGroup.class);
    target.mLlNoData =
        Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'",
        LinearLayout.class);
    target.mLvMain =
        Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'mLvMain'",
        SlideListView.class);
    target.mScrollView =
        Utils.findRequiredViewAsType(source,R.id.scrollView, "field 'mScrollView'",
        PullToRefreshScrollView.class);
    target.mTvCountSelected =
        Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'mTvCountSelected'",
            TextView.class);
    target.mFlFarmRecordQuery =
        Utils.findRequiredViewAsType(source, R.id.fl_farm_record_query, "field 'mFlFarmRecordQuery'",
            FrameLayout.class);
    target.mFlFarmRecordFirstQuery =
        Utils.findRequiredViewAsType(source, R.id.fl_farm_record_first_query, "field 'mFlFarmRecordFirstQuery'",
            FrameLayout.class);
    target.mFlHouseQuery =
        Utils.findRequiredViewAsType(source, R.id.fl_house_query, "field 'mFlHouseQuery'",
            FrameLayout.class);
    target.mEtBatchCode =
        Utils.findRequiredViewAsType(source, R.id.et_batch_code, "field 'mEtBatchCode'",
            AutoEndEditText.class);
    target.mTlBatchHint =
        Utils.findRequiredViewAsType(source, R.id.tl_batch_hint, "field 'mTlBatchHint'",
            TextInputLayout.class);
    target.mLlRecordBatchQuery =
        Utils.findRequiredViewAsType(source, R.id.ll_record_batch_query, "field 'mLlRecordBatchQuery'",
            LinearLayout.class);
    // All six listeners call the same onViewClicked, so the activity has to tell the views apart
    // by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // one has been handled, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_earnock_code, "method 'onViewClicked'");
    flEarnockCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_date, "method 'onViewClicked'");
    flDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_batch, "method 'onViewClicked'");
    tvClearBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_batch, "method 'onViewClicked'");
    tvSubmitBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_batch_query, "method 'onViewClicked'");
    vBatchQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind, in case the base clears its own
    // reference; the nulling below then still reaches the activity.
    T target = this.target;
    super.unbind();

    target.mTxtTitle = null;
    target.mTvEarnock = null;
    target.mTvDate = null;
    target.mTvTotalCount = null;
    target.mRbSelf = null;
    target.mRbAll = null;
    target.mRgSelfAll = null;
    target.mLlNoData = null;
    target.mLvMain = null;
    target.mScrollView = null;
    target.mTvCountSelected = null;
    target.mFlFarmRecordQuery = null;
    target.mFlFarmRecordFirstQuery = null;
    target.mFlHouseQuery = null;
    target.mEtBatchCode = null;
    target.mTlBatchHint = null;
    target.mLlRecordBatchQuery = null;

    // unbind works only once: each view field is nulled right after its listener is removed, so a
    // second call would throw a NullPointerException here.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    flEarnockCodeView.setOnClickListener(null);
    flEarnockCodeView = null;
    flDateView.setOnClickListener(null);
    flDateView = null;
    tvClearBatchView.setOnClickListener(null);
    tvClearBatchView = null;
    tvSubmitBatchView.setOnClickListener(null);
    tvSubmitBatchView = null;
    vBatchQueryView.setOnClickListener(null);
    vBatchQueryView = null;
  }
}
