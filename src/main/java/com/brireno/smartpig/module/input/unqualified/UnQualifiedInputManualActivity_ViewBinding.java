/*
 * Connects UnQualifiedInputManualActivity to its layout. The constructor finds each required view
 * in source and fills the activity's package-private fields. It gives the scanner icon and cancel
 * text debounced listeners that call onViewClicked, where the view id decides the result. unbind
 * clears every field and detaches both listeners so the views no longer call into the activity.
 */
package com.brireno.smartpig.module.input.unqualified;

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

public class UnQualifiedInputManualActivity_ViewBinding<T extends UnQualifiedInputManualActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * The two clickable views are kept here only to detach their listeners in unbind.
   */
  private View ivScannerView;

  private View tvCancelView;

  public UnQualifiedInputManualActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws if iv_scanner is missing from source; castView then checks that it
    // is an ImageView before the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_scanner, "field 'ivScanner' and method 'onViewClicked'");
    target.ivScanner = Utils.castView(view, R.id.iv_scanner, "field 'ivScanner'", ImageView.class);
    ivScannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etCode must be an AutoEndEditText2, since the activity registers its query callback and
    // removes its delayed runnable through that type.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", AutoEndEditText2.class);
    target.tlCode = Utils.findRequiredViewAsType(source, R.id.tl_code, "field 'tlCode'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvCode = Utils.findRequiredViewAsType(source, R.id.lv_code, "field 'lvCode'", ListView.class);
    target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
    target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Held in a local before super.unbind() so the field clearing below still has the activity to
    // work on.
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

    ivScannerView.setOnClickListener(null);
    ivScannerView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
