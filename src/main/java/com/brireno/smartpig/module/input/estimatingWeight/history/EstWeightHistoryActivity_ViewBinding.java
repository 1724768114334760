/*
 * Connects EstWeightHistoryActivity to its layout with ButterKnife. The constructor looks up each
 * view by resource id under the source view, casts it and stores it in a field of the target. It
 * also wires eight views to the target's single onViewClicked handler. A missing id or a view of
 * the wrong type fails here with an IllegalStateException that names the field or method. unbind
 * reverses the constructor: it clears every field it set on the target, then detaches each click
 * listener through the references this binding kept.
 */
package com.brireno.smartpig.module.input.estimatingWeight.history;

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
 * T lets the same binding serve subclasses of EstWeightHistoryActivity, with the target typed as
 * T.
 */
public class EstWeightHistoryActivity_ViewBinding<T extends EstWeightHistoryActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Views with click listeners are held here as well as on the target so unbind can detach them.
   * img_back, batch_btn, house_btn and date_btn have no target field, so these are their only
   * references.
   */
  private View houseQueryView;

  private View clearLocationView;

  private View submitLocationView;

  private View locationQueryView;

  private View imgBackView;

  private View batchBtnView;

  private View houseBtnView;

  private View dateBtnView;

  /**
   * Binds everything in one pass. The target must declare every field assigned below, each with a
   * type the cast view can be assigned to.
   */
  public EstWeightHistoryActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Reused for each clickable view: it holds the raw lookup result, which is both cast into the
    // target field and kept in a binding field.
    View view;
    // Each findRequiredViewAsType call looks up the id and throws IllegalStateException with the
    // quoted description if the view is absent. It then casts the view to the given class and
    // throws the same way if the view is of another type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.txtPlace = Utils.findRequiredViewAsType(source, R.id.txt_place, "field 'txtPlace'", TextView.class);
    target.txtPigUnit = Utils.findRequiredViewAsType(source, R.id.txt_pigUnit, "field 'txtPigUnit'", TextView.class);
    target.tvTittleRecord = Utils.findRequiredViewAsType(source, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
    target.batchTv = Utils.findRequiredViewAsType(source, R.id.batch_tv, "field 'batchTv'", TextView.class);
    target.houseTv = Utils.findRequiredViewAsType(source, R.id.house_tv, "field 'houseTv'", TextView.class);
    target.houseIv = Utils.findRequiredViewAsType(source, R.id.house_iv, "field 'houseIv'", ImageView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.dateIv = Utils.findRequiredViewAsType(source, R.id.date_iv, "field 'dateIv'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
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
    // Bound as a Spinner, so the target field must be declared as a type a Spinner can be assigned
    // to.
    target.tvFarmOriginQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_origin_query, "field 'tvFarmOriginQuery'", Spinner.class);
    target.flFarmRecordQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_query, "field 'flFarmRecordQuery'", FrameLayout.class);
    target.spFarmInvisibleQuery = Utils.findRequiredViewAsType(source, R.id.sp_farm_invisible_query, "field 'spFarmInvisibleQuery'", Spinner.class);
    target.tvFarmStrQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_str_query, "field 'tvFarmStrQuery'", TextView.class);
    target.flFarmRecordFirstQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_first_query, "field 'flFarmRecordFirstQuery'", FrameLayout.class);
    target.tvHouseQuery = Utils.findRequiredViewAsType(source, R.id.tv_house_query, "field 'tvHouseQuery'", TextView.class);
    // Each clickable view with a target field follows one pattern: find it once, cast it into the
    // field, keep the uncast view for unbind, then attach a listener.
    view = Utils.findRequiredView(source, R.id.fl_house_query, "field 'flHouseQuery' and method 'onViewClicked'");
    target.flHouseQuery = Utils.castView(view, R.id.fl_house_query, "field 'flHouseQuery'", FrameLayout.class);
    houseQueryView = view;
    // DebouncingOnClickListener forwards a click to doClick only if clicking is enabled. It then
    // disables clicking until a posted task re-enables it on the main thread. The flag is shared
    // by all such listeners, so two views tapped together yield one call. Every listener here
    // calls the same onViewClicked, so the activity must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_location, "field 'tvClearLocation' and method 'onViewClicked'");
    target.tvClearLocation = Utils.castView(view, R.id.tv_clear_location, "field 'tvClearLocation'", TextView.class);
    clearLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_location, "field 'tvSubmitLocation' and method 'onViewClicked'");
    target.tvSubmitLocation = Utils.castView(view, R.id.tv_submit_location, "field 'tvSubmitLocation'", TextView.class);
    submitLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Stored as a plain View with no cast, so any view type in the layout satisfies this field.
    view = Utils.findRequiredView(source, R.id.v_location_query, "field 'vLocationQuery' and method 'onViewClicked'");
    target.vLocationQuery = view;
    locationQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llRecordLocationQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_location_query, "field 'llRecordLocationQuery'", LinearLayout.class);
    target.etBatchCode = Utils.findRequiredViewAsType(source, R.id.et_batch_code, "field 'etBatchCode'", AutoEndEditText.class);
    target.tlBatchHint = Utils.findRequiredViewAsType(source, R.id.tl_batch_hint, "field 'tlBatchHint'", TextInputLayout.class);
    // The batch clear and submit views get no listeners, unlike their location counterparts above,
    // so their clicks do not reach onViewClicked through this binding.
    target.tvClearBatch = Utils.findRequiredViewAsType(source, R.id.tv_clear_batch, "field 'tvClearBatch'", TextView.class);
    target.tvSubmitBatch = Utils.findRequiredViewAsType(source, R.id.tv_submit_batch, "field 'tvSubmitBatch'", TextView.class);
    // A plain View like vLocationQuery, but with no click listener attached.
    target.vBatchQuery = Utils.findRequiredView(source, R.id.v_batch_query, "field 'vBatchQuery'");
    target.llRecordBatchQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_batch_query, "field 'llRecordBatchQuery'", LinearLayout.class);
    target.noDataLayout = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout'");
    target.selectTitleTv = Utils.findRequiredViewAsType(source, R.id.select_title_tv, "field 'selectTitleTv'", TextView.class);
    target.dataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'dataList'", ListView.class);
    target.selectLayout = Utils.findRequiredViewAsType(source, R.id.select_layout, "field 'selectLayout'", LinearLayout.class);
    // From here on the views are bound only for their clicks. No target field is set, so the
    // description names just the method, and the binding field is the sole reference kept.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.batch_btn, "method 'onViewClicked'");
    batchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_btn, "method 'onViewClicked'");
    houseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_btn, "method 'onViewClicked'");
    dateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Must run once, after the constructor: a second call would dereference the listener views
   * already set to null below. The target is read into a local before super.unbind() so it stays
   * reachable for the clearing that follows.
   */
  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // Nulling every bound field releases the views even if the activity object outlives its
    // layout. Any later use of a field then fails at once with a NullPointerException.
    target.txtTitle = null;
    target.txtTime = null;
    target.tvLine = null;
    target.txtPlace = null;
    target.txtPigUnit = null;
    target.tvTittleRecord = null;
    target.batchTv = null;
    target.houseTv = null;
    target.houseIv = null;
    target.dateTv = null;
    target.dateIv = null;
    target.titleLayout = null;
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
    target.noDataLayout = null;
    target.selectTitleTv = null;
    target.dataList = null;
    target.selectLayout = null;

    // Listeners are removed through the binding's own references because the target fields were
    // cleared above, and four of these views never had one. Removing them stops late clicks from
    // reaching a torn-down activity.
    houseQueryView.setOnClickListener(null);
    houseQueryView = null;
    clearLocationView.setOnClickListener(null);
    clearLocationView = null;
    submitLocationView.setOnClickListener(null);
    submitLocationView = null;
    locationQueryView.setOnClickListener(null);
    locationQueryView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    batchBtnView.setOnClickListener(null);
    batchBtnView = null;
    houseBtnView.setOnClickListener(null);
    houseBtnView = null;
    dateBtnView.setOnClickListener(null);
    dateBtnView = null;
  }
}
