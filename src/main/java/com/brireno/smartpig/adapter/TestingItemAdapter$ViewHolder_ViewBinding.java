/*
 * Connects a TestingItemAdapter.ViewHolder to the views of one inflated row. The constructor looks
 * up each view by its ID and stores it in the holder field of the same name, and unbind later
 * clears those same fields. The constructor must run before the holder's fields are read, and
 * unbind may be called only once per instance.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class TestingItemAdapter$ViewHolder_ViewBinding<T extends TestingItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TestingItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the quoted field, if the row layout lacks the ID or holds
    // a view of another class. A layout change therefore shows up at bind time rather than as a
    // later null.
    target.mLiMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLiMain'", LinearLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvEarNock = Utils.findRequiredViewAsType(source, R.id.tv_earNock, "field 'mTvEarNock'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvShow1 = Utils.findRequiredViewAsType(source, R.id.tv_show1, "field 'mTvShow1'", TextView.class);
    target.mTvShow2 = Utils.findRequiredViewAsType(source, R.id.tv_show2, "field 'mTvShow2'", TextView.class);
    target.mTvNameDate = Utils.findRequiredViewAsType(source, R.id.tv_name_date, "field 'mTvNameDate'", TextView.class);
    target.mTvSlideEditItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_edit_item, "field 'mTvSlideEditItem'", TextView.class);
    target.mTvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'mTvSlideDeleteItem'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target reference doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLiMain = null;
    target.mTvDate = null;
    target.mTvEarNock = null;
    target.mTvAge = null;
    target.mTvShow1 = null;
    target.mTvShow2 = null;
    target.mTvNameDate = null;
    target.mTvSlideEditItem = null;
    target.mTvSlideDeleteItem = null;

    this.target = null;
  }
}
