/*
 * Binds the five views of the signature dialog layout into a TransToBorn3Activity.ViewHolder by
 * id, and unbind clears them again. The constructor assigns each required view to a field of the
 * holder. unbind nulls those fields and the stored target, so calling unbind a second time throws.
 */
package com.brireno.smartpig.module.input.transfer.toborn3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyanogen.signatureview.SignatureView;
import com.brireno.smartpig.R;

public class TransToBorn3Activity$ViewHolder_ViewBinding<T extends TransToBorn3Activity.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Every lookup is required, so the binding fails if the dialog layout lacks one of these ids or
   * has a view of another type under it.
   */
  public TransToBorn3Activity$ViewHolder_ViewBinding(T target, View source) {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.txtTitle = null;
    target.signatureView = null;
    target.tvReset = null;
    target.tvSave = null;

    this.target = null;
  }
}
