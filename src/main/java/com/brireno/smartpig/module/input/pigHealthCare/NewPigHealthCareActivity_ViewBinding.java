/*
 * Binds NewPigHealthCareActivity's views. The constructor looks up each view by id in source and
 * stores it in the matching activity field. For twelve of the views it also attaches a debouncing
 * click listener that passes the clicked view to the activity's onViewClicked, which must tell
 * them apart by id. Those twelve clickable views are also kept in this object's own fields,
 * because five of them have no activity field and unbind needs every one to remove its listener.
 * unbind clears all twenty-two activity fields, then detaches and drops each listener.
 */
package com.brireno.smartpig.module.input.pigHealthCare;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;

public class NewPigHealthCareActivity_ViewBinding<T extends NewPigHealthCareActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Retained clickable views, one per listener, declared in the order they are bound; unbind
     * works through the same twelve.
     */
    private View view2131299064;
    private View view2131296393;
    private View view2131298415;
    private View view2131297947;
    private View view2131299934;
    private View view2131297883;
    private View view2131296981;
    private View view2131297185;
    private View view2131296686;
    private View view2131298304;
    private View view2131298301;
    private View view2131298089;

    public NewPigHealthCareActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // A required lookup throws IllegalStateException naming the field when the id is absent
        // from source or the view is not a TextView. The quoted text is used only in that message.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        // Clickable views are found once as a plain View and then cast, so the activity field and
        // the listener share one instance.
        view2131299064 = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
        target.tvHistory = Utils.castView(view2131299064, R.id.tv_history, "field 'tvHistory'", TextView.class);
        // DebouncingOnClickListener drops any click that arrives before the main thread runs the
        // re-enable it posts after an accepted click. That state is shared by all such listeners,
        // so one tap briefly blocks every bound button.
        view2131299064.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
        target.scrapLayout = Utils.findRequiredViewAsType(source, R.id.scrap_layout, "field 'scrapLayout'", LinearLayout.class);
        target.selectHouseTv = Utils.findRequiredViewAsType(source, R.id.select_house_tv, "field 'selectHouseTv'", TextView.class);
        target.pigTypeTv = Utils.findRequiredViewAsType(source, R.id.pig_type_tv, "field 'pigTypeTv'", TextView.class);
        target.pigTypeIv = Utils.findRequiredViewAsType(source, R.id.pig_type_iv, "field 'pigTypeIv'", ImageView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
        target.typeIv = Utils.findRequiredViewAsType(source, R.id.type_iv, "field 'typeIv'", ImageView.class);
        // Bound as ClearEditText, so the layout must declare that class at this id or the cast
        // fails.
        target.batchNoTv = Utils.findRequiredViewAsType(source, R.id.batch_no_tv, "field 'batchNoTv'", ClearEditText.class);
        view2131296393 = Utils.findRequiredView(source, R.id.batch_no_btn, "field 'batchNoBtn' and method 'onViewClicked'");
        target.batchNoBtn = Utils.castView(view2131296393, R.id.batch_no_btn, "field 'batchNoBtn'", RelativeLayout.class);
        view2131296393.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Same ClearEditText requirement as batchNoTv.
        target.fetalTv = Utils.findRequiredViewAsType(source, R.id.fetal_tv, "field 'fetalTv'", ClearEditText.class);
        // Submit goes through the same debounce, so a second tap that comes before the re-enable
        // runs never reaches onViewClicked.
        view2131298415 = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view2131298415, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        view2131298415.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view2131297947 = Utils.findRequiredView(source, R.id.pig_type_layout, "field 'pigTypeLayout' and method 'onViewClicked'");
        target.pigTypeLayout = Utils.castView(view2131297947, R.id.pig_type_layout, "field 'pigTypeLayout'", LinearLayout.class);
        view2131297947.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view2131299934 = Utils.findRequiredView(source, R.id.type_layout, "field 'typeLayout' and method 'onViewClicked'");
        target.typeLayout = Utils.castView(view2131299934, R.id.type_layout, "field 'typeLayout'", LinearLayout.class);
        view2131299934.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // noDataLayout and fetalBtn are stored as a plain View with no cast, so any view type is
        // accepted at these ids.
        view2131297883 = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onViewClicked'");
        target.noDataLayout = view2131297883;
        view2131297883.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.dataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'dataList'", ListView.class);
        target.selectLayout = Utils.findRequiredViewAsType(source, R.id.select_layout, "field 'selectLayout'", LinearLayout.class);
        target.selectTitleTv = Utils.findRequiredViewAsType(source, R.id.select_title_tv, "field 'selectTitleTv'", TextView.class);
        // TextInputLayout comes from the design support library, and the cast fails if the layout
        // places another container at this id.
        target.inputBatchLayout = Utils.findRequiredViewAsType(source, R.id.input_batch_layout, "field 'inputBatchLayout'", TextInputLayout.class);
        target.fetalLayout = Utils.findRequiredViewAsType(source, R.id.fetal_layout, "field 'fetalLayout'", RelativeLayout.class);
        view2131296981 = Utils.findRequiredView(source, R.id.fetal_btn, "field 'fetalBtn' and method 'onViewClicked'");
        target.fetalBtn = view2131296981;
        view2131296981.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // From here on, views are bound for their clicks only. No activity field holds them, so
        // these retained fields are the only references unbind can use.
        view2131297185 = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view2131297185.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view2131296686 = Utils.findRequiredView(source, R.id.data_btn, "method 'onViewClicked'");
        view2131296686.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view2131298304 = Utils.findRequiredView(source, R.id.select_house_btn, "method 'onViewClicked'");
        view2131298304.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view2131298301 = Utils.findRequiredView(source, R.id.select_batch_btn, "method 'onViewClicked'");
        view2131298301.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view2131298089 = Utils.findRequiredView(source, R.id.repeat_btn, "method 'onViewClicked'");
        view2131298089.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so the fields below are cleared on this same target.
        T target = this.target;
        super.unbind();

        // Clears every activity field set in the constructor, so any later code in the activity
        // that touches these views gets null.
        target.txtTitle = null;
        target.tvHistory = null;
        target.dateTv = null;
        target.scrapLayout = null;
        target.selectHouseTv = null;
        target.pigTypeTv = null;
        target.pigTypeIv = null;
        target.typeTv = null;
        target.typeIv = null;
        target.batchNoTv = null;
        target.batchNoBtn = null;
        target.fetalTv = null;
        target.submitBtn = null;
        target.pigTypeLayout = null;
        target.typeLayout = null;
        target.noDataLayout = null;
        target.dataList = null;
        target.selectLayout = null;
        target.selectTitleTv = null;
        target.inputBatchLayout = null;
        target.fetalLayout = null;
        target.fetalBtn = null;

        // Detaches each listener before dropping the reference, so the views stop calling
        // onViewClicked on a target whose view fields are already null.
        view2131299064.setOnClickListener(null);
        view2131299064 = null;
        view2131296393.setOnClickListener(null);
        view2131296393 = null;
        view2131298415.setOnClickListener(null);
        view2131298415 = null;
        view2131297947.setOnClickListener(null);
        view2131297947 = null;
        view2131299934.setOnClickListener(null);
        view2131299934 = null;
        view2131297883.setOnClickListener(null);
        view2131297883 = null;
        view2131296981.setOnClickListener(null);
        view2131296981 = null;
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
        view2131296686.setOnClickListener(null);
        view2131296686 = null;
        view2131298304.setOnClickListener(null);
        view2131298304 = null;
        view2131298301.setOnClickListener(null);
        view2131298301 = null;
        view2131298089.setOnClickListener(null);
        view2131298089 = null;
    }
}
