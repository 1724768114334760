/*
 * Binds the ear-tag search screen's tips label, search box and pull-to-refresh list to the
 * activity's fields by view id, and routes taps on the cancel view to onViewClick. unbind reverses
 * this by clearing the fields and the cancel view's listener.
 */
package com.brireno.smartpig.module.input.electronic.queryEarnock;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class ElecQueryEarnockActivity_ViewBinding<T extends ElecQueryEarnockActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Held only so unbind can detach the click listener it set.
     */
    private View cancelView;

    public ElecQueryEarnockActivity_ViewBinding(T target, View view) {
        super(target, view);
        target.mTvTips = Utils.findRequiredViewAsType(view, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);
        target.mLvData = Utils.findRequiredViewAsType(view, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
        View cancelButton = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onViewClick'");
        this.cancelView = cancelButton;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so a
        // double tap calls onViewClick only once.
        cancelButton.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    public void unbind() {
        ElecQueryEarnockActivity target = (ElecQueryEarnockActivity) this.target;
        // The fields are cleared after the base unbind, which leaves the activity holding no views
        // once the binding is released.
        super.unbind();
        target.mTvTips = null;
        target.mEtSearch = null;
        target.mLvData = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
    }
}
