/*
 * Connects the views of the die-pig record screen to fields on the activity, and sends clicks on
 * eight of those views to one handler, onViewClicked. The constructor looks up each view by
 * resource id under the given root view and casts it to its widget type. ButterKnife's required
 * lookups throw if an id is not found, so the layout must contain every id listed here. The eight
 * clickable views are also kept in private fields so that unbind can remove their listeners later.
 * unbind must run only after the constructor has finished, and only once, because it dereferences
 * those fields without null checks and then sets them to null.
 */
package com.brireno.smartpig.module.input.death.newdiepig.record;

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

public class DiePigRecordActivity_ViewBinding<T extends DiePigRecordActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Holds the back button so unbind can detach its listener; each of the following *View fields
   * plays the same role for its own clickable view.
   */
  private View imgBackView;

  private View flBatchCodeView;

  private View flLocationView;

  private View flDateView;

  private View flHouseQueryView;

  private View tvClearLocationView;

  private View tvSubmitLocationView;

  private View vLocationQueryView;

  /**
   * The super call binds the base class's views first, then this class fills in its own. source is
   * the root that every lookup searches, and target receives each reference.
   */
  public DiePigRecordActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Reused for each view that needs both a field assignment and a click listener, because the
    // raw View is needed for setOnClickListener and for the private holder field.
    View view;
    // The description string is used only in the exception message when the id cannot be found
    // under source.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The click is forwarded through ButterKnife's debouncing listener, which filters out rapid
    // repeat taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed along so that the single onViewClicked method can branch on
        // its id; all eight listeners in this constructor forward here.
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step
    // and keeps no private reference.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvTopBatchStr = Utils.findRequiredViewAsType(source, R.id.tv_top_batch_str, "field 'tvTopBatchStr'", TextView.class);
    target.llBatchCenter = Utils.findRequiredViewAsType(source, R.id.ll_batch_center, "field 'llBatchCenter'", LinearLayout.class);
    target.tvInBatchQuery = Utils.findRequiredViewAsType(source, R.id.tv_in_batch_query, "field 'tvInBatchQuery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_batch_code, "field 'flBatchCode' and method 'onViewClicked'");
    target.flBatchCode = Utils.castView(view, R.id.fl_batch_code, "field 'flBatchCode'", FrameLayout.class);
    flBatchCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_location, "field 'flLocation' and method 'onViewClicked'");
    target.flLocation = Utils.castView(view, R.id.fl_location, "field 'flLocation'", FrameLayout.class);
    flLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_date, "field 'flDate' and method 'onViewClicked'");
    target.flDate = Utils.castView(view, R.id.fl_date, "field 'flDate'", FrameLayout.class);
    flDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This field is bound as a Spinner, so the view with this id in the layout must be a Spinner,
    // or the cast throws at bind time.
    target.tvFarmOriginQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_origin_query, "field 'tvFarmOriginQuery'", Spinner.class);
    target.flFarmRecordQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_query, "field 'flFarmRecordQuery'", FrameLayout.class);
    target.spFarmInvisibleQuery = Utils.findRequiredViewAsType(source, R.id.sp_farm_invisible_query, "field 'spFarmInvisibleQuery'", Spinner.class);
    target.tvFarmStrQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_str_query, "field 'tvFarmStrQuery'", TextView.class);
    target.flFarmRecordFirstQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_first_query, "field 'flFarmRecordFirstQuery'", FrameLayout.class);
    target.tvHouseQuery = Utils.findRequiredViewAsType(source, R.id.tv_house_query, "field 'tvHouseQuery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_house_query, "field 'flHouseQuery' and method 'onViewClicked'");
    target.flHouseQuery = Utils.castView(view, R.id.fl_house_query, "field 'flHouseQuery'", FrameLayout.class);
    flHouseQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The clear and submit views are clickable TextViews; like the frame layouts above, they share
    // the same onViewClicked entry point.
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
    // vLocationQuery is stored as a plain View, so no cast is performed and any widget type with
    // this id is accepted.
    view = Utils.findRequiredView(source, R.id.v_location_query, "field 'vLocationQuery' and method 'onViewClicked'");
    target.vLocationQuery = view;
    vLocationQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // All assignments after this point are plain lookups; none of them gets a listener or a
    // private holder field.
    target.llRecordLocationQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_location_query, "field 'llRecordLocationQuery'", LinearLayout.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
    target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
    target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
    // The id scrollView binds to mScrollView, a pull-to-refresh scroll container from the handmark
    // library.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
    target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    target.flLayoutRecord = Utils.findRequiredViewAsType(source, R.id.fl_layout_record, "field 'flLayoutRecord'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Keep a reference before the base class clears its target
    T target = this.target;
    // Releases the views bound by AppBaseActivity_ViewBinding before this class clears the fields
    // it added.
    super.unbind();

    // Setting every field to null drops the activity's references to the released views; this list
    // needs to match the fields assigned in the constructor.
    target.imgBack = null;
    target.txtTitle = null;
    target.tvTopBatchStr = null;
    target.llBatchCenter = null;
    target.tvInBatchQuery = null;
    target.flBatchCode = null;
    target.tvLocation = null;
    target.flLocation = null;
    target.tvDate = null;
    target.flDate = null;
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
    target.tvTotalCount = null;
    target.rbSelf = null;
    target.rbAll = null;
    target.rgSelfAll = null;
    target.tvNodataText1 = null;
    target.tvNodataText2 = null;
    target.llNoData = null;
    target.lvMain = null;
    target.mScrollView = null;
    target.tvCountSelected = null;
    target.flMain = null;
    target.flLayoutRecord = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target. Each holder is then set to null, so a second call would fail at this first
    // dereference.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    flBatchCodeView.setOnClickListener(null);
    flBatchCodeView = null;
    flLocationView.setOnClickListener(null);
    flLocationView = null;
    flDateView.setOnClickListener(null);
    flDateView = null;
    flHouseQueryView.setOnClickListener(null);
    flHouseQueryView = null;
    tvClearLocationView.setOnClickListener(null);
    tvClearLocationView = null;
    tvSubmitLocationView.setOnClickListener(null);
    tvSubmitLocationView = null;
    vLocationQueryView.setOnClickListener(null);
    vLocationQueryView = null;
  }
}
