/*
 * Binds WeightAddHistoryActivity's view fields by resource id and sends clicks on the date,
 * result, back and delete views to its viewClick. The constructor fills the target's fields and
 * keeps each clickable view in a field here. unbind then detaches those listeners and nulls both
 * sets of references.
 */
package com.brireno.smartpig.module.input.salepigweight;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WeightAddHistoryActivity_ViewBinding<T extends WeightAddHistoryActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * These four views are kept only so that unbind can remove their click listeners.
   */
  private View tvDateView;

  private View tvResultView;

  private View imgBackView;

  private View ivDelView;

  public WeightAddHistoryActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // description string names the field in that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", AutoEndEditText2.class);
    target.rv_weight_list = Utils.findRequiredViewAsType(source, R.id.rv_weight_list, "field 'rv_weight_list'", RecyclerView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    View view;
    // The tv_date view serves both as the mTvDate field, cast to CheckBox, and as a click source
    // for viewClick.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'viewClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", CheckBox.class);
    tvDateView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ll_filter_view = Utils.findRequiredViewAsType(source, R.id.ll_filter_view, "field 'll_filter_view'", LinearLayout.class);
    target.cb_all_or_self = Utils.findRequiredViewAsType(source, R.id.cb_all_or_self, "field 'cb_all_or_self'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_result, "field 'mTvResult' and method 'viewClick'");
    target.mTvResult = Utils.castView(view, R.id.tv_result, "field 'mTvResult'", CheckBox.class);
    tvResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'viewClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // iv_del is wired to viewClick only and is not stored in any target field.
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'viewClick'");
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied into a local before super.unbind(), and the fields below are cleared
    // through that local.
    T target = this.target;
    super.unbind();

    target.txtTitle = null;
    target.et_search = null;
    target.rv_weight_list = null;
    target.smart_refresh = null;
    target.mTvDate = null;
    target.ll_filter_view = null;
    target.cb_all_or_self = null;
    target.mTvResult = null;

    // Each listener is removed before its view reference is dropped.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvResultView.setOnClickListener(null);
    tvResultView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
  }
}
