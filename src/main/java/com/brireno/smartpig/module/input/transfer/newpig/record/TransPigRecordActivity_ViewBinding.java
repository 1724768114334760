/*
 * Connects a TransPigRecordActivity's fields to views found in its inflated layout by resource id,
 * and routes clicks on nine of those views to the activity's single onViewClicked method. The
 * constructor looks up each view with ButterKnife's Utils, which throws if a required id is
 * absent; the quoted text names the field or method in that error. Each clickable view is also
 * kept in a private field of this binding so that unbind can detach its listener later. unbind
 * lets the base binding tear down first, then clears every field it set on the activity and every
 * listener it installed.
 */
package com.brireno.smartpig.module.input.transfer.newpig.record;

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
import com.brireno.smartpig.view.SlideListView;

/**
 * Generic on T so the same binding serves the activity and any subclass of it; the target
 * reference is handed to the base binding through super.
 */
public class TransPigRecordActivity_ViewBinding<T extends TransPigRecordActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Views that got a click listener, kept here so unbind can remove each listener after the
   * activity's own fields are nulled; tvSubmitBatchClick has no matching activity field.
   */
  private View imgBackClick;
  private View flLocationClick;
  private View flBatchCodeClick;
  private View flDateClick;
  private View flHouseQueryClick;
  private View tvClearLocationClick;
  private View tvSubmitLocationClick;
  private View vLocationQueryClick;
  private View tvSubmitBatchClick;
  
  public TransPigRecordActivity_ViewBinding(final T target, View source) {
    // The base binding runs first, so any views it binds are set before the ones below.
    super(target, source);
    
    // Reused for each lookup that also needs a listener, since the same View object is cast into
    // the activity field and also stored for unbind.
    View view;
    // findRequiredView and castView split the lookup from the type check so the untyped View can
    // be kept for its listener; a wrong widget type in the layout throws at the cast, naming the
    // field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClick = view;
    // Every listener forwards to onViewClicked, so the activity must tell the sources apart by the
    // clicked view's id; the debouncing base ignores a repeated click that arrives while an
    // earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views need no listener, so lookup and type check happen in a single call.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
    target.lvChangePig = Utils.findRequiredViewAsType(source, R.id.lv_change_pig, "field 'lvChangePig'", SlideListView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
    target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_location, "field 'flLocation' and method 'onViewClicked'");
    target.flLocation = Utils.castView(view, R.id.fl_location, "field 'flLocation'", FrameLayout.class);
    flLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_batch_code, "field 'flBatchCode' and method 'onViewClicked'");
    target.flBatchCode = Utils.castView(view, R.id.fl_batch_code, "field 'flBatchCode'", FrameLayout.class);
    flBatchCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRecordLocationQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_location_query, "field 'llRecordLocationQuery'", LinearLayout.class);
    target.llRecordBatchQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_batch_query, "field 'llRecordBatchQuery'", LinearLayout.class);
    target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
    target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.flFarmRecordQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_query, "field 'flFarmRecordQuery'", FrameLayout.class);
    target.tvHouseQuery = Utils.findRequiredViewAsType(source, R.id.tv_house_query, "field 'tvHouseQuery'", TextView.class);
    target.llBatchCenter = Utils.findRequiredViewAsType(source, R.id.ll_batch_center, "field 'llBatchCenter'", LinearLayout.class);
    target.tvInBatchQuery = Utils.findRequiredViewAsType(source, R.id.tv_in_batch_query, "field 'tvInBatchQuery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_date, "field 'flDate' and method 'onViewClicked'");
    target.flDate = Utils.castView(view, R.id.fl_date, "field 'flDate'", FrameLayout.class);
    flDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed as Spinner here, so the layout element behind this id must be a Spinner or the cast
    // fails.
    target.tvFarmOriginQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_origin_query, "field 'tvFarmOriginQuery'", Spinner.class);
    target.spFarmInvisibleQuery = Utils.findRequiredViewAsType(source, R.id.sp_farm_invisible_query, "field 'spFarmInvisibleQuery'", Spinner.class);
    target.tvFarmStrQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_str_query, "field 'tvFarmStrQuery'", TextView.class);
    target.flFarmRecordFirstQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_first_query, "field 'flFarmRecordFirstQuery'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_house_query, "field 'flHouseQuery' and method 'onViewClicked'");
    target.flHouseQuery = Utils.castView(view, R.id.fl_house_query, "field 'flHouseQuery'", FrameLayout.class);
    flHouseQueryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_location, "field 'tvClearLocation' and method 'onViewClicked'");
    target.tvClearLocation = Utils.castView(view, R.id.tv_clear_location, "field 'tvClearLocation'", TextView.class);
    tvClearLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_location, "field 'tvSubmitLocation' and method 'onViewClicked'");
    target.tvSubmitLocation = Utils.castView(view, R.id.tv_submit_location, "field 'tvSubmitLocation'", TextView.class);
    tvSubmitLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any widget type in the layout satisfies it.
    view = Utils.findRequiredView(source, R.id.v_location_query, "field 'vLocationQuery' and method 'onViewClicked'");
    target.vLocationQuery = view;
    vLocationQueryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only: the activity has no field for it, so unbind clears no target field
    // for it but still removes its listener.
    view = Utils.findRequiredView(source, R.id.tv_submit_batch, "method 'onViewClicked'");
    tvSubmitBatchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() runs, so the clearing below does not depend on what
    // the base leaves in this.target.
    T target = this.target;

    super.unbind();

    // Dropping the activity's references to the views releases them along with the layout, and any
    // later use of them in the activity fails fast with a NullPointerException.
    target.imgBack = null;
    target.txtTitle = null;
    target.tvLocation = null;
    target.tvDate = null;
    target.rbSelf = null;
    target.rbAll = null;
    target.rgSelfAll = null;
    target.lvChangePig = null;
    target.mScrollView = null;
    target.tvCountSelected = null;
    target.flLocation = null;
    target.flBatchCode = null;
    target.llRecordLocationQuery = null;
    target.llRecordBatchQuery = null;
    target.tvNodataText1 = null;
    target.tvNodataText2 = null;
    target.llNoData = null;
    target.flFarmRecordQuery = null;
    target.tvHouseQuery = null;
    target.llBatchCenter = null;
    target.tvInBatchQuery = null;
    target.flDate = null;
    target.tvFarmOriginQuery = null;
    target.spFarmInvisibleQuery = null;
    target.tvFarmStrQuery = null;
    target.flFarmRecordFirstQuery = null;
    target.flHouseQuery = null;
    target.tvClearLocation = null;
    target.tvSubmitLocation = null;
    target.vLocationQuery = null;

    // Listeners are detached through the binding's own copies; unbind must run only once, because
    // a second call would dereference these already nulled fields.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    flLocationClick.setOnClickListener(null);
    flLocationClick = null;
    flBatchCodeClick.setOnClickListener(null);
    flBatchCodeClick = null;
    flDateClick.setOnClickListener(null);
    flDateClick = null;
    flHouseQueryClick.setOnClickListener(null);
    flHouseQueryClick = null;
    tvClearLocationClick.setOnClickListener(null);
    tvClearLocationClick = null;
    tvSubmitLocationClick.setOnClickListener(null);
    tvSubmitLocationClick = null;
    vLocationQueryClick.setOnClickListener(null);
    vLocationQueryClick = null;
    tvSubmitBatchClick.setOnClickListener(null);
    tvSubmitBatchClick = null;
  }
}
