/*
 * Binds the fragment's RecyclerView from the rv_data id and sets it back to null on unbind.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1.child2;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class ChildNowFragment_ViewBinding<T extends ChildNowFragment> implements Unbinder {
    protected T target;

    /**
     * The lookup throws if rv_data is missing from the layout or is not a RecyclerView.
     */
    public ChildNowFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRvData = null;

        this.target = null;
    }
}
