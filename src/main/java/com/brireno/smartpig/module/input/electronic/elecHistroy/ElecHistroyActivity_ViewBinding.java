/*
 * Connects ElecHistroyActivity's view fields to the layout's views by id. It also routes clicks on
 * the back, clear-search, search and date views to onViewClicked. Each lookup fails if the view is
 * missing or has another type. The four click targets are kept in private fields so unbind can
 * detach their listeners, and unbind also nulls every bound field on the activity.
 */
package com.brireno.smartpig.module.input.electronic.elecHistroy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.SlideListView;

/**
 * Generic in T so the same binding also serves subclasses of the activity.
 */
public class ElecHistroyActivity_ViewBinding<T extends ElecHistroyActivity> extends AppBaseActivity_ViewBinding<T> {
    public ElecHistroyActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        View view;
        // iv_del is both a field and a click target, so it is looked up once as a plain View, cast
        // for the field and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
        target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
        ivDelClick = view;
        // Each DebouncingOnClickListener passes only one of several clicks that arrive in quick
        // succession on to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
        target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
        // The other three click targets have no field on the activity; they are kept here only so
        // unbind can clear their listeners.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_batch, "method 'onViewClicked'");
        rvBatchClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_date, "method 'onViewClicked'");
        flDateClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });


    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        target.txtTitle = null;
        target.tvSearch = null;
        target.ivDel = null;
        target.tvDate = null;
        target.tvTotalCount = null;
        target.rbSelf = null;
        target.rbAll = null;
        target.rgSelfAll = null;
        target.llNoData = null;
        target.lvMain = null;
        target.mScrollView = null;
        target.tvCountSelected = null;


        // Each listener captures target, so removing it and dropping the view reference stops
        // these views from holding the activity.
        ivDelClick.setOnClickListener(null);
        ivDelClick = null;
        imgBackClick.setOnClickListener(null);
        imgBackClick = null;
        rvBatchClick.setOnClickListener(null);
        rvBatchClick = null;
        flDateClick.setOnClickListener(null);
        flDateClick = null;
    }

    /**
     * Click-target views kept from the constructor until unbind.
     */
    private View ivDelClick;
    private View imgBackClick;
    private View rvBatchClick;
    private View flDateClick;
}
