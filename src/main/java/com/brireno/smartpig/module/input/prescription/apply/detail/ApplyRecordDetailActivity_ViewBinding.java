/*
 * Connects ApplyRecordDetailActivity to its layout. The constructor looks up each view by id in
 * the source view, stores it in the activity's matching field, and wires the back button to the
 * activity's onViewClicked. unbind undoes this by clearing those fields and removing the click
 * listener. The class must stay in step with the activity's @BindView and @OnClick declarations:
 * any field added there needs a lookup here and a matching null in unbind.
 */
package com.brireno.smartpig.module.input.prescription.apply.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class ApplyRecordDetailActivity_ViewBinding<T extends ApplyRecordDetailActivity>
        extends AppBaseActivity_ViewBinding<T> {
    private View imgBackView;

    /**
     * The base binding runs first, then every field below is assigned; each lookup is required, so
     * a missing id or a view of another type fails here rather than later.
     */
    public ApplyRecordDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
        target.tvFarmName = Utils.findRequiredViewAsType(source, R.id.tv_farmName, "field 'tvFarmName'", TextView.class);
        target.tv_sqr = Utils.findRequiredViewAsType(source, R.id.tv_sqr, "field 'tv_sqr'", TextView.class);
        target.tv_sqrq = Utils.findRequiredViewAsType(source, R.id.tv_sqrq, "field 'tv_sqrq'", TextView.class);
        target.tv_yymd = Utils.findRequiredViewAsType(source, R.id.tv_yymd, "field 'tv_yymd'", TextView.class);
        target.tv_batchCode = Utils.findRequiredViewAsType(source, R.id.tv_batchCode, "field 'tv_batchCode'", TextView.class);
        target.tv_cl = Utils.findRequiredViewAsType(source, R.id.tv_cl, "field 'tv_cl'", TextView.class);
        target.tv_jqrl = Utils.findRequiredViewAsType(source, R.id.tv_jqrl, "field 'tv_jqrl'", TextView.class);
        target.tv_pjtz = Utils.findRequiredViewAsType(source, R.id.tv_pjtz, "field 'tv_pjtz'", TextView.class);

        target.tv_zz = Utils.findRequiredViewAsType(source, R.id.tv_zz, "field 'tv_zz'", TextView.class);
        target.tv_sbts = Utils.findRequiredViewAsType(source, R.id.tv_sbts, "field 'tv_sbts'", TextView.class);
        target.tv_fbbl = Utils.findRequiredViewAsType(source, R.id.tv_fbbl, "field 'tv_fbbl'", TextView.class);
        target.tv_qwyyts = Utils.findRequiredViewAsType(source, R.id.tv_qwyyts, "field 'tv_qwyyts'", TextView.class);

        target.tv_kjr = Utils.findRequiredViewAsType(source, R.id.tv_kjr, "field 'tv_kjr'", TextView.class);
        target.tv_kjrq = Utils.findRequiredViewAsType(source, R.id.tv_kjrq, "field 'tv_kjrq'", TextView.class);
        target.tv_zdjg = Utils.findRequiredViewAsType(source, R.id.tv_zdjg, "field 'tv_zdjg'", TextView.class);
        target.tv_zdyj = Utils.findRequiredViewAsType(source, R.id.tv_zdyj, "field 'tv_zdyj'", TextView.class);
        target.tv_yyts = Utils.findRequiredViewAsType(source, R.id.tv_yyts, "field 'tv_yyts'", TextView.class);
        target.tv_sqbz = Utils.findRequiredViewAsType(source, R.id.tv_sqbz, "field 'tv_sqbz'", TextView.class);
        target.ll_moreInfo = Utils.findRequiredViewAsType(source, R.id.ll_moreInfo, "field 'll_moreInfo'", LinearLayout.class);
        target.lv_item = Utils.findRequiredViewAsType(source, R.id.lv_item, "field 'lv_item'", ListView.class);
        target.myList = Utils.findRequiredViewAsType(source, R.id.myList, "field 'myList'", ListView.class);

        // The back view is kept in a field so that unbind can detach its listener.
        imgBackView = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        // DebouncingOnClickListener drops extra clicks that arrive in quick succession, then
        // forwards the clicked view to onViewClicked.
        imgBackView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind, so the local reference stays usable whatever the
        // base class does with this.target.
        ApplyRecordDetailActivity target = (ApplyRecordDetailActivity) this.target;
        super.unbind();

        // Clearing each field stops the activity from holding on to its views after unbinding.
        target.mTxtTitle = null;
        target.tvCompanyName = null;
        target.tvFarmName = null;
        target.tv_sqr = null;
        target.tv_sqrq = null;
        target.tv_yymd = null;
        target.tv_batchCode = null;
        target.tv_cl = null;
        target.tv_jqrl = null;
        target.tv_pjtz = null;
        target.tv_zz = null;
        target.tv_sbts = null;
        target.tv_fbbl = null;
        target.tv_qwyyts = null;
        target.tv_kjr = null;
        target.tv_kjrq = null;
        target.tv_zdjg = null;
        target.tv_zdyj = null;
        target.tv_yyts = null;
        target.tv_sqbz = null;
        target.ll_moreInfo = null;
        target.lv_item = null;
        target.myList = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
