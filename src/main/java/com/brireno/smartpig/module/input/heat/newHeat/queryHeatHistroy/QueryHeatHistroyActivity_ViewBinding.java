/*
 * Looks up each view of QueryHeatHistroyActivity by id in the source view and stores it in the
 * matching field; Utils fails with the given field text if a required view is missing. Five views
 * get DebouncingOnClickListener wrappers that forward to onViewClick, where the activity switches
 * on the view id. img_back gets a click listener but no field. unbind clears every field and
 * removes every listener, so the views and the activity no longer reference each other.
 */
package com.brireno.smartpig.module.input.heat.newHeat.queryHeatHistroy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.SlideListView;

public class QueryHeatHistroyActivity_ViewBinding<T extends QueryHeatHistroyActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Each listener view is held so unbind can detach the listener from that same view.
   */
  private View view2131297318;

  private View view2131298204;

  private View view2131299473;

  private View view2131298840;

  private View view2131297185;

  /**
   * super binds the base class views first; target is final so the click listeners below can call
   * it.
   */
  public QueryHeatHistroyActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    // findRequiredView followed by castView is used where a view needs both a field and a
    // listener, so the untyped view can be kept for unbind.
    view2131297318 = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onViewClick'");
    target.mIvDel = Utils.castView(view2131297318, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts a single query
    // or a single search screen.
    view2131297318.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view2131298204 = Utils.findRequiredView(source, R.id.rv_batch, "field 'mRvBatch' and method 'onViewClick'");
    target.mRvBatch = Utils.castView(view2131298204, R.id.rv_batch, "field 'mRvBatch'", RelativeLayout.class);
    view2131298204.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view2131299473 = Utils.findRequiredView(source, R.id.tv_result, "field 'mTvResult' and method 'onViewClick'");
    target.mTvResult = Utils.castView(view2131299473, R.id.tv_result, "field 'mTvResult'", TextView.class);
    view2131299473.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Plain fields with no click handling are looked up and cast in one call.
    target.mLlResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'mLlResult'", LinearLayout.class);
    view2131298840 = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClick'");
    target.mTvDate = Utils.castView(view2131298840, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view2131298840.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLlDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'mLlDate'", LinearLayout.class);
    target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
    target.mRbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'mRbSelf'", RadioButton.class);
    target.mRbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'mRbAll'", RadioButton.class);
    target.mRgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'mRgSelfAll'", RadioGroup.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    target.mLvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'mLvMain'", SlideListView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
    target.mTvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'mTvCountSelected'", TextView.class);
    // img_back has no field, so only the untyped view is kept, to remove its listener in unbind.
    view2131297185 = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    view2131297185.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind, so the fields below are cleared on the same
    // object whatever the base does with its own reference.
    T target = this.target;
    super.unbind();

    target.mTxtTitle = null;
    target.mTvSearch = null;
    target.mIvDel = null;
    target.mRvBatch = null;
    target.mTvResult = null;
    target.mLlResult = null;
    target.mTvDate = null;
    target.mLlDate = null;
    target.mTvTotalCount = null;
    target.mRbSelf = null;
    target.mRbAll = null;
    target.mRgSelfAll = null;
    target.mLlNoData = null;
    target.mLvMain = null;
    target.mScrollView = null;
    target.mTvCountSelected = null;

    // Listeners are removed before the view references are dropped, so the views can no longer
    // call onViewClick on the activity.
    view2131297318.setOnClickListener(null);
    view2131297318 = null;
    view2131298204.setOnClickListener(null);
    view2131298204 = null;
    view2131299473.setOnClickListener(null);
    view2131299473 = null;
    view2131298840.setOnClickListener(null);
    view2131298840 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
  }
}
