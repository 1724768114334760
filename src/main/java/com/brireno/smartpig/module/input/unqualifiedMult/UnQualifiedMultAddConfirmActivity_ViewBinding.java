/*
 * Looks up the confirm screen's views by id, stores them in the activity's fields, and routes
 * clicks on the submit and back views to the activity's onClick through debouncing listeners.
 * unbind reverses all of this, so the constructor needs the layout already set, since each lookup
 * is required.
 */
package com.brireno.smartpig.module.input.unqualifiedMult;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class UnQualifiedMultAddConfirmActivity_ViewBinding<T extends UnQualifiedMultAddConfirmActivity> extends AppBaseActivity_ViewBinding<T> {
    private View tvSubmitView;
    private View imgBackView;

    public UnQualifiedMultAddConfirmActivity_ViewBinding(T target, View view) {
        super(target, view);
        // Each required lookup fails at once if the id is absent or the view has the wrong type,
        // naming the field in the message.
        target.backtitle = Utils.findRequiredViewAsType(view, R.id.txt_title, "field 'backtitle'", TextView.class);
        target.tvTittleRecord = Utils.findRequiredViewAsType(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(view, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.mRvData = Utils.findRequiredViewAsType(view, R.id.rv_data, "field 'mRvData'", RecyclerView.class);

        // Submit is both a field and a click target, so the view is also kept here for unbind to
        // detach its listener.
        View view4 = Utils.findRequiredView(view, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
        target.mTvSubmit = Utils.castView(view4, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        tvSubmitView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Back is only a click target and is never stored on the activity.
        View view2 = Utils.findRequiredView(view, R.id.img_back, "method 'onClick'");
        imgBackView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        target.backtitle = null;
        target.tvTittleRecord = null;
        target.tvCount = null;
        target.mRvData = null;
        target.mTvSubmit = null;

        // Removing the listeners stops the views from keeping references to the activity after
        // unbind.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
