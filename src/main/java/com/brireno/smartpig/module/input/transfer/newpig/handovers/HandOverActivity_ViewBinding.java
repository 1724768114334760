/*
 * Connects the hand-over activity to its layout. The constructor looks up the three required views
 * and stores them in the activity's fields, then attaches a debounced click listener to the cancel
 * view that forwards to onViewClicked. unbind later clears those fields and detaches that
 * listener.
 */
package com.brireno.smartpig.module.input.transfer.newpig.handovers;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class HandOverActivity_ViewBinding<T extends HandOverActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listener from the same view it was added to.
   */
  private View cancelView;

  public HandOverActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.etBatchCode = Utils.findRequiredViewAsType(source, R.id.et_batch_code, "field 'etBatchCode'", EditText.class);
    target.lvCode = Utils.findRequiredViewAsType(source, R.id.lv_code, "field 'lvCode'", ListView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HandOverActivity target = (HandOverActivity) this.target;
    super.unbind();

    target.etBatchCode = null;
    target.lvCode = null;
    target.llNoData = null;

    // Removing the listener drops the anonymous listener's reference to the activity once the
    // views are unbound.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
