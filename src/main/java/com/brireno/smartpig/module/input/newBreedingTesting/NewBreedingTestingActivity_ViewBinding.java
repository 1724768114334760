/*
 * Binds the unqualified-test layout to NewBreedingTestingActivity. Each view is looked up by id,
 * cast and stored in the activity's field, and most also get a debouncing click listener that
 * forwards to onViewClick. The clickable views are kept here as well so that unbind can detach
 * their listeners. The constructor must run before the activity uses its view fields, and unbind
 * clears them again, so the two mark the span in which those fields are valid.
 */
package com.brireno.smartpig.module.input.newBreedingTesting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class NewBreedingTestingActivity_ViewBinding<T extends NewBreedingTestingActivity> extends AppBaseActivity_ViewBinding<T> {

    /**
     * Each clickable view is held here only so unbind can remove its listener; the other bound
     * views need no such reference.
     */
    private View tvDateClick;
    private View qrCodeClick;
    private View tvBatchShowClick;
    private View tvBatchClick;
    private View delClick;
    private View submitClick;
    private View backClick;
    private View historyClick;

    /**
     * findRequiredView and findRequiredViewAsType fail when the id is absent from the layout, and
     * the description string names the field or method in that error.
     */
    public NewBreedingTestingActivity_ViewBinding(T target, View sourceView) {
        super(target, sourceView);

        target.mTxtTitle = Utils.findRequiredViewAsType(sourceView,
                R.id.txt_title, "field 'mTxtTitle'", TextView.class);

        View view = Utils.findRequiredView(sourceView, R.id.tv_date,
                "field 'mTvDate' and method 'onViewClick'");
        // castView checks the type after the shared lookup, because one found view serves both the
        // field and the click listener.
        target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'",
                TextView.class);
        tvDateClick = view;
        // DebouncingOnClickListener ignores a rapid repeat click, so one tap cannot start two
        // requests or screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(sourceView, R.id.img_QRCode,
                "field 'mImgQRCode' and method 'onViewClick'");
        target.mImgQRCode = Utils.castView(view, R.id.img_QRCode,
                "field 'mImgQRCode'", ImageView.class);
        qrCodeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(sourceView, R.id.tv_batch_show,
                "field 'mTvBatchShow' and method 'onViewClick'");
        target.mTvBatchShow = Utils.castView(view, R.id.tv_batch_show,
                "field 'mTvBatchShow'", TextView.class);
        tvBatchShowClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(sourceView, R.id.tv_batch,
                "field 'mTvBatch' and method 'onViewClick'");
        target.mTvBatch = Utils.castView(view, R.id.tv_batch,
                "field 'mTvBatch'", TextView.class);
        tvBatchClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // The batch row and the reason grid are only stored; they get no click listener.
        target.mLlBatch = Utils.findRequiredViewAsType(sourceView,
                R.id.ll_batch, "field 'mLlBatch'",
                LinearLayout.class);

        target.mRvData = Utils.findRequiredViewAsType(sourceView, R.id.rv_data,
                "field 'mRvData'", RecyclerView.class);
        view = Utils.findRequiredView(sourceView, R.id.iv_del, "field 'mIvDel' and method 'onViewClick'");
        target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
        delClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(sourceView, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });


        // The back and history views have no field in the activity; only their listener is bound.
        backClick = Utils.findRequiredView(sourceView, R.id.img_back, "method 'onViewClick'");
        backClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        historyClick = Utils.findRequiredView(sourceView, R.id.tv_history, "method 'onViewClick'");
        historyClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        // The target is held in a local before super.unbind, so the clearing below does not depend
        // on the base class's state afterwards.
        T target = this.target;
        super.unbind();
        // The view fields are nulled so the views can be released; any activity code that reads
        // them after unbind gets null.
        target.mTxtTitle = null;
        target.mTvDate = null;
        target.mImgQRCode = null;
        target.mTvBatchShow = null;
        target.mTvBatch = null;
        target.mLlBatch = null;
        target.mRvData = null;
        target.mIvDel = null;
        target.mTvSubmit = null;

        // Each listener is removed before its reference is dropped; unbind must run only once per
        // binding, since a second call would find these references already null.
        tvDateClick.setOnClickListener(null);
        tvDateClick = null;
        qrCodeClick.setOnClickListener(null);
        qrCodeClick = null;
        tvBatchShowClick.setOnClickListener(null);
        tvBatchShowClick = null;
        tvBatchClick.setOnClickListener(null);
        tvBatchClick = null;
        delClick.setOnClickListener(null);
        delClick = null;
        submitClick.setOnClickListener(null);
        submitClick = null;
        backClick.setOnClickListener(null);
        backClick = null;
        historyClick.setOnClickListener(null);
        historyClick = null;
    }
}
