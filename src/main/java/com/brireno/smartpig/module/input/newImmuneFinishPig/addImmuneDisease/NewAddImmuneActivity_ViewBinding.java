/*
 * Binds the add-immune screen's views to fields on the target activity and sends clicks from seven
 * views to the target's single onViewClicked handler. The constructor looks up each view by id in
 * the source, assigns it to the target and, for clickable views, keeps a private reference to the
 * view. Utils throws if a required view is missing or has the wrong type, so the layout must
 * contain every id used here. unbind must follow the constructor exactly once. It releases the
 * base bindings, nulls the target's fields and detaches every click listener, so the views stop
 * referencing the target.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.addImmuneDisease;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class NewAddImmuneActivity_ViewBinding<T extends NewAddImmuneActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * These views are kept only so unbind can detach their click listeners; the target has no
     * field for img_back, tv_type1 or v_status.
     */
    private View viewTvAddImmune;
    private View viewBtnCommit;
    private View viewTvNobaseUsageMode;
    private View viewTvHistory;
    private View viewImgBack;
    private View viewTvType1;
    private View viewVStatus;

    public NewAddImmuneActivity_ViewBinding(final T target, View source) {
        // The base binding sets up the fields declared in the base activity before this class
        // binds the screen's own views.
        super(target, source);

        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvPigCount = Utils.findRequiredViewAsType(source, R.id.tv_pigCount, "field 'tvPigCount'", TextView.class);
        target.tvUsageMode = Utils.findRequiredViewAsType(source, R.id.tv_usageMode, "field 'tvUsageMode'", TextView.class);
        target.tvBaseUnit = Utils.findRequiredViewAsType(source, R.id.tv_baseUnit, "field 'tvBaseUnit'", TextView.class);
        target.tvBaseQuantity = Utils.findRequiredViewAsType(source, R.id.tv_baseQuantity, "field 'tvBaseQuantity'", TextView.class);
        // A view that is both a field and a click source is looked up once, then cast, so the
        // field and the listener share the same instance.
        View view = Utils.findRequiredView(source, R.id.tv_addImmune, "field 'tvAddImmune' and method 'onViewClicked'");
        target.tvAddImmune = Utils.castView(view, R.id.tv_addImmune, "field 'tvAddImmune'", TextView.class);
        viewTvAddImmune = view;
        // The debouncing listener filters out repeated clicks in quick succession, so a fast
        // double tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view to the same handler, which has to tell
                // the views apart by id.
                target.onViewClicked(p0);
            }
        });
        target.slTop = Utils.findRequiredViewAsType(source, R.id.sl_top, "field 'slTop'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        viewBtnCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_baseInfo, "field 'llBaseInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_nobase_usageMode, "field 'tvNobaseUsageMode' and method 'onViewClicked'");
        target.tvNobaseUsageMode = Utils.castView(view, R.id.tv_nobase_usageMode, "field 'tvNobaseUsageMode'", TextView.class);
        viewTvNobaseUsageMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llAddUsage = Utils.findRequiredViewAsType(source, R.id.ll_addUsage, "field 'llAddUsage'", LinearLayout.class);
        target.tvBottomTittle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tittle, "field 'tvBottomTittle'", TextView.class);
        target.lvBottomValues = Utils.findRequiredViewAsType(source, R.id.lv_bottom_values, "field 'lvBottomValues'", ListView.class);
        target.llStatusFilter = Utils.findRequiredViewAsType(source, R.id.ll_status_filter, "field 'llStatusFilter'", LinearLayout.class);
        target.llStatusContent = Utils.findRequiredViewAsType(source, R.id.ll_status_content, "field 'llStatusContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_history, "field 'mTvHistory' and method 'onViewClicked'");
        target.mTvHistory = Utils.castView(view, R.id.tv_history, "field 'mTvHistory'", TextView.class);
        viewTvHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvBatchHouse = Utils.findRequiredViewAsType(source, R.id.tv_batch_house, "field 'mTvBatchHouse'", TextView.class);
        // These last three views only receive clicks; just the listener reference is stored, for
        // unbind.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_type1, "method 'onViewClicked'");
        viewTvType1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_status, "method 'onViewClicked'");
        viewVStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind, so it stays reachable for the clearing below
        // even if the base class drops its own reference.
        T target = this.target;

        super.unbind();

        // After these assignments the activity holds no view references, and any later use of
        // these fields throws a NullPointerException.
        target.mTxtTitle = null;
        target.tvType = null;
        target.tvPigCount = null;
        target.tvUsageMode = null;
        target.tvBaseUnit = null;
        target.tvBaseQuantity = null;
        target.tvAddImmune = null;
        target.slTop = null;
        target.btnCommit = null;
        target.rlBottom = null;
        target.llBaseInfo = null;
        target.tvNobaseUsageMode = null;
        target.llAddUsage = null;
        target.tvBottomTittle = null;
        target.lvBottomValues = null;
        target.llStatusFilter = null;
        target.llStatusContent = null;
        target.mTvHistory = null;
        target.mTvBatchHouse = null;

        // Detaching the listeners removes the last link from the views to the target. A second
        // unbind call would throw here because these fields are already null.
        viewTvAddImmune.setOnClickListener(null);
        viewTvAddImmune = null;
        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;
        viewTvNobaseUsageMode.setOnClickListener(null);
        viewTvNobaseUsageMode = null;
        viewTvHistory.setOnClickListener(null);
        viewTvHistory = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewTvType1.setOnClickListener(null);
        viewTvType1 = null;
        viewVStatus.setOnClickListener(null);
        viewVStatus = null;
    }
}
