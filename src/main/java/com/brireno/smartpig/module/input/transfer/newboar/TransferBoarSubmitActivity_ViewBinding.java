/*
 * Connects TransferBoarSubmitActivity to its layout. The constructor looks up each view by id and
 * stores it in the activity's field with the expected type. Four of these views get click
 * listeners, and all four forward to the activity's onViewClicked. unbind reverses this by nulling
 * every activity field and detaching the four listeners, so the activity must not touch these
 * fields after unbinding. In both directions the base binding is handled first.
 */
package com.brireno.smartpig.module.input.transfer.newboar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.BatchUserView;
import com.brireno.smartpig.view.WeightInputView;

/**
 * Typed on the activity subclass so the fields and onViewClicked it uses are reached without
 * casts. The assigned fields must be visible to this package, so they cannot be private.
 */
public class TransferBoarSubmitActivity_ViewBinding<T extends TransferBoarSubmitActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * The four views that got click listeners are kept so unbind can remove those listeners. Views
     * bound without a listener need no reference here.
     */
    private View mImgBackView;
    private View mTvTittleRecordView;
    private View mFlToHouseView;
    private View mRbSubmitView;

    /**
     * findRequiredView and findRequiredViewAsType throw when the id is absent from the layout or
     * the view has another type, and the quoted text names the field in the message. The layout
     * must therefore contain every id listed here.
     */
    public TransferBoarSubmitActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        mImgBackView = view;
        // DebouncingOnClickListener lets one click through and drops further clicks on any
        // debounced view until a posted re-enable runs, so a quick double tap calls onViewClicked
        // once. The same pattern repeats for each clickable view below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step for views that take no
        // listener.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
        target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
        mTvTittleRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSingleSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_single_selected_count, "field 'tvSingleSelectedCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_to_house, "field 'flToHouse' and method 'onViewClicked'");
        target.flToHouse = Utils.castView(view, R.id.fl_to_house, "field 'flToHouse'", FrameLayout.class);
        mFlToHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rbAlready = Utils.findRequiredViewAsType(source, R.id.rb_already, "field 'rbAlready'", RadioButton.class);
        target.rbNew = Utils.findRequiredViewAsType(source, R.id.rb_new, "field 'rbNew'", RadioButton.class);
        target.rgBatchType = Utils.findRequiredViewAsType(source, R.id.rg_batch_type, "field 'rgBatchType'", RadioGroup.class);
        target.spBatch = Utils.findRequiredViewAsType(source, R.id.sp_batch, "field 'spBatch'", Spinner.class);
        target.flOldBatch = Utils.findRequiredViewAsType(source, R.id.fl_old_batch, "field 'flOldBatch'", FrameLayout.class);
        target.tvNewBatch = Utils.findRequiredViewAsType(source, R.id.tv_new_batch, "field 'tvNewBatch'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rb_submit, "field 'rbSubmit' and method 'onViewClicked'");
        target.rbSubmit = Utils.castView(view, R.id.rb_submit, "field 'rbSubmit'", TextView.class);
        mRbSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvToHouse = Utils.findRequiredViewAsType(source, R.id.tv_to_house, "field 'tvToHouse'", TextView.class);
        target.tvBatchStr = Utils.findRequiredViewAsType(source, R.id.tv_batch_str, "field 'tvBatchStr'", TextView.class);
        target.rbKeepOld = Utils.findRequiredViewAsType(source, R.id.rb_keep_old, "field 'rbKeepOld'", RadioButton.class);
        // fl_batchUser and fl_weight are the app's own BatchUserView and WeightInputView, so those
        // ids must point at these classes in the layout or the cast check throws.
        target.fl_batchUser = Utils.findRequiredViewAsType(source, R.id.fl_batchUser, "field 'fl_batchUser'", BatchUserView.class);
        target.fl_weight = Utils.findRequiredViewAsType(source, R.id.fl_weight, "field 'fl_weight'", WeightInputView.class);
    }

    /**
     * Must run at most once: it nulls the stored views, so a second call would fail on the first
     * setOnClickListener.
     */
    @Override
    public void unbind() {
        // The target is read into a local before the base unbind runs, and all clearing below goes
        // through that local.
        T target = this.target;
        super.unbind();

        // Nulling the fields drops the activity's references to its views.
        target.imgBack =null;
        target.txtTitle =null;
        target.tvTittleRecord =null;
        target.tvSingleSelectedCount =null;
        target.flToHouse =null;
        target.rbAlready =null;
        target.rbNew =null;
        target.rgBatchType =null;
        target.spBatch =null;
        target.flOldBatch =null;
        target.tvNewBatch =null;
        target.rbSubmit =null;
        target.tvToHouse =null;
        target.tvBatchStr =null;
        target.rbKeepOld = null;
        target.fl_batchUser =null;
        target.fl_weight =null;

        // Each anonymous listener holds the target, so removing the listeners drops those
        // references before the stored views are released.
        mImgBackView.setOnClickListener(null);
        mImgBackView = null;
        mTvTittleRecordView.setOnClickListener(null);
        mTvTittleRecordView = null;
        mFlToHouseView.setOnClickListener(null);
        mFlToHouseView = null;
        mRbSubmitView.setOnClickListener(null);
        mRbSubmitView = null;
    }
}
