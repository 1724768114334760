/*
 * Fills BraceletbadgehistroyActivity's eight view fields from the layout through ButterKnife's
 * required lookups, and routes clicks on the back view to onViewClicked through a
 * DebouncingOnClickListener. unbind clears those fields after super.unbind and detaches the back
 * listener held in view2131297185, so the activity must not use its view fields after unbinding.
 * No list, search or refresh view gets a listener here; the activity sets those itself in
 * setListener.
 */
package com.brireno.smartpig.module.input.binding.braceletbadge.braceletbadgehistroy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.SlideListView;

public class BraceletbadgehistroyActivity_ViewBinding<T extends BraceletbadgehistroyActivity> extends AppBaseActivity_ViewBinding<T> {

    /**
     * Kept only so that unbind can remove the back listener.
     */
    private View view2131297185;

    public BraceletbadgehistroyActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // class, so the layout and the field types must agree.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AutoEndEditText2.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
        target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
        // img_back is looked up only for its click; the activity has no field for it.
        View view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        this.view2131297185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Cast before super.unbind so the fields can still be cleared afterwards.
        BraceletbadgehistroyActivity target = (BraceletbadgehistroyActivity) this.target;
        super.unbind();

        target.txtTitle = null;
        target.etSearch = null;
        target.tvTotalCount = null;
        target.rgSelfAll = null;
        target.llNoData = null;
        target.lvMain = null;
        target.mScrollView = null;
        target.tvCountSelected = null;

        view2131297185.setOnClickListener(null);
        view2131297185 = null;
    }
}
