/*
 * Binds the views of this record screen's layout onto fields of the target activity and routes
 * clicks on nine of them to the activity's single onViewClicked(View) handler, which has to tell
 * them apart by the clicked view. The constructor runs all lookups once against the source view,
 * after the parent binding's constructor has run. Each clickable view is also kept in a private
 * field here so that unbind() can detach its listener later. unbind() reverses the work: it clears
 * every field it set on the target, then removes the listeners and drops its own references, and
 * it expects to be called once.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening.record;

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

public class NurseryToFatteningTransferRecordActivity_ViewBinding<T extends NurseryToFatteningTransferRecordActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Each view2131... field holds one view whose click listener this binding installed; the fields
   * exist only so unbind() can call setOnClickListener(null) on the same objects.
   */
  private View view2131297185;

  private View view2131297039;

  private View view2131297004;

  private View view2131297016;

  private View view2131297030;

  private View view2131298775;

  private View view2131299646;

  private View view2131299983;

  private View view2131299645;

  /**
   * Every findRequiredView and findRequiredViewAsType call throws an IllegalStateException naming
   * the quoted field or method if the id is absent from source, and castView throws if the view
   * has another type, so a layout lacking any of these ids fails here rather than later with a
   * null field.
   */
  public NurseryToFatteningTransferRecordActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131297185 = view;
    // DebouncingOnClickListener drops any click, on this or any other debounced view, that arrives
    // before its posted re-enable has run, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only as fields get no listener and no view2131... field; unbind() still nulls
    // them on the target.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
    target.lvChangePig = Utils.findRequiredViewAsType(source, R.id.lv_change_pig, "field 'lvChangePig'", SlideListView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
    target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
    // fl_location, fl_batch_code, fl_date and fl_house_query follow the same pattern as img_back:
    // cast to FrameLayout, remembered for unbind(), and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.fl_location, "field 'flLocation' and method 'onViewClicked'");
    target.flLocation = Utils.castView(view, R.id.fl_location, "field 'flLocation'", FrameLayout.class);
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_batch_code, "field 'flBatchCode' and method 'onViewClicked'");
    target.flBatchCode = Utils.castView(view, R.id.fl_batch_code, "field 'flBatchCode'", FrameLayout.class);
    view2131297004 = view;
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
    view2131297016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tvFarmOriginQuery field is bound as a Spinner, so the view with id tv_farm_origin_query
    // must be a Spinner or a subclass of it, or castView throws.
    target.tvFarmOriginQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_origin_query, "field 'tvFarmOriginQuery'", Spinner.class);
    target.spFarmInvisibleQuery = Utils.findRequiredViewAsType(source, R.id.sp_farm_invisible_query, "field 'spFarmInvisibleQuery'", Spinner.class);
    target.tvFarmStrQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_str_query, "field 'tvFarmStrQuery'", TextView.class);
    target.flFarmRecordFirstQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_first_query, "field 'flFarmRecordFirstQuery'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_house_query, "field 'flHouseQuery' and method 'onViewClicked'");
    target.flHouseQuery = Utils.castView(view, R.id.fl_house_query, "field 'flHouseQuery'", FrameLayout.class);
    view2131297030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_location, "field 'tvClearLocation' and method 'onViewClicked'");
    target.tvClearLocation = Utils.castView(view, R.id.tv_clear_location, "field 'tvClearLocation'", TextView.class);
    view2131298775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_location, "field 'tvSubmitLocation' and method 'onViewClicked'");
    target.tvSubmitLocation = Utils.castView(view, R.id.tv_submit_location, "field 'tvSubmitLocation'", TextView.class);
    view2131299646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vLocationQuery is stored as a plain View without castView, so a view of any type with this
    // id is accepted.
    view = Utils.findRequiredView(source, R.id.v_location_query, "field 'vLocationQuery' and method 'onViewClicked'");
    target.vLocationQuery = view;
    view2131299983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_submit_batch only gets a listener: the target has no field for it, so unbind() clears
    // nothing on the target for this view and only removes its listener.
    view = Utils.findRequiredView(source, R.id.tv_submit_batch, "method 'onViewClicked'");
    view2131299645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() so the field clearing below works on
    // the same activity whatever the parent does with its own reference.
    T target = this.target;

    super.unbind();
    // Nulling the fields lets the activity drop its view references; afterwards any target code
    // that touches one of them gets a NullPointerException.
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

    // Removing each listener breaks the link from the view back to its anonymous listener, which
    // captures target; the order among the nine pairs does not matter. Because these fields are
    // null afterwards, a second unbind() call throws a NullPointerException by this point at the
    // latest.
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
    view2131297004.setOnClickListener(null);
    view2131297004 = null;
    view2131297016.setOnClickListener(null);
    view2131297016 = null;
    view2131297030.setOnClickListener(null);
    view2131297030 = null;
    view2131298775.setOnClickListener(null);
    view2131298775 = null;
    view2131299646.setOnClickListener(null);
    view2131299646 = null;
    view2131299983.setOnClickListener(null);
    view2131299983 = null;
    view2131299645.setOnClickListener(null);
    view2131299645 = null;
  }
}
