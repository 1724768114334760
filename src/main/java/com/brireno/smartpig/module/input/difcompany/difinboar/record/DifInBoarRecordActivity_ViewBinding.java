/*
 * Binds the views of the DifInBoarRecordActivity screen to fields on the activity and wires eleven
 * of them to a single click handler. The constructor finds each view by resource id in the source
 * view, checks its type and assigns it to the target's field, so a missing id or wrong type fails
 * at bind time rather than later as a null. Each clickable view also gets a debouncing listener
 * that forwards to target.onViewClicked, and the raw View is kept in a private field here. unbind
 * reverses the work: it clears every bound field on the target, then removes each listener and
 * drops the kept view.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.record;

import android.support.design.widget.TextInputLayout;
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
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.SlideListView;

/**
 * Generic over T so a subclass of DifInBoarRecordActivity can use the same binding; super(target,
 * source) runs before any of this screen's fields are filled.
 */
public class DifInBoarRecordActivity_ViewBinding<T extends DifInBoarRecordActivity> extends AppBaseActivity_ViewBinding<T> {

    public DifInBoarRecordActivity_ViewBinding(final T target, View source) {
        super(target, source);
        View view;

        // findRequiredView throws an IllegalStateException that includes this description if
        // R.id.img_back is not in the layout, so a layout edit that drops the id fails as soon as
        // the screen is bound.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        // castView fails with a message naming imgBack if the view with this id is not an
        // ImageView.
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        // The view is also kept in the binding so unbind can remove its listener even after the
        // target's field has been cleared.
        imgBackView = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before it re-enables
        // itself on the next main-loop pass, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view routes to this one method, so onViewClicked can only tell
                // them apart by inspecting v.
                target.onViewClicked(v);
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'",
                TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'",
                TextView.class);
        // Same pattern as imgBack: one lookup supplies both the flLocation field and the view that
        // gets the click listener.
        view = Utils.findRequiredView(source, R.id.fl_location, "field 'flLocation' and method 'onViewClicked'");
        target.flLocation = Utils.castView(view, R.id.fl_location, "field 'flLocation'",
                FrameLayout.class);
        flLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_earnock_code, "field 'flEarnockCode' and method 'onViewClicked'");
        target.flEarnockCode = Utils.castView(view, R.id.fl_earnock_code, "field 'flEarnockCode'",
                FrameLayout.class);
        flEarnockCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_date, "field 'flDate' and method 'onViewClicked'");
        target.flDate = Utils.castView(view, R.id.fl_date, "field 'flDate'", FrameLayout.class);
        flDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'",
                TextView.class);
        target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'",
                RadioButton.class);
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'",
                RadioButton.class);
        target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'",
                RadioGroup.class);
        target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'",
                TextView.class);
        target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'",
                TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'",
                LinearLayout.class);
        target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'",
                SlideListView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'",
                PullToRefreshScrollView.class);
        target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'",
                TextView.class);
        target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'",
                FrameLayout.class);
        target.flLayoutRecord = Utils.findRequiredViewAsType(source, R.id.fl_layout_record, "field 'flLayoutRecord'",
                FrameLayout.class);
        // The field receives whatever view carries R.id.tv_farm_origin_query, and that view must
        // be a Spinner in the layout or binding fails.
        target.spFarmOriginQuery = Utils.findRequiredViewAsType(source, R.id.tv_farm_origin_query, "field 'spFarmOriginQuery'",
                Spinner.class);
        target.flFarmRecordQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_query, "field 'flFarmRecordQuery'",
                FrameLayout.class);
        target.tvHouseQuery = Utils.findRequiredViewAsType(source, R.id.tv_house_query, "field 'tvHouseQuery'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_house_query, "field 'flHouseQuery' and method 'onViewClicked'");
        target.flHouseQuery = Utils.castView(view, R.id.fl_house_query, "field 'flHouseQuery'",
                FrameLayout.class);
        flHouseQueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear_location, "field 'tvClearLocation' and method 'onViewClicked'");
        target.tvClearLocation = Utils.castView(view, R.id.tv_clear_location, "field 'tvClearLocation'",
                TextView.class);
        tvClearLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit_location, "field 'tvSubmitLocation' and method 'onViewClicked'");
        target.tvSubmitLocation = Utils.castView(view, R.id.tv_submit_location, "field 'tvSubmitLocation'",
                TextView.class);
        tvSubmitLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // vLocationQuery is assigned as a plain View with no cast, so any view type with this id
        // in the layout is accepted.
        view = Utils.findRequiredView(source, R.id.v_location_query, "field 'vLocationQuery' and method 'onViewClicked'");
        target.vLocationQuery = view;
        vLocationQueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llRecordLocationQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_location_query, "field 'llRecordLocationQuery'",
                LinearLayout.class);
        // etEarnock is looked up under R.id.et_batch_code; the layout id, not the field name,
        // decides which view is bound here.
        target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_batch_code, "field 'etEarnock'",
                AutoEndEditText.class);
        target.tlBatchHint = Utils.findRequiredViewAsType(source, R.id.tl_batch_hint, "field 'tlBatchHint'",
                TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_clear_batch, "field 'tvClearBatch' and method 'onViewClicked'");
        target.tvClearBatch = Utils.castView(view, R.id.tv_clear_batch, "field 'tvClearBatch'",
                TextView.class);
        tvClearBatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit_batch, "field 'tvSubmitBatch' and method 'onViewClicked'");
        target.tvSubmitBatch = Utils.castView(view, R.id.tv_submit_batch, "field 'tvSubmitBatch'",
                TextView.class);
        tvSubmitBatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Like vLocationQuery, this is stored uncast, so only the presence of R.id.v_batch_query
        // is checked.
        view = Utils.findRequiredView(source, R.id.v_batch_query, "field 'vBatchQuery' and method 'onViewClicked'");
        target.vBatchQuery = view;
        vBatchQueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llRecordBatchQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_batch_query, "field 'llRecordBatchQuery'",
                LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so the fields can still be cleared whatever the base
        // cleanup does to this.target.
        T target = this.target;
        super.unbind();
        // Clearing the fields drops the activity's references to the view hierarchy.
        target.imgBack = null;
        target.txtTitle = null;
        target.tvLocation = null;
        target.flLocation = null;
        target.tvEarnock = null;
        target.flEarnockCode = null;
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
        target.spFarmOriginQuery = null;
        target.flFarmRecordQuery = null;
        target.tvHouseQuery = null;
        target.flHouseQuery = null;
        target.tvClearLocation = null;
        target.tvSubmitLocation = null;
        target.vLocationQuery = null;
        target.llRecordLocationQuery = null;
        target.etEarnock = null;
        target.tlBatchHint = null;
        target.tvClearBatch = null;
        target.tvSubmitBatch = null;
        target.vBatchQuery = null;
        target.llRecordBatchQuery = null;
        // Each anonymous listener captures target, so listeners are removed from the kept views so
        // the views no longer hold the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        flLocationView.setOnClickListener(null);
        flLocationView = null;
        flEarnockCodeView.setOnClickListener(null);
        flEarnockCodeView = null;
        flDateView.setOnClickListener(null);
        flDateView = null;
        flHouseQueryView.setOnClickListener(null);
        flHouseQueryView = null;
        tvClearLocationView.setOnClickListener(null);
        tvClearLocationView = null;
        tvSubmitLocationView.setOnClickListener(null);
        tvSubmitLocationView = null;
        vLocationQueryView.setOnClickListener(null);
        vLocationQueryView = null;
        tvClearBatchView.setOnClickListener(null);
        tvClearBatchView = null;
        tvSubmitBatchView.setOnClickListener(null);
        tvSubmitBatchView = null;
        vBatchQueryView.setOnClickListener(null);
        vBatchQueryView = null;
    }
    /**
     * Views kept only so unbind can remove their listeners; each is set in the constructor
     * together with its click listener.
     */
    private View imgBackView;
    private View flLocationView;
    private View flEarnockCodeView;
    private View flDateView;
    private View flHouseQueryView;
    private View tvClearLocationView;
    private View tvSubmitLocationView;
    private View vLocationQueryView;
    private View tvClearBatchView;
    private View tvSubmitBatchView;
    private View vBatchQueryView;
}
