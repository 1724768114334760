/*
 * Binds the activity's views and click handlers. The constructor finds each required view in
 * source, assigns it to the target's fields, and gives back, history and append a debounced
 * listener that calls onViewClick. Those three clickable views are also kept in fields so unbind
 * can remove their listeners, and unbind nulls every bound field on the target.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class NewImmuneFinishingPigActivity_ViewBinding<T extends NewImmuneFinishingPigActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Held only so unbind can detach the click listener from that view.
     */
    private View view2131297185;
    private View view2131299064;
    private View view2131299699;

    public NewImmuneFinishingPigActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView throws if the id is not in the layout, and the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClick'");
        target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
        view2131297185 = view;
        // DebouncingOnClickListener ignores repeat clicks in quick succession, so a double tap
        // won't start the same child screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        // Views with no click handler are found and cast in one step.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_history, "field 'mTvHistory' and method 'onViewClick'");
        target.mTvHistory = Utils.castView(view, R.id.tv_history, "field 'mTvHistory'", TextView.class);
        view2131299064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_append, "field 'mTvTitleAppend' and method 'onViewClick'");
        target.mTvTitleAppend = Utils.castView(view, R.id.tv_title_append, "field 'mTvTitleAppend'", TextView.class);
        view2131299699 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);
        target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs, and the fields are cleared
        // through that local.
        T target = this.target;
        super.unbind();

        target.mImgBack = null;
        target.mTxtTitle = null;
        target.mTvHistory = null;
        target.mTvTitleAppend = null;
        target.mEtSearch = null;
        target.mLvData = null;
        target.mTvSearch = null;

        // Detaching the listeners releases the anonymous classes that hold a reference to target.
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
        view2131299064.setOnClickListener(null);
        view2131299064 = null;
        view2131299699.setOnClickListener(null);
        view2131299699 = null;
    }
}
