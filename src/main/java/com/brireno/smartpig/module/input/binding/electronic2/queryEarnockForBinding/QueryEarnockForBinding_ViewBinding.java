/*
 * Connects the activity's fields to the layout's title, search box and list by id, and sends
 * clicks on the back image to onViewClick. unbind clears those fields and removes the listener.
 */
package com.brireno.smartpig.module.input.binding.electronic2.queryEarnockForBinding;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class QueryEarnockForBinding_ViewBinding<T extends QueryEarnockForBinding> extends AppBaseActivity_ViewBinding<T> {

    private View imgBackView;

    public QueryEarnockForBinding_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type, so the layout must hold all three ids.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);
        target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);

        imgBackView = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        // DebouncingOnClickListener drops clicks that arrive before the previous one is handled,
        // so a fast double tap calls onViewClick once.
        imgBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind() so its fields can still be cleared
        // after the base class has run.
        T target = this.target;
        super.unbind();
        target.mTxtTitle = null;
        target.mEtSearch = null;
        target.mLvData = null;

        // Removing the listener ends the view's reference to the activity through the click
        // handler.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
