/*
 * Connects and disconnects the five views of the signature dialog holder. The constructor looks up
 * each view by id inside the given root view and assigns it to the holder's field; unbind sets all
 * of them to null and drops the target.
 */
package com.brireno.smartpig.module.input.transfer.tomate2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyanogen.signatureview.SignatureView;
import com.brireno.smartpig.R;

public class TransToMate2Activity$ViewHolder_ViewBinding<T extends TransToMate2Activity.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup uses ButterKnife's findRequiredViewAsType, which throws if the id is absent under
   * source or the view is not of the stated class. The quoted field name is used in that error.
   */
  public TransToMate2Activity$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.signatureView = Utils.findRequiredViewAsType(source, R.id.signature_view, "field 'signatureView'", SignatureView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.txtTitle = null;
    target.signatureView = null;
    target.tvReset = null;
    target.tvSave = null;

    this.target = null;
  }
}
