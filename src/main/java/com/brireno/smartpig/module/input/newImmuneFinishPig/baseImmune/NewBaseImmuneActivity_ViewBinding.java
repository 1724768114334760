/*
 * Connects the activity's view fields to their layout views and sends clicks from the date label,
 * back icon, add-entry button and commit button to onViewClicked through debouncing listeners.
 * unbind reverses both steps. The four clickable views are kept so their listeners can be detached
 * later.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.baseImmune;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class NewBaseImmuneActivity_ViewBinding<T extends NewBaseImmuneActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Held only so unbind can remove the listener; the field itself is cleared in unbind.
     */
    private View tvImmuneDateClick;
    private View imgBackClick;
    private View tvAddImmuneClick;
    private View btnCommitClick;

    /**
     * Each lookup is required, so a view missing from the layout raises an error here instead of
     * leaving a null field for later code to hit.
     */
    public NewBaseImmuneActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.tvImmune = Utils.findRequiredViewAsType(source, R.id.tv_immune, "field 'tvImmune'", TextView.class);
        target.tvUsageMode = Utils.findRequiredViewAsType(source, R.id.tv_usageMode, "field 'tvUsageMode'", TextView.class);
        target.tvBaseUnit = Utils.findRequiredViewAsType(source, R.id.tv_baseUnit, "field 'tvBaseUnit'", TextView.class);
        target.tvBaseQuantity = Utils.findRequiredViewAsType(source, R.id.tv_baseQuantity, "field 'tvBaseQuantity'", TextView.class);
        // The date label is both a field and a click source, so it is found once, cast for the
        // field, and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_immuneDate, "field 'tvImmuneDate' and method 'onViewClicked'");
        target.tvImmuneDate = Utils.castView(view, R.id.tv_immuneDate, "field 'tvImmuneDate'", TextView.class);
        tvImmuneDateClick = view;
        // Debouncing drops rapid repeat taps, so one tap on commit sends one save, not several.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The container must be a LinearLayout, since material-entry fragments are added into it
        // by id.
        target.flImmune = Utils.findRequiredViewAsType(source, R.id.fl_immune, "field 'flImmune'", LinearLayout.class);
        target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mTvNumAv = Utils.findRequiredViewAsType(source, R.id.tv_num_av, "field 'mTvNumAv'", TextView.class);
        target.mTvActualNum = Utils.findRequiredViewAsType(source, R.id.tv_actualNum, "field 'mTvActualNum'", TextView.class);
        target.mTvActualNumShow = Utils.findRequiredViewAsType(source, R.id.tv_actualNum_show, "field 'mTvActualNumShow'", TextView.class);
        target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);

        // These three views get click handling only; the activity holds no field for them.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addImmune, "method 'onViewClicked'");
        tvAddImmuneClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
        btnCommitClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local first, so the fields can still be cleared after the
        // base class has unbound.
        T target = this.target;
        super.unbind();

        target.tvImmune = null;
        target.tvUsageMode = null;
        target.tvBaseUnit = null;
        target.tvBaseQuantity = null;
        target.tvImmuneDate = null;
        target.flImmune = null;
        target.tvBatch = null;
        target.mTxtTitle = null;
        target.mTvNumAv = null;
        target.mTvActualNum = null;
        target.mTvActualNumShow = null;
        target.mLvData = null;

        // Listeners are detached and the held views released so the destroyed activity is no
        // longer reachable through them.
        tvImmuneDateClick.setOnClickListener(null);
        tvImmuneDateClick = null;
        imgBackClick.setOnClickListener(null);
        imgBackClick = null;
        tvAddImmuneClick.setOnClickListener(null);
        tvAddImmuneClick = null;
        btnCommitClick.setOnClickListener(null);
        btnCommitClick = null;
    }
}
