/*
 * Binds the views of a HeatWithBatchRecordActivity layout into the activity's fields and routes
 * taps on three views to its onViewClicked method. The constructor must run first: it looks up
 * each view by id, fails if a required view is missing or of the wrong type, and stores the tapped
 * views. unbind later clears every bound field and detaches the three listeners, so the activity
 * and its views stop holding each other.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.record;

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

public class HeatWithBatchRecordActivity_ViewBinding<T extends HeatWithBatchRecordActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * These three fields keep the img_back, fl_date and tv_reason views from the constructor, so
     * unbind can remove their click listeners and then drop them.
     */
    private View view2131297185;
    private View view2131297016;
    private View view2131299438;

    public HeatWithBatchRecordActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        View view;
        // tv_reason is both a bound field and a click target, so one lookup serves both: the view
        // is cast into tvReason and also stored in view2131299438.
        view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
        target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
        view2131299438 = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat taps before passing the view
        // on, so onViewClicked has to tell the three views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", PullToRefreshScrollView.class);
        target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
        target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
        // img_back and fl_date have no field on the activity; they are looked up only so their
        // taps reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view2131297185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_date, "method 'onViewClicked'");
        view2131297016 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind() runs, so the field clearing below
        // goes through this local.
        T target = this.target;

        super.unbind();
        target.txtTitle = null;
        target.tvReason = null;
        target.tvDate = null;
        target.tvTotalCount = null;
        target.rbSelf = null;
        target.rbAll = null;
        target.rgSelfAll = null;
        target.llNoData = null;
        target.lvMain = null;
        target.scrollView = null;
        target.tvCountSelected = null;
        target.flMain = null;

        // Removing each listener before dropping the reference stops a late tap from calling
        // onViewClicked on an activity that has already been unbound.
        view2131299438.setOnClickListener(null);
        view2131299438 = null;
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
        view2131297016.setOnClickListener(null);
        view2131297016 = null;
    }
}
