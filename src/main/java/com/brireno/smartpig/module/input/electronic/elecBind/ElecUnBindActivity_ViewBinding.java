/*
 * Binds the unbind screen's layout views onto fields of an ElecUnBindActivity target and sends
 * clicks on four views to the target's single onClick(View), which tells them apart by view id.
 * The constructor does every lookup and wiring step at once. unbind() reverses this by nulling the
 * target's view fields and detaching the four listeners held here.
 */
package com.brireno.smartpig.module.input.electronic.elecBind;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class ElecUnBindActivity_ViewBinding<T extends ElecUnBindActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Clickable views are kept here, not only on the target, so unbind() can detach their listeners
   * even for views such as img_back that have no field on the target.
   */
  private View tvAddView;

  private View btnUnbindView;

  private View imgBackView;

  private View tvTittleRecordView;

  public ElecUnBindActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted string only names the field in that error.
    target.rvUnbindList = Utils.findRequiredViewAsType(source, R.id.rv_unbind_list, "field 'rvUnbindList'", RecyclerView.class);
    target.unbindCount = Utils.findRequiredViewAsType(source, R.id.tv_unbind_count, "field 'unbindCount'", TextView.class);
    // tv_add needs both a field and a click handler, so it is looked up once as a plain View, then
    // cast for the field and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    // A debouncing listener drops a repeat tap that comes before the first is handled, so a double
    // tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_left_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tv_left_title'", TextView.class);
    target.tv_unbind_count2 = Utils.findRequiredViewAsType(source, R.id.tv_unbind_count2, "field 'tv_unbind_count2'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_unbind, "field 'btnUnbind' and method 'onClick'");
    target.btnUnbind = Utils.castView(view, R.id.btn_unbind, "field 'btnUnbind'", Button.class);
    btnUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
    // img_back and tv_tittle_record are wired only for clicks and get no field on the target.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tittle_record, "method 'onClick'");
    tvTittleRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind(), so the fields below can still be
    // cleared through it whatever the base class does with its own copy.
    T target = this.target;
    super.unbind();
    target.rvUnbindList = null;
    target.unbindCount = null;
    target.tv_add = null;
    target.tv_date = null;
    target.tv_left_title = null;
    target.tv_unbind_count2 = null;
    target.tvTips = null;
    target.tvOpen = null;
    target.btnUnbind = null;
    target.rlBluetooth = null;

    // Detaching listeners drops the anonymous classes' hold on the target. Each stored view is
    // dereferenced without a null check, so unbind() runs once per binding.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    btnUnbindView.setOnClickListener(null);
    btnUnbindView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvTittleRecordView.setOnClickListener(null);
    tvTittleRecordView = null;
  }
}
