/*
 * Wires the tower-picking screen's views into its fields after its layout is inflated and releases
 * them on unbind. The back button's listener is debounced and forwarded to onViewClick, and its
 * view is kept so that unbind can detach the listener.
 */
package com.brireno.smartpig.module.input.newFeed.selectWare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class SelectWarehouseActivity_ViewBinding<T extends SelectWarehouseActivity> extends AppBaseActivity_ViewBinding<T> {
  private View imgBackView;

  public SelectWarehouseActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Fails with the given description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind and used afterwards to clear the fields.
    T target = this.target;
    super.unbind();

    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mLvData = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
