/*
 * Connects the activity's package-private view fields to views in its layout and sends clicks on
 * the type, state, date and back views to onViewClick. The constructor finds each id with
 * ButterKnife's required-view lookups, so a layout that lacks one of these ids fails when binding
 * rather than later. The four clickable views are also stored in fields so that unbind can detach
 * their listeners. unbind calls the base unbind, sets every target field assigned here back to
 * null, and then clears and releases the stored click views.
 */
package com.brireno.smartpig.module.input.materialReceive.histroy;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.SlideListView;

/**
 * The type parameter lets the same binding serve the activity or a subclass of it.
 */
public class MaterialReceiveHistroyActivity_ViewBinding<T extends MaterialReceiveHistroyActivity> extends AppBaseActivity_ViewBinding<T> {
    private View tvTypeView;
    private View tvStateView;
    private View tvDateView;
    private View imgBackView;

    public MaterialReceiveHistroyActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        View view;
        // tv_type is both a field and a click target, so it is found as a plain View, cast
        // separately, and kept for unbind; the description string is only used in the lookup's
        // error message.
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClick'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        tvTypeView = view;
        // ButterKnife's debouncing listener drops further clicks in the same frame, so a double
        // tap does not open a popup twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        target.flType = Utils.findRequiredViewAsType(source, R.id.fl_type, "field 'flType'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClick'");
        target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
        tvStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        target.flState = Utils.findRequiredViewAsType(source, R.id.fl_state, "field 'flState'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClick'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        tvDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        target.flDate = Utils.findRequiredViewAsType(source, R.id.fl_date, "field 'flDate'", FrameLayout.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", PullToRefreshScrollView.class);
        target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
        // img_back has no field on the target; only its click handler is bound.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The cast copy of target is taken before super.unbind, so the nulling below does not
        // depend on what the base does with its own reference.
        MaterialReceiveHistroyActivity target = (MaterialReceiveHistroyActivity) this.target;

        super.unbind();

        target.txtTitle = null;

        target.tvType = null;
        target.flType = null;
        target.tvState = null;
        target.flState = null;
        target.tvDate = null;
        target.flDate = null;

        target.tvTotalCount = null;
        target.rbSelf = null;
        target.rbAll = null;
        target.rgSelfAll = null;

        target.llNoData = null;

        target.lvMain = null;

        target.scrollView = null;

        target.tvCountSelected = null;

        // Clearing the listeners removes the views' references to these anonymous listeners, and
        // through them to the activity.
        this.tvTypeView.setOnClickListener(null);
        this.tvTypeView = null;
        this.tvStateView.setOnClickListener(null);
        this.tvStateView = null;
        this.tvDateView.setOnClickListener(null);
        this.tvDateView = null;
        this.imgBackView.setOnClickListener(null);
        this.imgBackView = null;
    }
}
