/*
 * Connects ReplaceEartagHistoryActivity's view fields to views in the inflated layout and routes
 * three clicks to its onViewClicked. The constructor looks up each required id under source, casts
 * the view to the field's type and assigns it directly to the activity's package-visible field.
 * The activity's views are therefore usable only after this constructor has run. unbind reverses
 * this by clearing every field and detaching the three listeners. It is meant to run once, since
 * the stored views are null afterwards.
 */
package com.brireno.smartpig.module.input.replaceeartag.history;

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

public class ReplaceEartagHistoryActivity_ViewBinding<T extends ReplaceEartagHistoryActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View dateBtnView;
  
  private View imgBackView;
  
  private View batchBtnView;
  
  /**
   * source is the root searched for ids, and target receives the views. A missing id or a view of
   * the wrong type makes the lookup throw, and the quoted field description appears in the
   * message.
   */
  public ReplaceEartagHistoryActivity_ViewBinding(final T target, View source) {
    super(target, source);
    
    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.batchTv = Utils.findRequiredViewAsType(source, R.id.batch_tv, "field 'batchTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.dateIv = Utils.findRequiredViewAsType(source, R.id.date_iv, "field 'dateIv'", ImageView.class);
    // date_btn is both a field and a click source. It is found once as a plain View, cast for the
    // field, and kept for its listener.
    view = Utils.findRequiredView(source, R.id.date_btn, "field 'dateBtn' and method 'onViewClicked'");
    target.dateBtn = Utils.castView(view, R.id.date_btn, "field 'dateBtn'", LinearLayout.class);
    dateBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can switch on its id.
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
    target.spFarmInvisibleQuery = Utils.findRequiredViewAsType(source, R.id.sp_farm_invisible_query, "field 'spFarmInvisibleQuery'", Spinner.class);
    target.tvFarmStrQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_str_query, "field 'tvFarmStrQuery'", TextView.class);
    target.flFarmRecordFirstQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_first_query, "field 'flFarmRecordFirstQuery'", FrameLayout.class);
    target.tvHouseQuery = Utils.findRequiredViewAsType(source, R.id.tv_house_query, "field 'tvHouseQuery'", TextView.class);
    target.flHouseQuery = Utils.findRequiredViewAsType(source, R.id.fl_house_query, "field 'flHouseQuery'", FrameLayout.class);
    target.tvClearLocation = Utils.findRequiredViewAsType(source, R.id.tv_clear_location, "field 'tvClearLocation'", TextView.class);
    target.tvSubmitLocation = Utils.findRequiredViewAsType(source, R.id.tv_submit_location, "field 'tvSubmitLocation'", TextView.class);
    // The field is typed as View, so no cast is needed.
    target.vLocationQuery = Utils.findRequiredView(source, R.id.v_location_query, "field 'vLocationQuery'");
    target.llRecordLocationQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_location_query, "field 'llRecordLocationQuery'", LinearLayout.class);
    target.etBatchCode = Utils.findRequiredViewAsType(source, R.id.et_batch_code, "field 'etBatchCode'", AutoEndEditText.class);
    target.tlBatchHint = Utils.findRequiredViewAsType(source, R.id.tl_batch_hint, "field 'tlBatchHint'", TextInputLayout.class);
    target.tvClearBatch = Utils.findRequiredViewAsType(source, R.id.tv_clear_batch, "field 'tvClearBatch'", TextView.class);
    target.tvSubmitBatch = Utils.findRequiredViewAsType(source, R.id.tv_submit_batch, "field 'tvSubmitBatch'", TextView.class);
    target.vBatchQuery = Utils.findRequiredView(source, R.id.v_batch_query, "field 'vBatchQuery'");
    target.llRecordBatchQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_batch_query, "field 'llRecordBatchQuery'", LinearLayout.class);
    // img_back and batch_btn have no fields. They are looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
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
    // Read into a local before super.unbind(), so the fields can still be cleared through it
    // whatever the base unbind does with this.target.
    T target = this.target;
    super.unbind();

    // Nulling each field stops the activity from holding references into the view tree after
    // unbinding.
    target.txtTitle = null;
    target.tvHistory = null;
    target.batchTv = null;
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

    // Removing the listeners drops their references to target before the stored views are
    // released.
    dateBtnView.setOnClickListener(null);
    dateBtnView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    batchBtnView.setOnClickListener(null);
    batchBtnView = null;
  }
}
