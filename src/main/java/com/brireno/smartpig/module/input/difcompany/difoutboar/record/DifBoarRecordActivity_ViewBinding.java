/*
 * Binds the record screen of DifBoarRecordActivity. After the base activity binding runs, it looks
 * up 35 views onto the activity's fields and gives twelve views a debounced listener that calls
 * the activity's single onViewClicked with the clicked view. The views cover the location,
 * earnock, date, batch and farm query areas, the totals, and a pull-to-refresh list. unbind
 * reverses this in a fixed order: base first, then the activity's fields, then the listeners. A
 * missing or mistyped id fails at construction, with the quoted field name in the error.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.record;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.SlideListView;

/**
 * Extends AppBaseActivity_ViewBinding, from which it gets the target field and the binding of the
 * base activity's views.
 */
public class DifBoarRecordActivity_ViewBinding<T extends DifBoarRecordActivity> extends AppBaseActivity_ViewBinding<T> {

    /**
     * Each ...Clickable field holds a view that was given a listener, so unbind can detach it.
     * imgBackClickable is the only reference kept to img_back, which has no field on the activity.
     */
    private View flLocationClickable;

    private View flEarnockCodeClickable;

    private View flDateClickable;

    private View tvClearLocationClickable;

    private View tvSubmitLocationClickable;

    private View vLocationQueryClickable;

    private View llRecordLocationQueryClickable;

    private View tvClearBatchClickable;

    private View tvSubmitBatchClickable;

    private View vBatchQueryClickable;

    private View flFarmRecordFirstQueryClickable;

    private View imgBackClickable;

    public DifBoarRecordActivity_ViewBinding(final T target, View source) {
        // The base binding runs first, so its views are already set on the activity before any of
        // the lookups below. Those lookups then fill fields in the order listed.
        super(target, source);

        View view;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        // A view that is both a field and a click target is fetched once with findRequiredView.
        // castView then checks its class and assigns that same object, so the field and the held
        // ...Clickable reference point to one view.
        view = Utils.findRequiredView(source, R.id.fl_location, "field 'flLocation' and method 'onViewClicked'");
        target.flLocation = Utils.castView(view, R.id.fl_location, "field 'flLocation'", FrameLayout.class);
        flLocationClickable = view;
        // DebouncingOnClickListener drops a click that comes too soon after an earlier one. Every
        // listener in this class forwards to the same onViewClicked, so the activity distinguishes
        // the twelve views by the one it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_earnock_code, "field 'flEarnockCode' and method 'onViewClicked'");
        target.flEarnockCode = Utils.castView(view, R.id.fl_earnock_code, "field 'flEarnockCode'", FrameLayout.class);
        flEarnockCodeClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_date, "field 'flDate' and method 'onViewClicked'");
        target.flDate = Utils.castView(view, R.id.fl_date, "field 'flDate'", FrameLayout.class);
        flDateClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        // rbSelf and rbAll are bound on their own as well as through their group rgSelfAll, so the
        // activity can reach either button or the group directly. None of the three gets a
        // listener here.
        target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
        target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
        target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
        // scrollView is only stored; no refresh or click listener is set on it in this binding.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", PullToRefreshScrollView.class);
        target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
        target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
        target.flLayoutRecord = Utils.findRequiredViewAsType(source, R.id.fl_layout_record, "field 'flLayoutRecord'", FrameLayout.class);
        target.tvHouseQuery = Utils.findRequiredViewAsType(source, R.id.tv_house_query, "field 'tvHouseQuery'", TextView.class);
        target.flHouseQuery = Utils.findRequiredViewAsType(source, R.id.fl_house_query, "field 'flHouseQuery'", FrameLayout.class);
        // The clear and submit views of the location area get their own listeners, separate from
        // the fl_location row above. The activity thus receives distinct views for each of these
        // actions.
        view = Utils.findRequiredView(source, R.id.tv_clear_location, "field 'tvClearLocation' and method 'onViewClicked'");
        target.tvClearLocation = Utils.castView(view, R.id.tv_clear_location, "field 'tvClearLocation'", TextView.class);
        tvClearLocationClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit_location, "field 'tvSubmitLocation' and method 'onViewClicked'");
        target.tvSubmitLocation = Utils.castView(view, R.id.tv_submit_location, "field 'tvSubmitLocation'", TextView.class);
        tvSubmitLocationClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // vLocationQuery is stored as a plain View with no cast, so its layout element may be of
        // any View class; vBatchQuery below is handled the same way.
        view = Utils.findRequiredView(source, R.id.v_location_query, "field 'vLocationQuery' and method 'onViewClicked'");
        target.vLocationQuery = view;
        vLocationQueryClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_record_location_query, "field 'llRecordLocationQuery' and method 'onViewClicked'");
        target.llRecordLocationQuery = Utils.castView(view, R.id.ll_record_location_query, "field 'llRecordLocationQuery'", LinearLayout.class);
        llRecordLocationQueryClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // etEarnock is looked up under et_batch_code, and tlBatch below under tl_batch_hint.
        // Because the field names and ids differ, renaming either id in the layout requires
        // updating the matching line here.
        target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_batch_code, "field 'etEarnock'", AutoEndEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_clear_batch, "field 'tvClearBatch' and method 'onViewClicked'");
        target.tvClearBatch = Utils.castView(view, R.id.tv_clear_batch, "field 'tvClearBatch'", TextView.class);
        tvClearBatchClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit_batch, "field 'tvSubmitBatch' and method 'onViewClicked'");
        target.tvSubmitBatch = Utils.castView(view, R.id.tv_submit_batch, "field 'tvSubmitBatch'", TextView.class);
        tvSubmitBatchClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_batch_query, "field 'vBatchQuery' and method 'onViewClicked'");
        target.vBatchQuery = view;
        vBatchQueryClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llRecordBatchQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_batch_query, "field 'llRecordBatchQuery'", LinearLayout.class);
        target.tlBatch = Utils.findRequiredViewAsType(source, R.id.tl_batch_hint, "field 'tlBatch'", TextInputLayout.class);
        // In the farm area only flFarmRecordFirstQuery gets a click handler. The
        // spFarmInvisibleQuery Spinner, tvFarmStrQuery and flFarmRecordQuery are stored without
        // listeners.
        target.spFarmInvisibleQuery = Utils.findRequiredViewAsType(source, R.id.sp_farm_invisible_query, "field 'spFarmInvisibleQuery'", Spinner.class);
        target.tvFarmStrQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_str_query, "field 'tvFarmStrQuery'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_farm_record_first_query, "field 'flFarmRecordFirstQuery' and method 'onViewClicked'");
        target.flFarmRecordFirstQuery = Utils.castView(view, R.id.fl_farm_record_first_query, "field 'flFarmRecordFirstQuery'", FrameLayout.class);
        flFarmRecordFirstQueryClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flFarmRecordQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_query, "field 'flFarmRecordQuery'", FrameLayout.class);
        // img_back is bound only for its click and gets no field on the activity.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read into a local before super.unbind(), so the fields below are cleared
        // through this copy whatever the base does to its own state.
        T target = this.target;

        // The base binding's views are released first, before this class's own fields and
        // listeners.
        super.unbind();

        // Nulls all 35 fields set in the constructor, in the same order, so the activity keeps no
        // view from this binding. Any field added to the constructor needs a matching line here.
        target.txtTitle = null;
        target.tvLocation = null;
        target.flLocation = null;
        target.tvEarnock = null;
        target.flEarnockCode = null;
        target.tvDate = null;
        target.flDate = null;
        target.tvTotalCount = null;
        target.rbSelf = null;
        target.rbAll = null;
        target.rgSelfAll = null;
        target.tvNodataText1 = null;
        target.tvNodataText2 = null;
        target.llNoData = null;
        target.lvMain = null;
        target.scrollView = null;
        target.tvCountSelected = null;
        target.flMain = null;
        target.flLayoutRecord = null;
        target.tvHouseQuery = null;
        target.flHouseQuery = null;
        target.tvClearLocation = null;
        target.tvSubmitLocation = null;
        target.vLocationQuery = null;
        target.llRecordLocationQuery = null;
        target.etEarnock = null;
        target.tvClearBatch = null;
        target.tvSubmitBatch = null;
        target.vBatchQuery = null;
        target.llRecordBatchQuery = null;
        target.tlBatch = null;
        target.spFarmInvisibleQuery = null;
        target.tvFarmStrQuery = null;
        target.flFarmRecordFirstQuery = null;
        target.flFarmRecordQuery = null;

        // Removing the twelve listeners drops the anonymous classes that hold the activity.
        // Nulling each ...Clickable field then ends this binding's reference to that view; every
        // one assigned in the constructor is cleared here.
        flLocationClickable.setOnClickListener(null);
        flLocationClickable = null;
        flEarnockCodeClickable.setOnClickListener(null);
        flEarnockCodeClickable = null;
        flDateClickable.setOnClickListener(null);
        flDateClickable = null;
        tvClearLocationClickable.setOnClickListener(null);
        tvClearLocationClickable = null;
        tvSubmitLocationClickable.setOnClickListener(null);
        tvSubmitLocationClickable = null;
        vLocationQueryClickable.setOnClickListener(null);
        vLocationQueryClickable = null;
        llRecordLocationQueryClickable.setOnClickListener(null);
        llRecordLocationQueryClickable = null;
        tvClearBatchClickable.setOnClickListener(null);
        tvClearBatchClickable = null;
        tvSubmitBatchClickable.setOnClickListener(null);
        tvSubmitBatchClickable = null;
        vBatchQueryClickable.setOnClickListener(null);
        vBatchQueryClickable = null;
        flFarmRecordFirstQueryClickable.setOnClickListener(null);
        flFarmRecordFirstQueryClickable = null;
        imgBackClickable.setOnClickListener(null);
        imgBackClickable = null;
    }
}
