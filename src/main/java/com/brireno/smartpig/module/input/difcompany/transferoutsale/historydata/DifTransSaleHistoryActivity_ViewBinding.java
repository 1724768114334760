/*
 * Connects a DifTransSaleHistoryActivity's view fields and click handling to its layout, then
 * undoes that on unbind. After the base binding runs, the constructor looks up each view by id in
 * source, casts it to the declared widget type and stores it on the target. Views that take clicks
 * also get a debounced listener that forwards to target.onViewClicked. Those clickable views are
 * kept in fields of this class, so unbind can detach their listeners after nulling every target
 * field. unbind relies on all of those fields having been set by the constructor.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.historydata;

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

public class DifTransSaleHistoryActivity_ViewBinding<T extends DifTransSaleHistoryActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Click-bound views are held here only for unbind, which removes each listener; some, such as
   * fl_location, have no field on the target, so this is the only reference to them.
   */
  private View imgBackView;

  private View tvDateView;

  private View flHouseQueryView;

  private View tvClearLocationView;

  private View tvSubmitLocationView;

  private View flStatusView;

  private View flLocationView;

  private View flBatchCodeView;

  private View tvClearView;

  private View tvSubmitView;

  private View vLocationQueryView;

  private View vBatchQueryView;

  private View vStatusView;

  /**
   * target must declare each field assigned below and an onViewClicked(View) method; source is the
   * root view the ids are looked up in.
   */
  public DifTransSaleHistoryActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws an IllegalStateException that quotes this description when the id is
    // absent from source, so a layout missing any of these ids fails at bind time rather than
    // later with a null.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks the type and fails with the same kind of message if the view at img_back is
    // not an ImageView.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, across all such listeners, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same onViewClicked and passes the clicked
        // view, so the activity has to branch on that view to tell the sources apart.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for views that need a field but no
    // click handler.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.etBatchCode = Utils.findRequiredViewAsType(source, R.id.et_batch_code, "field 'etBatchCode'", AutoEndEditText.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
    // The cast is to the custom SlideListView, so the widget at lv_main must be that class or
    // binding fails.
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
    target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tvBatchCode'", TextView.class);
    target.llQueryBatch = Utils.findRequiredViewAsType(source, R.id.ll_query_batch, "field 'llQueryBatch'", LinearLayout.class);
    // The field name differs from its id here: mScrollView is bound to scrollView as a
    // PullToRefreshScrollView.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
    // The field is typed Spinner despite its prefix, so the widget at tv_farm_origin_query must be
    // a Spinner.
    target.tvFarmOriginQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_origin_query, "field 'tvFarmOriginQuery'", Spinner.class);
    target.tvHouseQuery = Utils.findRequiredViewAsType(source, R.id.tv_house_query, "field 'tvHouseQuery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_house_query, "field 'flHouseQuery' and method 'onViewClicked'");
    target.flHouseQuery = Utils.castView(view, R.id.fl_house_query, "field 'flHouseQuery'", FrameLayout.class);
    flHouseQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_location, "field 'tvClearLocation' and method 'onViewClicked'");
    target.tvClearLocation = Utils.castView(view, R.id.tv_clear_location, "field 'tvClearLocation'", TextView.class);
    tvClearLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_location, "field 'tvSubmitLocation' and method 'onViewClicked'");
    target.tvSubmitLocation = Utils.castView(view, R.id.tv_submit_location, "field 'tvSubmitLocation'", TextView.class);
    tvSubmitLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRecordLocationQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_location_query, "field 'llRecordLocationQuery'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_status, "field 'flStatus' and method 'onViewClicked'");
    target.flStatus = Utils.castView(view, R.id.fl_status, "field 'flStatus'", FrameLayout.class);
    flStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name differs from its id here: llStatusQuery is bound to ll_status.
    target.llStatusQuery = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatusQuery'", LinearLayout.class);
    target.rgStatus = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'rgStatus'", RadioGroup.class);
    // From here on the views only receive clicks: no target field is set, and the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.fl_location, "method 'onViewClicked'");
    flLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_batch_code, "method 'onViewClicked'");
    flBatchCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_location_query, "method 'onViewClicked'");
    vLocationQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_batch_query, "method 'onViewClicked'");
    vBatchQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_status, "method 'onViewClicked'");
    vStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, so the clearing below still has
    // it whatever the base class does with its own reference.
    T target = this.target;
    super.unbind();

    // Nulling each view field lets the activity release the view hierarchy; any target code that
    // reads these fields after unbind sees null.
    target.imgBack = null;
    target.txtTitle = null;
    target.tvLocation = null;
    target.etBatchCode = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.tvTotalCount = null;
    target.rbSelf = null;
    target.rbAll = null;
    target.rgSelfAll = null;
    target.lvMain = null;
    target.tvCountSelected = null;
    target.flMain = null;
    target.tvBatchCode = null;
    target.llQueryBatch = null;
    target.mScrollView = null;
    target.tvFarmOriginQuery = null;
    target.tvHouseQuery = null;
    target.flHouseQuery = null;
    target.tvClearLocation = null;
    target.tvSubmitLocation = null;
    target.llRecordLocationQuery = null;
    target.llNoData = null;
    target.flStatus = null;
    target.llStatusQuery = null;
    target.rgStatus = null;

    // Removing each listener drops the anonymous listener's reference to target, and nulling the
    // field releases the view from this binding.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;

    flHouseQueryView.setOnClickListener(null);
    flHouseQueryView = null;
    tvClearLocationView.setOnClickListener(null);
    tvClearLocationView = null;
    tvSubmitLocationView.setOnClickListener(null);
    tvSubmitLocationView = null;
    flStatusView.setOnClickListener(null);
    flStatusView = null;
    flLocationView.setOnClickListener(null);
    flLocationView = null;
    flBatchCodeView.setOnClickListener(null);
    flBatchCodeView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    vLocationQueryView.setOnClickListener(null);
    vLocationQueryView = null;
    vBatchQueryView.setOnClickListener(null);
    vBatchQueryView = null;
    vStatusView.setOnClickListener(null);
    vStatusView = null;
  }
}
