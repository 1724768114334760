/*
 * Connects FreeInjectionHistoryActivity to its layout. The constructor looks up each required view
 * by id, casts it, and stores it in the activity's field. It routes clicks on nine views to the
 * activity's viewClick through ButterKnife's DebouncingOnClickListener, which drops rapid repeated
 * clicks. Views that carry a listener are also kept in this object's own fields so unbind can
 * detach them. unbind reverses the constructor: it nulls every activity field it filled and
 * removes every listener, after which the activity must not touch those views.
 */
package com.brireno.smartpig.module.input.freeinjection.record;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * T lets a subclass of the activity reuse this binding, since every assignment goes through the
 * target's fields.
 */
public class FreeInjectionHistoryActivity_ViewBinding<T extends FreeInjectionHistoryActivity> extends AppBaseActivity_ViewBinding<T> {

    /**
     * These references are kept only so unbind can remove the click listeners; they are null after
     * unbind.
     */
    private View rvBatchView;
    private View ivDelView;
    private View tvDateView;
    private View tvResultView;
    private View tvHouseQueryView;
    private View imgBackView;
    private View rlHouseQueryView;
    private View tvClearLocationView;
    private View tvSubmitLocationView;

    @UiThread
    public FreeInjectionHistoryActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType fails if the id is missing or the view has another type, and the
        // quoted text names the field in that error. A layout change that drops an id therefore
        // fails at bind time instead of leaving a null field.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        // Views that are both fields and click targets are looked up once as a plain View and then
        // cast for the field, and the same instance gets the listener.
        View view = Utils.findRequiredView(source, R.id.rv_batch, "field 'mRvBatch' and method 'viewClick'");
        target.mRvBatch = Utils.castView(view, R.id.rv_batch, "field 'mRvBatch'", RelativeLayout.class);
        rvBatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener hands the clicked view to the same viewClick, which branches on
                // its id.
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'viewClick'");
        target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
        ivDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.rv_weight_list = Utils.findRequiredViewAsType(source, R.id.rv_weight_list, "field 'rv_weight_list'", RecyclerView.class);
        target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'viewClick'");
        target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", CheckBox.class);
        tvDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.ll_filter_view = Utils.findRequiredViewAsType(source, R.id.ll_filter_view, "field 'll_filter_view'", LinearLayout.class);
        target.cb_all_or_self = Utils.findRequiredViewAsType(source, R.id.cb_all_or_self, "field 'cb_all_or_self'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_result, "field 'mTvResult' and method 'viewClick'");
        target.mTvResult = Utils.castView(view, R.id.tv_result, "field 'mTvResult'", CheckBox.class);
        tvResultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.llRecordLocationQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_location_query, "field 'llRecordLocationQuery'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_house_query, "field 'tvHouseQuery' and method 'viewClick'");
        target.tvHouseQuery = Utils.castView(view, R.id.tv_house_query, "field 'tvHouseQuery'", TextView.class);
        tvHouseQueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        // These four ids have no field in the activity; they are bound only for their click
        // listener.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'viewClick'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_house_query, "method 'viewClick'");
        rlHouseQueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear_location, "method 'viewClick'");
        tvClearLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit_location, "method 'viewClick'");
        tvSubmitLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read into a local before super.unbind so it stays available for the lines
        // below, whatever the base does with its own field.
        T target = this.target;

        super.unbind();
        // Code in the activity that reads these fields after this point, such as injectList
        // touching smart_refresh, would meet null.
        target.txtTitle = null;
        target.mTvSearch = null;
        target.mRvBatch = null;
        target.mIvDel = null;
        target.rv_weight_list = null;
        target.smart_refresh = null;
        target.mTvDate = null;
        target.ll_filter_view = null;
        target.cb_all_or_self = null;
        target.mTvResult = null;
        target.llRecordLocationQuery = null;
        target.tvHouseQuery = null;

        // Listeners are removed before the references are dropped. A second unbind would
        // dereference these nulled fields, so unbind must run only once.
        rvBatchView.setOnClickListener(null);
        rvBatchView = null;
        ivDelView.setOnClickListener(null);
        ivDelView = null;
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        tvResultView.setOnClickListener(null);
        tvResultView = null;
        tvHouseQueryView.setOnClickListener(null);
        tvHouseQueryView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        rlHouseQueryView.setOnClickListener(null);
        rlHouseQueryView = null;
        tvClearLocationView.setOnClickListener(null);
        tvClearLocationView = null;
        tvSubmitLocationView.setOnClickListener(null);
        tvSubmitLocationView = null;
    }
}
