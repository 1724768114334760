/*
 * Finds the ListView with id lv_data under the given root, stores it in the fragment's mLvData
 * field, and clears it on unbind().
 */
package com.brireno.smartpig.module.input.mating.DoMatingFirst.Type2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

/**
 * Binds the fragment's sow list (mLvData).
 */
public class EarNockFragment_ViewBinding<T extends EarNockFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind(); null marks the binding as already cleared.
     */
    protected T target;

    @UiThread
    public EarNockFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind() throws here, because the first call nulled target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLvData = null;

        this.target = null;
    }
}
