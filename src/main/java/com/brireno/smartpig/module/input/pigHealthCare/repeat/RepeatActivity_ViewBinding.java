/*
 * Wires RepeatActivity's views and click handlers through ButterKnife's Utils. The constructor
 * assigns the title, list and history fields. It routes clicks on tv_history and img_back to
 * onViewClicked. unbind nulls the fields and detaches both listeners.
 */
package com.brireno.smartpig.module.input.pigHealthCare.repeat;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class RepeatActivity_ViewBinding<T extends RepeatActivity> extends AppBaseActivity_ViewBinding<T> {
  private View tvHistoryView;
  private View imgBackView;

  public RepeatActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", PullToRefreshListView.class);
    View view;
    // tv_history is both a field and a click source, so it is looked up once and cast for the
    // field. The view is also kept in tvHistoryView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_back is looked up only to attach the click handler. onViewClicked then finishes the
    // activity on this id.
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
    // The target is taken into a local before super.unbind(), and its fields are cleared through
    // that local.
    RepeatActivity target = this.target;
    super.unbind();
    target.txtTitle = null;
    target.contentList = null;
    target.tvHistory = null;

    // Detaching the listeners stops onViewClicked from being reached after unbinding.
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
