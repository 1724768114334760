/*
 * Binds the history screen's widgets to fields of NewTreatBoarHistoryActivity, layered on top of
 * the bindings made by AppBaseActivity_ViewBinding, which the constructor runs first through
 * super. Each clickable view gets a DebouncingOnClickListener that forwards to the activity's
 * single onViewClicked, so that handler has to tell the views apart by the View it receives. The
 * clickable views are also kept in private fields, because most of them have no field on the
 * activity, and unbind needs them to detach listeners. Every lookup is required, so a layout
 * without one of these ids fails while the binding is being built rather than later at use.
 */
package com.brireno.smartpig.module.input.treat.newBoar.history;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.SlideListView;

/**
 * T is the activity or any subclass of it, so the same binding serves both.
 */
public class NewTreatBoarHistoryActivity_ViewBinding<T extends NewTreatBoarHistoryActivity> extends AppBaseActivity_ViewBinding<T> {
    public NewTreatBoarHistoryActivity_ViewBinding(T target, View source) {
        // The base binding runs first and owns this.target, which unbind reads back later.
        super(target, source);

        // Scratch holder reused for each clickable view before it is stored in its own field.
        View view;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
        target.houseTv = Utils.findRequiredViewAsType(source, R.id.house_tv, "field 'houseTv'", TextView.class);
        target.houseIv = Utils.findRequiredViewAsType(source, R.id.house_iv, "field 'houseIv'", ImageView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", PullToRefreshScrollView.class);
        target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
        target.flFarmRecordQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_query, "field 'flFarmRecordQuery'", FrameLayout.class);
        target.tvHouseQuery = Utils.findRequiredViewAsType(source, R.id.tv_house_query, "field 'tvHouseQuery'", TextView.class);
        target.llRecordLocationQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_location_query, "field 'llRecordLocationQuery'", LinearLayout.class);
        // no_data_layout is both an activity field and a click target, so the same View goes into
        // target.noDataLayout and into noDataLayoutView.
        view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onViewClicked'");
        target.noDataLayout = view;
        noDataLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
        // img_back and the click targets after it are bound only for clicks, with no activity
        // field, so the private field is the only reference unbind has to them.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.house_btn, "method 'onViewClicked'");
        houseBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.date_btn, "method 'onViewClicked'");
        dateBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear_location, "method 'onViewClicked'");
        tvClearLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit_location, "method 'onViewClicked'");
        tvSubmitLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_house_query, "method 'onViewClicked'");
        flHouseQueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Kept only so unbind can remove the listeners; they are assigned in the constructor and set
     * back to null in unbind.
     */
    private View noDataLayoutView;
    private View imgBackView;
    private View houseBtnView;
    private View dateBtnView;
    private View tvClearLocationView;
    private View tvSubmitLocationView;
    private View flHouseQueryView;

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind runs, and the activity fields below
        // are cleared through that local.
        T target = this.target;

        // The base class clears its own bindings first, then the fields set in this class are
        // cleared.
        super.unbind();
        target.txtTitle = null;
        target.tvHistory = null;
        target.houseTv = null;
        target.houseIv = null;
        target.dateTv = null;
        target.tvTotalCount = null;
        target.rbSelf = null;
        target.rbAll = null;
        target.rgSelfAll = null;
        target.llNoData = null;
        target.lvMain = null;
        target.scrollView = null;
        target.tvCountSelected = null;
        target.flFarmRecordQuery = null;
        target.tvHouseQuery = null;
        target.llRecordLocationQuery = null;
        target.noDataLayout = null;
        target.titleLayout = null;
        // Removing each listener drops the anonymous class that captured target, so views that
        // outlive the binding no longer reach the activity.
        noDataLayoutView.setOnClickListener(null);
        noDataLayoutView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        houseBtnView.setOnClickListener(null);
        houseBtnView = null;
        dateBtnView.setOnClickListener(null);
        dateBtnView = null;
        tvClearLocationView.setOnClickListener(null);
        tvClearLocationView = null;
        tvSubmitLocationView.setOnClickListener(null);
        tvSubmitLocationView = null;
        flHouseQueryView.setOnClickListener(null);
        flHouseQueryView = null;
    }
}
