/*
 * Connects the activity's annotated fields to views in its layout and routes back-button clicks to
 * onViewClick. The constructor looks up each required view by id, failing with the named field
 * when a view is absent, and keeps the back button so unbind can detach its listener. unbind runs
 * the parent unbind first, then nulls each field and the click listener so the activity no longer
 * holds the views.
 */
package com.brireno.smartpig.module.input.childbirth.newChildbirth.queryEarnockForChildbirth;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class QueryEarnockForChildbirthActivity_ViewBinding<T extends QueryEarnockForChildbirthActivity>
        extends AppBaseActivity_ViewBinding<T> {
    /**
     * Back button reference, kept only so unbind can remove its click listener.
     */
    private View view2131297185;

    public QueryEarnockForChildbirthActivity_ViewBinding(final T target, View source) {
        super(target, source);


        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);
        target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
        target.tv_tittle_record = Utils.findRequiredViewAsType(source, R.id.tv_tittle_record, "field 'tv_tittle_record'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        view2131297185 = view;
        // DebouncingOnClickListener drops rapid repeated clicks before calling onViewClick with
        // the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();
        target.mEtSearch = null;
        target.mLvData = null;
        target.title = null;
        target.tv_tittle_record = null;

        view2131297185.setOnClickListener(null);
        view2131297185 = null;
    }
}
