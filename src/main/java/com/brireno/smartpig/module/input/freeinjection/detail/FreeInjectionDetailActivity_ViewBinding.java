/*
 * Binds FreeInjectionDetailActivity's view fields to the views with matching ids under the source
 * view and routes back-button clicks to onViewClicked. unbind undoes both. Each
 * findRequiredViewAsType call fails when its id is missing or its view has another type, so the
 * activity's layout must provide all of them. Some names differ between field and id: txtTitle
 * comes from txt_title and deviceList from ll_device_list.
 */
package com.brireno.smartpig.module.input.freeinjection.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.MyRecyclerView;

public class FreeInjectionDetailActivity_ViewBinding<T extends FreeInjectionDetailActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Keeps the back button so unbind can detach its click listener.
   */
  private View view2131297185;

  public FreeInjectionDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tv_planType = Utils.findRequiredViewAsType(source, R.id.tv_planType, "field 'tv_planType'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tv_num1'", TextView.class);
    target.tv_num2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tv_num2'", TextView.class);
    target.tv_jhrq = Utils.findRequiredViewAsType(source, R.id.tv_jhrq, "field 'tv_jhrq'", TextView.class);
    target.tv_houseAndUnit = Utils.findRequiredViewAsType(source, R.id.tv_houseAndUnit, "field 'tv_houseAndUnit'", TextView.class);
    target.tv_pigType = Utils.findRequiredViewAsType(source, R.id.tv_pigType, "field 'tv_pigType'", TextView.class);
    target.tv_jhs = Utils.findRequiredViewAsType(source, R.id.tv_jhs, "field 'tv_jhs'", TextView.class);
    target.tv_batchCode = Utils.findRequiredViewAsType(source, R.id.tv_batchCode, "field 'tv_batchCode'", TextView.class);
    target.tv_realQuantity = Utils.findRequiredViewAsType(source, R.id.tv_realQuantity, "field 'tv_realQuantity'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.ll_immunes = Utils.findRequiredViewAsType(source, R.id.ll_immunes, "field 'll_immunes'", LinearLayout.class);
    target.ll_xiaohao = Utils.findRequiredViewAsType(source, R.id.ll_xiaohao, "field 'll_xiaohao'", LinearLayout.class);
    target.deviceList = Utils.findRequiredViewAsType(source, R.id.ll_device_list, "field 'deviceList'", LinearLayout.class);
    target.rv_detail_item_list = Utils.findRequiredViewAsType(source, R.id.rv_detail_item_list, "field 'rv_detail_item_list'", MyRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131297185 = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before calling doClick, so a
    // double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local first, so the fields below can still be cleared after super.unbind runs.
    T target = this.target;
    super.unbind();

    target.txtTitle = null;
    target.tv_planType = null;
    target.tv_state = null;
    target.tv_num1 = null;
    target.tv_num2 = null;
    target.tv_jhrq = null;
    target.tv_houseAndUnit = null;
    target.tv_pigType = null;
    target.tv_jhs = null;
    target.tv_batchCode = null;
    target.tv_realQuantity = null;
    target.tv3 = null;
    target.tv5 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.ll_immunes = null;
    target.ll_xiaohao = null;
    target.deviceList = null;
    target.rv_detail_item_list = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
  }
}
