/*
 * Connects MaterialReceivePlanActivity to its layout: the constructor finds each required view by
 * id in the source view, casts it to the declared field type and stores it in the activity's
 * fields. Four views (the search placeholder, back button, cancel and submit) get debouncing click
 * listeners that all forward to onViewClicked, and those views are kept in private fields. unbind
 * reverses this by nulling the activity's view fields and detaching and dropping the four
 * listeners, so it relies on the constructor having run.
 */
package com.brireno.smartpig.module.input.materialReceive.plan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.MyRecyclerView;

public class MaterialReceivePlanActivity_ViewBinding<T extends MaterialReceivePlanActivity> extends AppBaseActivity_ViewBinding<T> {
  private View rvMaterialView;
  private View imgBackView;
  private View tvCancelView;
  private View tvSubmitView;

  public MaterialReceivePlanActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // rv_material is both a field and a click target, so it is looked up once as a plain View and
    // then cast.
    view = Utils.findRequiredView(source, R.id.rv_material, "field 'rvMaterial' and method 'onViewClicked'");
    target.rvMaterial = Utils.castView(view, R.id.rv_material, "field 'rvMaterial'", RelativeLayout.class);
    rvMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearEtMaterial = Utils.findRequiredViewAsType(source, R.id.clearEt_material, "field 'clearEtMaterial'", ClearEditText.class);
    target.rvMaterialTrue = Utils.findRequiredViewAsType(source, R.id.rv_material_true, "field 'rvMaterialTrue'", RelativeLayout.class);
    target.tvTipsNum = Utils.findRequiredViewAsType(source, R.id.tv_tips_num, "field 'tvTipsNum'", TextView.class);
    target.rvChecked = Utils.findRequiredViewAsType(source, R.id.rv_checked, "field 'rvChecked'", MyRecyclerView.class);
    target.rvUnchecked = Utils.findRequiredViewAsType(source, R.id.rv_Unchecked, "field 'rvUnchecked'", MyRecyclerView.class);
    target.tvCheckedTitle = Utils.findRequiredViewAsType(source, R.id.tv_checked_title, "field 'tvCheckedTitle'", TextView.class);
    // Back, cancel and submit are only click targets, so only the View reference is kept, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, and the fields are cleared
    // through that local.
    T target = this.target;
    super.unbind();

    target.txtTitle = null;
    target.tvSearch = null;
    target.rvMaterial = null;
    target.clearEtMaterial = null;
    target.rvMaterialTrue = null;
    target.tvTipsNum = null;
    target.rvChecked = null;
    target.rvUnchecked = null;
    target.tvCheckedTitle = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls into
    // the activity.
    rvMaterialView.setOnClickListener(null);
    rvMaterialView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
