/*
 * Binds DifTransInRecordDetailActivity's fields to the views in its layout and routes clicks on
 * the delete, back and info views to the activity's onViewClicked. The constructor runs when the
 * activity calls ButterKnife.bind and fills every field before any of them is used. unbind undoes
 * this by nulling the fields and removing the three click listeners. The three clickable views are
 * also kept in private fields, because unbind needs them to detach the listeners.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.record.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class DifTransInRecordDetailActivity_ViewBinding<T extends DifTransInRecordDetailActivity> extends AppBaseActivity_ViewBinding<T> {
    public DifTransInRecordDetailActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup is required: ButterKnife's Utils throws if the id is missing or the view has
        // the wrong type, and the quoted text names the field in that error.
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvCountStr = Utils.findRequiredViewAsType(source, R.id.tv_count_str, "field 'tvCountStr'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvWeightStr = Utils.findRequiredViewAsType(source, R.id.tv_weight_str, "field 'tvWeightStr'", TextView.class);
        target.tvDayAge = Utils.findRequiredViewAsType(source, R.id.tv_day_age, "field 'tvDayAge'", TextView.class);
        target.tvAvgWeight = Utils.findRequiredViewAsType(source, R.id.tv_avg_weight, "field 'tvAvgWeight'", TextView.class);
        target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", ListView.class);
        // The delete view is found once as a plain View so the same object serves both as the
        // tvDelete field and as the click source.
        View view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        // DebouncingOnClickListener ignores further clicks that come in straight after one is
        // handled, so a double tap does not open two dialogs or send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
               target.onViewClicked(clickedView);
            }
        });
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvLevelCount = Utils.findRequiredViewAsType(source, R.id.tv_level_count, "field 'tvLevelCount'", TextView.class);
        target.llInfo = Utils.findRequiredViewAsType(source,R.id.ll_info,"field 'llInfo'", LinearLayout.class);

        target.ll_sowNum_boarNum = Utils.findRequiredViewAsType(source, R.id.ll_sowNum_boarNum, "field 'll_sowNum_boarNum'", LinearLayout.class);

        target.tv_sowAndBoarNum = Utils.findRequiredViewAsType(source, R.id.tv_sowAndBoarNum, "field 'tv_sowAndBoarNum'", TextView.class);

        // The back view has no field on the activity; it is kept only here so its listener can be
        // removed in unbind.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The info view is likewise click-only and is kept here for unbind.
        view = Utils.findRequiredView(source, R.id.tv_info, "method 'onViewClicked'");
        tvInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the base unbind runs, and all field clearing goes
        // through that local.
        DifTransInRecordDetailActivity target = this.target;
        super.unbind();

        target.txt_title = null;
        target.tvLocation = null;
        target.tvTime = null;
        target.tvAuthor = null;
        target.tvCount = null;
        target.tvCountStr = null;
        target.tvWeight = null;
        target.tvWeightStr = null;
        target.tvDayAge = null;
        target.tvAvgWeight = null;
        target.lvDetail = null;
        target.tvDelete = null;
        target.tvTotal = null;
        target.tvLevelCount = null;
        target.llInfo  = null;
        target.ll_sowNum_boarNum = null;
        target.tv_sowAndBoarNum = null;

        // Listeners are detached before the references are dropped, so the views no longer hold
        // the activity through their listeners.
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        imgBackView.setOnClickListener(null);
        imgBackView  = null;
        tvInfoView.setOnClickListener(null);
        tvInfoView  = null;
    }

    private View tvDeleteView;
    private View imgBackView;
    private View tvInfoView;
}
