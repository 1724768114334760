/*
 * Connects UnQualifiedAddConfirmActivity to its layout. It looks up each required view by id,
 * stores it in the activity's field and routes clicks on the submit, back and house/unit views to
 * the activity's onClick. unbind reverses this by clearing the fields and detaching the listeners.
 */
package com.brireno.smartpig.module.input.unqualified;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class UnQualifiedAddConfirmActivity_ViewBinding<T extends UnQualifiedAddConfirmActivity> extends AppBaseActivity_ViewBinding<T> {
    public UnQualifiedAddConfirmActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Required lookups fail with an exception naming the field when the layout lacks the id,
        // so a missing view shows up when the screen is created.
        target.backtitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'backtitle'", TextView.class);
        target.tvTittleRecord = Utils.findRequiredViewAsType(source, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
        target.tvInHouse = Utils.findRequiredViewAsType(source, R.id.tv_in_house, "field 'tvInHouse'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        // Kept so unbind can remove this listener later.
        tvSubmitView = view;
        // The debouncing listener drops a rapid repeat click, which guards against submitting
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRvBatchList = Utils.findRequiredViewAsType(source, R.id.rv_batch_list, "field 'mRvBatchList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_in_house, "method 'onClick'");
        flInHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The activity reference is taken before super.unbind() runs.
        UnQualifiedAddConfirmActivity target = (UnQualifiedAddConfirmActivity) this.target;
        super.unbind();

        target.backtitle = null;
        target.tvTittleRecord = null;
        target.tvInHouse = null;
        target.tvCount = null;
        target.mRvData = null;
        target.mTvSubmit = null;
        target.mRvBatchList = null;

        // Detaching the listeners drops the views' hold on the anonymous classes that capture the
        // activity.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        flInHouseView.setOnClickListener(null);
        flInHouseView = null;
    }

    /**
     * These views are held only so their click listeners can be removed in unbind.
     */
    private View tvSubmitView;

    private View imgBackView;

    private View flInHouseView;
}
