/*
 * Binds the views of HealthySalePigHistoryActivity's layout to its fields and wires click
 * handling, using ButterKnife's helpers. The constructor runs after the parent binding and looks
 * up each view by resource id. It casts each view to the field's declared type and gives clickable
 * views a debouncing listener that forwards to target.onViewClicked. Ten private fields keep the
 * clickable views so unbind can detach their listeners. unbind then nulls the target's view fields
 * and those references, so it is meant to run once per binding.
 */
package com.brireno.smartpig.module.input.healthsale.history;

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
 * T is bounded by HealthySalePigHistoryActivity so the constructor can assign its view fields and
 * call onViewClicked directly, while the parent binding handles what AppBaseActivity declares.
 */
public class HealthySalePigHistoryActivity_ViewBinding<T extends HealthySalePigHistoryActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Each of these ten fields holds a view that got a click listener in the constructor; unbind
   * sets that listener back to null, which releases the anonymous listener and the target it
   * captured.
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
  private View batchBtnView;

  public HealthySalePigHistoryActivity_ViewBinding(final T target, View source) {
    // The parent binding runs first, so base-class views are bound before the ones below.
    super(target, source);

    // Scratch reference reused by every block that needs both a field and a listener; each block
    // overwrites it before use.
    View view;
    // findRequiredViewAsType looks the id up under source and casts it to the given class; if the
    // id is absent from the layout ButterKnife throws, and the quoted text names the field in that
    // error, so a missing id fails at bind time.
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
    // tvFarmOriginQuery is cast to Spinner, not TextView, so the activity field must be declared
    // with a type a Spinner can be assigned to.
    target.tvFarmOriginQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_origin_query, "field 'tvFarmOriginQuery'", Spinner.class);
    target.flFarmRecordQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_query, "field 'flFarmRecordQuery'", FrameLayout.class);
    target.spFarmInvisibleQuery = Utils.findRequiredViewAsType(source, R.id.sp_farm_invisible_query, "field 'spFarmInvisibleQuery'", Spinner.class);
    target.tvFarmStrQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_str_query, "field 'tvFarmStrQuery'", TextView.class);
    target.flFarmRecordFirstQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_first_query, "field 'flFarmRecordFirstQuery'", FrameLayout.class);
    target.tvHouseQuery = Utils.findRequiredViewAsType(source, R.id.tv_house_query, "field 'tvHouseQuery'", TextView.class);
    // Views bound to both a field and a click method are found as plain View, then cast
    // separately, and the uncast reference is kept for unbind; the description names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.fl_house_query, "field 'flHouseQuery' and method 'onViewClicked'");
    target.flHouseQuery = Utils.castView(view, R.id.fl_house_query, "field 'flHouseQuery'", FrameLayout.class);
    flHouseQueryView = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until a runnable it
    // posts to the view's queue re-enables them, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to the same onViewClicked, so the activity has to tell the
        // sources apart by the view passed in.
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
    // vLocationQuery is stored as a plain View, so no cast is done and any view type with this id
    // is accepted.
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
    // tvClearBatch and tvSubmitBatch are bound as fields only; this binding attaches no listener
    // to them, so their clicks do not reach onViewClicked through it.
    target.tvClearBatch = Utils.findRequiredViewAsType(source, R.id.tv_clear_batch, "field 'tvClearBatch'", TextView.class);
    target.tvSubmitBatch = Utils.findRequiredViewAsType(source, R.id.tv_submit_batch, "field 'tvSubmitBatch'", TextView.class);
    // findRequiredView without a type returns a View, matching a field typed to accept a plain
    // View.
    target.vBatchQuery = Utils.findRequiredView(source, R.id.v_batch_query, "field 'vBatchQuery'");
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
    target.batchTv = Utils.findRequiredViewAsType(source, R.id.batch_tv, "field 'batchTv'", TextView.class);
    target.llRecordBatchQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_batch_query, "field 'llRecordBatchQuery'", LinearLayout.class);
    // The remaining ids are bound for clicks only: the description names just the method and no
    // target field receives them, so the activity holds no reference to these views from this
    // binding.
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
    view = Utils.findRequiredView(source, R.id.batch_btn, "method 'onViewClicked'");
    batchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind(), so the field clears below use the
    // reference captured here whatever the parent does to its own copy.
    HealthySalePigHistoryActivity target = this.target;
    super.unbind();

    // Nulling each view field lets the activity drop the view tree after unbinding; code that
    // reads these fields afterwards sees null.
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
    target.noDataLayout = null;
    target.selectLayout = null;
    target.dataListView = null;
    target.batchTv = null;
    target.llRecordBatchQuery = null;

    // Listeners are detached before the references are cleared; because the references then become
    // null, a second call cannot get past these lines, so unbind must run at most once.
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
    batchBtnView.setOnClickListener(null);
    batchBtnView = null;
  }
}
