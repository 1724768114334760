/*
 * Connects the eight TextView fields of an ApplyRecordDetailAdapter.ViewHolder to the views with
 * the same ids in one detail row and clears them on unbind. Each lookup uses
 * Utils.findRequiredViewAsType, which throws, naming the quoted field, when a view is missing or
 * is not a TextView. unbind nulls every field and then the target reference.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class ApplyRecordDetailAdapter$ViewHolder_ViewBinding<T extends ApplyRecordDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ApplyRecordDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_ypmc = Utils.findRequiredViewAsType(source, R.id.tv_ypmc, "field 'tv_ypmc'", TextView.class);
    target.tv_yyfs = Utils.findRequiredViewAsType(source, R.id.tv_yyfs, "field 'tv_yyfs'", TextView.class);
    target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    target.tv_ypbh = Utils.findRequiredViewAsType(source, R.id.tv_ypbh, "field 'tv_ypbh'", TextView.class);
    target.tv_xyq = Utils.findRequiredViewAsType(source, R.id.tv_xyq, "field 'tv_xyq'", TextView.class);
    target.tv_zyyl = Utils.findRequiredViewAsType(source, R.id.tv_zyyl, "field 'tv_zyyl'", TextView.class);
    target.tv_sqyyl = Utils.findRequiredViewAsType(source, R.id.tv_sqyyl, "field 'tv_sqyyl'", TextView.class);
    target.tv_yyzyx = Utils.findRequiredViewAsType(source, R.id.tv_yyzyx, "field 'tv_yyzyx'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The cleared target makes any later unbind fail here, so a binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_ypmc = null;
    target.tv_yyfs = null;
    target.tv_course = null;
    target.tv_ypbh = null;
    target.tv_xyq = null;
    target.tv_zyyl = null;
    target.tv_sqyyl = null;
    target.tv_yyzyx = null;

    this.target = null;
  }
}
