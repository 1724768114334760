/*
 * Binds the nursery-to-fattening record activity's layout onto the activity's fields, on top of
 * what the base activity binding handles, and wires thirteen clickable views to the activity's
 * onViewClicked. The constructor first lets the base binding run, then looks up each view by
 * resource id in the source view and casts it to the field's type, keeping a private reference to
 * every view given a listener. unbind reverses this: it lets the base class unbind, clears the
 * thirty-seven fields set here and detaches the thirteen listeners.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.record;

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

/**
 * Extending AppBaseActivity_ViewBinding leaves the base activity's bindings to that class; this
 * class adds only the record screen's views.
 */
public class NurseryToFatteningRecordActivity_ViewBinding<T extends NurseryToFatteningRecordActivity> extends AppBaseActivity_ViewBinding<T> {

  /**
   * Each ...ClickView field remembers a view that was given a listener, so unbind can remove the
   * listener after the activity's field for the same view has been set to null.
   */
  private View imgBackClickView;

  private View flLocationClickView;

  private View flEarnockCodeClickView;

  private View flDateClickView;

  private View flFarmRecordFirstQueryClickView;

  private View flHouseQueryClickView;

  private View tvClearLocationClickView;

  private View tvSubmitLocationClickView;

  private View vLocationQueryClickView;

  private View llRecordLocationQueryClickView;

  private View tvClearBatchClickView;

  private View tvSubmitBatchClickView;

  private View vBatchQueryClickView;

  public NurseryToFatteningRecordActivity_ViewBinding(final T target, View source) {
    // The base binding runs first, so its lookups, and any failure in them, happen before any view
    // of this screen is touched.
    super(target, source);

    View view;
    // Every required lookup throws an IllegalStateException quoting the field and method in its
    // description if the id is missing from source, and castView throws if the view has another
    // class, so layout and field types must agree.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // All thirteen listeners forward to the same onViewClicked, which receives the tapped view and
    // must tell the cases apart by it; the debouncing listener suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener and no private reference; they are found and cast in one
    // call.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // The frame around each filter value is the click target, while tvLocation, tvEarnock and
    // tvDate only display the value.
    view = Utils.findRequiredView(source, R.id.fl_location, "field 'flLocation' and method 'onViewClicked'");
    target.flLocation = Utils.castView(view, R.id.fl_location, "field 'flLocation'", FrameLayout.class);
    flLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_earnock_code, "field 'flEarnockCode' and method 'onViewClicked'");
    target.flEarnockCode = Utils.castView(view, R.id.fl_earnock_code, "field 'flEarnockCode'", FrameLayout.class);
    flEarnockCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_date, "field 'flDate' and method 'onViewClicked'");
    target.flDate = Utils.castView(view, R.id.fl_date, "field 'flDate'", FrameLayout.class);
    flDateClickView = view;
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
    target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
    target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
    // scrollView must be the pull-to-refresh library's PullToRefreshScrollView at this id, or the
    // cast fails while binding.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", PullToRefreshScrollView.class);
    target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    target.flLayoutRecord = Utils.findRequiredViewAsType(source, R.id.fl_layout_record, "field 'flLayoutRecord'", FrameLayout.class);
    // Despite its prefix, tvFarmOriginQuery is cast to Spinner, so the view with this id must be a
    // Spinner.
    target.tvFarmOriginQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_origin_query, "field 'tvFarmOriginQuery'", Spinner.class);
    target.flFarmRecordQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_query, "field 'flFarmRecordQuery'", FrameLayout.class);
    target.spFarmInvisibleQuery = Utils.findRequiredViewAsType(source, R.id.sp_farm_invisible_query, "field 'spFarmInvisibleQuery'", Spinner.class);
    target.tvFarmStrQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_str_query, "field 'tvFarmStrQuery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_farm_record_first_query, "field 'flFarmRecordFirstQuery' and method 'onViewClicked'");
    target.flFarmRecordFirstQuery = Utils.castView(view, R.id.fl_farm_record_first_query, "field 'flFarmRecordFirstQuery'", FrameLayout.class);
    flFarmRecordFirstQueryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHouseQuery = Utils.findRequiredViewAsType(source, R.id.tv_house_query, "field 'tvHouseQuery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_house_query, "field 'flHouseQuery' and method 'onViewClicked'");
    target.flHouseQuery = Utils.castView(view, R.id.fl_house_query, "field 'flHouseQuery'", FrameLayout.class);
    flHouseQueryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The location query and the batch query each have their own clear and submit views, each with
    // its own listener, all ending in the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_clear_location, "field 'tvClearLocation' and method 'onViewClicked'");
    target.tvClearLocation = Utils.castView(view, R.id.tv_clear_location, "field 'tvClearLocation'", TextView.class);
    tvClearLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_location, "field 'tvSubmitLocation' and method 'onViewClicked'");
    target.tvSubmitLocation = Utils.castView(view, R.id.tv_submit_location, "field 'tvSubmitLocation'", TextView.class);
    tvSubmitLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vLocationQuery is stored as a plain View without a cast, so any widget type with this id
    // works; it still gets a click listener.
    view = Utils.findRequiredView(source, R.id.v_location_query, "field 'vLocationQuery' and method 'onViewClicked'");
    target.vLocationQuery = view;
    vLocationQueryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The llRecordLocationQuery panel takes clicks as a whole, separately from the clear and
    // submit views.
    view = Utils.findRequiredView(source, R.id.ll_record_location_query, "field 'llRecordLocationQuery' and method 'onViewClicked'");
    target.llRecordLocationQuery = Utils.castView(view, R.id.ll_record_location_query, "field 'llRecordLocationQuery'", LinearLayout.class);
    llRecordLocationQueryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field etEarnock is filled from the et_batch_code id and must be an AutoEndEditText;
    // changing either name has to keep this pairing.
    target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_batch_code, "field 'etEarnock'", AutoEndEditText.class);
    // tlBatchHint is the design-support TextInputLayout, so the layout needs that widget at this
    // id.
    target.tlBatchHint = Utils.findRequiredViewAsType(source, R.id.tl_batch_hint, "field 'tlBatchHint'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_batch, "field 'tvClearBatch' and method 'onViewClicked'");
    target.tvClearBatch = Utils.castView(view, R.id.tv_clear_batch, "field 'tvClearBatch'", TextView.class);
    tvClearBatchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_batch, "field 'tvSubmitBatch' and method 'onViewClicked'");
    target.tvSubmitBatch = Utils.castView(view, R.id.tv_submit_batch, "field 'tvSubmitBatch'", TextView.class);
    tvSubmitBatchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like vLocationQuery, vBatchQuery is kept uncast and still receives a listener.
    view = Utils.findRequiredView(source, R.id.v_batch_query, "field 'vBatchQuery' and method 'onViewClicked'");
    target.vBatchQuery = view;
    vBatchQueryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike llRecordLocationQuery, llRecordBatchQuery gets no listener and is only bound.
    target.llRecordBatchQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_batch_query, "field 'llRecordBatchQuery'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied into a local before super.unbind(), so the fields below can still be
    // cleared whatever the base class does with the shared target field.
    T target = this.target;

    // The base class releases its own bindings before this screen's fields are cleared.
    super.unbind();

    // All thirty-seven fields set in the constructor are cleared so the activity no longer holds
    // views of this layout.
    target.imgBack = null;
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
    target.etEarnock = null;
    target.tlBatchHint = null;
    target.tvClearBatch = null;
    target.tvSubmitBatch = null;
    target.vBatchQuery = null;
    target.llRecordBatchQuery = null;

    // Listeners are detached through the private references because the activity's fields were
    // nulled just above; each removal also frees an anonymous listener that captures the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    flLocationClickView.setOnClickListener(null);
    flLocationClickView = null;
    flEarnockCodeClickView.setOnClickListener(null);
    flEarnockCodeClickView = null;
    flDateClickView.setOnClickListener(null);
    flDateClickView = null;
    flFarmRecordFirstQueryClickView.setOnClickListener(null);
    flFarmRecordFirstQueryClickView = null;
    flHouseQueryClickView.setOnClickListener(null);
    flHouseQueryClickView = null;
    tvClearLocationClickView.setOnClickListener(null);
    tvClearLocationClickView = null;
    tvSubmitLocationClickView.setOnClickListener(null);
    tvSubmitLocationClickView = null;
    vLocationQueryClickView.setOnClickListener(null);
    vLocationQueryClickView = null;
    llRecordLocationQueryClickView.setOnClickListener(null);
    llRecordLocationQueryClickView = null;
    tvClearBatchClickView.setOnClickListener(null);
    tvClearBatchClickView = null;
    tvSubmitBatchClickView.setOnClickListener(null);
    tvSubmitBatchClickView = null;
    vBatchQueryClickView.setOnClickListener(null);
    vBatchQueryClickView = null;
  }
}
