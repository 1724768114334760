/*
 * Connects SelectDrugsActivity's title, search box and list fields to views in its layout through
 * ButterKnife helpers, and sends clicks on the back icon to onViewClicked. unbind clears those
 * fields and removes the listener so the activity no longer holds its views.
 */
package com.brireno.smartpig.module.input.prescription.apply.selectDrugs;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class SelectDrugsActivity_ViewBinding<T extends SelectDrugsActivity> extends AppBaseActivity_ViewBinding<T> {

    private View view2131297185;

    public SelectDrugsActivity_ViewBinding(final T target, View view) {
        super(target, view);
        // The title is looked up by the txt_title id; findRequiredViewAsType throws if the view is
        // missing or has another type.
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.txt_title, "field 'tvTitle'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'etSearch'", AutoEndEditText2.class);
        target.lvData = Utils.findRequiredViewAsType(view, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
        // The back icon is kept in view2131297185 so unbind can detach its listener; the
        // debouncing listener ignores rapid repeat clicks.
        view = Utils.findRequiredView(view, R.id.img_back, "method 'onViewClicked'");
        view2131297185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;

        // The parent unbind runs before the fields here are cleared, using the local target copy.
        super.unbind();
        target.tvTitle = null;
        target.etSearch = null;
        target.lvData = null;

        view2131297185.setOnClickListener(null);
        view2131297185 = null;

    }
}
