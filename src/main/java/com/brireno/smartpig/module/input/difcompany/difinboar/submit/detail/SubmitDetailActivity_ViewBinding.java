/*
 * Binds each view field of SubmitDetailActivity by id with ButterKnife's Utils, which fail when an
 * id is missing or has the wrong type. It wires the two sort buttons, the back image and the
 * scanner to onViewClicked through debouncing click listeners. unbind later nulls the activity's
 * view fields and removes those four listeners, using the click views held here.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.submit.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;

public class SubmitDetailActivity_ViewBinding<T extends SubmitDetailActivity> extends AppBaseActivity_ViewBinding<T> {
    public SubmitDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // One local view is reused for each view that also gets a click listener.
        View view;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_earnock, "field 'etEarnock'", ClearEditText.class);
        target.llQueryEarnock = Utils.findRequiredViewAsType(source, R.id.ll_query_earnock, "field 'llQueryEarnock'", LinearLayout.class);
        // Found once and then cast, so the same view both fills the field and receives the
        // listener.
        view = Utils.findRequiredView(source, R.id.rb_earnock, "field 'rbEarnock' and method 'onViewClicked'");
        target.rbEarnock = Utils.castView(view, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
        // Kept so that unbind can detach the listener.
        rbEarnockClickView = view;
        // ButterKnife's DebouncingOnClickListener suppresses a rapid repeat click before
        // forwarding it, which keeps a double tap from toggling the sort twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.flEarnock = Utils.findRequiredViewAsType(source, R.id.fl_earnock, "field 'flEarnock'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.rb_day_of_year, "field 'rbDayOfYear' and method 'onViewClicked'");
        target.rbDayOfYear = Utils.castView(view, R.id.rb_day_of_year, "field 'rbDayOfYear'", RadioButton.class);
        rbDayOfYearClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.flDayOfYear = Utils.findRequiredViewAsType(source, R.id.fl_day_of_year, "field 'flDayOfYear'", FrameLayout.class);
        target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", ListView.class);
        target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
        target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        // The back image has no field, only a listener routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The scanner icon likewise gets only a listener. onViewClicked starts the scan activity
        // from it.
        view = Utils.findRequiredView(source, R.id.iv_scanner, "method 'onViewClicked'");
        ivScannerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        SubmitDetailActivity target = this.target;
        super.unbind();

        // Drops the activity's references to views after unbinding.
        target.txtTitle = null;
        target.etEarnock = null;
        target.llQueryEarnock = null;
        target.rbEarnock = null;
        target.flEarnock = null;
        target.rbDayOfYear = null;
        target.flDayOfYear = null;
        target.lvDetail = null;
        target.tvNodataText1 = null;
        target.tvNodataText2 = null;
        target.llNoData = null;

        // Removing each listener stops these views from calling back into the activity.
        rbEarnockClickView.setOnClickListener(null);
        rbEarnockClickView = null;
        rbDayOfYearClickView.setOnClickListener(null);
        rbDayOfYearClickView = null;
        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;
        ivScannerClickView.setOnClickListener(null);
        ivScannerClickView = null;
    }

    /**
     * Held only so unbind can clear their click listeners.
     */
    private View rbEarnockClickView;
    private View rbDayOfYearClickView;
    private View imgBackClickView;
    private View ivScannerClickView;
}
