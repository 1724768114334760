/*
 * Binds the back arrow, title and result text views of a ResultFaildActivity and sends back-arrow
 * taps to its onViewClick. This binding holds target itself, and unbind uses that field as a guard
 * so it can run only once.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.sowsQueryDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class ResultFaildActivity_ViewBinding<T extends ResultFaildActivity> implements Unbinder {
    protected T target;
    private View imgBackView;

    public ResultFaildActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException, quoting this description, when source has no view with
        // R.id.img_back.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClick'");
        target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener drops clicks that arrive while an earlier click is still being
        // handled, so a double tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImgBack = null;
        target.mTxtTitle = null;
        target.mTvResult = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;

        // Nulling target last marks the binding as used for the guard above.
        this.target = null;
    }
}
