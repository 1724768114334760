/*
 * Binds DieWeightActivity's view fields by id from the given root. Clicks on the back, record,
 * date, dispatch and submit views are routed to onViewClicked through debouncing listeners. Each
 * required lookup fails with the field named in its message when the view is missing or has the
 * wrong type. unbind lets the base class unbind first, then clears the activity's view fields and
 * detaches the five click listeners.
 */
package com.brireno.smartpig.module.input.death.newdiepig.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AddPhotoBiggerView;
import com.brireno.smartpig.view.ClearEditText;

public class DieWeightActivity_ViewBinding<T extends DieWeightActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * References to the five clickable views, kept so unbind can remove their listeners.
     */
    private View view2131297185;
    private View view2131299707;
    private View view2131298840;
    private View view2131298900;
    private View view2131299643;

    /**
     * The base binding runs first, then each view is bound. A clickable view is looked up, cast,
     * stored and given a listener that passes the clicked view on, so onViewClicked can switch on
     * its id.
     */
    public DieWeightActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131297185 = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap on a
        // button reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
        target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
        view2131299707 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        view2131298840 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWeightingCountStr = Utils.findRequiredViewAsType(source, R.id.tv_weighting_count_str, "field 'tvWeightingCountStr'", TextView.class);
        // The total weight field is bound from the et_breeding_count id, not from an id matching
        // its field name.
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_breeding_count, "field 'etWeight'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_dispatch_weight, "field 'tvDispatchWeight' and method 'onViewClicked'");
        target.tvDispatchWeight = Utils.castView(view, R.id.tv_dispatch_weight, "field 'tvDispatchWeight'", TextView.class);
        view2131298900 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        // The photo view comes from the addphoto id.
        target.mPhoto = Utils.findRequiredViewAsType(source, R.id.addphoto, "field 'mPhoto'", AddPhotoBiggerView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131299643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cast before super.unbind, so this method keeps its own reference for
        // clearing the fields below.
        DieWeightActivity target = (DieWeightActivity) this.target;
        super.unbind();

        target.imgBack = null;
        target.txtTitle = null;
        target.tvTittleRecord = null;
        target.tvDate = null;
        target.tvWeightingCountStr = null;
        target.etWeight = null;
        target.tvDispatchWeight = null;
        target.llContainer = null;
        target.mPhoto = null;
        target.tvSubmit = null;

        // Removing the listeners stops the views from holding the activity through the forwarding
        // listeners once it is unbound.
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
        view2131299707.setOnClickListener(null);
        view2131299707 = null;
        view2131298840.setOnClickListener(null);
        view2131298840 = null;
        view2131298900.setOnClickListener(null);
        view2131298900 = null;
        view2131299643.setOnClickListener(null);
        view2131299643 = null;
    }
}
