/*
 * Binds the BatchFragment layout's views into the fragment's fields and sends clicks on six views
 * to the fragment's single onViewClicked method. Unlike the activity binding, it has no base
 * class: it stores the fragment itself and implements Unbinder. The fragment must therefore keep
 * the returned binding and call unbind when its view goes away. unbind clears every field,
 * detaches each listener and then drops the target, so a second call fails with
 * IllegalStateException.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submit.batchfragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.BatchUserView;

import org.angmarch.views.NiceSpinner;

public class BatchFragment_ViewBinding<T extends BatchFragment> implements Unbinder {
    /**
     * This field is non-null from construction until the end of unbind, and unbind checks it for
     * null to detect a repeated call.
     */
    protected T target;

    public BatchFragment_ViewBinding(T target, View source) {
        this.target = target;

        View view;
        // If rb_already is missing, the lookup throws IllegalStateException naming the quoted
        // field and method, so the layout must contain every id bound here.
        view = Utils.findRequiredView(source, R.id.rb_already, "field 'rbAlready' and method 'onViewClicked'");
        target.rbAlready = Utils.castView(view, R.id.rb_already, "field 'rbAlready'", TextView.class);
        rbAlreadyView = view;
        // The listener is debounced and shared. onViewClicked must branch on the view id to tell
        // rb_already, rb_new, fl_gender, ll_new_batch, iv_delete and ll_delete_batch apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_new, "field 'rbNew' and method 'onViewClicked'");
        target.rbNew = Utils.castView(view, R.id.rb_new, "field 'rbNew'", TextView.class);
        rbNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound with findRequiredViewAsType get a field only, with no listener, so no
        // private reference is kept for them. The call throws IllegalStateException if the view is
        // missing or not of the given class.
        target.rgNewBatch = Utils.findRequiredViewAsType(source, R.id.rg_new_batch, "field 'rgNewBatch'", LinearLayout.class);
        target.rbBaoyu = Utils.findRequiredViewAsType(source, R.id.rb_baoyu, "field 'rbBaoyu'", RadioButton.class);
        target.rbYufei = Utils.findRequiredViewAsType(source, R.id.rb_yufei, "field 'rbYufei'", RadioButton.class);
        target.rgBatchType = Utils.findRequiredViewAsType(source, R.id.rg_batch_type, "field 'rgBatchType'", RadioGroup.class);
        // The view under sp_gender must be an org.angmarch NiceSpinner, or the type check fails
        // during binding.
        target.spGender = Utils.findRequiredViewAsType(source, R.id.sp_gender, "field 'spGender'", NiceSpinner.class);
        view = Utils.findRequiredView(source, R.id.fl_gender, "field 'flGender' and method 'onViewClicked'");
        target.flGender = Utils.castView(view, R.id.fl_gender, "field 'flGender'", FrameLayout.class);
        flGenderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // AutoEndEditText and BatchUserView are app widgets and are checked against their class in
        // the same way.
        target.etInBatchCode = Utils.findRequiredViewAsType(source, R.id.et_in_batch_code, "field 'etInBatchCode'", AutoEndEditText.class);
        target.llInBatch = Utils.findRequiredViewAsType(source, R.id.ll_in_batch, "field 'llInBatch'", LinearLayout.class);
        target.llInBatchLayout = Utils.findRequiredViewAsType(source, R.id.ll_in_batch_layout, "field 'llInBatchLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_new_batch, "field 'llNewBatch' and method 'onViewClicked'");
        target.llNewBatch = Utils.castView(view, R.id.ll_new_batch, "field 'llNewBatch'", LinearLayout.class);
        llNewBatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        ivDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_delete_batch, "field 'llDeleteBatch' and method 'onViewClicked'");
        target.llDeleteBatch = Utils.castView(view, R.id.ll_delete_batch, "field 'llDeleteBatch'", LinearLayout.class);
        llDeleteBatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The quoted text appears only in the exception message when tl_sowNum is missing, so it
        // does not need to match the field name.
        target.tlSowNum = Utils.findRequiredViewAsType(source, R.id.tl_sowNum, "field 'tl_sowNum'", TextInputLayout.class);
        target.etInSowNum = Utils.findRequiredViewAsType(source, R.id.et_in_sowNum, "field 'et_in_sowNum'", EditText.class);
        target.llBatchGroupUser = Utils.findRequiredViewAsType(source, R.id.ll_batch_group_user, "field 'llBatchGroupUser'", LinearLayout.class);
        target.tvBatchGroup = Utils.findRequiredViewAsType(source, R.id.tv_batch_group, "field 'tvBatchGroup'", TextView.class);
        target.tvBatchUser = Utils.findRequiredViewAsType(source, R.id.tv_batch_user, "field 'tvBatchUser'", TextView.class);
        target.userBatchView = Utils.findRequiredViewAsType(source, R.id.user_batch_view, "field 'userBatchView'", BatchUserView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The last step of unbind sets target to null, so a repeated call throws here instead of
        // reaching the already-null listener fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rbAlready = null;
        target.rbNew = null;
        target.rgNewBatch = null;
        target.rbBaoyu = null;
        target.rbYufei = null;
        target.rgBatchType = null;
        target.spGender = null;
        target.flGender = null;
        target.etInBatchCode = null;
        target.llInBatch = null;
        target.llInBatchLayout = null;
        target.llNewBatch = null;
        target.ivDelete = null;
        target.llDeleteBatch = null;
        target.tlSowNum = null;
        target.etInSowNum = null;
        target.llBatchGroupUser = null;
        target.tvBatchGroup = null;
        target.tvBatchUser = null;
        target.userBatchView = null;

        // Listeners are removed before their references are dropped, so the views no longer reach
        // the fragment through their handlers.
        rbAlreadyView.setOnClickListener(null);
        rbAlreadyView = null;
        rbNewView.setOnClickListener(null);
        rbNewView = null;
        flGenderView.setOnClickListener(null);
        flGenderView = null;
        llNewBatchView.setOnClickListener(null);
        llNewBatchView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        llDeleteBatchView.setOnClickListener(null);
        llDeleteBatchView = null;

        // This is set last, so the guard above only takes effect once every field and listener has
        // been cleared.
        this.target = null;
    }

    /**
     * Set in the constructor for each view that got a listener and nulled in unbind.
     */
    private View rbAlreadyView;
    private View rbNewView;
    private View flGenderView;
    private View llNewBatchView;
    private View ivDeleteView;
    private View llDeleteBatchView;
}
