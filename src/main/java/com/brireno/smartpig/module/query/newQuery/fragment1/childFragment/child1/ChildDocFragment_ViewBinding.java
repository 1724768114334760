/*
 * Binds ChildDocFragment's tab bar and pager to views found by id in the inflated layout, and
 * clears both fields again on unbind.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.brireno.smartpig.R;
import com.brireno.smartpig.view.NoScrollViewPager;

/**
 * 资料卡
 */

public class ChildDocFragment_ViewBinding<T extends ChildDocFragment> implements Unbinder {
    protected T target;

    public ChildDocFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Both views are required, so the lookup fails if either id is absent from the layout or
        // holds a view of another type.
        target.mStlTitle = Utils.findRequiredViewAsType(source, R.id.stl_title, "field 'mStlTitle'", SegmentTabLayout.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, since target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mStlTitle = null;
        target.mPager = null;

        this.target = null;
    }
}
