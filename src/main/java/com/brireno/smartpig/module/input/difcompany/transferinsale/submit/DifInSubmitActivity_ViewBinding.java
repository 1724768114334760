/*
 * Binds the DifInSubmitActivity layout's views into the activity's fields and sends clicks on six
 * views to the activity's single onViewClicked method. The six views are ll_add_batch, rb_submit,
 * tv_default, tv_no, img_back and tv_info. The constructor runs once per bind, after the base
 * binding has bound its own views, and unbind reverses every step. Each view that gets a listener
 * is also kept in a private field here, so unbind can reach it. This includes img_back and
 * tv_info, which have no matching activity field.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

/**
 * T lets one binding serve DifInSubmitActivity or any subclass, and the base binding receives the
 * same target and source.
 */
public class DifInSubmitActivity_ViewBinding<T extends DifInSubmitActivity> extends AppBaseActivity_ViewBinding<T> {
    public DifInSubmitActivity_ViewBinding(T target, View source) {
        // The base binding runs first, so views shared with AppBaseActivity are bound before the
        // ones below. Each lookup below throws IllegalStateException, naming the quoted field, if
        // the id is missing from source or the view has the wrong type. A layout change therefore
        // fails at bind time rather than leaving a null field.
        super(target, source);

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvTittleRecord = Utils.findRequiredViewAsType(source, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvDayAge = Utils.findRequiredViewAsType(source, R.id.tv_day_age, "field 'tvDayAge'", TextView.class);
        target.tvAvgWeight = Utils.findRequiredViewAsType(source, R.id.tv_avg_weight, "field 'tvAvgWeight'", TextView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        // This variable is reused for each clickable view, so the same found View can be cast into
        // the activity field and also be given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_add_batch, "field 'llAddBatch' and method 'onViewClicked'");
        target.llAddBatch = Utils.castView(view, R.id.ll_add_batch, "field 'llAddBatch'", LinearLayout.class);
        llAddBatchView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap calls
        // onViewClicked once. Every listener in this class calls that same method, so it must tell
        // the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvReceiveCount = Utils.findRequiredViewAsType(source, R.id.tv_receive_count, "field 'tvReceiveCount'", TextView.class);
        target.tvRestCount = Utils.findRequiredViewAsType(source, R.id.tv_rest_count, "field 'tvRestCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rb_submit, "field 'rbSubmit' and method 'onViewClicked'");
        target.rbSubmit = Utils.castView(view, R.id.rb_submit, "field 'rbSubmit'", TextView.class);
        rbSubmitView = view;
        // The submit view uses the same debounced handler, so a fast double tap on it reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCompleteStr = Utils.findRequiredViewAsType(source, R.id.tv_complete_str, "field 'tvCompleteStr'", TextView.class);
        target.mTvPigletCount = Utils.findRequiredViewAsType(source, R.id.tv_pigletCount, "field 'mTvPigletCount'", TextView.class);
        target.mTvPigletCountStr = Utils.findRequiredViewAsType(source, R.id.tv_pigletCount_str, "field 'mTvPigletCountStr'", TextView.class);
        target.tvLevelAcount = Utils.findRequiredViewAsType(source, R.id.tv_level_a_count, "field 'tvLevelAcount'", TextView.class);
        target.tvLevelBcount = Utils.findRequiredViewAsType(source, R.id.tv_level_b_count, "field 'tvLevelBcount'", TextView.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.tv_backcrossFlag = Utils.findRequiredViewAsType(source, R.id.tv_backcrossFlag, "field 'tv_backcrossFlag'", TextView.class);
        target.tv_sowAndBoarNum = Utils.findRequiredViewAsType(source, R.id.tv_sowAndBoarNum, "field 'tv_sowAndBoarNum'", TextView.class);
        target.ll_backcrossFlag = Utils.findRequiredViewAsType(source, R.id.ll_backcrossFlag, "field 'll_backcrossFlag'", LinearLayout.class);
        target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_default, "field 'tv_default' and method 'onViewClicked'");
        target.tv_default = Utils.castView(view, R.id.tv_default, "field 'tv_default'", TextView.class);
        tvDefaultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no, "field 'tv_no' and method 'onViewClicked'");
        target.tv_no = Utils.castView(view, R.id.tv_no, "field 'tv_no'", TextView.class);
        tvNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only a listener is bound here because the activity has no field for img_back. This
        // private reference is the only way unbind can reach the view to detach it.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like img_back, tv_info is bound for its click only and is reachable later only through
        // tvInfoView.
        view = Utils.findRequiredView(source, R.id.tv_info, "method 'onViewClicked'");
        tvInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local before super.unbind(), so the fields below can still
        // be cleared whatever the base unbind does to its own reference.
        DifInSubmitActivity target = (DifInSubmitActivity) this.target;

        super.unbind();

        // After these assignments the activity's view fields read null, so any use after unbind
        // sees null instead of a detached view.
        target.txtTitle = null;
        target.tvTittleRecord = null;
        target.tvLocation = null;
        target.tvTime = null;
        target.tvCount = null;
        target.tvWeight = null;
        target.tvDayAge = null;
        target.tvAvgWeight = null;
        target.llContainer = null;
        target.llAddBatch = null;
        target.tvReceiveCount = null;
        target.tvRestCount = null;
        target.rbSubmit = null;
        target.tvCompleteStr = null;
        target.mTvPigletCount = null;
        target.mTvPigletCountStr = null;
        target.tvLevelAcount = null;
        target.tvLevelBcount = null;
        target.llInfo = null;
        target.tv_backcrossFlag = null;
        target.tv_sowAndBoarNum = null;
        target.ll_backcrossFlag = null;
        target.ll_type = null;
        target.tv_default = null;
        target.tv_no = null;

        // Each listener is removed before its reference is dropped. The anonymous listener holds
        // the activity, so leaving it on the view would keep the activity reachable from that
        // view.
        llAddBatchView.setOnClickListener(null);
        llAddBatchView = null;
        rbSubmitView.setOnClickListener(null);
        rbSubmitView = null;
        tvDefaultView.setOnClickListener(null);
        tvDefaultView = null;
        tvNoView.setOnClickListener(null);
        tvNoView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvInfoView.setOnClickListener(null);
        tvInfoView = null;
    }

    /**
     * These fields are set in the constructor and nulled in unbind, so unbind must run at most
     * once.
     */
    private View llAddBatchView;
    private View rbSubmitView;
    private View tvDefaultView;
    private View tvNoView;
    private View imgBackView;
    private View tvInfoView;
}
