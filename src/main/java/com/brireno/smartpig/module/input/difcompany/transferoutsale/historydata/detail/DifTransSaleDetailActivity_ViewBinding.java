/*
 * Connects DifTransSaleDetailActivity to its layout by looking up each required view by id,
 * casting it and storing it in the matching field. ButterKnife's required lookups throw if an id
 * is missing or has the wrong type. Clicks on tv_delete and img_back go to the activity's
 * onViewClicked through DebouncingOnClickListener, which drops repeat clicks that arrive in quick
 * succession. unbind undoes all of this, so the activity holds no view references and the views
 * hold no listeners afterwards.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.historydata.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class DifTransSaleDetailActivity_ViewBinding<T extends DifTransSaleDetailActivity> extends AppBaseActivity_ViewBinding<T> {

    /**
     * These keep the two clickable views so unbind can detach their listeners after the target's
     * own fields are cleared.
     */
    private View tvDeleteView;
    private View imgBackView;

    public DifTransSaleDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'",
                TextView.class);
        target.tvFarmName = Utils.findRequiredViewAsType(source, R.id.tv_farm_name, "field 'tvFarmName'",
                TextView.class);
        target.tvReceiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_receive_status,
                "field 'tvReceiveStatus'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'",
                TextView.class);
        target.tvAvgWeight = Utils.findRequiredViewAsType(source, R.id.tv_avg_weight, "field 'tvAvgWeight'",
                TextView.class);
        target.tvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_total_weight, "field 'tvTotalWeight'",
                TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'",
                TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'",
                TextView.class);
        target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'",
                ListView.class);
        // tv_delete is looked up as a plain View first, because it serves both as a field and as a
        // click source, and is cast separately afterwards.
        View view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'",
                TextView.class);
        tvDeleteView = view;
        // The delete button and the back image share one handler, onViewClicked, which tells them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDayAge = Utils.findRequiredViewAsType(source, R.id.tv_day_age, "field 'tvDayAge'",
                TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'",
                TextView.class);
        target.lvDetailPiglet = Utils.findRequiredViewAsType(source, R.id.lv_detail_piglet, "field 'lvDetailPiglet'",
                ListView.class);
        target.llTips = Utils.findRequiredViewAsType(source,R.id.ll_tips,"field 'llTips'",
                LinearLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source,R.id.tv_tips,"field 'tvTips'",
                TextView.class);
        target.tvPlanDesc = Utils.findRequiredViewAsType(source,R.id.tv_planDesc,"field 'tvPlanDesc'",
                TextView.class);

        target.ll_sowNum_boarNum = Utils.findRequiredViewAsType(source, R.id.ll_sowNum_boarNum, "field 'll_sowNum_boarNum'",
                LinearLayout.class);
        target.tv_sowAndBoarNum = Utils.findRequiredViewAsType(source, R.id.tv_sowAndBoarNum, "field 'tv_sowAndBoarNum'",
                TextView.class);

        // img_back is bound only for clicks, so the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind runs, since the base unbind may
        // clear the stored reference.
        final T target = this.target;

        super.unbind();

        target.txtTitle = null;
        target.tvFarmName = null;
        target.tvReceiveStatus = null;
        target.tvCount = null;
        target.tvAvgWeight = null;
        target.tvTotalWeight = null;
        target.tvDate = null;
        target.tvAuthor = null;
        target.lvDetail = null;
        target.tvDelete = null;
        target.tvDayAge = null;
        target.tvTotal = null;
        target.lvDetailPiglet = null;
        target.llTips = null;
        target.tvTips = null;
        target.tvPlanDesc = null;

        target.ll_sowNum_boarNum = null;
        target.tv_sowAndBoarNum = null;

        // Listeners are removed before the references are dropped so the views no longer hold the
        // activity through the anonymous handlers.
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
