/*
 * Connects the activity's view fields to the layout views by id and sends back-button clicks to
 * onViewClick. unbind reverses this by clearing the fields and removing the click listener. Each
 * lookup is a required lookup, so a layout without one of these ids fails during binding, and the
 * description string names the field in that error.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQueryDetails;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class FinishPigQueryDetailsActivity_ViewBinding<T extends FinishPigQueryDetailsActivity> extends AppBaseActivity_ViewBinding<T> {

    /**
     * The back-button view is kept so that unbind can detach its listener.
     */
    private View imgBackView;

    @UiThread
    public FinishPigQueryDetailsActivity_ViewBinding(T target, View source) {
        super(target, source);
        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClick'");
        target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
        imgBackView = view;
        // A Butterknife debouncing listener ignores rapid repeated taps, so closed() is not
        // triggered several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);

        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_feed_flag = Utils.findRequiredViewAsType(source, R.id.tv_feed_flag, "field 'tv_feed_flag'", TextView.class);
        target.tv_batch_info = Utils.findRequiredViewAsType(source, R.id.tv_batch_info, "field 'tv_batch_info'", TextView.class);
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
        target.tv_op_info = Utils.findRequiredViewAsType(source, R.id.tv_op_info, "field 'tv_op_info'", TextView.class);


        target.recyclerView= Utils.findRequiredViewAsType(source,R.id.rv_content, "field 'recyclerView'", RecyclerView.class);


    }

    @Override
    public void unbind() {
        // target is copied to a local before the base unbind runs, and the field clears below use
        // that copy.
        T target = this.target;
        super.unbind();
        target.mImgBack = null;
        target.mTxtTitle = null;
        target.tv_date = null;
        target.tv_feed_flag = null;
        target.tv_batch_info = null;
        target.tv_info = null;
        target.tv_op_info = null;
        target.recyclerView = null;
        // Detaching the listener stops the view from holding a reference to the activity through
        // the anonymous listener.
        this.imgBackView.setOnClickListener(null);
        this.imgBackView = null;
    }
}
