/*
 * Connects BreedingPigSearchActivity to its layout in Butter Knife style. The constructor looks up
 * each required view by id, casts it into the matching activity field, and attaches debounced
 * click listeners that forward back and batch-number taps to onViewClicked. unbind reverses this
 * after the base binding's own unbind by nulling the fields and detaching the listeners.
 */
package com.brireno.smartpig.module.query.breedingsearch;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.NoSlideListView;
import com.brireno.smartpig.view.ProhibitSlideGridView;

public class BreedingPigSearchActivity_ViewBinding<T extends BreedingPigSearchActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind can detach the click listeners set here.
     */
    private View imgBackView;
    private View batchNumberView;

    public BreedingPigSearchActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws when the id is absent or of another type, so layout ids
        // and field types must stay in step.
        target.spermVitalityEt = Utils.findRequiredViewAsType(source, R.id.sperm_vitality_et, "field 'spermVitalityEt'", AutoEndEditText.class);
        target.historyGrid = Utils.findRequiredViewAsType(source, R.id.history_grid, "field 'historyGrid'", ProhibitSlideGridView.class);
        target.historyLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'historyLayout'", LinearLayout.class);
        target.breedingList = Utils.findRequiredViewAsType(source, R.id.breeding_list, "field 'breedingList'", NoSlideListView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
        target.input_batch = Utils.findRequiredViewAsType(source, R.id.input_layout_earTag, "field 'input_batch'", TextInputLayout.class);
        target.mRlEarTag=Utils.findRequiredViewAsType(source, R.id.rl_earTag,"field 'mRlEarTag'", RelativeLayout.class);

        View imgback = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = imgback;
        // DebouncingOnClickListener ignores repeat clicks arriving before the next frame, so a
        // double tap does not run onViewClicked twice.
        imgback.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View batchnumber = Utils.findRequiredView(source, R.id.batch_number, "method 'onViewClicked'");
        batchNumberView = batchnumber;
        batchnumber.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind so its fields can still be cleared
        // afterwards.
        T target = this.target;
        super.unbind();

        target.spermVitalityEt = null;
        target.historyGrid = null;
        target.historyLayout = null;
        target.breedingList = null;
        target.mScrollView = null;
        target.input_batch = null;
        target.mRlEarTag=null;

        // Removing the listeners leaves the views with no reference back to the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        batchNumberView.setOnClickListener(null);
        batchNumberView = null;
    }
}
