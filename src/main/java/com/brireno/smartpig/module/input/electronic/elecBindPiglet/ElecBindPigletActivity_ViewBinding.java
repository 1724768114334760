/*
 * Binds the activity's view fields to layout views by id and connects six clickable views to
 * onViewClicked, then undoes all of it in unbind. The constructor looks up each required view,
 * failing if it is missing, and assigns it to the matching field of the target. The clickable
 * views are also kept in private fields here so that unbind can remove their listeners. unbind
 * calls the parent unbind first, then nulls every field and listener so the activity no longer
 * holds its views.
 */
package com.brireno.smartpig.module.input.electronic.elecBindPiglet;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class ElecBindPigletActivity_ViewBinding<T extends ElecBindPigletActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * These six references are used only to remove listeners in unbind. Three of these views are
     * also fields of the target, while the back button, scanner and code area have no field there.
     */
    private View tvTittleRecordView;
    private View tvOpenView;
    private View tvSubmitView;
    private View imgBackView;
    private View ivEarnockScannerView;
    private View flCodeView;

    /**
     * It runs on the UI thread with source as the root to search, and the superclass binds its own
     * views first.
     */
    @UiThread
    public ElecBindPigletActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
        target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
        tvTittleRecordView = view;
        // Each listener debounces, so a quick second tap is dropped, and each one passes the
        // tapped view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
        target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
        tvOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_code_str, "field 'tvCodeStr'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
        target.tvEarnock2 = Utils.findRequiredViewAsType(source, R.id.tv_earnock2, "field 'tvEarnock2'", TextView.class);
        target.llEarnock = Utils.findRequiredViewAsType(source, R.id.ll_earnock, "field 'llEarnock'", LinearLayout.class);
        target.tvLiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_liveNumber, "field 'tvLiveNumber'", TextView.class);

        // The back button, scanner and code area are bound only for clicks, so this lookup is not
        // cast to a view type.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_earnock_scanner, "method 'onViewClicked'");
        ivEarnockScannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_code, "method 'onViewClicked'");
        flCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * The target is copied to a local before super.unbind, so the clearing below works whatever
     * the parent call does to this.target.
     */
    @Override
    public void unbind() {
        final T target = this.target;
        super.unbind();

        target.txtTitle = null;
        target.tvTittleRecord = null;
        target.tvDate = null;
        target.tvTips = null;
        target.rlBluetooth = null;
        target.tvOpen = null;
        target.tvCodeStr = null;
        target.tvSubmit = null;
        target.tvEarnock = null;
        target.tvEarnock2 = null;
        target.llEarnock = null;
        target.tvLiveNumber = null;

        // Each listener is detached before its reference is dropped, so the views can no longer
        // call back into the activity.
        tvTittleRecordView.setOnClickListener(null);
        tvTittleRecordView = null;
        tvOpenView.setOnClickListener(null);
        tvOpenView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        ivEarnockScannerView.setOnClickListener(null);
        ivEarnockScannerView = null;
        flCodeView.setOnClickListener(null);
        flCodeView = null;
    }
}
