/*
 * Connects DifTransSaleOutActivity's fields to the views in its layout and sends clicks on eight
 * of those views to the activity's single onViewClicked method. The constructor looks up each view
 * by resource id in source, casts it to the field's declared type and stores it in the target.
 * Each clickable view also gets a debouncing listener and is kept in a private field, so that
 * unbind can detach it later. unbind first lets the base class release its own bindings, then
 * nulls every field it set and removes each listener. Bind only after the layout has been
 * inflated, and call unbind at most once, because it calls methods on the stored views and then
 * clears them.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;

import org.angmarch.views.NiceSpinner;

public class DifTransSaleOutActivity_ViewBinding<T extends DifTransSaleOutActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * These eight fields hold the views that received click listeners, one per clickable view, so
     * unbind can remove each listener. Views that have no listener are not kept here.
     */
    private View view2131299064;
    private View view2131298840;
    private View view2131299734;
    private View view2131298935;
    private View view2131298065;
    private View view2131299402;
    private View view2131297002;
    private View view2131297185;

    public DifTransSaleOutActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // If the id is not in source or the view has the wrong type, the ButterKnife helper
        // throws, and the quoted description appears in the error message.
        target.tvTittle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTittle'", TextView.class);
        View view;
        // The lookup and the cast are separate steps here because the same view must both fill a
        // field and receive a listener.
        view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
        target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
        view2131299064 = view;
        // The listener is debounced, so a second rapid tap is dropped before it reaches the
        // activity, for example a double tap on a button that starts an action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view forwards to this one method with itself as v, so
                // onViewClicked must tell the views apart by v's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        view2131298840 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_trans_out, "field 'tvTransOut' and method 'onViewClicked'");
        target.tvTransOut = Utils.castView(view, R.id.tv_trans_out, "field 'tvTransOut'", TextView.class);
        view2131299734 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on, views without a listener are only assigned to fields, with no listener and
        // no kept reference.
        target.llTransOut = Utils.findRequiredViewAsType(source, R.id.ll_trans_out, "field 'llTransOut'", LinearLayout.class);
        target.lvTransData = Utils.findRequiredViewAsType(source, R.id.lv_trans_data, "field 'lvTransData'", ListView.class);
        view = Utils.findRequiredView(source, R.id.tv_edit_trans_data, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit_trans_data, "field 'tvEdit'", TextView.class);
        view2131298935 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llTransData = Utils.findRequiredViewAsType(source, R.id.ll_trans_data, "field 'llTransData'", LinearLayout.class);
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", ClearEditText.class);
        target.etPigletNum = Utils.findRequiredViewAsType(source, R.id.et_pigletNum, "field 'etPigletNum'", ClearEditText.class);
        target.llPigletNum = Utils.findRequiredViewAsType(source, R.id.ll_pigletNum, "field 'llPigletNum'", LinearLayout.class);
        // The receiving-farm spinner is a NiceSpinner from a third-party library, so the layout
        // must declare that type, or the cast fails.
        target.spReceiveFarmid = Utils.findRequiredViewAsType(source, R.id.sp_receive_farmid, "field 'spReceiveFarmid'", NiceSpinner.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rb_submit, "field 'rbSubmit' and method 'onViewClicked'");
        target.rbSubmit = Utils.castView(view, R.id.rb_submit, "field 'rbSubmit'", TextView.class);
        view2131298065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pigletNum_new, "field 'tvPigletNumNew' and method 'onViewClicked'");
        target.tvPigletNumNew = Utils.castView(view, R.id.tv_pigletNum_new, "field 'tvPigletNumNew'", TextView.class);
        view2131299402 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAbLevelCount = Utils.findRequiredViewAsType(source, R.id.tv_ab_level_count, "field 'tvAbLevelCount'", TextView.class);
        target.llPigletNumNew = Utils.findRequiredViewAsType(source, R.id.ll_pigletNum_new, "field 'llPigletNumNew'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.fl_batchCode_handOver, "field 'flBatchCodeHandOver' and method 'onViewClicked'");
        target.flBatchCodeHandOver = Utils.castView(view, R.id.fl_batchCode_handOver, "field 'flBatchCodeHandOver'", FrameLayout.class);
        view2131297002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBatchCodeHandOverStr = Utils.findRequiredViewAsType(source, R.id.tv_batchCode_handOver_str, "field 'tvBatchCodeHandOverStr'", TextView.class);
        target.tvBatchCodeHandOverResult = Utils.findRequiredViewAsType(source, R.id.tv_batchCode_handOver_result, "field 'tvBatchCodeHandOverResult'", TextView.class);
        target.llBatchHandOver = Utils.findRequiredViewAsType(source, R.id.ll_batchCode_handOver, "field 'llBatchHandOver'", LinearLayout.class);
        // The back button is bound only to the click method and has no field in the activity.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view2131297185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind() runs, so the nulling below works
        // on this reference whatever the base call does to its own target field.
        DifTransSaleOutActivity target = this.target;
        super.unbind();
        // Clearing the fields drops the activity's references to views that belong to the layout
        // being released.
        target.tvTittle = null;
        target.tvHistory = null;
        target.tvDate = null;
        target.tvTransOut = null;
        target.llTransOut = null;
        target.lvTransData = null;
        target.tvEdit = null;
        target.llTransData = null;
        target.etWeight = null;
        target.etPigletNum = null;
        target.llPigletNum = null;
        target.spReceiveFarmid = null;
        target.tvCount = null;
        target.rbSubmit = null;
        target.tvPigletNumNew = null;
        target.tvAbLevelCount = null;
        target.llPigletNumNew = null;
        target.flBatchCodeHandOver = null;
        target.tvBatchCodeHandOverStr = null;
        target.tvBatchCodeHandOverResult = null;
        target.llBatchHandOver = null;

        // Removing each listener matters because the anonymous listener captures target, so a view
        // that stayed alive would keep the activity reachable.
        view2131299064.setOnClickListener(null);
        view2131299064 = null;
        view2131298840.setOnClickListener(null);
        view2131298840 = null;
        view2131299734.setOnClickListener(null);
        view2131299734 = null;
        view2131298935.setOnClickListener(null);
        view2131298935 = null;
        view2131298065.setOnClickListener(null);
        view2131298065 = null;
        view2131299402.setOnClickListener(null);
        view2131299402 = null;
        view2131297002.setOnClickListener(null);
        view2131297002 = null;
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
    }
}
