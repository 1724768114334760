/*
 * Connects ElecHistroyTagActivity to its layout with ButterKnife. The constructor finds each of
 * the twelve annotated fields by id and sets it on the activity, and it gives each of the six
 * clickable views a debounced listener that forwards to onViewClicked. The clickable views are
 * also kept in fields of this class, so that unbind can detach their listeners after clearing
 * every view field on the activity. The constructor must run before the activity touches any view,
 * and after unbind those fields are null.
 */
package com.brireno.smartpig.module.input.binding.fieldtag.elecHistroy;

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

public class ElecHistroyTagActivity_ViewBinding<T extends ElecHistroyTagActivity> extends AppBaseActivity_ViewBinding<T> {
  private View tvResultView;

  private View tvHouseQueryView;

  private View imgBackView;

  private View rlHouseQueryView;

  private View tvClearLocationView;

  private View tvSubmitLocationView;

  public ElecHistroyTagActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws with a message naming the field when the id is missing or the
    // view has another type, so layout changes surface here.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AutoEndEditText2.class);
    target.cb_all_or_self = Utils.findRequiredViewAsType(source, R.id.cb_all_or_self, "field 'cb_all_or_self'", CheckBox.class);
    View view;
    // mTvResult is both a field and a click target, so the view is found once, cast for the field
    // and kept for its listener; tvHouseQuery below follows the same steps.
    view = Utils.findRequiredView(source, R.id.tv_result, "field 'mTvResult' and method 'onViewClicked'");
    target.mTvResult = Utils.castView(view, R.id.tv_result, "field 'mTvResult'", CheckBox.class);
    tvResultView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
    // double tap does not run onViewClicked twice.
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
    // The back button, the house row and the apply and clear buttons have no field on the
    // activity; only their listener and the kept view are stored.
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
    // target is read into a local before super.unbind, so the clears below still reach the
    // activity whatever the base does with its own reference.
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

    // Listeners are detached and the kept views dropped, so a click arriving after unbind cannot
    // call into the activity.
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
