/*
 * Connects the detail screen's layout to its fields. The constructor finds each view by id in the
 * source view, casts it to its type and stores it in the activity's package-visible fields. It
 * also routes the four clickable views to onViewClicked. It keeps its own references to those
 * clickable views so that unbind can detach their listeners, and unbind clears every field it set,
 * so the activity holds no views after unbinding.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.record.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.SlideListView;

public class TransNewBreedRecordDetailActivity_ViewBinding<T extends TransNewBreedRecordDetailActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Clickable views, kept only so that unbind can remove their listeners.
     */
    private View imgBackView;
    private View flBatchCodeView;
    private View rbEarnockView;
    private View rbDayOfYearView;

    public TransNewBreedRecordDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView throws an exception naming the given field and method when the id is
        // missing from the layout, so a layout mismatch shows up at bind time.
        view = Utils.findRequiredView(source, R.id.img_back, "field \'imgBack\' and method \'onViewClicked\'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field \'imgBack\'", ImageView.class);
        imgBackView = view;
        // The debouncing listener suppresses rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are only looked up and cast to their type.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field \'txtTitle\'", TextView.class);
        target.tvTopBatchStr = Utils.findRequiredViewAsType(source, R.id.tv_top_batch_str, "field \'tvTopBatchStr\'", TextView.class);
        target.llBatchCenter = Utils.findRequiredViewAsType(source, R.id.ll_batch_center, "field \'llBatchCenter\'", LinearLayout.class);
        target.tvInBatchQuery = Utils.findRequiredViewAsType(source, R.id.tv_in_batch_query, "field \'tvInBatchQuery\'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_batch_code, "field \'flBatchCode\' and method \'onViewClicked\'");
        target.flBatchCode = Utils.castView(view, R.id.fl_batch_code, "field \'flBatchCode\'", FrameLayout.class);
        flBatchCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_earnock, "field \'rbEarnock\' and method \'onViewClicked\'");
        target.rbEarnock = Utils.castView(view, R.id.rb_earnock, "field \'rbEarnock\'", RadioButton.class);
        rbEarnockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_day_of_year, "field \'rbDayOfYear\' and method \'onViewClicked\'");
        target.rbDayOfYear = Utils.castView(view, R.id.rb_day_of_year, "field \'rbDayOfYear\'", RadioButton.class);
        rbDayOfYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // lvMain and mScrollView are used right after binding in onCreate; a missing id fails here
        // instead of causing a null field later.
        target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field \'lvMain\'", SlideListView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field \'mScrollView\'", PullToRefreshScrollView.class);
        target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field \'tvCountSelected\'", TextView.class);
        target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field \'flMain\'", FrameLayout.class);
        target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field \'tvNodataText1\'", TextView.class);
        target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field \'tvNodataText2\'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field \'llNoData\'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local first, so the clearing below still has the activity
        // after super.unbind runs.
        T target = this.target;

        super.unbind();
        target.imgBack = null;
        target.txtTitle = null;
        target.tvTopBatchStr = null;
        target.llBatchCenter = null;
        target.tvInBatchQuery = null;
        target.flBatchCode = null;
        target.rbEarnock = null;
        target.rbDayOfYear = null;
        target.lvMain = null;
        target.mScrollView = null;
        target.tvCountSelected = null;
        target.flMain = null;
        target.tvNodataText1 = null;
        target.tvNodataText2 = null;
        target.llNoData = null;

        // Listeners are detached before the references are dropped, so the views stop calling back
        // into the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        flBatchCodeView.setOnClickListener(null);
        flBatchCodeView = null;
        rbEarnockView.setOnClickListener(null);
        rbEarnockView = null;
        rbDayOfYearView.setOnClickListener(null);
        rbDayOfYearView = null;
    }
}
