/*
 * Wires the widgets of a NewWeaningActivity layout to the activity's fields and click handlers,
 * and undoes that wiring on unbind. The constructor looks up each view by resource id and casts it
 * to the field's type. For clickable views it also keeps a private raw reference, so that unbind
 * can later remove the listener. All eleven click listeners forward to the single
 * target.onViewClicked, which must tell them apart by view id. unbind must follow construction and
 * run only once, because it dereferences those private references and then nulls them.
 */
package com.brireno.smartpig.module.input.weaning;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;

/**
 * T is bounded by NewWeaningActivity, so a subclass of the activity can reuse this binding. The
 * base binding is built first through super(target, source), before any lookup here runs.
 */
public class NewWeaningActivity_ViewBinding<T extends NewWeaningActivity> extends AppBaseActivity_ViewBinding<T> {
    public NewWeaningActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not a
        // TextView. The quoted description is what appears in that exception's message, so it
        // names the field to fix in the layout.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        // For a view that also takes a click, the view is fetched untyped once and cast separately
        // for the field. The raw view is then kept in tvDateView for the listener. The same three
        // steps repeat for every clickable field below.
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        this.tvDateView = view;
        // ButterKnife's DebouncingOnClickListener drops a tap that arrives before the previous one
        // has been dispatched, so a quick double tap runs onViewClicked only once. The anonymous
        // listener captures target, which is why unbind must detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
        target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
        this.tvTittleRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
        // vLinePlan and vLineWarning are bound as plain View with no cast, so any widget type
        // under these ids is accepted.
        target.vLinePlan = Utils.findRequiredView(source, R.id.v_line_plan, "field 'vLinePlan'");
        target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
        target.vLineWarning = Utils.findRequiredView(source, R.id.v_line_warning, "field 'vLineWarning'");
        target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
        target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
        target.tvCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_code_str, "field 'tvCodeStr'", TextView.class);
        target.tvLiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_liveNumber, "field 'tvLiveNumber'", TextView.class);
        target.tvDaiduannai = Utils.findRequiredViewAsType(source, R.id.tv_daiduannai, "field 'tvDaiduannai'", TextView.class);
        target.txtWeaningPlanCount = Utils.findRequiredViewAsType(source, R.id.txt_weaningPlanCount, "field 'txtWeaningPlanCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_waitList, "field 'llWaitList' and method 'onViewClicked'");
        // The layout must declare ll_waitList as a RelativeLayout or a subclass of it; otherwise
        // castView throws during binding.
        target.llWaitList = Utils.castView(view, R.id.ll_waitList, "field 'llWaitList'", RelativeLayout.class);
        this.llWaitListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three edit fields must be ClearEditText in the layout; a plain EditText under these
        // ids would fail the type check.
        target.editWeaningCount = Utils.findRequiredViewAsType(source, R.id.edit_weaningCount, "field 'editWeaningCount'", ClearEditText.class);
        target.editBlackPigCount = Utils.findRequiredViewAsType(source, R.id.edit_blackPigCount, "field 'editBlackPigCount'", ClearEditText.class);
        target.editWeight = Utils.findRequiredViewAsType(source, R.id.edit_weight, "field 'editWeight'", ClearEditText.class);
        target.llWeaningReal = Utils.findRequiredViewAsType(source, R.id.ll_weaning_real, "field 'llWeaningReal'", LinearLayout.class);
        target.tvZizhuNumber = Utils.findRequiredViewAsType(source, R.id.tv_zizhu_number, "field 'tvZizhuNumber'", TextView.class);
        target.editTotalWeigh = Utils.findRequiredViewAsType(source, R.id.edit_totalWeigh, "field 'editTotalWeigh'", ClearEditText.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.llWeighReal = Utils.findRequiredViewAsType(source, R.id.ll_weigh_real, "field 'llWeighReal'", LinearLayout.class);
        target.mLlMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'mLlMenu'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        this.tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTitleTabs = Utils.findRequiredViewAsType(source, R.id.ll_title_tabs, "field 'llTitleTabs'", LinearLayout.class);
        target.tvSowCount = Utils.findRequiredViewAsType(source, R.id.tv_sowCount, "field 'tvSowCount'", TextView.class);
        target.tvStarteQuantityCount = Utils.findRequiredViewAsType(source, R.id.tv_starteQuantityCount, "field 'tvStarteQuantityCount'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
        target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
        this.tvOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_selected_operator, "field 'tvSelectedOperator' and method 'onViewClicked'");
        target.tvSelectedOperator = Utils.castView(view, R.id.tv_selected_operator, "field 'tvSelectedOperator'", TextView.class);
        this.tvSelectedOperatorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llOperator = Utils.findRequiredViewAsType(source, R.id.llOperator, "field 'llOperator'", LinearLayout.class);
        // The TextInputLayout wrappers come from the Android support design library. They are
        // bound separately from the ClearEditText fields above, which are looked up by their own
        // ids.
        target.tilWeaningCount = Utils.findRequiredViewAsType(source, R.id.til_weaningCount, "field 'tilWeaningCount'", TextInputLayout.class);
        target.tilBlackPigCount = Utils.findRequiredViewAsType(source, R.id.til_blackPigCount, "field 'tilBlackPigCount'", TextInputLayout.class);
        target.tilWeight = Utils.findRequiredViewAsType(source, R.id.til_weight, "field 'tilWeight'", TextInputLayout.class);
        // img_back and the four views after it have no field on the target; they are bound only
        // for their click. The reference stored here is the only handle unbind has to them.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        this.imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_weaning, "method 'onViewClicked'");
        this.llWeaningView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_weigh, "method 'onViewClicked'");
        this.llWeighView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_earnock_scanner, "method 'onViewClicked'");
        this.ivEarnockScannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_code, "method 'onViewClicked'");
        this.flCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases every reference this binding created, so the activity's views can be garbage
     * collected: the target's fields first, then the stored click views.
     */
    @Override
    public void unbind() {
        // target is copied into a local before super.unbind(), so the field clearing below does
        // not depend on this.target after the base class has finished its own cleanup.
        T target = this.target;

        super.unbind();
        // After unbind, any code on the target that touches these widgets will see null, so such
        // code must not run once the activity's views are released.
        target.txtTitle = null;
        target.tvDate = null;
        target.tvTittleRecord = null;
        target.tvPlan = null;
        target.vLinePlan = null;
        target.tvWarning = null;
        target.vLineWarning = null;
        target.tvEarnock = null;
        target.llBatch = null;
        target.tvCodeStr = null;
        target.tvLiveNumber = null;
        target.tvDaiduannai = null;
        target.txtWeaningPlanCount = null;
        target.llWaitList = null;
        target.editWeaningCount = null;
        target.editBlackPigCount = null;
        target.editWeight = null;
        target.llWeaningReal = null;
        target.tvZizhuNumber = null;
        target.editTotalWeigh = null;
        target.listview = null;
        target.llWeighReal = null;
        target.mLlMenu = null;
        target.tvSubmit = null;
        target.llTitleTabs = null;
        target.tvSowCount = null;
        target.tvStarteQuantityCount = null;
        target.tvTips = null;
        target.rlBluetooth = null;
        target.tvOpen = null;
        target.tvSelectedOperator = null;
        target.llOperator = null;
        target.tilWeaningCount = null;
        target.tilBlackPigCount = null;
        target.tilWeight = null;

        // Each listener is removed before its reference is dropped. The anonymous listeners hold
        // the target, so leaving them attached would keep the activity reachable from its views.
        this.tvDateView.setOnClickListener(null);
        this.tvDateView = null;
        this.tvTittleRecordView.setOnClickListener(null);
        this.tvTittleRecordView = null;
        this.llWaitListView.setOnClickListener(null);
        this.llWaitListView = null;
        this.tvSubmitView.setOnClickListener(null);
        this.tvSubmitView = null;
        this.tvOpenView.setOnClickListener(null);
        this.tvOpenView = null;
        this.tvSelectedOperatorView.setOnClickListener(null);
        this.tvSelectedOperatorView = null;
        this.imgBackView.setOnClickListener(null);
        this.imgBackView = null;
        this.llWeaningView.setOnClickListener(null);
        this.llWeaningView = null;
        this.llWeighView.setOnClickListener(null);
        this.llWeighView = null;
        this.ivEarnockScannerView.setOnClickListener(null);
        this.ivEarnockScannerView = null;
        this.flCodeView.setOnClickListener(null);
        this.flCodeView = null;
    }

    /**
     * Raw references to the eleven clickable views, set in the constructor and cleared in unbind.
     * They are the only route by which unbind reaches the views that have no target field.
     */
    private View tvDateView;
    private View tvTittleRecordView;
    private View llWaitListView;
    private View tvSubmitView;
    private View tvOpenView;
    private View tvSelectedOperatorView;
    private View imgBackView;
    private View llWeaningView;
    private View llWeighView;
    private View ivEarnockScannerView;
    private View flCodeView;
}
