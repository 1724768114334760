/*
 * Connects a WeaningRecordActivity to its inflated layout. The constructor looks up sixteen views
 * by resource id and stores them in the activity's fields. It also attaches click listeners to
 * eight views, and every one of them forwards to the single target.onViewClicked(View). The binder
 * keeps its own references to those eight clickable views so that unbind() can detach their
 * listeners as well as clear the activity's fields. Each lookup is required, so construction needs
 * a source view that already contains every listed id.
 */
package com.brireno.smartpig.module.input.weaning.record;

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
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.SlideListView;

/**
 * T lets a subclass of WeaningRecordActivity reuse this binder, since only the fields and
 * onViewClicked declared on WeaningRecordActivity are touched.
 */
public class WeaningRecordActivity_ViewBinding<T extends WeaningRecordActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * These are the clickable views, kept so unbind() can remove their listeners. ivDel and
     * tvLocation are also stored as activity fields; the other six exist only here.
     */
    private View ivDelView;
    private View tvLocationView;
    private View imgBackView;
    private View rvBatchView;
    private View flDateView;
    private View vBatchQueryView;
    private View tvClearBatchView;
    private View tvSubmitBatchView;

    public WeaningRecordActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Each description string is used only in the error ButterKnife raises when the id is
        // absent from source, so it names the field or method that needed the view.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        View view;
        // The view is looked up once and then type-checked with castView, so the same View
        // instance becomes both the ivDel field and the click source.
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
        target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
        ivDelView = view;
        // DebouncingOnClickListener drops rapid repeated taps. The clicked view is passed on so
        // onViewClicked can tell from its id which of the eight views fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
        target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        tvLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
        target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
        target.llRecordBatchQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_batch_query, "field 'llRecordBatchQuery'", LinearLayout.class);
        target.etNum1Begin = Utils.findRequiredViewAsType(source, R.id.et_num1_begin, "field 'etNum1Begin'", AutoEndEditText.class);
        target.etNum1End = Utils.findRequiredViewAsType(source, R.id.et_num1_end, "field 'etNum1End'", AutoEndEditText.class);
        // From here on the views get no activity field. Only a click handler is needed, so
        // findRequiredView is used without a cast.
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
        view = Utils.findRequiredView(source, R.id.v_batch_query, "method 'onViewClicked'");
        vBatchQueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear_batch, "method 'onViewClicked'");
        tvClearBatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit_batch, "method 'onViewClicked'");
        tvSubmitBatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs, so the clearing below does
        // not rely on this.target afterward.
        T target = this.target;

        super.unbind();
        // Nulling the fields releases the activity's hold on the view tree. Exactly the sixteen
        // fields set in the constructor are cleared.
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
        target.llRecordBatchQuery = null;
        target.etNum1Begin = null;
        target.etNum1End = null;

        // Listeners are removed before the references are dropped. Each anonymous listener
        // captures target, so a view that outlives the binding would otherwise keep the activity
        // reachable.
        ivDelView.setOnClickListener(null);
        ivDelView = null;
        tvLocationView.setOnClickListener(null);
        tvLocationView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        rvBatchView.setOnClickListener(null);
        rvBatchView = null;
        flDateView.setOnClickListener(null);
        flDateView = null;
        vBatchQueryView.setOnClickListener(null);
        vBatchQueryView = null;
        tvClearBatchView.setOnClickListener(null);
        tvClearBatchView = null;
        tvSubmitBatchView.setOnClickListener(null);
        tvSubmitBatchView = null;
    }
}
