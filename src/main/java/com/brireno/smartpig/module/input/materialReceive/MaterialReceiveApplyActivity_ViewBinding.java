/*
 * Binds the activity's layout into its fields and routes its clicks. The constructor finds each
 * required view by id in the given root, casts it to the type of the matching field on the target,
 * and stores it there. Clickable views get a debouncing listener that passes the clicked view to
 * target.onViewClicked. Those views are also held in this binding's own fields so that unbind can
 * detach their listeners. unbind must follow a finished constructor and run once: it clears the
 * target's fields, then drops the listeners and the held views.
 */
package com.brireno.smartpig.module.input.materialReceive;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.MyListViewCopy;

import org.angmarch.views.NiceSpinner;

public class MaterialReceiveApplyActivity_ViewBinding<T extends MaterialReceiveApplyActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Views that received a click listener, kept only so unbind can set their listeners back to
     * null; for img_back, tv_history and ll_material_apply these are the binding's only
     * references, since the target has no field for them.
     */
    private View tvDateValueView;
    private View tvReasonValueView;
    private View tvMaterialApplyView;
    private View tvSubmitView;
    private View llAddMaterial2View;
    private View imgBackView;
    private View tvHistoryView;
    private View llMaterialApplyView;

    /**
     * The base binding runs first, so its views are bound before these. A missing id or a view of
     * the wrong type throws from Utils, and the description string becomes part of the error text.
     */
    public MaterialReceiveApplyActivity_ViewBinding(final T target, View view) {
        super(target, view);
        target.txtTitle = Utils.findRequiredViewAsType(view, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvSqrValue = Utils.findRequiredViewAsType(view, R.id.tv_sqr_value, "field 'tvSqrValue'", TextView.class);
        target.tvCxValue = Utils.findRequiredViewAsType(view, R.id.tv_cx_value, "field 'tvCxValue'", TextView.class);
        target.rvChecked = Utils.findRequiredViewAsType(view, R.id.rv_checked, "field 'rvChecked'", MyListViewCopy.class);
        // A view that is both a field and a click target is fetched untyped, kept for its
        // listener, and only then type-checked by castView. The description names both uses so an
        // error points to either one.
        View view2 = Utils.findRequiredView(view, R.id.tv_date_value, "field 'tvDateValue' and method 'onViewClicked'");
        target.tvDateValue = Utils.castView(view2, R.id.tv_date_value, "field 'tvDateValue'", TextView.class);
        this.tvDateValueView = view2;
        // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main
        // thread has run, so a fast double tap reaches onViewClicked once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same target method with the clicked view p0, so the
                // activity must tell the eight sources apart by that view, for example by its id.
                target.onViewClicked(p0);
            }
        });
        target.tvMaterialTypeValue = Utils.findRequiredViewAsType(view, R.id.tv_material_type_value, "field 'tvMaterialTypeValue'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(view, R.id.tv_state, "field 'tvState'", CheckBox.class);
        target.tvStateTips = Utils.findRequiredViewAsType(view, R.id.tv_state_tips, "field 'tvStateTips'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
        View view3 = Utils.findRequiredView(view, R.id.tv_reason_value, "field 'tvReasonValue' and method 'onViewClicked'");
        target.tvReasonValue = Utils.castView(view3, R.id.tv_reason_value, "field 'tvReasonValue'", TextView.class);
        this.tvReasonValueView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llState2 = Utils.findRequiredViewAsType(view, R.id.ll_state2, "field 'llState2'", LinearLayout.class);
        target.llState3 = Utils.findRequiredViewAsType(view, R.id.ll_state3, "field 'llState3'", LinearLayout.class);
        target.tvMaterial = Utils.findRequiredViewAsType(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
        View view4 = Utils.findRequiredView(view, R.id.tv_material_apply, "field 'tvMaterialApply' and method 'onViewClicked'");
        target.tvMaterialApply = Utils.castView(view4, R.id.tv_material_apply, "field 'tvMaterialApply'", TextView.class);
        this.tvMaterialApplyView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5 = Utils.findRequiredView(view, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view5, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        this.tvSubmitView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMaterialType = Utils.findRequiredViewAsType(view, R.id.tv_materialType, "field 'tvMaterialType'", TextView.class);
        target.spMaterialType = Utils.findRequiredViewAsType(view, R.id.sp_materialType, "field 'spMaterialType'", NiceSpinner.class);
        target.llAddMaterial = Utils.findRequiredViewAsType(view, R.id.ll_add_m, "field 'llAddMaterial'", LinearLayout.class);
        View view6 = Utils.findRequiredView(view, R.id.ll_add_m2, "field 'llAddMaterial2' and method 'onViewClicked'");
        target.llAddMaterial2 = Utils.castView(view6, R.id.ll_add_m2, "field 'llAddMaterial2'", LinearLayout.class);
        this.llAddMaterial2View = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llApplyReason = Utils.findRequiredViewAsType(view, R.id.ll_apply_reason, "field 'llApplyReason'", LinearLayout.class);
        target.etReason = Utils.findRequiredViewAsType(view, R.id.et_reason, "field 'etReason'", EditText.class);
        // These three views are bound only for clicks, so the description names just the method
        // and nothing is stored on the target.
        View view7 = Utils.findRequiredView(view, R.id.img_back, "method 'onViewClicked'");
        this.imgBackView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view8 = Utils.findRequiredView(view, R.id.tv_history, "method 'onViewClicked'");
        this.tvHistoryView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view9 = Utils.findRequiredView(view, R.id.ll_material_apply, "method 'onViewClicked'");
        this.llMaterialApplyView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a typed local before super.unbind, so the fields below can still
        // be cleared whatever the base does with its own reference.
        MaterialReceiveApplyActivity target = (MaterialReceiveApplyActivity) this.target;
        super.unbind();
        target.txtTitle = null;
        target.tvSqrValue = null;
        target.tvCxValue = null;
        target.rvChecked = null;
        target.tvDateValue = null;
        target.tvMaterialTypeValue = null;
        target.tvState = null;
        target.tvStateTips = null;
        target.tvReason = null;
        target.tvReasonValue = null;
        target.llState2 = null;
        target.llState3 = null;
        target.tvMaterial = null;
        target.tvMaterialApply = null;
        target.tvSubmit = null;
        target.tvMaterialType = null;
        target.spMaterialType = null;
        target.llAddMaterial = null;
        target.llAddMaterial2 = null;
        target.llApplyReason = null;
        target.etReason = null;
        // The anonymous listeners capture target, so removing them from views that may outlive the
        // activity breaks that path back to it. A second call to unbind would fail here with a
        // NullPointerException, because these fields are already null.
        this.tvDateValueView.setOnClickListener(null);
        this.tvDateValueView = null;
        this.tvReasonValueView.setOnClickListener(null);
        this.tvReasonValueView = null;
        this.tvMaterialApplyView.setOnClickListener(null);
        this.tvMaterialApplyView = null;
        this.tvSubmitView.setOnClickListener(null);
        this.tvSubmitView = null;
        this.llAddMaterial2View.setOnClickListener(null);
        this.llAddMaterial2View = null;
        this.imgBackView.setOnClickListener(null);
        this.imgBackView = null;
        this.tvHistoryView.setOnClickListener(null);
        this.tvHistoryView = null;
        this.llMaterialApplyView.setOnClickListener(null);
        this.llMaterialApplyView = null;
    }
}
