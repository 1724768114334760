/*
 * Connects NewChildbirthActivity to its layout. The constructor looks up each view by ID in
 * source, casts it to the declared widget type and stores it in the matching field of the target.
 * Six of these views (history, date, submit, open, operator row and back arrow) get debounced
 * listeners that all call the single target.onViewClick. The clickable views are also kept in this
 * object's bound fields, because unbind needs them to detach the listeners after it has nulled
 * every target field. Binding must happen once the layout is in place, since every lookup is
 * required.
 */
package com.brireno.smartpig.module.input.childbirth.newChildbirth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.GridChooseReasonViewGroup;
import com.brireno.smartpig.view.InputAndQrScanView;
import com.brireno.smartpig.view.InputView;

/**
 * The type parameter lets the binder work on NewChildbirthActivity or a subclass; the base binding
 * gets the same target and source before any view here is looked up.
 */
public class NewChildbirthActivity_ViewBinding<T extends NewChildbirthActivity> extends AppBaseActivity_ViewBinding<T> {
    public NewChildbirthActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // One scratch reference is reused for each clickable view: it holds the raw View from
        // findRequiredView until the cast and listener are set, then the next lookup overwrites
        // it.
        View view;
        // A required lookup throws an IllegalStateException quoting the description if the ID is
        // absent from source or the view is not of the given class. A layout change that drops or
        // retypes any of these views therefore fails at bind time, not later as a null field.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        // Clickable views are fetched as a plain View first so the same object can get both the
        // field cast and the listener; the description also names the method, so a missing view
        // reports it.
        view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'mTvHistory' and method 'onViewClick'");
        target.mTvHistory = Utils.castView(view, R.id.tv_tittle_record, "field 'mTvHistory'", TextView.class);
        // Kept here because unbind must clear this listener after the target field is already
        // null.
        this.boundTvHistory = view;
        // DebouncingOnClickListener ignores a click that arrives before the reset posted by the
        // previous debounced click has run, so a fast double tap usually reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // Every clickable view calls the same onViewClick with the clicked view, so the
                // activity has to tell them apart by ID; a new clickable view needs its ID handled
                // there.
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClick'");
        target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
        this.boundTvDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // From here on, plain display and input views are bound straight to their typed fields
        // with no listener.
        target.mTvLiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_liveNumber, "field 'mTvLiveNumber'", TextView.class);
        // InputView is checked by class only, so a layout using another widget under this ID fails
        // at this line.
        target.input_weight = Utils.findRequiredViewAsType(source, R.id.input_weight, "field 'input_weight'", InputView.class);
        target.input_healthyCount = Utils.findRequiredViewAsType(source, R.id.input_healthyCount, "field 'input_healthyCount'", InputView.class);
        target.input_puninessCount = Utils.findRequiredViewAsType(source, R.id.input_puninessCount, "field 'input_puninessCount'", InputView.class);
        target.input_deformityCount = Utils.findRequiredViewAsType(source, R.id.input_deformityCount, "field 'input_deformityCount'", InputView.class);
        target.input_healthyCountWeight = Utils.findRequiredViewAsType(source, R.id.input_healthyCount_weight, "field 'input_healthyCountWeight'", InputView.class);
        target.input_puninessCountWeight = Utils.findRequiredViewAsType(source, R.id.input_puninessCount_weight, "field 'input_puninessCountWeight'", InputView.class);
        target.input_deformityCountWeight = Utils.findRequiredViewAsType(source, R.id.input_deformityCount_weight, "field 'input_deformityCountWeight'", InputView.class);
        target.input_deathCount = Utils.findRequiredViewAsType(source, R.id.input_deathCount, "field 'input_deathCount'", InputView.class);
        target.input_mummyCount = Utils.findRequiredViewAsType(source, R.id.input_mummyCount, "field 'input_mummyCount'", InputView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        boundTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The summary text views (count, totals, healthy, weak, abnormal, stillborn, mummified,
        // tips) take no input and get no listener.
        target.tvFarrCount = Utils.findRequiredViewAsType(source, R.id.tv_farrCount, "field 'tvFarrCount'", TextView.class);
        target.tvTotalPiglets = Utils.findRequiredViewAsType(source, R.id.tv_totalPiglets, "field 'tvTotalPiglets'", TextView.class);
        target.tvLivePiglets = Utils.findRequiredViewAsType(source, R.id.tv_livePiglets, "field 'tvLivePiglets'", TextView.class);
        target.tvTotalLitterWeight = Utils.findRequiredViewAsType(source, R.id.tv_totalLitterWeight, "field 'tvTotalLitterWeight'", TextView.class);
        target.tvHealthyPiglets = Utils.findRequiredViewAsType(source, R.id.tv_healthyPiglets, "field 'tvHealthyPiglets'", TextView.class);
        target.tvWeakPiglets = Utils.findRequiredViewAsType(source, R.id.tv_weakPiglets, "field 'tvWeakPiglets'", TextView.class);
        target.tvAbnormalitys = Utils.findRequiredViewAsType(source, R.id.tv_abnormalitys, "field 'tvAbnormalitys'", TextView.class);
        target.tvStillborns = Utils.findRequiredViewAsType(source, R.id.tv_stillborns, "field 'tvStillborns'", TextView.class);
        target.tvMummifiedPiglets = Utils.findRequiredViewAsType(source, R.id.tv_mummifiedPiglets, "field 'tvMummifiedPiglets'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
        // Of this pair only tvOpen receives clicks; rlBluetooth was bound just above without a
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClick'");
        target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
        boundTvOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Bound as a TextView, so the cast accepts a TextView or any subclass such as EditText.
        target.et_operator_man = Utils.findRequiredViewAsType(source, R.id.et_operator_man, "field 'et_operator_man'", TextView.class);
        // The operator row is clickable as a whole LinearLayout rather than only its text, so taps
        // on the row itself reach onViewClick.
        view = Utils.findRequiredView(source, R.id.llOperator, "field 'llOperator' and method 'onViewClick'");
        target.llOperator = Utils.castView(view, R.id.llOperator, "field 'llOperator'", LinearLayout.class);
        boundLlOperator = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The scan input and the reason grid are custom widgets bound by class only; this binder
        // sets no listeners on them.
        target.viewinputqr = Utils.findRequiredViewAsType(source, R.id.viewinputqr, "field 'viewinputqr'", InputAndQrScanView.class);
        target.grid_choose_reason = Utils.findRequiredViewAsType(source, R.id.grid_choose_reason, "field 'grid_choose_reason'", GridChooseReasonViewGroup.class);
        target.ll_content1 = Utils.findRequiredViewAsType(source, R.id.ll_content1, "field 'll_content1'", LinearLayout.class);
        target.ll_content2 = Utils.findRequiredViewAsType(source, R.id.ll_content2, "field 'll_content2'", LinearLayout.class);
        // The second set of count inputs is bound alongside the first, so both sets exist on the
        // target whichever one the activity uses.
        target.input_healthyCount_2 = Utils.findRequiredViewAsType(source, R.id.input_healthyCount_2, "field 'input_healthyCount_2'", InputView.class);
        target.input_puninessCount_2 = Utils.findRequiredViewAsType(source, R.id.input_puninessCount_2, "field 'input_puninessCount_2'", InputView.class);
        target.input_deformityCount_2 = Utils.findRequiredViewAsType(source, R.id.input_deformityCount_2, "field 'input_deformityCount_2'", InputView.class);
        target.input_deathCount_2 = Utils.findRequiredViewAsType(source, R.id.input_deathCount_2, "field 'input_deathCount_2'", InputView.class);
        target.input_mummyCount_2 = Utils.findRequiredViewAsType(source, R.id.input_mummyCount_2, "field 'input_mummyCount_2'", InputView.class);
        target.ll_blackPigCount = Utils.findRequiredViewAsType(source, R.id.ll_blackPigCount, "field 'll_blackPigCount'", LinearLayout.class);
        target.tv_blackPigTotal = Utils.findRequiredViewAsType(source, R.id.tv_blackPigTotal, "field 'tv_blackPigTotal'", TextView.class);
        target.tv_nonBlackPigTotal = Utils.findRequiredViewAsType(source, R.id.tv_nonBlackPigTotal, "field 'tv_nonBlackPigTotal'", TextView.class);
        target.ll_blackPigCount1 = Utils.findRequiredViewAsType(source, R.id.ll_blackPigCount1, "field 'll_blackPigCount1'", LinearLayout.class);
        target.input_black_pig = Utils.findRequiredViewAsType(source, R.id.input_black_pig, "field 'input_black_pig'", InputView.class);
        target.input_non_black_pig = Utils.findRequiredViewAsType(source, R.id.input_non_black_pig, "field 'input_non_black_pig'", InputView.class);
        target.ll_blackPigCount2 = Utils.findRequiredViewAsType(source, R.id.ll_blackPigCount2, "field 'll_blackPigCount2'", LinearLayout.class);
        target.input_black_pig2 = Utils.findRequiredViewAsType(source, R.id.input_black_pig2, "field 'input_black_pig2'", InputView.class);
        target.input_non_black_pig2 = Utils.findRequiredViewAsType(source, R.id.input_non_black_pig2, "field 'input_non_black_pig2'", InputView.class);
        target.input_valid_piglets = Utils.findRequiredViewAsType(source, R.id.input_valid_piglets, "field 'input_valid_piglets'", InputView.class);
        // The back arrow has no field on the target, only the click handler, so after binding it
        // is reachable only through boundImgBack.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        boundImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * Call once per binding: the listener fields are nulled at the end, so they cannot be cleared
     * a second time.
     */
    @Override
    public void unbind() {
        // The target is read into a local before super.unbind, so the fields below can still be
        // cleared even if the base class drops its own reference.
        T target = this.target;
        super.unbind();

        // Nulling every field set in the constructor lets the activity's views be released while
        // the activity object lives on; code touching these fields after unbind gets null.
        target.mTxtTitle = null;
        target.mTvHistory = null;
        target.mTvDate = null;
        target.mTvLiveNumber = null;
        target.input_weight = null;
        target.input_healthyCount = null;
        target.input_puninessCount = null;
        target.input_deformityCount = null;
        target.input_healthyCountWeight = null;
        target.input_puninessCountWeight = null;
        target.input_deformityCountWeight = null;
        target.input_deathCount = null;
        target.input_mummyCount = null;
        target.mTvSubmit = null;
        target.tvFarrCount = null;
        target.tvTotalPiglets = null;
        target.tvLivePiglets = null;
        target.tvTotalLitterWeight = null;
        target.tvHealthyPiglets = null;
        target.tvWeakPiglets = null;
        target.tvAbnormalitys = null;
        target.tvStillborns = null;
        target.tvMummifiedPiglets = null;
        target.tvTips = null;
        target.rlBluetooth = null;
        target.tvOpen = null;
        target.et_operator_man = null;
        target.llOperator = null;
        target.viewinputqr = null;
        target.grid_choose_reason = null;
        target.ll_content1 = null;
        target.ll_content2 = null;
        target.input_healthyCount_2 = null;
        target.input_puninessCount_2 = null;
        target.input_deformityCount_2 = null;
        target.input_deathCount_2 = null;
        target.input_mummyCount_2 = null;
        target.ll_blackPigCount = null;
        target.tv_blackPigTotal = null;
        target.tv_nonBlackPigTotal = null;
        target.ll_blackPigCount1 = null;
        target.input_black_pig = null;
        target.input_non_black_pig = null;
        target.ll_blackPigCount2 = null;
        target.input_black_pig2 = null;
        target.input_non_black_pig2 = null;
        target.input_valid_piglets = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures the target and would otherwise keep it reachable from its view.
        boundTvHistory.setOnClickListener(null);
        boundTvHistory = null;
        boundTvDate.setOnClickListener(null);
        boundTvDate = null;
        boundTvSubmit.setOnClickListener(null);
        boundTvSubmit = null;
        boundTvOpen.setOnClickListener(null);
        boundTvOpen = null;
        boundLlOperator.setOnClickListener(null);
        boundLlOperator = null;
        boundImgBack.setOnClickListener(null);
        boundImgBack = null;

    }

    /**
     * Clickable views kept only for unbind; each is set once in the constructor and cleared, with
     * its listener, in unbind.
     */
    private View boundTvHistory;
    private View boundTvDate;
    private View boundTvSubmit;
    private View boundTvOpen;
    private View boundLlOperator;
    private View boundImgBack;
}
