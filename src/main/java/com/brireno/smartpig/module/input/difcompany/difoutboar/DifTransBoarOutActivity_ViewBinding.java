/*
 * Binds the views of a boar transfer-out layout into fields of the target activity and routes five
 * of them to one click handler. The constructor finds each view by id under source, casts it to
 * the widget type of its field and assigns it; each clickable view also gets a debounced listener
 * that calls target.onViewClicked with that view. Those views are also kept in this binding's own
 * fields, so unbind can clear every target field and then detach the listeners.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.WeightInputView;

public class DifTransBoarOutActivity_ViewBinding<T extends DifTransBoarOutActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * These five views are held apart from the target's fields so unbind can still reach them to
     * remove their listeners after the target fields have been set to null.
     */
    private View imgBackView;
    private View tvTittleRecordView;
    private View flToFarmView;
    private View rbSubmitView;
    private View flBatchCodeHandOverView;

    /**
     * If an id is missing from source, or its view is not of the expected class, the Butterknife
     * helpers throw with the quoted field description in the message, so the layout must contain
     * every id bound here.
     */
    public DifTransBoarOutActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // The untyped view is kept here because it is needed twice: once cast into the target
        // field and once to register the click listener.
        View view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        this.imgBackView = view;
        // The debouncing listener drops clicks that arrive before it re-enables, so a quick double
        // tap calls onViewClicked once. All five views share that handler, which must tell them
        // apart by the view passed in.
        this.imgBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Display-only views are bound in one step with no listener, so unbind only has to null
        // them.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
        target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
        this.tvTittleRecordView = view;
        this.tvTittleRecordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvSingleSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_single_selected_count, "field 'tvSingleSelectedCount'", TextView.class);
        target.tvFarmStr = Utils.findRequiredViewAsType(source, R.id.tv_farm_str, "field 'tvFarmStr'", TextView.class);

        view = Utils.findRequiredView(source, R.id.fl_to_farm, "field 'flToFarm' and method 'onViewClicked'");
        target.flToFarm = Utils.castView(view, R.id.fl_to_farm, "field 'flToFarm'", FrameLayout.class);
        this.flToFarmView = view;
        this.flToFarmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rb_submit, "field 'rbSubmit' and method 'onViewClicked'");
        // rbSubmit is cast to TextView, so the view under rb_submit must be a TextView or a
        // subclass of it.
        target.rbSubmit = Utils.castView(view, R.id.rb_submit, "field 'rbSubmit'", TextView.class);
        this.rbSubmitView = view;
        this.rbSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);

        view = Utils.findRequiredView(source, R.id.fl_batchCode_handOver, "field 'fl_batchCode_handOver' and method 'onViewClicked'");
        target.fl_batchCode_handOver = Utils.castView(view, R.id.fl_batchCode_handOver, "field 'fl_batchCode_handOver'", FrameLayout.class);
        this.flBatchCodeHandOverView = view;
        this.flBatchCodeHandOverView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.ll_fl_batchCode_handOver = Utils.findRequiredViewAsType(source, R.id.ll_fl_batchCode_handOver, "field 'll_fl_batchCode_handOver'", LinearLayout.class);
        target.tv_batchCode_handOver_str = Utils.findRequiredViewAsType(source, R.id.tv_batchCode_handOver_str, "field 'tv_batchCode_handOver_str'", TextView.class);
        target.tv_batchCode_handOver_result = Utils.findRequiredViewAsType(source, R.id.tv_batchCode_handOver_result, "field 'tv_batchCode_handOver_result'", TextView.class);
        target.ll_batchCode_handOver = Utils.findRequiredViewAsType(source, R.id.ll_batchCode_handOver, "field 'll_batchCode_handOver'", LinearLayout.class);

        // The lookup id sp_farm_list differs from the field name spFarm, so renaming either one
        // means updating this line.
        target.spFarm = Utils.findRequiredViewAsType(source, R.id.sp_farm_list, "field 'spFarm'", Spinner.class);
        target.cb_check_sale = Utils.findRequiredViewAsType(source, R.id.cb_check_sale, "field 'cb_check_sale'", CheckBox.class);
        target.weightInputView = Utils.findRequiredViewAsType(source, R.id.weightInputView, "field 'weightInputView'", WeightInputView.class);

    }

    @Override
    public void unbind() {
        // target is copied to a local before super.unbind() runs, so the fields below are cleared
        // through that local.
        T target = this.target;
        super.unbind();

        // Nulling every bound field drops the activity's references to the layout's views. A field
        // left out here would keep its view reachable after unbinding.
        target.imgBack = null;
        target.txtTitle = null;
        target.tvTittleRecord = null;
        target.tvSingleSelectedCount = null;
        target.tvFarmStr = null;
        target.flToFarm = null;
        target.rbSubmit = null;
        target.tv_hint = null;
        target.fl_batchCode_handOver = null;
        target.ll_fl_batchCode_handOver = null;
        target.tv_batchCode_handOver_str = null;
        target.tv_batchCode_handOver_result = null;
        target.ll_batchCode_handOver = null;
        target.spFarm = null;
        target.cb_check_sale = null;
        target.weightInputView = null;

        // Each listener is removed before its view reference is dropped, because once the field is
        // null this binding can no longer reach the view.
        this.imgBackView.setOnClickListener(null);
        this.imgBackView = null;
        this.tvTittleRecordView.setOnClickListener(null);
        this.tvTittleRecordView = null;
        this.flToFarmView.setOnClickListener(null);
        this.flToFarmView = null;
        this.rbSubmitView.setOnClickListener(null);
        this.rbSubmitView = null;
        this.flBatchCodeHandOverView.setOnClickListener(null);
        this.flBatchCodeHandOverView = null;
    }
}
