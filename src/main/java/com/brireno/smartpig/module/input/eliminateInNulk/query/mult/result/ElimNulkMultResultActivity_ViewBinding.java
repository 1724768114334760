/*
 * Connects the multi-result culling screen's layout to its activity: each required view is found
 * in source by id, cast to the declared type and written into a field of the target. Eleven of
 * these views also get a debouncing click listener, and every one calls the same
 * target.onViewClicked(v). The handler is given the clicked view, so that view, not a separate
 * listener, tells the clicks apart. unbind nulls all 28 view fields and then removes the listener
 * from each of the eleven click targets.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.query.mult.result;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ElimNulkMultResultActivity_ViewBinding<T extends ElimNulkMultResultActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * One field per view that has a click listener, kept only so that unbind can detach the
     * listener from the same view.
     */
    private View imgBackClickTarget;
    private View llRemovedListClickTarget;
    private View tvSortBtnClickTarget;
    private View tvQueryBtnClickTarget;
    private View ivScannerClickTarget;
    private View rbEarnockClickTarget;
    private View rbDayOfYearClickTarget;
    private View rbStatusDayClickTarget;
    private View ivCancelClickTarget;
    private View llNoDataClickTarget;
    private View tvConfirmClickTarget;

    /**
     * Lookups run in layout-field order. Any missing id makes a required lookup throw with the
     * quoted field description, so the constructor never finishes with a partly bound target.
     */
    public ElimNulkMultResultActivity_ViewBinding(T target, View source) {
        super(target, source);

        View view;
        // Views that take a click are first found as plain View, then cast into the field. The
        // untyped reference is what stores the listener and is kept for unbind.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackClickTarget = view;
        // The debouncing listener drops a second click that arrives before the main thread has
        // handled the first, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and cast in one call and keep no extra
        // reference.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvQueryCount = Utils.findRequiredViewAsType(source, R.id.tv_query_count, "field 'tvQueryCount'", TextView.class);
        // This field is bound as a CheckBox, so the activity must declare it with a type that
        // CheckBox can be assigned to.
        target.tvRemoveStatus = Utils.findRequiredViewAsType(source, R.id.tv_remove_status, "field 'tvRemoveStatus'", CheckBox.class);
        target.tvRemovedList = Utils.findRequiredViewAsType(source, R.id.tv_removed_list, "field 'tvRemovedList'", TextView.class);
        // The whole row around the removed-list text takes the click, not the text view bound just
        // above it.
        view = Utils.findRequiredView(source, R.id.ll_removed_list, "field 'llRemovedList' and method 'onViewClicked'");
        target.llRemovedList = Utils.castView(view, R.id.ll_removed_list, "field 'llRemovedList'", LinearLayout.class);
        llRemovedListClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The sort and query buttons share the same handler, which receives whichever of the two
        // views was clicked.
        view = Utils.findRequiredView(source, R.id.tv_sort_btn, "field 'tvSortBtn' and method 'onViewClicked'");
        target.tvSortBtn = Utils.castView(view, R.id.tv_sort_btn, "field 'tvSortBtn'", TextView.class);
        tvSortBtnClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_query_btn, "field 'tvQueryBtn' and method 'onViewClicked'");
        target.tvQueryBtn = Utils.castView(view, R.id.tv_query_btn, "field 'tvQueryBtn'", TextView.class);
        tvQueryBtnClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The scanner icon is bound as an ImageView and sends its click to the shared handler like
        // the buttons.
        view = Utils.findRequiredView(source, R.id.iv_scanner, "field 'ivScanner' and method 'onViewClicked'");
        target.ivScanner = Utils.castView(view, R.id.iv_scanner, "field 'ivScanner'", ImageView.class);
        ivScannerClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llQueryEarnock = Utils.findRequiredViewAsType(source, R.id.ll_query_earnock, "field 'llQueryEarnock'", LinearLayout.class);
        // Each sort option is a RadioButton with its own click listener, so a tap reaches
        // onViewClicked directly rather than through the RadioGroup bound below.
        view = Utils.findRequiredView(source, R.id.rb_earnock, "field 'rbEarnock' and method 'onViewClicked'");
        target.rbEarnock = Utils.castView(view, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
        rbEarnockClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_day_of_year, "field 'rbDayOfYear' and method 'onViewClicked'");
        target.rbDayOfYear = Utils.castView(view, R.id.rb_day_of_year, "field 'rbDayOfYear'", RadioButton.class);
        rbDayOfYearClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The third sort option, wired the same way as the two before it.
        view = Utils.findRequiredView(source, R.id.rb_status_day, "field 'rbStatusDay' and method 'onViewClicked'");
        target.rbStatusDay = Utils.castView(view, R.id.rb_status_day, "field 'rbStatusDay'", RadioButton.class);
        rbStatusDayClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The RadioGroup itself gets no listener here; it is only stored on the target.
        target.rgSort = Utils.findRequiredViewAsType(source, R.id.rg_sort, "field 'rgSort'", RadioGroup.class);
        // Despite the field's prefix this view is cast as a TextView, and its click goes to the
        // shared handler.
        view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
        target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", TextView.class);
        ivCancelClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both containers are stored without listeners.
        target.llSortOrQuery = Utils.findRequiredViewAsType(source, R.id.ll_sort_or_query, "field 'llSortOrQuery'", LinearLayout.class);
        target.llSortOrQueryBtn = Utils.findRequiredViewAsType(source, R.id.ll_sort_or_query_btn, "field 'llSortOrQueryBtn'", LinearLayout.class);
        target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
        target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
        // The no-data container on this screen is clickable and sends its taps to the shared
        // handler.
        view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'onViewClicked'");
        target.llNoData = Utils.castView(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        llNoDataClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The Space and the list are stored without listeners.
        target.spaceForTrash = Utils.findRequiredViewAsType(source, R.id.space_for_trash, "field 'spaceForTrash'", Space.class);
        target.lvEarnock = Utils.findRequiredViewAsType(source, R.id.lv_earnock, "field 'lvEarnock'", ListView.class);
        target.tvPigTransCount = Utils.findRequiredViewAsType(source, R.id.tv_pig_trans_count, "field 'tvPigTransCount'", TextView.class);
        target.llPigTransCount = Utils.findRequiredViewAsType(source, R.id.ll_pig_trans_count, "field 'llPigTransCount'", LinearLayout.class);
        // The confirm text is the last click target set up here, and it uses the same shared
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name differs from the layout id smart_refresh. The quoted description names
        // the field, so a lookup failure message points at mSmartRefreshLayout.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        // The edit text is stored without any listener from this binding.
        target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_earnock, "field 'etEarnock'", AutoEndEditText2.class);
        target.tv_weightGain = Utils.findRequiredViewAsType(source, R.id.tv_weightGain, "field 'tv_weightGain'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local before the base unbind runs, and every field below is
        // cleared through that local.
        ElimNulkMultResultActivity target = (ElimNulkMultResultActivity) this.target;
        super.unbind();

        // Nulling each field releases the views from the activity, so after unbind any access to
        // them in the activity sees null.
        target.imgBack = null;
        target.txtTitle = null;
        target.tvQueryCount = null;
        target.tvRemoveStatus = null;
        target.tvRemovedList = null;
        target.llRemovedList = null;
        target.tvSortBtn = null;
        target.tvQueryBtn = null;
        target.ivScanner = null;
        target.llQueryEarnock = null;
        target.rbEarnock = null;
        target.rbDayOfYear = null;
        target.rbStatusDay = null;
        target.rgSort = null;
        target.ivCancel = null;
        target.llSortOrQuery = null;
        target.llSortOrQueryBtn = null;
        target.tvNodataText1 = null;
        target.tvNodataText2 = null;
        target.llNoData = null;
        target.spaceForTrash = null;
        target.lvEarnock = null;
        target.tvPigTransCount = null;
        target.llPigTransCount = null;
        target.tvConfirm = null;
        target.mSmartRefreshLayout = null;
        target.etEarnock = null;
        target.tv_weightGain = null;

        // Each listener is removed before its reference is dropped, which frees the anonymous
        // listener's reference to the activity; this runs for all eleven click targets set in the
        // constructor.
        imgBackClickTarget.setOnClickListener(null);
        imgBackClickTarget = null;
        llRemovedListClickTarget.setOnClickListener(null);
        llRemovedListClickTarget = null;
        tvSortBtnClickTarget.setOnClickListener(null);
        tvSortBtnClickTarget = null;
        tvQueryBtnClickTarget.setOnClickListener(null);
        tvQueryBtnClickTarget = null;
        ivScannerClickTarget.setOnClickListener(null);
        ivScannerClickTarget = null;
        rbEarnockClickTarget.setOnClickListener(null);
        rbEarnockClickTarget = null;
        rbDayOfYearClickTarget.setOnClickListener(null);
        rbDayOfYearClickTarget = null;
        rbStatusDayClickTarget.setOnClickListener(null);
        rbStatusDayClickTarget = null;
        ivCancelClickTarget.setOnClickListener(null);
        ivCancelClickTarget = null;
        llNoDataClickTarget.setOnClickListener(null);
        llNoDataClickTarget = null;
        tvConfirmClickTarget.setOnClickListener(null);
        tvConfirmClickTarget = null;
    }
}
