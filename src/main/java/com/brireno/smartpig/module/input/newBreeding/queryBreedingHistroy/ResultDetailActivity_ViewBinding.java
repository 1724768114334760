/*
 * Connects ResultDetailActivity's title texts, data list and back button to views found in a
 * source view, and undoes this on unbind. The constructor fills each field with a required lookup,
 * which fails if the layout lacks that id. Back-button clicks go through a debouncing listener to
 * onViewClick. unbind clears the same fields and that listener.
 */
package com.brireno.smartpig.module.input.newBreeding.queryBreedingHistroy;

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
   * Keeps the back button view so unbind can remove its click listener.
   */
  private View view2131297185;

  public ResultDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'mTvTitle1'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
    target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", ListView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTxtTitle = null;
    target.mTvTitle1 = null;
    target.mTvTitle2 = null;
    target.mLvData = null;

    view2131297185.setOnClickListener(null);
    view2131297185 = null;

    this.target = null;
  }
}
