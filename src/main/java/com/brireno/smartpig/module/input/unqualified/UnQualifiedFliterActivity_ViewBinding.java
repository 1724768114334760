/*
 * Wires the views of an unqualified-filter activity layout to fields of the target activity, and
 * routes eleven clickable views to its single onViewClicked handler. The constructor looks up each
 * view by id in the source root, checks its type and assigns it to the target. For each clickable
 * view it also keeps the view in a field of this class and attaches a debouncing listener. unbind
 * reverses both steps: it clears every target field, then detaches and forgets every stored
 * listener view, so it must run after construction.
 */
package com.brireno.smartpig.module.input.unqualified;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Generic in T so that any subclass of the activity can be bound with these same field assignments
 * and the same onViewClicked call.
 */
public class UnQualifiedFliterActivity_ViewBinding<T extends UnQualifiedFliterActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Each click field keeps the exact view that received a listener, so unbind can remove that
   * listener without looking the view up again.
   */
  private View clickImgBack;

  private View clickLlRemovedList;

  private View clickTvSortBtn;

  private View clickTvQueryBtn;

  private View clickIvScanner;

  private View clickRbEarnock;

  private View clickRbDayOfYear;

  private View clickRbStatusDay;

  private View clickIvCancel;

  private View clickLlNoData;

  private View clickTvConfirm;

  /**
   * Binds in a fixed order. Every lookup goes through ButterKnife's Utils, which throws with the
   * quoted description if an id is absent from source, so the layout must contain all of these
   * ids.
   */
  public UnQualifiedFliterActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView; the quoted string names the field in
    // that error message.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    clickImgBack = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled. Every listener here forwards to the same onViewClicked, which has to tell the views
    // apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which does the lookup and the cast
    // in one call and keeps no click field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvQueryCount = Utils.findRequiredViewAsType(source, R.id.tv_query_count, "field 'tvQueryCount'", TextView.class);
    // The view with id tv_remove_status must be a CheckBox, or this cast throws.
    target.tvRemoveStatus = Utils.findRequiredViewAsType(source, R.id.tv_remove_status, "field 'tvRemoveStatus'", CheckBox.class);
    target.tvRemovedList = Utils.findRequiredViewAsType(source, R.id.tv_removed_list, "field 'tvRemovedList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_removed_list, "field 'llRemovedList' and method 'onViewClicked'");
    target.llRemovedList = Utils.castView(view, R.id.ll_removed_list, "field 'llRemovedList'", LinearLayout.class);
    clickLlRemovedList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_btn, "field 'tvSortBtn' and method 'onViewClicked'");
    target.tvSortBtn = Utils.castView(view, R.id.tv_sort_btn, "field 'tvSortBtn'", TextView.class);
    clickTvSortBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_btn, "field 'tvQueryBtn' and method 'onViewClicked'");
    target.tvQueryBtn = Utils.castView(view, R.id.tv_query_btn, "field 'tvQueryBtn'", TextView.class);
    clickTvQueryBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scanner, "field 'ivScanner' and method 'onViewClicked'");
    target.ivScanner = Utils.castView(view, R.id.iv_scanner, "field 'ivScanner'", ImageView.class);
    clickIvScanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llQueryEarnock = Utils.findRequiredViewAsType(source, R.id.ll_query_earnock, "field 'llQueryEarnock'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_earnock, "field 'rbEarnock' and method 'onViewClicked'");
    target.rbEarnock = Utils.castView(view, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
    clickRbEarnock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_day_of_year, "field 'rbDayOfYear' and method 'onViewClicked'");
    target.rbDayOfYear = Utils.castView(view, R.id.rb_day_of_year, "field 'rbDayOfYear'", RadioButton.class);
    clickRbDayOfYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_status_day, "field 'rbStatusDay' and method 'onViewClicked'");
    target.rbStatusDay = Utils.castView(view, R.id.rb_status_day, "field 'rbStatusDay'", RadioButton.class);
    clickRbStatusDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgSort = Utils.findRequiredViewAsType(source, R.id.rg_sort, "field 'rgSort'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    // ivCancel is bound as a TextView, so the layout element with id iv_cancel must be a TextView.
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", TextView.class);
    clickIvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSortOrQuery = Utils.findRequiredViewAsType(source, R.id.ll_sort_or_query, "field 'llSortOrQuery'", LinearLayout.class);
    target.llSortOrQueryBtn = Utils.findRequiredViewAsType(source, R.id.ll_sort_or_query_btn, "field 'llSortOrQueryBtn'", LinearLayout.class);
    target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
    target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'onViewClicked'");
    target.llNoData = Utils.castView(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    clickLlNoData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no type check, so any view class with this id is accepted.
    target.spaceForTrash = Utils.findRequiredView(source, R.id.space_for_trash, "field 'spaceForTrash'");
    target.lvEarnock = Utils.findRequiredViewAsType(source, R.id.lv_earnock, "field 'lvEarnock'", ListView.class);
    target.tvPigTransCount = Utils.findRequiredViewAsType(source, R.id.tv_pig_trans_count, "field 'tvPigTransCount'", TextView.class);
    target.llPigTransCount = Utils.findRequiredViewAsType(source, R.id.ll_pig_trans_count, "field 'llPigTransCount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    clickTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and the id differ here: the view with id m_scrollView must be a
    // SmartRefreshLayout.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_scrollView, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_earnock, "field 'etEarnock'", AutoEndEditText2.class);
  }

  /**
   * Must run after the constructor and only once, because a second call would dereference click
   * fields that the first call already set to null.
   */
  @Override
  public void unbind() {
    // Copied into a local before super.unbind(), so the clearing below keeps a reference to the
    // activity whatever the base call does to the inherited field.
    UnQualifiedFliterActivity target = this.target;
    super.unbind();

    // After these assignments the activity can no longer reach the unbound views, and any later
    // use of these fields throws NullPointerException.
    target.imgBack = null;
    target.txtTitle = null;
    target.tvQueryCount = null;
    target.tvRemoveStatus = null;
    target.tvRemovedList = null;
    target.llRemovedList = null;
    target.tvSortBtn = null;
    target.tvQueryBtn = null;
    target.ivScanner = null;
    target.llQueryEarnock = null;
    target.rbEarnock = null;
    target.rbDayOfYear = null;
    target.rbStatusDay = null;
    target.rgSort = null;
    target.ivCancel = null;
    target.llSortOrQuery = null;
    target.llSortOrQueryBtn = null;
    target.tvNodataText1 = null;
    target.tvNodataText2 = null;
    target.llNoData = null;
    target.spaceForTrash = null;
    target.lvEarnock = null;
    target.tvPigTransCount = null;
    target.llPigTransCount = null;
    target.tvConfirm = null;
    target.smartRefreshLayout = null;
    target.etEarnock = null;

    // Removing each listener cuts the link from the view to the anonymous listener that holds
    // target; the stored field is then nulled as well.
    clickImgBack.setOnClickListener(null);
    clickImgBack = null;
    clickLlRemovedList.setOnClickListener(null);
    clickLlRemovedList = null;
    clickTvSortBtn.setOnClickListener(null);
    clickTvSortBtn = null;
    clickTvQueryBtn.setOnClickListener(null);
    clickTvQueryBtn = null;
    clickIvScanner.setOnClickListener(null);
    clickIvScanner = null;
    clickRbEarnock.setOnClickListener(null);
    clickRbEarnock = null;
    clickRbDayOfYear.setOnClickListener(null);
    clickRbDayOfYear = null;
    clickRbStatusDay.setOnClickListener(null);
    clickRbStatusDay = null;
    clickIvCancel.setOnClickListener(null);
    clickIvCancel = null;
    clickLlNoData.setOnClickListener(null);
    clickLlNoData = null;
    clickTvConfirm.setOnClickListener(null);
    clickTvConfirm = null;
  }
}
