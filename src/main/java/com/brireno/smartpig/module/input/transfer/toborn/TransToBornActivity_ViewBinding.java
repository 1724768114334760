/*
 * Binds the activity's view fields from the inflated layout by resource id and routes clicks on
 * four of those views to onViewClicked. The constructor looks up each view with findRequiredView
 * or findRequiredViewAsType, which fail when an id is absent from the layout. It also keeps the
 * clickable views in its own fields so that unbind can detach their listeners. unbind then clears
 * every bound field on the activity.
 */
package com.brireno.smartpig.module.input.transfer.toborn;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class TransToBornActivity_ViewBinding<T extends TransToBornActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * The clickable views are kept here only so their listeners can be removed in unbind.
   */
  private View imgBackView;

  private View tvTittleRecordView;

  private View flToHouseView;

  private View rbSubmitView;

  public TransToBornActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap on
    // submit does not run onViewClicked twice; the same wrapper is used on all four clickable
    // views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
    target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
    tvTittleRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSingleSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_single_selected_count, "field 'tvSingleSelectedCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_to_house, "field 'flToHouse' and method 'onViewClicked'");
    target.flToHouse = Utils.castView(view, R.id.fl_to_house, "field 'flToHouse'", FrameLayout.class);
    flToHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbAlready = Utils.findRequiredViewAsType(source, R.id.rb_already, "field 'rbAlready'", RadioButton.class);
    target.rbNew = Utils.findRequiredViewAsType(source, R.id.rb_new, "field 'rbNew'", RadioButton.class);
    target.rgBatchType = Utils.findRequiredViewAsType(source, R.id.rg_batch_type, "field 'rgBatchType'", RadioGroup.class);
    target.spBatch = Utils.findRequiredViewAsType(source, R.id.sp_batch, "field 'spBatch'", Spinner.class);
    target.flOldBatch = Utils.findRequiredViewAsType(source, R.id.fl_old_batch, "field 'flOldBatch'", FrameLayout.class);
    target.tvNewBatch = Utils.findRequiredViewAsType(source, R.id.tv_new_batch, "field 'tvNewBatch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_submit, "field 'rbSubmit' and method 'onViewClicked'");
    target.rbSubmit = Utils.castView(view, R.id.rb_submit, "field 'rbSubmit'", TextView.class);
    rbSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field tvToHouse is bound to the tv_house_str id, so any layout change must keep that id.
    target.tvToHouse = Utils.findRequiredViewAsType(source, R.id.tv_house_str, "field 'tvToHouse'", TextView.class);
  }

  @Override
  public void unbind() {
    // The activity is read into a local before super.unbind(), so the fields below are cleared on
    // that same instance.
    T target = this.target;

    super.unbind();

    target.imgBack = null;
    target.txtTitle = null;
    target.tvTittleRecord = null;
    target.tvSingleSelectedCount = null;
    target.flToHouse = null;
    target.rbAlready = null;
    target.rbNew = null;
    target.rgBatchType = null;
    target.spBatch = null;
    target.flOldBatch = null;
    target.tvNewBatch = null;
    target.rbSubmit = null;
    target.tvToHouse = null;

    // Removing the listeners drops these views' references to the anonymous classes that hold the
    // activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvTittleRecordView.setOnClickListener(null);
    tvTittleRecordView = null;
    flToHouseView.setOnClickListener(null);
    flToHouseView = null;
    rbSubmitView.setOnClickListener(null);
    rbSubmitView = null;
  }
}
