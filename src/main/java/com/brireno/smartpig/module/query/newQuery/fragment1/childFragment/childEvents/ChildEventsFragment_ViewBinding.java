/*
 * Binds the tab strip and the pager from the stl_title and pager ids, and sets both back to null
 * on unbind.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.childEvents;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.brireno.smartpig.R;
import com.brireno.smartpig.view.NoScrollViewPager;

public class ChildEventsFragment_ViewBinding<T extends ChildEventsFragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if its id is missing or the view has another class, so the layout must
     * contain a SegmentTabLayout and a NoScrollViewPager with these ids.
     */
    public ChildEventsFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mStlTitle = Utils.findRequiredViewAsType(source, R.id.stl_title, "field 'mStlTitle'", SegmentTabLayout.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mStlTitle = null;
        target.mPager = null;

        this.target = null;
    }
}
