/*
 * Binds a MyWarningsFragment to its layout. The constructor looks up each required view in the
 * given source and stores it in the fragment's fields, and it wires nine buttons to fragment
 * methods through debouncing click listeners. It keeps its own reference to each of those buttons
 * so that unbind can detach the listeners later. unbind clears every bound field, listener and the
 * target, so it can run once per binding; a second call throws.
 */
package com.brireno.smartpig.module.message.warnings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.view.MyListView;

public class MyWarningsFragment_ViewBinding<T extends MyWarningsFragment> implements Unbinder {

    /**
     * The fragment being bound. unbind sets it to null, and a repeated unbind is detected by
     * finding it null.
     */
    protected T target;

    /**
     * Holds bt_weaning_more so unbind can detach its click listener. Each View field below does
     * the same for one clickable button.
     */
    private View view2131296486;

    private View view2131296446;

    private View view2131296443;

    private View view2131296478;

    private View view2131296477;

    private View view2131296482;

    private View view2131296483;

    /**
     * Holds bt_weaning_sow_more only for unbinding, because the fragment has no field for that
     * button.
     */
    private View view2131296487;

    /**
     * Likewise holds bt_cough_warning_more, which is bound for its click alone.
     */
    private View view2131296445;

    /**
     * The source must contain every id looked up below. Utils throws on the first missing view or
     * wrong type, naming the field or method, and the fields already assigned stay set on the
     * fragment.
     */
    public MyWarningsFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view, so one lookup serves the field cast,
        // the stored reference and the listener.
        View view;
        target.mTvWeaningTitle = Utils.findRequiredViewAsType(source, R.id.tv_weaning_title, "field 'mTvWeaningTitle'", TextView.class);
        // The view is looked up untyped first because it is needed three times; castView then
        // checks that it is a Button and throws if it is not.
        view = Utils.findRequiredView(source, R.id.bt_weaning_more, "field 'mBtWeaningMore' and method 'toMore1'");
        target.mBtWeaningMore = Utils.castView(view, R.id.bt_weaning_more, "field 'mBtWeaningMore'", Button.class);
        view2131296486 = view;
        // The debouncing listener keeps a quick second tap from running the handler twice. The
        // anonymous class reaches the fragment through the final target parameter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toMore1();
            }
        });
        target.mLvWeaning = Utils.findRequiredViewAsType(source, R.id.lv_weaning, "field 'mLvWeaning'", MyListView.class);
        target.mTvGestationTitle = Utils.findRequiredViewAsType(source, R.id.tv_gestation_title, "field 'mTvGestationTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_gestation_more, "field 'mBtGestationMore' and method 'toMore2'");
        target.mBtGestationMore = Utils.castView(view, R.id.bt_gestation_more, "field 'mBtGestationMore'", Button.class);
        view2131296446 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toMore2();
            }
        });
        target.mLvGestation = Utils.findRequiredViewAsType(source, R.id.lv_gestation, "field 'mLvGestation'", MyListView.class);
        target.mTvChildbirthTitle = Utils.findRequiredViewAsType(source, R.id.tv_childbirth_title, "field 'mTvChildbirthTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_childbirth_more, "field 'mBtChildbirthMore' and method 'toMore3'");
        target.mBtChildbirthMore = Utils.castView(view, R.id.bt_childbirth_more, "field 'mBtChildbirthMore'", Button.class);
        view2131296443 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toMore3();
            }
        });
        target.mLvChildbirth = Utils.findRequiredViewAsType(source, R.id.lv_childbirth, "field 'mLvChildbirth'", MyListView.class);
        // Must be a PullToRefreshScrollView in the layout, or the typed lookup throws here and the
        // bindings that follow are never made.
        target.mSvWarning = Utils.findRequiredViewAsType(source, R.id.sv_warning, "field 'mSvWarning'", PullToRefreshScrollView.class);
        target.mLlWarnings1 = Utils.findRequiredViewAsType(source, R.id.ll_warnings1, "field 'mLlWarnings1'", LinearLayout.class);
        target.mLlWarnings2 = Utils.findRequiredViewAsType(source, R.id.ll_warnings2, "field 'mLlWarnings2'", LinearLayout.class);
        target.mLlWarnings3 = Utils.findRequiredViewAsType(source, R.id.ll_warnings3, "field 'mLlWarnings3'", LinearLayout.class);
        target.mTvSemenScrapTitle = Utils.findRequiredViewAsType(source, R.id.tv_semen_scrap_title, "field 'mTvSemenScrapTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_semen_scrap_more, "field 'mBtSemenScrapMore' and method 'toMore4'");
        target.mBtSemenScrapMore = Utils.castView(view, R.id.bt_semen_scrap_more, "field 'mBtSemenScrapMore'", Button.class);
        view2131296478 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toMore4();
            }
        });
        target.mLvSemenScrap = Utils.findRequiredViewAsType(source, R.id.lv_semen_scrap, "field 'mLvSemenScrap'", MyListView.class);
        target.mLlWarnings4 = Utils.findRequiredViewAsType(source, R.id.ll_warnings4, "field 'mLlWarnings4'", LinearLayout.class);
        // The weaning-sow section binds its title, list and container only; its button is wired
        // near the end by id alone and calls toMore5.
        target.tvWeaningSowTitle = Utils.findRequiredViewAsType(source, R.id.tv_weaning_sow_title, "field 'tvWeaningSowTitle'", TextView.class);
        target.lvWeaningSow = Utils.findRequiredViewAsType(source, R.id.lv_weaning_sow, "field 'lvWeaningSow'", MyListView.class);
        target.llWarnings5 = Utils.findRequiredViewAsType(source, R.id.ll_warnings5, "field 'llWarnings5'", LinearLayout.class);
        target.mTvSemenOverdueTitle = Utils.findRequiredViewAsType(source, R.id.tv_semen_overdue_title, "field 'mTvSemenOverdueTitle'", TextView.class);
        // The semen overdue button calls toMore6, while toMore5 belongs to the weaning-sow button
        // bound near the end.
        view = Utils.findRequiredView(source, R.id.bt_semen_overdue_more, "field 'mBtSemenOverdueMore' and method 'toMore6'");
        target.mBtSemenOverdueMore = Utils.castView(view, R.id.bt_semen_overdue_more, "field 'mBtSemenOverdueMore'", Button.class);
        view2131296477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toMore6();
            }
        });
        target.mLvSemenOverdue = Utils.findRequiredViewAsType(source, R.id.lv_semen_overdue, "field 'mLvSemenOverdue'", MyListView.class);
        target.mLlWarnings6 = Utils.findRequiredViewAsType(source, R.id.ll_warnings6, "field 'mLlWarnings6'", LinearLayout.class);
        // The cough warning section likewise binds title, list and container only; its button is
        // wired last and calls toMore7.
        target.tvCoughWarningTitle = Utils.findRequiredViewAsType(source, R.id.tv_cough_warning_title, "field 'tvCoughWarningTitle'", TextView.class);
        target.mLvCoughWarning = Utils.findRequiredViewAsType(source, R.id.lv_cough_warning, "field 'mLvCoughWarning'", MyListView.class);
        target.mLlWarnings7 = Utils.findRequiredViewAsType(source, R.id.ll_warnings7, "field 'mLlWarnings7'", LinearLayout.class);
        target.tvUnboundEarTagTitle = Utils.findRequiredViewAsType(source, R.id.tv_unboundEarTag_title, "field 'tvUnboundEarTagTitle'", TextView.class);
        // bt_unboundEarTag_more calls toMoreUnboundPen, and bt_unboundPen_more below calls
        // toUnboundPen; check this pairing before changing either handler.
        view = Utils.findRequiredView(source, R.id.bt_unboundEarTag_more, "field 'btUnboundEarTagMore' and method 'toMoreUnboundPen'");
        target.btUnboundEarTagMore = Utils.castView(view, R.id.bt_unboundEarTag_more, "field 'btUnboundEarTagMore'", Button.class);
        view2131296482 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toMoreUnboundPen();
            }
        });
        target.lvUnboundEarTag = Utils.findRequiredViewAsType(source, R.id.lv_unboundEarTag, "field 'lvUnboundEarTag'", MyListView.class);
        target.llUnboundEarTag = Utils.findRequiredViewAsType(source, R.id.ll_unboundEarTag, "field 'llUnboundEarTag'", LinearLayout.class);
        target.tvUnboundPenTitle = Utils.findRequiredViewAsType(source, R.id.tv_unboundPen_title, "field 'tvUnboundPenTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_unboundPen_more, "field 'btUnboundPenMore' and method 'toUnboundPen'");
        target.btUnboundPenMore = Utils.castView(view, R.id.bt_unboundPen_more, "field 'btUnboundPenMore'", Button.class);
        view2131296483 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toUnboundPen();
            }
        });
        target.lvUnboundPen = Utils.findRequiredViewAsType(source, R.id.lv_unboundPen, "field 'lvUnboundPen'", MyListView.class);
        target.llUnboundPen = Utils.findRequiredViewAsType(source, R.id.ll_unboundPen, "field 'llUnboundPen'", LinearLayout.class);
        // The description names only the method, so a missing view reports toMore5 rather than a
        // field. No fragment field receives this view.
        view = Utils.findRequiredView(source, R.id.bt_weaning_sow_more, "method 'toMore5'");
        view2131296487 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toMore5();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_cough_warning_more, "method 'toMore7'");
        view2131296445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toMore7();
            }
        });
    }

    /**
     * Releases the fragment's views and this binding's listeners. It must be called at most once
     * for each binding.
     */
    @Override
    public void unbind() {
        // Reads the target into a local once, so the null check and all the clears below act on
        // the same reference.
        T target = this.target;
        // A second call finds the target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling these fields drops the fragment's references to the bound views; the fragment
        // must not use them again until a new binding sets them.
        target.mTvWeaningTitle = null;
        target.mBtWeaningMore = null;
        target.mLvWeaning = null;
        target.mTvGestationTitle = null;
        target.mBtGestationMore = null;
        target.mLvGestation = null;
        target.mTvChildbirthTitle = null;
        target.mBtChildbirthMore = null;
        target.mLvChildbirth = null;
        target.mSvWarning = null;
        target.mLlWarnings1 = null;
        target.mLlWarnings2 = null;
        target.mLlWarnings3 = null;
        target.mTvSemenScrapTitle = null;
        target.mBtSemenScrapMore = null;
        target.mLvSemenScrap = null;
        target.mLlWarnings4 = null;
        target.tvWeaningSowTitle = null;
        target.lvWeaningSow = null;
        target.llWarnings5 = null;
        target.mTvSemenOverdueTitle = null;
        target.mBtSemenOverdueMore = null;
        target.mLvSemenOverdue = null;
        target.mLlWarnings6 = null;
        target.tvCoughWarningTitle = null;
        target.mLvCoughWarning = null;
        target.mLlWarnings7 = null;
        target.tvUnboundEarTagTitle = null;
        target.btUnboundEarTagMore = null;
        target.lvUnboundEarTag = null;
        target.llUnboundEarTag = null;
        target.tvUnboundPenTitle = null;
        target.btUnboundPenMore = null;
        target.lvUnboundPen = null;
        target.llUnboundPen = null;

        // Each listener is removed before its reference is dropped, because the anonymous
        // listeners capture the fragment and the views would otherwise keep holding it.
        view2131296486.setOnClickListener(null);
        view2131296486 = null;
        view2131296446.setOnClickListener(null);
        view2131296446 = null;
        view2131296443.setOnClickListener(null);
        view2131296443 = null;
        view2131296478.setOnClickListener(null);
        view2131296478 = null;
        view2131296477.setOnClickListener(null);
        view2131296477 = null;
        view2131296482.setOnClickListener(null);
        view2131296482 = null;
        view2131296483.setOnClickListener(null);
        view2131296483 = null;
        view2131296487.setOnClickListener(null);
        view2131296487 = null;
        view2131296445.setOnClickListener(null);
        view2131296445 = null;

        // Clearing the target last marks this binding as spent, so any later unbind throws.
        this.target = null;
    }
}
