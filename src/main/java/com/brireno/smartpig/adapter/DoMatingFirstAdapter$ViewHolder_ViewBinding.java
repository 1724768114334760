/*
 * Finds the title text, the content text and the submit button of a DoMatingFirstAdapter row by id
 * and stores them in the holder, and nulls them on unbind. unbind also drops the target, so a
 * second call throws instead of clearing twice.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DoMatingFirstAdapter$ViewHolder_ViewBinding<T extends DoMatingFirstAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DoMatingFirstAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required; a missing id or a view of the wrong type raises an error that names
    // the quoted field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvItemContent = Utils.findRequiredViewAsType(source, R.id.tv_itemContent, "field 'mTvItemContent'", TextView.class);
    target.mBtSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvItemContent = null;
    target.mBtSubmit = null;

    this.target = null;
  }
}
