/*
 * Binds the death record list screen's views onto fields of the target activity and routes clicks
 * on five views to the activity's one `onViewClicked(View)` handler. The constructor looks up each
 * view by id in `source` and assigns it to the target. A required view missing from the layout
 * makes the lookup throw. The five clickable views are also kept in private fields here, because
 * `unbind()` needs them to detach the listeners the constructor attached. `unbind()` clears every
 * target field and listener so that the activity is no longer referenced through its views.
 */
package com.brireno.smartpig.module.input.death.newdieboar.record;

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

public class DieBoarRecordActivity_ViewBinding<T extends DieBoarRecordActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * The click-target views, held only so `unbind()` can remove their listeners; each is null
     * after unbind.
     */
    private View ivDelView;
    private View imgBackView;
    private View rvBatchView;
    private View flDateView;
    private View flLocationView;

    public DieBoarRecordActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        View view;
        // `iv_del` is both a field and a click target, so it is found once as a plain View and
        // then cast. The description string names both uses, so a missing-view error reports both.
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
        target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
        ivDelView = view;
        // The debouncing listener filters rapid repeat clicks. The clicked view is passed on, so
        // `onViewClicked` must tell the five sources apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
        target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
        // `img_back`, `rv_batch`, `fl_date` and `fl_location` are click targets only. They are not
        // stored on the activity, so these private fields are the sole references to them.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_batch, "method 'onViewClicked'");
        rvBatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_date, "method 'onViewClicked'");
        flDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_location, "method 'onViewClicked'");
        flLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied into a local before `super.unbind()`, so the clearing below keeps the activity
        // reference whatever the base unbind does to the inherited field.
        T target = this.target;

        super.unbind();

        target.txtTitle = null;
        target.tvSearch = null;
        target.ivDel = null;
        target.tvDate = null;
        target.tvLocation = null;
        target.tvTotalCount = null;
        target.rbSelf = null;
        target.rbAll = null;
        target.rgSelfAll = null;
        target.llNoData = null;
        target.lvMain = null;
        target.mScrollView = null;
        target.tvCountSelected = null;

        // Each anonymous listener captures the final `target`, so the listeners are removed before
        // the view references are dropped; otherwise a view would keep the activity reachable.
        ivDelView.setOnClickListener(null);
        ivDelView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        rvBatchView.setOnClickListener(null);
        rvBatchView = null;
        flDateView.setOnClickListener(null);
        flDateView = null;
        flLocationView.setOnClickListener(null);
        flLocationView = null;
    }
}
