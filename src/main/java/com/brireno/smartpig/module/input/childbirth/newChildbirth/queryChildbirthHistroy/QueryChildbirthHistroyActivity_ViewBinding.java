/*
 * Binds QueryChildbirthHistroyActivity's views in the ButterKnife style. The constructor looks up
 * each view by id and stores it in the activity's field. For five views it also installs a
 * debouncing click listener that forwards to target.onViewClick. Those clickable views are kept in
 * private fields so unbind can detach their listeners after clearing the activity's fields. The
 * constructor needs the inflated layout as source, and unbind must run only once.
 */
package com.brireno.smartpig.module.input.childbirth.newChildbirth.queryChildbirthHistroy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QueryChildbirthHistroyActivity_ViewBinding<T extends QueryChildbirthHistroyActivity> extends AppBaseActivity_ViewBinding<T> {

  public QueryChildbirthHistroyActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.ll_filter_view = Utils.findRequiredViewAsType(source, R.id.ll_filter_view, "field 'll_filter_view'", LinearLayout.class);
    target.tv_tittle_record = Utils.findRequiredViewAsType(source, R.id.tv_tittle_record, "field 'tv_tittle_record'", TextView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    View view;
    // The view is held in a local first because it serves three uses: the field cast, the saved
    // reference for unbind and the listener.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onViewClick'");
    target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    viewIvDel = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a double tap does not run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_batch, "field 'mRvBatch' and method 'onViewClick'");
    target.mRvBatch = Utils.castView(view, R.id.rv_batch, "field 'mRvBatch'", RelativeLayout.class);
    viewRvBatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_result, "field 'mTvResult' and method 'onViewClick'");
    // Bound as CheckBox, so the layout must place a CheckBox at this id or the cast fails; tv_date
    // below follows the same rule.
    target.mTvResult = Utils.castView(view, R.id.tv_result, "field 'mTvResult'", CheckBox.class);
    viewTvResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLlResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'mLlResult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", CheckBox.class);
    viewTvDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
    target.mLvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'mLvMain'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", SmartRefreshLayout.class);
    target.mTvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'mTvCountSelected'", TextView.class);
    target.cb_all_or_self = Utils.findRequiredViewAsType(source, R.id.cb_all_or_self, "field 'cb_all_or_self'", CheckBox.class);
    // img_back gets a click handler but no activity field, so viewImgBack is the only reference to
    // it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind so the field resets below use the activity that was
    // bound.
    T target = this.target;
    super.unbind();

    target.mTxtTitle = null;
    target.ll_filter_view = null;
    target.tv_tittle_record = null;
    target.mTvSearch = null;
    target.mIvDel = null;
    target.mRvBatch = null;
    target.mTvResult = null;
    target.mLlResult = null;
    target.mTvDate = null;
    target.mTvTotalCount = null;
    target.mLvMain = null;
    target.mScrollView = null;
    target.mTvCountSelected = null;
    target.cb_all_or_self = null;

    // These calls need the saved views to be non-null, so a second unbind would throw
    // NullPointerException.
    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
    viewRvBatch.setOnClickListener(null);
    viewRvBatch = null;
    viewTvResult.setOnClickListener(null);
    viewTvResult = null;
    viewTvDate.setOnClickListener(null);
    viewTvDate = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }

  private View viewIvDel;
  private View viewRvBatch;
  private View viewTvResult;
  private View viewTvDate;
  private View viewImgBack;
}
