/*
 * Attaches AddPigActivity's views from its layout and detaches them on unbind(). The constructor
 * fills eight activity fields by required, typed lookups. It puts a debouncing click listener on
 * three views, the back, scan and cancel-search buttons, and each listener forwards to
 * target.onViewClicked, which branches on the view id. Those three views are held only in this
 * object's fields. unbind() clears the activity's fields first and then removes each listener, and
 * it assumes a single call, since its view fields are null afterwards.
 */
package com.brireno.smartpig.module.input.newImmune.selectPigList.addpig;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class AddPigActivity_ViewBinding<T extends AddPigActivity> extends AppBaseActivity_ViewBinding<T> {
    private View imgBackView;
    private View qrcodeBtnView;
    private View cancelSearchBtnView;

    /**
     * Throws, naming the field from its description, if the layout lacks one of these ids or holds
     * another class under it; for example, dataList must be the pull-to-refresh list view.
     */
    public AddPigActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
        target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_earnock, "field 'etEarnock'", AutoEndEditText2.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
        target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.dataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'dataList'", PullToRefreshListView.class);
        // Click-only views are looked up without a type; their ids are the same three that the
        // activity's @OnClick handler switches on.
        View view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qrcode_btn, "method 'onViewClicked'");
        qrcodeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_search_btn, "method 'onViewClicked'");
        cancelSearchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so the fields below are cleared on this activity even if the
        // base resets its reference.
        T target = this.target;

        super.unbind();

        target.txtTitle = null;
        target.tvHistory = null;
        target.etEarnock = null;
        target.searchLayout = null;
        target.tvNodataText1 = null;
        target.tvNodataText2 = null;
        target.llNoData = null;
        target.dataList = null;

        // Removing the listeners ends their hold on the activity through views that may outlive
        // it.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        qrcodeBtnView.setOnClickListener(null);
        qrcodeBtnView = null;
        cancelSearchBtnView.setOnClickListener(null);
        cancelSearchBtnView = null;
    }
}
