/*
 * Connects NewMatingBeforeActivity's fields to the views of its inflated layout and routes clicks
 * back to the activity. The constructor looks up each required view by id, casts it to the field's
 * type and stores it on the target. The history text, the pen radio button and the back image also
 * get a debouncing click listener that forwards to the target's onViewClick. Those three views are
 * kept in fields so that unbind can remove their listeners after it has nulled every bound field
 * on the target.
 */
package com.brireno.smartpig.module.input.mating.newMating.beforeMating;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.angmarch.views.NiceSpinner;

public class NewMatingBeforeActivity_ViewBinding<T extends NewMatingBeforeActivity>
        extends AppBaseActivity_ViewBinding<T> {
    private View tvHistoryView;
    private View rbPenView;
    private View imgBackView;

    public NewMatingBeforeActivity_ViewBinding(final T target, View view) {
        super(target, view);
        // Each quoted description names the field or method being bound, and it appears in the
        // error thrown when the id is missing from the layout.
        target.mTxtTitle = Utils.findRequiredViewAsType(view, R.id.txt_title,
                "field 'mTxtTitle'", TextView.class);
        View historyView = Utils.findRequiredView(view, R.id.tv_history,
                "field 'mTvHistory' and method 'onViewClick'");
        target.mTvHistory = Utils.castView(historyView, R.id.tv_history,
                "field 'mTvHistory'", TextView.class);
        tvHistoryView = historyView;
        historyView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.spUnits = Utils.findRequiredViewAsType(view, R.id.sp_units,
                "field 'spUnits'", NiceSpinner.class);
        target.spPens = Utils.findRequiredViewAsType(view, R.id.sp_pens,
                "field 'spPens'", NiceSpinner.class);
        target.rgSort = Utils.findRequiredViewAsType(view, R.id.rg_sort,
                "field 'rgSort'", RadioGroup.class);
        View penView = Utils.findRequiredView(view, R.id.rb_pen,
                "field 'rbPen' and method 'onViewClick'");
        target.rbPen = Utils.castView(penView, R.id.rb_pen,
                "field 'rbPen'", RadioButton.class);
        rbPenView = penView;
        penView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mLvMain = Utils.findRequiredViewAsType(view, R.id.lv_main,
                "field 'mLvMain'", RecyclerView.class);
        target.mScrollView = Utils.findRequiredViewAsType(view, R.id.scrollView,
                "field 'mScrollView'", SmartRefreshLayout.class);
        target.mTvCountSelected = Utils.findRequiredViewAsType(view, R.id.tv_count_selected,
                "field 'mTvCountSelected'", TextView.class);
        // The back image is bound only for its click, so it sets no field on the target and is
        // kept here only so that its listener can be detached.
        View backView = Utils.findRequiredView(view, R.id.img_back,
                "method 'onViewClick'");
        imgBackView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    public void unbind() {
        // The target is copied to a local before the base unbind runs, so the fields below are
        // cleared on the same activity whatever the base class does with its own reference.
        NewMatingBeforeActivity target = this.target;
        super.unbind();
        target.mTxtTitle = null;
        target.mTvHistory = null;
        target.spUnits = null;
        target.spPens = null;
        target.rgSort = null;
        target.rbPen = null;
        target.mLvMain = null;
        target.mScrollView = null;
        target.mTvCountSelected = null;
        // Removing the listeners releases the anonymous classes that capture the activity, so
        // these views no longer keep it reachable.
        tvHistoryView.setOnClickListener(null);
        tvHistoryView = null;
        rbPenView.setOnClickListener(null);
        rbPenView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
