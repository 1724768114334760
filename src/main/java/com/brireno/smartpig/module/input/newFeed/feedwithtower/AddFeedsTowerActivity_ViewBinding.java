/*
 * Connects the activity's layout views to its fields and sends clicks on the back image and the
 * submit text to the activity's onViewClick. The constructor looks up each required view by id in
 * the source view and casts it to the widget type the field expects. It keeps the two clickable
 * views in its own fields so that unbind can remove their listeners later. unbind first calls the
 * parent unbind, then nulls each bound field on the activity and detaches both click listeners.
 */
package com.brireno.smartpig.module.input.newFeed.feedwithtower;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class AddFeedsTowerActivity_ViewBinding<T extends AddFeedsTowerActivity> extends AppBaseActivity_ViewBinding<T> {
    private View imgBackView;
    private View tvSubmitView;

    public AddFeedsTowerActivity_ViewBinding(final T target, View source) {
        super(target, source);
        // The description string goes into the error raised when the id is absent from the layout,
        // naming both the field and the click method that need it.
        View view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClick'");
        target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
        this.imgBackView = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one is
        // still being handled, so a double tap calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        this.tvSubmitView = view;
        // Back and submit share one handler, so onViewClick must tell them apart by the view
        // passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tv_tittle_record = Utils.findRequiredViewAsType(source, R.id.tv_tittle_record, "field 'tv_tittle_record'", TextView.class);
    }

    public void unbind() {
        AddFeedsTowerActivity target = (AddFeedsTowerActivity) this.target;
        super.unbind();
        target.mImgBack = null;
        target.mTxtTitle = null;
        target.mLvData = null;
        target.mTvSubmit = null;
        target.tv_tittle_record = null;
        // Detaching the listeners stops the retained views from keeping the activity reachable
        // through the anonymous listeners, which capture target.
        this.imgBackView.setOnClickListener(null);
        this.imgBackView = null;
        this.tvSubmitView.setOnClickListener(null);
        this.tvSubmitView = null;
    }
}
