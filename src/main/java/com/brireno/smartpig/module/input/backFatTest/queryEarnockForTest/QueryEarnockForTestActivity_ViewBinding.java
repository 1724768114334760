/*
 * Binds the activity's three view fields from the inflated layout and routes tv_cancel clicks to
 * onViewClick. unbind reverses both, clearing the fields and the listener.
 */
package com.brireno.smartpig.module.input.backFatTest.queryEarnockForTest;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class QueryEarnockForTestActivity_ViewBinding<T extends QueryEarnockForTestActivity> extends AppBaseActivity_ViewBinding<T> {

    /**
     * Kept so unbind can detach the click listener.
     */
    private View cancelView;

    public QueryEarnockForTestActivity_ViewBinding(T target,View source) {
        super(target, source);
        // findRequiredViewAsType throws if the id is missing or of another type, naming the field
        // in its message.
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search,"field 'mEtSearch'", AutoEndEditText2.class);
        target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data,"field 'mLvData'", PullToRefreshListView.class);

        //find取消按钮并添加监听
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
        cancelView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onViewClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind() and used for the clearing after it.
        QueryEarnockForTestActivity target = this.target;
        super.unbind();
        target.mTvTips = null;
        target.mEtSearch = null;
        target.mLvData = null;
        // Clearing the listener drops the anonymous listener, which holds a reference to the
        // target.
        cancelView.setOnClickListener(null);
        cancelView = null;

    }
}
