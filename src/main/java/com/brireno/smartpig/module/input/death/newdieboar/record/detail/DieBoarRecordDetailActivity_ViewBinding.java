/*
 * Binds the nine display fields of the death record detail screen onto the target activity and
 * routes clicks on the back image to its no-argument `onViewClicked()`. The constructor resolves
 * each view by id from `source`, and a missing required view makes the lookup throw. `unbind()`
 * nulls those fields and detaches the back image listener, so the activity stops being reachable
 * through its views.
 */
package com.brireno.smartpig.module.input.death.newdieboar.record.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AddPhotoBiggerView;

public class DieBoarRecordDetailActivity_ViewBinding<T extends DieBoarRecordDetailActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept only so `unbind()` can remove the listener; the activity has no field for this view.
   */
  private View imgBackView;

  public DieBoarRecordDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvDeathDate = Utils.findRequiredViewAsType(source, R.id.tv_death_date, "field 'tvDeathDate'", TextView.class);
    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvFirstReason = Utils.findRequiredViewAsType(source, R.id.tv_first_reason, "field 'tvFirstReason'", TextView.class);
    target.tvSecondReason = Utils.findRequiredViewAsType(source, R.id.tv_second_reason, "field 'tvSecondReason'", TextView.class);
    target.tvDealMethod = Utils.findRequiredViewAsType(source, R.id.tv_deal_method, "field 'tvDealMethod'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.m_photo, "field 'mPhoto'", AddPhotoBiggerView.class);
    target.tvAuthorTime = Utils.findRequiredViewAsType(source, R.id.tv_author_time, "field 'tvAuthorTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only one view routes here, so the handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before `super.unbind()`, so the activity reference is still available
    // for the clearing below.
    T target = this.target;

    super.unbind();

    target.txtTitle = null;
    target.tvDeathDate = null;
    target.tvEarnock = null;
    target.tvFirstReason = null;
    target.tvSecondReason = null;
    target.tvDealMethod = null;
    target.tvWeight = null;
    target.mPhoto = null;
    target.tvAuthorTime = null;

    // Removing the listener drops the anonymous class's captured reference to the target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
