/*
 * Connects MaintenanceGuideActivity to its layout for ButterKnife. The constructor finds the title
 * and the WebView and stores them in the activity's fields, and it routes clicks on the back image
 * to onViewClicked. unbind undoes both.
 */
package com.brireno.smartpig.module.input.cough.maintenanceGuide;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class MaintenanceGuideActivity_ViewBinding<T extends MaintenanceGuideActivity> extends AppBaseActivity_ViewBinding<T> {
  private View imgBackView;

  @UiThread
  public MaintenanceGuideActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // is of another type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.webChart = Utils.findRequiredViewAsType(source, R.id.web_chart, "field 'webChart'", WebView.class);
    View view;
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
    // The local copy keeps the target reachable for the nulling below, whatever super.unbind does
    // to this.target.
    T target = this.target;
    super.unbind();

    target.txtTitle = null;
    target.webChart = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
