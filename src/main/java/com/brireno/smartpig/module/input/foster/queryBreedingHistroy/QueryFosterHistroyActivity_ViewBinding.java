/*
 * Binds the query-foster-history screen's views to the activity's fields through ButterKnife's
 * Utils lookups, after the super constructor sets up the base activity binding. Four views (date
 * text, reason row, back image and batch view) get debouncing click listeners. All four forward to
 * the one target.onViewClick, so that method has to tell them apart by view id. These views are
 * also kept in private fields so unbind can detach their listeners after the super unbind has run
 * and the activity fields are cleared.
 */
package com.brireno.smartpig.module.input.foster.queryBreedingHistroy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.SlideListView;

public class QueryFosterHistroyActivity_ViewBinding<T extends QueryFosterHistroyActivity> extends AppBaseActivity_ViewBinding<T> {
  public QueryFosterHistroyActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    View view;
    // The description names both the field and the method, so if tv_date is missing from the
    // layout, the lookup's failure message covers both uses.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    // Keeping the view here lets unbind remove its listener later; unbind only nulls the
    // activity's field.
    view2131755269 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
    target.mRbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'mRbSelf'", RadioButton.class);
    target.mRbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'mRbAll'", RadioButton.class);
    target.mRgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'mRgSelfAll'", RadioGroup.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    target.mLvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'mLvMain'", SlideListView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.mIvDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    target.mTvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'mTvCountSelected'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_reason, "field 'mLlReason' and method 'onViewClick'");
    target.mLlReason = Utils.castView(view, R.id.ll_reason, "field 'mLlReason'", LinearLayout.class);
    view2131755278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // img_back and rv_batch are bound only for clicks. The activity has no field for them, so this
    // private field is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    view2131755263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_batch, "method 'onViewClick'");
    view2131755270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taken before super.unbind, so the clearing below does not depend on what the base unbind
    // leaves in this.target.
    T target = this.target;

    super.unbind();

    target.mTxtTitle = null;
    target.mTvDate = null;
    target.mTvTotalCount = null;
    target.mRbSelf = null;
    target.mRbAll = null;
    target.mRgSelfAll = null;
    target.mLlNoData = null;
    target.mLvMain = null;
    target.mScrollView = null;
    target.mTvSearch = null;
    target.mIvDel = null;
    target.mTvCountSelected = null;
    target.mTvReason = null;
    target.mLlReason = null;

    // The anonymous listeners capture target. Removing them stops the view tree from keeping the
    // activity reachable after unbind.
    view2131755269.setOnClickListener(null);
    view2131755269 = null;
    view2131755278.setOnClickListener(null);
    view2131755278 = null;
    view2131755263.setOnClickListener(null);
    view2131755263 = null;
    view2131755270.setOnClickListener(null);
    view2131755270 = null;
  }

  /**
   * These views carry click listeners and are kept only so unbind can detach them.
   */
  private View view2131755269;

  private View view2131755278;

  private View view2131755263;

  private View view2131755270;
}
