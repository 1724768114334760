/*
 * Binds the transfer-record activity's layout to its fields and wires click handling, on top of
 * the base activity binding. The constructor looks up each required view by id, casts it and
 * stores it on the target activity. Nine of those views get a debouncing click listener, and every
 * listener forwards to the single target method onViewClicked. Each clickable view is also kept in
 * a private field so that unbind, which must come after the constructor and run only once, can
 * detach its listener and drop every reference.
 */
package com.brireno.smartpig.module.input.transfer.newpig.record;

import android.support.v7.widget.RecyclerView;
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

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * T is bounded by the activity type so the constructor can assign straight into its view fields,
 * which therefore cannot be private.
 */
public class TransYoungPigRecordActivity_ViewBinding<T extends TransYoungPigRecordActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * super runs first so the base class binds its own views before these; each lookup below
     * raises an error naming the quoted field or method if the id is missing from the layout.
     */
    public TransYoungPigRecordActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // One local is reused for every view that needs both a field and a listener, so it is
        // reassigned before each such block.
        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        // The same view is remembered here because unbind needs it to remove the listener,
        // independent of the target field being cleared.
        boundImgBackView = view;
        // The debouncing listener drops rapid repeat clicks, and all handlers call the same
        // onViewClicked, so that method must tell the views apart by the id of the View it
        // receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that are only read or updated, with no listener, are found and cast in one step; a
        // view of the wrong class fails the cast with an error naming the field.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
        target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
        // The location filter container is clickable, so it follows the field-plus-listener
        // pattern rather than a plain lookup.
        view = Utils.findRequiredView(source, R.id.fl_location, "field 'flLocation' and method 'onViewClicked'");
        target.flLocation = Utils.castView(view, R.id.fl_location, "field 'flLocation'", FrameLayout.class);
        boundFlLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_batch_code, "field 'flBatchCode' and method 'onViewClicked'");
        target.flBatchCode = Utils.castView(view, R.id.fl_batch_code, "field 'flBatchCode'", FrameLayout.class);
        boundFlBatchCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llRecordLocationQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_location_query, "field 'llRecordLocationQuery'", LinearLayout.class);
        target.llRecordBatchQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_batch_query, "field 'llRecordBatchQuery'", LinearLayout.class);
        target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
        target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.flFarmRecordQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_query, "field 'flFarmRecordQuery'", FrameLayout.class);
        target.tvHouseQuery = Utils.findRequiredViewAsType(source, R.id.tv_house_query, "field 'tvHouseQuery'", TextView.class);
        target.llBatchCenter = Utils.findRequiredViewAsType(source, R.id.ll_batch_center, "field 'llBatchCenter'", LinearLayout.class);
        target.tvInBatchQuery = Utils.findRequiredViewAsType(source, R.id.tv_in_batch_query, "field 'tvInBatchQuery'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_date, "field 'flDate' and method 'onViewClicked'");
        target.flDate = Utils.castView(view, R.id.fl_date, "field 'flDate'", FrameLayout.class);
        boundFlDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This field is cast to Spinner, so the view with this id in the layout must be a Spinner
        // even though its name starts with tv.
        target.tvFarmOriginQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_origin_query, "field 'tvFarmOriginQuery'", Spinner.class);
        target.spFarmInvisibleQuery = Utils.findRequiredViewAsType(source, R.id.sp_farm_invisible_query, "field 'spFarmInvisibleQuery'", Spinner.class);
        target.tvFarmStrQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_str_query, "field 'tvFarmStrQuery'", TextView.class);
        target.flFarmRecordFirstQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_first_query, "field 'flFarmRecordFirstQuery'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.fl_house_query, "field 'flHouseQuery' and method 'onViewClicked'");
        target.flHouseQuery = Utils.castView(view, R.id.fl_house_query, "field 'flHouseQuery'", FrameLayout.class);
        boundFlHouseQueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear_location, "field 'tvClearLocation' and method 'onViewClicked'");
        target.tvClearLocation = Utils.castView(view, R.id.tv_clear_location, "field 'tvClearLocation'", TextView.class);
        boundTvClearLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit_location, "field 'tvSubmitLocation' and method 'onViewClicked'");
        target.tvSubmitLocation = Utils.castView(view, R.id.tv_submit_location, "field 'tvSubmitLocation'", TextView.class);
        boundTvSubmitLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No cast is needed here because the field is declared as a plain View.
        view = Utils.findRequiredView(source, R.id.v_location_query, "field 'vLocationQuery' and method 'onViewClicked'");
        target.vLocationQuery = view;
        boundVLocationQueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvHistoryYoungTrans = Utils.findRequiredViewAsType(source, R.id.rv_history_young_trans, "field 'rvHistoryYoungTrans'", RecyclerView.class);
        target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
        // This button has no field on the activity; only the listener is attached, and the view is
        // kept solely so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.tv_submit_batch, "method 'onViewClicked'");
        boundTvSubmitBatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Captures target in a local before super.unbind() so the clearing below works through that
     * local rather than this.target once the superclass has finished.
     */
    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        // Nulling every bound field stops the activity from holding views after unbind; code that
        // touches these fields afterwards gets a NullPointerException.
        target.imgBack = null;
        target.txtTitle = null;
        target.tvLocation = null;
        target.tvDate = null;
        target.rbSelf = null;
        target.rbAll = null;
        target.rgSelfAll = null;
        target.tvCountSelected = null;
        target.flLocation = null;
        target.flBatchCode = null;
        target.llRecordLocationQuery = null;
        target.llRecordBatchQuery = null;
        target.tvNodataText1 = null;
        target.tvNodataText2 = null;
        target.llNoData = null;
        target.flFarmRecordQuery = null;
        target.tvHouseQuery = null;
        target.llBatchCenter = null;
        target.tvInBatchQuery = null;
        target.flDate = null;
        target.tvFarmOriginQuery = null;
        target.spFarmInvisibleQuery = null;
        target.tvFarmStrQuery = null;
        target.flFarmRecordFirstQuery = null;
        target.flHouseQuery = null;
        target.tvClearLocation = null;
        target.tvSubmitLocation = null;
        target.vLocationQuery = null;
        target.rvHistoryYoungTrans = null;
        target.smart_refresh = null;

        // Each listener captured the final target, so removing it breaks the link from the view
        // back to the activity; a second unbind would throw here because the view fields are
        // already null.
        boundImgBackView.setOnClickListener(null);
        boundImgBackView = null;
        boundFlLocationView.setOnClickListener(null);
        boundFlLocationView = null;
        boundFlBatchCodeView.setOnClickListener(null);
        boundFlBatchCodeView = null;
        boundFlDateView.setOnClickListener(null);
        boundFlDateView = null;
        boundFlHouseQueryView.setOnClickListener(null);
        boundFlHouseQueryView = null;
        boundTvClearLocationView.setOnClickListener(null);
        boundTvClearLocationView = null;
        boundTvSubmitLocationView.setOnClickListener(null);
        boundTvSubmitLocationView = null;
        boundVLocationQueryView.setOnClickListener(null);
        boundVLocationQueryView = null;
        boundTvSubmitBatchView.setOnClickListener(null);
        boundTvSubmitBatchView = null;
    }

    /**
     * These hold only the views that received listeners and stay non-null between construction and
     * unbind.
     */
    private View boundImgBackView;
    private View boundFlLocationView;
    private View boundFlBatchCodeView;
    private View boundFlDateView;
    private View boundFlHouseQueryView;
    private View boundTvClearLocationView;
    private View boundTvSubmitLocationView;
    private View boundVLocationQueryView;
    private View boundTvSubmitBatchView;
}
