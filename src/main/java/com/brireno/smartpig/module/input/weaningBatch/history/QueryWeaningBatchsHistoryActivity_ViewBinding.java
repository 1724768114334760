/*
 * Binds the weaning batch history screen's views to fields of the activity. These include the
 * query bars, the date and ear tag filters, the self/all radio group, the record list and the
 * empty-data panel. Every view is required, so a layout lacking any listed id fails at
 * construction. Six views get a debouncing listener that forwards to the activity's single
 * onViewClicked. Each of them is also kept in a private field, so unbind can null the target's
 * fields and then detach those listeners. unbind depends on the constructor having stored them.
 */
package com.brireno.smartpig.module.input.weaningBatch.history;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.SlideListView;

public class QueryWeaningBatchsHistoryActivity_ViewBinding<T extends QueryWeaningBatchsHistoryActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Each of these six fields keeps one clickable view so unbind can remove its listener; the
   * numeric suffix is used as it stands.
   */
  private View view2131297021;

  private View view2131297016;

  private View view2131298774;

  private View view2131299645;

  private View view2131299955;

  private View view2131297185;

  public QueryWeaningBatchsHistoryActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'mTvEarnock'", TextView.class);
    View view;
    // The ear tag frame is clickable, while the ear tag label bound just above is display-only.
    view = Utils.findRequiredView(source, R.id.fl_earnock_code, "field 'mFlEarnockCode' and method 'onViewClicked'");
    target.mFlEarnockCode = Utils.castView(view, R.id.fl_earnock_code, "field 'mFlEarnockCode'", FrameLayout.class);
    view2131297021 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes while an earlier
    // debounced click is still being handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same handler with the clicked view, so onViewClicked must
        // tell them apart by id.
        target.onViewClicked(v);
      }
    });
    // The date label only displays; taps are taken by the surrounding date frame bound next.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_date, "field 'mFlDate' and method 'onViewClicked'");
    target.mFlDate = Utils.castView(view, R.id.fl_date, "field 'mFlDate'", FrameLayout.class);
    view2131297016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
    // The two radio buttons and their group are bound without listeners here, so any selection
    // handling has to be attached elsewhere.
    target.mRbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'mRbSelf'", RadioButton.class);
    target.mRbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'mRbAll'", RadioButton.class);
    target.mRgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'mRgSelfAll'", RadioGroup.class);
    // The two no-data labels and their container make up the empty-data panel.
    target.mTvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'mTvNodataText1'", TextView.class);
    target.mTvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'mTvNodataText2'", TextView.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    // The record list is a SlideListView inside a PullToRefreshScrollView from the handmark
    // pull-to-refresh library.
    target.mLvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'mLvMain'", SlideListView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
    target.mTvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'mTvCountSelected'", TextView.class);
    target.mFlMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'mFlMain'", FrameLayout.class);
    target.mFlLayoutRecord = Utils.findRequiredViewAsType(source, R.id.fl_layout_record, "field 'mFlLayoutRecord'", FrameLayout.class);
    // This field is bound as a Spinner, and the cast fails if the layout holds another type.
    target.mTvFarmOriginQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_origin_query, "field 'mTvFarmOriginQuery'", Spinner.class);
    target.mFlFarmRecordQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_query, "field 'mFlFarmRecordQuery'", FrameLayout.class);
    target.mTvFarmStrQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_str_query, "field 'mTvFarmStrQuery'", TextView.class);
    target.mFlFarmRecordFirstQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_first_query, "field 'mFlFarmRecordFirstQuery'", FrameLayout.class);
    target.mTvHouseQuery = Utils.findRequiredViewAsType(source, R.id.tv_house_query, "field 'mTvHouseQuery'", TextView.class);
    target.mFlHouseQuery = Utils.findRequiredViewAsType(source, R.id.fl_house_query, "field 'mFlHouseQuery'", FrameLayout.class);
    // The location clear and submit labels get no click listener in this binding, unlike the batch
    // clear and submit labels further down.
    target.mTvClearLocation = Utils.findRequiredViewAsType(source, R.id.tv_clear_location, "field 'mTvClearLocation'", TextView.class);
    target.mTvSubmitLocation = Utils.findRequiredViewAsType(source, R.id.tv_submit_location, "field 'mTvSubmitLocation'", TextView.class);
    // findRequiredView returns a plain View, so no cast or type check is made for this field.
    target.mVLocationQuery = Utils.findRequiredView(source, R.id.v_location_query, "field 'mVLocationQuery'");
    target.mLlRecordLocationQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_location_query, "field 'mLlRecordLocationQuery'", LinearLayout.class);
    // The batch code input is an AutoEndEditText wrapped by the TextInputLayout bound next.
    target.mEtBatchCode = Utils.findRequiredViewAsType(source, R.id.et_batch_code, "field 'mEtBatchCode'", AutoEndEditText.class);
    target.mTlBatchHint = Utils.findRequiredViewAsType(source, R.id.tl_batch_hint, "field 'mTlBatchHint'", TextInputLayout.class);
    // Clear and submit for the batch query are clickable and share the onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.tv_clear_batch, "field 'mTvClearBatch' and method 'onViewClicked'");
    target.mTvClearBatch = Utils.castView(view, R.id.tv_clear_batch, "field 'mTvClearBatch'", TextView.class);
    view2131298774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_batch, "field 'mTvSubmitBatch' and method 'onViewClicked'");
    target.mTvSubmitBatch = Utils.castView(view, R.id.tv_submit_batch, "field 'mTvSubmitBatch'", TextView.class);
    view2131299645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The batch query view is stored as a plain View with no castView step, and is both a field
    // and a click source.
    view = Utils.findRequiredView(source, R.id.v_batch_query, "field 'mVBatchQuery' and method 'onViewClicked'");
    target.mVBatchQuery = view;
    view2131299955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlRecordBatchQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_batch_query, "field 'mLlRecordBatchQuery'", LinearLayout.class);
    // The back image has no field on the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind, so the fields below can still be
    // cleared through it whatever the base class does with its own reference.
    T target = this.target;
    super.unbind();

    target.mTxtTitle = null;
    target.mTvEarnock = null;
    target.mFlEarnockCode = null;
    target.mTvDate = null;
    target.mFlDate = null;
    target.mTvTotalCount = null;
    target.mRbSelf = null;
    target.mRbAll = null;
    target.mRgSelfAll = null;
    target.mTvNodataText1 = null;
    target.mTvNodataText2 = null;
    target.mLlNoData = null;
    target.mLvMain = null;
    target.mScrollView = null;
    target.mTvCountSelected = null;
    target.mFlMain = null;
    target.mFlLayoutRecord = null;
    target.mTvFarmOriginQuery = null;
    target.mFlFarmRecordQuery = null;
    target.mTvFarmStrQuery = null;
    target.mFlFarmRecordFirstQuery = null;
    target.mTvHouseQuery = null;
    target.mFlHouseQuery = null;
    target.mTvClearLocation = null;
    target.mTvSubmitLocation = null;
    target.mVLocationQuery = null;
    target.mLlRecordLocationQuery = null;
    target.mEtBatchCode = null;
    target.mTlBatchHint = null;
    target.mTvClearBatch = null;
    target.mTvSubmitBatch = null;
    target.mVBatchQuery = null;
    target.mLlRecordBatchQuery = null;

    // Clearing each listener drops the anonymous class's reference to the final target, so
    // detached views no longer keep the activity reachable.
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131297016.setOnClickListener(null);
    view2131297016 = null;
    view2131298774.setOnClickListener(null);
    view2131298774 = null;
    view2131299645.setOnClickListener(null);
    view2131299645 = null;
    view2131299955.setOnClickListener(null);
    view2131299955 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
  }
}
