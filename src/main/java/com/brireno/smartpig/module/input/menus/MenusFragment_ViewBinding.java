/*
 * Binds the menu fragment's views to its fields when constructed and clears them again on unbind,
 * so the fragment holds no view references afterwards. The constructor looks up each view in
 * source by id and casts it to the field's type. unbind must be called exactly once, after which
 * this binding keeps no target.
 */
package com.brireno.smartpig.module.input.menus;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class MenusFragment_ViewBinding<T extends MenusFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how a second unbind is
   * detected.
   */
  protected T target;

  public MenusFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type, so every one of these ids must exist in the inflated layout.
    target.mRvTitles = Utils.findRequiredViewAsType(source, R.id.rv_titles, "field 'mRvTitles'", RecyclerView.class);
    target.mRvMenus = Utils.findRequiredViewAsType(source, R.id.rv_menus, "field 'mRvMenus'", RecyclerView.class);
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mCommonEmptyLayout = Utils.findRequiredViewAsType(source, R.id.common_empty_layout, "field 'mCommonEmptyLayout'", LinearLayout.class);
    target.more_info = Utils.findRequiredViewAsType(source, R.id.more_info, "field 'more_info'", RelativeLayout.class);
    target.tv_tips_more = Utils.findRequiredViewAsType(source, R.id.tv_tips_more, "field 'tv_tips_more'", TextView.class);
    target.tv_ycsb = Utils.findRequiredViewAsType(source, R.id.tv_ycsb, "field 'tv_ycsb'", TextView.class);
    target.tv_qlr = Utils.findRequiredViewAsType(source, R.id.tv_qlr, "field 'tv_qlr'", TextView.class);
    target.bt_cancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'bt_cancel'", TextView.class);
    target.rl_cough_warning = Utils.findRequiredViewAsType(source, R.id.rl_cough_warning, "field 'rl_cough_warning'", RelativeLayout.class);
    target.bt_ok = Utils.findRequiredViewAsType(source, R.id.bt_ok, "field 'bt_ok'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvTitles = null;
    target.mRvMenus = null;
    target.mLlData = null;
    target.mTvTips = null;
    target.mCommonEmptyLayout = null;
    target.more_info = null;
    target.tv_tips_more = null;
    target.tv_ycsb = null;
    target.tv_qlr = null;
    target.bt_cancel = null;
    target.rl_cough_warning = null;
    target.bt_ok = null;

    this.target = null;
  }
}
