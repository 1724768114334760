/*
 * Connects the multi-select query fragment to its layout. The constructor looks up each required
 * view in the source view by resource id, checks its class and stores it in the fragment's fields.
 * It also attaches click listeners to nine of those views, and all nine call the fragment's single
 * onViewClicked handler. The clicked views are also kept in this object's own fields, so unbind
 * can still detach their listeners after it has nulled the fragment's references. unbind may run
 * only once per binding, because a second call finds target already null and throws.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2.mult;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.AutoEndEditText2;

public class MultQueryPigletManageFragment_ViewBinding<T extends MultQueryPigletManageFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; null here is what marks the binding
   * as already released.
   */
  protected T target;

  /**
   * Each ...ClickView field holds the same view as the matching fragment field, kept separately
   * because unbind clears the fragment fields before it removes the listeners.
   */
  private View llRemovedListClickView;

  private View tvSortBtnClickView;

  private View tvQueryBtnClickView;

  private View ivScannerClickView;

  private View rbEarnockClickView;

  private View rbDayOfYearClickView;

  private View ivCancelClickView;

  private View llNoDataClickView;

  private View tvConfirmClickView;

  /**
   * Every lookup is required. If the layout lacks an id, Utils throws IllegalStateException
   * quoting the description string, and binding stops partway with the earlier fields already set.
   */
  public MultQueryPigletManageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step for views with no click
    // handler, so a view of the wrong class fails here rather than at first use.
    target.tvQueryCount = Utils.findRequiredViewAsType(source, R.id.tv_query_count, "field 'tvQueryCount'", TextView.class);
    target.tvRemoveStatus = Utils.findRequiredViewAsType(source, R.id.tv_remove_status, "field 'tvRemoveStatus'", CheckBox.class);
    target.tvRemovedList = Utils.findRequiredViewAsType(source, R.id.tv_removed_list, "field 'tvRemovedList'", TextView.class);
    // Views with a click handler are fetched once as a plain View so the same object can be cast
    // into the fragment field, remembered for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_removed_list, "field 'llRemovedList' and method 'onViewClicked'");
    target.llRemovedList = Utils.castView(view, R.id.ll_removed_list, "field 'llRemovedList'", LinearLayout.class);
    llRemovedListClickView = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until the main
    // thread has handled it, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners forward the clicked view itself, so onViewClicked has to tell the
        // sources apart by that view or its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_btn, "field 'tvSortBtn' and method 'onViewClicked'");
    target.tvSortBtn = Utils.castView(view, R.id.tv_sort_btn, "field 'tvSortBtn'", TextView.class);
    tvSortBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_btn, "field 'tvQueryBtn' and method 'onViewClicked'");
    target.tvQueryBtn = Utils.castView(view, R.id.tv_query_btn, "field 'tvQueryBtn'", TextView.class);
    tvQueryBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scanner, "field 'ivScanner' and method 'onViewClicked'");
    target.ivScanner = Utils.castView(view, R.id.iv_scanner, "field 'ivScanner'", ImageView.class);
    ivScannerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llQueryEarnock = Utils.findRequiredViewAsType(source, R.id.ll_query_earnock, "field 'llQueryEarnock'", LinearLayout.class);
    // The two sort radio buttons report through the click handler rather than a RadioGroup
    // checked-change listener, so a click on the button that is already checked still reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rb_earnock, "field 'rbEarnock' and method 'onViewClicked'");
    target.rbEarnock = Utils.castView(view, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
    rbEarnockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_day_of_year, "field 'rbDayOfYear' and method 'onViewClicked'");
    target.rbDayOfYear = Utils.castView(view, R.id.rb_day_of_year, "field 'rbDayOfYear'", RadioButton.class);
    rbDayOfYearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgSort = Utils.findRequiredViewAsType(source, R.id.rg_sort, "field 'rgSort'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    // ivCancel is bound as a TextView, so the view with id iv_cancel must be a TextView or a
    // subclass of it, or binding fails here.
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", TextView.class);
    ivCancelClickView = view;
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
    llNoDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spaceForTrash = Utils.findRequiredViewAsType(source, R.id.space_for_trash, "field 'spaceForTrash'", Space.class);
    target.llListTittle = Utils.findRequiredViewAsType(source, R.id.ll_list_tittle, "field 'llListTittle'", LinearLayout.class);
    target.lvEarnock = Utils.findRequiredViewAsType(source, R.id.lv_earnock, "field 'lvEarnock'", ListView.class);
    target.lvEarnockSearch = Utils.findRequiredViewAsType(source, R.id.lv_earnockSearch, "field 'lvEarnockSearch'", ListView.class);
    target.tvPigTransCount = Utils.findRequiredViewAsType(source, R.id.tv_pig_trans_count, "field 'tvPigTransCount'", TextView.class);
    target.llPigTransCount = Utils.findRequiredViewAsType(source, R.id.ll_pig_trans_count, "field 'llPigTransCount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must declare AutoEndEditText2, or a subclass of it, for et_earnock, or the cast
    // fails.
    target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_earnock, "field 'etEarnock'", AutoEndEditText2.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double release: the first call sets target to null at its end, so any later
    // call stops here before touching views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the fragment's references to its views; any use of these fields in the fragment after
    // unbind meets null.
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
    target.rgSort = null;
    target.ivCancel = null;
    target.llSortOrQuery = null;
    target.llSortOrQueryBtn = null;
    target.tvNodataText1 = null;
    target.tvNodataText2 = null;
    target.llNoData = null;
    target.spaceForTrash = null;
    target.llListTittle = null;
    target.lvEarnock = null;
    target.lvEarnockSearch = null;
    target.tvPigTransCount = null;
    target.llPigTransCount = null;
    target.tvConfirm = null;
    target.etEarnock = null;

    // Removing the listeners also drops their hold on target, which each anonymous listener
    // captures through the final parameter.
    llRemovedListClickView.setOnClickListener(null);
    llRemovedListClickView = null;
    tvSortBtnClickView.setOnClickListener(null);
    tvSortBtnClickView = null;
    tvQueryBtnClickView.setOnClickListener(null);
    tvQueryBtnClickView = null;
    ivScannerClickView.setOnClickListener(null);
    ivScannerClickView = null;
    rbEarnockClickView.setOnClickListener(null);
    rbEarnockClickView = null;
    rbDayOfYearClickView.setOnClickListener(null);
    rbDayOfYearClickView = null;
    ivCancelClickView.setOnClickListener(null);
    ivCancelClickView = null;
    llNoDataClickView.setOnClickListener(null);
    llNoDataClickView = null;
    tvConfirmClickView.setOnClickListener(null);
    tvConfirmClickView = null;

    // Cleared last so the check at the top of unbind rejects any further call.
    this.target = null;
  }
}
