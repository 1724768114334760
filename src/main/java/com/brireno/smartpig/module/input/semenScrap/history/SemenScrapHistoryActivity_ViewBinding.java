/*
 * Binds the semen-scrap history screen's layout views into the fields of a
 * SemenScrapHistoryActivity and wires its clickable controls, then reverses that binding on
 * unbind. The constructor looks up each view by resource id in the source view and assigns it to
 * the target field. Six controls (ear-tag button, date button, clear-batch, submit-batch,
 * batch-query view and back image) get listeners that all forward to the single
 * target.onViewClicked, so that method must tell them apart by the clicked view. The six clickable
 * views are also kept in this binding's own fields so unbind() can detach their listeners after
 * nulling the target's fields.
 */
package com.brireno.smartpig.module.input.semenScrap.history;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

/**
 * Generic over T so a subclass of SemenScrapHistoryActivity can reuse this binding; the parent
 * binding handles the views it owns before this class binds its own.
 */
public class SemenScrapHistoryActivity_ViewBinding<T extends SemenScrapHistoryActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind() can detach the listener; the activity's field for the same view is
   * nulled separately.
   */
  private View earTagsBtnView;

  private View dateBtnView;

  private View clearBatchView;

  private View submitBatchView;

  private View batchQueryView;

  private View backView;

  /**
   * Every lookup uses the findRequired variants, which throw if the id is absent or has the wrong
   * type, so the layout must contain every id below. The string argument only names the field or
   * method in that error message.
   */
  public SemenScrapHistoryActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.earTagsTv = Utils.findRequiredViewAsType(source, R.id.ear_tags_tv, "field 'earTagsTv'", TextView.class);
    target.earTagsIv = Utils.findRequiredViewAsType(source, R.id.ear_tags_iv, "field 'earTagsIv'", ImageView.class);
    View view;
    // Found as a plain View first because the same view feeds both the typed field (via castView)
    // and the listener-owning field below.
    view = Utils.findRequiredView(source, R.id.ear_tags_btn, "field 'earTagsBtn' and method 'onViewClicked'");
    target.earTagsBtn = Utils.castView(view, R.id.ear_tags_btn, "field 'earTagsBtn'", LinearLayout.class);
    earTagsBtnView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before it re-enables
    // itself on the next main-thread pass, which guards against double taps launching the same
    // action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.dateIv = Utils.findRequiredViewAsType(source, R.id.date_iv, "field 'dateIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.date_btn, "field 'dateBtn' and method 'onViewClicked'");
    target.dateBtn = Utils.castView(view, R.id.date_btn, "field 'dateBtn'", LinearLayout.class);
    dateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
    target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
    target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", PullToRefreshScrollView.class);
    target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    target.flLayoutRecord = Utils.findRequiredViewAsType(source, R.id.fl_layout_record, "field 'flLayoutRecord'", FrameLayout.class);
    target.tvFarmOriginQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_origin_query, "field 'tvFarmOriginQuery'", Spinner.class);
    target.flFarmRecordQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_query, "field 'flFarmRecordQuery'", FrameLayout.class);
    target.tvHouseQuery = Utils.findRequiredViewAsType(source, R.id.tv_house_query, "field 'tvHouseQuery'", TextView.class);
    target.flHouseQuery = Utils.findRequiredViewAsType(source, R.id.fl_house_query, "field 'flHouseQuery'", FrameLayout.class);
    target.tvClearLocation = Utils.findRequiredViewAsType(source, R.id.tv_clear_location, "field 'tvClearLocation'", TextView.class);
    target.tvSubmitLocation = Utils.findRequiredViewAsType(source, R.id.tv_submit_location, "field 'tvSubmitLocation'", TextView.class);
    // Bound as a plain View with no cast and no listener, unlike vBatchQuery below, which also
    // gets a click handler.
    target.vLocationQuery = Utils.findRequiredView(source, R.id.v_location_query, "field 'vLocationQuery'");
    target.llRecordLocationQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_location_query, "field 'llRecordLocationQuery'", LinearLayout.class);
    target.etBatchCode = Utils.findRequiredViewAsType(source, R.id.et_batch_code, "field 'etBatchCode'", AutoEndEditText.class);
    target.tlBatchHint = Utils.findRequiredViewAsType(source, R.id.tl_batch_hint, "field 'tlBatchHint'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_batch, "field 'tvClearBatch' and method 'onViewClicked'");
    target.tvClearBatch = Utils.castView(view, R.id.tv_clear_batch, "field 'tvClearBatch'", TextView.class);
    clearBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_batch, "field 'tvSubmitBatch' and method 'onViewClicked'");
    target.tvSubmitBatch = Utils.castView(view, R.id.tv_submit_batch, "field 'tvSubmitBatch'", TextView.class);
    submitBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No cast is needed here because the target field is itself a plain View, so the found view is
    // assigned directly.
    view = Utils.findRequiredView(source, R.id.v_batch_query, "field 'vBatchQuery' and method 'onViewClicked'");
    target.vBatchQuery = view;
    batchQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRecordBatchQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_batch_query, "field 'llRecordBatchQuery'", LinearLayout.class);
    // The back image is bound only for its click listener; the activity has no field for it, so
    // unbind() clears just backView.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run once per binding: the listener-holding fields are set to null at the end, so a second
   * call would fail on earTagsBtnView.setOnClickListener.
   */
  @Override
  public void unbind() {
    // Read into a local before super.unbind() runs, so the fields below are cleared on the
    // instance bound in the constructor whatever the parent does with its own reference.
    T target = this.target;

    super.unbind();
    target.txtTitle = null;
    target.earTagsTv = null;
    target.earTagsIv = null;
    target.earTagsBtn = null;
    target.dateTv = null;
    target.dateIv = null;
    target.dateBtn = null;
    target.tvTotalCount = null;
    target.rbSelf = null;
    target.rbAll = null;
    target.rgSelfAll = null;
    target.tvNodataText1 = null;
    target.tvNodataText2 = null;
    target.llNoData = null;
    target.lvMain = null;
    target.scrollView = null;
    target.tvCountSelected = null;
    target.flMain = null;
    target.flLayoutRecord = null;
    target.tvFarmOriginQuery = null;
    target.flFarmRecordQuery = null;
    target.tvHouseQuery = null;
    target.flHouseQuery = null;
    target.tvClearLocation = null;
    target.tvSubmitLocation = null;
    target.vLocationQuery = null;
    target.llRecordLocationQuery = null;
    target.etBatchCode = null;
    target.tlBatchHint = null;
    target.tvClearBatch = null;
    target.tvSubmitBatch = null;
    target.vBatchQuery = null;
    target.llRecordBatchQuery = null;

    // Removing each listener drops the anonymous class's hold on the activity, and nulling the
    // field drops this binding's hold on the view.
    earTagsBtnView.setOnClickListener(null);
    earTagsBtnView = null;
    dateBtnView.setOnClickListener(null);
    dateBtnView = null;
    clearBatchView.setOnClickListener(null);
    clearBatchView = null;
    submitBatchView.setOnClickListener(null);
    submitBatchView = null;
    batchQueryView.setOnClickListener(null);
    batchQueryView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
