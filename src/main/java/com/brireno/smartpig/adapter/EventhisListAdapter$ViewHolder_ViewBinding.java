/*
 * Binds the six TextView fields of EventhisListAdapter.ViewHolder to views found by id under a
 * row, and clears them again on unbind. ButterKnife.bind, called in that ViewHolder's constructor,
 * finds this class by its name and runs this constructor.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class EventhisListAdapter$ViewHolder_ViewBinding<T extends EventhisListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public EventhisListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The
        // quoted field name goes into that error message.
        target.tvEarTag = Utils.findRequiredViewAsType(source, R.id.tv_earTag, "field 'tvEarTag'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvEventType = Utils.findRequiredViewAsType(source, R.id.tv_eventType, "field 'tvEventType'", TextView.class);
        target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_createMan, "field 'tvCreateMan'", TextView.class);
        target.tvSlideEditItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_edit_item, "field 'tvSlideEditItem'", TextView.class);
        target.tvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'tvSlideDeleteItem'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvEarTag = null;
        target.tvTime = null;
        target.tvEventType = null;
        target.tvCreateMan = null;
        target.tvSlideEditItem = null;
        target.tvSlideDeleteItem = null;

        this.target = null;
    }
}
