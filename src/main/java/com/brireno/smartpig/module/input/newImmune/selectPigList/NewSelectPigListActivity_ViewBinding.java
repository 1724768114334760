/*
 * Wires the pig-selection screen's views to NewSelectPigListActivity and removes that wiring
 * again. The constructor looks up each view by id in source and assigns twenty-two of them to the
 * activity's fields. It also attaches a click listener to thirteen views, and every one of those
 * listeners forwards to the single method target.onViewClicked(View), so that method must tell the
 * buttons apart by the clicked view's id. The thirteen clickable views are kept in this object's
 * own fields because unbind() needs them to detach the listeners after it has cleared the
 * activity's fields. The activity's view fields are valid only between construction and unbind().
 */
package com.brireno.smartpig.module.input.newImmune.selectPigList;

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
 * Generic over T so the same binding serves the activity or any subclass of it; the activity's
 * fields written here must not be private, since they are assigned directly.
 */
public class NewSelectPigListActivity_ViewBinding<T extends NewSelectPigListActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Each of these holds one clickable view from the constructor until unbind(). They are the
     * only references this object keeps to those views, and several of them, such as the back and
     * sorting buttons, have no matching field on the activity.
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
     * Every lookup below is required: if the layout in source lacks one of these ids or holds a
     * view of another class under it, the ButterKnife helper throws, naming the field or method
     * from its description string, and the fields assigned before that point stay set.
     */
    public NewSelectPigListActivity_ViewBinding(T target, View source) {
        // The base binding runs first, so the views it handles are bound before this class's own.
        super(target, source);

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
        // The view under this id must be the pull-to-refresh list view itself, not a plain
        // ListView, or the typed lookup fails.
        target.pigDataList = Utils.findRequiredViewAsType(source, R.id.pig_data_list, "field 'pigDataList'", PullToRefreshListView.class);
        target.allNumTv = Utils.findRequiredViewAsType(source, R.id.all_num_tv, "field 'allNumTv'", TextView.class);
        target.continueLayout = Utils.findRequiredViewAsType(source, R.id.continue_layout, "field 'continueLayout'", LinearLayout.class);
        target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_earnock, "field 'etEarnock'", AutoEndEditText2.class);
        // A view that is both a field and a click target is looked up once without a type and then
        // cast for the field; the shared description names both uses, so a failed lookup reports
        // each.
        View view = Utils.findRequiredView(source, R.id.del_btn, "field 'delBtn' and method 'onViewClicked'");
        // The cast requires the delete button to be a LinearLayout in the layout, even though it
        // is clicked like a button.
        target.delBtn = Utils.castView(view, R.id.del_btn, "field 'delBtn'", LinearLayout.class);
        // Kept here so unbind() can detach this listener after the activity's delBtn field is
        // already null.
        delBtnView = view;
        // ButterKnife's debouncing listener drops further clicks until the main thread runs its
        // posted reset, and that flag is shared by every such listener, so a fast double tap on
        // any of these buttons reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener captures the target from the constructor and passes the clicked
                // view itself, so onViewClicked must switch on v.getId(); the captured target
                // stays reachable through the view until unbind() removes the listener.
                target.onViewClicked(v);
            }
        });
        target.delIv = Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delIv'", ImageView.class);
        target.delTv = Utils.findRequiredViewAsType(source, R.id.del_tv, "field 'delTv'", TextView.class);
        target.allNumTitleTv = Utils.findRequiredViewAsType(source, R.id.all_num_title_tv, "field 'allNumTitleTv'", TextView.class);
        // Same field-plus-click pattern as the delete button, but this view must be a TextView.
        view = Utils.findRequiredView(source, R.id.del_pig_list_btn, "field 'delPigListBtn' and method 'onViewClicked'");
        target.delPigListBtn = Utils.castView(view, R.id.del_pig_list_btn, "field 'delPigListBtn'", TextView.class);
        delPigListBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.enterLayout = Utils.findRequiredViewAsType(source, R.id.enter_layout, "field 'enterLayout'", LinearLayout.class);
        // From here on the clickable views have no activity field: the description names only the
        // method, and each view is reachable only through this object's fields.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sorting_btn, "method 'onViewClicked'");
        sortingBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
        searchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.eartags_sorting_btn, "method 'onViewClicked'");
        eartagsSortingBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.day_age_sorting_btn, "method 'onViewClicked'");
        dayAgeSortingBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.day_sorting_btn, "method 'onViewClicked'");
        daySortingBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both cancel buttons go to the same handler as the buttons that open sorting and search,
        // so the handler alone decides what each id does.
        view = Utils.findRequiredView(source, R.id.cancel_sorting_btn, "method 'onViewClicked'");
        cancelSortingBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_search_btn, "method 'onViewClicked'");
        cancelSearchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_btn, "method 'onViewClicked'");
        addBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
        submitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last of the thirteen clickable views; adding a button needs a field here, a lookup with
        // its listener, and a matching detach in unbind().
        view = Utils.findRequiredView(source, R.id.qrcode_btn, "method 'onViewClicked'");
        qrcodeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must run at most once: afterwards every stored view field here is null, so a second call
     * would throw a NullPointerException at the first setOnClickListener.
     */
    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the fields below are cleared
        // on the same activity even if the base resets this.target.
        T target = this.target;

        super.unbind();

        // Clearing the activity's fields lets the views be collected while the activity object
        // lives on; any activity code that touches these fields after unbind() sees null.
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

        // Removing each listener drops the anonymous listener's reference to the activity, so a
        // view that outlives the binding can neither keep the activity reachable nor call into it.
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
        qrcodeBtnView.setOnClickListener(null);
        qrcodeBtnView = null;
    }
}
