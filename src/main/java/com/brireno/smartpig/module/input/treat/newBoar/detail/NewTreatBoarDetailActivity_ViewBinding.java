/*
 * Binds NewTreatBoarDetailActivity's title text, data list and back button to their layout views,
 * and routes back-button clicks to the activity's onViewClicked. The constructor looks up and
 * wires the views, and unbind releases them and the click listener.
 */
package com.brireno.smartpig.module.input.treat.newBoar.detail;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class NewTreatBoarDetailActivity_ViewBinding<T extends NewTreatBoarDetailActivity> extends AppBaseActivity_ViewBinding<T> {
    public NewTreatBoarDetailActivity_ViewBinding(T target, View source) {
        // The base binding runs first, so the base activity's own views are bound before this
        // class binds its fields.
        super(target, source);

        // findRequiredViewAsType fails at bind time when the id is missing from the layout or is
        // not the expected view type, so layout changes show up right away.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);

        // The back-button view is kept in a field only so that unbind can detach its listener
        // later.
        view7f0903a1 = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        // The debouncing listener drops rapid repeat taps, so one tap on back produces only one
        // call to onViewClicked.
        view7f0903a1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Target is copied to a local before super.unbind, so these fields can still be cleared
        // whatever the base class does with its own reference.
        T target = this.target;

        super.unbind();

        target.txtTitle = null;
        target.lv_data = null;

        // Detaching the listener stops the anonymous class from keeping the activity reachable
        // through the view.
        view7f0903a1.setOnClickListener(null);
        view7f0903a1 = null;

    }

    private View view7f0903a1;
}
