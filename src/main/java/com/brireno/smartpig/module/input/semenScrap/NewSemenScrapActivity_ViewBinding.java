/*
 * Connects NewSemenScrapActivity to its layout. The constructor assigns the title, tab labels,
 * underline views, tab strip and pager to the activity. It also routes the history, overdue,
 * manual and back views to onViewClicked through debouncing listeners. Each clickable view is kept
 * in a private field, so unbind can detach its listener after clearing the activity's fields.
 */
package com.brireno.smartpig.module.input.semenScrap;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.PagerSlidingTabStrip;

public class NewSemenScrapActivity_ViewBinding<T extends NewSemenScrapActivity> extends AppBaseActivity_ViewBinding<T> {
    private View view2131299064;
    private View view2131299350;
    private View view2131299203;
    private View view2131297185;

    public NewSemenScrapActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        View view;
        // For a view that is both a field and a click target, findRequiredView is called once and
        // castView checks its type, so one lookup serves both uses.
        view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
        target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
        view2131299064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_overdue, "field 'tvOverdue' and method 'onViewClicked'");
        target.tvOverdue = Utils.castView(view, R.id.tv_overdue, "field 'tvOverdue'", TextView.class);
        view2131299350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The underline views are plain View fields, so no type check is made.
        target.vOverdue = Utils.findRequiredView(source, R.id.v_overdue, "field 'vOverdue'");
        view = Utils.findRequiredView(source, R.id.tv_manual, "field 'tvManual' and method 'onViewClicked'");
        target.tvManual = Utils.castView(view, R.id.tv_manual, "field 'tvManual'", TextView.class);
        view2131299203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.vLineManual = Utils.findRequiredView(source, R.id.v_line_manual, "field 'vLineManual'");
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        // img_back is bound only for clicks, with no field on the activity.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view2131297185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read before super.unbind(), so the clearing below still has the activity whatever the
        // base does with its field.
        T target = this.target;
        super.unbind();

        target.txtTitle = null;
        target.tvHistory = null;
        target.tvOverdue = null;
        target.vOverdue = null;
        target.tvManual = null;
        target.vLineManual = null;
        target.tabs = null;
        target.pager = null;

        // Each kept view loses its listener and is then dropped, so no listener keeps a reference
        // to the activity after unbind.
        view2131299064.setOnClickListener(null);
        view2131299064 = null;
        view2131299350.setOnClickListener(null);
        view2131299350 = null;
        view2131299203.setOnClickListener(null);
        view2131299203 = null;
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
    }
}
