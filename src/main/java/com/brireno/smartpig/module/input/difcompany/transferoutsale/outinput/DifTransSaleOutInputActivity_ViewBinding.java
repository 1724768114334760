/*
 * Uses ButterKnife to bind the activity's view fields to views in its layout and send clicks on
 * next, previous, complete and back to the one onViewClicked handler. The constructor looks up
 * each view and stores the clickable ones, and unbind clears the fields and detaches those
 * listeners.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.outinput;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class DifTransSaleOutInputActivity_ViewBinding<T extends DifTransSaleOutInputActivity> extends AppBaseActivity_ViewBinding<T>
{
  /**
   * These keep each clickable view so that unbind can remove its listener.
   */
  private View view2131299284;
  private View view2131299418;
  private View view2131298785;
  private View view2131297185;

  /**
   * Each findRequired call fails if the id is missing from the inflated layout, and its
   * description string names the field or method for that error.
   */
  public DifTransSaleOutInputActivity_ViewBinding(final T target,
  View source) {
    super(target, source);

    target.ll_top_tips = Utils.findRequiredViewAsType(source, R.id.ll_top_tips, "field 'll_top_tips'", LinearLayout.class);
    target.ivStepFirst = Utils.findRequiredViewAsType(source, R.id.iv_step_first, "field 'ivStepFirst'", ImageView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.ivStepSecond = Utils.findRequiredViewAsType(source, R.id.iv_step_second, "field 'ivStepSecond'", ImageView.class);
    target.tvLocationStr = Utils.findRequiredViewAsType(source, R.id.tv_location_str, "field 'tvLocationStr'", TextView.class);
    target.tvCountStr = Utils.findRequiredViewAsType(source, R.id.tv_count_str, "field 'tvCountStr'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131299284 = view;
    // The debouncing listener ignores another click that comes in before the current one is
    // handled, so a double tap on next does not send two batch requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_previous, "field 'tvPrevious' and method 'onViewClicked'");
    target.tvPrevious = Utils.castView(view, R.id.tv_previous, "field 'tvPrevious'", TextView.class);
    view2131299418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view2131298785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.exlistData = Utils.findRequiredViewAsType(source, R.id.exlist_data, "field 'exlistData'", ExpandableListView.class);
    target.svContainler = Utils.findRequiredViewAsType(source, R.id.sv_containler, "field 'svContainler'", ScrollView.class);
    // Back has no field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After this runs, the activity's view fields are null, so nothing may call onViewClicked or
   * touch those views later.
   */
  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.ll_top_tips = null;
    target.ivStepFirst = null;
    target.vLine = null;
    target.ivStepSecond = null;
    target.tvLocationStr = null;
    target.tvCountStr = null;
    target.llContainer = null;
    target.tvNext = null;
    target.tvPrevious = null;
    target.tvComplete = null;
    target.exlistData = null;
    target.svContainler = null;

    view2131299284.setOnClickListener(null);
    view2131299284 = null;
    view2131299418.setOnClickListener(null);
    view2131299418 = null;
    view2131298785.setOnClickListener(null);
    view2131298785 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
  }
}
