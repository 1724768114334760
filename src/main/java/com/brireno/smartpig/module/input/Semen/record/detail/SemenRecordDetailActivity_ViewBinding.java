/*
 * Connects SemenRecordDetailActivity to its layout. The constructor finds each required view by id
 * in source, checks its type and stores it in the activity's matching field, then attaches click
 * listeners to the delete button and back icon that forward to onViewClicked. unbind undoes this
 * by clearing the fields and detaching both listeners. The constructor must run before the
 * activity touches any view field, and the field names, ids and types here must stay in step with
 * the activity and its layout.
 */
package com.brireno.smartpig.module.input.Semen.record.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class SemenRecordDetailActivity_ViewBinding<T extends SemenRecordDetailActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Both click views are kept only so unbind can remove their listeners; img_back has no
     * activity field of its own.
     */
    private View imgBackClickView;
    private View tvDeleteClickView;

    public SemenRecordDetailActivity_ViewBinding(final T target, View source) {
        // The base binding receives the same target and source before any field of this screen is
        // assigned.
        super(target, source);
        // findRequiredViewAsType fails with the quoted description if the id is absent from the
        // layout or the view is not a TextView, so a layout change that drops one of these ids
        // fails when the screen is created rather than later.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
        target.tvBulk = Utils.findRequiredViewAsType(source, R.id.tv_bulk, "field 'tvBulk'", TextView.class);
        target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tvActivity'", TextView.class);
        target.tvDensity = Utils.findRequiredViewAsType(source, R.id.tv_density, "field 'tvDensity'", TextView.class);
        target.tvDeformityRate = Utils.findRequiredViewAsType(source, R.id.tv_deformityRate, "field 'tvDeformityRate'", TextView.class);
        target.tvQualified = Utils.findRequiredViewAsType(source, R.id.tv_qualified, "field 'tvQualified'", TextView.class);
        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvAuthorTime = Utils.findRequiredViewAsType(source, R.id.tv_author_time, "field 'tvAuthorTime'", TextView.class);
        target.tvSemenType = Utils.findRequiredViewAsType(source, R.id.tv_semenType, "field 'tvSemenType'", TextView.class);
        target.tvQuantityTitle = Utils.findRequiredViewAsType(source, R.id.tv_quantity_title, "field 'tvQuantityTitle'", TextView.class);
        target.tv_cjy = Utils.findRequiredViewAsType(source, R.id.tv_cjy, "field 'tv_cjy'", TextView.class);
        target.tv_hyy = Utils.findRequiredViewAsType(source, R.id.tv_hyy, "field 'tv_hyy'", TextView.class);
        target.tv_cjy_show = Utils.findRequiredViewAsType(source, R.id.tv_cjy_show, "field 'tv_cjy_show'", TextView.class);
        target.tv_hyy_show = Utils.findRequiredViewAsType(source, R.id.tv_hyy_show, "field 'tv_hyy_show'", TextView.class);
        target.tv_semenBagBrand_title = Utils.findRequiredViewAsType(source, R.id.tv_semenBagBrand_title, "field 'tv_semenBagBrand_title'", TextView.class);
        target.tv_semenBagBrand = Utils.findRequiredViewAsType(source, R.id.tv_semenBagBrand, "field 'tv_semenBagBrand'", TextView.class);
        target.tv_semenBagBatchCode_title = Utils.findRequiredViewAsType(source, R.id.tv_semenBagBatchCode_title, "field 'tv_semenBagBatchCode_title'", TextView.class);
        target.tv_semenBagBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_semenBagBatchCode, "field 'tv_semenBagBatchCode'", TextView.class);
        // ll_motility is the only field bound as a LinearLayout; changing its tag in the layout
        // requires changing this line and the field type together.
        target.ll_motility = Utils.findRequiredViewAsType(source, R.id.ll_motility, "field 'll_motility'", LinearLayout.class);
        target.tv_addMotilityDate = Utils.findRequiredViewAsType(source, R.id.tv_addMotilityDate, "field 'tv_addMotilityDate'", TextView.class);
        target.tv_createMan = Utils.findRequiredViewAsType(source, R.id.tv_createMan, "field 'tv_createMan'", TextView.class);
        target.tv_24h = Utils.findRequiredViewAsType(source, R.id.tv_24h, "field 'tv_24h'", TextView.class);
        target.tv_48h = Utils.findRequiredViewAsType(source, R.id.tv_48h, "field 'tv_48h'", TextView.class);
        target.tv_72h = Utils.findRequiredViewAsType(source, R.id.tv_72h, "field 'tv_72h'", TextView.class);
        View view;
        // Found untyped first because the same view serves as the tv_delete field and as a click
        // source; castView then checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
        target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        tvDeleteClickView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap on delete does not open two confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // img_back is required only for its click, so the description names the method and no
        // field receives the view.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs, and that local is used for
        // all the clearing below.
        SemenRecordDetailActivity target = (SemenRecordDetailActivity) this.target;
        super.unbind();

        // Nulling every view field lets the views be released; any code that touches these fields
        // after unbind sees null.
        target.txtTitle = null;
        target.tvDate = null;
        target.tvEarnock = null;
        target.tvBulk = null;
        target.tvActivity = null;
        target.tvDensity = null;
        target.tvDeformityRate = null;
        target.tvQualified = null;
        target.tvQuantity = null;
        target.tvRemark = null;
        target.tvAuthorTime = null;
        target.tvSemenType = null;
        target.tvQuantityTitle = null;
        target.tv_cjy = null;
        target.tv_hyy = null;
        target.tv_cjy_show = null;
        target.tv_hyy_show = null;
        target.tv_semenBagBrand_title = null;
        target.tv_semenBagBrand = null;
        target.tv_semenBagBatchCode_title = null;
        target.tv_semenBagBatchCode = null;
        target.ll_motility = null;
        target.tv_addMotilityDate = null;
        target.tv_createMan = null;
        target.tv_24h = null;
        target.tv_48h = null;
        target.tv_72h = null;
        target.tv_delete = null;

        // Listeners are removed too, since each one holds the activity as target and would
        // otherwise keep it reachable through the views.
        tvDeleteClickView.setOnClickListener(null);
        tvDeleteClickView = null;
        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;
    }
}
