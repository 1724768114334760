/*
 * Connects the activity's annotated view fields to the inflated layout and sends clicks on the
 * back, history and submit views to onViewClicked. The constructor looks up each id and fails with
 * the given description if it is absent. It keeps the clickable views so that unbind can later
 * detach their listeners and null the activity's fields.
 */
package com.brireno.smartpig.module.input.binding.electronic2.elecBind;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class ElecBind2Activity_ViewBinding<T extends ElecBind2Activity> extends AppBaseActivity_ViewBinding<T> {
  private View tvHistoryView;

  private View tvSubmitView;

  private View imgBackView;

  @UiThread
  public ElecBind2Activity_ViewBinding(T target, View source) {
    super(target, source);

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    tvHistoryView = view;
    // DebouncingOnClickListener suppresses a click that arrives right after another one, so a fast
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field in the activity, so only its click handler is attached.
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
    // The target is read into a local before super.unbind(), so the field clearing below still has
    // it whatever the superclass does with this.target.
    T target = this.target;
    super.unbind();

    target.txtTitle = null;
    target.tvHistory = null;
    target.tvDate = null;
    target.tvNumber = null;
    target.lvData = null;
    target.tvSubmit = null;

    // Removing the listeners stops the views from holding references back to the activity.
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
