/*
 * Binds the operator picker's title, search field and two lists to the activity's fields, and
 * sends back-button clicks to onViewClick through a debouncing listener. The back view is kept in
 * imgBackView because the activity has no field for it. unbind uses that reference to remove the
 * listener before dropping it. A missing or wrongly typed view makes its lookup throw.
 */
package com.brireno.smartpig.module.input.mating.newMating.queryOperator;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class QueryOperatorActivity_ViewBinding<T extends QueryOperatorActivity> extends AppBaseActivity_ViewBinding<T> {
    private View imgBackView;

    public QueryOperatorActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);
        target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
        target.mLvSearchData = Utils.findRequiredViewAsType(source, R.id.lv_search_data, "field 'mLvSearchData'", PullToRefreshListView.class);
        View view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();
        target.mTxtTitle = null;
        target.mEtSearch = null;
        target.mLvData = null;
        target.mLvSearchData = null;

        // Removing the listener stops the view from holding the anonymous listener, which captures
        // the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
