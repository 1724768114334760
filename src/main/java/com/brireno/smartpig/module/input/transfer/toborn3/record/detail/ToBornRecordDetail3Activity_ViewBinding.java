/*
 * Connects the activity's view fields to the views in its layout and sends clicks on four of them
 * to onViewClicked. The constructor finds each id under source and casts it to the field's type;
 * for Back, the scanner and the two sort buttons it also keeps the view and installs a click
 * listener. The Utils lookups throw an exception when an id is missing from the layout or its view
 * has another type. unbind clears every field and listener, so the activity no longer holds views
 * after it.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.record.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.SlideListView;

public class ToBornRecordDetail3Activity_ViewBinding<T extends ToBornRecordDetail3Activity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * The clickable views are kept only so unbind can detach their listeners.
     */
    private View imgBackClickView;
    private View scannerClickView;
    private View earnockClickView;
    private View dayOfYearClickView;

    /**
     * Must run on the UI thread, with source being the root that holds every id looked up below.
     */
    @UiThread
    public ToBornRecordDetail3Activity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackClickView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap, for example, does not open the scanner twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_scanner, "field 'ivScanner' and method 'onViewClicked'");
        target.ivScanner = Utils.castView(view, R.id.iv_scanner, "field 'ivScanner'", ImageView.class);
        scannerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llQueryEarnock = Utils.findRequiredViewAsType(source, R.id.ll_query_earnock, "field 'llQueryEarnock'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rb_earnock, "field 'rbEarnock' and method 'onViewClicked'");
        target.rbEarnock = Utils.castView(view, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
        earnockClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flEarnock = Utils.findRequiredViewAsType(source, R.id.fl_earnock, "field 'flEarnock'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.rb_day_of_year, "field 'rbDayOfYear' and method 'onViewClicked'");
        target.rbDayOfYear = Utils.castView(view, R.id.rb_day_of_year, "field 'rbDayOfYear'", RadioButton.class);
        dayOfYearClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flDayOfYear = Utils.findRequiredViewAsType(source, R.id.fl_day_of_year, "field 'flDayOfYear'", FrameLayout.class);
        target.llEarnockAndDayage = Utils.findRequiredViewAsType(source, R.id.ll_earnock_and_dayage, "field 'llEarnockAndDayage'", LinearLayout.class);
        target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", SlideListView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_earnock, "field 'etEarnock'", AutoEndEditText2.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", PullToRefreshScrollView.class);
    }

    @Override
    public void unbind() {
        // target is copied to a local before super.unbind, so it stays available for clearing the
        // fields whatever the base does to this.target.
        T target = this.target;

        super.unbind();

        target.imgBack = null;
        target.txtTitle = null;
        target.ivScanner = null;
        target.llQueryEarnock = null;
        target.rbEarnock = null;
        target.flEarnock = null;
        target.rbDayOfYear = null;
        target.flDayOfYear = null;
        target.llEarnockAndDayage = null;
        target.lvDetail = null;
        target.llNoData = null;
        target.etEarnock = null;
        target.scrollView = null;

        // The listeners are detached before the views are dropped, so a kept view no longer calls
        // into the activity.
        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;
        scannerClickView.setOnClickListener(null);
        scannerClickView = null;
        earnockClickView.setOnClickListener(null);
        earnockClickView = null;
        dayOfYearClickView.setOnClickListener(null);
        dayOfYearClickView = null;
    }
}
