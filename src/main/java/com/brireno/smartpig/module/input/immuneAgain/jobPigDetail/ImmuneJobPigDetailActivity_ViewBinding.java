/*
 * Binds ImmuneJobPigDetailActivity's title, plan date and list views from the inflated layout and
 * routes back-button clicks to onViewClicked through a debouncing listener; unbind clears those
 * fields and detaches the listener so the activity no longer holds the views.
 */
package com.brireno.smartpig.module.input.immuneAgain.jobPigDetail;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class ImmuneJobPigDetailActivity_ViewBinding<T extends ImmuneJobPigDetailActivity> extends AppBaseActivity_ViewBinding<T> {
    private View imgBackView;

    public ImmuneJobPigDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);
        // Each required lookup fails with an exception naming the field if the id is missing from
        // the layout or the view has another type.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tv_planDate = Utils.findRequiredViewAsType(source, R.id.tv_planDate, "field 'tv_planDate'", TextView.class);
        target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
        View view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind() so its fields can still be cleared
        // whatever that call does to this.target.
        T target = this.target;
        super.unbind();
        target.txtTitle = null;
        target.tv_planDate = null;
        target.lv_data = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
