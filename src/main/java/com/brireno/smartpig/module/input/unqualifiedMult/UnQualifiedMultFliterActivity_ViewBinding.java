/*
 * Binds the views of an UnQualifiedMultFliterActivity layout to the activity's fields and sends
 * clicks on eleven of those views to its single onViewClicked(View) handler. The constructor runs
 * the base class binding first. It then looks up each view in source by id, casts it to the
 * field's declared type and stores it on the target. For every clickable view it also keeps the
 * view in a private field and attaches a debouncing listener. unbind depends on the constructor
 * having completed: it runs the base unbind, nulls every bound field on the target, then detaches
 * and drops each kept listener view.
 */
package com.brireno.smartpig.module.input.unqualifiedMult;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * T lets the binding store views into an activity of type UnQualifiedMultFliterActivity or a
 * subclass, while unbind works through the base type.
 */
public class UnQualifiedMultFliterActivity_ViewBinding<T extends UnQualifiedMultFliterActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Each of these fields holds one view that was given a click listener, so unbind can remove
     * that listener; the constructor assigns all eleven before returning.
     */
    private View view2131297185;
    private View view2131297672;
    private View view2131299602;
    private View view2131299430;
    private View view2131297360;
    private View view2131298026;
    private View view2131298019;
    private View view2131298063;
    private View view2131297306;
    private View view2131297629;
    private View view2131298789;

    /**
     * Every lookup is a required one, so a layout missing any of these ids, or holding a view of
     * another type, fails here with a message built from the quoted description string instead of
     * leaving a null field.
     */
    public UnQualifiedMultFliterActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // Clickable views use two steps, findRequiredView and then castView, because the uncast
        // View is also needed for the listener and the kept reference.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        this.view2131297185 = view;
        // DebouncingOnClickListener drops further clicks that arrive before the first one has been
        // handled, and passes the clicked view on so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which looks up and casts in one
        // step and keeps no reference here, so unbind only has to null the target field.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvQueryCount = Utils.findRequiredViewAsType(source, R.id.tv_query_count, "field 'tvQueryCount'", TextView.class);
        // Although the field name starts with tv, this view is cast to CheckBox, so the activity's
        // field must be a CheckBox or a supertype of it.
        target.tvRemoveStatus = Utils.findRequiredViewAsType(source, R.id.tv_remove_status, "field 'tvRemoveStatus'", CheckBox.class);
        target.tvRemovedList = Utils.findRequiredViewAsType(source, R.id.tv_removed_list, "field 'tvRemovedList'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_removed_list, "field 'llRemovedList' and method 'onViewClicked'");
        target.llRemovedList = Utils.castView(view, R.id.ll_removed_list, "field 'llRemovedList'", LinearLayout.class);
        this.view2131297672 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sort_btn, "field 'tvSortBtn' and method 'onViewClicked'");
        target.tvSortBtn = Utils.castView(view, R.id.tv_sort_btn, "field 'tvSortBtn'", TextView.class);
        this.view2131299602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_query_btn, "field 'tvQueryBtn' and method 'onViewClicked'");
        target.tvQueryBtn = Utils.castView(view, R.id.tv_query_btn, "field 'tvQueryBtn'", TextView.class);
        this.view2131299430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scanner, "field 'ivScanner' and method 'onViewClicked'");
        target.ivScanner = Utils.castView(view, R.id.iv_scanner, "field 'ivScanner'", ImageView.class);
        this.view2131297360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llQueryEarnock = Utils.findRequiredViewAsType(source, R.id.ll_query_earnock, "field 'llQueryEarnock'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rb_earnock, "field 'rbEarnock' and method 'onViewClicked'");
        target.rbEarnock = Utils.castView(view, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
        this.view2131298026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_day_of_year, "field 'rbDayOfYear' and method 'onViewClicked'");
        target.rbDayOfYear = Utils.castView(view, R.id.rb_day_of_year, "field 'rbDayOfYear'", RadioButton.class);
        this.view2131298019 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_status_day, "field 'rbStatusDay' and method 'onViewClicked'");
        target.rbStatusDay = Utils.castView(view, R.id.rb_status_day, "field 'rbStatusDay'", RadioButton.class);
        this.view2131298063 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rgSort = Utils.findRequiredViewAsType(source, R.id.rg_sort, "field 'rgSort'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
        // This view is cast to TextView, not ImageView, so turning it into an ImageView in the
        // layout would make this cast fail.
        target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", TextView.class);
        this.view2131297306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSortOrQuery = Utils.findRequiredViewAsType(source, R.id.ll_sort_or_query, "field 'llSortOrQuery'", LinearLayout.class);
        target.llSortOrQueryBtn = Utils.findRequiredViewAsType(source, R.id.ll_sort_or_query_btn, "field 'llSortOrQueryBtn'", LinearLayout.class);
        target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
        target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'onViewClicked'");
        target.llNoData = Utils.castView(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        this.view2131297629 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // No type is given, so spaceForTrash is kept as a plain View and can be any view type in
        // the layout.
        target.spaceForTrash = Utils.findRequiredView(source, R.id.space_for_trash, "field 'spaceForTrash'");
        target.lvEarnock = Utils.findRequiredViewAsType(source, R.id.lv_earnock, "field 'lvEarnock'", ListView.class);
        target.tvPigTransCount = Utils.findRequiredViewAsType(source, R.id.tv_pig_trans_count, "field 'tvPigTransCount'", TextView.class);
        target.llPigTransCount = Utils.findRequiredViewAsType(source, R.id.ll_pig_trans_count, "field 'llPigTransCount'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        this.view2131298789 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name and the id differ: smartRefreshLayout is read from m_scrollView, which
        // must be a SmartRefreshLayout.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_scrollView, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_earnock, "field 'etEarnock'", AutoEndEditText2.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so clearing the fields below does
        // not depend on what the base class does to this.target.
        UnQualifiedMultFliterActivity target = this.target;
        super.unbind();

        // Nulling every bound field releases the activity's references to the views; code in the
        // activity that runs after unbind sees null in these fields.
        target.imgBack = null;
        target.txtTitle = null;
        target.tvQueryCount = null;
        target.tvRemoveStatus = null;
        target.tvRemovedList = null;
        target.llRemovedList = null;
        target.tvSortBtn = null;
        target.tvQueryBtn = null;
        target.ivScanner = null;
        target.llQueryEarnock = null;
        target.rbEarnock = null;
        target.rbDayOfYear = null;
        target.rbStatusDay = null;
        target.rgSort = null;
        target.ivCancel = null;
        target.llSortOrQuery = null;
        target.llSortOrQueryBtn = null;
        target.tvNodataText1 = null;
        target.tvNodataText2 = null;
        target.llNoData = null;
        target.spaceForTrash = null;
        target.lvEarnock = null;
        target.tvPigTransCount = null;
        target.llPigTransCount = null;
        target.tvConfirm = null;
        target.smartRefreshLayout = null;
        target.etEarnock = null;

        // Each listener is removed before its reference is dropped. unbind must run only once,
        // because after the first run these fields are null and a second call would fail at the
        // first setOnClickListener.
        this.view2131297185.setOnClickListener(null);
        this.view2131297185 = null;
        this.view2131297672.setOnClickListener(null);
        this.view2131297672 = null;
        this.view2131299602.setOnClickListener(null);
        this.view2131299602 = null;
        this.view2131299430.setOnClickListener(null);
        this.view2131299430 = null;
        this.view2131297360.setOnClickListener(null);
        this.view2131297360 = null;
        this.view2131298026.setOnClickListener(null);
        this.view2131298026 = null;
        this.view2131298019.setOnClickListener(null);
        this.view2131298019 = null;
        this.view2131298063.setOnClickListener(null);
        this.view2131298063 = null;
        this.view2131297306.setOnClickListener(null);
        this.view2131297306 = null;
        this.view2131297629.setOnClickListener(null);
        this.view2131297629 = null;
        this.view2131298789.setOnClickListener(null);
        this.view2131298789 = null;
    }
}
