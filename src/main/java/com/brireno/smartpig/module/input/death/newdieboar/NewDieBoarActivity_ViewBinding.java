/*
 * Wires the breeding-pig death activity to its layout when constructed. Each required view is
 * found under the source root, cast to the field's type and stored on the target. Sixteen views
 * get a debounced click listener that forwards to target.onViewClicked(View), so that one method
 * must tell them apart by the view it receives. Six of them, such as v_status and img_back, have
 * no field on the activity and are held only here. The base binding is built first and unbound
 * first, and unbind() clears every field set here and detaches each listener.
 */
package com.brireno.smartpig.module.input.death.newdieboar;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AddPhotoBiggerView;
import com.brireno.smartpig.view.ClearEditText;
import fj.edittextcount.lib.FJEditTextCount;

/**
 * Binds the breeding-pig death screen's views to the activity fields and sends the clicks of its
 * pickers, scanner, submit and back buttons to onViewClicked(View).
 */
public class NewDieBoarActivity_ViewBinding<T extends NewDieBoarActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Each of these sixteen fields holds a view that gets a click listener in the constructor;
     * they are kept so unbind() can remove those listeners, including on views the activity has no
     * field for.
     */
    private View vStatusView;
    private View tvDateView;
    private View flCodeView;
    private View ivEarnockScannerView;
    private View etReasonView;
    private View rlReasonView;
    private View tvSubmitView;
    private View tvOpenView;
    private View imgBackView;
    private View rlDealView;
    private View etDealView;
    private View rlVirtualInfoView;
    private View etVirtualInfoView;
    private View tvTittleRecordView;
    private View rlOperatorView;
    private View etOperatorManView;

    /**
     * The first id missing from the layout stops binding with an exception, so fields looked up
     * after it stay unset.
     */
    public NewDieBoarActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // et_reason is an EditText yet is wired for clicks, so a tap on it reaches onViewClicked
        // the way a button tap does; et_deal, et_operator_man and et_virtual_info below are
        // handled the same way.
        view = Utils.findRequiredView(source, R.id.et_reason, "field 'etReason' and method 'onViewClicked'");
        target.etReason = Utils.castView(view, R.id.et_reason, "field 'etReason'", EditText.class);
        etReasonView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself,
        // so a fast double tap is delivered once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click binding, such as tv_tips and rl_bluetooth, are found and cast in
        // one call.
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
        // tv_submit is a TextView acting as the submit button, and its click goes through the same
        // onViewClicked as the pickers and the back button.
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
        target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
        target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
        target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
        tvOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
        target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
        tvTittleRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id is spelled tvLiveNumber in camel case, unlike its neighbours, so the layout must
        // declare it with exactly that name.
        target.tvLiveNumber = Utils.findRequiredViewAsType(source, R.id.tvLiveNumber, "field 'tvLiveNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        tvDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_code_str, "field 'tvCodeStr'", TextView.class);
        // etWeight must be a ClearEditText and addphoto an AddPhotoBiggerView in the layout; if
        // the layout declares another class there, the cast fails at bind time.
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", ClearEditText.class);
        target.addphoto = Utils.findRequiredViewAsType(source, R.id.addphoto, "field 'addphoto'", AddPhotoBiggerView.class);
        // viewline2 is kept as a plain View, so no cast is applied.
        target.viewline2 = Utils.findRequiredView(source, R.id.viewline2, "field 'viewline2'");
        target.llStatusFilter = Utils.findRequiredViewAsType(source, R.id.ll_status_filter, "field 'llStatusFilter'", LinearLayout.class);
        target.llStatusContent = Utils.findRequiredViewAsType(source, R.id.ll_status_content, "field 'llStatusContent'", LinearLayout.class);
        target.tvBottomTittle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tittle, "field 'tvBottomTittle'", TextView.class);
        target.lvBottomValues = Utils.findRequiredViewAsType(source, R.id.lv_bottom_values, "field 'lvBottomValues'", ListView.class);
        view = Utils.findRequiredView(source, R.id.fl_code, "field 'flCode' and method 'onViewClicked'");
        target.flCode = Utils.castView(view, R.id.fl_code, "field 'flCode'", FrameLayout.class);
        flCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flCount = Utils.findRequiredViewAsType(source, R.id.fl_count, "field 'flCount'", FrameLayout.class);
        // et_other_reason is an FJEditTextCount widget and, unlike et_reason, gets no click
        // listener here.
        target.et_other_reason = Utils.findRequiredViewAsType(source, R.id.et_other_reason, "field 'et_other_reason'", FJEditTextCount.class);
        view = Utils.findRequiredView(source, R.id.et_deal, "field 'et_deal' and method 'onViewClicked'");
        target.et_deal = Utils.castView(view, R.id.et_deal, "field 'et_deal'", EditText.class);
        etDealView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_operator_man, "field 'et_operator_man' and method 'onViewClicked'");
        target.et_operator_man = Utils.castView(view, R.id.et_operator_man, "field 'et_operator_man'", EditText.class);
        etOperatorManView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llOperator = Utils.findRequiredViewAsType(source, R.id.ll_operator, "field 'llOperator'", LinearLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        // The id et_virtual_info fills the field named tv_virtual_info, typed as EditText, and the
        // description names that field, so a missing view is reported as tv_virtual_info.
        view = Utils.findRequiredView(source, R.id.et_virtual_info, "field 'tv_virtual_info' and method 'onViewClicked'");
        target.tv_virtual_info = Utils.castView(view, R.id.et_virtual_info, "field 'tv_virtual_info'", EditText.class);
        etVirtualInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both rl_virtual_info and et_virtual_info forward to onViewClicked, so the handler may
        // receive either view for the same row, depending on which one takes the tap.
        view = Utils.findRequiredView(source, R.id.rl_virtual_info, "field 'rl_virtual_info' and method 'onViewClicked'");
        target.rl_virtual_info = Utils.castView(view, R.id.rl_virtual_info, "field 'rl_virtual_info'", RelativeLayout.class);
        rlVirtualInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the views only take clicks: the description names just the method, and the
        // view is held only in this class.
        view = Utils.findRequiredView(source, R.id.v_status, "method 'onViewClicked'");
        vStatusView = view;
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
        // rl_reason, rl_deal and rl_operator are clickable alongside et_reason, et_deal and
        // et_operator_man, so each of these pairs offers two views that lead into onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_reason, "method 'onViewClicked'");
        rlReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_deal, "method 'onViewClicked'");
        rlDealView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_operator, "method 'onViewClicked'");
        rlOperatorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Call this once: a second call fails at the latest on vStatusView, which the first call set
     * to null.
     */
    @Override
    public void unbind() {
        // Copied before super.unbind() so the clearing below does not depend on this.target
        // surviving the base unbind.
        T target = this.target;

        super.unbind();

        // Nulling the fields drops the activity's references to its views, and any later use of
        // them becomes a NullPointerException.
        target.etReason = null;
        target.tvTips = null;
        target.rlBluetooth = null;
        target.tvSubmit = null;
        target.scrollView = null;
        target.tvEarnock = null;
        target.llBatch = null;
        target.tvOpen = null;
        target.tvTittleRecord = null;
        target.tvLiveNumber = null;
        target.tvDate = null;
        target.tvCodeStr = null;
        target.etWeight = null;
        target.addphoto = null;
        target.viewline2 = null;
        target.llStatusFilter = null;
        target.llStatusContent = null;
        target.tvBottomTittle = null;
        target.lvBottomValues = null;
        target.flCode = null;
        target.flCount = null;
        target.et_other_reason = null;
        target.et_deal = null;
        target.et_operator_man = null;
        target.llOperator = null;
        target.txtTitle = null;
        target.tv_virtual_info = null;
        target.rl_virtual_info = null;

        // Each listener is removed before its view reference is dropped because the listener
        // captures target, so a view that outlives this binding would otherwise keep the activity
        // reachable.
        vStatusView.setOnClickListener(null);
        vStatusView = null;
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        flCodeView.setOnClickListener(null);
        flCodeView = null;
        ivEarnockScannerView.setOnClickListener(null);
        ivEarnockScannerView = null;
        etReasonView.setOnClickListener(null);
        etReasonView = null;
        rlReasonView.setOnClickListener(null);
        rlReasonView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvOpenView.setOnClickListener(null);
        tvOpenView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        rlDealView.setOnClickListener(null);
        rlDealView = null;
        etDealView.setOnClickListener(null);
        etDealView = null;
        rlVirtualInfoView.setOnClickListener(null);
        rlVirtualInfoView = null;
        etVirtualInfoView.setOnClickListener(null);
        etVirtualInfoView = null;
        tvTittleRecordView.setOnClickListener(null);
        tvTittleRecordView = null;
        rlOperatorView.setOnClickListener(null);
        rlOperatorView = null;
        etOperatorManView.setOnClickListener(null);
        etOperatorManView = null;
    }
}
