/*
 * Connects WeakPigListRecordActivity's view fields to views found in a source view and sends
 * clicks on tv_date, tv_data and img_back to its viewClick. It uses butterknife's required-view
 * lookups, which throw when an id is absent or has the wrong type. The three clicked views are
 * kept in fields so unbind can detach their listeners, and unbind also nulls every view field it
 * set on the target.
 */
package com.brireno.smartpig.module.input.weakpig;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.DropDownText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WeakPigListRecordActivity_ViewBinding<T extends WeakPigListRecordActivity> extends AppBaseActivity_ViewBinding<T> {
    private View view2131298840;
    private View view2131298839;
    private View view2131297185;

    /**
     * The base binding runs first; each lookup passes a description that names the field or method
     * in the error it raises.
     */
    public WeakPigListRecordActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'viewClick'");
        target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", DropDownText.class);
        view2131298840 = view;
        // The debouncing listener suppresses rapid repeated clicks before they reach viewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_data, "field 'mTvData' and method 'viewClick'");
        target.mTvData = Utils.castView(view, R.id.tv_data, "field 'mTvData'", TextView.class);
        view2131298839 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
        target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", AutoEndEditText2.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", RecyclerView.class);
        target.llNoData2 = Utils.findRequiredViewAsType(source, R.id.ll_no_data2, "field 'llNoData2'", LinearLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);

        view = Utils.findRequiredView(source, R.id.img_back, "method 'viewClick'");
        view2131297185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.mTxtTitle = null;
        target.mTvDate = null;
        target.mTvData = null;
        target.tvTotalCount = null;
        target.tvCountSelected = null;
        target.tvBatch = null;
        target.rvData = null;
        target.ll_container = null;
        target.lvData = null;
        target.llNoData2 = null;
        target.smartRefreshLayout = null;

        // Detaching the listeners drops the anonymous listeners that hold the target, so the views
        // no longer keep the activity reachable.
        view2131298840.setOnClickListener(null);
        view2131298840 = null;
        view2131298839.setOnClickListener(null);
        view2131298839 = null;
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
    }
}
