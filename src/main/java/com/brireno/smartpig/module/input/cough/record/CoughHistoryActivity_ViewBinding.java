/*
 * Binds CoughHistoryActivity's title, record-time label, date label and list from the root view.
 * Clicks on the date label and the back image go to onViewClicked, which switches on the view id.
 * unbind nulls the four view fields and removes both click listeners.
 */
package com.brireno.smartpig.module.input.cough.record;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class CoughHistoryActivity_ViewBinding<T extends CoughHistoryActivity> extends AppBaseActivity_ViewBinding<T> {
  private View recordDateClick;
  private View backClick;

  public CoughHistoryActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtRecordTime = Utils.findRequiredViewAsType(source, R.id.txt_cough_record_time, "field 'txtRecordTime'", TextView.class);
    View view;
    // The date label is both a target field and clickable, so one lookup serves both. The same
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_record_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(view, R.id.tv_record_date, "field 'mTvDate'", TextView.class);
    recordDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvItem = Utils.findRequiredViewAsType(source, R.id.lv_item, "field 'lvItem'", ListView.class);
    // The back image is bound only for its click.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is held in a local before super.unbind() so the fields below can still be
    // cleared.
    T target = this.target;
    super.unbind();

    target.txtTitle = null;
    target.txtRecordTime = null;
    target.mTvDate = null;
    target.lvItem = null;

    // Dropping the listeners stops them holding the activity after unbinding.
    recordDateClick.setOnClickListener(null);
    recordDateClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
