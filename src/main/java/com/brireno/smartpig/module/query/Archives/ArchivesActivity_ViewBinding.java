/*
 * Connects ArchivesActivity's view fields to the views in its layout by id, and routes clicks on
 * the back image to onViewClick. The constructor looks up each required view and casts it to the
 * field's type. unbind clears those fields and the click listener, so the activity keeps no view
 * references set by this binding.
 */
package com.brireno.smartpig.module.query.Archives;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class ArchivesActivity_ViewBinding<T extends ArchivesActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind can remove the listener set on it.
     */
    private View viewImgBack;

    public ArchivesActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // The lookup throws an exception naming the field if img_back is absent. The same view is
        // stored in mImgBack and also given the click listener.
        target.mImgBack = Utils.castView(view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClick'"), R.id.img_back, "field 'mImgBack'", ImageView.class);
        viewImgBack = view;
        // The debouncing listener drops a click that follows another too closely, so a quick
        // double tap calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mTvNumberName = Utils.findRequiredViewAsType(source, R.id.tv_number_name, "field 'mTvNumberName'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvBirthDays = Utils.findRequiredViewAsType(source, R.id.tv_birthDays, "field 'mTvBirthDays'", TextView.class);
        target.mTvLiveBirthNumber = Utils.findRequiredViewAsType(source, R.id.tv_liveBirthNumber, "field 'mTvLiveBirthNumber'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mRvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'mRvRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind, so the fields below are cleared on the same
        // target.
        T target = this.target;
        super.unbind();

        target.mImgBack = null;
        target.mTxtTitle = null;
        target.mTvNumberName = null;
        target.mTvAddress = null;
        target.mTvBirthDays = null;
        target.mTvLiveBirthNumber = null;
        target.mTvStatus = null;
        target.mRvRecyclerview = null;

        // Removing the listener stops the view from keeping a reference to the activity.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
