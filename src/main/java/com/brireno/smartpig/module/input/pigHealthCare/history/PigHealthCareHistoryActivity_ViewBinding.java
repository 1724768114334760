/*
 * Binds a health-care history activity to its layout. The constructor looks up each view by
 * resource id, casts it and stores it in the activity's fields. It also attaches debounced click
 * listeners that all forward to the single onViewClicked handler, which must tell the buttons
 * apart by the View it receives. The nine clickable views are also kept in private fields of this
 * binding so that unbind can detach their listeners. Binding happens once in the constructor, and
 * release happens once in unbind, which leaves the activity's view fields null.
 */
package com.brireno.smartpig.module.input.pigHealthCare.history;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
 * The superclass constructor runs first, so any views the base binding handles for the same target
 * are bound before the screen-specific ones below.
 */
public class PigHealthCareHistoryActivity_ViewBinding<T extends PigHealthCareHistoryActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Each private View field holds one click target only so that unbind can remove its listener;
   * the activity never sees these fields.
   */
  private View flHouseQueryView;

  private View tvClearLocationView;

  private View tvSubmitLocationView;

  private View vLocationQueryView;

  private View noDataLayoutView;

  private View imgBackView;

  private View houseBtnView;

  private View earTagsBtnView;

  private View dateBtnView;

  /**
   * source is the root searched for every id. A ButterKnife required lookup throws if an id is
   * absent, naming the quoted field or method, so the inflated layout must contain every id listed
   * here.
   */
  public PigHealthCareHistoryActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // One local variable is reused for every clickable lookup. Each result is copied into its
    // private field before the next lookup overwrites it.
    View view;
    // Plain fields are looked up and cast in one step. If the layout element has a different type,
    // binding fails here, with the quoted description in the error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.houseTv = Utils.findRequiredViewAsType(source, R.id.house_tv, "field 'houseTv'", TextView.class);
    target.houseIv = Utils.findRequiredViewAsType(source, R.id.house_iv, "field 'houseIv'", ImageView.class);
    target.earTagsTv = Utils.findRequiredViewAsType(source, R.id.ear_tags_tv, "field 'earTagsTv'", TextView.class);
    target.earTagsIv = Utils.findRequiredViewAsType(source, R.id.ear_tags_iv, "field 'earTagsIv'", ImageView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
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
    // Despite its prefix, this field is bound as a Spinner, so the element with this id must be a
    // Spinner or the cast fails.
    target.tvFarmOriginQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_origin_query, "field 'tvFarmOriginQuery'", Spinner.class);
    target.flFarmRecordQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_query, "field 'flFarmRecordQuery'", FrameLayout.class);
    target.spFarmInvisibleQuery = Utils.findRequiredViewAsType(source, R.id.sp_farm_invisible_query, "field 'spFarmInvisibleQuery'", Spinner.class);
    target.tvFarmStrQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_str_query, "field 'tvFarmStrQuery'", TextView.class);
    target.flFarmRecordFirstQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_first_query, "field 'flFarmRecordFirstQuery'", FrameLayout.class);
    target.tvHouseQuery = Utils.findRequiredViewAsType(source, R.id.tv_house_query, "field 'tvHouseQuery'", TextView.class);
    // Views that are both fields and click targets are fetched untyped first and then cast. This
    // way the same View object fills the field, is remembered for unbinding, and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.fl_house_query, "field 'flHouseQuery' and method 'onViewClicked'");
    target.flHouseQuery = Utils.castView(view, R.id.fl_house_query, "field 'flHouseQuery'", FrameLayout.class);
    flHouseQueryView = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after a previous one. Rapid
    // taps, even across different bound views, therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_location, "field 'tvClearLocation' and method 'onViewClicked'");
    target.tvClearLocation = Utils.castView(view, R.id.tv_clear_location, "field 'tvClearLocation'", TextView.class);
    tvClearLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_location, "field 'tvSubmitLocation' and method 'onViewClicked'");
    target.tvSubmitLocation = Utils.castView(view, R.id.tv_submit_location, "field 'tvSubmitLocation'", TextView.class);
    tvSubmitLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_location_query, "field 'vLocationQuery' and method 'onViewClicked'");
    // vLocationQuery is typed as a plain View in the activity, so it is assigned without a cast.
    target.vLocationQuery = view;
    vLocationQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRecordLocationQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_location_query, "field 'llRecordLocationQuery'", LinearLayout.class);
    target.etBatchCode = Utils.findRequiredViewAsType(source, R.id.et_batch_code, "field 'etBatchCode'", AutoEndEditText.class);
    target.tlBatchHint = Utils.findRequiredViewAsType(source, R.id.tl_batch_hint, "field 'tlBatchHint'", TextInputLayout.class);
    // The batch clear and submit views, like the batch query view, are bound only as fields and
    // get no click listener from this binding.
    target.tvClearBatch = Utils.findRequiredViewAsType(source, R.id.tv_clear_batch, "field 'tvClearBatch'", TextView.class);
    target.tvSubmitBatch = Utils.findRequiredViewAsType(source, R.id.tv_submit_batch, "field 'tvSubmitBatch'", TextView.class);
    target.vBatchQuery = Utils.findRequiredView(source, R.id.v_batch_query, "field 'vBatchQuery'");
    target.llRecordBatchQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_batch_query, "field 'llRecordBatchQuery'", LinearLayout.class);
    target.batchBtn = Utils.findRequiredViewAsType(source, R.id.batch_btn, "field 'batchBtn'", LinearLayout.class);
    // Tapping the no-data area also reaches onViewClicked, with this layout as the argument.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onViewClicked'");
    target.noDataLayout = view;
    noDataLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectLayout = Utils.findRequiredViewAsType(source, R.id.select_layout, "field 'selectLayout'", LinearLayout.class);
    target.dataListView = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'dataListView'", ListView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    // Back, house, ear-tag and date buttons are click targets only. No activity field receives
    // them, so the private fields here are their only references for unbinding.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_btn, "method 'onViewClicked'");
    houseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ear_tags_btn, "method 'onViewClicked'");
    earTagsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_btn, "method 'onViewClicked'");
    dateBtnView = view;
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

    target.txtTitle = null;
    target.tvHistory = null;
    target.houseTv = null;
    target.houseIv = null;
    target.earTagsTv = null;
    target.earTagsIv = null;
    target.dateTv = null;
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
    target.spFarmInvisibleQuery = null;
    target.tvFarmStrQuery = null;
    target.flFarmRecordFirstQuery = null;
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
    target.batchBtn = null;
    target.noDataLayout = null;
    target.selectLayout = null;
    target.dataListView = null;
    target.titleLayout = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity. unbind must run at most once: after the first call these fields are null, and
    // a second call would throw NullPointerException here.
    flHouseQueryView.setOnClickListener(null);
    flHouseQueryView = null;
    tvClearLocationView.setOnClickListener(null);
    tvClearLocationView = null;
    tvSubmitLocationView.setOnClickListener(null);
    tvSubmitLocationView = null;
    vLocationQueryView.setOnClickListener(null);
    vLocationQueryView = null;
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    houseBtnView.setOnClickListener(null);
    houseBtnView = null;
    earTagsBtnView.setOnClickListener(null);
    earTagsBtnView = null;
    dateBtnView.setOnClickListener(null);
    dateBtnView = null;
  }
}
