/*
 * Wires TreatBoarMultResultActivity to its layout. The constructor fills nineteen view fields, and
 * two of them, the select-all image and row, also get click listeners. Eleven more views are bound
 * for clicks only and have no field. Adding a clickable view needs three things: a listener here,
 * a matching clicked* field detached in unbind, and a case for its id in the activity's handler.
 * unbind reverses the binding by nulling the nineteen fields and detaching all the listeners.
 */
package com.brireno.smartpig.module.input.treat.newBoar.mult.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

/**
 * Binds the result screen's views into the activity's fields. The thirteen clickable views all go
 * to the one onViewClicked(View) handler, which tells them apart by view id.
 */
public class TreatBoarMultResultActivity_ViewBinding<T extends TreatBoarMultResultActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Each clicked* field keeps the view whose listener was set, so unbind can detach it. Those
   * listeners hold the activity as target.
   */
  private View clickedSubmitBtn;

  private View clickedImgBack;

  private View clickedQrcodeBtn;

  private View clickedAddBtn;

  private View clickedSearchBtn;

  private View clickedSortingBtn;

  private View clickedCancelSearchBtn;

  private View clickedEartagsSortingBtn;

  private View clickedDayAgeSortingBtn;

  private View clickedDaySortingBtn;

  private View clickedCancelSortingBtn;

  private View clickedLlSelectedAll;

  private View clickedIvSelectedAll;

  /**
   * findRequiredView and findRequiredViewAsType throw if the id is absent from source, and
   * castView throws on a type mismatch. Every id here must exist in the layout with the listed
   * widget type. The quoted strings only feed those error messages.
   */
  public TreatBoarMultResultActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // One local is reused for each clickable view and holds it through lookup, cast, storing and
    // listener setup.
    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tvHistory, "field 'tvHistory'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", LinearLayout.class);
    // The ear-tag entry uses the app's AutoEndEditText2, so the layout must declare that class for
    // the cast to succeed.
    target.etEarnock = Utils.findRequiredViewAsType(source, R.id.etEarnock, "field 'etEarnock'", AutoEndEditText2.class);
    target.sortingLayout = Utils.findRequiredViewAsType(source, R.id.sortingLayout, "field 'sortingLayout'", LinearLayout.class);
    // Each of the three sort options has an image field and a text field here, while its separate
    // *_sorting_btn id is the one that receives clicks.
    target.eartagsSortingIv = Utils.findRequiredViewAsType(source, R.id.eartags_sorting_iv, "field 'eartagsSortingIv'", ImageView.class);
    target.eartagsSortingTv = Utils.findRequiredViewAsType(source, R.id.eartags_sorting_tv, "field 'eartagsSortingTv'", TextView.class);
    target.dayAgeSortingIv = Utils.findRequiredViewAsType(source, R.id.day_age_sorting_iv, "field 'dayAgeSortingIv'", ImageView.class);
    target.dayAgeSortingTv = Utils.findRequiredViewAsType(source, R.id.day_age_sorting_tv, "field 'dayAgeSortingTv'", TextView.class);
    target.daySortingIv = Utils.findRequiredViewAsType(source, R.id.day_sorting_iv, "field 'daySortingIv'", ImageView.class);
    target.daySortingTv = Utils.findRequiredViewAsType(source, R.id.day_sorting_tv, "field 'daySortingTv'", TextView.class);
    // Every view bound up to this point is display-only and gets no listener.
    target.noSelelLayout = Utils.findRequiredViewAsType(source, R.id.noSelelLayout, "field 'noSelelLayout'", LinearLayout.class);
    // For a view that is both a field and a click target, the lookup and the cast are split. That
    // way the one found view can be stored in a clicked* field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_selectedAll, "field 'ivSelectedAll' and method 'onViewClicked'");
    target.ivSelectedAll = Utils.castView(view, R.id.iv_selectedAll, "field 'ivSelectedAll'", ImageView.class);
    clickedIvSelectedAll = view;
    // target is final so the anonymous listener can capture it. p0 is the clicked view, passed on
    // so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selectedAll, "field 'llSelectedAll' and method 'onViewClicked'");
    target.llSelectedAll = Utils.castView(view, R.id.ll_selectedAll, "field 'llSelectedAll'", LinearLayout.class);
    clickedLlSelectedAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both lists use the PullToRefreshListView class from the pull-to-refresh library, so their
    // ids must be declared with that class.
    target.pigDataList = Utils.findRequiredViewAsType(source, R.id.pigDataList, "field 'pigDataList'", PullToRefreshListView.class);
    target.allNumTitleTv = Utils.findRequiredViewAsType(source, R.id.allNumTitleTv, "field 'allNumTitleTv'", TextView.class);
    target.pigDataListShow = Utils.findRequiredViewAsType(source, R.id.pigDataListShow, "field 'pigDataListShow'", PullToRefreshListView.class);
    target.allNumTv = Utils.findRequiredViewAsType(source, R.id.allNumTv, "field 'allNumTv'", TextView.class);
    target.tvPigNum = Utils.findRequiredViewAsType(source, R.id.tvPigNum, "field 'tvPigNum'", TextView.class);
    // From here on the views are bound only for their click and have no activity field. Their
    // clicked* field is their only reference here, which is how unbind can still reach them.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
    clickedSubmitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow uses the same handler, so img_back is one of the ids onViewClicked must
    // handle.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    clickedImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qrcode_btn, "method 'onViewClicked'");
    clickedQrcodeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onViewClicked'");
    clickedAddBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
    clickedSearchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sorting_btn, "method 'onViewClicked'");
    clickedSortingBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // searchLayout and sortingLayout are bound only as fields, while search_btn, sorting_btn and
    // their cancel_* ids are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.cancel_search_btn, "method 'onViewClicked'");
    clickedCancelSearchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eartags_sorting_btn, "method 'onViewClicked'");
    clickedEartagsSortingBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day_age_sorting_btn, "method 'onViewClicked'");
    clickedDayAgeSortingBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day_sorting_btn, "method 'onViewClicked'");
    clickedDaySortingBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_sorting_btn, "method 'onViewClicked'");
    clickedCancelSortingBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once, since a second call would dereference the clicked* fields that this
   * call sets to null.
   */
  @Override
  public void unbind() {
    // The activity is held in a local before super.unbind, so the nulling below has it whatever
    // the parent does with this.target.
    T target = this.target;

    super.unbind();

    // Clears all nineteen fields filled by the constructor, including ivSelectedAll and
    // llSelectedAll, whose listeners are detached separately below.
    target.txtTitle = null;
    target.tvHistory = null;
    target.searchLayout = null;
    target.etEarnock = null;
    target.sortingLayout = null;
    target.eartagsSortingIv = null;
    target.eartagsSortingTv = null;
    target.dayAgeSortingIv = null;
    target.dayAgeSortingTv = null;
    target.daySortingIv = null;
    target.daySortingTv = null;
    target.noSelelLayout = null;
    target.ivSelectedAll = null;
    target.llSelectedAll = null;
    target.pigDataList = null;
    target.allNumTitleTv = null;
    target.pigDataListShow = null;
    target.allNumTv = null;
    target.tvPigNum = null;

    // Listeners are detached in a different order than they were bound, which is harmless because
    // each view's listener is removed on its own. Afterwards none of the thirteen views holds a
    // listener that refers to the activity.
    clickedSubmitBtn.setOnClickListener(null);
    clickedSubmitBtn = null;
    clickedImgBack.setOnClickListener(null);
    clickedImgBack = null;
    clickedQrcodeBtn.setOnClickListener(null);
    clickedQrcodeBtn = null;
    clickedAddBtn.setOnClickListener(null);
    clickedAddBtn = null;
    clickedSearchBtn.setOnClickListener(null);
    clickedSearchBtn = null;
    clickedSortingBtn.setOnClickListener(null);
    clickedSortingBtn = null;
    clickedCancelSearchBtn.setOnClickListener(null);
    clickedCancelSearchBtn = null;
    clickedEartagsSortingBtn.setOnClickListener(null);
    clickedEartagsSortingBtn = null;
    clickedDayAgeSortingBtn.setOnClickListener(null);
    clickedDayAgeSortingBtn = null;
    clickedDaySortingBtn.setOnClickListener(null);
    clickedDaySortingBtn = null;
    clickedCancelSortingBtn.setOnClickListener(null);
    clickedCancelSortingBtn = null;
    // The select-all views are reached through their clicked* fields because the activity's fields
    // for them were already nulled above.
    clickedLlSelectedAll.setOnClickListener(null);
    clickedLlSelectedAll = null;
    clickedIvSelectedAll.setOnClickListener(null);
    clickedIvSelectedAll = null;
  }
}
