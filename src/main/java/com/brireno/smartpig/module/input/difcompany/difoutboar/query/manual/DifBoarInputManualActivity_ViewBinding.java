/*
 * Binds the views of DifBoarInputManualActivity's layout to the activity's fields. Clicks on the
 * scanner icon and the cancel text are routed to its onViewClicked. unbind clears those fields and
 * detaches both listeners, so the constructor must have run first, because unbind reads the two
 * stored views.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.query.manual;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class DifBoarInputManualActivity_ViewBinding<T extends DifBoarInputManualActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Clickable views are kept here so unbind can remove their listeners.
   */
  private View view2131297360;

  private View view2131298744;

  public DifBoarInputManualActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws if the id is absent from the layout. Both clickable views call the
    // same onViewClicked, so that method has to branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_scanner, "field 'ivScanner' and method 'onViewClicked'");
    target.ivScanner = Utils.castView(view, R.id.iv_scanner, "field 'ivScanner'", ImageView.class);
    view2131297360 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding a click to the
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", AutoEndEditText2.class);
    target.tlCode = Utils.findRequiredViewAsType(source, R.id.tl_code, "field 'tlCode'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131298744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lvCode = Utils.findRequiredViewAsType(source, R.id.lv_code, "field 'lvCode'", ListView.class);
    target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
    target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Target is read into a local before super.unbind runs, so the field clears below still have a
    // reference whatever the base unbind changes.
    T target = this.target;
    super.unbind();

    target.ivScanner = null;
    target.etCode = null;
    target.tlCode = null;
    target.tvCancel = null;
    target.lvCode = null;
    target.tvNodataText1 = null;
    target.tvNodataText2 = null;
    target.llNoData = null;

    // Removing the listeners drops the hold that the anonymous listeners keep on target.
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131298744.setOnClickListener(null);
    view2131298744 = null;
  }
}
