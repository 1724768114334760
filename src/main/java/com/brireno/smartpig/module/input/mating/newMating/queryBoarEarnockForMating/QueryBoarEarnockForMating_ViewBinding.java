/*
 * Connects QueryBoarEarnockForMating's title, search box and pull-to-refresh list to views of its
 * layout by id. It also forwards debounced clicks on the back image to the activity's onViewClick.
 * Only the back image is kept in a field, because it is the one view whose listener unbind must
 * remove.
 */
package com.brireno.smartpig.module.input.mating.newMating.queryBoarEarnockForMating;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class QueryBoarEarnockForMating_ViewBinding<T extends QueryBoarEarnockForMating>
        extends AppBaseActivity_ViewBinding<T> {
    private View imgBackView;

    public QueryBoarEarnockForMating_ViewBinding(final T target, View view) {
        super(target, view);
        target.mTxtTitle = Utils.findRequiredViewAsType(view, R.id.txt_title,
                "field 'mTxtTitle'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(view, R.id.et_search,
                "field 'mEtSearch'", AutoEndEditText2.class);
        target.mLvData = Utils.findRequiredViewAsType(view, R.id.lv_data,
                "field 'mLvData'", PullToRefreshListView.class);
        View backView = Utils.findRequiredView(view, R.id.img_back,
                "method 'onViewClick'");
        imgBackView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    public void unbind() {
        // The target is read before the base unbind, so the three fields below are cleared on this
        // same activity. The back image's listener, which captures the activity, is detached after
        // that.
        QueryBoarEarnockForMating target = this.target;
        super.unbind();
        target.mTxtTitle = null;
        target.mEtSearch = null;
        target.mLvData = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
