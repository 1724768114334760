/*
 * Binds ElecHistroy2Activity's view fields by id with ButterKnife's Utils helpers, which fail,
 * naming the quoted field or method, when a view is missing or has the wrong type. Six clickable
 * views get a DebouncingOnClickListener that passes the click to target.onViewClicked, which
 * chooses its action by the view's id. unbind clears the activity's view fields and removes those
 * listeners again.
 */
package com.brireno.smartpig.module.input.binding.electronic2.elecHistroy;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.SlideListView;

/**
 * The type parameter lets the binding accept the activity or a subclass of it.
 */
public class ElecHistroy2Activity_ViewBinding<T extends ElecHistroy2Activity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * The clickable views are kept here only so that unbind can remove their listeners.
   */
  private View tvResultView;

  private View tvHouseQueryView;

  private View imgBackView;

  private View rlHouseQueryView;

  private View tvClearLocationView;

  private View tvSubmitLocationView;

  /**
   * Each listener captures target, so each view refers back to the activity until unbind detaches
   * it.
   */
  public ElecHistroy2Activity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AutoEndEditText2.class);
    target.cb_all_or_self = Utils.findRequiredViewAsType(source, R.id.cb_all_or_self, "field 'cb_all_or_self'", CheckBox.class);
    // findRequiredView is used instead of findRequiredViewAsType here because the same view both
    // fills a field and needs a click listener, so the cast happens in a second step.
    view = Utils.findRequiredView(source, R.id.tv_result, "field 'mTvResult' and method 'onViewClicked'");
    target.mTvResult = Utils.castView(view, R.id.tv_result, "field 'mTvResult'", CheckBox.class);
    tvResultView = view;
    // DebouncingOnClickListener calls doClick, which then passes the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRecordLocationQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_location_query, "field 'llRecordLocationQuery'", LinearLayout.class);
    // tv_house_query and rl_house_query both lead to the same onViewClicked case, which opens the
    // picker.
    view = Utils.findRequiredView(source, R.id.tv_house_query, "field 'tvHouseQuery' and method 'onViewClicked'");
    target.tvHouseQuery = Utils.castView(view, R.id.tv_house_query, "field 'tvHouseQuery'", TextView.class);
    tvHouseQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
    target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
    // img_back, rl_house_query, tv_clear_location and tv_submit_location have no field on the
    // activity and get only a listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_house_query, "method 'onViewClicked'");
    rlHouseQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_location, "method 'onViewClicked'");
    tvClearLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_location, "method 'onViewClicked'");
    tvSubmitLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElecHistroy2Activity target = this.target;
    // target is read into a local variable before super.unbind runs, and the local is used to
    // clear the fields afterwards.
    super.unbind();

    target.txtTitle = null;
    target.etSearch = null;
    target.cb_all_or_self = null;
    target.mTvResult = null;
    target.llRecordLocationQuery = null;
    target.tvHouseQuery = null;
    target.tvTotalCount = null;
    target.rgSelfAll = null;
    target.llNoData = null;
    target.lvMain = null;
    target.mScrollView = null;
    target.tvCountSelected = null;

    // Removing the listeners drops the views' references to the captured activity.
    tvResultView.setOnClickListener(null);
    tvResultView = null;
    tvHouseQueryView.setOnClickListener(null);
    tvHouseQueryView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlHouseQueryView.setOnClickListener(null);
    rlHouseQueryView = null;
    tvClearLocationView.setOnClickListener(null);
    tvClearLocationView = null;
    tvSubmitLocationView.setOnClickListener(null);
    tvSubmitLocationView = null;
  }
}
