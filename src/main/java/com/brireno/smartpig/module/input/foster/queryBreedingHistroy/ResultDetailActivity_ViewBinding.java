/*
 * Binds ResultDetailActivity's title, two header text views and list by id, and sends back-button
 * clicks to onViewClick through a debouncing listener. unbind reverses this and then clears
 * target, so calling it again throws IllegalStateException.
 */
package com.brireno.smartpig.module.input.foster.queryBreedingHistroy;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class ResultDetailActivity_ViewBinding<T extends ResultDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the back button's listener.
   */
  private View view2131755263;

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public ResultDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'mTvTitle1'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
    target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    view2131755263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTxtTitle = null;
    target.mTvTitle1 = null;
    target.mTvTitle2 = null;
    target.mLvData = null;

    view2131755263.setOnClickListener(null);
    view2131755263 = null;

    // Clearing target last lets the check at the top catch a repeated unbind.
    this.target = null;
  }
}
