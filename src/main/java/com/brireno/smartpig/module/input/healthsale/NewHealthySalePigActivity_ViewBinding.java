/*
 * Binds NewHealthySalePigActivity to its layout. Each view is looked up in the source view by id,
 * cast to its field's type and assigned to the activity. Six clickable views get
 * DebouncingOnClickListener instances that all forward to onViewClicked. Those views are kept in
 * this object's own fields so unbind can later remove their listeners. unbind sets the activity's
 * view fields to null, removes the listeners and drops its own references, so neither object keeps
 * the views.
 */
package com.brireno.smartpig.module.input.healthsale;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;

public class NewHealthySalePigActivity_ViewBinding<T extends NewHealthySalePigActivity>
  extends AppBaseActivity_ViewBinding<T>
{
  /**
   * Kept only so unbind can detach the listeners; img_back and search_btn have no activity field
   * and exist only here.
   */
  private View tvHistoryView;
  private View dataBtnView;
  private View selectHouseBtnView;
  private View submitBtnView;
  private View imgBackView;
  private View searchBtnView;
  
  public NewHealthySalePigActivity_ViewBinding(T target, View source)
  {
    super(target, source);
    
    // Each lookup passes a description naming the field or method; Utils puts it in the error
    // raised when the id is absent or the view has the wrong type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    this.tvHistoryView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.data_btn, "field 'dataBtn' and method 'onViewClicked'");
    target.dataBtn = Utils.castView(view, R.id.data_btn, "field 'dataBtn'", LinearLayout.class);
    this.dataBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    target.scrapLayout = Utils.findRequiredViewAsType(source, R.id.scrap_layout, "field 'scrapLayout'", LinearLayout.class);
    target.selectHouseTv = Utils.findRequiredViewAsType(source, R.id.select_house_tv, "field 'selectHouseTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_house_btn, "field 'selectHouseBtn' and method 'onViewClicked'");
    target.selectHouseBtn = Utils.castView(view, R.id.select_house_btn, "field 'selectHouseBtn'", LinearLayout.class);
    this.selectHouseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    target.batchNoTv = Utils.findRequiredViewAsType(source, R.id.batch_no_tv, "field 'batchNoTv'", ClearEditText.class);
    target.editVolume = Utils.findRequiredViewAsType(source, R.id.edit_volume, "field 'editVolume'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    this.submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    // The back and search views are only found and given listeners, since the activity keeps no
    // field for them.
    this.imgBackView = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    this.imgBackView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    this.searchBtnView = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
    this.searchBtnView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
  }
  
  public void unbind()
  {
    // The held target is cast so its package-visible view fields can be set to null.
    NewHealthySalePigActivity target = (NewHealthySalePigActivity)this.target;
    
    super.unbind();
    
    target.txtTitle = null;
    target.tvHistory = null;
    target.dateTv = null;
    target.dataBtn = null;
    target.scrapLayout = null;
    target.selectHouseTv = null;
    target.selectHouseBtn = null;
    target.batchNoTv = null;
    target.editVolume = null;
    target.submitBtn = null;
    
    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity through the anonymous listeners.
    this.tvHistoryView.setOnClickListener(null);
    this.tvHistoryView = null;
    this.dataBtnView.setOnClickListener(null);
    this.dataBtnView = null;
    this.selectHouseBtnView.setOnClickListener(null);
    this.selectHouseBtnView = null;
    this.submitBtnView.setOnClickListener(null);
    this.submitBtnView = null;
    this.imgBackView.setOnClickListener(null);
    this.imgBackView = null;
    this.searchBtnView.setOnClickListener(null);
    this.searchBtnView = null;
  }
}
