/*
 * Connects ElecHistroyPigActivity's fields and click handling to its layout. The constructor looks
 * up each required view by id and assigns it to the activity's field. For six clickable views it
 * installs a DebouncingOnClickListener that forwards to target.onViewClicked, and it also keeps
 * those six views in fields of its own. unbind reverses this: it clears the activity's view fields
 * and detaches and drops the six listeners, so it must run after the constructor and only once.
 */
package com.brireno.smartpig.module.input.binding.fieldpigs.elecHistroy;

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

public class ElecHistroyPigActivity_ViewBinding<T extends ElecHistroyPigActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Held only so that unbind can remove the click listener from each view.
   */
  private View imgBackView;
  private View rlHouseQueryView;
  private View tvHouseQueryView;

  private View tvClearLocationView;
  private View tvResultView;
  private View tvSubmitLocationView;

  public ElecHistroyPigActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Utils.findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AutoEndEditText2.class);
    target.cb_all_or_self = Utils.findRequiredViewAsType(source, R.id.cb_all_or_self, "field 'cb_all_or_self'", CheckBox.class);
    View view;
    // tv_result is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and reused for the listener; tv_house_query below works the same way.
    view = Utils.findRequiredView(source, R.id.tv_result, "field 'mTvResult' and method 'onViewClicked'");
    target.mTvResult = Utils.castView(view, R.id.tv_result, "field 'mTvResult'", CheckBox.class);
    tvResultView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRecordLocationQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_location_query, "field 'llRecordLocationQuery'", LinearLayout.class);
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
    // These four views are click targets only, with no activity field; rl_house_query and
    // tv_house_query lead to the same selector case.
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
    // The target is read into a local before super.unbind(), and all of the clearing below goes
    // through that local.
    T target = this.target;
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
    // Each listener is detached before its reference is dropped, so the views no longer hold the
    // listener that captures the activity.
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
