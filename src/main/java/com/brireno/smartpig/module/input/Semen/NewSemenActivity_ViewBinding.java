/*
 * Connects the semen-collection activity's layout to its fields and click handling. The
 * constructor looks up each required view by resource id and stores a typed reference on the
 * target activity. It also attaches a debouncing listener that sends every tappable view to the
 * single target.onViewClicked method, and keeps its own reference to each clicked view, since
 * several have no activity field. unbind must follow construction and reverses both steps, nulling
 * the activity's view fields and detaching each listener.
 */
package com.brireno.smartpig.module.input.Semen;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;

/**
 * Generic over T so the binding accepts NewSemenActivity or a subclass; the base binding receives
 * the same target and source view.
 */
public class NewSemenActivity_ViewBinding<T extends NewSemenActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Each of the sixteen View fields below holds a view whose click listener this binding
     * installed, so unbind can detach it later; for seven of them this is the only reference, as
     * the activity has no field for them.
     */
    private View tvTittleRecordView;

    private View tvDateView;

    private View tvSubmitView;

    private View tvOpenView;

    private View tvGenerationTypeView;

    private View tvCjyView;

    private View tvHyyView;

    private View tvDiluterNameView;

    private View tvSemenBagBrandView;

    private View imgBackView;

    private View ivEarnockScannerView;

    private View flCodeView;

    private View tvAccjView;

    private View tvFjView;

    private View tvAccj2View;

    private View tvQhcjView;

    /**
     * source is the root searched for every id; target is final because the anonymous listeners
     * call back into it long after the constructor has returned.
     */
    public NewSemenActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // One scratch variable is reused for each clickable view: it is found as a plain View,
        // cast into the activity field when there is one, saved in the matching retained field and
        // then given its listener.
        View view;
        // findRequiredViewAsType throws with the quoted field name if the id is absent from source
        // or the view is not a TextView, so a layout mismatch fails at binding time rather than as
        // a later null.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        // The description names both the field and onViewClicked, so a failed lookup reports every
        // binding that depends on this id.
        view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
        target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
        // Kept before the listener is set; this reference and target.tvTittleRecord point to the
        // same view, and unbind clears both.
        tvTittleRecordView = view;
        // DebouncingOnClickListener ignores further clicks on debounced views until the main
        // thread re-enables them, so a quick double tap here fires onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view itself is forwarded, so onViewClicked has to tell all sixteen
                // sources apart from the view it is given.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        tvDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The inputs from here to the submit button get no listener, so typing in them or changing
        // the radio group never reaches onViewClicked.
        target.tvCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_code_str, "field 'tvCodeStr'", TextView.class);
        target.editVolume = Utils.findRequiredViewAsType(source, R.id.edit_volume, "field 'editVolume'", ClearEditText.class);
        target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", ClearEditText.class);
        target.spermVitalityEt = Utils.findRequiredViewAsType(source, R.id.sperm_vitality_et, "field 'spermVitalityEt'", ClearEditText.class);
        target.spermDensityEt = Utils.findRequiredViewAsType(source, R.id.sperm_density_et, "field 'spermDensityEt'", ClearEditText.class);
        target.spermDeformityEt = Utils.findRequiredViewAsType(source, R.id.sperm_deformity_et, "field 'spermDeformityEt'", ClearEditText.class);
        target.rbSuccess = Utils.findRequiredViewAsType(source, R.id.rb_success, "field 'rbSuccess'", RadioButton.class);
        target.rbFail = Utils.findRequiredViewAsType(source, R.id.rb_fail, "field 'rbFail'", RadioButton.class);
        target.rgSuccessFail = Utils.findRequiredViewAsType(source, R.id.rg_success_fail, "field 'rgSuccessFail'", RadioGroup.class);
        target.tvReasons = Utils.findRequiredViewAsType(source, R.id.tv_reasons, "field 'tvReasons'", TextView.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        // Submit shares the one onViewClicked entry point with the navigation, picker and scanner
        // views.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
        target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
        target.tvLiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_liveNumber, "field 'tvLiveNumber'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
        target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
        tvOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The five step containers and the form container are bound as plain layouts with no click
        // handling.
        target.llStep1 = Utils.findRequiredViewAsType(source, R.id.ll_step1, "field 'llStep1'", LinearLayout.class);
        target.llStep2 = Utils.findRequiredViewAsType(source, R.id.ll_step2, "field 'llStep2'", LinearLayout.class);
        target.llStep3 = Utils.findRequiredViewAsType(source, R.id.ll_step3, "field 'llStep3'", LinearLayout.class);
        target.llStep4 = Utils.findRequiredViewAsType(source, R.id.ll_step4, "field 'llStep4'", LinearLayout.class);
        target.llStep5 = Utils.findRequiredViewAsType(source, R.id.ll_step5, "field 'llStep5'", LinearLayout.class);
        target.llForm = Utils.findRequiredViewAsType(source, R.id.ll_form, "field 'llForm'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_generationType, "field 'tvGenerationType' and method 'onViewClicked'");
        target.tvGenerationType = Utils.castView(view, R.id.tv_generationType, "field 'tvGenerationType'", TextView.class);
        tvGenerationTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flFzfs = Utils.findRequiredViewAsType(source, R.id.fl_fzfs, "field 'flFzfs'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cjy, "field 'tvCjy' and method 'onViewClicked'");
        target.tvCjy = Utils.castView(view, R.id.tv_cjy, "field 'tvCjy'", TextView.class);
        tvCjyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hyy, "field 'tvHyy' and method 'onViewClicked'");
        target.tvHyy = Utils.castView(view, R.id.tv_hyy, "field 'tvHyy'", TextView.class);
        tvHyyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The activity field keeps the underscore name tv_diluterName while its retained view is
        // tvDiluterNameView; both refer to the view with id R.id.tv_diluterName.
        view = Utils.findRequiredView(source, R.id.tv_diluterName, "field 'tv_diluterName' and method 'onViewClicked'");
        target.tv_diluterName = Utils.castView(view, R.id.tv_diluterName, "field 'tv_diluterName'", TextView.class);
        tvDiluterNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These fields use underscore names exactly as the activity declares them; the assignments
        // must match those names to compile.
        target.edit_originalSemenUseAmount = Utils.findRequiredViewAsType(source, R.id.edit_originalSemenUseAmount, "field 'edit_originalSemenUseAmount'", ClearEditText.class);
        target.tv_zyxjzs = Utils.findRequiredViewAsType(source, R.id.tv_zyxjzs, "field 'tv_zyxjzs'", TextView.class);
        target.tv_dbyxjzs = Utils.findRequiredViewAsType(source, R.id.tv_dbyxjzs, "field 'tv_dbyxjzs'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_semenBagBrand, "field 'tv_semenBagBrand' and method 'onViewClicked'");
        target.tv_semenBagBrand = Utils.castView(view, R.id.tv_semenBagBrand, "field 'tv_semenBagBrand'", TextView.class);
        tvSemenBagBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edit_semenBagBatchNo = Utils.findRequiredViewAsType(source, R.id.edit_semenBagBatchNo, "field 'edit_semenBagBatchNo'", ClearEditText.class);
        // From here on views are bound for clicks only: the description mentions just the method,
        // no activity field is assigned, and the retained View field is the only handle unbind has
        // to remove the listener.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_earnock_scanner, "method 'onViewClicked'");
        ivEarnockScannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // fl_code is looked up as a plain View because only its click is needed, so no type cast
        // is made.
        view = Utils.findRequiredView(source, R.id.fl_code, "method 'onViewClicked'");
        flCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_accj, "method 'onViewClicked'");
        tvAccjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fj, "method 'onViewClicked'");
        tvFjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_accj2, "method 'onViewClicked'");
        tvAccj2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last listener set up; once the constructor finishes, all sixteen retained
        // View fields are non-null.
        view = Utils.findRequiredView(source, R.id.tv_qhcj, "method 'onViewClicked'");
        tvQhcjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Call at most once after construction: the retained view fields are nulled as they are
     * released, so a second call would reach setOnClickListener on a null field.
     */
    @Override
    public void unbind() {
        // target is read into a local before super.unbind runs, so the clearing below applies to
        // the activity bound in the constructor whatever the base class does to this.target.
        NewSemenActivity target = this.target;

        super.unbind();

        // Nulling each activity field drops its references to the views; activity code that
        // touches these fields after unbind will see null.
        target.txtTitle = null;
        target.tvTittleRecord = null;
        target.tvDate = null;
        target.tvCodeStr = null;
        target.editVolume = null;
        target.editNumber = null;
        target.spermVitalityEt = null;
        target.spermDensityEt = null;
        target.spermDeformityEt = null;
        target.rbSuccess = null;
        target.rbFail = null;
        target.rgSuccessFail = null;
        target.tvReasons = null;
        target.rvData = null;
        target.tvSubmit = null;
        target.scrollView = null;
        target.llBatch = null;
        target.tvEarnock = null;
        target.tvLiveNumber = null;
        target.tvTips = null;
        target.rlBluetooth = null;
        target.tvOpen = null;
        target.llStep1 = null;
        target.llStep2 = null;
        target.llStep3 = null;
        target.llStep4 = null;
        target.llStep5 = null;
        target.llForm = null;
        target.tvGenerationType = null;
        target.flFzfs = null;
        target.tvCjy = null;
        target.tvHyy = null;
        target.tv_diluterName = null;
        target.edit_originalSemenUseAmount = null;
        target.tv_zyxjzs = null;
        target.tv_dbyxjzs = null;
        target.tv_semenBagBrand = null;
        target.edit_semenBagBatchNo = null;

        // Each listener is removed before its view reference is dropped, because the anonymous
        // listener holds the target activity and would otherwise keep it reachable through the
        // view.
        tvTittleRecordView.setOnClickListener(null);
        tvTittleRecordView = null;
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvOpenView.setOnClickListener(null);
        tvOpenView = null;
        tvGenerationTypeView.setOnClickListener(null);
        tvGenerationTypeView = null;
        tvCjyView.setOnClickListener(null);
        tvCjyView = null;
        tvHyyView.setOnClickListener(null);
        tvHyyView = null;
        tvDiluterNameView.setOnClickListener(null);
        tvDiluterNameView = null;
        tvSemenBagBrandView.setOnClickListener(null);
        tvSemenBagBrandView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        ivEarnockScannerView.setOnClickListener(null);
        ivEarnockScannerView = null;
        flCodeView.setOnClickListener(null);
        flCodeView = null;
        tvAccjView.setOnClickListener(null);
        tvAccjView = null;
        tvFjView.setOnClickListener(null);
        tvFjView = null;
        tvAccj2View.setOnClickListener(null);
        tvAccj2View = null;
        tvQhcjView.setOnClickListener(null);
        tvQhcjView = null;
    }
}
