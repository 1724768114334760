/*
 * Wires DifTransInRecordActivity to its layout. It fills twenty-six view fields from the source
 * view and puts a click listener on eleven views, all routed to the activity's single
 * onViewClicked. Eight of the clickable views also go into activity fields, while v_batch_query,
 * v_location_query and fl_house_query are bound for clicks only. unbind reverses the work, nulling
 * the activity's fields and detaching every listener. Every view must already be present in
 * source, and unbind is meant to run once for each binding.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.record;

import android.support.annotation.UiThread;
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

public class DifTransInRecordActivity_ViewBinding<T extends DifTransInRecordActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * One reference per clickable view, held only so unbind can remove its listener; the activity
   * fields cannot serve here, since three of these views have none and unbind nulls the activity
   * fields first.
   */
  private View imgBackView;
  private View flLocationView;
  private View flBatchCodeView;
  private View tvDateView;
  private View tvClearBatchView;
  private View tvSubmitBatchView;
  private View tvClearLocationView;
  private View tvSubmitLocationView;
  private View vBatchQueryView;
  private View vLocationQueryView;
  private View flHouseQueryView;

  @UiThread
  public DifTransInRecordActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // One local is reused for each clickable view: it is looked up once, cast into the activity
    // field, kept for unbind and given its listener.
    View view;
    // findRequiredView throws when img_back is absent from source; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the layout's type and the field's
    // type must match.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps before doClick; the tapped view is passed
    // on, so onViewClicked tells the eleven views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are looked up and type-checked in a single call.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tvBatchCode'", TextView.class);
    // Unlike tvLocation and tvBatchCode above, these two containers also get click listeners.
    view = Utils.findRequiredView(source, R.id.fl_location, "field 'flLocation' and method 'onViewClicked'");
    target.flLocation = Utils.castView(view, R.id.fl_location, "field 'flLocation'", FrameLayout.class);
    flLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_batch_code, "field 'flBatchCode' and method 'onViewClicked'");
    target.flBatchCode = Utils.castView(view, R.id.fl_batch_code, "field 'flBatchCode'", FrameLayout.class);
    flBatchCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvDate is both held in an activity field and clickable.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // etBatchCode is the app's AutoEndEditText, so the layout must declare that class at this id
    // or the type check fails.
    target.etBatchCode = Utils.findRequiredViewAsType(source, R.id.et_batch_code, "field 'etBatchCode'", AutoEndEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_batch, "field 'tvClearBatch' and method 'onViewClicked'");
    target.tvClearBatch = Utils.castView(view, R.id.tv_clear_batch, "field 'tvClearBatch'", TextView.class);
    tvClearBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_batch, "field 'tvSubmitBatch' and method 'onViewClicked'");
    target.tvSubmitBatch = Utils.castView(view, R.id.tv_submit_batch, "field 'tvSubmitBatch'", TextView.class);
    tvSubmitBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llRecordBatchQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_batch_query, "field 'llRecordBatchQuery'", LinearLayout.class);
    // The view at tv_farm_origin_query must be a Spinner, as the type check here requires.
    target.spFarmOriginQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_origin_query, "field 'spFarmOriginQuery'", Spinner.class);
    target.tvHouseQuery = Utils.findRequiredViewAsType(source, R.id.tv_house_query, "field 'tvHouseQuery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_location, "field 'tvClearLocation' and method 'onViewClicked'");
    target.tvClearLocation = Utils.castView(view, R.id.tv_clear_location, "field 'tvClearLocation'", TextView.class);
    tvClearLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_location, "field 'tvSubmitLocation' and method 'onViewClicked'");
    target.tvSubmitLocation = Utils.castView(view, R.id.tv_submit_location, "field 'tvSubmitLocation'", TextView.class);
    tvSubmitLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llRecordLocationQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_location_query, "field 'llRecordLocationQuery'", LinearLayout.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    // rbSelf, rbAll and rgSelfAll get no listener from this binding, only field references.
    target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
    // mScrollView is a PullToRefreshScrollView and lvMain is the app's SlideListView; both only
    // get field references here.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
    target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    target.flLayoutRecord = Utils.findRequiredViewAsType(source, R.id.fl_layout_record, "field 'flLayoutRecord'", FrameLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // These three views are bound for clicks only, so the activity has no field for them, and only
    // vBatchQueryView, vLocationQueryView and flHouseQueryView keep them.
    view = Utils.findRequiredView(source, R.id.v_batch_query, "method 'onViewClicked'");
    vBatchQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_location_query, "method 'onViewClicked'");
    vLocationQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_house_query, "method 'onViewClicked'");
    flHouseQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind(), so the fields below are still cleared
    // on the activity.
    T target = this.target;
    super.unbind();

    // Nulling the view fields lets the activity drop its hold on the layout; using any of these
    // fields after unbind throws NullPointerException.
    target.imgBack = null;
    target.txtTitle = null;
    target.tvLocation = null;
    target.tvBatchCode = null;
    target.flLocation = null;
    target.flBatchCode = null;
    target.tvDate = null;
    target.etBatchCode = null;
    target.tvClearBatch = null;
    target.tvSubmitBatch = null;
    target.llRecordBatchQuery = null;
    target.spFarmOriginQuery = null;
    target.tvHouseQuery = null;
    target.tvClearLocation = null;
    target.tvSubmitLocation = null;
    target.llRecordLocationQuery = null;
    target.tvTotalCount = null;
    target.rbSelf = null;
    target.rbAll = null;
    target.rgSelfAll = null;
    target.lvMain = null;
    target.mScrollView = null;
    target.tvCountSelected = null;
    target.flMain = null;
    target.flLayoutRecord = null;
    target.llNoData = null;

    // Taking the listeners off stops the views from calling into the activity; these fields are
    // null afterwards, so unbind must be called only once for a binding.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    flLocationView.setOnClickListener(null);
    flLocationView = null;
    flBatchCodeView.setOnClickListener(null);
    flBatchCodeView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvClearBatchView.setOnClickListener(null);
    tvClearBatchView = null;
    tvSubmitBatchView.setOnClickListener(null);
    tvSubmitBatchView = null;
    tvClearLocationView.setOnClickListener(null);
    tvClearLocationView = null;
    tvSubmitLocationView.setOnClickListener(null);
    tvSubmitLocationView = null;
    vBatchQueryView.setOnClickListener(null);
    vBatchQueryView = null;
    vLocationQueryView.setOnClickListener(null);
    vLocationQueryView = null;
    flHouseQueryView.setOnClickListener(null);
    flHouseQueryView = null;
  }
}
