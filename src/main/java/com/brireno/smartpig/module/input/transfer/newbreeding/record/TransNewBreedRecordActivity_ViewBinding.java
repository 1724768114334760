/*
 * Looks up each widget of the new-breeding transfer record screen in the source view, checks it
 * against its declared type and stores it in the matching target field. Nine of these views also
 * get a debounced click listener that forwards every click to target.onViewClicked. The views
 * given listeners are kept in private fields of this binding, so unbind can clear all target
 * fields and then detach each listener. The constructor needs the layout already present under
 * source, and unbind is meant to follow once, since it leaves the click-view fields null.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.record;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.SlideListView;

public class TransNewBreedRecordActivity_ViewBinding<T extends TransNewBreedRecordActivity> extends AppBaseActivity_ViewBinding<T> {
    public TransNewBreedRecordActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Scratch variable reused for each clickable widget: the raw view is assigned here inside
        // the cast call, so the same object can be saved and given a listener without a second
        // lookup.
        View view;
        // findRequiredView throws if img_back is absent from source, and castView throws if the
        // view is not an ImageView; the description string names the field and method in that
        // error message.
        target.imgBack = Utils.castView(view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'"), R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackClickView = view;
        // The debouncing listener ignores a repeat click that arrives while a previous click is
        // still being handled, so a fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine listeners call this same method with the clicked view, so onViewClicked
                // has to tell the sources apart by v, for example by v.getId().
                target.onViewClicked(v);
            }
        });
        // Widgets without click handling use findRequiredViewAsType, which does the lookup and the
        // type check in one call and keeps no extra reference in this binding.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvTopBatchStr = Utils.findRequiredViewAsType(source, R.id.tv_top_batch_str, "field 'tvTopBatchStr'", TextView.class);
        target.llBatchCenter = Utils.findRequiredViewAsType(source, R.id.ll_batch_center, "field 'llBatchCenter'", LinearLayout.class);
        target.tvInBatchQuery = Utils.findRequiredViewAsType(source, R.id.tv_in_batch_query, "field 'tvInBatchQuery'", TextView.class);
        target.flBatchCode = Utils.castView(view = Utils.findRequiredView(source, R.id.fl_batch_code, "field 'flBatchCode' and method 'onViewClicked'"), R.id.fl_batch_code, "field 'flBatchCode'", FrameLayout.class);
        flBatchCodeClickView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.flLocation = Utils.castView(view = Utils.findRequiredView(source, R.id.fl_location, "field 'flLocation' and method 'onViewClicked'"), R.id.fl_location, "field 'flLocation'", FrameLayout.class);
        flLocationClickView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.flDate = Utils.castView(view = Utils.findRequiredView(source, R.id.fl_date, "field 'flDate' and method 'onViewClicked'"), R.id.fl_date, "field 'flDate'", FrameLayout.class);
        flDateClickView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
        target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
        target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
        target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
        target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
        target.flLayoutRecord = Utils.findRequiredViewAsType(source, R.id.fl_layout_record, "field 'flLayoutRecord'", FrameLayout.class);
        // Checked against Spinner, so the element with this id in the layout must be a Spinner or
        // binding throws when the screen starts.
        target.tvFarmOriginQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_origin_query, "field 'tvFarmOriginQuery'", Spinner.class);
        target.flFarmRecordQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_query, "field 'flFarmRecordQuery'", FrameLayout.class);
        // The field name and the resource id differ here; only the id sp_farm_invisible_query
        // decides which view ends up in spFarm.
        target.spFarm = Utils.findRequiredViewAsType(source, R.id.sp_farm_invisible_query, "field 'spFarm'", Spinner.class);
        target.tvToFarm = Utils.findRequiredViewAsType(source, R.id.tv_farm_str_query, "field 'tvToFarm'", TextView.class);
        target.flFarmRecordFirstQuery = Utils.castView(view = Utils.findRequiredView(source, R.id.fl_farm_record_first_query, "field 'flFarmRecordFirstQuery' and method 'onViewClicked'"), R.id.fl_farm_record_first_query, "field 'flFarmRecordFirstQuery'", FrameLayout.class);
        flFarmRecordFirstQueryClickView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvHouseQuery = Utils.findRequiredViewAsType(source, R.id.tv_house_query, "field 'tvHouseQuery'", TextView.class);
        target.flHouseQuery = Utils.castView(view = Utils.findRequiredView(source, R.id.fl_house_query, "field 'flHouseQuery' and method 'onViewClicked'"), R.id.fl_house_query, "field 'flHouseQuery'", FrameLayout.class);
        flHouseQueryClickView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvClearLocation = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_clear_location, "field 'tvClearLocation' and method 'onViewClicked'"), R.id.tv_clear_location, "field 'tvClearLocation'", TextView.class);
        tvClearLocationClickView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSubmitLocation = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_submit_location, "field 'tvSubmitLocation' and method 'onViewClicked'"), R.id.tv_submit_location, "field 'tvSubmitLocation'", TextView.class);
        tvSubmitLocationClickView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // vLocationQuery is declared as a plain View, so the looked-up view is assigned directly
        // with no cast and also kept for its listener.
        target.vLocationQuery = view = Utils.findRequiredView(source, R.id.v_location_query, "field 'vLocationQuery' and method 'onViewClicked'");
        vLocationQueryClickView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llRecordLocationQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_location_query, "field 'llRecordLocationQuery'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A local reference to the target is taken before the base unbind runs, and every field
        // below is cleared through it.
        T target = this.target;
        super.unbind();
        // Nulling every field drops the activity's references to its views, so any code in the
        // activity that touches them after unbind sees null.
        target.imgBack = null;
        target.txtTitle = null;
        target.tvTopBatchStr = null;
        target.llBatchCenter = null;
        target.tvInBatchQuery = null;
        target.flBatchCode = null;
        target.tvLocation = null;
        target.flLocation = null;
        target.tvDate = null;
        target.flDate = null;
        target.tvTotalCount = null;
        target.rbSelf = null;
        target.rbAll = null;
        target.rgSelfAll = null;
        target.tvNodataText1 = null;
        target.tvNodataText2 = null;
        target.llNoData = null;
        target.lvMain = null;
        target.mScrollView = null;
        target.tvCountSelected = null;
        target.flMain = null;
        target.flLayoutRecord = null;
        target.tvFarmOriginQuery = null;
        target.flFarmRecordQuery = null;
        target.spFarm = null;
        target.tvToFarm = null;
        target.flFarmRecordFirstQuery = null;
        target.tvHouseQuery = null;
        target.flHouseQuery = null;
        target.tvClearLocation = null;
        target.tvSubmitLocation = null;
        target.vLocationQuery = null;
        target.llRecordLocationQuery = null;

        // Listeners are removed through the saved views rather than the target fields, which were
        // just set to null; detaching also drops each anonymous listener's reference to target.
        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;
        flBatchCodeClickView.setOnClickListener(null);
        flBatchCodeClickView = null;
        flLocationClickView.setOnClickListener(null);
        flLocationClickView = null;
        flDateClickView.setOnClickListener(null);
        flDateClickView = null;
        flFarmRecordFirstQueryClickView.setOnClickListener(null);
        flFarmRecordFirstQueryClickView = null;
        flHouseQueryClickView.setOnClickListener(null);
        flHouseQueryClickView = null;
        tvClearLocationClickView.setOnClickListener(null);
        tvClearLocationClickView = null;
        tvSubmitLocationClickView.setOnClickListener(null);
        tvSubmitLocationClickView = null;
        vLocationQueryClickView.setOnClickListener(null);
        vLocationQueryClickView = null;
    }

    /**
     * Each field holds a view that got a listener in the constructor and is the only handle unbind
     * has to detach it; all are null after unbind.
     */
    private View imgBackClickView;
    private View flBatchCodeClickView;
    private View flLocationClickView;
    private View flDateClickView;
    private View flFarmRecordFirstQueryClickView;
    private View flHouseQueryClickView;
    private View tvClearLocationClickView;
    private View tvSubmitLocationClickView;
    private View vLocationQueryClickView;
}
