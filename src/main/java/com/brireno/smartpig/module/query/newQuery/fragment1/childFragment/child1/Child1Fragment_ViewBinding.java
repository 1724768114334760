/*
 * Binds Child1Fragment's view fields to the views in its inflated layout. The constructor looks up
 * thirteen views in source by resource ID and writes them into the target's package-private
 * fields. unbind sets the same fields back to null and drops the target reference, so it can run
 * only once per binder.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zhouchaoyuan.excelpanel.ExcelPanel;

import com.brireno.smartpig.R;

public class Child1Fragment_ViewBinding<T extends Child1Fragment> implements Unbinder {
  /**
   * Kept until unbind, which also uses it to detect a second call.
   */
  protected T target;

  public Child1Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws when the ID is missing or the view has another
    // type. The quoted field description goes into that error message.
    target.mIvFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'mIvFirst'", ImageView.class);
    // The line views are fetched as plain View, since the fragment only sets their background
    // color.
    target.mVLineStart = Utils.findRequiredView(source, R.id.v_line_start, "field 'mVLineStart'");
    target.mTvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'mTvTime1'", TextView.class);
    target.mTvAgeDay1 = Utils.findRequiredViewAsType(source, R.id.tv_ageDay1, "field 'mTvAgeDay1'", TextView.class);
    target.mVLineMiddle = Utils.findRequiredView(source, R.id.v_line_middle, "field 'mVLineMiddle'");
    target.mIvSecond = Utils.findRequiredViewAsType(source, R.id.iv_second, "field 'mIvSecond'", ImageView.class);
    target.mVLineEnd = Utils.findRequiredView(source, R.id.v_line_end, "field 'mVLineEnd'");
    target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'mTvTime2'", TextView.class);
    target.mTvAgeDay2 = Utils.findRequiredViewAsType(source, R.id.tv_ageDay2, "field 'mTvAgeDay2'", TextView.class);
    target.mLlBoarInfo = Utils.findRequiredViewAsType(source, R.id.ll_boarInfo, "field 'mLlBoarInfo'", LinearLayout.class);
    target.mLlSowInfo = Utils.findRequiredViewAsType(source, R.id.ll_sowInfo, "field 'mLlSowInfo'", LinearLayout.class);
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
    // The field excelPanel is bound to the content_container ID, so the layout must give that ID
    // to an ExcelPanel.
    target.excelPanel = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'excelPanel'", ExcelPanel.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvFirst = null;
    target.mVLineStart = null;
    target.mTvTime1 = null;
    target.mTvAgeDay1 = null;
    target.mVLineMiddle = null;
    target.mIvSecond = null;
    target.mVLineEnd = null;
    target.mTvTime2 = null;
    target.mTvAgeDay2 = null;
    target.mLlBoarInfo = null;
    target.mLlSowInfo = null;
    target.mRvData = null;
    target.excelPanel = null;

    // Clearing the reference releases the fragment and arms the check above.
    this.target = null;
  }
}
