/*
 * Binds the views of the multi-result transfer screen to the activity's fields and connects eleven
 * clickable views to one shared click handler. The constructor must run once on the inflated root
 * before the activity touches any of these fields. It looks up every view by id and fails at once
 * if an id is missing or the view has an unexpected class. unbind reverses the work: it clears the
 * fields, then detaches the listeners, using the bound* fields to find the views again.
 */
package com.brireno.smartpig.module.input.transfer.toborn.query.mult.result;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Generic over T, bounded by the activity, so a subclass of the activity can use this binder with
 * the target typed as its own class.
 */
public class ToBornMultResultActivity_ViewBinding<T extends ToBornMultResultActivity>
    extends AppBaseActivity_ViewBinding<T> {

  /**
   * These eleven fields hold the exact views that received listeners, so unbind can still reach
   * and detach them after the target's fields have been nulled.
   */
  private View boundImgBackView;
  private View boundLlRemovedListView;
  private View boundTvSortBtnView;
  private View boundTvQueryBtnView;
  private View boundIvScannerView;
  private View boundRbEarnockView;
  private View boundRbDayOfYearView;
  private View boundRbStatusDayView;
  private View boundIvCancelView;
  private View boundLlNoDataView;
  private View boundTvConfirmView;

  /**
   * source is the root that every id is searched under. target is final because each anonymous
   * listener below captures it.
   */
  public ToBornMultResultActivity_ViewBinding(final T target, View source) {
    // The base binder handles its own views first; this constructor then adds the views specific
    // to this screen.
    super(target, source);

    // view is scratch space for each clickable view. It is found once, cast into the target field,
    // remembered in a bound* field, and then given its listener.
    View view;
    // findRequiredView throws when the id is absent from source. The description names both the
    // field and the method, so the error message shows what could not be bound.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks the found view against the given class and throws, naming the field, when
    // the layout declares an incompatible type.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    boundImgBackView = view;
    // DebouncingOnClickListener forwards taps to doClick and filters out rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, because all eleven listeners call the same onViewClicked,
        // which can only tell its callers apart through this argument.
        target.onViewClicked(p0);
      }
    });
    // Views that need a field but no listener are found and cast in one step, so they get no
    // bound* field and unbind only nulls them.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvQueryCount = Utils.findRequiredViewAsType(source, R.id.tv_query_count, "field 'tvQueryCount'", TextView.class);
    target.tvRemoveStatus = Utils.findRequiredViewAsType(source, R.id.tv_remove_status, "field 'tvRemoveStatus'", CheckBox.class);
    target.tvRemovedList = Utils.findRequiredViewAsType(source, R.id.tv_removed_list, "field 'tvRemovedList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_removed_list, "field 'llRemovedList' and method 'onViewClicked'");
    target.llRemovedList = Utils.castView(view, R.id.ll_removed_list, "field 'llRemovedList'", LinearLayout.class);
    boundLlRemovedListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_btn, "field 'tvSortBtn' and method 'onViewClicked'");
    target.tvSortBtn = Utils.castView(view, R.id.tv_sort_btn, "field 'tvSortBtn'", TextView.class);
    boundTvSortBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_btn, "field 'tvQueryBtn' and method 'onViewClicked'");
    target.tvQueryBtn = Utils.castView(view, R.id.tv_query_btn, "field 'tvQueryBtn'", TextView.class);
    boundTvQueryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scanner, "field 'ivScanner' and method 'onViewClicked'");
    target.ivScanner = Utils.castView(view, R.id.iv_scanner, "field 'ivScanner'", ImageView.class);
    boundIvScannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llQueryEarnock = Utils.findRequiredViewAsType(source, R.id.ll_query_earnock, "field 'llQueryEarnock'", LinearLayout.class);
    // Each of the three radio buttons gets the shared click listener. rgSort, found below, is only
    // stored in a field here.
    view = Utils.findRequiredView(source, R.id.rb_earnock, "field 'rbEarnock' and method 'onViewClicked'");
    target.rbEarnock = Utils.castView(view, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
    boundRbEarnockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_day_of_year, "field 'rbDayOfYear' and method 'onViewClicked'");
    target.rbDayOfYear = Utils.castView(view, R.id.rb_day_of_year, "field 'rbDayOfYear'", RadioButton.class);
    boundRbDayOfYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_status_day, "field 'rbStatusDay' and method 'onViewClicked'");
    target.rbStatusDay = Utils.castView(view, R.id.rb_status_day, "field 'rbStatusDay'", RadioButton.class);
    boundRbStatusDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgSort = Utils.findRequiredViewAsType(source, R.id.rg_sort, "field 'rgSort'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", TextView.class);
    boundIvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSortOrQuery = Utils.findRequiredViewAsType(source, R.id.ll_sort_or_query, "field 'llSortOrQuery'", LinearLayout.class);
    target.llSortOrQueryBtn = Utils.findRequiredViewAsType(source, R.id.ll_sort_or_query_btn, "field 'llSortOrQueryBtn'", LinearLayout.class);
    target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
    target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
    // The empty-state container llNoData is itself clickable and reports to the same handler as
    // the buttons.
    view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'onViewClicked'");
    target.llNoData = Utils.castView(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    boundLlNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spaceForTrash = Utils.findRequiredViewAsType(source, R.id.space_for_trash, "field 'spaceForTrash'", Space.class);
    target.llListTittle = Utils.findRequiredViewAsType(source, R.id.ll_list_tittle, "field 'llListTittle'", LinearLayout.class);
    target.lvEarnock = Utils.findRequiredViewAsType(source, R.id.lv_earnock, "field 'lvEarnock'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    boundTvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If a lookup near the end throws, the views handled earlier already carry listeners that hold
    // the target, because binding is not rolled back.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_earnock, "field 'etEarnock'", AutoEndEditText2.class);
    target.tvDayTittle = Utils.findRequiredViewAsType(source, R.id.tv_day_tittle, "field 'tvDayTittle'", TextView.class);
  }

  /**
   * Call this at most once after a successful bind. A second call would call setOnClickListener on
   * bound* fields that are already null.
   */
  @Override
  public void unbind() {
    // target is copied to a local before super.unbind runs, so the field resets below act on the
    // same instance that was bound.
    T target = this.target;

    super.unbind();

    // After these resets, any activity code that reads these view fields gets null, so view access
    // must stop once unbind is called.
    target.imgBack = null;
    target.txtTitle = null;
    target.tvQueryCount = null;
    target.tvRemoveStatus = null;
    target.tvRemovedList = null;
    target.llRemovedList = null;
    target.tvSortBtn = null;
    target.tvQueryBtn = null;
    target.ivScanner = null;
    target.llQueryEarnock = null;
    target.rbEarnock = null;
    target.rbDayOfYear = null;
    target.rbStatusDay = null;
    target.rgSort = null;
    target.ivCancel = null;
    target.llSortOrQuery = null;
    target.llSortOrQueryBtn = null;
    target.tvNodataText1 = null;
    target.tvNodataText2 = null;
    target.llNoData = null;
    target.spaceForTrash = null;
    target.llListTittle = null;
    target.lvEarnock = null;
    target.tvConfirm = null;
    target.mSmartRefreshLayout = null;
    target.etEarnock = null;
    target.tvDayTittle = null;

    // Clearing each listener drops the anonymous object that captured target, so the view can no
    // longer call into the activity or keep it reachable.
    boundImgBackView.setOnClickListener(null);
    boundImgBackView = null;
    boundLlRemovedListView.setOnClickListener(null);
    boundLlRemovedListView = null;
    boundTvSortBtnView.setOnClickListener(null);
    boundTvSortBtnView = null;
    boundTvQueryBtnView.setOnClickListener(null);
    boundTvQueryBtnView = null;
    boundIvScannerView.setOnClickListener(null);
    boundIvScannerView = null;
    boundRbEarnockView.setOnClickListener(null);
    boundRbEarnockView = null;
    boundRbDayOfYearView.setOnClickListener(null);
    boundRbDayOfYearView = null;
    boundRbStatusDayView.setOnClickListener(null);
    boundRbStatusDayView = null;
    boundIvCancelView.setOnClickListener(null);
    boundIvCancelView = null;
    boundLlNoDataView.setOnClickListener(null);
    boundLlNoDataView = null;
    boundTvConfirmView.setOnClickListener(null);
    boundTvConfirmView = null;
  }
}
