/*
 * Binds LanweiLocationActivity's back image, title, house spinner and unit grid from the inflated
 * layout, and sends back-image clicks through a debouncing listener to onViewClicked. The back
 * image is looked up once and used both as the mImgBack field and as the click source; unbind
 * nulls all four fields and removes that listener.
 */
package com.brireno.smartpig.module.input.lanweiLocation;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

import org.angmarch.views.NiceSpinner;

public class LanweiLocationActivity_ViewBinding<T extends LanweiLocationActivity> extends AppBaseActivity_ViewBinding<T> {
    private View imgBackView;

    public LanweiLocationActivity_ViewBinding(final T target, View source) {
        super(target, source);
        View view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
        // castView checks that the view already found is an ImageView and fails with the field
        // name otherwise, so the back view is looked up only once.
        target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mSpHouseName = Utils.findRequiredViewAsType(source, R.id.sp_house_name, "field 'mSpHouseName'", NiceSpinner.class);
        target.mGvUnitList = Utils.findRequiredViewAsType(source, R.id.gv_unit_list, "field 'mGvUnitList'", GridView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        target.mImgBack = null;
        target.mTxtTitle = null;
        target.mSpHouseName = null;
        target.mGvUnitList = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
