/*
 * Wires the history screen's views into the activity's fields and routes back-button clicks, after
 * the base binding has run. Each view is looked up as required, so a layout lacking one of these
 * ids fails at bind time instead of leaving a null field. The back view is kept in a field so
 * unbind can remove its listener; unbind then clears the three fields.
 */
package com.brireno.smartpig.module.ecs.smartFarm.pigsAndVideoFragment.pvInfoHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class PvInfoHistoryActivity_ViewBinding<T extends PvInfoHistoryActivity> extends AppBaseActivity_ViewBinding<T> {
    private View imgBackClickView;

    public PvInfoHistoryActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClick'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind(), so the fields below are cleared on that
        // captured reference.
        PvInfoHistoryActivity target = (PvInfoHistoryActivity) this.target;
        super.unbind();

        target.imgBack = null;
        target.txtTitle = null;
        target.lvData = null;

        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;
    }
}
