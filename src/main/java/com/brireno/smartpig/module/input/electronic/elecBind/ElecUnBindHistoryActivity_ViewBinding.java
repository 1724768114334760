/*
 * Binds the history screen's layout views onto fields of an ElecUnBindHistoryActivity target and
 * sends clicks on iv_del, ll_search and fl_date to the target's onClick(View), which branches on
 * view id. The constructor does every lookup at once and throws if a required id is missing or has
 * the wrong type. unbind() nulls the target's view fields and detaches the three listeners stored
 * here; listeners the activity sets itself, on img_back and the radio buttons, are left alone.
 */
package com.brireno.smartpig.module.input.electronic.elecBind;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ElecUnBindHistoryActivity_ViewBinding<T extends ElecUnBindHistoryActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Stored so unbind() can detach each listener; ll_search and fl_date are click-only and have no
   * field on the target.
   */
  private View ivDelView;

  private View llSearchView;

  private View flDateView;

  public ElecUnBindHistoryActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    // iv_del is both a field and a click target, so one lookup serves the cast and the listener.
    View view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onClick'");
    target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
    ivDelView = view;
    // Debounced, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
    target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    // smart_refresh must be a SmartRefreshLayout in the layout; any other view type under that id
    // fails here.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_date, "method 'onClick'");
    flDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind() so the fields below can still be cleared
    // through it.
    T target = this.target;
    super.unbind();
    target.txt_title = null;
    target.tvDate = null;
    target.tvSearch = null;
    target.tvCountSelected = null;
    target.img_back = null;
    target.iv_del = null;
    target.rgSelfAll = null;
    target.rbSelf = null;
    target.rbAll = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Each stored view is dereferenced without a null check, so unbind() runs once per binding.
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    flDateView.setOnClickListener(null);
    flDateView = null;
  }
}
