/*
 * Binds the tower fragment's list and error text by id and clears them on unbind; the list field
 * is bound to the gv_plan id. A second unbind throws because the target reference is already
 * cleared.
 */
package com.brireno.smartpig.module.ecs.smartFarm.towerFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;

public class TowerInfoFragment_ViewBinding<T extends TowerInfoFragment> implements Unbinder {
    protected T target;

    public TowerInfoFragment_ViewBinding(final T target, View source) {
        this.target = target;
        target.mLvPlan= Utils.findRequiredViewAsType(source, R.id.gv_plan, "field 'mLvPlan'", PullToRefreshListView.class);
        target.mTvError= Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target.mLvPlan = null;
        target.mTvError=null;
        this.target = null;
    }
}
