/*
 * Wires the mating-entry screen's views into a DoMatingActivity. The constructor looks up each
 * view by id in the source view and stores it in the activity's field. It routes the clicks of six
 * views to the activity's single onViewClick handler, which tells them apart by the view passed
 * in. The clickable views are also kept in this binding's own fields so unbind can detach their
 * listeners. unbind must run after the constructor and reverses it by clearing the activity's view
 * fields and dropping each stored listener view.
 */
package com.brireno.smartpig.module.input.mating.DoMating;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.GridChooseReasonViewGroup;
import com.brireno.smartpig.view.InputView;

public class DoMatingActivity_ViewBinding<T extends DoMatingActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Views kept only so unbind can remove their click listeners; each is set once in the
     * constructor.
     */
    private View btnCancelView;
    private View btnCommitView;
    private View etOperatorManView;
    private View ivBackView;
    private View ivScanView;
    private View rlOperatorView;

    public DoMatingActivity_ViewBinding(final T target, View source) {
        super(target, source);
        // Each findRequired call throws an IllegalStateException naming the quoted field when the
        // id is absent from the layout. The AsType and castView forms also fail when the view has
        // a different class, so a layout change shows up at bind time rather than as a later null
        // field.
        target.ll_filter_view = Utils.findRequiredViewAsType(source, R.id.ll_filter_view, "field 'll_filter_view'", RelativeLayout.class);
        target.mTvSowEar = Utils.findRequiredViewAsType(source, R.id.tv_sowEar, "field 'mTvSowEar'", TextView.class);
        target.mEditBoarEarTag = Utils.findRequiredViewAsType(source, R.id.edit_boarEarTag, "field 'mEditBoarEarTag'", InputView.class);
        // The view is looked up once and used both for the field and for the listener. Its
        // description names both, so a lookup failure says which binding broke.
        View view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClick'");
        target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
        this.btnCancelView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap on cancel or commit reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClick'");
        target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
        this.btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mEditWeight = Utils.findRequiredViewAsType(source, R.id.edit_weight, "field 'mEditWeight'", InputView.class);
        target.mTvKucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'mTvKucun'", TextView.class);
        target.grid_choose_reason_boar = Utils.findRequiredViewAsType(source, R.id.grid_choose_reason_boar, "field 'grid_choose_reason_boar'", GridChooseReasonViewGroup.class);
        target.grid_choose_reason = Utils.findRequiredViewAsType(source, R.id.grid_choose_reason, "field 'grid_choose_reason'", GridChooseReasonViewGroup.class);
        view = Utils.findRequiredView(source, R.id.et_operator_man, "field 'etOperatorMan' and method 'onViewClick'");
        target.etOperatorMan = Utils.castView(view, R.id.et_operator_man, "field 'etOperatorMan'", EditText.class);
        this.etOperatorManView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.llOperator = Utils.findRequiredViewAsType(source, R.id.llOperator, "field 'llOperator'", LinearLayout.class);
        // Back, scan and the operator row have no field in the activity, so only the listener is
        // bound. onViewClick receives the clicked view and has to branch on its id.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        this.ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClick'");
        this.ivScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_operator, "method 'onViewClick'");
        this.rlOperatorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    public void unbind() {
        // The target is read into a local before super.unbind(), so the clearing below does not
        // depend on what the base unbind leaves in the field.
        DoMatingActivity doMatingActivity = (DoMatingActivity) this.target;
        super.unbind();
        doMatingActivity.ll_filter_view = null;
        doMatingActivity.mTvSowEar = null;
        doMatingActivity.mEditBoarEarTag = null;
        doMatingActivity.mBtnCancel = null;
        doMatingActivity.mBtnCommit = null;
        doMatingActivity.mEditWeight = null;
        doMatingActivity.mTvKucun = null;
        doMatingActivity.grid_choose_reason_boar = null;
        doMatingActivity.grid_choose_reason = null;
        doMatingActivity.etOperatorMan = null;
        doMatingActivity.llOperator = null;
        // Removing the listener first drops the anonymous listener's reference to the activity
        // before the view reference itself is released.
        this.btnCancelView.setOnClickListener(null);
        this.btnCancelView = null;
        this.btnCommitView.setOnClickListener(null);
        this.btnCommitView = null;
        this.etOperatorManView.setOnClickListener(null);
        this.etOperatorManView = null;
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.ivScanView.setOnClickListener(null);
        this.ivScanView = null;
        this.rlOperatorView.setOnClickListener(null);
        this.rlOperatorView = null;
    }
}
