/*
 * Connects the fragment's four view fields to views in its inflated layout and later clears them.
 * The constructor looks each view up by id in source and fails if one is missing or of another
 * type. unbind nulls the fields and then the target, so a second unbind throws.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1.child3;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

/**
 * ChildDetailFragment_ViewBinding.java
 * com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1.child3
 *
 */
public class ChildDetailFragment_ViewBinding<T extends ChildDetailFragment> implements Unbinder {
    protected T target;

    public ChildDetailFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
        target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran; throwing stops the fields from being cleared
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRvData = null;
        target.llNoData = null;
        target.tvNodataText1 = null;
        target.tvNodataText2 = null;

        this.target = null;
    }
}
