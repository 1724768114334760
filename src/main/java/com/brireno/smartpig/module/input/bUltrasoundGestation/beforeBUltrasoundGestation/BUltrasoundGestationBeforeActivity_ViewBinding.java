/*
 * Fills the activity's bound fields with views looked up by id in the source view. Taps on the
 * history text, the pen sort button and the back image all go to onViewClick. unbind reverses
 * this: it sets the fields to null and removes the three click listeners, using the view
 * references kept in the fields below.
 */
package com.brireno.smartpig.module.input.bUltrasoundGestation.beforeBUltrasoundGestation;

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

public class BUltrasoundGestationBeforeActivity_ViewBinding<T extends BUltrasoundGestationBeforeActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * These are kept only so unbind can remove each listener; img_back has no field on the
     * activity, so imgBackView is its only reference here.
     */
    private View tvHistoryView;
    private View rbPenView;
    private View imgBackView;

    public BUltrasoundGestationBeforeActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType fails with the quoted description if the id is missing or the
        // view is of another type.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_history, "field 'mTvHistory' and method 'onViewClick'");
        target.mTvHistory = Utils.castView(view, R.id.tv_history, "field 'mTvHistory'", TextView.class);
        tvHistoryView = view;
        // DebouncingOnClickListener drops a click that comes right after another one, so a quick
        // double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mTvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'mTvBatch'", TextView.class);
        target.spPens = Utils.findRequiredViewAsType(source, R.id.sp_pens, "field 'spPens'", NiceSpinner.class);
        target.rgSort = Utils.findRequiredViewAsType(source, R.id.rg_sort, "field 'rgSort'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.rb_pen, "field 'rbPen' and method 'onViewClick'");
        target.rbPen = Utils.castView(view, R.id.rb_pen, "field 'rbPen'", RadioButton.class);
        rbPenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mLvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'mLvMain'", RecyclerView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", SmartRefreshLayout.class);
        target.mTvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'mTvCountSelected'", TextView.class);
        // img_back gets no field, only the click handler.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind so this local reference can still be used after
        // the base class has unbound.
        T target = this.target;

        super.unbind();

        target.mTxtTitle = null;
        target.mTvHistory = null;
        target.mTvBatch = null;
        target.spPens = null;
        target.rgSort = null;
        target.rbPen = null;
        target.mLvMain = null;
        target.mScrollView = null;
        target.mTvCountSelected = null;

        // Removing the listeners means the views no longer hold the activity through these
        // anonymous classes.
        tvHistoryView.setOnClickListener(null);
        tvHistoryView = null;
        rbPenView.setOnClickListener(null);
        rbPenView = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
