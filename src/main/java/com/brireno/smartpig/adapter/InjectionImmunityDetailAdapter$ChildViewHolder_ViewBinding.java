/*
 * Binds the five TextView fields of InjectionImmunityDetailAdapter.ChildViewHolder to their layout
 * views by id, and clears them again on unbind.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class InjectionImmunityDetailAdapter$ChildViewHolder_ViewBinding<T extends InjectionImmunityDetailAdapter.ChildViewHolder> implements Unbinder {
  protected T target;

  public InjectionImmunityDetailAdapter$ChildViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView;
    // the quoted field name goes into that error message.
    target.immunityNameTxt = Utils.findRequiredViewAsType(source, R.id.inject_immunity_name, "field 'immunityNameTxt'", TextView.class);
    target.immunityTypeTxt = Utils.findRequiredViewAsType(source, R.id.inject_immunity_type, "field 'immunityTypeTxt'", TextView.class);
    target.immunityInjectTypeTxt = Utils.findRequiredViewAsType(source, R.id.inject_immunity_inject_type, "field 'immunityInjectTypeTxt'", TextView.class);
    target.immunityDtmyTxt = Utils.findRequiredViewAsType(source, R.id.inject_immunity_dtmy, "field 'immunityDtmyTxt'", TextView.class);
    target.immunityBzylTxt = Utils.findRequiredViewAsType(source, R.id.inject_immunity_bzyl, "field 'immunityBzylTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.immunityNameTxt = null;
    target.immunityTypeTxt = null;
    target.immunityInjectTypeTxt = null;
    target.immunityDtmyTxt = null;
    target.immunityBzylTxt = null;

    this.target = null;
  }
}
