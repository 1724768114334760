/*
 * Looks up the tv_name and tv_quantity views of a row and stores them in a
 * NewImmuneDetailedAdapter.ViewHolder; unbind clears both fields again.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class NewImmuneDetailedAdapter$ViewHolder_ViewBinding<T extends NewImmuneDetailedAdapter.ViewHolder> implements Unbinder {
    protected T target;
    public NewImmuneDetailedAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // The quoted label names the field in the exception raised when the id is missing or the
        // view is of another type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvName = null;
        target.tvQuantity = null;
        this.target = null;
    }
}
