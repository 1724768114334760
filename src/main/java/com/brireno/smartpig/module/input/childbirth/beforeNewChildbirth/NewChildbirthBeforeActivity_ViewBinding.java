/*
 * Binds the views of NewChildbirthBeforeActivity by id and routes clicks on the history text, the
 * pen radio button and the back image to its onViewClick. Each clicked view is kept in a field so
 * that unbind can remove its listener, and unbind also nulls every bound field.
 * DebouncingOnClickListener drops rapid repeated clicks.
 */
package com.brireno.smartpig.module.input.childbirth.beforeNewChildbirth;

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

public class NewChildbirthBeforeActivity_ViewBinding<T extends NewChildbirthBeforeActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Clickable views, held only so unbind can detach their listeners.
     */
    private View view2131299064;
    private View view2131298048;
    private View view2131297185;

    public NewChildbirthBeforeActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        View view;
        // findRequiredView followed by castView lets one lookup serve both the field and the click
        // listener, and the description names both in any error.
        view = Utils.findRequiredView(source, R.id.tv_history, "field 'mTvHistory' and method 'onViewClick'");
        target.mTvHistory = Utils.castView(view, R.id.tv_history, "field 'mTvHistory'", TextView.class);
        view2131299064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.spUnits = Utils.findRequiredViewAsType(source, R.id.sp_units, "field 'spUnits'", NiceSpinner.class);
        target.spPens = Utils.findRequiredViewAsType(source, R.id.sp_pens, "field 'spPens'", NiceSpinner.class);
        target.rgSort = Utils.findRequiredViewAsType(source, R.id.rg_sort, "field 'rgSort'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.rb_pen, "field 'rbPen' and method 'onViewClick'");
        target.rbPen = Utils.castView(view, R.id.rb_pen, "field 'rbPen'", RadioButton.class);
        view2131298048 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mLvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'mLvMain'", RecyclerView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", SmartRefreshLayout.class);
        target.mTvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'mTvCountSelected'", TextView.class);
        // The back image has no field, only a click binding.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        view2131297185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;

        // The target is read first so that its fields can still be reached after super.unbind().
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

        // Detaching the listeners drops their reference to the target, so a click after unbind
        // cannot reach the activity.
        view2131299064.setOnClickListener(null);
        view2131299064 = null;
        view2131298048.setOnClickListener(null);
        view2131298048 = null;
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
    }
}
