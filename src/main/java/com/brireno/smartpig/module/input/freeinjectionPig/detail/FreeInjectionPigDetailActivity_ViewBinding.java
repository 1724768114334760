/*
 * Connects the detail activity's fields to views under the given root and routes taps on the title
 * and the back button to onViewClicked. The constructor looks up each view by id and fails if a
 * required one is absent. unbind then clears the fields and detaches both click listeners, so the
 * views stop referencing the activity.
 */
package com.brireno.smartpig.module.input.freeinjectionPig.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.MyRecyclerView;

public class FreeInjectionPigDetailActivity_ViewBinding<T extends FreeInjectionPigDetailActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept so that unbind can remove the listener set on the title view.
   */
  private View txtTitleView;

  /**
   * Kept for the same reason for the back button.
   */
  private View imgBackView;

  public FreeInjectionPigDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The title is both a field and a click target, so it is found once and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle' and method 'onViewClicked'");
    target.txtTitle = Utils.castView(view, R.id.txt_title, "field 'txtTitle'", TextView.class);
    txtTitleView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_realQuantity = Utils.findRequiredViewAsType(source, R.id.tv_realQuantity, "field 'tv_realQuantity'", TextView.class);
    target.tv_material_name = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tv_material_name'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.rv_sn_list = Utils.findRequiredViewAsType(source, R.id.rv_sn_list, "field 'rv_sn_list'", MyRecyclerView.class);
    target.rv_detail_item_list = Utils.findRequiredViewAsType(source, R.id.rv_detail_item_list, "field 'rv_detail_item_list'", MyRecyclerView.class);
    // img_back has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind runs, so the fields below can still be
    // cleared through it.
    T target = this.target;
    super.unbind();
    target.txtTitle = null;
    target.tv_tips = null;
    target.tv_realQuantity = null;
    target.tv_material_name = null;
    target.tv3 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.rv_sn_list = null;
    target.rv_detail_item_list = null;

    // Each listener captures the activity, so removing it before dropping the reference keeps the
    // view from holding the activity.
    txtTitleView.setOnClickListener(null);
    txtTitleView = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
