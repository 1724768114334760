/*
 * Binds the activity's layout views onto fields of the target activity, and sends clicks on
 * thirteen controls to the activity's single onViewClicked method, which has to tell them apart by
 * the clicked view. The constructor first lets the base binding handle its own views, then looks
 * up each view in source by resource id; every lookup is required, so a layout missing any id
 * throws during binding instead of leaving a null field. Views that get a click listener are also
 * kept in private fields here. unbind can then detach those listeners after it clears the target's
 * fields. Once unbind runs, the activity must not touch these fields again.
 */
package com.brireno.smartpig.module.input.pigHealthCare.selectpig;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

/**
 * The type parameter accepts any PigHealthCareSelectActivity subclass, and it is passed to the
 * base binding so that the inherited target field is already typed as T.
 */
public class PigHealthCareSelectActivity_ViewBinding<T extends PigHealthCareSelectActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Each of these fields holds a view that was given a click listener, so unbind can remove that
     * listener. Some of them, such as img_back, have no matching field on the target at all.
     */
    private View delBtnView;
    private View delPigListBtnView;
    private View imgBackView;
    private View sortingBtnView;
    private View searchBtnView;
    private View eartagsSortingBtnView;
    private View dayAgeSortingBtnView;
    private View daySortingBtnView;
    private View cancelSortingBtnView;
    private View cancelSearchBtnView;
    private View addBtnView;
    private View submitBtnView;
    private View qrcodeBtnView;

    /**
     * Order matters: super binds the base activity's views before this class binds its own. All
     * lookups search under source, the root view passed in by the caller.
     */
    public PigHealthCareSelectActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType finds the view and checks that it is the given class. The quoted
        // description is used only in the exception message when the id is missing or the type
        // does not match.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
        target.noSelelLayout = Utils.findRequiredViewAsType(source, R.id.no_selel_layout, "field 'noSelelLayout'", LinearLayout.class);
        target.eartagsSortingTv = Utils.findRequiredViewAsType(source, R.id.eartags_sorting_tv, "field 'eartagsSortingTv'", TextView.class);
        target.eartagsSortingIv = Utils.findRequiredViewAsType(source, R.id.eartags_sorting_iv, "field 'eartagsSortingIv'", ImageView.class);
        target.dayAgeSortingTv = Utils.findRequiredViewAsType(source, R.id.day_age_sorting_tv, "field 'dayAgeSortingTv'", TextView.class);
        target.dayAgeSortingIv = Utils.findRequiredViewAsType(source, R.id.day_age_sorting_iv, "field 'dayAgeSortingIv'", ImageView.class);
        target.daySortingTv = Utils.findRequiredViewAsType(source, R.id.day_sorting_tv, "field 'daySortingTv'", TextView.class);
        target.daySortingIv = Utils.findRequiredViewAsType(source, R.id.day_sorting_iv, "field 'daySortingIv'", ImageView.class);
        target.sortingLayout = Utils.findRequiredViewAsType(source, R.id.sorting_layout, "field 'sortingLayout'", LinearLayout.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.placeholderIv = Utils.findRequiredViewAsType(source, R.id.placeholder_iv, "field 'placeholderIv'", ImageView.class);
        target.pigDataList = Utils.findRequiredViewAsType(source, R.id.pig_data_list, "field 'pigDataList'", PullToRefreshListView.class);
        target.allNumTv = Utils.findRequiredViewAsType(source, R.id.all_num_tv, "field 'allNumTv'", TextView.class);
        target.continueLayout = Utils.findRequiredViewAsType(source, R.id.continue_layout, "field 'continueLayout'", LinearLayout.class);
        target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_earnock, "field 'etEarnock'", AutoEndEditText2.class);
        // A scratch variable reused for each clickable view: it takes the raw lookup, and is then
        // stored and given a listener before it is overwritten by the next lookup.
        View view;
        // The description names both the field and the method because this view is cast into
        // target.delBtn and also gets the click listener.
        view = Utils.findRequiredView(source, R.id.del_btn, "field 'delBtn' and method 'onViewClicked'");
        // castView reuses the view that was already found instead of searching again, and fails if
        // it is not a LinearLayout.
        target.delBtn = Utils.castView(view, R.id.del_btn, "field 'delBtn'", LinearLayout.class);
        delBtnView = view;
        // The debouncing listener ignores a second click that arrives before its posted re-enable
        // runs, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor forwards to the same onViewClicked, so the
                // activity must switch on the clicked view's id. A new button with no case there
                // would do nothing.
                target.onViewClicked(p0);
            }
        });
        target.delIv = Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delIv'", ImageView.class);
        target.delTv = Utils.findRequiredViewAsType(source, R.id.del_tv, "field 'delTv'", TextView.class);
        target.allNumTitleTv = Utils.findRequiredViewAsType(source, R.id.all_num_title_tv, "field 'allNumTitleTv'", TextView.class);
        // Unlike delBtn, this view is cast to TextView, so the layout element for del_pig_list_btn
        // has to be a TextView or a subclass of one.
        view = Utils.findRequiredView(source, R.id.del_pig_list_btn, "field 'delPigListBtn' and method 'onViewClicked'");
        target.delPigListBtn = Utils.castView(view, R.id.del_pig_list_btn, "field 'delPigListBtn'", TextView.class);
        delPigListBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.enterLayout = Utils.findRequiredViewAsType(source, R.id.enter_layout, "field 'enterLayout'", LinearLayout.class);
        // This view only needs the click handler, so it is not assigned to any target field and is
        // kept only in imgBackView.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sorting_btn, "method 'onViewClicked'");
        sortingBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
        searchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.eartags_sorting_btn, "method 'onViewClicked'");
        eartagsSortingBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.day_age_sorting_btn, "method 'onViewClicked'");
        dayAgeSortingBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.day_sorting_btn, "method 'onViewClicked'");
        daySortingBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_sorting_btn, "method 'onViewClicked'");
        cancelSortingBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_search_btn, "method 'onViewClicked'");
        cancelSearchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_btn, "method 'onViewClicked'");
        addBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
        submitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // qrcode_btn is the last view to get a listener; all thirteen listener fields are set by
        // the time the constructor returns.
        view = Utils.findRequiredView(source, R.id.qrcode_btn, "method 'onViewClicked'");
        qrcodeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target into a local before super.unbind() keeps it usable below, whatever the
        // base unbind does with the shared field.
        T target = this.target;
        super.unbind();

        // Nulling the target's view fields stops the activity from holding the destroyed view
        // tree. Any later use of them, for example from a late callback, will throw
        // NullPointerException.
        target.txtTitle = null;
        target.tvHistory = null;
        target.noSelelLayout = null;
        target.eartagsSortingTv = null;
        target.eartagsSortingIv = null;
        target.dayAgeSortingTv = null;
        target.dayAgeSortingIv = null;
        target.daySortingTv = null;
        target.daySortingIv = null;
        target.sortingLayout = null;
        target.searchLayout = null;
        target.placeholderIv = null;
        target.pigDataList = null;
        target.allNumTv = null;
        target.continueLayout = null;
        target.etEarnock = null;
        target.delBtn = null;
        target.delIv = null;
        target.delTv = null;
        target.allNumTitleTv = null;
        target.delPigListBtn = null;
        target.enterLayout = null;

        // Each anonymous listener captures target, so removing it from the view breaks the link
        // from the view back to the activity. The field is then nulled, which means unbind works
        // only once: a second call would throw on these null fields.
        delBtnView.setOnClickListener(null);
        delBtnView = null;
        delPigListBtnView.setOnClickListener(null);
        delPigListBtnView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        sortingBtnView.setOnClickListener(null);
        sortingBtnView = null;
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
        eartagsSortingBtnView.setOnClickListener(null);
        eartagsSortingBtnView = null;
        dayAgeSortingBtnView.setOnClickListener(null);
        dayAgeSortingBtnView = null;
        daySortingBtnView.setOnClickListener(null);
        daySortingBtnView = null;
        cancelSortingBtnView.setOnClickListener(null);
        cancelSortingBtnView = null;
        cancelSearchBtnView.setOnClickListener(null);
        cancelSearchBtnView = null;
        addBtnView.setOnClickListener(null);
        addBtnView = null;
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
        // qrcode_btn is detached last, which mirrors the order the constructor used, so every view
        // that got a listener has had it removed.
        qrcodeBtnView.setOnClickListener(null);
        qrcodeBtnView = null;
    }
}
