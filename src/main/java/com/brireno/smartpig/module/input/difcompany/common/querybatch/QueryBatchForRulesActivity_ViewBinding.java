/*
 * Connects the seed batch search screen's fields to views in the layout and routes cancel taps to
 * onViewClicked; unbind reverses this. The constructor looks up each view by id through
 * ButterKnife's Utils, which throws if a view is missing or has the wrong type. The cancel view is
 * also kept in cancelView so unbind can detach its listener. unbind clears every bound field on
 * the target, so the activity no longer holds the views.
 */
package com.brireno.smartpig.module.input.difcompany.common.querybatch;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class QueryBatchForRulesActivity_ViewBinding<T extends QueryBatchForRulesActivity> extends AppBaseActivity_ViewBinding<T> {
    private View cancelView;

    public QueryBatchForRulesActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.etBatchCode = Utils.findRequiredViewAsType(source, R.id.et_batch_code, "field 'etBatchCode'", AutoEndEditText2.class);
        target.tlCode = Utils.findRequiredViewAsType(source, R.id.tl_code, "field 'tlCode'", TextInputLayout.class);
        View view;
        // Looked up once and used both as the tvCancel field and as the click target for
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap runs
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.lvCode = Utils.findRequiredViewAsType(source, R.id.lv_code, "field 'lvCode'", ListView.class);
        target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
        target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        QueryBatchForRulesActivity target = (QueryBatchForRulesActivity) this.target;

        // The base bindings are released first, then this class's fields are nulled.
        super.unbind();
        target.etBatchCode = null;
        target.tlCode = null;
        target.tvCancel = null;
        target.lvCode = null;
        target.tvNodataText1 = null;
        target.tvNodataText2 = null;
        target.llNoData = null;

        // Uses the saved cancelView, because target.tvCancel was already set to null above.
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
