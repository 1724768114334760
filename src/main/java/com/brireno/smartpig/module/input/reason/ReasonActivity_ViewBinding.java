/*
 * Looks up the reason screen's views by id in the inflated layout and stores them in the
 * activity's fields. Clicks on the close icon reach onViewClicked through a debouncing listener.
 * unbind reverses this by clearing every field and detaching the listener.
 */
package com.brireno.smartpig.module.input.reason;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.IndexableRecyclerView;

public class ReasonActivity_ViewBinding<T extends ReasonActivity> extends AppBaseActivity_ViewBinding<T> {
  private View ivCloseView;

  public ReasonActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View ivClose;
    // Each lookup fails with the quoted field description if the id is missing or the view has a
    // different type.
    target.tvTitleReason = Utils.findRequiredViewAsType(source, R.id.tv_title_reason, "field 'tvTitleReason'", TextView.class);
    target.rvReason = Utils.findRequiredViewAsType(source, R.id.rv_reason, "field 'rvReason'", IndexableRecyclerView.class);
    target.rvNormal = Utils.findRequiredViewAsType(source, R.id.rv_normal, "field 'rvNormal'", RecyclerView.class);
    target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
    ivClose = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(ivClose, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // Kept so that unbind can still detach the listener after the activity's ivClose field has
    // been cleared.
    ivCloseView = ivClose;
    ivClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind, so its fields can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.tvTitleReason = null;
    target.rvReason = null;
    target.rvNormal = null;
    target.llNormal = null;
    target.ivClose = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
