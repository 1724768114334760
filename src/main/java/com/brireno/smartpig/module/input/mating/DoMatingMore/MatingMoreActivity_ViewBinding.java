/*
 * Binds the views of the mating-more activity's layout to the activity's fields and wires their
 * clicks, then undoes both in unbind. The constructor looks up each required view by id in source
 * and casts it to the field's type. It gives the three time labels and the back image debouncing
 * click listeners, which call select0, select1, select2 or onViewClick on the target. Those four
 * clickable views are kept in fields so that unbind can detach their listeners after the base
 * binding is released and the target's view fields are cleared.
 */
package com.brireno.smartpig.module.input.mating.DoMatingMore;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.PagerSlidingTabStrip;

public class MatingMoreActivity_ViewBinding<T extends MatingMoreActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Clickable views held only so unbind can remove the listener set on each in the constructor.
     */
    private View view2131299681;
    private View view2131299682;
    private View view2131299683;
    private View view2131297185;

    public MatingMoreActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // The description string is only used in the error ButterKnife raises when the id is
        // missing from source. The one view found here serves both the field and the click
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_time2, "field 'mTvTime2' and method 'select0'");
        target.mTvTime2 = Utils.castView(view, R.id.tv_time2, "field 'mTvTime2'", TextView.class);
        view2131299681 = view;
        // A debouncing listener ignores repeat taps that arrive before the first one has been
        // handled, so select0 is not fired twice by a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.select0();
            }
        });
        // The divider views are bound as plain View, so no cast is needed.
        target.mVLineTime2 = Utils.findRequiredView(source, R.id.v_line_time2, "field 'mVLineTime2'");
        view = Utils.findRequiredView(source, R.id.tv_time3, "field 'mTvTime3' and method 'select1'");
        target.mTvTime3 = Utils.castView(view, R.id.tv_time3, "field 'mTvTime3'", TextView.class);
        view2131299682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.select1();
            }
        });
        target.mVLineTime3 = Utils.findRequiredView(source, R.id.v_line_time3, "field 'mVLineTime3'");
        view = Utils.findRequiredView(source, R.id.tv_time4, "field 'mTvTime4' and method 'select2'");
        target.mTvTime4 = Utils.castView(view, R.id.tv_time4, "field 'mTvTime4'", TextView.class);
        view2131299683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.select2();
            }
        });
        target.mVLineTime4 = Utils.findRequiredView(source, R.id.v_line_time4, "field 'mVLineTime4'");
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'",
                PagerSlidingTabStrip.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'",
                ViewPager.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'",
                TextView.class);
        target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtTime'",
                TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'",
                AutoEndEditText2.class);
        target.mImgTime = Utils.findRequiredViewAsType(source, R.id.img_time, "field 'mImgTime'",
                ImageView.class);
        // The back image has no field on the target. It is looked up only to attach the click that
        // forwards the tapped view to onViewClick.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        view2131297185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is captured before the base unbind runs, so the fields below are cleared on
        // that same object.
        T target = this.target;
        super.unbind();
        target.mTvTime2 = null;
        target.mVLineTime2 = null;
        target.mTvTime3 = null;
        target.mVLineTime3 = null;
        target.mTvTime4 = null;
        target.mVLineTime4 = null;
        target.mTabs = null;
        target.mPager = null;
        target.mTxtTitle = null;
        target.mTxtTime = null;
        target.mEtSearch = null;
        target.mImgTime = null;
        // Removing each listener stops a view that outlives the binding from calling back into the
        // target.
        view2131299681.setOnClickListener(null);
        view2131299681 = null;
        view2131299682.setOnClickListener(null);
        view2131299682 = null;
        view2131299683.setOnClickListener(null);
        view2131299683 = null;
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
    }
}
