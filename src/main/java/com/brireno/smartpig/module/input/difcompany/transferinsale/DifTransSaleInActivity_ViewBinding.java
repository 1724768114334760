/*
 * Fills the four view fields of DifTransSaleInActivity from the source view and sends clicks on
 * the back and history views to its onViewClicked; unbind undoes both.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class DifTransSaleInActivity_ViewBinding<T extends DifTransSaleInActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can take the click listeners off these two views.
   */
  private View imgBackView;
  private View tvHistoryView;

  @UiThread
  public DifTransSaleInActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the field in that error.
    target.lvBackup = Utils.findRequiredViewAsType(source, R.id.lv_backup, "field 'lvBackup'", XRecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
    target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps before doClick; the tapped view is passed
    // on, so onViewClicked must switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'onViewClicked'");
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind(), so the fields below are still cleared
    // on the activity.
    T target = this.target;
    super.unbind();

    target.lvBackup = null;
    target.llNoData = null;
    target.tvNodataText1 = null;
    target.tvNodataText2 = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
  }
}
