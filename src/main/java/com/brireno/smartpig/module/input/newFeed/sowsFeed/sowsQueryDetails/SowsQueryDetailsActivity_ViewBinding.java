/*
 * Binds the back arrow, title and pull-to-refresh list of a SowsQueryDetailsActivity on top of the
 * base activity's bindings and sends back-arrow taps to its onViewClick. unbind first lets the
 * base unbind, then clears these fields and detaches the one kept click listener.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.sowsQueryDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class SowsQueryDetailsActivity_ViewBinding<T extends SowsQueryDetailsActivity> extends AppBaseActivity_ViewBinding<T> {
    private View imgBackView;

    public SowsQueryDetailsActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClick'");
        target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
        // Kept so unbind can still remove the listener after it has nulled mImgBack.
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so this method keeps the activity whatever the base does with
        // its own reference.
        T target = this.target;

        super.unbind();

        target.mImgBack = null;
        target.mTxtTitle = null;
        target.mLvData = null;

        // Removing the listener drops the reference it holds to target.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
