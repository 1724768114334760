/*
 * Finds the ListView with id lvData under the given root, stores it in mLvData, and clears it on
 * unbind().
 */
package com.brireno.smartpig.module.input.mating.DoMatingMore.Time4;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

/**
 * Binds the fragment's sow list (@BindView mLvData).
 */
public class MatingTime4Fragment_ViewBinding<T extends MatingTime4Fragment> implements Unbinder {
    /**
     * Non-null from construction until unbind(); null marks the binding as already cleared.
     */
    protected T target;

    @UiThread
    public MatingTime4Fragment_ViewBinding(T target, View source) {
        this.target = target;

        // The id is lvData in camel case, not lv_data as in Time2, so this layout must use that
        // spelling.
        target.mLvData = Utils.findRequiredViewAsType(source, R.id.lvData, "field 'mLvData'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind() throws here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLvData = null;

        this.target = null;
    }
}
