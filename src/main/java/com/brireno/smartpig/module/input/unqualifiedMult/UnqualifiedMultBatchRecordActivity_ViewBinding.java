/*
 * Looks up every view the batch-record activity uses by resource id, stores each one in the
 * activity's matching field, and wires twelve of them to the activity's single onViewClicked
 * handler through debouncing click listeners. The constructor does all of this binding in one pass
 * over the given source view, after the base binding has run. Unbind later nulls the same fields
 * and detaches each listener. Views that get a listener are also kept in the private fields below,
 * because unbind needs those exact instances to clear the listeners after the activity's own
 * fields are gone. An id missing from the layout makes construction throw instead of leaving a
 * null field.
 */
package com.brireno.smartpig.module.input.unqualifiedMult;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The class is generic in the activity type so a subclass can use the same binding. It takes the
 * target reference and the base activity's own bindings from AppBaseActivity_ViewBinding.
 */
public class UnqualifiedMultBatchRecordActivity_ViewBinding<T extends UnqualifiedMultBatchRecordActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Each of these holds one clicked view. It is set in the constructor and cleared in unbind,
     * and its name only pairs a listener with its removal there.
     */
    private View view2131297185;
    private View view2131299983;
    private View view2131297670;
    private View view2131299955;
    private View view2131299646;
    private View view2131297030;
    private View view2131298774;
    private View view2131299645;
    private View view2131298775;
    private View view2131297016;
    private View view2131297021;
    private View view2131297039;

    /**
     * Every lookup searches source, so the activity's layout must already be in place. Target is
     * final so the anonymous listeners can call back into it.
     */
    public UnqualifiedMultBatchRecordActivity_ViewBinding(final T target, View source) {
        // The base activity's views are bound before this screen's own views.
        super(target, source);

        // findRequiredViewAsType finds and casts in one step. The quoted description appears only
        // in the exception thrown when the id is missing or the view has the wrong type.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        // This reference is reused for each clickable view: the view is found once, cast into its
        // field, remembered for unbind and then given its listener.
        View view;
        // The description names both the field and the method because this one view feeds both, so
        // a failure message covers either use.
        view = Utils.findRequiredView(source, R.id.fl_location, "field 'flLocation' and method 'onViewClicked'");
        target.flLocation = Utils.castView(view, R.id.fl_location, "field 'flLocation'", FrameLayout.class);
        view2131297039 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // Every clickable view shares onViewClicked, so the activity must tell them apart
                // by the id of the clicked view passed as p0.
                target.onViewClicked(p0);
            }
        });
        target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_earnock_code, "field 'flEarnockCode' and method 'onViewClicked'");
        target.flEarnockCode = Utils.castView(view, R.id.fl_earnock_code, "field 'flEarnockCode'", FrameLayout.class);
        view2131297021 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_date, "field 'flDate' and method 'onViewClicked'");
        target.flDate = Utils.castView(view, R.id.fl_date, "field 'flDate'", FrameLayout.class);
        view2131297016 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
        // The list view comes from rv_data and is stored in recylerView, spelled as the activity
        // declares it.
        target.recylerView = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'recylerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
        target.flLayoutRecord = Utils.findRequiredViewAsType(source, R.id.fl_layout_record, "field 'flLayoutRecord'", FrameLayout.class);
        target.tvHouseQuery = Utils.findRequiredViewAsType(source, R.id.tv_house_query, "field 'tvHouseQuery'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_house_query, "field 'flHouseQuery' and method 'onViewClicked'");
        target.flHouseQuery = Utils.castView(view, R.id.fl_house_query, "field 'flHouseQuery'", FrameLayout.class);
        view2131297030 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear_location, "field 'tvClearLocation' and method 'onViewClicked'");
        target.tvClearLocation = Utils.castView(view, R.id.tv_clear_location, "field 'tvClearLocation'", TextView.class);
        view2131298775 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit_location, "field 'tvSubmitLocation' and method 'onViewClicked'");
        target.tvSubmitLocation = Utils.castView(view, R.id.tv_submit_location, "field 'tvSubmitLocation'", TextView.class);
        view2131299646 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // vLocationQuery is kept as a plain View with no cast, so any view type at this id is
        // accepted.
        view = Utils.findRequiredView(source, R.id.v_location_query, "field 'vLocationQuery' and method 'onViewClicked'");
        target.vLocationQuery = view;
        view2131299983 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_record_location_query, "field 'llRecordLocationQuery' and method 'onViewClicked'");
        target.llRecordLocationQuery = Utils.castView(view, R.id.ll_record_location_query, "field 'llRecordLocationQuery'", LinearLayout.class);
        view2131297670 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field named etEarnock is filled from the et_batch_code id, and that view must be an
        // AutoEndEditText.
        target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_batch_code, "field 'etEarnock'", AutoEndEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_clear_batch, "field 'tvClearBatch' and method 'onViewClicked'");
        target.tvClearBatch = Utils.castView(view, R.id.tv_clear_batch, "field 'tvClearBatch'", TextView.class);
        view2131298774 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit_batch, "field 'tvSubmitBatch' and method 'onViewClicked'");
        target.tvSubmitBatch = Utils.castView(view, R.id.tv_submit_batch, "field 'tvSubmitBatch'", TextView.class);
        view2131299645 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_batch_query, "field 'vBatchQuery' and method 'onViewClicked'");
        target.vBatchQuery = view;
        view2131299955 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the views are bound without listeners, until the back button.
        target.llRecordBatchQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_batch_query, "field 'llRecordBatchQuery'", LinearLayout.class);
        target.tlBatch = Utils.findRequiredViewAsType(source, R.id.tl_batch_hint, "field 'tlBatch'", TextInputLayout.class);
        target.spFarmInvisibleQuery = Utils.findRequiredViewAsType(source, R.id.sp_farm_invisible_query, "field 'spFarmInvisibleQuery'", Spinner.class);
        target.tvFarmStrQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_str_query, "field 'tvFarmStrQuery'", TextView.class);
        target.flFarmRecordFirstQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_first_query, "field 'flFarmRecordFirstQuery'", FrameLayout.class);
        target.flFarmRecordQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_query, "field 'flFarmRecordQuery'", FrameLayout.class);
        // The back button gets a listener but no activity field, so view2131297185 is the only
        // reference to it.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view2131297185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Target is read into a local before super.unbind(), so the fields below are cleared on
        // the same activity whatever the base does with its own reference.
        T target = this.target;
        super.unbind();

        // Nulling the activity's view fields drops its references into the layout, and code that
        // reads them after unbind sees null.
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
        target.recylerView = null;
        target.smartRefreshLayout = null;
        target.tvCountSelected = null;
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

        // Each listener is removed through the kept view and not through the activity field,
        // because those fields were just cleared. A listener left in place would still hold target
        // and keep the activity reachable from the view.
        view2131297039.setOnClickListener(null);
        view2131297039 = null;
        view2131297021.setOnClickListener(null);
        view2131297021 = null;
        view2131297016.setOnClickListener(null);
        view2131297016 = null;
        view2131297030.setOnClickListener(null);
        view2131297030 = null;
        view2131298775.setOnClickListener(null);
        view2131298775 = null;
        view2131299646.setOnClickListener(null);
        view2131299646 = null;
        view2131299983.setOnClickListener(null);
        view2131299983 = null;
        view2131297670.setOnClickListener(null);
        view2131297670 = null;
        view2131298774.setOnClickListener(null);
        view2131298774 = null;
        view2131299645.setOnClickListener(null);
        view2131299645 = null;
        view2131299955.setOnClickListener(null);
        view2131299955 = null;
        // As with each pair above, the view reference is nulled after its listener is removed.
        // Unbind can therefore run only once, because a second call reaches a null field at the
        // first setOnClickListener.
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
    }
}
