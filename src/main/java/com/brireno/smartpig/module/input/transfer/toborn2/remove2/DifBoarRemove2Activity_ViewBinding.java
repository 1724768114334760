/*
 * Finds this screen's views by id when it is built, stores them in the activity's fields, and
 * sends clicks on img_back and tv_return_status to onViewClicked with the clicked view. The two
 * clickable views are also kept here so that unbind can detach their listeners. unbind then clears
 * every field this constructor set, so the activity's views are null afterwards.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.remove2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class DifBoarRemove2Activity_ViewBinding<T extends DifBoarRemove2Activity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the click listener after the activity's field has been cleared.
   */
  private View imgBackView;

  private View tvReturnStatusView;

  public DifBoarRemove2Activity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Throws if the layout lacks this id; the text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops rapid repeat clicks; each click that passes reaches
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_return_status, "field 'tvReturnStatus' and method 'onViewClicked'");
    target.tvReturnStatus = Utils.castView(view, R.id.tv_return_status, "field 'tvReturnStatus'", TextView.class);
    tvReturnStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flReturn = Utils.findRequiredViewAsType(source, R.id.fl_return, "field 'flReturn'", FrameLayout.class);
    target.spaceForTrash = Utils.findRequiredViewAsType(source, R.id.space_for_trash, "field 'spaceForTrash'", Space.class);
    target.llListTittle = Utils.findRequiredViewAsType(source, R.id.ll_list_tittle, "field 'llListTittle'", LinearLayout.class);
    target.lvRemove = Utils.findRequiredViewAsType(source, R.id.lv_remove, "field 'lvRemove'", ListView.class);
    target.tvDayTittle = Utils.findRequiredViewAsType(source, R.id.tv_day_tittle, "field 'tvDayTittle'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first, so clearing the fields below does not depend on what
    // the base unbind does with this.target.
    DifBoarRemove2Activity target = (DifBoarRemove2Activity) this.target;
    super.unbind();

    target.imgBack = null;
    target.txtTitle = null;
    target.tvReturnStatus = null;
    target.flReturn = null;
    target.spaceForTrash = null;
    target.llListTittle = null;
    target.lvRemove = null;
    target.tvDayTittle = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvReturnStatusView.setOnClickListener(null);
    tvReturnStatusView = null;
  }
}
