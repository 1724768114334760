/*
 * Binds the unqualified-batch record screen to its target activity by finding each required view
 * in the source view, storing it in the activity's field, and sending clicks on twelve views to
 * the single target.onViewClicked method through debounced listeners. The parent constructor runs
 * first, then the lookups, so every field is set before the activity uses it. Each clickable view
 * is also kept in a private field here so that unbind can detach its listener after clearing the
 * activity's fields. The constructor and unbind are meant to be called once each, in that order,
 * for one binding.
 */
package com.brireno.smartpig.module.input.unqualified;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Type parameter T lets the same binding serve the activity or a subclass of it, with every field
 * written straight onto the target.
 */
public class UnqualifiedBatchRecordActivity_ViewBinding<T extends UnqualifiedBatchRecordActivity> extends AppBaseActivity_ViewBinding<T> {

  /**
   * Every lookup is required: a missing id makes Utils throw, and the quoted field text names the
   * member in that error, so a layout change that drops one of these ids fails here rather than
   * later with a null field.
   */
  public UnqualifiedBatchRecordActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // A single local is reused for each clickable view, because the raw View must be kept for its
    // listener after the typed cast is stored.
    View view;
    // The view is found untyped first and cast separately, because the same instance is needed
    // both as the typed field and as the listener holder.
    view = Utils.findRequiredView(source, R.id.fl_location, "field 'flLocation' and method 'onViewClicked'");
    target.flLocation = Utils.castView(view, R.id.fl_location, "field 'flLocation'", FrameLayout.class);
    // Kept only so unbind can remove the listener. Without it the listener, which captures target,
    // would stay on the view.
    flLocationClickable = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap opens one picker, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_earnock_code, "field 'flEarnockCode' and method 'onViewClicked'");
    target.flEarnockCode = Utils.castView(view, R.id.fl_earnock_code, "field 'flEarnockCode'", FrameLayout.class);
    flEarnockCodeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_date, "field 'flDate' and method 'onViewClicked'");
    target.flDate = Utils.castView(view, R.id.fl_date, "field 'flDate'", FrameLayout.class);
    flDateClickable = view;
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
    // The field keeps its spelling recylerView and is bound to rv_data, so renaming either side
    // needs both changed.
    target.recylerView = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'recylerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
    target.flLayoutRecord = Utils.findRequiredViewAsType(source, R.id.fl_layout_record, "field 'flLayoutRecord'", FrameLayout.class);
    target.tvHouseQuery = Utils.findRequiredViewAsType(source, R.id.tv_house_query, "field 'tvHouseQuery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_house_query, "field 'flHouseQuery' and method 'onViewClicked'");
    target.flHouseQuery = Utils.castView(view, R.id.fl_house_query, "field 'flHouseQuery'", FrameLayout.class);
    flHouseQueryClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_location, "field 'tvClearLocation' and method 'onViewClicked'");
    target.tvClearLocation = Utils.castView(view, R.id.tv_clear_location, "field 'tvClearLocation'", TextView.class);
    tvClearLocationClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_location, "field 'tvSubmitLocation' and method 'onViewClicked'");
    target.tvSubmitLocation = Utils.castView(view, R.id.tv_submit_location, "field 'tvSubmitLocation'", TextView.class);
    tvSubmitLocationClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No cast is done here: vLocationQuery is stored as a plain View, so any view type in the
    // layout is accepted for this id.
    view = Utils.findRequiredView(source, R.id.v_location_query, "field 'vLocationQuery' and method 'onViewClicked'");
    target.vLocationQuery = view;
    vLocationQueryClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_record_location_query, "field 'llRecordLocationQuery' and method 'onViewClicked'");
    target.llRecordLocationQuery = Utils.castView(view, R.id.ll_record_location_query, "field 'llRecordLocationQuery'", LinearLayout.class);
    llRecordLocationQueryClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etEarnock is bound to the et_batch_code id, not an earnock id, so the field name and the
    // layout id differ.
    target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_batch_code, "field 'etEarnock'", AutoEndEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_batch, "field 'tvClearBatch' and method 'onViewClicked'");
    target.tvClearBatch = Utils.castView(view, R.id.tv_clear_batch, "field 'tvClearBatch'", TextView.class);
    tvClearBatchClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_batch, "field 'tvSubmitBatch' and method 'onViewClicked'");
    target.tvSubmitBatch = Utils.castView(view, R.id.tv_submit_batch, "field 'tvSubmitBatch'", TextView.class);
    tvSubmitBatchClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_batch_query, "field 'vBatchQuery' and method 'onViewClicked'");
    target.vBatchQuery = view;
    vBatchQueryClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The batch-query container is stored without a listener, unlike the location-query container
    // bound above.
    target.llRecordBatchQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_batch_query, "field 'llRecordBatchQuery'", LinearLayout.class);
    target.tlBatch = Utils.findRequiredViewAsType(source, R.id.tl_batch_hint, "field 'tlBatch'", TextInputLayout.class);
    target.spFarmInvisibleQuery = Utils.findRequiredViewAsType(source, R.id.sp_farm_invisible_query, "field 'spFarmInvisibleQuery'", Spinner.class);
    target.tvFarmStrQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_str_query, "field 'tvFarmStrQuery'", TextView.class);
    target.flFarmRecordFirstQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_first_query, "field 'flFarmRecordFirstQuery'", FrameLayout.class);
    target.flFarmRecordQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_query, "field 'flFarmRecordQuery'", FrameLayout.class);
    // The back image has no field on the activity; only its listener is attached, and the view is
    // kept for detaching it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it clears all thirty-one stored views on the activity, then removes
   * and forgets the twelve click listeners.
   */
  @Override
  public void unbind() {
    // Target is read into a local before super.unbind runs, so the fields below are cleared
    // through this copy whatever the parent does with its own reference.
    T target = this.target;
    super.unbind();

    target.txtTitle = null;
    target.tvLocation = null;
    target.flLocation = null;
    target.tvEarnock = null;
    target.flEarnockCode = null;
    target.tvDate = null;
    target.flDate = null;
    target.tvTotalCount = null;
    target.rbSelf = null;
    target.rbAll = null;
    target.rgSelfAll = null;
    target.recylerView = null;
    target.smartRefreshLayout = null;
    target.tvCountSelected = null;
    target.flLayoutRecord = null;
    target.tvHouseQuery = null;
    target.flHouseQuery = null;
    target.tvClearLocation = null;
    target.tvSubmitLocation = null;
    target.vLocationQuery = null;
    target.llRecordLocationQuery = null;
    target.etEarnock = null;
    target.tvClearBatch = null;
    target.tvSubmitBatch = null;
    target.vBatchQuery = null;
    target.llRecordBatchQuery = null;
    target.tlBatch = null;
    target.spFarmInvisibleQuery = null;
    target.tvFarmStrQuery = null;
    target.flFarmRecordFirstQuery = null;
    target.flFarmRecordQuery = null;

    // Removing each listener drops the anonymous class, and with it the captured target, from a
    // view that may outlive the activity. Each holder is null after this, so a second unbind would
    // find nothing to detach.
    flLocationClickable.setOnClickListener(null);
    flLocationClickable = null;
    flEarnockCodeClickable.setOnClickListener(null);
    flEarnockCodeClickable = null;
    flDateClickable.setOnClickListener(null);
    flDateClickable = null;
    flHouseQueryClickable.setOnClickListener(null);
    flHouseQueryClickable = null;
    tvClearLocationClickable.setOnClickListener(null);
    tvClearLocationClickable = null;
    tvSubmitLocationClickable.setOnClickListener(null);
    tvSubmitLocationClickable = null;
    vLocationQueryClickable.setOnClickListener(null);
    vLocationQueryClickable = null;
    llRecordLocationQueryClickable.setOnClickListener(null);
    llRecordLocationQueryClickable = null;
    tvClearBatchClickable.setOnClickListener(null);
    tvClearBatchClickable = null;
    tvSubmitBatchClickable.setOnClickListener(null);
    tvSubmitBatchClickable = null;
    vBatchQueryClickable.setOnClickListener(null);
    vBatchQueryClickable = null;
    imgBackClickable.setOnClickListener(null);
    imgBackClickable = null;
  }

  /**
   * The twelve clickable views, held only between the constructor and unbind.
   */
  private View flLocationClickable;
  private View flEarnockCodeClickable;
  private View flDateClickable;
  private View flHouseQueryClickable;
  private View tvClearLocationClickable;
  private View tvSubmitLocationClickable;
  private View vLocationQueryClickable;
  private View llRecordLocationQueryClickable;
  private View tvClearBatchClickable;
  private View tvSubmitBatchClickable;
  private View vBatchQueryClickable;
  private View imgBackClickable;
}
