/*
 * Binds the query screen's views to its fields and forwards back-button and search clicks to
 * onViewClicked. The constructor looks up each view by id in the source view, and unbind reverses
 * this.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.query;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText;

public class BoarHerdsQueryActivity_ViewBinding<T extends BoarHerdsQueryActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View ibBackView;
    private View tvSearchView;

    @UiThread
    public BoarHerdsQueryActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView fails with the given description if the layout lacks the id, so a
        // missing view shows up at bind time rather than as a later null.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageView.class);
        ibBackView = view;
        // The debouncing listener ignores further clicks until the next frame, so a double tap
        // does not run two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etBatch = Utils.findRequiredViewAsType(source, R.id.et_batch, "field 'etBatch'", AutoEndEditText.class);
        target.tlBatch = Utils.findRequiredViewAsType(source, R.id.tl_batch, "field 'tlBatch'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
        target.gvHistory = Utils.findRequiredViewAsType(source, R.id.gv_history, "field 'gvHistory'", GridView.class);
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
        target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
        target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
        target.tvUnitTitle = Utils.findRequiredViewAsType(source, R.id.tv_unit_title, "field 'tvUnitTitle'", TextView.class);
        target.tvCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_count_title, "field 'tvCountTitle'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", ListView.class);
    }

    /**
     * Clears every bound field and both click listeners, so the activity's views are not held
     * after unbinding.
     */
    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.ibBack = null;
        target.etBatch = null;
        target.tlBatch = null;
        target.tvSearch = null;
        target.llBatch = null;
        target.gvHistory = null;
        target.llHistory = null;
        target.tvTypeTitle = null;
        target.tvHouseTitle = null;
        target.tvUnitTitle = null;
        target.tvCountTitle = null;
        target.llTitle = null;
        target.lvMain = null;

        ibBackView.setOnClickListener(null);
        ibBackView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
