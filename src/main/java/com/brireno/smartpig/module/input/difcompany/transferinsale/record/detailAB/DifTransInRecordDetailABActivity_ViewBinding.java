/*
 * Connects the activity's fields and clicks to its layout. The constructor looks up each required
 * view by id and casts it to the field's type, and four views (back, delete, edit, info) get a
 * DebouncingOnClickListener that forwards to onViewClicked. Those four click views are also kept
 * in private fields so that unbind can detach their listeners. unbind calls the base unbind, then
 * clears every activity field set here and removes all four listeners, so the activity holds no
 * view references afterwards.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.record.detailAB;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class DifTransInRecordDetailABActivity_ViewBinding<T extends DifTransInRecordDetailABActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * These views are held only so that unbind can remove their listeners; back and info have no
     * matching field on the activity.
     */
    private View imgBackView;
    private View tvDeleteView;
    private View tvEditView;
    private View tvInfoView;

    @UiThread
    public DifTransInRecordDetailABActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Reused for each view that needs both a field and a click listener.
        View view;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvDayAge = Utils.findRequiredViewAsType(source, R.id.tv_day_age, "field 'tvDayAge'", TextView.class);
        target.tvAvgWeight = Utils.findRequiredViewAsType(source, R.id.tv_avg_weight, "field 'tvAvgWeight'", TextView.class);
        target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", ListView.class);
        // The description string names the field and the method, and it is what the error reports
        // when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on delete
        // opens only one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLevelAcount = Utils.findRequiredViewAsType(source, R.id.tv_level_a_count, "field 'tvLevelAcount'", TextView.class);
        target.tvLevelBcount = Utils.findRequiredViewAsType(source, R.id.tv_level_b_count, "field 'tvLevelBcount'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.ll_sowNum_boarNum = Utils.findRequiredViewAsType(source, R.id.ll_sowNum_boarNum, "field 'll_sowNum_boarNum'", LinearLayout.class);
        target.tv_sowAndBoarNum = Utils.findRequiredViewAsType(source, R.id.tv_sowAndBoarNum, "field 'tv_sowAndBoarNum'", TextView.class);
        // Back and info are bound only for clicks; their views are not stored on the activity.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_info, "method 'onViewClicked'");
        tvInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read before super.unbind so that clearing the fields below does not depend on what the
        // base unbind does with its own reference.
        DifTransInRecordDetailABActivity target = (DifTransInRecordDetailABActivity) this.target;

        super.unbind();

        // Nulling the fields lets the activity release its views once unbound.
        target.txtTitle = null;
        target.tvLocation = null;
        target.tvTime = null;
        target.tvAuthor = null;
        target.tvCount = null;
        target.tvWeight = null;
        target.tvDayAge = null;
        target.tvAvgWeight = null;
        target.lvDetail = null;
        target.tvDelete = null;
        target.tvEdit = null;
        target.tvLevelAcount = null;
        target.tvLevelBcount = null;
        target.tvState = null;
        target.llInfo = null;
        target.ll_sowNum_boarNum = null;
        target.tv_sowAndBoarNum = null;

        // Each listener is removed before its view reference is dropped.
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvInfoView.setOnClickListener(null);
        tvInfoView = null;
    }
}
