/*
 * Binds a ToBornRecord2Activity to its layout through ButterKnife. The constructor looks up each
 * widget by resource id, stores it in the activity's field, and attaches nine of them to the
 * activity's single onViewClicked handler; unbind later clears all of this. Required lookups fail
 * at bind time with an exception that quotes the given field description, so a layout that lacks
 * one of these ids, or holds a different widget type, stops the screen before it is shown. Each
 * clickable view is also kept in a private Ref field so its listener can still be removed after
 * the activity's own fields are nulled.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.record;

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

public class ToBornRecord2Activity_ViewBinding<T extends ToBornRecord2Activity> extends AppBaseActivity_ViewBinding<T> {

    /**
     * Every lookup here searches view and none of them is optional, so the layout must already be
     * inflated into view when the binding is created.
     */
    public ToBornRecord2Activity_ViewBinding(T target, View view) {
        super(target, view);

        target.imgBack = Utils.castView(Utils.findRequiredView(view, R.id.img_back, "field 'imgBack' and method 'onViewClicked'"), R.id.img_back, "field 'imgBack'", ImageView.class);
        this.imgBackRef = target.imgBack;
        // DebouncingOnClickListener drops further clicks until the current click has been
        // dispatched, and that gate is shared by all such listeners, so a quick double tap across
        // these views fires onViewClicked once.
        this.imgBackRef.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All nine listeners forward to the same method with the clicked view, so the
                // handler can tell them apart only by that view; a new clickable id needs both a
                // listener here and handling there.
                target.onViewClicked(clicked);
            }
        });
        // Plain lookups like this one find and cast in a single call; the castView form above is
        // used where the same view also gets a listener, and its description string names both the
        // field and the method.
        target.txtTitle = Utils.findRequiredViewAsType(view, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.flLocation = Utils.castView(Utils.findRequiredView(view, R.id.fl_location, "field 'flLocation' and method 'onViewClicked'"), R.id.fl_location, "field 'flLocation'", FrameLayout.class);
        this.flLocationRef = target.flLocation;
        this.flLocationRef.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.flDate = Utils.castView(Utils.findRequiredView(view, R.id.fl_date, "field 'flDate' and method 'onViewClicked'"), R.id.fl_date, "field 'flDate'", FrameLayout.class);
        this.flDateRef = target.flDate;
        this.flDateRef.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTotalCount = Utils.findRequiredViewAsType(view, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        target.rbSelf = Utils.findRequiredViewAsType(view, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
        target.rbAll = Utils.findRequiredViewAsType(view, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        target.rgSelfAll = Utils.findRequiredViewAsType(view, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
        target.tvNodataText1 = Utils.findRequiredViewAsType(view, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
        target.tvNodataText2 = Utils.findRequiredViewAsType(view, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.lvMain = Utils.findRequiredViewAsType(view, R.id.lv_main, "field 'lvMain'", SlideListView.class);
        target.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", PullToRefreshScrollView.class);
        target.tvCountSelected = Utils.findRequiredViewAsType(view, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
        target.flMain = Utils.findRequiredViewAsType(view, R.id.fl_main, "field 'flMain'", FrameLayout.class);
        target.flLayoutRecord = Utils.findRequiredViewAsType(view, R.id.fl_layout_record, "field 'flLayoutRecord'", FrameLayout.class);
        // Despite its tv prefix, this field is cast to Spinner, so the element with id
        // tv_farm_origin_query must be a Spinner or the binding fails.
        target.tvFarmOriginQuery = Utils.findRequiredViewAsType(view, R.id.tv_farm_origin_query, "field 'tvFarmOriginQuery'", Spinner.class);
        target.flFarmRecordQuery = Utils.findRequiredViewAsType(view, R.id.fl_farm_record_query, "field 'flFarmRecordQuery'", FrameLayout.class);
        target.spFarmInvisibleQuery = Utils.findRequiredViewAsType(view, R.id.sp_farm_invisible_query, "field 'spFarmInvisibleQuery'", Spinner.class);
        target.tvFarmStrQuery = Utils.findRequiredViewAsType(view, R.id.tv_farm_str_query, "field 'tvFarmStrQuery'", TextView.class);
        target.flFarmRecordFirstQuery = Utils.castView(Utils.findRequiredView(view, R.id.fl_farm_record_first_query, "field 'flFarmRecordFirstQuery' and method 'onViewClicked'"), R.id.fl_farm_record_first_query, "field 'flFarmRecordFirstQuery'", FrameLayout.class);
        this.flFarmRecordFirstQueryRef = target.flFarmRecordFirstQuery;
        this.flFarmRecordFirstQueryRef.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvHouseQuery = Utils.findRequiredViewAsType(view, R.id.tv_house_query, "field 'tvHouseQuery'", TextView.class);
        target.flHouseQuery = Utils.castView(Utils.findRequiredView(view, R.id.fl_house_query, "field 'flHouseQuery' and method 'onViewClicked'"), R.id.fl_house_query, "field 'flHouseQuery'", FrameLayout.class);
        this.flHouseQueryRef = target.flHouseQuery;
        this.flHouseQueryRef.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvClearLocation = Utils.castView(Utils.findRequiredView(view, R.id.tv_clear_location, "field 'tvClearLocation' and method 'onViewClicked'"), R.id.tv_clear_location, "field 'tvClearLocation'", TextView.class);
        this.tvClearLocationRef = target.tvClearLocation;
        this.tvClearLocationRef.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvSubmitLocation = Utils.castView(Utils.findRequiredView(view, R.id.tv_submit_location, "field 'tvSubmitLocation' and method 'onViewClicked'"), R.id.tv_submit_location, "field 'tvSubmitLocation'", TextView.class);
        this.tvSubmitLocationRef = target.tvSubmitLocation;
        this.tvSubmitLocationRef.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Stored as a plain View with no cast, so any widget type at v_location_query is accepted;
        // it still receives the shared click handler.
        target.vLocationQuery = Utils.findRequiredView(view, R.id.v_location_query, "field 'vLocationQuery' and method 'onViewClicked'");
        this.vLocationQueryRef = target.vLocationQuery;
        this.vLocationQueryRef.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llRecordLocationQuery = Utils.castView(Utils.findRequiredView(view, R.id.ll_record_location_query, "field 'llRecordLocationQuery' and method 'onViewClicked'"), R.id.ll_record_location_query, "field 'llRecordLocationQuery'", LinearLayout.class);
        this.llRecordLocationQueryRef = target.llRecordLocationQuery;
        this.llRecordLocationQueryRef.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Unlike vLocationQuery, this view is bound without a listener, so taps on it reach no
        // handler from this binding.
        target.vBatchQuery = Utils.findRequiredView(view, R.id.v_batch_query, "field 'vBatchQuery'");
        target.llRecordBatchQuery = Utils.findRequiredViewAsType(view, R.id.ll_record_batch_query, "field 'llRecordBatchQuery'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the nulling below does not go
        // through this.target after the base binding has done its own teardown.
        ToBornRecord2Activity target = (ToBornRecord2Activity) this.target;
        super.unbind();
        // Nulling every bound field lets the views be collected once the layout is gone, and any
        // later use of them fails with a NullPointerException instead of touching stale views.
        target.imgBack = null;
        target.txtTitle = null;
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
        target.scrollView = null;
        target.tvCountSelected = null;
        target.flMain = null;
        target.flLayoutRecord = null;
        target.tvFarmOriginQuery = null;
        target.flFarmRecordQuery = null;
        target.spFarmInvisibleQuery = null;
        target.tvFarmStrQuery = null;
        target.flFarmRecordFirstQuery = null;
        target.tvHouseQuery = null;
        target.flHouseQuery = null;
        target.tvClearLocation = null;
        target.tvSubmitLocation = null;
        target.vLocationQuery = null;
        target.llRecordLocationQuery = null;
        target.vBatchQuery = null;
        target.llRecordBatchQuery = null;
        // Listeners are removed through the Ref copies because the target fields were already
        // nulled above. Each listener captured target, so leaving it set would keep the activity
        // reachable from the view. Because the Ref fields are nulled too, a second unbind call
        // would throw here, so unbind works only once per binding.
        this.imgBackRef.setOnClickListener(null);
        this.imgBackRef = null;
        this.flLocationRef.setOnClickListener(null);
        this.flLocationRef = null;
        this.flDateRef.setOnClickListener(null);
        this.flDateRef = null;
        this.flFarmRecordFirstQueryRef.setOnClickListener(null);
        this.flFarmRecordFirstQueryRef = null;
        this.flHouseQueryRef.setOnClickListener(null);
        this.flHouseQueryRef = null;
        this.tvClearLocationRef.setOnClickListener(null);
        this.tvClearLocationRef = null;
        this.tvSubmitLocationRef.setOnClickListener(null);
        this.tvSubmitLocationRef = null;
        this.vLocationQueryRef.setOnClickListener(null);
        this.vLocationQueryRef = null;
        this.llRecordLocationQueryRef.setOnClickListener(null);
        this.llRecordLocationQueryRef = null;
    }

    /**
     * The nine Ref fields, one for each view given a click listener, exist only to reach those
     * views in unbind; views bound without a listener have none.
     */
    private View imgBackRef;

    private View flLocationRef;

    private View flDateRef;

    private View flFarmRecordFirstQueryRef;

    private View flHouseQueryRef;

    private View tvClearLocationRef;

    private View tvSubmitLocationRef;

    private View vLocationQueryRef;

    private View llRecordLocationQueryRef;
}
