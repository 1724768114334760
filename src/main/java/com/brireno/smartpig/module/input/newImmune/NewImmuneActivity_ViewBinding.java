/*
 * Connects the activity's annotated fields and click handler to views found by id in the source
 * view, and undoes that in unbind. Each lookup fails when the id is absent and names the
 * description string in the error. The three clickable views all route to onViewClicked through
 * debouncing listeners, which drop rapid repeat clicks.
 */
package com.brireno.smartpig.module.input.newImmune;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class NewImmuneActivity_ViewBinding<T extends NewImmuneActivity> extends AppBaseActivity_ViewBinding<T> {
  private View tvHistoryView;
  private View imgBackView;
  private View tvAddView;

  public NewImmuneActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", PullToRefreshListView.class);
    // img_back and tv_add have no field in the activity; their views are kept here only so unbind
    // can detach their listeners.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulls the activity's view fields, then detaches and drops each listener so these views are
    // no longer referenced from here.
    T target = this.target;
    super.unbind();

    target.txtTitle = null;
    target.tvHistory = null;
    target.listView = null;

    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
