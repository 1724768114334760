/*
 * Binds the five views of the signature dialog layout onto a TransToBorn2Activity.ViewHolder and
 * clears them again on unbind. The constructor fills each field from the inflated source view.
 * unbind() sets the fields back to null, drops the target and refuses a second call.
 */
package com.brireno.smartpig.module.input.transfer.toborn2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyanogen.signatureview.SignatureView;
import com.brireno.smartpig.R;

public class TransToBorn2Activity$ViewHolder_ViewBinding<T extends TransToBorn2Activity.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so the layout must contain all five ids with the given view types;
   * the quoted field name only labels the error when one is missing.
   */
  public TransToBorn2Activity$ViewHolder_ViewBinding(T target, View source) {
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
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.txtTitle = null;
    target.signatureView = null;
    target.tvReset = null;
    target.tvSave = null;

    this.target = null;
  }
}
