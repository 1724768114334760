/*
 * Connects WeighCheckActivity's fields and click handler to its layout. The constructor looks up
 * the title, house-and-unit selector, no-data panel, refresh layout and list by id, and stores
 * each one on the target. The selector, back and history views also get a click listener that
 * forwards to onViewClicked. unbind nulls the five fields and detaches the three listeners.
 */
package com.brireno.smartpig.module.input.weighcheck;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.DropDownText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WeighCheckActivity_ViewBinding<T extends WeighCheckActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Held only so unbind can remove the listeners. The back and history views have no field on
     * the activity, so these are their only references.
     */
    private View tvHouseAndUnitBoundView;
    private View imgBackBoundView;
    private View tvHistoryBoundView;

    public WeighCheckActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        // A missing id, or a view that is not a DropDownText, raises an error whose text names
        // this field and method.
        view = Utils.findRequiredView(source, R.id.tv_houseAndUnit, "field 'mTvHouseAndUnit' and method 'onViewClicked'");
        target.mTvHouseAndUnit = Utils.castView(view, R.id.tv_houseAndUnit, "field 'mTvHouseAndUnit'", DropDownText.class);
        tvHouseAndUnitBoundView = view;
        // Debounced, so a quick repeat tap on the selector is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views are stored only as fields and get no listener.
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_history, "method 'onViewClicked'");
        tvHistoryBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Captured before super.unbind so the fields can be cleared afterward.
        T target = this.target;

        super.unbind();
        target.mTxtTitle = null;
        target.mTvHouseAndUnit = null;
        target.llNoData = null;
        target.mSmartRefreshLayout = null;
        target.lvData = null;

        // Listeners are removed before the references are dropped; otherwise the views would keep
        // calling into the activity.
        tvHouseAndUnitBoundView.setOnClickListener(null);
        tvHouseAndUnitBoundView = null;
        imgBackBoundView.setOnClickListener(null);
        imgBackBoundView = null;
        tvHistoryBoundView.setOnClickListener(null);
        tvHistoryBoundView = null;
    }
}
