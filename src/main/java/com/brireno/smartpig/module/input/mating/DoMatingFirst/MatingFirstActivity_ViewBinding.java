/*
 * Binds the first-mating list screen's views to MatingFirstActivity. The two tab header text views
 * call select0 and select1 on click, and the back image calls onViewClick. The pager, tab strip,
 * title, time and divider views are stored in the activity's fields. unbind clears those fields
 * and removes the three click listeners the constructor set.
 */
package com.brireno.smartpig.module.input.mating.DoMatingFirst;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.PagerSlidingTabStrip;

public class MatingFirstActivity_ViewBinding<T extends MatingFirstActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Held only so unbind can detach the listeners on the three clickable views.
     */
    private View imgBackView;
    private View tvEarNockView;
    private View tvNonpregnancyDayView;

    public MatingFirstActivity_ViewBinding(final T target, View source) {
        super(target, source);
        // findRequiredView throws when the id is missing, and castView throws when the view is not
        // a TextView, so a layout mismatch fails at bind time.
        View view = Utils.findRequiredView(source, R.id.tv_nonpregnancyDay, "field 'mTvNonpregnancyDay' and method 'select0'");
        target.mTvNonpregnancyDay = Utils.castView(view, R.id.tv_nonpregnancyDay, "field 'mTvNonpregnancyDay'", TextView.class);
        this.tvNonpregnancyDayView = view;
        // The debouncing listener ignores a click that comes too soon after another, so a quick
        // double tap switches tabs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.select0();
            }
        });
        // Divider lines are bound with no type check and stored as plain View fields.
        target.mVLineNonpregnancyDay = Utils.findRequiredView(source, R.id.v_line_nonpregnancyDay, "field 'mVLineNonpregnancyDay'");
        view = Utils.findRequiredView(source, R.id.tv_earNock, "field 'mTvEarNock' and method 'select1'");
        target.mTvEarNock = Utils.castView(view, R.id.tv_earNock, "field 'mTvEarNock'", TextView.class);
        this.tvEarNockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.select1();
            }
        });
        target.mVLineEarNock = Utils.findRequiredView(source, R.id.v_line_earNock, "field 'mVLineEarNock'");
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", PagerSlidingTabStrip.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtTime'", TextView.class);
        target.mImgTime = Utils.findRequiredViewAsType(source, R.id.img_time, "field 'mImgTime'", ImageView.class);
        // The back image has no field and only its click is bound; onViewClick checks the id
        // before closing the screen.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        this.imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    public void unbind() {
        // The target is read into a local before super.unbind() runs, so the fields are cleared
        // without relying on the base class's field.
        MatingFirstActivity matingFirstActivity = (MatingFirstActivity) this.target;
        super.unbind();
        matingFirstActivity.mTvNonpregnancyDay = null;
        matingFirstActivity.mVLineNonpregnancyDay = null;
        matingFirstActivity.mTvEarNock = null;
        matingFirstActivity.mVLineEarNock = null;
        matingFirstActivity.mTabs = null;
        matingFirstActivity.mPager = null;
        matingFirstActivity.mTxtTitle = null;
        matingFirstActivity.mTxtTime = null;
        matingFirstActivity.mImgTime = null;
        this.tvNonpregnancyDayView.setOnClickListener(null);
        this.tvNonpregnancyDayView = null;
        this.tvEarNockView.setOnClickListener(null);
        this.tvEarNockView = null;
        this.imgBackView.setOnClickListener(null);
        this.imgBackView = null;
    }
}
