/*
 * Binds each view field of NurseryToFatteningTransferLocationActivity to its view by id, after the
 * base activity's bindings, and wires six of those views to the activity's single onViewClicked
 * handler through debounced click listeners. A lookup fails at once with an exception naming the
 * field when an id is missing or the view has the wrong type. unbind runs the base unbind first,
 * then nulls each field bound here, and finally detaches the six listeners through the views it
 * kept, so none of these fields or listeners hold views afterwards.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening.locationbatch;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.BatchUserView;

/**
 * Generic in T so the same bindings serve the activity or any subclass of it.
 */
public class NurseryToFatteningTransferLocationActivity_ViewBinding<T extends NurseryToFatteningTransferLocationActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * The six clickable views are kept here because unbind must still reach them after the
     * matching activity fields have been nulled.
     */
    private View imgBackView;
    private View tvTittleRecordView;
    private View llAddLocCountView;
    private View tvConfirmView;
    private View flBatchCodeView;
    private View flBatchCodeHandOverView;

    public NurseryToFatteningTransferLocationActivity_ViewBinding(final T target, View source) {
        // Base bindings are applied first, so the base fields are in place before any of this
        // activity's views are bound.
        super(target, source);
        
        // Reused as a scratch reference for each clickable lookup so the raw view can be both cast
        // into a field and given a listener.
        View view;
        // findRequiredView throws if img_back is absent and castView throws if it is not an
        // ImageView; both messages name the field and, for clickable views, the method.
        target.imgBack = Utils.castView(view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'"), R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener drops further taps until the main thread has run the re-enable
        // step posted by the first one, so a quick double tap yields one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view here calls the same onViewClicked with itself, so that
                // method has to tell them apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and type-checked in one call.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvTittleRecord = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'"), R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
        tvTittleRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTransOutBatch = Utils.findRequiredViewAsType(source, R.id.tv_trans_out_batch, "field 'tvTransOutBatch'", TextView.class);
        target.tvTransOutCount = Utils.findRequiredViewAsType(source, R.id.tv_trans_out_count, "field 'tvTransOutCount'", TextView.class);
        target.rbTransBatch = Utils.findRequiredViewAsType(source, R.id.rb_trans_batch, "field 'rbTransBatch'", RadioButton.class);
        target.rbTransLocation = Utils.findRequiredViewAsType(source, R.id.rb_trans_location, "field 'rbTransLocation'", RadioButton.class);
        target.rgLocBatch = Utils.findRequiredViewAsType(source, R.id.rg_loc_batch, "field 'rgLocBatch'", RadioGroup.class);
        // rbBaoyu, rbYufei and rbDuannai are bound individually alongside their group rgBatchType,
        // so each button can be read or set directly as well as through the group.
        target.rbBaoyu = Utils.findRequiredViewAsType(source, R.id.rb_baoyu, "field 'rbBaoyu'", RadioButton.class);
        target.rbYufei = Utils.findRequiredViewAsType(source, R.id.rb_yufei, "field 'rbYufei'", RadioButton.class);
        target.rbDuannai = Utils.findRequiredViewAsType(source, R.id.rb_duannai, "field 'rbDuannai'", RadioButton.class);
        target.rgBatchType = Utils.findRequiredViewAsType(source, R.id.rg_batch_type, "field 'rgBatchType'", RadioGroup.class);
        // Only the Spinner itself is bound; no adapter or selection listener is attached here.
        target.spGender = Utils.findRequiredViewAsType(source, R.id.sp_gender, "field 'spGender'", Spinner.class);
        target.flGender = Utils.findRequiredViewAsType(source, R.id.fl_gender, "field 'flGender'", FrameLayout.class);
        target.rbAlready = Utils.findRequiredViewAsType(source, R.id.rb_already, "field 'rbAlready'", RadioButton.class);
        target.rbNew = Utils.findRequiredViewAsType(source, R.id.rb_new, "field 'rbNew'", RadioButton.class);
        target.rgNewBatch = Utils.findRequiredViewAsType(source, R.id.rg_new_batch, "field 'rgNewBatch'", RadioGroup.class);
        target.flInBatchLayout = Utils.findRequiredViewAsType(source, R.id.fl_in_batch_layout, "field 'flInBatchLayout'", FrameLayout.class);
        // ll_add_loc_count is a whole LinearLayout given a click listener, so taps anywhere inside
        // it reach onViewClicked.
        target.llAddLocCount = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_add_loc_count, "field 'llAddLocCount' and method 'onViewClicked'"), R.id.ll_add_loc_count, "field 'llAddLocCount'", LinearLayout.class);
        llAddLocCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        // etWeight uses the custom AutoEndEditText type, and the type check fails if the view at
        // et_weight is a plain EditText.
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", AutoEndEditText.class);
        target.tiWeight = Utils.findRequiredViewAsType(source, R.id.ti_weight, "field 'tiWeight'", TextInputLayout.class);
        target.llWeight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
        target.tvPigTransCount = Utils.findRequiredViewAsType(source, R.id.tv_pig_trans_count, "field 'tvPigTransCount'", TextView.class);
        target.llPigTransCount = Utils.findRequiredViewAsType(source, R.id.ll_pig_trans_count, "field 'llPigTransCount'", LinearLayout.class);
        // As with the other clickable views, a tap here reaches onViewClicked only through the
        // debouncer, not directly.
        target.tvConfirm = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'"), R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBatchCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_batch_code_str, "field 'tvBatchCodeStr'", TextView.class);
        target.tvBatchcodeResult = Utils.findRequiredViewAsType(source, R.id.tv_batchcode_result, "field 'tvBatchcodeResult'", TextView.class);
        target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
        // flBatchCode and flBatchCodeHandOver below are FrameLayouts that serve as tap targets,
        // while their labels and results are bound as separate TextViews.
        target.flBatchCode = Utils.castView(view = Utils.findRequiredView(source, R.id.fl_batch_code, "field 'flBatchCode' and method 'onViewClicked'"), R.id.fl_batch_code, "field 'flBatchCode'", FrameLayout.class);
        flBatchCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two line views are bound as plain View with no cast, so any view type at these ids
        // is accepted.
        target.vBatchLine = Utils.findRequiredView(source, R.id.v_batch_line, "field 'vBatchLine'");
        target.vHouseLine = Utils.findRequiredView(source, R.id.v_house_line, "field 'vHouseLine'");
        target.flBatchLine = Utils.findRequiredViewAsType(source, R.id.fl_batch_line, "field 'flBatchLine'", FrameLayout.class);
        target.flHouseLine = Utils.findRequiredViewAsType(source, R.id.fl_house_line, "field 'flHouseLine'", FrameLayout.class);
        target.flBatchCodeHandOver = Utils.castView(view = Utils.findRequiredView(source, R.id.fl_batchCode_handOver, "field 'flBatchCodeHandOver' and method 'onViewClicked'"), R.id.fl_batchCode_handOver, "field 'flBatchCodeHandOver'", FrameLayout.class);
        flBatchCodeHandOverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBatchCodeHandOverStr = Utils.findRequiredViewAsType(source, R.id.tv_batchCode_handOver_str, "field 'tvBatchCodeHandOverStr'", TextView.class);
        target.tvBatchCodeHandOverResult = Utils.findRequiredViewAsType(source, R.id.tv_batchCode_handOver_result, "field 'tvBatchCodeHandOverResult'", TextView.class);
        // The id ll_batchCode_handOver maps to the field llBatchHandOver; the error message uses
        // the field name, not the id.
        target.llBatchHandOver = Utils.findRequiredViewAsType(source, R.id.ll_batchCode_handOver, "field 'llBatchHandOver'", LinearLayout.class);
        target.tvPersonalBredDesc = Utils.findRequiredViewAsType(source, R.id.tv_personalBredDesc, "field 'tvPersonalBredDesc'", TextView.class);
        target.tvReserveSegmentDesc = Utils.findRequiredViewAsType(source, R.id.tv_reserveSegmentDesc, "field 'tvReserveSegmentDesc'", TextView.class);
        target.tvBatchLeaders = Utils.findRequiredViewAsType(source, R.id.tv_batchLeaders, "field 'tvBatchLeaders'", TextView.class);
        // userBatchView is the custom BatchUserView; as with etWeight, the type check ties the
        // layout to that class.
        target.userBatchView = Utils.findRequiredViewAsType(source, R.id.user_batch_view, "field 'userBatchView'", BatchUserView.class);
        // The last lookup; a missing id anywhere above throws before this line and leaves later
        // fields unbound.
        target.tvAvgWeight = Utils.findRequiredViewAsType(source, R.id.tv_avg_weight, "field 'tvAvgWeight'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read and cast before super.unbind(), so this method keeps its own
        // reference whatever the base does with the shared field.
        NurseryToFatteningTransferLocationActivity target = (NurseryToFatteningTransferLocationActivity) this.target;
        super.unbind();

        // Only the fields bound in this class are cleared here.
        target.imgBack = null;
        target.txtTitle = null;
        target.tvTittleRecord = null;
        target.tvTransOutBatch = null;
        target.tvTransOutCount = null;
        target.rbTransBatch = null;
        target.rbTransLocation = null;
        target.rgLocBatch = null;
        target.rbBaoyu = null;
        target.rbYufei = null;
        target.rbDuannai = null;
        target.rgBatchType = null;
        target.spGender = null;
        target.flGender = null;
        target.rbAlready = null;
        target.rbNew = null;
        target.rgNewBatch = null;
        target.flInBatchLayout = null;
        target.llAddLocCount = null;
        target.llContainer = null;
        target.etWeight = null;
        target.tiWeight = null;
        target.llWeight = null;
        target.tvPigTransCount = null;
        target.llPigTransCount = null;
        target.tvConfirm = null;
        target.tvBatchCodeStr = null;
        target.tvBatchcodeResult = null;
        target.llBatch = null;
        target.flBatchCode = null;
        target.vBatchLine = null;
        target.vHouseLine = null;
        target.flBatchLine = null;
        target.flHouseLine = null;
        target.flBatchCodeHandOver = null;
        target.tvBatchCodeHandOverStr = null;
        target.tvBatchCodeHandOverResult = null;
        target.llBatchHandOver = null;
        target.tvPersonalBredDesc = null;
        target.tvReserveSegmentDesc = null;
        target.tvBatchLeaders = null;
        target.userBatchView = null;
        target.tvAvgWeight = null;

        // Listeners are detached through the kept views because the activity fields are already
        // null at this point; each kept reference is then dropped.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvTittleRecordView.setOnClickListener(null);
        tvTittleRecordView = null;
        llAddLocCountView.setOnClickListener(null);
        llAddLocCountView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        flBatchCodeView.setOnClickListener(null);
        flBatchCodeView = null;
        flBatchCodeHandOverView.setOnClickListener(null);
        flBatchCodeHandOverView = null;
    }
}
