/*
 * Looks up each required view in the source layout and stores it, cast to its expected type, in a
 * field of the target activity. It also attaches a debounced click handler to the cancel text view
 * that calls the activity's onViewClicked. unbind reverses all of this by clearing every field and
 * detaching that handler.
 */
package com.brireno.smartpig.module.input.death.newdiepig.inputcode;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;

public class InputDiePigCodeActivity_ViewBinding<T extends com.brireno.smartpig.module.input.death.newdiepig.inputcode.InputDiePigCodeActivity> extends com.brireno.smartpig.base.AppBaseActivity_ViewBinding<T> {
  /**
   * Raw reference to the cancel view, kept apart from the target's field so unbind can still reach
   * the view to remove its listener after the target fields are nulled.
   */
  private View tvCansel;

  /**
   * super runs first so the base class binds its own fields; each lookup fails with its
   * description string if the id is absent or the view has another type.
   */
  public InputDiePigCodeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", com.brireno.smartpig.view.AutoEndEditText2.class);
    target.tlCode = Utils.findRequiredViewAsType(source, R.id.tl_code, "field 'tlCode'", android.support.design.widget.TextInputLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCansel = view;
    // The debouncing listener lets only one click through until the pending one has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lvCode = Utils.findRequiredViewAsType(source, R.id.lv_code, "field 'lvCode'", com.brireno.smartpig.view.SlideListView.class);
    target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
    target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
  }

  @Override
  public void unbind() {
    // The target is copied before super.unbind so the fields below can still be cleared whatever
    // the base class does with its own reference.
    T target = this.target;
    super.unbind();

    target.etCode = null;
    target.tlCode = null;
    target.tvCancel = null;
    target.lvCode = null;
    target.tvNodataText1 = null;
    target.tvNodataText2 = null;
    target.llNoData = null;
    target.mScrollView = null;

    // Removing the listener drops the anonymous class's hold on the target activity.
    tvCansel.setOnClickListener(null);
    tvCansel = null;
  }
}
