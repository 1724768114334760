/*
 * Finds each widget of the new-heat screen by id, stores it in the activity's fields, and sends
 * taps on ten of those views to the activity's single onViewClick handler. The constructor must
 * run after the activity's layout is in place, because every lookup is required and fails when its
 * id is absent. The clickable views are also kept in private fields of this object. That lets
 * unbind detach their listeners and drop every reference, after which the activity's view fields
 * are null and must not be used.
 */
package com.brireno.smartpig.module.input.heat.newHeat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;

/**
 * The type parameter T lets the same bindings apply to NewHeatActivity or to any subclass of it.
 */
public class NewHeatActivity_ViewBinding<T extends NewHeatActivity> extends AppBaseActivity_ViewBinding<T> {
    public NewHeatActivity_ViewBinding(final T target, View source) {
        // The base binding runs first with the same target and source, so whatever the superclass
        // binds is set before this class fills in the heat screen's own fields.
        super(target, source);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        View view;
        // For a clickable view the lookup returns a plain View, which castView then checks against
        // the field's type. The description names both the field and the method, so a missing id
        // reports what needed it.
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClick'");
        target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
        // Kept so that unbind can remove this listener later.
        tvDateBinding = view;
        // DebouncingOnClickListener drops a second tap that arrives before the first has been
        // handled, so a quick double tap calls onViewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same onViewClick with the tapped view, so that
                // method has to tell the views apart by id.
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_QRCode, "field 'mImgQRCode' and method 'onViewClick'");
        target.mImgQRCode = Utils.castView(view, R.id.img_QRCode, "field 'mImgQRCode'", ImageView.class);
        imgQRCodeBinding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_earnock, "field 'mTvEarnock' and method 'onViewClick'");
        target.mTvEarnock = Utils.castView(view, R.id.tv_earnock, "field 'mTvEarnock'", TextView.class);
        tvEarnockBinding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_batch, "field 'mTvBatch' and method 'onViewClick'");
        target.mTvBatch = Utils.castView(view, R.id.tv_batch, "field 'mTvBatch'", TextView.class);
        tvBatchBinding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Views bound without a listener get only a field and need no entry in the listener
        // cleanup in unbind.
        target.mLlBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'mLlBatch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onViewClick'");
        target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
        ivDelBinding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mTvLiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_liveNumber, "field 'mTvLiveNumber'", TextView.class);
        target.mEtWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'mEtWeight'", ClearEditText.class);
        target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        tvSubmitBinding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_history, "field 'mTvHistory' and method 'onViewClick'");
        target.mTvHistory = Utils.castView(view, R.id.tv_history, "field 'mTvHistory'", TextView.class);
        tvHistoryBinding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Plain fields again: the tips text and the Bluetooth layout have no click handling.
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClick'");
        target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
        tvOpenBinding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_selected_operator, "field 'tvSelectedOperator' and method 'onViewClick'");
        target.tvSelectedOperator = Utils.castView(view, R.id.tv_selected_operator, "field 'tvSelectedOperator'", TextView.class);
        tvSelectedOperatorBinding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.llOperator = Utils.findRequiredViewAsType(source, R.id.llOperator, "field 'llOperator'", LinearLayout.class);
        target.rvEstrusExceptionCause = Utils.findRequiredViewAsType(source, R.id.rv_estrusExceptionCause, "field 'rvEstrusExceptionCause'", RecyclerView.class);
        // The back image has no field on the activity. It is looked up only to attach the shared
        // click handler and is kept only for unbind.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        imgBackBinding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Target is copied to a local before super.unbind(), because the activity's fields are
        // cleared after the base class has done its own cleanup.
        T target = this.target;
        super.unbind();
        // Nulling the fields lets the views be released while the activity object lives on; any
        // later access to them throws a NullPointerException.
        target.mTxtTitle = null;
        target.mTvDate = null;
        target.mImgQRCode = null;
        target.mTvEarnock = null;
        target.mTvBatch = null;
        target.mLlBatch = null;
        target.mIvDel = null;
        target.mTvLiveNumber = null;
        target.mEtWeight = null;
        target.mRvData = null;
        target.mTvSubmit = null;
        target.mTvHistory = null;
        target.tvTips = null;
        target.rlBluetooth = null;
        target.tvOpen = null;
        target.tvSelectedOperator = null;
        target.llOperator = null;
        target.rvEstrusExceptionCause = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // the anonymous listeners that capture target. A second unbind would fail here on fields
        // that are already null, so unbind must be called only once.
        tvDateBinding.setOnClickListener(null);
        tvDateBinding = null;
        imgQRCodeBinding.setOnClickListener(null);
        imgQRCodeBinding = null;
        tvEarnockBinding.setOnClickListener(null);
        tvEarnockBinding = null;
        tvBatchBinding.setOnClickListener(null);
        tvBatchBinding = null;
        ivDelBinding.setOnClickListener(null);
        ivDelBinding = null;
        tvSubmitBinding.setOnClickListener(null);
        tvSubmitBinding = null;
        tvHistoryBinding.setOnClickListener(null);
        tvHistoryBinding = null;
        tvOpenBinding.setOnClickListener(null);
        tvOpenBinding = null;
        tvSelectedOperatorBinding.setOnClickListener(null);
        tvSelectedOperatorBinding = null;
        imgBackBinding.setOnClickListener(null);
        imgBackBinding = null;
    }

    /**
     * Views that carry a click listener: each is set in the constructor and cleared in unbind.
     * Non-clickable views need no entry here.
     */
    private View tvDateBinding;
    private View imgQRCodeBinding;
    private View tvEarnockBinding;
    private View tvBatchBinding;
    private View ivDelBinding;
    private View tvSubmitBinding;
    private View tvHistoryBinding;
    private View tvOpenBinding;
    private View tvSelectedOperatorBinding;
    private View imgBackBinding;
}
