/*
 * Connects SelectHouseUniteActivity's annotated fields and click handler to the views of its
 * layout, and disconnects them again. The constructor looks up each required view by id, casts it
 * to the field's type and stores it on the target. unbind then clears those fields and the back
 * button's listener.
 */
package com.brireno.smartpig.module.input.nannypig.selecthouseunite;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class SelectHouseUniteActivity_ViewBinding<T extends SelectHouseUniteActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View imgBackView;

    public SelectHouseUniteActivity_ViewBinding(final T target, View source) {
        super(target, source);
        // The description string is used in the error raised when the view is missing from the
        // layout.
        View view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClick'");
        target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
        imgBackView = view;
        // Clicks go through a debouncing listener, so rapid repeated taps do not call onViewClick
        // again immediately.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mExlistData = Utils.findRequiredViewAsType(source, R.id.exlist_data, "field 'mExlistData'", ExpandableListView.class);
    }

    public void unbind() {
        SelectHouseUniteActivity selectHouseUniteActivity = (SelectHouseUniteActivity) this.target;
        // The target is captured before super.unbind, so its fields can still be cleared
        // afterwards.
        super.unbind();
        selectHouseUniteActivity.mImgBack = null;
        selectHouseUniteActivity.mTxtTitle = null;
        selectHouseUniteActivity.mExlistData = null;
        // Removing the listener drops the view's reference to the target.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
