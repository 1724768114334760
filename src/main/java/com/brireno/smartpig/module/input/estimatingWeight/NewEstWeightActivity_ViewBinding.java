/*
 * Binds the activity's layout views to its fields by id, using the required-lookup helpers that
 * fail when a view is absent. Clicks on the record title, the back image and the house selector go
 * through debouncing listeners to the single onViewClicked handler, which switches on the view id.
 * unbind undoes all of this by clearing each bound field and detaching every listener.
 */
package com.brireno.smartpig.module.input.estimatingWeight;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class NewEstWeightActivity_ViewBinding<T extends NewEstWeightActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Click-target views are held here so unbind can remove their listeners.
     */
    private View view2131299707;
    private View view2131297185;
    private View view2131298304;

    public NewEstWeightActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
        target.txtPlace = Utils.findRequiredViewAsType(source, R.id.txt_place, "field 'txtPlace'", TextView.class);
        target.txtPigUnit = Utils.findRequiredViewAsType(source, R.id.txt_pigUnit, "field 'txtPigUnit'", TextView.class);
        // The record title is both a bound field and a click target, so it is looked up once and
        // then cast.
        view2131299707 = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
        target.tvTittleRecord = Utils.castView(view2131299707, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
        view2131299707.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.selectHouseTv = Utils.findRequiredViewAsType(source, R.id.select_house_tv, "field 'selectHouseTv'", TextView.class);
        target.dataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'dataList'", PullToRefreshListView.class);

        // The back image and the house button are only click targets, so no field of the activity
        // receives them.
        view2131297185 = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view2131297185.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2131298304 = Utils.findRequiredView(source, R.id.select_house_btn, "method 'onViewClicked'");
        view2131298304.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Takes the target reference before the base unbind runs, then clears every field so the
        // activity holds no views.
        NewEstWeightActivity target = (NewEstWeightActivity) this.target;
        super.unbind();

        target.txtTitle = null;
        target.txtTime = null;
        target.tvLine = null;
        target.txtPlace = null;
        target.txtPigUnit = null;
        target.tvTittleRecord = null;
        target.selectHouseTv = null;
        target.dataList = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // point back into the activity.
        view2131299707.setOnClickListener(null);
        view2131299707 = null;
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
        view2131298304.setOnClickListener(null);
        view2131298304 = null;
    }
}
